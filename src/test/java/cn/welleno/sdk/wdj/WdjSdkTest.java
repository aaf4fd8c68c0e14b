/*
 * Exercises the channel 8 adapter: sign-in through WandouGamesApi followed by server activation,
 * pay through a server order handed to the SDK, and logout through the facade. There is no @Before
 * method. Each test calls adapter(), which makes a fresh host activity, config and adapter, and
 * turns the network on itself where it needs it. The static loginFinishType on WandouGamesApi
 * decides how sign-in finishes, and reset() sets it back to LOGIN.
 */
package cn.welleno.sdk.wdj;

import static org.junit.Assert.*;
import static testsupport.TestEnv.*;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;
import testsupport.Results;

/** Channel usesdk=8: the adapter built and called as GoGameSDK does, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WdjSdkTest {
	private final Results got = new Results();
	private Activity act;
	private SdkConfig config;

	@BeforeClass
	public static void serverUp() {
		server();
	}

	@After
	public void reset() {
		WandouGamesApi.loginFinishType = LoginFinishType.LOGIN;
	}

	private WdjSdk adapter() {
		act = host();
		// usesdk 8 shows up as PLATFORM_ID 8 in the server requests checked below.
		config = channelConfig("usesdk", "8", "appid", "100000001", "appkey", "wdj-key");
		return new WdjSdk(app(), config);
	}

	@Test
	public void signInHandsTheAccountToTheListener() throws Exception {
		((SdkOperations) adapter()).login(act, got);
		waitFor("sign-in", () -> !got.isEmpty());
		JSONObject sent = server().lastRequest.get("IOtherGame/IGameActivation");
		Bundle b = got.ok(0);
		assertEquals("ch_" + sent.getString("Uin"), b.getString("Account"));
		assertNotNull(b.getString("UserId"));
		// The Uin sent is the sid with its sid- prefix replaced by uid-.
		assertEquals(sent.getString("sid").replace("sid-", "uid-"), sent.getString("Uin"));
		assertEquals("8", sent.getString("PLATFORM_ID"));
		assertFalse(prefs("INSTALLATION").getString("LogTime", "").isEmpty());
	}

	@Test
	public void signInCancelledIncompleteOrRefused() {
		WdjSdk sdk = adapter();
		// A cancelled login answers 1000 at once; Results prints each entry as code:message.
		WandouGamesApi.loginFinishType = LoginFinishType.CANCEL;
		sdk.login(act, got);
		assertEquals("[1000:取消登录]", got.toString());
		// A LOGIN finish whose player has an empty token creates no HTTP sender and reports a
		// login failure as entry 1.
		new LoginListener(sdk).onLoginFinished(LoginFinishType.LOGIN, new UnverifiedPlayer("u1", ""));
		assertNull("no request without a token", sdk.httpSender);
		assertEquals("1000:用户登录失败", got.get(1));
		// requestUserInfo with an empty token does reach the server, which refuses it as entry 2.
		sdk.requestUserInfo("", "u1");
		waitFor("refusal", () -> got.size() == 3);
		assertEquals("1000:获取用户信息失败，请重新登录", got.get(2));
	}

	@Test
	public void payOrdersThenHandsTheOrderToTheSdk() {
		setNetwork(true);
		((SdkOperations) adapter()).pay(act, payInfo("10001", "100金币", 1.13), got);
		waitFor("order", () -> got.size() == 2);
		Bundle order = got.ok(0), paid = got.ok(1);
		assertEquals(2001, order.getInt("Key"));
		assertEquals(2002, paid.getInt("Key"));
		assertEquals(order.getString("UserOrder"), paid.getString("UserOrder"));
		WandouGamesApi api = WdjSdk.wandouApi;
		// The SDK gets the product name, the 1.13 price turned into 113, and the order number from
		// answer 0.
		assertEquals("100金币/113/" + order.getString("UserOrder"), api.payName + "/" + api.payPrice + "/" + api.payOrder);
	}

	@Test
	public void payOfflineRetriesAndARefusedOrderIs106() {
		WdjSdk sdk = adapter();
		setNetwork(false);
		sdk.pay(act, payInfo("", "100金币", 6.0), got);
		Dialog retry = ShadowDialog.getLatestDialog();
		assertTrue(retry instanceof NetErrorDialog);
		setNetwork(true);
		// Retrying with the network back orders with an empty user id, which is refused with 106
		// as the only answer.
		click(retry.getWindow().getDecorView(), "fail_page_bn_reload");
		waitFor("refusal", () -> !got.isEmpty());
		assertEquals("[106:user_id错误，请检查是否正确传入用户ID]", got.toString());
	}

	@Test
	public void logoutThroughTheFacade() throws Exception {
		WdjSdk sdk = adapter();
		GoGameSDK go = useChannel(sdk, config);
		setNetwork(true);
		// Logout succeeds as a null answer, sending the user id and PLATFORM_ID 8 to the server.
		go.logout(act, new UserInfo("10001", "ch_u1", "1700000000"), got);
		waitFor("server logout", () -> !got.isEmpty());
		assertNull(got.get(0));
		JSONObject sent = server().lastRequest.get("IGame/IGameLogout");
		assertEquals("10001", sent.getString("user_id"));
		assertEquals("8", sent.getString("PLATFORM_ID"));
	}
}
