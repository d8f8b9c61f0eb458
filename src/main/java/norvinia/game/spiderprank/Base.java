/*
 * Hosts the full-screen game layout and its ads. onCreate keeps the screen on, sets the game
 * layout and calls callAdds, which puts a banner into the addgame container and starts loading an
 * interstitial with this activity as its listener. Other classes call loadAd on that interstitial
 * through this activity, and when a load succeeds onReceiveAd shows it. The back key leaves for
 * the Start activity.
 */
package norvinia.game.spiderprank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class Base extends Activity implements AdListener
{
	Sensor accelerometer;
	SensorManager sm;
	AdView  adView = null;
	InterstitialAd interstitialAds=null;

	
	 void callAdds()
    {
		 adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");

	        // findViewById only finds addgame because onCreate calls setContentView before
	        // callAdds; the banner goes in at index 0.
	        LinearLayout layout = findViewById(R.id.addgame);
	        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT ,  LinearLayout.LayoutParams.FILL_PARENT);
	        layout.addView(adView, 0, layoutParams);                
	        AdRequest re = new AdRequest();
	        re.setGender(AdRequest.Gender.FEMALE);
	        re.addTestDevice(AdRequest.TEST_EMULATOR);  
	        adView.loadAd(re);  
	      
	        // full adds
	        interstitialAds = new InterstitialAd(this, "YOUR_ADMOB_PUBLISHER_ID");
	        interstitialAds.setAdListener(this);
          	AdRequest adr = new AdRequest();
	        interstitialAds.loadAd(adr);
	      
   }
	
	private static Context CONTEXT;
	private float mSensorX;
    private float mSensorY;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// keep the screen on and full screen
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// CONTEXT keeps the most recently created instance, and onKeyDown starts Start through it.
		CONTEXT = this;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game);
		callAdds();
		
		
	}


	
	


	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	    	

	       if(keyCode==KeyEvent.KEYCODE_BACK) {
	    	   // Back loads a fresh interstitial, opens Start and finishes this activity;
	    	   // onKeyDown returns false for every key, this one included.
	    	   AdRequest adr = new AdRequest();
		    	interstitialAds.loadAd(adr);
	    		   Intent intent = new Intent(CONTEXT,Start.class);
	    		   CONTEXT.startActivity(intent);
	    		   finish();
	       }
			return false;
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
			// Only the interstitial gets this activity as listener in callAdds, so loads started
			// from GPlay or onKeyDown end here and show only if the ad reports ready.
			if(interstitialAds.isReady())
          	{
          		interstitialAds.show();
          	}
		}
}
