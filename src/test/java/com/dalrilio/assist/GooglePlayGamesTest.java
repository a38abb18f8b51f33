/*
 * Checks the Google Play Games calls through G by reading GooglePlayGameService's public static
 * fields: sign-in state, the board shown, best scores and the saved bytes. G.m_iGoogleLoginNext
 * holds the step that waits for a sign-in to finish.
 */
package com.dalrilio.assist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ace.googleplayservice.GooglePlayGameService;

import org.cocos2dx.cpp.AppTestCase;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

public class GooglePlayGamesTest extends AppTestCase {
	@Before
	public void signedOut() {
		GooglePlayGameService.signedIn = false;
		GooglePlayGameService.shownLeaderBoard = null;
		GooglePlayGameService.bestScores.clear();
		GooglePlayGameService.savedGame = null;
		G.m_iGoogleLoginNext = G.GOOGLE_LOGIN_NEXT_NONE;
	}

	@Test
	public void loginAndLogout() {
		G.GoogleLogin();
		idle();
		assertTrue(G.isGoogleLogin());
		assertEquals(Arrays.asList("nativeGoogleLoginSuccess[]"), ShadowG.calls);
		G.GoogleLogOut();
		idle();
		assertFalse(G.isGoogleLogin());
	}

	@Test
	public void leaderBoardSignsInFirstThenShowsTheBoard() {
		// While signed out, asking for board 0 signs in first and then shows the board with that
		// index's id.
		G.CallLeaderBoard(0);
		idle();
		assertTrue(G.isGoogleLogin());
		assertEquals(D.GetLeaderBoardID(0), GooglePlayGameService.shownLeaderBoard);
		// Passing GOOGLE_LOGIN_NEXT_LEADER shows all boards, and afterwards no step is left
		// pending.
		G.CallLeaderBoard(G.GOOGLE_LOGIN_NEXT_LEADER);
		idle();
		assertEquals(GooglePlayGameService.ALL_LEADERBOARDS, GooglePlayGameService.shownLeaderBoard);
		assertEquals(G.GOOGLE_LOGIN_NEXT_NONE, G.m_iGoogleLoginNext);
	}

	@Test
	public void scoresKeepTheBestWhenSignedInAndDropWhenSignedOut() {
		// A score sent while signed out is dropped; once signed in, sending 300 and then 200 keeps
		// 300 as the best.
		G.SendLeaderBoard(0, 500);
		idle();
		assertEquals(Collections.emptyMap(), GooglePlayGameService.bestScores);
		GooglePlayGameService.signedIn = true;
		G.SendLeaderBoard(0, 300);
		G.SendLeaderBoard(0, 200);
		idle();
		assertEquals(Collections.singletonMap(D.GetLeaderBoardID(0), 300L), GooglePlayGameService.bestScores);
	}

	@Test
	public void saveThenLoadGivesTheGameItsSaveFileBack() throws Exception {
		byte[] save = "<userDefaultRoot><stage>7</stage></userDefaultRoot>".getBytes("UTF-8");
		Files.write(new File(activity.getFilesDir(), "UserDefault.xml").toPath(), save);
		// Save signs in when it has to and uploads UserDefault.xml byte for byte; load then hands
		// the same bytes back through nativeCallLoadGoogle.
		G.googleSave();
		idle();
		assertTrue(G.isGoogleLogin());
		assertArrayEquals(save, GooglePlayGameService.savedGame);
		G.googleLoad();
		idle();
		assertEquals("nativeCallLoadGoogle[" + Arrays.toString(save) + "]", ShadowG.calls.get(ShadowG.calls.size() - 1));
	}

	@Test
	public void failedLoginTellsOnlyAPendingSaveOrLoad() {
		// Of the three pending values, only save and load report -100 to the game, which is why
		// exactly two calls are expected; every case ends with nothing pending.
		for (int next : new int[]{G.GOOGLE_LOGIN_NEXT_GOOGLE_SAVE, G.GOOGLE_LOGIN_NEXT_GOOGLE_LOAD, 0}) {
			G.m_iGoogleLoginNext = next;
			G.failGoogleLogin();
			assertEquals(G.GOOGLE_LOGIN_NEXT_NONE, G.m_iGoogleLoginNext);
		}
		assertEquals(Arrays.asList("nativeOnSendIntValue[-100]", "nativeOnSendIntValue[-100]"), ShadowG.calls);
	}
}
