/*
 * Handles a tap on the floating bar's task tab: it shows the pressed tab icon, then opens
 * GoFloatWebView on the task URL held by the owning FloatView.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.welleno.sdk.R;

class FloatMissionClickListener implements View.OnClickListener {

	private final FloatView owner;
	FloatMissionClickListener(FloatView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.missionImage.setImageDrawable(owner.getResources().getDrawable(R.drawable.gogame_tabbar_mission_pressed));
        Intent i = new Intent(owner.context, GoFloatWebView.class);
        Bundle bundle = new Bundle();
        // Index 3, the tab title and the URL go to the web view as extras under the keys index,
        // title and url.
        bundle.putInt("index", 3);
        bundle.putString("title","GO游戏 - 任务");
        bundle.putString("url", owner.gameCenterInfo.getTaskUrl());
        i.putExtras(bundle);
        owner.context.startActivity(i);
	}

}
