/*
 * Drives the channel 2 adapter both directly and through the GoGameSDK facade. Each test checks
 * what the adapter reports to a Results recorder and what the test server received. Static codes
 * on NdCommplatform decide how init, login and pay answer. reset() puts them back after each test
 * because static state outlives a test. Each flow is started, then waitFor polls until the
 * recorder holds the expected count. Entries are read by position in arrival order, so the order
 * of calls in a test fixes which index holds which answer.
 */
package cn.welleno.sdk.nd;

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

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.PayInfo;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.PayController;
import cn.welleno.sdk.common.callback.SdkOperations;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.gc.widget.NdToolBar;
import testsupport.Results;

/** Channel usesdk=2: the 91 adapter as GoGameSDK builds and calls it. */
@RunWith(RobolectricTestRunner.class)
public class NdSdkAdapterTest {
	private Activity activity;
	private SdkConfig config;
	private NdSdkAdapter adapter;
	/**
	 * Collects every answer the adapter gives, in arrival order. Tests address answers by index,
	 * so a test reads entry n only after n+1 answers have arrived.
	 */
	private final Results rec = new Results();

	@BeforeClass
	public static void serverUp() {
		// Brings the shared test server up once for the class; tests later read its lastRequest
		// map, keyed by interface path, and its port.
		server();
	}

	@Before
	public void setUp() {
		setNetwork(true);
		activity = host();
		// channelConfig takes key/value pairs; usesdk 2 selects this channel, and the next line
		// checks the config parsed it as the number 2.
		config = channelConfig("usesdk", "2", "appid", "100010", "appkey", "ndkey");
		assertEquals(2, config.getUseSdk());
		adapter = new NdSdkAdapter(app(), config); // GoGameSDK is built in GameApplication.onCreate
	}

	@After
	public void reset() {
		// Static codes survive between tests, so each goes back to its default: 0 for init and
		// login, -18004 for pay, which the offline retry in payErrorsAndOfflineRetry relies on to
		// get 2003.
		NdCommplatform.initCode = 0;
		NdCommplatform.loginCode = 0;
		NdCommplatform.payCode = -18004;
		// Points HTTP back at the test server's port, undoing the unreachable port that
		// signInFailuresReachTheListenerAs1000 sets.
		System.setProperty("http.proxyPort", String.valueOf(server().port()));
	}

	@Test
	public void signInActivatesTheChannelAccount() throws Exception {
		((SdkOperations) adapter).login(activity, rec);
		// Login answers only after the activation request returns, so the test polls until one
		// answer is recorded.
		waitFor("login answer", () -> rec.size() == 1);
		Bundle b = rec.ok(0);
		JSONObject sent = server().lastRequest.get("IOtherGame/IGameActivation");
		// The account handed to the game is the Uin sent for activation with a ch_ prefix; sign-in
		// also stores LogTime in the INSTALLATION prefs and creates the tool bar.
		assertEquals("ch_" + sent.getString("Uin"), b.getString("Account"));
		assertNotNull(b.getString("UserId"));
		assertTrue(sent.getString("sid").startsWith("sid-"));
		assertNotNull(prefs("INSTALLATION").getString("LogTime", null));
		assertNotNull("tool bar shown", field(adapter, "toolBar"));
	}

	@Test
	public void signInFailuresReachTheListenerAs1000() {
		// With a nonzero init code or a failing login code the adapter answers before login
		// returns, which is why these three calls need no waitFor.
		NdCommplatform.initCode = 1;
		adapter.login(activity, rec);
		NdCommplatform.initCode = 0;
		NdCommplatform.loginCode = -102;
		adapter.login(activity, rec);
		NdCommplatform.loginCode = -12;
		adapter.login(activity, rec);
		// Entry 0 is the init failure, entry 1 the -102 login code and entry 2 the -12 code; all
		// map to 1000, and the first two carry different messages.
		assertEquals(1000, rec.code(0));
		assertEquals("用户未完成登录", rec.msg(0));
		assertEquals(1000, rec.code(1));
		assertEquals("用户登录失败", rec.msg(1));
		assertEquals(1000, rec.code(2));
		// the server cannot be reached: the account is not activated
		NdCommplatform.loginCode = 0;
		System.setProperty("http.proxyPort", "9");
		// Login on the platform succeeds here, so the 1000 at entry 3 comes from the failed
		// activation, with its own message.
		adapter.login(activity, rec);
		waitFor("refusal", () -> rec.size() == 4);
		assertEquals(1000, rec.code(3));
		assertEquals("获取用户信息失败，请重新登录", rec.msg(3));
		// init ends with another code: the wait closes and the listener hears of it
		NdSdkAdapter fresh = new NdSdkAdapter(app(), config);
		NdCommplatform.initCode = 2;
		fresh.login(activity, rec);
		assertEquals(1000, rec.code(4));
		assertFalse(fresh.progressDialog.isShowing());
	}

	@Test
	public void payOrdersThenPaysThroughTheSdk() {
		NdCommplatform.payCode = 0;
		adapter.pay(activity, payInfo("u1"), rec);
		// Pay gives two answers: 2001 when the server issues the order, then 2002 once the SDK
		// pays with payCode 0, both with the same UserOrder.
		waitFor("pay answer", () -> rec.size() == 2);
		// The order request carries the user id from PayInfo.
		String order = server().lastRequest.get("IGoOrder/IGetOrderNumber").optString("user_id");
		assertEquals("u1", order);
		assertEquals(2001, rec.ok(0).getInt("Key"));
		assertEquals(2002, rec.ok(1).getInt("Key"));
		assertEquals(rec.ok(0).getString("UserOrder"), rec.ok(1).getString("UserOrder"));
	}

	@Test
	public void payErrorsAndOfflineRetry() {
		setNetwork(false);
		// Offline, pay shows a NetErrorDialog and reports nothing until the user acts on it.
		adapter.pay(activity, payInfo("u1"), rec);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d instanceof NetErrorDialog);
		assertEquals(0, rec.size());
		setNetwork(true);
		// Reload retries with the network back; payCode is still the -18004 from reset(), so after
		// the 2001 order answer the pay is reported as 2003 at index 1.
		click(d.getWindow().getDecorView(), "fail_page_bn_reload");
		waitFor("cancelled pay", () -> rec.size() == 2);
		assertEquals(2003, rec.code(1));
		// -18003 and another nonzero code such as -1 both map to 2004; each pay adds an order
		// answer and a result, so the count goes 4, then 6.
		NdCommplatform.payCode = -18003;
		adapter.pay(activity, payInfo("u1"), rec);
		waitFor("failed pay", () -> rec.size() == 4);
		assertEquals(2004, rec.code(3));
		NdCommplatform.payCode = -1;
		adapter.pay(activity, payInfo("u1"), rec);
		waitFor("other code", () -> rec.size() == 6);
		assertEquals(2004, rec.code(5));
		// An empty user id makes the server refuse the order with 106, and no pay answer follows,
		// so the count rises by one to 7.
		adapter.pay(activity, payInfo(""), rec);
		waitFor("refused order", () -> rec.size() == 7);
		assertEquals(106, rec.code(6));
	}

	@Test
	public void logoutThroughTheFacadeExitsAndLogsOutWithTheServer() throws Exception {
		// initSDK runs before useChannel hands this adapter and its config to the facade that the
		// test then calls.
		GoGameSDK.initSDK(activity, "go-app", "go-key");
		GoGameSDK go = useChannel(adapter, config);
		go.login(activity, rec);
		waitFor("login", () -> rec.size() == 1);
		String userId = rec.ok(0).getString("UserId");
		go.logout(activity, new UserInfo(userId, rec.ok(0).getString("Account"), null), rec);
		// A successful server logout is recorded as a null answer. The adapter also clears the
		// NdCommplatform session, drops its init listener and marks itself exited, and the facade
		// sets isLogout.
		waitFor("server logout", () -> rec.size() == 2);
		assertNull(rec.ok(1));
		assertEquals(userId, server().lastRequest.get("IGame/IGameLogout").getString("user_id"));
		assertNull(NdCommplatform.getInstance().getSessionId());
		assertNull(adapter.initListener);
		assertTrue(adapter.exited);
		assertTrue((Boolean) field(go, "isLogout"));
	}

	@Test
	public void pauseAndDestroyHandleTheToolBar() throws Exception {
		// Sign-in creates the tool bar that the lifecycle calls then hide, show and release.
		adapter.login(activity, rec);
		waitFor("login", () -> rec.size() == 1);
		NdToolBar bar = (NdToolBar) field(adapter, "toolBar");
		((PayController) adapter).onPause(activity);
		assertFalse(bar.shown);
		((PayController) adapter).onResume(activity);
		assertTrue("tool bar shown again", bar.shown);
		((PayController) adapter).onDestroy(activity);
		assertNull(field(adapter, "toolBar"));
	}

	/**
	 * Builds a 6.0 order for the given user; an empty id is what the server refuses with 106.
	 */
	private static PayInfo payInfo(String userId) {
		PayInfo info = new PayInfo();
		info.setUserId(userId);
		info.setAmount(6.0);
		info.setProductName("元宝");
		info.setProductMsg("60元宝");
		info.setParamStr("p=1");
		return info;
	}
}
