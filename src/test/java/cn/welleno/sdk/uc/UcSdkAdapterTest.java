/*
 * Exercises the channel 4 adapter against a UCGameSDK singleton. The singleton records each call
 * as a string in its static calls list and answers with static loginCode and payCode values. Tests
 * check that call log as well as the Results recorder and the requests the test server received.
 * Sign-in installs a logout listener on the singleton, and the listener's codes drive logout,
 * re-login and re-init. The @After method clears the listener, the codes and the call log, so one
 * test's listener or calls cannot leak into the next.
 */
package cn.welleno.sdk.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestEnv.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;
import cn.welleno.api.GoGameSDK;
import cn.welleno.api.PayInfo;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.PayController;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.gosdk.dialog.LogoutDialog;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import testsupport.Results;

/** Channel usesdk=4: the UC adapter built and called as GoGameSDK does, against the UC stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UcSdkAdapterTest {
	private Activity activity;
	private SdkConfig config;
	/**
	 * Typed as SdkOperations, the interface the facade calls; tests cast to UcSdkAdapter or
	 * PayController to reach other members.
	 */
	private SdkOperations sdk;
	private final Results results = new Results();

	@BeforeClass
	public static void serverUp() {
		server();
	}

	@Before
	public void setUp() {
		setNetwork(true);
		activity = host();
		// cpId, gameId and serverSeqNum are the ids the adapter passes to initSDK, and
		// serverSeqNum also goes with each pay call.
		config = channelConfig("usesdk", "4", "cpId", "20087", "gameId", "119474", "serverSeqNum", "2003");
		assertEquals(4, config.getUseSdk());
		sdk = new UcSdkAdapter(app(), config);
	}

	@After
	public void resetStandIn() throws Exception {
		// The logout listener lives on the shared singleton, so it is cleared by reflection; the
		// codes go back to 0 for login and -500 for pay.
		setField(UCGameSDK.defaultSDK(), "logoutListener", null);
		UCGameSDK.loginCode = 0;
		UCGameSDK.payCode = -500;
		UCGameSDK.calls.clear();
	}

	@Test
	public void signInInitsWithTheIdsAndHandsOnTheServerAccount() throws Exception {
		sdk.login(activity, results);
		waitFor("sign-in", () -> results.size() > 0);
		// initSDK is logged with the three configured ids, and sign-in registers a
		// LogoutNotifyCallback as the logout listener.
		assertTrue(UCGameSDK.calls.contains("initSDK cp=20087 game=119474 server=2003"));
		assertTrue(logoutListener() instanceof LogoutNotifyCallback);
		Bundle b = results.ok(0);
		// The sid sent for activation is the one the UC SDK holds after login.
		assertEquals(UCGameSDK.defaultSDK().getSid(), server().lastRequest.get("IOtherGame/IGameActivation").getString("sid"));
		assertFalse(b.getString("UserId").isEmpty());
		assertTrue(b.getString("Account").startsWith("ch_"));
	}

	@Test
	public void signInErrors() {
		// Offline, login shows an alert with a settings and an exit button and makes no UC call.
		setNetwork(false);
		sdk.login(activity, results);
		AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("设置", offline.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("退出", offline.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		assertTrue(UCGameSDK.calls.isEmpty());

		setNetwork(true);
		// Login code -10 maps to 1000 and -600 to 1001, both reported before login returns.
		UCGameSDK.loginCode = -10;
		sdk.login(activity, results);
		UCGameSDK.loginCode = -600;
		sdk.login(activity, results);
		assertEquals(Arrays.asList(1000, 1001), results.codes());
		// A success callback while the SDK holds no sid still reports 1000, so no activation is
		// tried without a session.
		setField(UCGameSDK.defaultSDK(), "sid", null);
		((UcSdkAdapter) sdk).loginCallback.callback(0, null);
		assertEquals("signed in without a session", Arrays.asList(1000, 1001, 1000), results.codes());

		// the server refuses a session it does not know
		((UcSdkAdapter) sdk).fetchUserInfo("");
		waitFor("refusal", () -> results.size() == 4);
		assertEquals(1000, results.code(3));
		assertEquals("获取用户信息失败，请重新登录", results.msg(3));
	}

	@Test
	public void floatButtonShowsOnResumeAfterSignInAndHidesOnPause() {
		PayController pc = (PayController) sdk;
		// Before sign-in, onResume makes no UC call, so the float button depends on being signed
		// in.
		pc.onResume(activity);
		assertTrue("no float button before sign-in", UCGameSDK.calls.isEmpty());
		signIn();
		UCGameSDK.calls.clear();
		pc.onResume(activity);
		// After sign-in, resume creates and shows the button, and pause then hides it as the third
		// logged call.
		assertEquals(Arrays.asList("createFloatButton", "showFloatButton true"), UCGameSDK.calls);
		pc.onPause(activity);
		assertEquals("showFloatButton false", UCGameSDK.calls.get(2));
	}

	@Test
	public void payOrdersThenPaysWithTheOrderAsCustomInfo() {
		UCGameSDK.payCode = 0;
		sdk.pay(activity, payInfo("10001"), results);
		waitFor("pay", () -> results.size() == 2);
		String order = results.ok(0).getString("UserOrder");
		assertEquals(2001, results.ok(0).getInt("Key"));
		assertEquals(2002, results.ok(1).getInt("Key"));
		assertEquals(order, results.ok(1).getString("UserOrder"));
		// The order number from answer 0 goes to the UC pay call as its custom info, along with
		// the server number, a notify URL and the amount.
		assertEquals("pay custom=" + order + " server=2003 notify=http://203.0.113.10/GGame/interface_v2.php?c=IOtherOrder&m=ICallbackOrder4 amount=6.0",
				UCGameSDK.calls.get(0));
	}

	@Test
	public void payErrors() {
		setNetwork(false);
		sdk.pay(activity, payInfo("10001"), results);
		assertTrue(ShadowDialog.getLatestDialog() instanceof NetErrorDialog);

		setNetwork(true);
		sdk.pay(activity, payInfo(""), results);
		// An empty user id is refused with 106, and an order callback with no order reports
		// another 106.
		waitFor("refused order", () -> results.size() == 1);
		assertEquals(106, results.code(0));
		new OrderRequestCallback((UcSdkAdapter) sdk).onSuccess(null);
		assertEquals("no order (cancelled)", Arrays.asList(106, 106), results.codes());

		// the stand-in answers "user left the pay page": logged only, after the order
		sdk.pay(activity, payInfo("10001"), results);
		waitFor("order", () -> results.size() == 3);
		// The default -500 pay code adds no answer even after the clock advances, so only the 2001
		// order is recorded for this pay.
		advance(100);
		assertEquals(3, results.size());
		assertEquals(2001, results.ok(2).getInt("Key"));
	}

	@Test
	public void roleDataGoesToTheSdkThroughTheFacade() throws Exception {
		GoGameSDK facade = useChannel(sdk, config);
		UserInfo role = new UserInfo("r1", "acc", null);
		role.setNickName("张三");
		role.setGame_grade(12);
		role.setZoneId("z3");
		role.setZoneName("三区");
		// The facade passes role data to submitExtendData as a loginGameRole JSON built from the
		// UserInfo id, nickname, grade and zone fields.
		facade.submitRoleData(activity, role);
		String call = UCGameSDK.calls.get(0);
		assertTrue(call, call.startsWith("submitExtendData loginGameRole "));
		JSONObject data = new JSONObject(call.substring("submitExtendData loginGameRole ".length()));
		assertEquals("r1", data.getString("roleId"));
		assertEquals("张三", data.getString("roleName"));
		assertEquals(12, data.getInt("roleLevel"));
		assertEquals("z3", data.getString("zoneId"));
		assertEquals("三区", data.getString("zoneName"));
	}

	@Test
	public void logoutThroughTheDialogLogsOutOfUcAndTheServer() throws Exception {
		GoGameSDK facade = useChannel(sdk, config);
		Bundle user = signIn();
		UCGameSDK.calls.clear();
		facade.logout(activity, new UserInfo(user.getString("UserId"), user.getString("Account"), "1"), results);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof LogoutDialog);
		// The facade shows a LogoutDialog here. Its logout button logs out of UC and then off the
		// server, and the server's success is a null answer.
		click(dialog.getWindow().getDecorView(), "go_bun_logout");
		waitFor("server logout", () -> results.size() == 2);
		assertEquals(user.getString("UserId"), server().lastRequest.get("IGame/IGameLogout").getString("user_id"));
		assertNull(results.ok(1));
		assertEquals("logout", UCGameSDK.calls.get(0));
		assertTrue("logout listener 0 hides the float button", UCGameSDK.calls.contains("destoryFloatButton"));
	}

	@Test
	public void logoutListenerCodes() throws Exception {
		signIn();
		UCGameSDK.calls.clear();
		@SuppressWarnings("unchecked")
		UCCallbackListener<String> l = (UCCallbackListener<String>) logoutListener();
		// Code -2 logs out of UC.
		l.callback(-2, "");
		assertEquals("logout", UCGameSDK.calls.get(0));
		UCGameSDK.calls.clear();
		// Code -11 signs in again without a UC call being logged, adding answer 1.
		l.callback(-11, "");
		waitFor("logged in again", () -> results.size() == 2);
		assertTrue(UCGameSDK.calls.isEmpty());
		// Code -10 calls initSDK first and then signs in again, adding answer 2.
		l.callback(-10, "");
		assertTrue(UCGameSDK.calls.get(0).startsWith("initSDK "));
		waitFor("inited and logged in again", () -> results.size() == 3);
	}

	@Test
	public void destroyLogsOutAndExits() {
		signIn();
		UCGameSDK.calls.clear();
		((PayController) sdk).onDestroy(activity);
		// onDestroy logs out, destroys the float button and exits the SDK, in that order.
		assertEquals(Arrays.asList("logout", "destoryFloatButton", "exitSDK"), UCGameSDK.calls);
	}

	private Bundle signIn() {
		// Takes the current count so the sign-in answer is found even after earlier answers.
		int n = results.size();
		sdk.login(activity, results);
		waitFor("sign-in", () -> results.size() > n);
		return results.ok(n);
	}

	private static Object logoutListener() {
		// Reads the singleton's private listener by reflection.
		return field(UCGameSDK.defaultSDK(), "logoutListener");
	}

	private static PayInfo payInfo(String userId) {
		PayInfo info = new PayInfo();
		info.setUserId(userId);
		info.setProductName("元宝");
		info.setAmount(6.0);
		info.setParamStr("p");
		return info;
	}
}
