/*
 * Launcher activity that shows a full-screen GLSurfaceView, kept awake, drawn by GameRenderer.
 * Every touch goes to the renderer's Group. As the interstitial's listener, it shows an ad as soon
 * as the ad is received and ready; its other ad callbacks do nothing.
 */
package norvinia.game.spiderprank;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

/**
 * The launcher: a GL surface on which GameRenderer's Group draws the splash and the menu and takes
 * the touches. Its interstitial is shown as soon as one that Group asks for is received.
 */
public class Start extends Activity implements AdListener
{
	GameRenderer mGR = null;
	InterstitialAd interstitialAds = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		GLSurfaceView view = new GLSurfaceView(this);
		mGR = new GameRenderer(this);
		view.setRenderer(mGR);
		setContentView(view);
		// The interstitial is created here but not loaded; nothing is shown until something calls
		// loadAd and onReceiveAd follows.
		interstitialAds = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID");
		interstitialAds.setAdListener(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Group gets touches here on the UI thread and draws on GLSurfaceView's render thread; its
		// return value tells Android whether the event was used.
		return mGR.mGroup.TouchEvent(event);
	}

	@Override
	public void onDismissScreen(Ad arg0) {
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
	}

	@Override
	public void onPresentScreen(Ad arg0) {
	}

	@Override
	public void onReceiveAd(Ad arg0) {
		// Shows each received ad at once, so every load that succeeds ends in a show.
		if (interstitialAds.isReady())
		{
			interstitialAds.show();
		}
	}
}
