package norvinia.game.spiderprank;

/**
 * Values shared by the menu's classes.
 */
public class M {
	// Screen that Group draws and handles: 0 is the splash, 4 the menu.
	public static int GameScreen = 0;
	// Market ids that the menu's store links open; Group reads [3] and [4].
	public static String Package[] = { "norvinia.game.spiderprank", "norvinia.game.spiderprank",
			"norvinia.game.spiderprank", "norvinia.game.spiderprank", "norvinia.game.spiderprank" };
	// Size of the GL surface in pixels, set by GameRenderer.onSurfaceChanged.
	public static float ScreenWidth, ScreenHieght;
}
