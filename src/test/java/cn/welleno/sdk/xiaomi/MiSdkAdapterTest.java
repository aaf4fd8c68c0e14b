/*
 * Exercises the channel 12 adapter. Init sets MiCommplatform.appInfo, and sign-in calls the
 * platform and then activates the account on the test server. Pay gets an order from the server
 * before paying through the platform, and logout goes through the facade. Static loginCode,
 * payCode and appInfo on MiCommplatform set the platform's answers and are reset after each test.
 * adapter() builds a fresh host, config and adapter per call, and signedIn() clears the sign-in
 * answer so pay tests count from zero.
 */
package cn.welleno.sdk.xiaomi;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.SdkOperations;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;
import testsupport.Results;

/** Channel usesdk=12: the adapter built and called as GoGameSDK does, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MiSdkAdapterTest {
	private final Results got = new Results();
	private Activity act;
	private SdkConfig config;

	@BeforeClass
	public static void serverUp() {
		server();
	}

	@After
	public void reset() {
		MiCommplatform.loginCode = 0;
		// -18004 is the default pay code; in the pay test it gives 2003, and appInfo is cleared so
		// each test sees only the app info from its own constructor.
		MiCommplatform.payCode = -18004;
		MiCommplatform.appInfo = null;
	}

	private MiSdkAdapter adapter() {
		act = host();
		// appid and appkey go into the app info, and usesdk 12 shows up as PLATFORM_ID 12 in
		// server requests.
		config = channelConfig("usesdk", "12", "appid", "2882303761517", "appkey", "mi-key");
		return new MiSdkAdapter(app(), config);
	}

	/** Signs in and clears what the sign-in reported. */
	private MiSdkAdapter signedIn() {
		MiSdkAdapter sdk = adapter();
		sdk.login(act, got);
		waitFor("sign-in", () -> !got.isEmpty());
		got.clear();
		// The network is turned on for the order requests that follow.
		setNetwork(true);
		return sdk;
	}

	@Test
	public void initGivesTheAppInfoTheScreensOrientation() {
		adapter();
		MiAppInfo info = MiCommplatform.appInfo;
		// The constructor builds the app info from the configured id and key and the current
		// orientation, vertical by default.
		assertEquals("2882303761517/mi-key/vertical", info.appId + "/" + info.appKey + "/" + info.orientation);
		// After switching to landscape qualifiers, a new adapter reports horizontal.
		RuntimeEnvironment.setQualifiers("+land");
		adapter();
		assertEquals(ScreenOrientation.horizontal, MiCommplatform.appInfo.orientation);
	}

	@Test
	public void signInHandsTheAccountToTheListener() throws Exception {
		((SdkOperations) adapter()).login(act, got);
		waitFor("sign-in", () -> !got.isEmpty());
		JSONObject sent = server().lastRequest.get("IOtherGame/IGameActivation");
		Bundle b = got.ok(0);
		assertEquals("ch_" + sent.getString("Uin"), b.getString("Account"));
		assertNotNull(b.getString("UserId"));
		// The nickName sent is the sid with sid- replaced by user-.
		assertEquals(sent.getString("sid").replace("sid-", "user-"), sent.getString("nickName"));
		assertEquals("12", sent.getString("PLATFORM_ID"));
		assertFalse(prefs("INSTALLATION").getString("LogTime", "").isEmpty());
	}

	@Test
	public void signInFailedCancelledInProgressOrRefused() {
		MiSdkAdapter sdk = adapter();
		// Four login codes yield only three 1000 answers, so one of them reports nothing;
		// advance(0) runs queued work before the next login.
		for (int code : new int[] {-102, -12, -18006, -1}) {
			MiCommplatform.loginCode = code;
			sdk.login(act, got);
			advance(0);
		}
		assertEquals("[1000:用户登录失败, 1000:用户登录失败, 1000:用户登录失败]", got.toString());
		// verifyAndLogin with an empty session is refused by the server as entry 3.
		sdk.verifyAndLogin("", "1", "n");
		waitFor("refusal", () -> got.size() == 4);
		assertEquals("1000:获取用户信息失败，请重新登录", got.get(3));
	}

	@Test
	public void payAfterSignInIsReportedAsPaid() {
		MiSdkAdapter sdk = signedIn();
		MiCommplatform.payCode = 0;
		((SdkOperations) sdk).pay(act, payInfo("10001", "100金币", 6.0), got);
		waitFor("pay", () -> got.size() == 2);
		Bundle order = got.ok(0), paid = got.ok(1);
		assertEquals(2001, order.getInt("Key"));
		assertEquals(2002, paid.getInt("Key"));
		assertEquals(order.getString("UserOrder"), paid.getString("UserOrder"));
		// A paid order also shows a success toast.
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payNotCompletedFailedInProgressOrRefused() {
		MiSdkAdapter sdk = signedIn();
		// Each pay first adds its 2001 order answer. -18004 then adds 2003 at index 1 and -18003
		// adds 2004 at index 3. -18006 adds no answer but shows an in-progress toast, so five
		// entries remain.
		for (int code : new int[] {-18004, -18003, -18006}) {
			MiCommplatform.payCode = code;
			sdk.pay(act, payInfo("10001", "100金币", 6.0), got);
			int n = got.size();
			// Waits for the order answer before the next code is set, so the answers of different
			// pays do not interleave.
			waitFor("order", () -> got.size() > n);
			advance(0);
		}
		assertEquals("正在执行，不要重复操作", ShadowToast.getTextOfLatestToast());
		assertEquals("2003:用户未完成支付操作", got.get(1));
		assertEquals("2004:购买失败", got.get(3));
		assertEquals(5, got.size());
		sdk.pay(act, payInfo("", "100金币", 6.0), got);
		waitFor("refusal", () -> got.size() == 6);
		assertEquals("106:user_id错误，请检查是否正确传入用户ID", got.get(5));
		// An order callback with no order reports 106 again, as entry 6.
		new PayOrderCallback(sdk).onSuccess(null);
		assertEquals("no order (cancelled)", "106:user_id错误，请检查是否正确传入用户ID", got.get(6));
	}

	@Test
	public void logoutThroughTheFacade() throws Exception {
		MiSdkAdapter sdk = adapter();
		GoGameSDK go = useChannel(sdk, config);
		setNetwork(true);
		// Logout succeeds as a null answer, sending the user id and PLATFORM_ID 12 to the server.
		go.logout(act, new UserInfo("10001", "ch_1", "1700000000"), got);
		waitFor("server logout", () -> !got.isEmpty());
		assertNull(got.get(0));
		JSONObject sent = server().lastRequest.get("IGame/IGameLogout");
		assertEquals("10001", sent.getString("user_id"));
		assertEquals("12", sent.getString("PLATFORM_ID"));
	}
}
