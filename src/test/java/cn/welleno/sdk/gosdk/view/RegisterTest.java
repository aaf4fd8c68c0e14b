/*
 * Exercises registration and one-key registration reached from the SDK's login screen.
 * openLoginScreen goes from the game's launcher activity through the start page to LoginView.
 * handBack returns each finished screen's result to LoginView, the way the system would. A result
 * code of 30 makes LoginView sign in and start the game's activity. Accounts made are kept in
 * preferences under "Account" or "IKAccount", and a kept one-key account is reused without a new
 * server request.
 */
package cn.welleno.sdk.gosdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestEnv.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.android.djsy_go_game.sybz;
import com.iap.LoginActivity;

import cn.welleno.sdk.gosdk.dialog.AgreementDialog;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.model.LoginRequest;
import cn.welleno.sdk.gosdk.util.PreferenceUtils;
import stubserver.StandInServer;

/** A new player registers, or takes a one-key account, from the login screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	@BeforeClass
	public static void serverUp() {
		server();
	}

	@Test
	public void registeredAccountSignsIn() throws java.io.IOException {
		LoginView login = openLoginScreen();
		// button1 on the login screen opens RegisterView.
		click(login, "button1");
		RegisterView reg = launchNext(RegisterView.class);

		EditText pass = view(reg, "et_pass");
		// Each tap on the eye switches between showing the password and hiding it with a password
		// transformation.
		click(reg, "reg_pass_change");
		assertFalse("eye shows the password", pass.getTransformationMethod() instanceof PasswordTransformationMethod);
		click(reg, "reg_pass_change");
		assertTrue("eye hides it again", pass.getTransformationMethod() instanceof PasswordTransformationMethod);

		click(reg, "tv_iec");
		Dialog agreement = ShadowDialog.getLatestDialog();
		assertTrue(agreement instanceof AgreementDialog && agreement.isShowing());
		WebView web = view(agreement.getWindow().getDecorView(), "webView");
		// The agreement dialog loads index.html from the app's assets; the asset itself is checked
		// to contain the agreement title.
		assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(new String(reg.getAssets().open("index.html").readAllBytes(), "UTF-8").contains("注册许可协议"));
		click(agreement.getWindow().getDecorView(), "bun_close");
		assertFalse(agreement.isShowing());

		type(reg, "et_account", "newbie@example.com");
		type(reg, "et_pass", "secret1");
		click(reg, "bun_register");
		waitFor("registration", reg::isFinishing);
		// A successful registration stores the account in preferences under the "Account" key
		// before the screen closes.
		assertEquals("newbie@example.com", PreferenceUtils.getAccount(reg, "Account").getAccount());

		// RegisterView finishes with result 30, so LoginView signs in and starts the game with the
		// new account.
		Intent game = handBack(login, reg);
		assertEquals("newbie@example.com", game.getStringExtra("Account"));
		assertNotNull(game.getStringExtra("UserId"));
	}

	@Test
	public void oneKeyAccountIsKeptAndSignsIn() {
		StandInServer server = server();
		LoginView login = openLoginScreen();
		click(login, "bun_registerIK");
		RegisterIKView ik = launchNext(RegisterIKView.class);
		// The one-key account comes from a server request; the enter-game button is enabled only
		// once it has arrived.
		waitFor("one-key account", () -> view(ik, "bun_register_intoGame").isEnabled());
		String account = ((EditText) view(ik, "et_account")).getText().toString();
		assertFalse(account.isEmpty());
		// The generated account is kept under "IKAccount", separate from the one kept by normal
		// registration.
		assertEquals(account, PreferenceUtils.getAccount(ik, "IKAccount").getAccount());

		// its register button leads to RegisterView, whose button2 leads back here
		click(ik, "button2");
		handBack(login, ik);
		RegisterView reg = launchNext(RegisterView.class);
		click(reg, "button2");
		// The record of the first one-key request is removed, so a later absence proves that
		// coming back sent no new one.
		synchronized (server) {
			server.lastRequest.remove("IGoGame/IAKeyRegistration");
		}
		handBack(login, reg);
		RegisterIKView again = launchNext(RegisterIKView.class);
		// On its second opening, the one-key screen shows the kept account in a toast and fills
		// the field without asking the server.
		assertEquals("一键注册账号为  " + account + " 请牢记！", ShadowToast.getTextOfLatestToast());
		assertEquals(account, ((EditText) view(again, "et_account")).getText().toString());
		assertTrue(view(again, "bun_register_intoGame").isEnabled());
		synchronized (server) {
			assertNull("no new request", server.lastRequest.get("IGoGame/IAKeyRegistration"));
		}

		click(again, "bun_register_intoGame");
		Intent game = handBack(login, again);
		assertEquals(account, game.getStringExtra("Account"));
		assertNotNull(game.getStringExtra("UserId"));
	}

	@Test
	public void comingBackToThePendingOneKeyScreenSendsNoSecondRequest() {
		LoginView login = openLoginScreen();
		List<Runnable> held = new ArrayList<Runnable>();
		ShadowPausedAsyncTask.overrideExecutor(held::add);
		click(login, "bun_registerIK");
		// The screen is built from the intent the login screen started, with the request executor
		// held so the registration stays pending.
		ActivityController<RegisterIKView> ik = Robolectric.buildActivity(RegisterIKView.class, nextStarted()).setup();
		assertEquals(1, held.size());
		// Pausing and resuming while the request is still pending must not queue a second
		// registration.
		ik.pause().resume();
		assertEquals("no second registration", 1, held.size());
	}

	@Test
	public void registerChecksFieldsServerAndNetwork() {
		server().addAccount("taken@example.com", "secret1");
		LoginView login = openLoginScreen();
		click(login, "button1");
		RegisterView reg = launchNext(RegisterView.class);
		String[][] cases = {
				{"", "secret1", "账号不能为空，请输入账号"},
				{"a@example.com", "", "密码不能为空，请输入密码"},
				{"player", "secret1", "验证邮箱格式错误，为确保您的账号安全，请输入正确的邮箱账号"},
				{"a@example.com", "密码secret", "为了您的账号安全，请输入非中文的账号和密码！"},
				{"a@b.c", "secret1", "为了您的账号安全，请输入不少于6位的账号和密码！"},
				{"abc@example.com", "12345", "为了您的账号安全，请输入不少于6位的账号和密码！"},
		};
		for (String[] c : cases) {
			type(reg, "et_account", c[0]);
			type(reg, "et_pass", c[1]);
			click(reg, "bun_register");
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}

		type(reg, "et_account", "taken@example.com");
		type(reg, "et_pass", "secret1");
		click(reg, "bun_register");
		// A taken account is refused by the server; the register button is enabled again and the
		// screen stays open.
		waitFor("refusal", () -> view(reg, "bun_register").isEnabled());
		assertEquals("注册失败！ 该账号已被注册", ShadowToast.getTextOfLatestToast());
		assertFalse(reg.isFinishing());

		setNetwork(false);
		// Only the account changes; the password "secret1" from the taken case is still in its
		// field.
		type(reg, "et_account", "offline@example.com");
		click(reg, "bun_register");
		Dialog retry = ShadowDialog.getLatestDialog();
		assertTrue(retry instanceof NetErrorDialog && retry.isShowing());
		setNetwork(true);
		click(retry.getWindow().getDecorView(), "fail_page_bn_reload");
		waitFor("registration after retry", reg::isFinishing);
		// A registration that succeeds after a retry finishes with 30, the code handBack treats as
		// a sign-in.
		assertEquals(30, shadowOf(reg).getResultCode());
		LoginRequest kept = PreferenceUtils.getAccount(reg, "Account");
		assertEquals("offline@example.com", kept.getAccount());
	}

	/** LoginActivity from its launcher intent, the start page closed, the SDK's login screen up. */
	private static LoginView openLoginScreen() {
		setNetwork(true);
		// Waits until the app's activation has been saved as code "1" in the INSTALLATION
		// preferences before launching.
		waitFor("activation", () -> "1".equals(prefs("INSTALLATION").getString("code", null)));
		Robolectric.buildActivity(LoginActivity.class,
				app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
		// The start page is opened and then LoginView, in that order, each from the intent the
		// previous screen started.
		launchNext(cn.welleno.sdk.gosdk.view.LoadingView.class);
		LoginView login = launchNext(LoginView.class);
		// Moves the clock 2000 ms, so work that the screens scheduled for later runs before the
		// test starts clicking.
		advance(2000);
		return login;
	}

	/** Hands a finished screen's result to the login screen; when that signs in, the intent the game's listener started. */
	private static Intent handBack(LoginView login, Activity finished) {
		assertTrue(finished.isFinishing());
		shadowOf(login).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
				shadowOf(finished).getResultIntent());
		// Any result other than 30 leaves LoginView open, so there is no game intent and null is
		// returned without waiting.
		if (shadowOf(finished).getResultCode() != 30) return null;
		waitFor("sign-in", login::isFinishing);
		Intent game = nextStarted();
		// A sign-in must start the sybz activity, which receives the account and user id as
		// extras.
		assertEquals(sybz.class.getName(), game.getComponent().getClassName());
		return game;
	}
}
