/*
 * Lets a caller hand the player's role data, as a UserInfo, to an implementation.
 */
package cn.welleno.sdk.common.callback;

import android.content.Context;

import cn.welleno.api.UserInfo;

public interface GameCenterControl {

	void submitRoleData(Context context, UserInfo info);
}
