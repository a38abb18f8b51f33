/*
 * Singleton of small device helpers: two locale codes, a short toast, and opening a URL in
 * whichever app handles ACTION_VIEW. The toast and the browser both use the activity held by
 * AppManager, so they work only after it is set.
 */
package com.dalrilio.assist;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dalrilio.framework.AppManager;

import java.util.Locale;

// Device helpers for G.
public class U {
	private static U m_instance = null;

	public static U GetInstance() {
		if (m_instance == null) {
			m_instance = new U();
		}
		return m_instance;
	}

	private U() {
	}

	// Codes as nativeCallAppInfo takes them: 0 for Korea / Korean, 1 for anything else.
	public int getCountry() {
		// Country and language are read separately from the default locale, so ko_KR gives 0 and
		// 0, en_US gives 1 and 1, and en_KR gives country 0 but language 1.
		return "KR".equals(Locale.getDefault().getCountry()) ? 0 : 1;
	}

	public int getLanguage() {
		return "ko".equals(Locale.getDefault().getLanguage()) ? 0 : 1;
	}

	public void ToastMessage(String str_msg) {
		Toast.makeText(AppManager.GetMainContext(), str_msg, Toast.LENGTH_SHORT).show();
	}

	public void CallWebBrowser(String url) {
		AppManager.GetMainActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
