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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import com.wandoujia.mariosdk.plugin.api.api.WandouGamesApi;
import com.wandoujia.mariosdk.plugin.api.model.model.LoginFinishType;
import com.wandoujia.mariosdk.plugin.api.model.model.UnverifiedPlayer;

/** Channel usesdk=8: the adapter built and called as GoGameSDK does, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WdjSdkTest {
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
		WandouGamesApi.loginFinishType = LoginFinishType.LOGIN;
	}

	private WdjSdk adapter() {
		act = Robolectric.buildActivity(Activity.class).setup().get();
		Properties p = new Properties();
		p.setProperty("usesdk", "8");
		p.setProperty("appid", "100000001");
		p.setProperty("appkey", "wdj-key");
		config = SdkConfig.load(app(), p, "go-app", "go-key");
		return new WdjSdk(app(), config);
	}

	private static PayInfo payInfo(String userId) {
		PayInfo info = new PayInfo();
		info.setUserId(userId);
		info.setProductName("100金币");
		info.setAmount(6.0);
		return info;
	}

	@Test
	public void signInHandsTheAccountToTheListener() throws Exception {
		((SdkOperations) adapter()).login(act, rec);
		waitFor("sign-in", () -> !got.isEmpty());
		JSONObject sent = server().lastRequest.get("IOtherGame/IGameActivation");
		Bundle b = (Bundle) got.get(0);
		assertEquals("ch_" + sent.getString("Uin"), b.getString("Account"));
		assertNotNull(b.getString("UserId"));
		assertEquals(sent.getString("sid").replace("sid-", "uid-"), sent.getString("Uin"));
		assertEquals("8", sent.getString("PLATFORM_ID"));
		assertFalse(prefs("INSTALLATION").getString("LogTime", "").isEmpty());
	}

	@Test
	public void signInCancelledIncompleteOrRefused() {
		WdjSdk sdk = adapter();
		WandouGamesApi.loginFinishType = LoginFinishType.CANCEL;
		sdk.login(act, rec);
		assertEquals("[1000:取消登录]", got.toString());
		new LoginListener(sdk).onLoginFinished(LoginFinishType.LOGIN, new UnverifiedPlayer("u1", ""));
		assertNull("no request without a token", sdk.httpSender);
		sdk.requestUserInfo("", "u1");
		waitFor("refusal", () -> got.size() == 2);
		assertEquals("1000:获取用户信息失败，请重新登录", got.get(1));
	}

	@Test
	public void payOrdersThenHandsTheOrderToTheSdk() {
		setNetwork(true);
		PayInfo info = payInfo("10001");
		info.setAmount(1.13);
		((SdkOperations) adapter()).pay2(act, info, rec);
		waitFor("order", () -> got.size() == 2);
		Bundle order = (Bundle) got.get(0), paid = (Bundle) got.get(1);
		assertEquals(2001, order.getInt("Key"));
		assertEquals(2002, paid.getInt("Key"));
		assertEquals(order.getString("UserOrder"), paid.getString("UserOrder"));
		WandouGamesApi api = WdjSdk.wandouApi;
		assertEquals("100金币/113/" + order.getString("UserOrder"), api.payName + "/" + api.payPrice + "/" + api.payOrder);
	}

	@Test
	public void payOfflineRetriesAndARefusedOrderIs106() {
		WdjSdk sdk = adapter();
		setNetwork(false);
		sdk.pay2(act, payInfo(""), rec);
		Dialog retry = ShadowDialog.getLatestDialog();
		assertTrue(retry instanceof NetErrorDialog);
		setNetwork(true);
		view(retry.getWindow().getDecorView(), "fail_page_bn_reload").performClick();
		waitFor("refusal", () -> !got.isEmpty());
		assertEquals("[106:user_id错误，请检查是否正确传入用户ID]", got.toString());
	}

	@Test
	public void logoutThroughTheFacade() throws Exception {
		WdjSdk sdk = adapter();
		GoGameSDK go = GoGameSDK.getGoGameSDK();
		set(go, "sdkapi", sdk);
		set(go, "configInfo", config);
		setNetwork(true);
		go.logout(act, new UserInfo("10001", "ch_u1", "1700000000"), rec);
		waitFor("server logout", () -> !got.isEmpty());
		assertNull(got.get(0));
		JSONObject sent = server().lastRequest.get("IGame/IGameLogout");
		assertEquals("10001", sent.getString("user_id"));
		assertEquals("8", sent.getString("PLATFORM_ID"));
	}

	private static void set(Object o, String name, Object value) throws Exception {
		Field f = GoGameSDK.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}
}
