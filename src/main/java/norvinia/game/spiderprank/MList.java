/*
 * Relays Play to Base: it starts Base and finishes at once, so this activity never stays on the
 * back stack.
 */
package norvinia.game.spiderprank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Play on the menu opens this screen; it opens the game, Base, and closes.
 */
public class MList extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, Base.class));
		finish();
	}
}
