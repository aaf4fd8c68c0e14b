package cn.welleno.sdk.gosdk.task;

public interface RequestCallback {

	public void onError(int errorCode, String msg);

}
