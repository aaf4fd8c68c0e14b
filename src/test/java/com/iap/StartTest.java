package com.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestEnv.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import cn.welleno.api.GoGameSDK;
import cn.welleno.sdk.gosdk.view.LoadingView;
import cn.welleno.sdk.gosdk.view.LoginView;

/**
 * The start: the app from its launcher intent with the stand-in server up and the network connected.
 * Run alone with `mvn -B test -Dtest=StartTest`; it prints what is on screen and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@BeforeClass
	public static void serverUp() {
		// The return value is not needed; only the proxy port setting matters for these tests.
		server();
	}

	@Test
	public void launcherActivatesTheGameAndOpensTheLoginScreen() throws Exception {
		setNetwork(true);
		// GameApplication.onCreate has initialised the SDK, which asked the server to activate the game.
		waitFor("activation", () -> "1".equals(prefs("INSTALLATION").getString("code", null)));

		Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		Activity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
		// LoginActivity starts the loading page and then the login screen, and launchNext builds
		// them in that order.
		LoadingView loading = launchNext(LoadingView.class);
		LoginView screen = launchNext(LoginView.class);
		// After 2000 ms of looper time the loading page has finished.
		advance(2000);
		assertTrue("the start page hands over", loading.isFinishing());

		View root = screen.getWindow().getDecorView();
		List<String> texts = visibleTexts(root);
		System.out.println("Resumed activity: " + screen.getClass().getName() + " (launched by " + login.getClass().getName() + ")");
		System.out.println("On screen: " + texts);
		assertTrue(texts.contains("登录"));

		// The decor view has no size without a real window, so it is measured and laid out to
		// 480x800 before it is drawn.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File out = new File("target/start.png");
		try (FileOutputStream os = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		System.out.println("Screenshot: " + out.getAbsolutePath());
		// The channel id comes from the manifest meta-data GO_CHANNEL_ID.
		assertEquals("1001", screen.getPackageManager().getApplicationInfo(app().getPackageName(),
				android.content.pm.PackageManager.GET_META_DATA).metaData.get("GO_CHANNEL_ID").toString());
	}

	@Test
	public void anUnauthorisedGameIsToldSoAndStaysInactive() {
		// Waits until the app's own activation reply has landed, so it cannot write the code back
		// after the clear below.
		waitFor("the app's own activation", () -> prefs("INSTALLATION").getString("code", null) != null);
		prefs("INSTALLATION").edit().clear().commit();
		// An empty app id with the real key is what the server refuses.
		GoGameSDK.initSDK(app(), "", Contants.appKey);
		waitFor("refusal", () -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("APP激活失败！您的APP未授权！请检查APPID与APPKEY！", ShadowToast.getTextOfLatestToast());
		// After the refusal no activation code is stored.
		assertNull(prefs("INSTALLATION").getString("code", null));
	}
}
