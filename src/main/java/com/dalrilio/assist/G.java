/*
 * Carries requests between the game's native code and Android services such as toasts, the
 * browser, sharing, ads, Google Play Games and Firebase. Each public entry point packs a HANDLER_
 * code into Message.what, plus an optional payload in Message.obj, and posts it to
 * AppActivity.m_NativeHandler. The native methods carry results the other way, and some of them
 * run on a freshly started thread. The static field m_iGoogleLoginNext holds the action still
 * waiting for a Google sign-in. _CallLeaderBoard, _googleSave and _googleLoad set it before
 * calling Login. successGoogleLogin and failGoogleLogin read it and reset it to
 * GOOGLE_LOGIN_NEXT_NONE.
 */
package com.dalrilio.assist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.ace.googleplayservice.GooglePlayGameService;
import com.buzzpowder.quiz_FindDifferences.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dalrilio.ads.Ads;
import com.dalrilio.ads.AdsListener;
import com.dalrilio.ads.BannerAds;
import com.dalrilio.ads.InterstitialAds;
import com.dalrilio.framework.AppManager;

import java.io.File;

import org.cocos2dx.cpp.AppActivity;

// Calls from native code post a message to the main handler; the matching "_" methods do the work there.
public final class G {
	
	/**
	 * The HANDLER_ constants are the Message.what keys that tell requests apart. Each must stay
	 * distinct from every other HANDLER_ constant here, because the values are not assigned in
	 * order (5 follows 6 in the source).
	 */
	public static final int HANDLER_REQUESTAPPINFO = 0;
	public native static void nativeCallAppInfo(String pid, String marketS, String versioncode,
			String versionstring, String mac, String uniquedid, int countryCodeInt, int languageCodeInt);
	/**
	 * Calls native code directly on the caller's thread. It passes a fixed "209" and "000", the
	 * market and version values from D, AppManager.MODEL in the unique-id slot, and the country
	 * and language codes from U.
	 */
	public static void CallAppInfo(){
		nativeCallAppInfo("209", 
				D.GetMarketCode(), 
				D.GetVersionCode(), 
				D.GetVersionString(), 
				"000", 
				AppManager.MODEL, 
				U.GetInstance().getCountry(),
				U.GetInstance().getLanguage());
		
	}
	/**
	 * Makes the same native call on a new background thread, with null in the mac slot and 1 for
	 * both the country and language codes. It returns before the native call has run.
	 */
	public static void _CallAppInfo(){
		Runnable r = new Runnable() {
			@Override
			public void run() {
				nativeCallAppInfo("209", 
						D.GetMarketCode(), 
						D.GetVersionCode(), 
						D.GetVersionString(), 
						null, 
						AppManager.MODEL, 
						1,
						1);
				
			}
		};
		Thread t = new Thread(r);
		t.start();
	}
	public native static void nativeAppFinish();
	/**
	 * Each call starts its own thread so the caller does not block. Nothing orders this call
	 * against other native calls made from other threads.
	 */
	public static void NativeAppFinishCall(){
		Runnable r = new Runnable() {
			@Override
			public void run() {
				nativeAppFinish();
			}
		};
		Thread t = new Thread(r);
		t.start();
	}
	
	
	public static final int HANDLER_CALLVIBRATE = 1;
	/**
	 * The int is autoboxed into an Integer in msg.obj. sendMessage only queues the request, so the
	 * vibration happens later, on the handler's thread.
	 */
	public static void Vibrate(final int time){
		Message msg = new Message();
		msg.what = HANDLER_CALLVIBRATE;
		msg.obj = time;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	public static void _Vibrate(final Message msg){
		Vibrator v = (Vibrator)AppManager.GetMainContext().getSystemService(Context.VIBRATOR_SERVICE);
		// Fixed 20 ms vibration; the requested time is ignored
		v.vibrate(20);
	}
	
	public static final int HANDLER_CALLSHOWTOAST = 2;
	public static void ShowToast(final String str_msg){
		Message msg = new Message();
		msg.what = HANDLER_CALLSHOWTOAST;
		msg.obj = str_msg;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	/**
	 * msg.obj must be the String set by ShowToast. Any other payload type would throw
	 * ClassCastException on this cast.
	 */
	public static void _ShowToast(final Message msg){
		String str_msg = (String)msg.obj;
		U.GetInstance().ToastMessage(str_msg);
	}
	
	public static final int HANDLER_CALLMARKETBROWSER = 3;
	public static void CallMarketBrowser(){
		Message msg = new Message();
		msg.what = HANDLER_CALLMARKETBROWSER;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	/**
	 * Opens the review URL from D, while _CallMorePage opens the market URL from D. Both go
	 * through the same U browser helper.
	 */
	public static void _CallMarketBrowser(){
		U.GetInstance().CallWebBrowser(D.GetReviewURL());
	}

	public static final int HANDLER_CALLMOREPAGE = 4;
	public static void CallMorePage(){
		Message msg = new Message();
		msg.what = HANDLER_CALLMOREPAGE;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	public static void _CallMorePage(){
		U.GetInstance().CallWebBrowser(D.GetMarketUrl());
	}

	public static final int HANDLER_CALLURLBROWSER = 6;
	public static void CallUrlBrowser(final String msg_url){
		Message msg = new Message();
		msg.what = HANDLER_CALLURLBROWSER;
		msg.obj = msg_url;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	public static void _CallUrlBrowser(final Message msg){
		String str_msg = (String)msg.obj;
		U.GetInstance().CallWebBrowser(str_msg);
	}
	

	public static final int HANDLER_PRIVACYPAGE = 5;
	public static void CallPrivacy(){
		Message msg = new Message();
		msg.what = HANDLER_PRIVACYPAGE;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	public static void _CallPrivacy(){
		U.GetInstance().CallWebBrowser("https://privacy.example/policy");
	}
	
	
	public static final int HANDLER_APPSHARE = 7;
	public static void CallAppShare(){
	Message msg = new Message();
	msg.what = HANDLER_APPSHARE;
	AppActivity.m_NativeHandler.sendMessage(msg);
    }
	/**
	 * Builds "app name, newline, share URL" and passes it to sendAppShare as plain text.
	 */
	public static void _CallAppShare(){
		String app_name = AppManager.GetMainActivity().getResources().getString(R.string.app_name);    	
		String share_url = D.GetShareURL();
		String shareAppMsg = app_name + "\n" + share_url ;
		sendAppShare(shareAppMsg);
	}
	
	public static final int HANDLER_APPSHARE_IMAGE = 8;
	public static void CallAppShareWithImage(final String strFileURL){
		Message msg = new Message();
		msg.what = HANDLER_APPSHARE_IMAGE;
		msg.obj = strFileURL;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
		
	/**
	 * Both strings are read before the file check. If the path does not exist, it logs and returns
	 * without opening any chooser.
	 */
	public static void _CallAppShareWithImage(final Message msg){
		String app_share_msg = AppManager.GetMainActivity().getResources().getString(R.string.app_share_msg);		
		String app_name = AppManager.GetMainActivity().getResources().getString(R.string.app_name);
		String share_msg = app_share_msg + "\n" + "\n" + D.GetShareURL();
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		
		String strImageURL = (String)msg.obj;		
		
		File file = new File(strImageURL);
		if (!file.exists() ) {
			Log.d("share image dalrilio", "no share image file" );
			return;
		}
		
		// The authority string must match a FileProvider declared in the app manifest. Otherwise,
		// or if the file lies outside that provider's configured paths, getUriForFile throws
		// IllegalArgumentException. The content URI lets the receiving app read the image without
		// direct file access.
		Uri contentUri = FileProvider.getUriForFile(AppManager.GetMainContext(), 
				"com.buzzpowder.quiz_FindDifferences.fileprovider", file);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT,  app_name);
		// The text extra carries the share message and the share URL. The app name goes into the
		// subject and the chooser title.
		sendIntent.putExtra(Intent.EXTRA_TEXT, share_msg);
		sendIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
		// The MIME type is always image/jpeg, whatever the file's extension.
		sendIntent.setType("image/jpeg");
		AppManager.GetMainActivity().startActivity(Intent.createChooser(sendIntent, app_name));
		
	}
	
    private static String getExternalPath() {
        File storageRootPath;
        String sdCard;

        //checkig if SDcard is mounted
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //No SDcard found, using RootDir.
            storageRootPath = Environment.getRootDirectory();
        } else {
            //Use SDCard.
        	storageRootPath = Environment.getExternalStorageDirectory();
        }
        
        sdCard = storageRootPath.getAbsolutePath();
        
    	
    	String strfullStrPath = sdCard + "/com.buzzpowder.quiz_FindDifferences/";
    	File fullPath = new File(strfullStrPath);
    	if (!fullPath.exists()) fullPath.mkdirs();
		return strfullStrPath;    
    }
    
    
	public static final int HANDLER_APPSHARE_STRING = 9;
	public static void CallAppShareWithString(final String str_msg){
		Message msg = new Message();
		msg.what = HANDLER_APPSHARE_STRING;
		msg.obj = str_msg;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	/**
	 * msg.obj is joined by string concatenation, so a null payload shows up as the text "null"
	 * after the two newlines.
	 */
	public static void _CallAppShareWithString(final Message msg){
		String app_share_msg = AppManager.GetMainActivity().getResources().getString(R.string.app_share_msg);    	
		String shareAppMsg = app_share_msg +"\n\n"+ msg.obj;
		sendAppShare(shareAppMsg);
	}
	
	
	public static final int HANDLER_CALL_NOTICE = 11;
	public static void CallNotice(){
		Message msg = new Message();
		msg.what = HANDLER_CALL_NOTICE;
		AppActivity.m_NativeHandler.sendMessage(msg);
		
	}
	public static void _CallNotice(){
		AppSet.GetInstance().fn_공지사항보기();
	}
	
	
	
	public static final int HANDLER_CALL_CROSS = 13;
	public static void CallCross(int nEventID){
	}
	public static void _CallCross(final Message msg){
		
	}

	public static void CallKakaoLink(){
	}
	public static void _CallKakaoLink(){
	}
	private static void sendKakaolink(String url_short) {

	}
	
	
	
	
	
	public static final int HANDLER_AD_CREATE = 10;
	public static void CreateAds(int callnum){
		Message msg = new Message();
		msg.what = HANDLER_AD_CREATE;
		msg.obj = callnum;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	/**
	 * msg.obj is the Integer set by CreateAds, unboxed here. The second argument is true for every
	 * callnum except 1: for example 0 gives true and 1 gives false.
	 */
	public static void _CreateAds(final Message msg){
		int nCall = (int) msg.obj;
		Ads.GetInstance().onCreate(AppManager.GetMainActivity(), nCall!=1);
	}

	public static final int HANDLER_AD_LOAD_FULL = 14;
	public static void LoadADFront(){
		Message msg = new Message();
		msg.what = HANDLER_AD_LOAD_FULL;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	public static void _LoadADFront(){
		nativeGetIntValue(1313);
		InterstitialAds.GetInstance().LoadAD();

	}

	public static final int HANDLER_AD_SHOW_FULL = 15;
	public static void ShowADFront(){
		Message msg = new Message();
		msg.what = HANDLER_AD_SHOW_FULL;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	public static void _ShowADFront(){
		// Passes a null listener, so nothing is reported back to native code when this
		// interstitial closes.
		InterstitialAds.GetInstance().ShowAD(null);
	}
	
	/**
	 * Asks InterstitialAds directly instead of going through the handler, so the answer comes back
	 * at once on the calling thread.
	 */
	public static boolean isADFront(){
		return InterstitialAds.GetInstance().isLoadedAds();
	}
	public static final int HANDLER_AD_SHOW_VIDEO = 17;
	public static void ShowVideoAD(int playKey){

		Message msg = new Message();
		msg.what = HANDLER_AD_SHOW_VIDEO;
		msg.obj = playKey;
		AppActivity.m_NativeHandler.sendMessage(msg);

	}
	/**
	 * playKey is final so the anonymous listener can capture it. onClosed then sends that key back
	 * through nativeOnSendIntValue.
	 */
	public static void _ShowVideoAD(final Message msg){
		// The play key goes back to native code when the ad closes, or at once when none is loaded.
		final int playKey = (int) msg.obj;
		InterstitialAds.GetInstance().ShowAD(new AdsListener() {
			@Override
			public void onClosed() {
				nativeOnSendIntValue(playKey);
			}
		});
	}
	public static final int HANDLER_AD_LOAD_VIDEO = 16;
	public static void LoadVideoAD(int playKey){
		Message msg = new Message();
		msg.what = HANDLER_AD_LOAD_VIDEO;
		msg.obj = playKey;
		AppActivity.m_NativeHandler.sendMessage(msg);

	}
	public static void _LoadVideoAD(){
		InterstitialAds.GetInstance().LoadAD();
	}
	public static final int HANDLER_AD_BANNER_SHOW = 18;
	public static void ShowBannerAd(){

		Message msg = new Message();
		msg.what = HANDLER_AD_BANNER_SHOW;
		AppActivity.m_NativeHandler.sendMessage(msg);

	}
	public static void _ShowBannerAd(){
		BannerAds.GetInstance().showBannerAd();
	}

	public static final int HANDLER_AD_BANNER_HIDE = 19;
	public static void HideBannerAd(){

		Message msg = new Message();
		msg.what = HANDLER_AD_BANNER_HIDE;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	public static void _HideBannerAd(){
		BannerAds.GetInstance().hideBannerAd();
	}

	public static final int HANDLER_AD_BANNER_MID_SHOW = 20;
	public static void ShowBannerMidAd(){
		Message msg = new Message();
		msg.what = HANDLER_AD_BANNER_MID_SHOW;
		AppActivity.m_NativeHandler.sendMessage(msg);

	}
	public static void _ShowBannerMidAd(){
		BannerAds.GetInstance().showBannerMidAd();
	}

	public static final int HANDLER_AD_BANNER_MID_HIDE = 21;
	public static void HideBannerMidAd(){

		Message msg = new Message();
		msg.what = HANDLER_AD_BANNER_MID_HIDE;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	public static void _HideBannerMidAd(){
		BannerAds.GetInstance().hideBannerMidAd();
	}


	
	public static int m_iPurchaseIndex;
	public static String m_sPurchaseID;
	public static boolean m_bAlreadyBuy;
	
	
	
	public static final int HANDLER_STARTPURCHASE = 30;
	public static void StartPurchase(int index){
		Message msg = new Message();
		msg.what = HANDLER_STARTPURCHASE;
		msg.obj = index;
		AppManager.GetMainActivity();
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	
	public static void _StartPurchase(final Message msg){
	}
	

	public static void EndPurchase(){
	}
	public native static void nativeEndPurchase(int nRet, int nIap, String strSignData, boolean bLocalSignatureVerify);

	
	/**
	 * Reports a failed purchase to native code on a new thread: result 0, item -1, sign data "0",
	 * and no local signature check.
	 */
	public static void EndPurchaseFail(){
		Runnable r = new Runnable() {
			@Override
			public void run() {
				nativeEndPurchase(0, -1, "0", false);
			}
		};
		Thread t = new Thread(r);
		t.start();
	}
	
	
	public native static void nativeGoogleLoginSuccess();
	/**
	 * Tells native code about the login first, then runs the pending action. For example, 102 runs
	 * GoogleGamesSave, 101 does nothing, and 0 falls to default and opens leaderboard 0. The field
	 * is reset to NONE at the end, even though openLeaderBoard has already reset it.
	 */
	public static void successGoogleLogin(){
		nativeGoogleLoginSuccess();
		switch(m_iGoogleLoginNext) {
		case GOOGLE_LOGIN_NEXT_LEADER:	openLeaderBoard(); break;
		case GOOGLE_LOGIN_NEXT_ACHIEVE:	break;
		case GOOGLE_LOGIN_NEXT_GOOGLE_SAVE:		AppManager.GetMainActivity().GoogleGamesSave();	break;
		case GOOGLE_LOGIN_NEXT_GOOGLE_LOAD:		AppManager.GetMainActivity().GoogleGamesLoad();	break;
		default:
			// Since 100 is handled by the case above, this test admits indices 0 to 99.
			// openLeaderBoard then shows a board only for index 0, because
			// GOOGLE_LOGIN_NEXT_LEADER_MAX is 1. An index of 5, for example, shows nothing.
			if (m_iGoogleLoginNext >=0 && m_iGoogleLoginNext <=GOOGLE_LOGIN_NEXT_LEADER) {
				openLeaderBoard();
			}
			break;
		}	
		m_iGoogleLoginNext = GOOGLE_LOGIN_NEXT_NONE;
	}
	/**
	 * Only a pending save or load reports the failure (-100) to native code. A pending leaderboard
	 * request is dropped silently.
	 */
	public static void failGoogleLogin(){
		switch(m_iGoogleLoginNext) {
		case GOOGLE_LOGIN_NEXT_GOOGLE_SAVE:
		case GOOGLE_LOGIN_NEXT_GOOGLE_LOAD:
			nativeOnSendIntValue(-100); break; // 로그인 실패
				
		default:		break;
		}
		m_iGoogleLoginNext = GOOGLE_LOGIN_NEXT_NONE;
	}
	public native static void nativeOnSendIntValue(int nResult);
	
	public static final int HANDLER_GOOGLE_LOGIN = 22;
	public static void GoogleLogin(){
		Message msg = new Message();
		msg.what = HANDLER_GOOGLE_LOGIN;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	/**
	 * Starts a login only when none is active. It leaves m_iGoogleLoginNext unchanged, so whatever
	 * action is already pending stays in place.
	 */
	public static void _GoogleLogin(){
		if (!isGoogleLogin()) GooglePlayGameService.Login();
	}
	
	public static final int HANDLER_GOOGLE_LOGOUT = 23;
	public static void GoogleLogOut(){
		Message msg = new Message();
		msg.what = HANDLER_GOOGLE_LOGOUT;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	public static void _GoogleLogOut(){
		if (GooglePlayGameService.isLogin()) GooglePlayGameService.LogOut();
	}
	
	public static boolean isGoogleLogin(){
		return GooglePlayGameService.isLogin();
	}
	
	
	public static final int HANDLER_CALLLEADERBOARD = 24;
	public static void CallLeaderBoard(int iIndex){
		
		Message msg = new Message();
		msg.what = HANDLER_CALLLEADERBOARD;
		msg.obj = iIndex;
		AppActivity.m_NativeHandler.sendMessage(msg);		
		
	}
	
	/**
	 * Holds the action waiting on a Google login: -1 for none, 0 up to LEADER_MAX-1 for one
	 * leaderboard, 100 for all leaderboards, and 101 to 103 for the other actions. It is a plain
	 * static field with no synchronization.
	 */
	public static int m_iGoogleLoginNext = -1;
	public static final int GOOGLE_LOGIN_NEXT_NONE = -1;
	public static final int GOOGLE_LOGIN_NEXT_LEADER = 100;
	/**
	 * Exclusive upper bound on the single-leaderboard indices that openLeaderBoard accepts, so
	 * index 0 is the only one accepted now.
	 */
	public static final int GOOGLE_LOGIN_NEXT_LEADER_MAX = 1;
	public static final int GOOGLE_LOGIN_NEXT_ACHIEVE = 101;
	public static final int GOOGLE_LOGIN_NEXT_GOOGLE_SAVE = 102;
	public static final int GOOGLE_LOGIN_NEXT_GOOGLE_LOAD = 103;
	
	/**
	 * Stores the request before any login, so it survives until the login result comes back. When
	 * a login is already active, the board opens at once.
	 */
	public static void _CallLeaderBoard(final Message msg){		

		m_iGoogleLoginNext =  (int)msg.obj;
		
		if (!GooglePlayGameService.isLogin()) {
			GooglePlayGameService.Login();
		}
		else {
			openLeaderBoard();
		}
	}
	
	/**
	 * Shows every leaderboard for 100, and only the board whose ID D returns for index 0. Any
	 * other value shows nothing. The pending action is cleared in every case.
	 */
	public static void openLeaderBoard(){
		if (m_iGoogleLoginNext ==GOOGLE_LOGIN_NEXT_LEADER) {
			GooglePlayGameService.ShowLeaderBoard();
		}
		else if (m_iGoogleLoginNext >=0 && m_iGoogleLoginNext <GOOGLE_LOGIN_NEXT_LEADER_MAX) {
        	String strLeader = D.GetLeaderBoardID(m_iGoogleLoginNext);		
			GooglePlayGameService.ShowLeaderBoard(strLeader);
		}
		m_iGoogleLoginNext = GOOGLE_LOGIN_NEXT_NONE;
	}
	
	/**
	 * Pairs the index and the score because Message.obj carries a single object.
	 */
	static class SendLeaderBoardMessage{
		public SendLeaderBoardMessage(int index, long score){
			iIndex = index;
			llScore = score;
		}
		public int iIndex;
		public long llScore;
	}
	public static final int HANDLER_SENDLEADERBOARD = 25;
	public static void SendLeaderBoard(int iIndex, long iScore){
		
		Message msg = new Message();
		msg.what = HANDLER_SENDLEADERBOARD;
		msg.obj = new SendLeaderBoardMessage(iIndex, iScore);
		AppActivity.m_NativeHandler.sendMessage(msg);		
		
	}
	/**
	 * If no login is active, the score is dropped rather than queued. It is also skipped when D
	 * has no ID, or an empty one, for the index.
	 */
	public static void _SendLeaderBoard(final Message msg){
		if (!GooglePlayGameService.isLogin()) return;
		SendLeaderBoardMessage ldmsg = (SendLeaderBoardMessage) msg.obj;
        String id = D.GetLeaderBoardID(ldmsg.iIndex);
        long llScore = ldmsg.llScore;
        if (id!=null && !id.isEmpty())
        	GooglePlayGameService.RegisterLeaderBoardScore(id, llScore);
	}

	public static final int HANDLER_CALLACHIEVEMENT = 26;
	public static void CallAchievement(){		
		Message msg = new Message();
		msg.what = HANDLER_CALLACHIEVEMENT;
		AppActivity.m_NativeHandler.sendMessage(msg);		
		
	}
	
	public static void _CallAchievement(){
	}
	public native static void nativeAchieveSyncComplete(int iIndex, int nTid);
	public static void openAchievement(){
	}
	
	public static void SyncAchievementSteps(){
	}
	

	public static final int HANDLER_SENDACHIEVEMENT = 27;
	public static void SendAchievement(int iIndex, int iSetStep){
        Message msg = new Message();
		msg.what = HANDLER_SENDACHIEVEMENT;
		msg.obj = new SendAchievementMessage(iIndex, iSetStep);
		AppActivity.m_NativeHandler.sendMessage(msg);				
	}
	public static void _SendAchievement(final Message msg){
	}
	
	static class SendAchievementMessage{

		public SendAchievementMessage(int index, int value){
			iIndex = index;
			iValue = value;
		}
		public int iIndex;
		public int iValue;
	}
	
	public static final int HANDLER_GOOGLESAVE = 28;
	public static void googleSave(){
		Message msg = new Message();
		msg.what = HANDLER_GOOGLESAVE;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	/**
	 * Records the save as pending before logging in, so that a successful login can carry it out.
	 * When a login is already active, it clears the pending action and saves at once, so a later
	 * login cannot repeat the save.
	 */
	public static void _googleSave() {
		m_iGoogleLoginNext = GOOGLE_LOGIN_NEXT_GOOGLE_SAVE;
		if (!GooglePlayGameService.isLogin()){
			GooglePlayGameService.Login();
			return;
		}
		else {
			m_iGoogleLoginNext = GOOGLE_LOGIN_NEXT_NONE;
		}
		AppManager.GetMainActivity().GoogleGamesSave();
	}

	
	public static final int HANDLER_GOOGLELOAD = 29;
	public static void googleLoad(){
			Message msg = new Message();
			msg.what = HANDLER_GOOGLELOAD;
			AppActivity.m_NativeHandler.sendMessage(msg);
		}

	/**
	 * Follows the same pattern as _googleSave, with GOOGLE_LOGIN_NEXT_GOOGLE_LOAD and
	 * GoogleGamesLoad.
	 */
	public static void _googleLoad() {
		m_iGoogleLoginNext = GOOGLE_LOGIN_NEXT_GOOGLE_LOAD;
		if (!GooglePlayGameService.isLogin()) {
			GooglePlayGameService.Login();
			return;
		} else {
			m_iGoogleLoginNext = GOOGLE_LOGIN_NEXT_NONE;
		}
		AppManager.GetMainActivity().GoogleGamesLoad();
	}
	
	public native static void nativeCallLoadGoogle(byte[] filedata);
	
	
	
	
	public static final int HANDLER_CALL_CROSS_POP = 33;
	public static void CallCrossPop(){
		
		Message msg = new Message();
		msg.what = HANDLER_CALL_CROSS_POP;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	public static void _CallCrossPop(){
		AppSet.GetInstance().showCross();
	}
	/**
	 * Reads the cross ID directly from AppSet instead of through the handler.
	 */
	public static int GetCrossID(){
		return AppSet.GetInstance().GetCrossID();
	}
 	public native static int nativeGetIntValue(int iIndex);


	public static final int HANDLER_SET_CAPTURE_PERMISSION = 31;
	/**
	 * Reads the flag at once, but setCapturePermission changes it only when the handler runs. A
	 * read made right after a set can therefore still see the old value.
	 */
	public static boolean isCapturePermission(){
		return AppManager.isPermissionCheck();
	}
	public static void setCapturePermission(){
		Message msg = new Message();
		msg.what = HANDLER_SET_CAPTURE_PERMISSION;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	public static void _setCapturePermission(){
		AppManager.setPermissionCheck();
	}

	//////////////////////////////////파이어 베이스
	public static final int HANDLER_STARTFIREBASE = 32;
	public static void StartFireBase(){
		Message msg = new Message();
		msg.what = HANDLER_STARTFIREBASE;
		AppActivity.m_NativeHandler.sendMessage(msg);
	}
	/**
	 * Turns on analytics collection and asks for the instance ID. The token is only logged, and
	 * only when the task succeeds, since a failed task returns silently. runtimeEnableAutoInit
	 * runs right away, without waiting for the token.
	 */
	public static void _StartFireBase(){
		FirebaseAnalytics.getInstance(AppManager.GetMainContext())
				.setAnalyticsCollectionEnabled(true);
		FirebaseInstanceId.getInstance().getInstanceId()
				.addOnCompleteListener(new OnCompleteListener<InstanceIdResult> () {
					@Override
					public void onComplete(@NonNull Task<InstanceIdResult> task) {
						if (!task.isSuccessful()) {
							return;
						}

						// Get new Instance ID token
						String token = task.getResult().getToken();

						// Log
						String msg = "FCM token : ===============>" + token;
						Log.d("FCM", msg);
					}
				});
		runtimeEnableAutoInit();
	}

	public static void runtimeEnableAutoInit() {
		FirebaseMessaging.getInstance().setAutoInitEnabled(true);
	}

	/**
	 * Shared by _CallAppShare and _CallAppShareWithString: it sends the given text as text/plain
	 * through a chooser titled with the app name.
	 */
	private static void sendAppShare(String shareAppMsg) {
		String app_name = AppManager.GetMainActivity().getResources().getString(R.string.app_name);
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, shareAppMsg);
		sendIntent.setType("text/plain");
		AppManager.GetMainActivity().startActivity(Intent.createChooser(sendIntent, app_name));
	}
	
}
