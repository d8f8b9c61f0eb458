/*
 * Robolectric tests for Base. Setup finds the banner as the first child of R.id.addgame and the
 * Game view as the second child of that layout's parent. It then swaps in a CountingAd, with Base
 * as its listener, so asks and shows are counted from zero after launch. The tests check that the
 * surface starts and stops GPlay's thread, that down touches place spiders which fall and free
 * their slots, and that Back asks for an ad and returns to Start.
 */
package norvinia.game.spiderprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Base, its Game surface and GPlay. */
@RunWith(RobolectricTestRunner.class)
public class BaseTest {
	Base base;
	Game game;
	StartTest.CountingAd ad;

	@Before
	public void launch() {
		base = Robolectric.buildActivity(Base.class).setup().get();
		LinearLayout addgame = base.findViewById(R.id.addgame);
		assertSame(base.adView, addgame.getChildAt(0));
		game = (Game) ((ViewGroup) addgame.getParent()).getChildAt(1);
		ad = new StartTest.CountingAd(base);
		ad.setAdListener(base);
		base.interstitialAds = ad;
	}

	void touch(int action, int x, int y) {
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@Test
	public void surfaceStartsAndStopsTheRenderThread() {
		game.surfaceCreated(game.getHolder());
		assertTrue(game.mGPlay.isAlive());
		game.surfaceDestroyed(game.getHolder());
		assertFalse(game.mGPlay.isAlive());
	}

	@Test
	public void touchesSpawnSpidersThatCrawlDownAndFreeTheirSlot() {
		// Creating and destroying the surface stops GPlay's thread, so the test steps the frames
		// itself through onDraw.
		game.surfaceCreated(game.getHolder());
		game.surfaceDestroyed(game.getHolder());
		int bottom = game.mMaxY;
		touch(MotionEvent.ACTION_DOWN, 100, bottom - 20);
		touch(MotionEvent.ACTION_DOWN, 300, 50);
		touch(MotionEvent.ACTION_MOVE, 20, 20);
		assertEquals(bottom - 20, game.mSpider1[0].y, 0);
		assertEquals(300, game.mSpider1[1].x, 0);
		assertEquals(50, game.mSpider1[1].y, 0);
		// The move touch placed nothing: slot 2 still lies more than 150 below the bottom, like
		// any unused slot.
		assertTrue(game.mSpider1[2].y > bottom + 150);

		for (int i = 0; i < 4; i++)
			game.onDraw(new Canvas());
		// Each frame moves the spider down by vy: after 4 frames, y is bottom - 20 + 4 * vy.
		assertEquals(bottom - 20 + 4 * game.mSpider1[0].vy, game.mSpider1[0].y, 0);
		assertEquals(1, game.imgcount);
		// Frames run until spider 0 passes bottom + 100; one more frame takes it past bottom +
		// 150, which frees its slot, while spider 1, started higher, is still falling.
		while (game.mSpider1[0].y < bottom + 100)
			game.onDraw(new Canvas());
		game.onDraw(new Canvas());
		assertTrue(game.mSpider1[0].y > bottom + 150);
		assertTrue(game.mSpider1[1].y < bottom + 150);

		touch(MotionEvent.ACTION_DOWN, 10, 10);
		// The freed slot 0 takes the new spider ahead of slot 2.
		assertEquals(10, game.mSpider1[0].y, 0);
		// The loop index counts the down touches made so far: none asks for an ad until the
		// eighth, and eight more touches, up to the sixteenth, ask for a second.
		for (int i = 3; i < 8; i++) {
			assertEquals(0, ad.asked);
			touch(MotionEvent.ACTION_DOWN, 10, 10);
		}
		assertEquals(1, ad.asked);
		for (int i = 0; i < 8; i++)
			touch(MotionEvent.ACTION_DOWN, 10, 10);
		assertEquals(2, ad.asked);
	}

	@Test
	public void backAsksForAnAdOpensStartAndClosesTheGame() {
		// The stub's loadAd readies the ad at once, and the test expects it to be shown before
		// Start opens and Base finishes.
		base.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(1, ad.asked);
		assertEquals(1, ad.shown);
		assertEquals(Start.class.getName(), shadowOf(base).getNextStartedActivity().getComponent().getClassName());
		assertTrue(base.isFinishing());
	}
}
