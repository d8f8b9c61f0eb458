/*
 * Robolectric tests for Start. Setup resets the static screen, builds the activity and drives its
 * renderer by hand with a GL proxy that records the names of the calls, at 480 x 800. It then
 * swaps in a CountingAd, so the menu's ad asks and shows can be counted. The tests cover the
 * splash turning into the menu, Play opening Base through MList, and which menu touches open
 * store, share or nothing.
 */
package norvinia.game.spiderprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start, its GameRenderer and Group's splash and menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** An interstitial that counts the ads asked for and shown. */
	static class CountingAd extends InterstitialAd {
		/**
		 * Each override counts and then calls the stub, so loadAd still readies the ad and calls
		 * the listener back.
		 */
		int asked, shown;

		CountingAd(Activity activity) {
			super(activity, "test");
		}

		@Override
		public void loadAd(AdRequest request) {
			asked++;
			super.loadAd(request);
		}

		@Override
		public void show() {
			shown++;
			super.show();
		}
	}

	/** GL calls, by name: GL draws nothing under Robolectric, so the test is the GL. */
	final List<String> calls = new ArrayList<String>();
	/**
	 * Every call returns null, which suits the void GL10 calls the renderer makes; glGenTextures
	 * writes nothing, so every texture id stays 0.
	 */
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, method, args) -> {
				calls.add(method.getName());
				return null;
			});
	Start start;
	CountingAd ad;

	@Before
	public void launch() {
		// GameScreen is static and would keep the previous test's value unless it is reset before
		// the activity is built.
		M.GameScreen = 0;
		start = Robolectric.buildActivity(Start.class).setup().get();
		start.mGR.onSurfaceCreated(gl, null);
		// 480 x 800 is the size SimplePlane's images are made for and the size touch() maps onto.
		start.mGR.onSurfaceChanged(gl, 480, 800);
		ad = new CountingAd(start);
		ad.setAdListener(start);
		start.interstitialAds = ad;
	}

	int drawsInFrame() {
		calls.clear();
		start.mGR.onDrawFrame(gl);
		// Every SimplePlane draw makes exactly one glDrawElements call, so the count is the number
		// of images drawn in the frame.
		return (int) calls.stream().filter("glDrawElements"::equals).count();
	}

	/** A touch at a point of Group's world, -1..1 both ways, y up. */
	void touch(int action, float x, float y) {
		// The inverse of Group's mapping: (0, -0.7) becomes pixel (240, 680), as y grows downward
		// on the screen.
		start.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (x / 2 + 0.5f) * 480, (0.5f - y / 2) * 800, 0));
	}

	Intent opened() {
		// Each call takes the next started intent, so a second call after a single start gives
		// null.
		return shadowOf(start).getNextStartedActivity();
	}

	@Test
	public void splashGivesWayToMenuAfter60Frames() {
		assertTrue(((ViewGroup) start.findViewById(android.R.id.content)).getChildAt(0) instanceof GLSurfaceView);
		for (int i = 0; i < 60; i++) {
			assertEquals(1, drawsInFrame());
			assertEquals(0, M.GameScreen);
		}
		// The 61st frame switches to the menu, and every menu frame draws five images.
		drawsInFrame();
		assertEquals(4, M.GameScreen);
		assertEquals(5, drawsInFrame());
	}

	@Test
	public void playShowsAnAdAndOpensTheGameThroughMList() {
		M.GameScreen = 4;
		// Play acts on touch up: one ad is asked for and, being ready at once, shown, and only
		// MList is started.
		touch(MotionEvent.ACTION_UP, 0, -0.7f);
		assertEquals(1, ad.asked);
		assertEquals(1, ad.shown);
		Intent list = opened();
		assertEquals(MList.class.getName(), list.getComponent().getClassName());
		assertNull(opened());

		// MList is built from the intent that Play sent; it starts Base and finishes.
		MList mList = Robolectric.buildActivity(MList.class, list).setup().get();
		assertEquals(Base.class.getName(), shadowOf(mList).getNextStartedActivity().getComponent().getClassName());
		assertTrue(mList.isFinishing());
	}

	@Test
	public void storeLinksOpenTheMarketAndOtherTouchesNothing() {
		M.GameScreen = 4;
		// Each store link also asks for an ad, which brings the count to 2 after both.
		touch(MotionEvent.ACTION_UP, -0.5f, 0);
		assertEquals("market://details?id=" + M.Package[3], opened().getDataString());
		touch(MotionEvent.ACTION_UP, 0.5f, 0);
		assertEquals("market://details?id=" + M.Package[4], opened().getDataString());
		assertNull(opened());
		assertEquals(2, ad.asked);

		// Demo, drawn at (0.5, -0.15), lies inside the right link's box too.
		touch(MotionEvent.ACTION_UP, 0.5f, -0.15f);
		assertEquals("market://details?id=" + M.Package[4], opened().getDataString());
		assertEquals("market://details?id=" + M.Package[4], opened().getDataString());
		touch(MotionEvent.ACTION_UP, 0.8f, 0.85f);
		// Share starts an intent that wraps an ACTION_SEND in EXTRA_INTENT, as a chooser does; the
		// demo and share touches together ask for three more ads.
		Intent share = opened().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("market://details?id=norvinia.game.spiderprank", share.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(5, ad.asked);

		// These touches land on nothing, and the down touch on a link does nothing, because the
		// menu acts on touch up.
		touch(MotionEvent.ACTION_UP, -0.75f, -0.85f);
		touch(MotionEvent.ACTION_UP, 0, 0.8f);
		touch(MotionEvent.ACTION_DOWN, -0.5f, 0);
		assertNull(opened());
		assertEquals(5, ad.asked);
	}
}
