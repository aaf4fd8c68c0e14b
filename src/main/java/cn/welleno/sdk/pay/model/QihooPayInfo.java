/*
 * Holds the payment values that ContainerLauncher.buildPayIntent copies into its Intent, one
 * String per Bundle extra. exchangeRate and notifyUri start with set values; every other field
 * starts as null. This class never assigns exchangeRate or appExt2 after they are declared, so
 * exchangeRate keeps its initial value and appExt2 stays null, which buildPayIntent sends as an
 * empty string.
 */
package cn.welleno.sdk.pay.model;

/**
 * A mutable bean that does no validation; moneyAmount and exchangeRate are kept as strings and
 * passed on unchanged.
 */
public class QihooPayInfo {

	/**
	 * Copied into the access_token extra.
	 */
	private String accessToken;

	/*
	 * 用户ID
	 */
	private String qihooUserId;

	/*
	 * 支付金额
	 */
	private String moneyAmount;

	/*
	 * 兑换比例
	 */
	private String exchangeRate = "10";

	/*
	 * 商品ID
	 */
	private String productId;

	/*
	 * 商品名称
	 */
	private String productName;

	/*
	 * 回调通知URL
	 */
	private String notifyUri = "http://203.0.113.10/GGame/interface_v2.php?c=IOtherOrder&m=ICallbackOrder3";

	/*
	 * 应用名称
	 */
	private String appName;

	/*
	 * 应用内的用户名称
	 */
	private String appUserName;

	/*
	 * 应用内的用户ID
	 */
	private String appUserId;

	/*
	 * 应用扩展信息1, 可空
	 */
	private String appExt1;

	/*
	 * 应用扩展信息2, 可空
	 */
	private String appExt2;
	
	/**应用内的订单ID
	 */
	private String appOrderId;

	/**
	 * All fields keep their declared initial values until a setter is called.
	 */
	public QihooPayInfo() {
		super();
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getQihooUserId() {
		return qihooUserId;
	}

	public void setQihooUserId(String qihooUserId) {
		this.qihooUserId = qihooUserId;
	}

	public String getMoneyAmount() {
		return moneyAmount;
	}

	public void setMoneyAmount(String moneyAmount) {
		this.moneyAmount = moneyAmount;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getAppUserName() {
		return appUserName;
	}

	public void setAppUserName(String appUserName) {
		this.appUserName = appUserName;
	}

	public String getAppUserId() {
		return appUserId;
	}

	public void setAppUserId(String appUserId) {
		this.appUserId = appUserId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}


	public String getNotifyUri() {
		return notifyUri;
	}

	/**
	 * Replaces the default callback address; passing null gives a null notify_uri extra.
	 */
	public void setNotifyUri(String notifyUri) {
		this.notifyUri = notifyUri;
	}

	public void setAppExt1(String appExt1) {
		this.appExt1 = appExt1;
	}

	/**
	 * No setter exists for this field, so it always returns its initial value.
	 */
	public String getExchangeRate() {
		return exchangeRate;
	}

	
	public void setAppOrderId(String appOrderId) {
		this.appOrderId = appOrderId;
	}

	/**
	 * buildPayIntent turns a null result into an empty string.
	 */
	public String getAppExt1() {
		return appExt1;
	}

	public String getAppExt2() {
		return appExt2;
	}

	/**
	 * When this returns null, buildPayIntent leaves app_order_id out.
	 */
	public String getAppOrderId() {
		return appOrderId;
	}

	@Override
	public String toString() {
		// The output includes all thirteen fields, the access token among them.
		return "QihooPayInfo [accessToken=" + accessToken + ", qihooUserId="
				+ qihooUserId + ", moneyAmount=" + moneyAmount
				+ ", exchangeRate=" + exchangeRate + ", productName="
				+ productName + ", productId=" + productId + ", notifyUri="
				+ notifyUri + ", appName=" + appName + ", appUserName="
				+ appUserName + ", appUserId=" + appUserId + ", appExt1="
				+ appExt1 + ", appExt2=" + appExt2 + ", appOrderId="
				+ appOrderId + "]";
	}

	

}
