/*
 * Runs the drawing loop for a Game on its own thread. While is_run is set, each pass locks the
 * surface canvas, lets Game.onDraw paint it, posts it back and sleeps mTime milliseconds. Game
 * starts it from surfaceCreated and stops it from surfaceDestroyed by clearing is_run and then
 * calling close.
 */
package norvinia.game.spiderprank;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.google.ads.AdRequest;

public class GPlay extends Thread 
{
	

	/**
	 * volatile so the loop sees the UI thread clearing it; the loop only exits between passes.
	 */
	public volatile boolean is_run = false;

	int counter = 0;
	public Game g;

	public GPlay(Game m) {
		g = m;
	}

	
	public void onDraw(Canvas canvas)
    {
    }

	public void close() {
		try {
			this.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public void DrawRactengle(Canvas c, int x, int y, int dx, int dy) {
		c.drawRect(x, y, (x + dx), (y + dy), g.paint);
	}

	void Handle(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			g.SpiderSet1((int) event.getX(), (int) event.getY());

			counter++;
			// Every eighth press asks the host activity to load an interstitial, then the count
			// restarts at 0.
			if (counter == 8) {

				AdRequest adr = new AdRequest();
				g.mBase.interstitialAds.loadAd(adr);
				counter = 0;
			}
		}
	}


	public void doKeyDown(int keyCode, KeyEvent msg) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:

			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:

			break;
		}
	}

	public void doKeyUp(int keyCode, KeyEvent msg) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:

			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			break;
		}
	}

	public boolean doTouchEvent(MotionEvent event) 
	{
		Handle(event);
		return true;
	}

	void reset4Over() {

	}

	@Override
	@SuppressLint("WrongCall")
	public void run() {
		while (is_run) 
		{
			Canvas c = g.getHolder().lockCanvas();
			
			g.onDraw(c);
			// lockCanvas can return null when no surface is available; Game.onDraw skips a null
			// canvas, and only a locked canvas is posted back.
			if (c != null)
			{
				g.getHolder().unlockCanvasAndPost(c);
			}
			try {
				sleep(g.mTime);
			} catch (Exception e) {
				System.out.println("exception " + e);
			}
			
		}
	}
}
