package com.android.djsy_go_game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestEnv.*;

import android.os.Looper;
import android.widget.EditText;

import com.iap.Contants;
import com.iap.IapJni;
import com.iap.LoginActivity;
import com.sun.net.httpserver.HttpServer;
import com.zendano.api.Common;
import com.zendano.api.updateJni;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import cn.welleno.api.GoGameSDK;
import cn.welleno.sdk.anzhi.AnzhiSdk;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.gosdk.view.LoginView;
import cn.welleno.sdk.gosdk.view.PayView;
import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import stubserver.StandInServer;

/** The sample game: sign-in to sybz, and the entry points the engine calls (IapJni, Common, updateJni). */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private static StandInServer server;

	@BeforeClass
	public static void serverUp() {
		server = server();
	}

	/** The game after sign-in as LoginActivity leaves it: user 10001, account tester. */
	private ActivityController<sybz> startGame() {
		setNetwork(true);
		// The activation reply, stored as INSTALLATION/code "1", must be in before the game screen
		// is built.
		waitFor("activation", () -> "1".equals(prefs("INSTALLATION").getString("code", null)));
		// Sets the statics that a real sign-in would leave, so tests that start here skip the
		// login screens; later asserts expect user_id "10001".
		IapJni.mUserID = "10001";
		IapJni.mAccount = "tester@GoGame";
		return Robolectric.buildActivity(sybz.class).setup();
	}

	@Test
	public void signInKeepsAccountTicketAndUserAndOpensTheGame() {
		setNetwork(true);
		// addAccount returns the id the server gives the new account, and the sign-in check
		// compares against it.
		String userId = server.addAccount("tester", "secret");
		Robolectric.buildActivity(LoginActivity.class).setup();
		// Robolectric only records the started intent, so launchNext builds the LoginView that
		// LoginActivity asked for.
		LoginView login = launchNext(LoginView.class);
		type(login, "et_account", "tester");
		type(login, "et_pass", "secret");
		click(login, "bun_login");
		// Sign-in answers on a background request, so this polls until IapJni.mUserID holds the
		// server's id.
		waitFor("sign-in", () -> userId.equals(IapJni.mUserID));

		sybz game = launchNext(sybz.class);
		assertEquals(userId, game.getIntent().getStringExtra("UserId"));
		assertEquals("tester@GoGame", IapJni.getAccount(new String[0]));
		// MD5 of "tester@GoGame" + Contants.appId + Contants.appKey, upper-case hex
		assertEquals("2B4BC2637429B3A89D2CE4CCFF971772", IapJni.getTicket(new String[0]));
		assertEquals(userId, sybz.userInfo.getUserId());

		// the account and login time are kept, and the login screen fills the account in next time
		assertFalse(prefs("INSTALLATION").getString("LogTime", "").isEmpty());
		// A fresh LoginView shows that the account and password saved by the sign-in above are
		// read back.
		LoginView again = Robolectric.buildActivity(LoginView.class).setup().get();
		assertEquals("tester", ((EditText) view(again, "et_account")).getText().toString());
		assertEquals("secret", ((EditText) view(again, "et_pass")).getText().toString());
	}

	@Test
	public void gameForwardsLifecycleAndLogsOutOnAccountSwitch() throws Exception {
		setNetwork(true);
		// Puts the Anzhi adapter, configured with usesdk 7, into GoGameSDK's private sdkapi before
		// the game starts, so the user center's logout below reaches this adapter.
		setField(GoGameSDK.getGoGameSDK(), "sdkapi", new AnzhiSdk(app(),
				SdkConfig.load(app(), props("usesdk", "7", "appid", "az-app", "appkey", "az-key"), Contants.appId, Contants.appKey)));
		ActivityController<sybz> controller = startGame();
		// Pause then resume, together with setup's resume and the later destroy, gives the four
		// lifecycle calls asserted at the end.
		sybz game = controller.pause().resume().get();

		// Clears any earlier logout request so the assertion below can only see the one this
		// logout sends.
		server.lastRequest.remove("IGame/IGameLogout");
		AnzhiUserCenter.getInstance().logout(game); // the user signs out in the channel's user center: 2006
		waitFor("logout", () -> "SDK退出成功，游戏将在3秒后退出".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("10001", server.lastRequest.get("IGame/IGameLogout").optString("user_id"));
		assertEquals(100, shadowOf(game).getResultCode());
		// The finish is delayed by 3 s of looper time: at 2900 ms the game is still running, and
		// after 200 ms more (3100 in total) it is finishing.
		advance(2900);
		assertFalse(game.isFinishing());
		advance(200);
		assertTrue(game.isFinishing());

		controller.destroy();
		List<String> calls = new ArrayList<String>();
		// Only messages starting with "on" count, so other lines logged under the SDK tag are
		// ignored.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(GoGameSDK.TAG)) {
			if (item.msg.startsWith("on")) calls.add(item.msg);
		}
		assertEquals("[onResume, onPause, onResume, onDestroy]", calls.toString());
	}

	@Test
	public void jniPayOpensThePayScreenForCrystals() {
		startGame();
		IapJni.pay(new String[] {"6"});
		// The pay call posts its work to the main looper, and idling runs it so the PayView start
		// is recorded.
		shadowOf(Looper.getMainLooper()).idle();
		PayView pay = launchNext(PayView.class);
		List<String> texts = visibleTexts(pay.getWindow().getDecorView());
		assertTrue(texts.toString(), texts.contains("水晶") && texts.contains("6.0 元"));
	}

	@Test
	public void setUserDataFillsUserInfoAndSubmitsIt() {
		startGame();
		// setUserData submits to two routes, so both are cleared and both are waited for.
		server.lastRequest.remove("IGame/ISaveGameInfo");
		server.lastRequest.remove("IGoGame/ISaveGameInfo");
		Common.setUserData(new String[] {"小明", "12", "3", "三区"});
		assertEquals("小明|12|3|三区", sybz.userInfo.getNickName() + "|" + sybz.userInfo.getGame_grade() + "|"
				+ sybz.userInfo.getZoneId() + "|" + sybz.userInfo.getZoneName());
		waitFor("both submits", () -> server.lastRequest.containsKey("IGame/ISaveGameInfo")
				&& server.lastRequest.containsKey("IGoGame/ISaveGameInfo"));
		for (String route : new String[] {"IGame/ISaveGameInfo", "IGoGame/ISaveGameInfo"}) {
			JSONObject sent = server.lastRequest.get(route);
			// user_id is the "10001" that startGame preset; the other four fields come from
			// setUserData's arguments in order.
			assertEquals(route, "10001|小明|12|3|三区", sent.optString("user_id") + "|" + sent.optString("nickName") + "|"
					+ sent.optString("game_grade") + "|" + sent.optString("zoneId") + "|" + sent.optString("zoneName"));
		}
	}

	@Test
	public void quitGameKillsTheProcess() {
		startGame();
		Common.quitGame(new String[0]);
		// ShadowProcess only records the kill, so the test JVM keeps running.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void updateDownloadsTheUrlAndReportsItsState() throws Exception {
		// The latch holds every response until released, so the test can see the download still in
		// progress.
		CountDownLatch release = new CountDownLatch(1);
		// Port 0 lets the system choose a free loopback port, and getPort reads it back below.
		HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		files.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals("/game.zip");
			try {
				release.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			byte[] body = "new game data".getBytes("UTF-8");
			// Only /game.zip gets 200 with a body; any other path gets 404, and -1 as the length
			// means no body is sent.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			if (found) exchange.getResponseBody().write(body);
			exchange.close();
		});
		files.start();
		try {
			startGame();
			String base = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
			updateJni.updateStart(new String[] {base + "game.zip"});
			shadowOf(Looper.getMainLooper()).idle();
			// 0 while the response is held back by the latch.
			assertEquals(0, updateJni.isUpdateEnd(new String[0]));
			release.countDown();
			// The state becomes 1 once the body is saved as game.zip in the app's files dir.
			waitFor("saved", () -> (Integer) updateJni.isUpdateEnd(new String[0]) == 1);
			assertEquals("new game data", new String(Files.readAllBytes(new File(app().getFilesDir(), "game.zip").toPath()), "UTF-8"));

			// The latch is already open, so this path gets its 404 at once and the state becomes
			// -1.
			updateJni.updateStart(new String[] {base + "missing.zip"});
			waitFor("failed", () -> (Integer) updateJni.isUpdateEnd(new String[0]) == -1);
		} finally {
			// Stops at once, and also when an assertion fails.
			files.stop(0);
		}
	}
}
