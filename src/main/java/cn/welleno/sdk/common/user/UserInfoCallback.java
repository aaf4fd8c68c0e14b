/*
 * Receives the outcome of a user-info request: an error code with a message, or a parsed account.
 */
package cn.welleno.sdk.common.user;

public interface UserInfoCallback {
	
	public void onError(int code, String msg);
	
	public void onSuccess(UserAccount userAccount);

}
