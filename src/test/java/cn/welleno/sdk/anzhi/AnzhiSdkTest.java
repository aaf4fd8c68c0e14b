/*
 * Robolectric tests for the channel adapter AnzhiSdk, built with a channel config and driven
 * through the AnzhiUserCenter class on the test classpath. The tests steer that class with its
 * static loginCode and payCode and read its recorded float state. Sign-in and orders go to the
 * test server, whose last request per route is inspected.
 */
package cn.welleno.sdk.anzhi;

import static org.junit.Assert.*;
import static testsupport.TestEnv.*;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.ChannelSdk;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import com.anzhi.usercenter.sdk.AnzhiUserCenter;
import testsupport.Results;

/** Channel usesdk=7: the adapter built and called as GoGameSDK does, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AnzhiSdkTest {
	private final Results got = new Results();
	private Activity act;

	@BeforeClass
	public static void serverUp() {
		server();
	}

	/**
	 * The user center is a singleton with static codes, so its state outlives each test and is
	 * restored here.
	 */
	@After
	public void reset() {
		AnzhiUserCenter.loginCode = 200;
		AnzhiUserCenter.payCode = -1;
		AnzhiUserCenter.getInstance().floatShown = false;
		AnzhiUserCenter.getInstance().floatActivity = null;
	}

	/**
	 * Also assigns act, so tests must call adapter() before using act.
	 */
	private AnzhiSdk adapter() {
		act = host();
		return new AnzhiSdk(app(), channelConfig("usesdk", "7", "appid", "az-app", "appkey", "az-secret", "gameName", "围棋"));
	}

	@Test
	public void initSetsTheUserCenterUpAndTheFloatIconShowsOnlyOnAnActivity() {
		ChannelSdk sdk = adapter();
		AnzhiUserCenter uc = AnzhiUserCenter.getInstance();
		// The config's appid and appkey are expected to come through as the user center's appKey
		// and secret, along with the game name and a fixed channel name.
		assertEquals("az-app/az-secret/AnZhi/围棋",
				uc.cpInfo.appKey + "/" + uc.cpInfo.secret + "/" + uc.cpInfo.channel + "/" + uc.cpInfo.gameName);
		assertTrue(uc.keybackCall instanceof KeybackListener);
		// The application Context is not an Activity, so the icon must stay hidden; only the
		// Activity shows it and is recorded as floatActivity.
		sdk.showFloatIcon(app());
		assertFalse(uc.floatShown);
		sdk.showFloatIcon(act);
		assertTrue(uc.floatShown);
		assertSame(act, uc.floatActivity);
		sdk.hideFloatIcon(act);
		assertFalse(uc.floatShown);
	}

	@Test
	public void signInHandsTheAccountToTheListener() throws Exception {
		((SdkOperations) adapter()).login(act, got);
		waitFor("sign-in", () -> !got.isEmpty());
		JSONObject sent = server().lastRequest.get("IOtherGame/IGameActivation");
		Bundle b = got.ok(0);
		// Account is expected to be "ch_" plus the Uin that was sent, and the Uin to be the sid
		// with "sid-" replaced by "uid-". For example, sid "sid-7" pairs with Uin "uid-7" and
		// Account "ch_uid-7".
		assertEquals("ch_" + sent.getString("Uin"), b.getString("Account"));
		assertNotNull(b.getString("UserId"));
		assertEquals(sent.getString("sid").replace("sid-", "uid-"), sent.getString("Uin"));
		// APPID is expected to be the GoGameSDK app id "go-app", not the channel's "az-app".
		assertEquals("go-app", sent.getString("APPID"));
		assertFalse(prefs("INSTALLATION").getString("LogTime", "").isEmpty());
	}

	@Test
	public void signInRefusedByTheUserCenterOrTheServer() {
		AnzhiSdk sdk = adapter();
		AnzhiUserCenter.loginCode = 401;
		sdk.login(act, got);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("code=401"));
		assertEquals("1000:用户登录失败", got.get(0));
		// A key_login callback with an empty sid, fed straight to AnzhiCallbackHandler, must
		// produce the second failure, which arrives asynchronously.
		new AnzhiCallbackHandler(sdk).onCallback(null,
				"{\"callback_key\":\"key_login\",\"code\":200,\"uid\":\"u1\",\"sid\":\"\"}");
		waitFor("refusal", () -> got.size() == 2);
		assertEquals("1000:获取用户信息失败，请重新登录", got.get(1));
	}

	@Test
	public void payCreatesTheOrderAndTheUserCenterPays() {
		setNetwork(true);
		AnzhiUserCenter.payCode = 200;
		((SdkOperations) adapter()).pay(act, payInfo("10001", "100金币", 6.0), got);
		waitFor("order", () -> !got.isEmpty());
		Bundle b = got.ok(0);
		assertEquals(2001, b.getInt("Key"));
		// The toast must quote the same UserOrder that the Bundle carries, along with the amount
		// 6.0.
		assertEquals("支付成功 \n订单号: " + b.getString("UserOrder") + "\n金额: 6.0\n时间: ",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payNotPaidOfflineOrRefused() {
		AnzhiSdk sdk = adapter();
		setNetwork(false);
		// Offline, pay shows NetErrorDialog instead of placing an order.
		sdk.pay(act, payInfo("10001", "100金币", 6.0), got);
		assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof NetErrorDialog);
		setNetwork(true);
		sdk.pay(act, payInfo("10001", "100金币", 6.0), got);
		waitFor("order", () -> got.size() == 1);
		// With payCode not set to 200, the order is still created, and the toast reports code=-1.
		assertEquals("code=-1,desc=", ShadowToast.getTextOfLatestToast());
		sdk.pay(act, payInfo("", "100金币", 6.0), got);
		waitFor("refusal", () -> got.size() == 2);
		// The expected text matches the one PayOrderCallback sends with PAY_ERROR_USERID_CODE.
		assertEquals("106:user_id错误，请检查是否正确传入用户ID", got.get(1));
	}

	@Test
	public void logoutAndAccountSwitchReachTheListeners() throws Exception {
		AnzhiSdk sdk = adapter();
		// After useChannel, GoGameSDK's callback listener is expected to receive the adapter's
		// notices, as the assertions below show.
		GoGameSDK go = useChannel(sdk, SdkConfig.load(app(), null, "go-app", "go-key"));
		List<String> calls = new ArrayList<String>();
		go.setCallBackListener((code, msg) -> calls.add(code + ":" + msg));
		sdk.userCenter.logout(act); // the switch the user center's own window offers
		// The switch must reach the game listener exactly once and also show a toast.
		assertEquals("[2006:用户切换账号]", calls.toString());
		assertEquals("已退出账户 ", ShadowToast.getTextOfLatestToast());

		setNetwork(true);
		// Here logout needs no dialog click: the answer, null, arrives after the server logout,
		// unlike the flow in LogoutAndDataTest.
		go.logout(act, new UserInfo("10001", "ch_u1", "1700000000"), got);
		waitFor("server logout", () -> !got.isEmpty());
		assertNull(got.get(0));
		assertEquals("10001", server().lastRequest.get("IGame/IGameLogout").getString("user_id"));
	}
}
