/*
 * Runnable that closes its LoadingView by calling finish() when it runs.
 */
package cn.welleno.sdk.gosdk.view;

class LoadingRunnable implements Runnable {

	private final LoadingView owner;
	LoadingRunnable(LoadingView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.finish();
	}
}
