/*
 * Handles a tap on the floating bar's message tab: it shows the pressed tab icon, then opens
 * GoFloatWebView on the message URL held by the owning FloatView.
 */
package cn.welleno.sdk.gosdk.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.welleno.sdk.R;

class FloatMessageClickListener implements View.OnClickListener {

	private final FloatView owner;
	FloatMessageClickListener(FloatView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.plImage.setImageDrawable(owner.getResources().getDrawable(R.drawable.gogame_tabbar_pl_pressed));
        Intent i = new Intent(owner.context, GoFloatWebView.class);
        Bundle bundle = new Bundle();
        // Index 2, the tab title and the URL go to the web view as extras under the keys index,
        // title and url.
        bundle.putInt("index", 2);
        bundle.putString("title","GO游戏 - 消息");
        bundle.putString("url", owner.gameCenterInfo.getMessageUrl());
        i.putExtras(bundle);
        owner.context.startActivity(i);
	}

}
