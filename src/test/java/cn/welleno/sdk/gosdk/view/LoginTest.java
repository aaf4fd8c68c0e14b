package cn.welleno.sdk.gosdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestEnv.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import cn.welleno.api.GoGameSDK;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import testsupport.Results;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@BeforeClass
	public static void serverUp() {
		server();
	}

	/**
	 * login starts LoginView from the host activity; launchNext builds that started activity so
	 * the test can work its views.
	 */
	private static LoginView openLogin(Results recorder) {
		GoGameSDK.getGoGameSDK().login(host(), recorder);
		return launchNext(LoginView.class);
	}

	/**
	 * Fills both fields and presses the login button, the same way for every case.
	 */
	private static void signIn(LoginView screen, String account, String password) {
		type(screen, "et_account", account);
		type(screen, "et_pass", password);
		click(screen, "bun_login");
	}

	@Test
	public void emptyFieldsAndAWrongPasswordKeepTheScreen() {
		setNetwork(true);
		server().addAccount("wrong@go.cn", "secret1");
		Results recorder = new Results();
		LoginView screen = openLogin(recorder);

		// Empty fields are caught on the screen by a toast, before any request is made, and
		// nothing is reported to the listener.
		signIn(screen, "", "secret1");
		assertEquals("账号不能为空，请输入账号", ShadowToast.getTextOfLatestToast());
		signIn(screen, "wrong@go.cn", "");
		assertEquals("密码不能为空，请输入密码", ShadowToast.getTextOfLatestToast());

		// A wrong password reaches the listener as 1000. The screen stays open with its login
		// button enabled again, so the player can retry.
		signIn(screen, "wrong@go.cn", "nope12");
		waitFor("refusal", () -> !recorder.isEmpty());
		assertEquals(1000, recorder.code(0));
		assertEquals("账号或密码错误", recorder.msg(0));
		assertFalse(screen.isFinishing());
		assertTrue(view(screen, "bun_login").isEnabled());
	}

	@Test
	public void offlineSignInRetriesOnceTheNetworkIsBack() {
		setNetwork(false);
		server().addAccount("offline@go.cn", "secret1");
		Results recorder = new Results();
		LoginView screen = openLogin(recorder);

		signIn(screen, "offline@go.cn", "secret1");
		// Offline, signing in opens a NetErrorDialog instead of sending the request.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof NetErrorDialog);
		assertTrue(dialog.isShowing());

		setNetwork(true);
		// The reload button sends the sign-in again once the network is back, and the listener
		// gets the account.
		click(dialog.getWindow().getDecorView(), "fail_page_bn_reload");
		waitFor("sign-in after retry", () -> !recorder.isEmpty());
		assertEquals("offline@go.cn", recorder.ok(0).getString("Account"));
	}

	@Test
	public void backCancelsTheRequestAndAsksBeforeLeaving() {
		setNetwork(true);
		server().addAccount("back@go.cn", "secret1");
		Results recorder = new Results();
		LoginView screen = openLogin(recorder);
		List<Runnable> held = new ArrayList<Runnable>();
		// Robolectric's paused AsyncTask executor is swapped for one that only stores the task, so
		// the login request stays unsent while back is pressed.
		ShadowPausedAsyncTask.overrideExecutor(held::add);
		signIn(screen, "back@go.cn", "secret1");
		assertEquals("the request waits to be sent", 1, held.size());

		pressBack(screen);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("您确定要退出游戏登录吗？", shadowOf(ask).getMessage().toString());
		assertFalse("still asking", screen.isFinishing());
		// Back cancels the pending request, which re-enables the login button and reports nothing
		// to the listener.
		waitFor("cancelled request", () -> screen.loginButton.isEnabled());
		assertTrue("a cancelled request reports nothing", recorder.isEmpty());

		// Confirming the dialog finishes the screen and reports 1001 to the listener.
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("leaving", screen::isFinishing);
		assertEquals(1001, recorder.code(0));
	}
}
