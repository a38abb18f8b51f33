// Stand-in for the Google Play Games service (sign-in, leaderboards, saved games; not served): plain.
// Login() signs in at once and reports it as the service does, through G.successGoogleLogin().
// What it keeps is in static fields that tests read.
package com.ace.googleplayservice;

import com.dalrilio.assist.G;

import java.util.HashMap;
import java.util.Map;

public class GooglePlayGameService {
	public static final String ALL_LEADERBOARDS = "all";

	public static boolean signedIn;
	public static String shownLeaderBoard;
	public static final Map<String, Long> bestScores = new HashMap<>();
	public static byte[] savedGame;

	public static void Login() {
		signedIn = true;
		G.successGoogleLogin();
	}

	public static boolean isLogin() { return signedIn; }
	public static void LogOut() { signedIn = false; }
	public static void ShowLeaderBoard() { shownLeaderBoard = ALL_LEADERBOARDS; }
	public static void ShowLeaderBoard(String id) { shownLeaderBoard = id; }
	public static void RegisterLeaderBoardScore(String id, long score) { bestScores.merge(id, score, Math::max); }
	public static void SaveGame(byte[] data) { savedGame = data; }
	public static byte[] LoadGame() { return savedGame; }
}
