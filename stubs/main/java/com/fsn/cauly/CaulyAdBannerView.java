// Stand-in for the Cauly ad SDK (not served): plain.
// load() puts the view in its parent and reports a chargeable ad.
package com.fsn.cauly;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaulyAdBannerView extends FrameLayout {
	private CaulyAdBannerViewListener listener;

	public CaulyAdBannerView(Context context) { super(context); }
	public void setAdInfo(CaulyAdInfo adInfo) {}
	public void setAdViewListener(CaulyAdBannerViewListener listener) { this.listener = listener; }

	public void load(Context context, ViewGroup parent) {
		parent.addView(this);
		listener.onReceiveAd(this, true);
	}

	public void show() {}
	public void destroy() {}
}
