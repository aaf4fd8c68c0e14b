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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.SdkOperations;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

/** Channel usesdk=12: the adapter built and called as GoGameSDK does, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MiSdkAdapterTest {
	private final List<Object> got = new ArrayList<Object>();
	private final ResultListener rec = new ResultListener() {
		public void onSuccess(Bundle b) { got.add(b == null ? null : new Bundle(b)); }
		public void onFailture(int code, String msg) { got.add(code + ":" + msg); }
	};
	private Activity act;
	private SdkConfig config;

	@BeforeClass
	public static void serverUp() {
		server();
	}

	@After
	public void reset() {
		MiCommplatform.loginCode = 0;
		MiCommplatform.payCode = -18004;
		MiCommplatform.appInfo = null;
	}

	private MiSdkAdapter adapter() {
		act = Robolectric.buildActivity(Activity.class).setup().get();
		Properties p = new Properties();
		p.setProperty("usesdk", "12");
		p.setProperty("appid", "2882303761517");
		p.setProperty("appkey", "mi-key");
		config = SdkConfig.load(app(), p, "go-app", "go-key");
		return new MiSdkAdapter(app(), config);
	}

	/** Signs in and clears what the sign-in reported. */
	private MiSdkAdapter signedIn() {
		MiSdkAdapter sdk = adapter();
		sdk.login(act, rec);
		waitFor("sign-in", () -> !got.isEmpty());
		got.clear();
		setNetwork(true);
		return sdk;
	}

	private static PayInfo payInfo(String userId) {
		PayInfo info = new PayInfo();
		info.setUserId(userId);
		info.setProductName("100金币");
		info.setAmount(6.0);
		return info;
	}

	@Test
	public void initGivesTheAppInfoTheScreensOrientation() {
		adapter();
		MiAppInfo info = MiCommplatform.appInfo;
		assertEquals("2882303761517/mi-key/vertical", info.appId + "/" + info.appKey + "/" + info.orientation);
		RuntimeEnvironment.setQualifiers("+land");
		adapter();
		assertEquals(ScreenOrientation.horizontal, MiCommplatform.appInfo.orientation);
	}

	@Test
	public void signInHandsTheAccountToTheListener() throws Exception {
		((SdkOperations) adapter()).login(act, rec);
		waitFor("sign-in", () -> !got.isEmpty());
		JSONObject sent = server().lastRequest.get("IOtherGame/IGameActivation");
		Bundle b = (Bundle) got.get(0);
		assertEquals("ch_" + sent.getString("Uin"), b.getString("Account"));
		assertNotNull(b.getString("UserId"));
		assertEquals(sent.getString("sid").replace("sid-", "user-"), sent.getString("nickName"));
		assertEquals("12", sent.getString("PLATFORM_ID"));
		assertFalse(prefs("INSTALLATION").getString("LogTime", "").isEmpty());
	}

	@Test
	public void signInFailedCancelledInProgressOrRefused() {
		MiSdkAdapter sdk = adapter();
		for (int code : new int[] {-102, -12, -18006}) {
			MiCommplatform.loginCode = code;
			sdk.login(act, rec);
			advance(0);
		}
		assertEquals("[1000:用户登录失败, 1000:用户登录失败]", got.toString());
		sdk.verifyAndLogin("", "1", "n");
		waitFor("refusal", () -> got.size() == 3);
		assertEquals("1000:获取用户信息失败，请重新登录", got.get(2));
	}

	@Test
	public void payAfterSignInIsReportedAsPaid() {
		MiSdkAdapter sdk = signedIn();
		MiCommplatform.payCode = 0;
		((SdkOperations) sdk).pay2(act, payInfo("10001"), rec);
		waitFor("pay", () -> got.size() == 2);
		Bundle order = (Bundle) got.get(0), paid = (Bundle) got.get(1);
		assertEquals(2001, order.getInt("Key"));
		assertEquals(2002, paid.getInt("Key"));
		assertEquals(order.getString("UserOrder"), paid.getString("UserOrder"));
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payNotCompletedFailedInProgressOrRefused() {
		MiSdkAdapter sdk = signedIn();
		for (int code : new int[] {-18004, -18003, -18006}) {
			MiCommplatform.payCode = code;
			sdk.pay2(act, payInfo("10001"), rec);
			int n = got.size();
			waitFor("order", () -> got.size() > n);
			advance(0);
		}
		assertEquals("正在执行，不要重复操作", ShadowToast.getTextOfLatestToast());
		assertEquals("2003:用户未完成支付操作", got.get(1));
		assertEquals("2004:购买失败", got.get(3));
		assertEquals(5, got.size());
		sdk.pay2(act, payInfo(""), rec);
		waitFor("refusal", () -> got.size() == 6);
		assertEquals("106:user_id错误，请检查是否正确传入用户ID", got.get(5));
	}

	@Test
	public void logoutThroughTheFacade() throws Exception {
		MiSdkAdapter sdk = adapter();
		GoGameSDK go = GoGameSDK.getGoGameSDK();
		set(go, "sdkapi", sdk);
		set(go, "configInfo", config);
		setNetwork(true);
		go.logout(act, new UserInfo("10001", "ch_1", "1700000000"), rec);
		waitFor("server logout", () -> !got.isEmpty());
		assertNull(got.get(0));
		JSONObject sent = server().lastRequest.get("IGame/IGameLogout");
		assertEquals("10001", sent.getString("user_id"));
		assertEquals("12", sent.getString("PLATFORM_ID"));
	}

	private static void set(Object o, String name, Object value) throws Exception {
		Field f = GoGameSDK.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}
}
