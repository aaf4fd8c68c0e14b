/*
 * Builds the floating game-center bar. It inflates a layout into itself, looks up five tab images
 * by resource name and gives each its own click listener. Tab state comes from a GameCenterInfo
 * fetched from the shared ObjectStore under the key GameCenterInfo; when nothing suitable is
 * stored, a new empty instance is used so later getters still have an object to call. The
 * listeners receive this view and read its package-private fields, such as the image views,
 * context and gameCenterInfo, so the constructor sets those before any tap can arrive.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.welleno.sdk.gosdk.model.GameCenterInfo;
import cn.welleno.sdk.gosdk.util.ObjectStore;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class FloatView extends LinearLayout {
	
	/**
	 * Package-private so the tab click listeners can swap these icons to their pressed drawables.
	 */
	ImageView plImage;
	ImageView missionImage;
	ImageView bbsImage;
	ImageView cscImage;
	private ImageView hideImage;
	GameCenterInfo gameCenterInfo;
	GameCenterView gameCenterView;
	Context context;
	public FloatView(Context context, GameCenterView gameCenterView) {
		super(context);
		this.context = context;
		this.gameCenterView = gameCenterView;
		Object stored = ObjectStore.getInstance().get("GameCenterInfo");
		if (stored != null && stored instanceof GameCenterInfo) {
			gameCenterInfo = (GameCenterInfo) stored;
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GoGameSDK", "get info success!");
		} else {
			gameCenterInfo = new GameCenterInfo();
			SdkUtils.logIfDebug(SdkUtils.LEVEL_ERROR, "GoGameSDK", "get info fail!");
		}
        LayoutInflater.from(context).inflate(ResourceIds.getLayoutId(context, "gogame_float_view"), this);
		plImage = (ImageView) findViewById(ResourceIds.getViewId(context, "img_bun_pl"));
		plImage.setOnClickListener(new FloatMessageClickListener(this));
        missionImage = (ImageView) findViewById(ResourceIds.getViewId(context, "img_bun_mission"));
		// A positive count swaps in a numbered badge drawable: a task count of 3 looks up
		// gogame_tabbar_mission_normal_3, while zero or less keeps the icon from the layout; the
		// forum tab below works the same way.
		if(gameCenterInfo.getTaskNumber()>0){
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GoGameSDK", "info.getTaskNumber()="+gameCenterInfo.getTaskNumber());
			missionImage.setImageDrawable(this.context.getResources().getDrawable(ResourceIds.getDrawableId(this.context, "gogame_tabbar_mission_normal_"+gameCenterInfo.getTaskNumber())));
		}
        missionImage.setOnClickListener(new FloatMissionClickListener(this));
		bbsImage = (ImageView) findViewById(ResourceIds.getViewId(context, "img_bun_bbs"));
		if(gameCenterInfo.getForumNumber()>0){
			SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "GoGameSDK", "info.getForumNumber()="+gameCenterInfo.getForumNumber());
			bbsImage.setImageDrawable(this.context.getResources().getDrawable(ResourceIds.getDrawableId(this.context, "gogame_tabbar_bbs_normal_"+gameCenterInfo.getForumNumber())));
		}
		bbsImage.setOnClickListener(new FloatBbsClickListener(this));
		cscImage = (ImageView) findViewById(ResourceIds.getViewId(context, "img_bun_csc"));
		cscImage.setOnClickListener(new FloatCscClickListener(this));
		hideImage = (ImageView) findViewById(ResourceIds.getViewId(context, "img_bun_hide"));
		hideImage.setOnClickListener(new FloatHideClickListener(this));
    }
}
