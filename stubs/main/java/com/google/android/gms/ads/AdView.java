// Stand-in for the Google Mobile Ads SDK 19.x (no served version has this API): plain, loads succeed at once.
// A tap (performClick) is an ad click.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private AdListener listener;

	public AdView(Context context) { super(context); }
	public AdView(Context context, AttributeSet attrs) { super(context, attrs); }
	public void setAdSize(AdSize adSize) {}
	public void setAdUnitId(String adUnitId) {}
	public void setAdListener(AdListener listener) { this.listener = listener; }
	public void loadAd(AdRequest request) { listener.onAdLoaded(); }
	public void resume() {}
	public void pause() {}
	public void destroy() {}

	@Override
	public boolean performClick() {
		listener.onAdClicked();
		return super.performClick();
	}
}
