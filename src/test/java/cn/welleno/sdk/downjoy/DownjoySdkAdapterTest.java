package cn.welleno.sdk.downjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestEnv.*;

import android.app.Activity;
import android.os.Bundle;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.PayInfo;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.PayController;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;

import com.downjoy.Downjoy;
import testsupport.Results;

/** Channel usesdk=6: the Downjoy adapter built and called as GoGameSDK does, against the Downjoy stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownjoySdkAdapterTest {
	/**
	 * The host activity that dialogs and SDK calls need, created fresh for each test.
	 */
	private Activity activity;
	private SdkConfig config;
	private SdkOperations sdk;
	/**
	 * Collects every callback in arrival order; code(i), msg(i) and ok(i) read the i-th entry.
	 */
	private final Results results = new Results();

	@BeforeClass
	public static void serverUp() {
		server();
	}

	@Before
	public void setUp() {
		setNetwork(true);
		activity = host();
		config = channelConfig("usesdk", "6", "merchantId", "m88", "appid", "a99", "serverSeqNum", "1", "appkey", "k77");
		assertEquals(6, config.getUseSdk());
		sdk = new DownjoySdkAdapter(app(), config);
	}

	@After
	public void resetStandIn() {
		Downjoy.loginCode = 0;
		Downjoy.payCode = -1;
		Downjoy.calls.clear();
	}

	@Test
	public void initMakesTheSdkWithTheConfiguredValues() {
		// Constructing the adapter alone performs these four calls in this order; init happens in
		// the constructor, not in login.
		assertEquals(Arrays.asList("getInstance m88 a99 1 k77", "showDownjoyIconAfterLogined true",
				"openMemberCenterDialog", "setInitLocation 7"), Downjoy.calls);
	}

	@Test
	public void signInHandsOnTheServerAccountOfTheMember() throws Exception {
		sdk.login(activity, results);
		waitFor("sign-in", () -> results.size() > 0);
		String mid = server().lastRequest.get("IOtherGame/IGameActivation").getString("Uin");
		assertTrue(mid, mid.startsWith("mid-"));
		// The account reported to the game is the member id with the channel prefix "ch_".
		assertEquals("ch_" + mid, results.ok(0).getString("Account"));
		assertTrue(results.ok(0).getString("UserId").length() > 0);
	}

	@Test
	public void signInErrors() {
		Downjoy.loginCode = 1;
		sdk.login(activity, results);
		LoginCallback callback = new LoginCallback((DownjoySdkAdapter) sdk);
		callback.onError(new Error("网络异常"));
		// A non-zero loginCode and an explicit onError each add one 1000 result, giving two
		// entries.
		assertEquals(Arrays.asList(1000, 1000), results.codes());

		// a sign-in without a token fails
		Bundle noToken = new Bundle();
		noToken.putString("dj_mid", "mid-x");
		callback.onLoginSuccess(noToken);
		// A login Bundle with a member id but no token still fails with 1000, as the third result.
		assertEquals(1000, results.code(2));

		// the server refuses a session it does not know
		((DownjoySdkAdapter) sdk).fetchUserInfo("", "mid-x");
		waitFor("refusal", () -> results.size() == 4);
		assertEquals(1000, results.code(3));
		assertEquals("获取用户信息失败，请重新登录", results.msg(3));
	}

	@Test
	public void payOrdersThenPaysInTheDialog() {
		Downjoy.payCode = 0;
		sdk.pay(activity, payInfo("10001"), results);
		waitFor("pay", () -> results.size() == 2);
		String order = results.ok(0).getString("UserOrder");
		// 2001 is reported when the server order is created, and 2002 when the dialog pays it.
		// Both carry the same UserOrder.
		assertEquals(2001, results.ok(0).getInt("Key"));
		assertEquals(2002, results.ok(1).getInt("Key"));
		assertEquals(order, results.ok(1).getString("UserOrder"));
		assertTrue(Downjoy.calls.contains("openPaymentDialog 6.0 元宝 " + order));
	}

	@Test
	public void payErrors() {
		setNetwork(false);
		// Offline, pay only shows a NetErrorDialog and reports nothing; the first result below is
		// the later 106.
		sdk.pay(activity, payInfo("10001"), results);
		assertTrue(ShadowDialog.getLatestDialog() instanceof NetErrorDialog);

		setNetwork(true);
		// An empty user id makes the server refuse the order, which reaches the game as 106.
		sdk.pay(activity, payInfo(""), results);
		waitFor("refused order", () -> results.size() == 1);
		assertEquals(106, results.code(0));

		// the stand-in answers "not paid"
		sdk.pay(activity, payInfo("10001"), results);
		waitFor("payment error", () -> results.size() == 3);
		assertEquals(2001, results.ok(1).getInt("Key"));
		assertEquals(2004, results.code(2));

		// A payment error raised inside the SDK also maps to 2004.
		new PaymentCallback(new OrderResultCallback((DownjoySdkAdapter) sdk)).onError(new Error("网络异常"));
		assertEquals(2004, results.code(3));
	}

	@Test
	public void logoutThroughTheFacadeLogsOutOfTheServerAndTheSdk() throws Exception {
		// useChannel installs the adapter behind the GoGameSDK facade, so logout goes through the
		// same route a game uses.
		GoGameSDK facade = useChannel(sdk, config);
		Downjoy.calls.clear();
		facade.logout(activity, new UserInfo("10001", "acc", "1"), results);
		waitFor("server logout", () -> results.size() == 1);
		// A successful logout is reported with a null payload.
		assertNull(results.ok(0));
		assertEquals("10001", server().lastRequest.get("IGame/IGameLogout").getString("user_id"));
		assertEquals(Arrays.asList("logout", "destroy"), Downjoy.calls);
	}

	@Test
	public void lifecycleReachesTheSdk() {
		Downjoy.calls.clear();
		PayController pc = (PayController) sdk;
		pc.onResume(activity);
		pc.onPause(activity);
		pc.onDestroy(activity);
		// Each lifecycle callback is forwarded one-to-one, in the order it was called.
		assertEquals(Arrays.asList("resume", "pause", "destroy"), Downjoy.calls);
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
