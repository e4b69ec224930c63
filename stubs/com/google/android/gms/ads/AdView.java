// Stand-in for the Google Mobile Ads banner view: an empty view that takes a request and logs it.
// No ad network can be reached, so no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * This only logs, unlike the real AdView, which fetches and shows a banner.
	 */
	public void loadAd(AdRequest request) {
		Log.i("Ads", "banner request: no ad network, nothing loaded");
	}
}
