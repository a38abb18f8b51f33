package com.dalrilio.assist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.buzzpowder.quiz_FindDifferences.R;
import com.dalrilio.framework.AppManager;

// The notice page and the cross promotion of the maker's other games.
public class AppSet {
	private static AppSet m_instance = null;

	public static AppSet GetInstance() {
		if (m_instance == null) {
			m_instance = new AppSet();
		}
		return m_instance;
	}

	private AppSet() {
	}

	// Placeholder, like the privacy page's.
	private static final String NOTICE_URL = "https://notice.example/notice";

	// 지금 홍보하는 게임의 순번
	private int m_iCrossID = 0;

	public void fn_공지사항보기() {
		U.GetInstance().CallWebBrowser(NOTICE_URL);
	}

	// Invites the player to the current game, then moves on to the next one, wrapping around.
	public void showCross() {
		Activity activity = AppManager.GetMainActivity();
		String[] games = activity.getResources().getStringArray(R.array.cross_games);
		final String strPackage = games[m_iCrossID];
		new AlertDialog.Builder(activity)
				.setMessage(R.string.cross_msg)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						U.GetInstance().CallWebBrowser(D.MARKET_DETAILS + strPackage);
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
		m_iCrossID = (m_iCrossID + 1) % games.length;
	}

	public int GetCrossID() {
		return m_iCrossID;
	}
}
