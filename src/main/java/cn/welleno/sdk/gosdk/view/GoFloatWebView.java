/*
 * Hosts six web pages in a swipeable pager under a row of six tab icons, with a sliding indicator
 * image, a title and a close button. onCreate reads the title, start index and URL from the
 * launching intent. It then calls initViews, which builds the pager, wires each icon to its page
 * and loads the URL only into the starting page. layoutTabs computes the indicator's x offset for
 * each tab from the screen width and runs again on orientation change. MyOnPageChangeListener
 * compares the new page with currentIndex to swap icon states, set the title and slide the
 * indicator, then records the new page.
 */
package cn.welleno.sdk.gosdk.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welleno.sdk.R;
import cn.welleno.sdk.gosdk.model.GameCenterInfo;
import cn.welleno.sdk.gosdk.util.ObjectStore;
import cn.welleno.sdk.gosdk.util.SdkUtils;

import java.util.ArrayList;

public class GoFloatWebView extends Activity {

	private GameCenterInfo gameCenterInfo;
	/**
	 * Address from the intent extra "url"; it is loaded only into the starting page's web view, so
	 * the other pages get no content here.
	 */
	private String url;
	/**
	 * Extra left offset added to every tab position in landscape; zero in portrait.
	 */
	private int tabPadding = 0;
	private TextView titleView;
	private Button closeButton;

	/** ViewPager is responsible for displaying the content. */
	private ViewPager tabPager;

	/** each view will be responsible for displaying the content. */
	private WebView webViews[];

	/** used when the sliding the contents. */
	private int currentIndex = 0;
	/**
	 * Page shown first, from the intent extra "index"; it indexes webViews, so it must be in 0..5.
	 */
	private int initialIndex = 0;

	/** indicator */
	private ImageView indicator;
	/**
	 * Tab icons for pages 0 to 5 in this order; each swaps between its pressed and normal drawable
	 * as its page is selected or left.
	 */
	private ImageView meButton;
	private ImageView gameButton;
	private ImageView plButton;
	private ImageView missionButton;
	private ImageView bbsButton;
	private ImageView cscButton;

	/** indicator position */
	private int tabWidth;

	/**
	 * Indicator x for tabs 1 to 5, set by layoutTabs and passed to TranslateAnimation as offsets
	 * from the indicator's laid-out position.
	 */
	private int tabX1;
	private int tabX2;
	private int tabX3;
	private int tabX4;
	private int tabX5;
	/**
	 * Indicator x for tab 0: the landscape padding, otherwise zero.
	 */
	private int firstTabX;

	public void initViews() {
		tabPager = (ViewPager) findViewById(R.id.tabpager);
		tabPager.setOnPageChangeListener(new MyOnPageChangeListener());
		// Keeps pages within four positions of the current one instantiated, rather than handing
		// them back to the adapter to be destroyed.
		tabPager.setOffscreenPageLimit(4);

		meButton = (ImageView) findViewById(R.id.img_me);
		gameButton = (ImageView) findViewById(R.id.img_game);
		plButton = (ImageView) findViewById(R.id.img_pl);
		missionButton = (ImageView) findViewById(R.id.img_mission);
		bbsButton = (ImageView) findViewById(R.id.img_bbs);
		cscButton = (ImageView) findViewById(R.id.img_csc);
		indicator = (ImageView) findViewById(R.id.img_indicator);
		// Click listeners only change the pager page; the icon, title and indicator updates follow
		// from onPageSelected.
		meButton.setOnClickListener(new TabClickListener(0));
		gameButton.setOnClickListener(new TabClickListener(1));
		plButton.setOnClickListener(new TabClickListener(2));
		missionButton.setOnClickListener(new TabClickListener(3));
		bbsButton.setOnClickListener(new TabClickListener(4));
		cscButton.setOnClickListener(new TabClickListener(5));

		// Positions must exist before the first page change animates the indicator.
		layoutTabs(SdkUtils.isLandscape(this));

		// Six pages, one per tab icon; index i here matches TabClickListener(i) and the case i in
		// onPageSelected.
		webViews = new GoWebView[6];

		ArrayList<View> listViews = new ArrayList<View>();

		for (int i = 0; i < webViews.length; i++) {
			webViews[i] = new GoWebView(GoFloatWebView.this);
			listViews.add(webViews[i]);
		}

		GoPagerAdapter mPagerAdapter = new GoPagerAdapter(GoFloatWebView.this, listViews);
		tabPager.setAdapter(mPagerAdapter);

		// When this changes the page, onPageSelected runs with currentIndex still 0, so the
		// indicator slides from tab 0 to the start tab.
		tabPager.setCurrentItem(initialIndex);
		
		// Only the starting page gets the URL; the other five web views are created empty.
		webViews[initialIndex].loadUrl(url);
	}

	public void layoutTabs(boolean isLandscape) {
		Display display = getWindowManager().getDefaultDisplay();
		// Width of the display in its current orientation, so the result differs between portrait
		// and landscape.
		int width = display.getWidth();
		display.getHeight();

		// Each tab gets a sixth of the width, rounded down. Example: a 1080-pixel portrait screen
		// gives tabWidth 180, no padding and tabX1..tabX5 = 180, 360, 540, 720, 900. A 1920-pixel
		// landscape screen gives tabWidth 320, padding 1920/25 = 76, firstTabX 76 and tabX1 = 396.
		tabWidth = width / 6;
		if (isLandscape) {
			tabPadding = width / 25;
			firstTabX = width / 25;
		} else {
			tabPadding = 0;
			firstTabX = 0;
		}

		tabX1 = tabWidth + tabPadding;
		tabX2 = tabWidth * 2 + tabPadding;
		tabX3 = tabWidth * 3 + tabPadding;
		tabX4 = tabWidth * 4 + tabPadding;
		tabX5 = tabWidth * 5 + tabPadding;

		Log.i("GoGameCenterView", "获取的屏幕分辨率为" + tabX1 + "," + tabX2 + "," + tabX3
				+ ",with" + width);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Only the stored positions change here; the next page change animates with the new width.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			layoutTabs(true);
		} else {
			layoutTabs(false);
		}
	}

	/** Updates the tab icons, the title and the indicator when a page is selected. */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		/**
		 * i is the newly selected page and currentIndex still holds the previous one. The new
		 * tab's icon becomes pressed, the previous tab's icon returns to normal, the title is set
		 * for the new tab, and the indicator moves from the previous tab's x to the new one's.
		 * Example: going from page 2 to page 4 in portrait at 1080 px builds
		 * TranslateAnimation(360, 720, 0, 0).
		 */
		public void onPageSelected(int i) {
			Animation animation = null;
			switch (i) {
			case 0:
				meButton.setImageDrawable(getResources().getDrawable(
						R.drawable.gogame_tabbar_me_pressed));
				if (currentIndex == 1) {
					animation = new TranslateAnimation(tabX1, firstTabX, 0, 0);
					gameButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_game_normal));
				} else if (currentIndex == 2) {
					animation = new TranslateAnimation(tabX2, firstTabX, 0, 0);
					plButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_pl_normal));
				} else if (currentIndex == 3) {
					animation = new TranslateAnimation(tabX3, firstTabX, 0, 0);
					missionButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_mission_normal));
				} else if (currentIndex == 4) {
					animation = new TranslateAnimation(tabX4, firstTabX, 0, 0);
					bbsButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_bbs_normal));
				} else if (currentIndex == 5) {
					animation = new TranslateAnimation(tabX5, firstTabX, 0, 0);
					cscButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_csc_normal));
				}
				titleView.setText("GO游戏 - 我");
				break;
			case 1:
				gameButton.setImageDrawable(getResources().getDrawable(
						R.drawable.gogame_tabbar_game_pressed));
				if (currentIndex == 0) {
					animation = new TranslateAnimation(firstTabX, tabX1, 0, 0);
					meButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_me_normal));
				} else if (currentIndex == 2) {
					animation = new TranslateAnimation(tabX2, tabX1, 0, 0);
					plButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_pl_normal));
				} else if (currentIndex == 3) {
					animation = new TranslateAnimation(tabX3, tabX1, 0, 0);
					missionButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_mission_normal));
				} else if (currentIndex == 4) {
					animation = new TranslateAnimation(tabX4, tabX1, 0, 0);
					bbsButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_bbs_normal));
				} else if (currentIndex == 5) {
					animation = new TranslateAnimation(tabX5, tabX1, 0, 0);
					cscButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_csc_normal));
				}
				titleView.setText("GO游戏 - 游戏");
				break;
			case 2:
				plButton.setImageDrawable(getResources().getDrawable(
						R.drawable.gogame_tabbar_pl_pressed));
				if (currentIndex == 0) {
					animation = new TranslateAnimation(firstTabX, tabX2, 0, 0);
					meButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_me_normal));
				} else if (currentIndex == 1) {
					animation = new TranslateAnimation(tabX1, tabX2, 0, 0);
					gameButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_game_normal));
				} else if (currentIndex == 3) {
					animation = new TranslateAnimation(tabX3, tabX2, 0, 0);
					missionButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_mission_normal));
				} else if (currentIndex == 4) {
					animation = new TranslateAnimation(tabX4, tabX2, 0, 0);
					bbsButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_bbs_normal));
				} else if (currentIndex == 5) {
					animation = new TranslateAnimation(tabX5, tabX2, 0, 0);
					cscButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_csc_normal));
				}
				titleView.setText("GO游戏 - 信息");
				break;
			case 3:
				missionButton.setImageDrawable(getResources().getDrawable(
						R.drawable.gogame_tabbar_mission_pressed));
				if (currentIndex == 0) {
					animation = new TranslateAnimation(firstTabX, tabX3, 0, 0);
					meButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_me_normal));
				} else if (currentIndex == 1) {
					animation = new TranslateAnimation(tabX1, tabX3, 0, 0);
					gameButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_game_normal));
				} else if (currentIndex == 2) {
					animation = new TranslateAnimation(tabX2, tabX3, 0, 0);
					plButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_pl_normal));
				} else if (currentIndex == 4) {
					animation = new TranslateAnimation(tabX4, tabX3, 0, 0);
					bbsButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_bbs_normal));
				} else if (currentIndex == 5) {
					animation = new TranslateAnimation(tabX5, tabX3, 0, 0);
					cscButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_csc_normal));
				}
				titleView.setText("GO游戏 - 任务");
				break;
			case 4:
				bbsButton.setImageDrawable(getResources().getDrawable(
						R.drawable.gogame_tabbar_bbs_pressed));
				if (currentIndex == 0) {
					animation = new TranslateAnimation(firstTabX, tabX4, 0, 0);
					meButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_me_normal));
				} else if (currentIndex == 1) {
					animation = new TranslateAnimation(tabX1, tabX4, 0, 0);
					gameButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_game_normal));
				} else if (currentIndex == 2) {
					animation = new TranslateAnimation(tabX2, tabX4, 0, 0);
					plButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_pl_normal));
				} else if (currentIndex == 3) {
					animation = new TranslateAnimation(tabX3, tabX4, 0, 0);
					missionButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_mission_normal));
				} else if (currentIndex == 5) {
					animation = new TranslateAnimation(tabX5, tabX4, 0, 0);
					cscButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_csc_normal));
				}
				titleView.setText("GO游戏 - 论坛");
				break;
			case 5:
				cscButton.setImageDrawable(getResources().getDrawable(
						R.drawable.gogame_tabbar_csc_pressed));
				if (currentIndex == 0) {
					animation = new TranslateAnimation(firstTabX, tabX5, 0, 0);
					meButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_me_normal));
				} else if (currentIndex == 1) {
					animation = new TranslateAnimation(tabX1, tabX5, 0, 0);
					gameButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_game_normal));
				} else if (currentIndex == 2) {
					animation = new TranslateAnimation(tabX2, tabX5, 0, 0);
					plButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_pl_normal));
				} else if (currentIndex == 3) {
					animation = new TranslateAnimation(tabX3, tabX5, 0, 0);
					missionButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_mission_normal));
				} else if (currentIndex == 4) {
					animation = new TranslateAnimation(tabX4, tabX5, 0, 0);
					bbsButton.setImageDrawable(getResources().getDrawable(
							R.drawable.gogame_tabbar_bbs_normal));
				}
				titleView.setText("GO游戏 - 客服");
				break;
			}
			// Recorded only after the switch, because every branch above reads currentIndex as the
			// page being left.
			currentIndex = i;
			Log.i("GameCenterView", "currIndex=" + currentIndex);

			// Fill-after leaves the indicator at the end offset instead of snapping back to its
			// laid-out position after the 150 ms slide.
			animation.setFillAfter(true);
			animation.setDuration(150);
			indicator.startAnimation(animation);
		}

		public void onPageScrollStateChanged(int state) {

		}

		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}
	}

	/**
	 * TAB click listener
	 */
	public class TabClickListener implements View.OnClickListener {

		/**
		 * Page this listener selects, fixed at construction.
		 */
		private int tabIndex = 0;

		public TabClickListener(int tabIndex) {
			this.tabIndex = tabIndex;
		}

		public void onClick(View v) {
			// The pager then calls onPageSelected, which does all the visual updates.
			tabPager.setCurrentItem(tabIndex);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.gogame_center_view);

		// Keeps the soft keyboard hidden when the activity opens.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		final Intent data = getIntent();
		final Bundle extra = data.getExtras();

		// Initialize the title
		titleView = (TextView) findViewById(R.id.go_tv_title);
		// Title from the extra; onPageSelected overwrites it if the start page triggers a page
		// change in initViews.
		titleView.setText(extra.getString("title"));

		// getInt yields 0 when the extra is missing, so the pager then starts on the first tab.
		initialIndex = extra.getInt("index");

		// Initialize the URL
		this.url = extra.getString("url");

		SdkUtils.logIfEnabled(SdkUtils.LEVEL_DEBUG, "GoGameSDK",
				"url="+url+",Index="+initialIndex);
		// GameCenterInfo is shared through ObjectStore under this key; a missing or wrong-typed
		// entry is replaced by an empty instance and logged instead of failing.
		Object object = ObjectStore.getInstance().get("GameCenterInfo");
		if (object != null && object instanceof GameCenterInfo) {
			this.gameCenterInfo = (GameCenterInfo) object;
		} else {
			this.gameCenterInfo = new GameCenterInfo();
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GoGameSDK",
					 "not GameCenterInfo");
		}
		// Must run after titleView, url and initialIndex are set, because initViews loads the URL
		// and onPageSelected writes the title.
		initViews();

		closeButton = (Button) findViewById(R.id.go_bun_close);

		closeButton.setOnClickListener(new CloseClickListener(this));
	}
}
