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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
import cn.welleno.sdk.common.callback.ChannelSdk;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import com.anzhi.usercenter.sdk.AnzhiUserCenter;

/** Channel usesdk=7: the adapter built and called as GoGameSDK does, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AnzhiSdkTest {
	private final List<Object> got = new ArrayList<Object>();
	private final ResultListener rec = new ResultListener() {
		public void onSuccess(Bundle b) { got.add(b); }
		public void onFailture(int code, String msg) { got.add(code + ":" + msg); }
	};
	private Activity act;

	@BeforeClass
	public static void serverUp() {
		server();
	}

	@After
	public void reset() {
		AnzhiUserCenter.loginCode = 200;
		AnzhiUserCenter.payCode = -1;
		AnzhiUserCenter.getInstance().floatShown = false;
		AnzhiUserCenter.getInstance().floatActivity = null;
	}

	private AnzhiSdk adapter() {
		act = Robolectric.buildActivity(Activity.class).setup().get();
		Properties p = new Properties();
		p.setProperty("usesdk", "7");
		p.setProperty("appid", "az-app");
		p.setProperty("appkey", "az-secret");
		p.setProperty("gameName", "围棋");
		return new AnzhiSdk(app(), SdkConfig.load(app(), p, "go-app", "go-key"));
	}

	private PayInfo payInfo(String userId) {
		PayInfo info = new PayInfo();
		info.setUserId(userId);
		info.setProductName("100金币");
		info.setAmount(6.0);
		return info;
	}

	@Test
	public void initSetsTheUserCenterUpAndTheFloatIconShowsOnlyOnAnActivity() {
		ChannelSdk sdk = adapter();
		AnzhiUserCenter uc = AnzhiUserCenter.getInstance();
		assertEquals("az-app/az-secret/AnZhi/围棋",
				uc.cpInfo.appKey + "/" + uc.cpInfo.secret + "/" + uc.cpInfo.channel + "/" + uc.cpInfo.gameName);
		assertTrue(uc.keybackCall instanceof KeybackListener);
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
		((SdkOperations) adapter()).login(act, rec);
		waitFor("sign-in", () -> !got.isEmpty());
		JSONObject sent = server().lastRequest.get("IOtherGame/IGameActivation");
		Bundle b = (Bundle) got.get(0);
		assertEquals("ch_" + sent.getString("Uin"), b.getString("Account"));
		assertNotNull(b.getString("UserId"));
		assertEquals(sent.getString("sid").replace("sid-", "uid-"), sent.getString("Uin"));
		assertEquals("go-app", sent.getString("APPID"));
		assertFalse(prefs("INSTALLATION").getString("LogTime", "").isEmpty());
	}

	@Test
	public void signInRefusedByTheUserCenterOrTheServer() {
		AnzhiSdk sdk = adapter();
		AnzhiUserCenter.loginCode = 401;
		sdk.login(act, rec);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("code=401"));
		new AnzhiCallbackHandler(sdk).onCallback(null,
				"{\"callback_key\":\"key_login\",\"code\":200,\"uid\":\"u1\",\"sid\":\"\"}");
		waitFor("refusal", () -> !got.isEmpty());
		assertEquals("1000:获取用户信息失败，请重新登录", got.get(0));
	}

	@Test
	public void payCreatesTheOrderAndTheUserCenterPays() {
		setNetwork(true);
		AnzhiUserCenter.payCode = 200;
		((SdkOperations) adapter()).pay2(act, payInfo("10001"), rec);
		waitFor("order", () -> !got.isEmpty());
		Bundle b = (Bundle) got.get(0);
		assertEquals(2001, b.getInt("Key"));
		assertEquals("支付成功 \n订单号: " + b.getString("UserOrder") + "\n金额: 6.0\n时间: ",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payNotPaidOfflineOrRefused() {
		AnzhiSdk sdk = adapter();
		setNetwork(false);
		sdk.pay2(act, payInfo("10001"), rec);
		assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof NetErrorDialog);
		setNetwork(true);
		sdk.pay2(act, payInfo("10001"), rec);
		waitFor("order", () -> got.size() == 1);
		assertEquals("code=-1,desc=", ShadowToast.getTextOfLatestToast());
		sdk.pay2(act, payInfo(""), rec);
		waitFor("refusal", () -> got.size() == 2);
		assertEquals("106:user_id错误，请检查是否正确传入用户ID", got.get(1));
	}

	@Test
	public void logoutAndAccountSwitchReachTheListeners() throws Exception {
		AnzhiSdk sdk = adapter();
		GoGameSDK go = GoGameSDK.getGoGameSDK();
		set(go, "sdkapi", sdk);
		set(go, "configInfo", SdkConfig.load(app(), null, "go-app", "go-key"));
		List<String> calls = new ArrayList<String>();
		go.setCallBackListener((code, msg) -> calls.add(code + ":" + msg));
		sdk.userCenter.logout(act); // the switch the user center's own window offers
		assertEquals("[2006:用户切换账号]", calls.toString());
		assertEquals("已退出账户 ", ShadowToast.getTextOfLatestToast());

		setNetwork(true);
		go.logout(act, new UserInfo("10001", "ch_u1", "1700000000"), rec);
		waitFor("server logout", () -> !got.isEmpty());
		assertNull(got.get(0));
		assertEquals("10001", server().lastRequest.get("IGame/IGameLogout").getString("user_id"));
	}

	private static void set(Object o, String name, Object value) throws Exception {
		Field f = GoGameSDK.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}
}
