/*
 * Customer-service tab of the floating bar: it switches to the pressed icon and opens
 * GoFloatWebView on the GameCenterInfo's help URL.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.welleno.sdk.R;

class FloatCscClickListener implements View.OnClickListener {

	private final FloatView owner;
	FloatCscClickListener(FloatView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.cscImage.setImageDrawable(owner.getResources().getDrawable(R.drawable.gogame_tabbar_csc_pressed));
        Intent i = new Intent(owner.context, GoFloatWebView.class);
        Bundle bundle = new Bundle();
        // Index 5 marks this tab among the extras GoFloatWebView receives; the forum tab sends 4
        // with the same keys.
        bundle.putInt("index", 5);
        bundle.putString("title","GO游戏 - 客服");
        bundle.putString("url", owner.gameCenterInfo.getHelpUrl());
        i.putExtras(bundle);
        // Like the forum tab, this adds no new-task flag, so the FloatView's context must be an
        // Activity.
        owner.context.startActivity(i);
	}

}
