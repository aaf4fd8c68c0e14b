/*
 * The constructor stores the GameCenterInfo in ObjectStore under "GameCenterInfo" for other
 * screens to read. floatView doubles as the shown flag, so repeated show() or hide() calls do
 * nothing.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import cn.welleno.sdk.gosdk.model.GameCenterInfo;
import cn.welleno.sdk.gosdk.util.ObjectStore;

/**
 * 游戏中心悬浮窗，show()把FloatView加到窗口上，hide()移除
 */
public class GameCenterView {

	private final Context context;
	private final WindowManager windowManager;
	private FloatView floatView;

	public GameCenterView(Context context, GameCenterInfo info) {
		this.context = context;
		ObjectStore.getInstance().put("GameCenterInfo", info);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	public void show() {
		if (floatView == null) {
			floatView = new FloatView(context, this);
			WindowManager.LayoutParams params = new WindowManager.LayoutParams();
			// TYPE_APPLICATION needs an activity window token, which the WindowManager of an
			// Activity Context supplies.
			params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
			params.format = PixelFormat.RGBA_8888;
			params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
			params.gravity = Gravity.LEFT | Gravity.TOP;
			params.width = WindowManager.LayoutParams.WRAP_CONTENT;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			windowManager.addView(floatView, params);
		}
	}

	public void hide() {
		if (floatView != null) {
			windowManager.removeView(floatView);
			// Clearing the field lets the next show() build a new FloatView.
			floatView = null;
		}
	}
}
