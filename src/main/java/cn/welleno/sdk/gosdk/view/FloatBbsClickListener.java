/*
 * Forum tab of the floating game-center bar: it switches to the pressed icon and opens
 * GoFloatWebView on the forum URL taken from the FloatView's GameCenterInfo.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.welleno.sdk.R;

class FloatBbsClickListener implements View.OnClickListener {

	private final FloatView owner;
	FloatBbsClickListener(FloatView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.bbsImage.setImageDrawable(owner.getResources().getDrawable(R.drawable.gogame_tabbar_bbs_pressed));
        Intent i = new Intent(owner.context, GoFloatWebView.class);
        Bundle bundle = new Bundle();
        // GoFloatWebView receives tab index 4, a title and the URL as extras;
        // FloatCscClickListener uses index 5 in the same way.
        bundle.putInt("index", 4);
        bundle.putString("title","GO游戏 - 论坛");
        bundle.putString("url", owner.gameCenterInfo.getForumUrl());
        i.putExtras(bundle);
        // No FLAG_ACTIVITY_NEW_TASK is added, so owner.context needs to be an Activity for
        // startActivity to succeed.
        owner.context.startActivity(i);
	}

}
