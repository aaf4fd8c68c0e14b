/*
 * Robolectric tests that drive GoGameSDK.logout and submitData from a host activity. They check
 * the answers that reach a Results listener and the JSON bodies the test server records for each
 * route. Logout first opens a dialog that each test closes by clicking a named view. The server
 * starts once per class, and its recorded requests are cleared before every test.
 */
package cn.welleno.api;

import static org.junit.Assert.*;
import static testsupport.TestEnv.*;

import android.app.Activity;
import android.app.Dialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import testsupport.Results;

/** Logout through the SDK's own dialog, and the player data report (usesdk=1). */
@RunWith(RobolectricTestRunner.class)
public class LogoutAndDataTest {
	/**
	 * JUnit builds a new instance for each test, so answers starts empty every time.
	 */
	private final Results answers = new Results();
	private Activity game;

	@BeforeClass
	public static void serverUp() {
		server();
	}

	@Before
	public void setUp() {
		setNetwork(true);
		game = host();
		synchronized (server()) {
			// Cleared under the same lock that sent() takes, so each test only sees the requests
			// it caused.
			server().lastRequest.clear();
		}
	}

	private void logoutAndPress(UserInfo user, String button) {
		GoGameSDK.getGoGameSDK().logout(game, user, answers);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		view(dialog.getWindow().getDecorView(), button).performClick();
		assertFalse(dialog.isShowing());
	}

	private JSONObject sent(String route) {
		synchronized (server()) {
			return server().lastRequest.get(route);
		}
	}

	@Test
	public void logoutSendsThePlayersDataAndAnswersOnce() throws Exception {
		// The UserInfo below has no login time, and the request is expected to carry this stored
		// LogTime instead.
		prefs("INSTALLATION").edit().putString("LogTime", "1700000000").commit();
		UserInfo user = new UserInfo("10001", "player", null);
		user.setGame_grade(20);
		logoutAndPress(user, "go_bun_logout");
		waitFor("logout answer", () -> !answers.isEmpty());
		assertEquals("[null]", answers.toString());
		JSONObject req = sent("IGame/IGameLogout");
		assertEquals("10001", req.getString("user_id"));
		// JSONObject.getString returns numbers as text too, so this passes whether the grade was
		// sent as 20 or "20".
		assertEquals("20", req.getString("game_grade"));
		assertEquals("1700000000", req.getString("logintime"));

		Dialog first = ShadowDialog.getLatestDialog();
		// A second logout right away must not open another dialog; assertSame checks that the
		// latest dialog is still the first one.
		GoGameSDK.getGoGameSDK().logout(game, user, answers);
		assertSame("no second dialog", first, ShadowDialog.getLatestDialog());
	}

	@Test
	public void offlineLogoutWaitsForTheRetry() throws Exception {
		setNetwork(false);
		logoutAndPress(new UserInfo("10001", "player", "42"), "go_bun_logout");
		Dialog retry = ShadowDialog.getLatestDialog();
		assertTrue(retry instanceof NetErrorDialog);
		// Two advance(500) calls around a real 300 ms sleep give queued and background work time
		// to run before the check that nothing was sent.
		advance(500);
		Thread.sleep(300);
		advance(500);
		assertNull("nothing sent offline", sent("IGame/IGameLogout"));

		setNetwork(true);
		// Only after the network is back does the retry button on NetErrorDialog send the logout,
		// and the answer then arrives as in the online case.
		click(retry.getWindow().getDecorView(), "fail_page_bn_reload");
		waitFor("logout answer", () -> !answers.isEmpty());
		assertEquals("[null]", answers.toString());
	}

	@Test
	public void logoutCloseAndMissingUser() throws Exception {
		UserInfo user = new UserInfo("10001", "player", "42");
		// Pressing button2 closes the dialog, and even after advancing 100 ms the listener must
		// still have no answer.
		logoutAndPress(user, "button2");
		advance(100);
		assertTrue("close only closes", answers.isEmpty());

		// A null user and an empty UserInfo are each answered at once and send no request, as the
		// two assertions below check.
		logoutAndPress(null, "go_bun_logout");
		logoutAndPress(new UserInfo(), "go_bun_logout");
		assertEquals("answered at once", "[null, null]", answers.toString());
		assertNull(sent("IGame/IGameLogout"));

		logoutAndPress(user, "go_bun_logout");
		waitFor("logout answer", () -> answers.size() == 3);
		assertEquals("the UserInfo's login time", "42", sent("IGame/IGameLogout").getString("logintime"));
	}

	@Test
	public void submitDataReportsNicknameGradeAndZone() throws Exception {
		UserInfo user = new UserInfo("10001", "player", null);
		user.setGame_grade(7);
		user.setZoneId("3");
		user.setZoneName("三区");
		GoGameSDK.getGoGameSDK().submitData(game, user);
		waitFor("report", () -> sent("IGame/ISaveGameInfo") != null);
		JSONObject req = sent("IGame/ISaveGameInfo");
		assertEquals("10001", req.getString("user_id"));
		assertEquals("Default", req.getString("nickName"));
		assertEquals("7", req.getString("game_grade"));
		assertEquals("3", req.getString("zoneId"));
		assertEquals("三区", req.getString("zoneName"));
	}

	@Test
	public void submitDataOfflineOrWithoutUserOnlyLogs() throws Exception {
		// Neither a null user nor a valid user while offline may send a report; the final
		// assertNull covers both calls.
		GoGameSDK.getGoGameSDK().submitData(game, null);
		setNetwork(false);
		GoGameSDK.getGoGameSDK().submitData(game, new UserInfo("10001", "player", null));
		advance(500);
		Thread.sleep(300);
		advance(500);
		assertNull(sent("IGame/ISaveGameInfo"));
	}
}
