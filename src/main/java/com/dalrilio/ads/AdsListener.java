package com.dalrilio.ads;

// Told once when a shown full-screen ad is closed, or at once when there was none to show.
public interface AdsListener {
	void onClosed();
}
