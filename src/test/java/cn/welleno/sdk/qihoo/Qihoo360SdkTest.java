/*
 * Exercises the channel 3 adapter for sign-in, pay and logout. Static fields on Matrix choose the
 * login error number and the pay code, and reset() restores them and the proxy port after each
 * test. Sign-in activates the session on the test server, then keeps a login record and an
 * initialized flag that pay and logout depend on. Several tests call signIn() first, so their own
 * answers start at index 1. Answers arrive asynchronously and are read from the recorder by
 * position once waitFor has seen the expected count.
 */
package cn.welleno.sdk.qihoo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestEnv.*;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.PayInfo;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.pay.model.QihooPayInfo;

import com.qihoopay.insdk.matrix.Matrix;
import testsupport.Results;

/** Channel usesdk=3: the 360 adapter as GoGameSDK builds and calls it. */
@RunWith(RobolectricTestRunner.class)
public class Qihoo360SdkTest {
	private Activity activity;
	private SdkConfig config;
	private Qihoo360Sdk adapter;
	private final Results rec = new Results();

	@BeforeClass
	public static void serverUp() {
		server();
	}

	@Before
	public void setUp() {
		setNetwork(true);
		activity = host();
		config = channelConfig("usesdk", "3", "appid", "200020", "appkey", "qhkey", "gameName", "斗将");
		assertEquals(3, config.getUseSdk());
		adapter = new Qihoo360Sdk(app(), config); // GoGameSDK is built in GameApplication.onCreate
	}

	@After
	public void reset() {
		Matrix.loginErrno = 0;
		// 1 is the default pay code; with it, the retried pay in payErrorsAndOfflineRetry is
		// reported as 2003.
		Matrix.payErrorCode = 1;
		System.setProperty("http.proxyPort", String.valueOf(server().port()));
	}

	@Test
	public void signInActivatesTheLoginCode() throws Exception {
		((SdkOperations) adapter).login(activity, rec);
		waitFor("login answer", () -> rec.size() == 1);
		Bundle b = rec.ok(0);
		JSONObject sent = server().lastRequest.get("IOtherGame/IGameActivation");
		// The access token kept in loginInfo is the sid sent for activation with a token- prefix,
		// and the account handed to the game starts with ch_u.
		assertTrue(sent.getString("sid").startsWith("sid-"));
		assertTrue(b.getString("Account").startsWith("ch_u"));
		assertNotNull(b.getString("UserId"));
		assertTrue(adapter.initialized);
		assertEquals("token-" + sent.getString("sid"), adapter.loginInfo.getAccessToken());
	}

	@Test
	public void unreadableAnswerOffersRetryAndRefusalReports1000() {
		// This error number makes login show a format-error toast and a NetErrorDialog instead of
		// answering, so nothing is recorded yet.
		Matrix.loginErrno = 4010201;
		adapter.login(activity, rec);
		assertEquals("数据格式错误", ShadowToast.getTextOfLatestToast());
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof NetErrorDialog);
		Matrix.loginErrno = 0;
		// With the error cleared, reload retries the login, which now succeeds as answer 0.
		click(d.getWindow().getDecorView(), "fail_page_bn_reload");
		waitFor("login after retry", () -> rec.size() == 1);
		assertNotNull(rec.ok(0).getString("UserId"));
		// the server cannot be reached: the account is not activated
		System.setProperty("http.proxyPort", "9");
		adapter.login(activity, rec);
		waitFor("refusal", () -> rec.size() == 2);
		// The failed activation is answer 1, with code 1000 and its own message.
		assertEquals(1000, rec.code(1));
		assertEquals("获取用户信息失败，请重新登录", rec.msg(1));
		// the user cancels the wait for the account
		System.setProperty("http.proxyPort", String.valueOf(server().port()));
		adapter.login(activity, rec);
		// Cancelling the progress dialog through LoginCancelListener ends the wait and reports
		// 1000, even though the server is reachable again.
		new LoginCancelListener(adapter).onCancel(adapter.progressDialog);
		waitFor("cancelled sign-in", () -> rec.size() == 3);
		assertEquals(1000, rec.code(2));
	}

	@Test
	public void payOrdersThenPaysInTheContainer() {
		signIn();
		Matrix.payErrorCode = 0;
		adapter.pay(activity, payInfo("u1"), rec);
		// Answer 0 is the sign-in, so the order is answer 1 (2001) and the payment answer 2
		// (2002), sharing one UserOrder.
		waitFor("pay answer", () -> rec.size() == 3);
		assertEquals(2001, rec.ok(1).getInt("Key"));
		assertEquals(2002, rec.ok(2).getInt("Key"));
		assertEquals(rec.ok(1).getString("UserOrder"), rec.ok(2).getString("UserOrder"));
		// buildPayOrder rebuilds what was handed to the SDK. The 1.13 amount becomes "113", so
		// money goes in hundredths. The param string becomes the notify URI, and the server's
		// order number becomes the app order id.
		QihooPayInfo sent = adapter.buildPayOrder();
		assertEquals("113", sent.getMoneyAmount());
		assertEquals("1000", sent.getProductId());
		assertEquals("notify=1", sent.getNotifyUri());
		assertEquals("元宝", sent.getProductName());
		assertEquals(rec.ok(1).getString("UserOrder"), sent.getAppOrderId());
	}

	@Test
	public void payErrorsAndOfflineRetry() {
		signIn();
		setNetwork(false);
		adapter.pay(activity, payInfo("u1"), rec);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof NetErrorDialog);
		// Only the sign-in answer exists; the offline pay is held by the dialog.
		assertEquals(1, rec.size());
		setNetwork(true);
		click(d.getWindow().getDecorView(), "fail_page_bn_reload");
		// After reload the default pay code 1 turns the pay into 2003 at index 2, after its order
		// at index 1.
		waitFor("cancelled", () -> rec.size() == 3);
		assertEquals(2003, rec.code(2));
		// -1 and -2 both give 2004 after their order answers; for -2 a toast also shows the code.
		Matrix.payErrorCode = -1;
		adapter.pay(activity, payInfo("u1"), rec);
		waitFor("failed", () -> rec.size() == 5);
		assertEquals(2004, rec.code(4));
		Matrix.payErrorCode = -2;
		adapter.pay(activity, payInfo("u1"), rec);
		waitFor("error", () -> rec.size() == 7);
		assertEquals(2004, rec.code(6));
		assertEquals("支付失败：错误码 -2，", ShadowToast.getTextOfLatestToast());
		// An empty user id is refused when ordering, with 106 and no pay answer.
		adapter.pay(activity, payInfo(""), rec);
		waitFor("refused order", () -> rec.size() == 8);
		assertEquals(106, rec.code(7));
	}

	@Test
	public void logoutThroughTheFacadeLogsOutAndDropsTheSession() throws Exception {
		GoGameSDK.initSDK(activity, "go-app", "go-key");
		GoGameSDK go = useChannel(adapter, config);
		go.login(activity, rec);
		waitFor("login", () -> rec.size() == 1);
		String userId = rec.ok(0).getString("UserId");
		go.logout(activity, new UserInfo(userId, rec.ok(0).getString("Account"), null), rec);
		// Logout clears loginInfo and initialized before the server answers, so the next login
		// initializes the SDK again.
		assertNull(adapter.loginInfo);
		assertFalse("the next login inits again", adapter.initialized);
		waitFor("server logout", () -> rec.size() == 2);
		assertNull(rec.ok(1));
		assertEquals(userId, server().lastRequest.get("IGame/IGameLogout").getString("user_id"));
		// a pay after the logout gets its order but cannot pay
		adapter.pay(activity, payInfo(userId), rec);
		waitFor("pay answer", () -> rec.size() == 4);
		assertEquals(2001, rec.ok(2).getInt("Key"));
		assertEquals(2004, rec.code(3));
	}

	/**
	 * Signs in and waits for answer 0, so callers' own answers start at index 1.
	 */
	private void signIn() {
		adapter.login(activity, rec);
		waitFor("login", () -> rec.size() == 1);
		rec.ok(0);
	}

	private static PayInfo payInfo(String userId) {
		PayInfo info = new PayInfo();
		info.setUserId(userId);
		// 1.13 shows the conversion to "113" in the built pay order.
		info.setAmount(1.13);
		info.setProductName("元宝");
		info.setParamStr("notify=1");
		return info;
	}
}
