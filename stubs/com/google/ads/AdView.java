// Stand-in for the legacy AdMob SDK, which no registry serves: a banner that fetches nothing and
// shows a plain grey box of its size once an ad is asked for.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
		float density = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
	}

	/**
	 * Only turns the view grey and ignores the request; the SDK fetches a banner and shows it. The
	 * ad unit id is ignored too.
	 */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.GRAY);
	}
}
