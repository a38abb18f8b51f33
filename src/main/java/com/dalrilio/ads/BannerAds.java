/*
 * Places two AdMob banners, a bottom one and a mid one, each inside its own full-screen layer that
 * is inflated from a layout and added over the activity's content, and keeps a load state for
 * each. onCreate must run first: it stores the activity, resets both states and builds both
 * layers, and each build requests an ad at once. The show methods request another ad only after a
 * failure, then make the banner visible, while hide only changes visibility. Listeners update the
 * states and report clicks to Ads, and resume, pause and destroy pass to whichever banner views
 * exist.
 */
package com.dalrilio.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.buzzpowder.quiz_FindDifferences.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAds {
	/**
	 * Created on the first GetInstance call; the private constructor keeps this the only instance.
	 */
	private static BannerAds m_instance = null;		
	public static boolean  m_bAd_테스트= false;
	/**
	 * Set by onCreate; when true, each listener logs load results with Log.d.
	 */
	public static boolean  m_b로그 = false;

	public static BannerAds GetInstance() {
		if (m_instance == null) {
			m_instance = new BannerAds();
		}
		return m_instance;
	}

	private BannerAds() {	
	}
	//------------------------------------
	// 멤버
	//------------------------------------	
	Activity m_Activity;    
			
	private   AdView  m_adView;  						// 하단배너 광고 - admob
	private   View    m_adBannerView;
	AdRequest         m_AdBannerRequest;

	private   AdView  m_adViewMid;  						// 중간배너 광고 - admob 	
	private   View    m_adBannerViewMid;
	AdRequest         m_AdBannerRequestMid;

	// 상태
	int   m_iBannerLoad;
	/**
	 * Load states for the bottom and mid banners: -1 means none or failed, 0 means a request is in
	 * flight, and 1 means loaded.
	 */
	int   m_iBannerLoadMid;			
	
	public void onCreate( Activity activity, boolean bAd_테스트, boolean b로그 ){		
		m_Activity = activity;
		// Both states must be -1 before the make methods run, because their load calls only
		// request when the state is -1; left at Java's default 0, the first request would be
		// skipped.
		m_iBannerLoad =  -1;
		m_iBannerLoadMid =  -1;
		
		m_bAd_테스트 = bAd_테스트;
		m_b로그 = b로그; 
		
		makeBannerView();
		makeBannerMidView();
	}
		
	// 하단 배너 광고: the same layer and load states as the mid banner, with the AdView made in code.
	private void  makeBannerView(){
		
		m_adBannerView = m_Activity.getLayoutInflater().inflate(R.layout.main_banner, null );
		m_adBannerView.bringToFront();
		// The layer is MATCH_PARENT over the existing content, so where the banner sits comes from
		// the main_banner layout.
		m_Activity.addContentView( m_adBannerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Built once and reused for every later load of this banner.
		m_AdBannerRequest = new AdRequest.Builder().build();
		
		m_adView = new AdView( m_Activity );
		m_adView.setAdSize( AdSize.BANNER );
		m_adView.setAdUnitId( Ads.애드몹_배너광고키 );
		((ViewGroup) m_adBannerView.findViewById(R.id.banner_def )).addView( m_adView );
		m_adView.setAdListener( new AdListener() {
			
			@Override
			public  void  onAdLoaded(){
				if( m_b로그 )Log.d( "palways banner", "BANNER Ad loaded."   );
				super.onAdLoaded();
				
				// Marks the banner loaded, so later showBannerAd calls make no new request.
				m_iBannerLoad  = 1;
			}
			
			@Override
			public  void  onAdFailedToLoad( LoadAdError error  ){
				if( m_b로그 )Log.d( "palways banner", "Ad failed to load with error code : " + error.toString() );
				super.onAdFailedToLoad( error );
				
				// Back to -1 so a retry is possible: for example, a failure sets -1, then
				// showBannerAd sets 0 and calls loadAd again.
				m_iBannerLoad  = -1;
			}
			
			@Override
	    	public void onAdClicked() {
				super.onAdClicked();
				Ads.GetInstance().setBannerClick(true);
			}
		});
		
		loadBannerAd();
	}
	
	private void loadBannerAd(){
		// Only a failed or never-requested banner asks for a new ad; states 0 and 1 pass through.
		if( m_iBannerLoad == -1 )   {
			m_iBannerLoad = 0;
			m_adView.loadAd( m_AdBannerRequest );
		}
	}
	
	public void showBannerAd(){
		if( m_adView != null ){
			// Loads before showing, so a banner that failed earlier gets one more request each
			// time it is shown.
			loadBannerAd();
			m_adView.setVisibility( View.VISIBLE );
		}
	}
	
	public void hideBannerAd(){
		
		if( m_adView != null ){
			m_adView.setVisibility( View.GONE );
		}
	}
	
	// 배너 광고
	private void  makeBannerMidView(){
		
		m_adBannerViewMid = m_Activity.getLayoutInflater().inflate(R.layout.main_banner_mid, null );
		m_adBannerViewMid.bringToFront();		
		m_Activity.addContentView( m_adBannerViewMid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		m_AdBannerRequestMid = new AdRequest.Builder().build();
				
		// This AdView comes from the main_banner_mid layout, so no size or unit id is set on it
		// here.
		m_adViewMid = m_adBannerViewMid.findViewById(R.id.banner_mid_def );
		m_adViewMid.setAdListener( new AdListener() {
			
			@Override
			public  void  onAdLoaded(){
				if( m_b로그 )Log.d( "palways banner", "BANNER Ad loaded."   );				
				super.onAdLoaded();
				
				m_iBannerLoadMid  = 1;
			}
			
			@Override
			public  void  onAdFailedToLoad( LoadAdError error  ){
				if( m_b로그 )Log.d( "palways banner", "Ad failed to load with error code : " + error.toString() );
				super.onAdFailedToLoad( error );
				
				m_iBannerLoadMid  = -1;
			}	  
			
			@Override
			public void onAdOpened() { 
	    		super.onAdOpened();
	    	}
					
			@Override
			public void onAdClosed() { 	    		
	    		super.onAdClosed();
	    	}
			
			@Override
	    	public void onAdClicked() {	    		    		
				super.onAdClicked();		        
				Ads.GetInstance().setBannerClick(true);
			}
		});	
			
		loadBannerAdMid();		
	}	
	
	// 로드 중이거나 로드된 상태(-1 이외)면 다시 요청하지 않음
	private void loadBannerAdMid(){
		if( m_iBannerLoadMid == -1 )   {
			m_iBannerLoadMid = 0;
			m_adViewMid.loadAd( m_AdBannerRequestMid );	
		}
	}	
	
	public void showBannerMidAd(){		
		if( m_adViewMid != null ){			
			loadBannerAdMid();	
			m_adViewMid.setVisibility( View.VISIBLE );
		}
	}
	
	public void hideBannerMidAd(){
		
		if( m_adViewMid != null ){			
			m_adViewMid.setVisibility( View.GONE );
		}
	}
	
	/**
	 * Each lifecycle method passes to both banners and skips any that onCreate has not built yet.
	 */
	public void  resumeBannerAd(){		
		if( m_adView != null ){
			m_adView.resume();
		}
		if( m_adViewMid != null ){			
			m_adViewMid.resume();
		}
	}
	
	public void  pauseBannerAd(){		
		if( m_adView != null ){
			m_adView.pause();
		}
		if( m_adViewMid != null ){
			m_adViewMid.pause();
		}
	}
	
	public void  destroyBannerAd(){
		if( m_adView != null ){
			m_adView.destroy();
		}
		if( m_adViewMid != null ){
			m_adViewMid.destroy();			
		}
	}
}
