/*
 * Reports an SDK operation's outcome: a result Bundle on success, or a failure code with a
 * message.
 */
package cn.welleno.api;

import android.os.Bundle;

public interface ResultListener {

	public void onSuccess(Bundle bundle);

	public void onFailture(int code, String msg);
}
