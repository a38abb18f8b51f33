package com.dalrilio.ads;

import android.app.Activity;

// Ad keys and switches, and the set-up of the full-screen and banner ads.
public class Ads {
	private static Ads m_instance = null;

	public static Ads GetInstance() {
		if (m_instance == null) {
			m_instance = new Ads();
		}
		return m_instance;
	}

	private Ads() {
	}

	// Placeholders: the real keys come from the Cauly and AdMob consoles.
	public static String 카울리_전면광고키 = "CAULY_APP_CODE";
	static final String 애드몹_전면광고키 = "ca-app-pub-0000000000000000/0000000000";
	static final String 애드몹_배너광고키 = "ca-app-pub-0000000000000000/0000000001";
	static final String 애드몹_테스트_디바이스 = "TEST_DEVICE_ID";

	// 개발용 스위치
	boolean m_bAd_테스트 = false;
	public boolean m_b로그 = false;

	public boolean m_bBannerClick = false;

	public void onCreate(Activity activity, boolean b13세이하) {
		InterstitialAds.GetInstance().onCreate(activity, 애드몹_전면광고키, 애드몹_테스트_디바이스, b13세이하, m_bAd_테스트, m_b로그);
		BannerAds.GetInstance().onCreate(activity, m_bAd_테스트, m_b로그);
	}

	public void setBannerClick(boolean bClick) {
		m_bBannerClick = bClick;
	}
}
