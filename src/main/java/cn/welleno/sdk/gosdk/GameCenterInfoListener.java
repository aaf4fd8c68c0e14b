/*
 * Receives the game-center data fetched after role data is submitted. When the data arrives, it
 * stores it on the GoGameSdk and shows a GameCenterView built from it.
 */
package cn.welleno.sdk.gosdk;

import android.content.Context;

import cn.welleno.sdk.gosdk.task.SubmitCallback;
import cn.welleno.sdk.gosdk.model.GameCenterInfo;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.welleno.sdk.gosdk.view.GameCenterView;

class GameCenterInfoListener implements SubmitCallback {

	final GoGameSdk owner;
	private final Context context;

	GameCenterInfoListener(GoGameSdk owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onError(int code, String msg) {
		// Failures are only logged, so the owner's current info and view stay unchanged.
		SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GoGameSDK",
				"get GameCenterInfo fail");
	}

	@Override
	public void onSuccess(GameCenterInfo gameCenterInfo) {
		// A null result is ignored; otherwise any earlier view is replaced by a new one, not
		// reused.
		if (gameCenterInfo != null) {
			owner.gameCenterInfo = gameCenterInfo;
			owner.gameCenterView = new GameCenterView(context,
					owner.gameCenterInfo);
			owner.gameCenterView.show();
		}
	}
}
