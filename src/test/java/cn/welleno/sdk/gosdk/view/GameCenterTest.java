/*
 * Covers the floating game-center window that submitRoleData shows on channel 1, and the tabbed
 * GoFloatWebView it opens. The float is found among the views added to the window manager. Its
 * badge icons come from the server's task and forum counts. Each button starts GoFloatWebView with
 * a tab index and URL. The center screen switches page, title, icons and a sliding indicator when
 * a tab is tapped.
 */
package cn.welleno.sdk.gosdk.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.TestEnv.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.UserInfo;

/** The game-center float after submitRoleData (usesdk=1) and the center screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class GameCenterTest {

	@BeforeClass
	public static void serverUp() {
		server();
	}

	/**
	 * The float is added straight to the window manager rather than to a layout, so it is looked
	 * up among the shadow window manager's views; null means it is not showing.
	 */
	private static FloatView shownFloat(Activity game) {
		ShadowWindowManagerImpl wm = (ShadowWindowManagerImpl) shadowOf(
				(WindowManager) game.getSystemService(Activity.WINDOW_SERVICE));
		for (View v : wm.getViews()) {
			if (v instanceof FloatView) return (FloatView) v;
		}
		return null;
	}

	/**
	 * Gives the resource id the ImageView's drawable was made from, so icons can be compared by
	 * id.
	 */
	private static int drawableOf(View root, String idName) {
		ImageView image = view(root, idName);
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Looks up a drawable id by name at run time, matching the badge and tab icon names.
	 */
	private static int drawable(String name) {
		return app().getResources().getIdentifier(name, "drawable", app().getPackageName());
	}

	@Test
	public void submitRoleDataShowsTheFloatWhoseButtonsOpenTheCenter() throws Exception {
		setNetwork(true);
		Activity game = host();
		UserInfo user = new UserInfo("10001", "player", null);
		user.setZoneId("1");
		GoGameSDK.getGoGameSDK().submitRoleData(game, user);
		waitFor("the float", () -> shownFloat(game) != null);
		FloatView floatView = shownFloat(game);
		// lastRequest is written on the server's thread, so it is read under the server's lock.
		synchronized (server()) {
			assertEquals("10001", server().lastRequest.get("IGoGame/ISaveGameInfo").getString("user_id"));
		}
		// The stand-in server's info: 2 tasks, 3 forum posts.
		assertEquals(drawable("gogame_tabbar_mission_normal_2"), drawableOf(floatView, "img_bun_mission"));
		assertEquals(drawable("gogame_tabbar_bbs_normal_3"), drawableOf(floatView, "img_bun_bbs"));

		String base = "http://203.0.113.10/center/";
		// Each entry is button view id, expected tab index, and URL path under the base. The tabs
		// run 2 to 5: message, task, forum, help.
		String[][] buttons = { { "img_bun_pl", "2", "message" }, { "img_bun_mission", "3", "task" },
				{ "img_bun_bbs", "4", "forum" }, { "img_bun_csc", "5", "help" } };
		Intent opened = null;
		for (String[] b : buttons) {
			view(floatView, b[0]).performClick();
			opened = nextStarted();
			assertEquals(GoFloatWebView.class.getName(), opened.getComponent().getClassName());
			assertEquals(b[0], Integer.parseInt(b[1]), opened.getIntExtra("index", -1));
			assertEquals(base + b[2], opened.getStringExtra("url"));
		}
		// The last intent opened was the help button's, so the center must start on tab 5 with the
		// help title.
		GoFloatWebView center = launch(opened);
		assertEquals(5, ((ViewPager) view(center, "tabpager")).getCurrentItem());
		assertEquals("GO游戏 - 客服", ((TextView) view(center, "go_tv_title")).getText().toString());

		view(floatView, "img_bun_hide").performClick();
		// The hide button takes the float out of the window manager, so the lookup returns null.
		assertNull("hide removes the float", shownFloat(game));
	}

	@Test
	public void centerTabTapSwitchesPageTitleIconsAndIndicator() {
		Intent intent = new Intent(app(), GoFloatWebView.class);
		// The index, title and url extras are what the float's buttons put in; here the forum tab,
		// index 4, is opened directly.
		intent.putExtra("index", 4);
		intent.putExtra("title", "GO游戏 - 论坛");
		intent.putExtra("url", "http://203.0.113.10/center/forum");
		GoFloatWebView center = launch(intent);
		ViewPager pager = view(center, "tabpager");
		assertEquals(4, pager.getCurrentItem());

		click(center, "img_mission");
		assertEquals(3, pager.getCurrentItem());
		assertEquals("GO游戏 - 任务", ((TextView) view(center, "go_tv_title")).getText().toString());
		View root = center.getWindow().getDecorView();
		// The tapped tab shows its pressed icon, and the one it left goes back to the plain normal
		// icon, without the badge count.
		assertEquals(drawable("gogame_tabbar_mission_pressed"), drawableOf(root, "img_mission"));
		assertEquals(drawable("gogame_tabbar_bbs_normal"), drawableOf(root, "img_bbs"));

		// The indicator slides from the forum tab's offset to the task tab's and stays there.
		int tab = center.getWindowManager().getDefaultDisplay().getWidth() / 6;
		Animation slide = view(center, "img_indicator").getAnimation();
		assertTrue(slide.getFillAfter());
		// An Animation must be initialized and given a start time before getTransformation gives
		// values; time 0 is the start and 1000 is past the end.
		slide.initialize(10, 10, 10, 10);
		slide.setStartTime(0);
		Transformation t = new Transformation();
		slide.getTransformation(0, t);
		// Within half a pixel, the slide starts at the forum tab's offset and ends at the task
		// tab's; getFillAfter keeps it there after it finishes.
		assertEquals(4f * tab, translateX(t), 0.5f);
		slide.getTransformation(1000, t);
		assertEquals(3f * tab, translateX(t), 0.5f);

		click(center, "go_bun_close");
		assertTrue(center.isFinishing());
	}

	/**
	 * The 3x3 matrix values are read out and the x translation taken from its MTRANS_X slot.
	 */
	private static float translateX(Transformation t) {
		float[] values = new float[9];
		t.getMatrix().getValues(values);
		return values[Matrix.MTRANS_X];
	}
}
