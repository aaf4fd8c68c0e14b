/*
 * Holds the arguments for one payment. The caller fills it through setters, and
 * GoGameSDK.checkPayInfo and then the channel adapter's pay read it.
 */
package cn.welleno.api;

/**
 * 用户支付时的参数
 *         
 */
public class PayInfo {
	/**
	 * 金额
	 */
	private Double amount;
	/**
	 * 支付时携带的参数
	 */
	private String paramStr;
	/**
	 * 产品ID 
	 */
	private String productId;
	/**
	 * 产品简介
	 */
	private String productMsg;
	/**
	 * 产品名
	 */
	private String productName;
	/**
	 * 用户ID
	 */
	private String userId;

	/**
	 * A boxed Double, so null means not set. checkPayInfo rejects null and any value below 0.01.
	 */
	public Double getAmount() {
		return amount;
	}

	public String getParamStr() {
		return paramStr;
	}

	/**
	 * The caller may leave this null. checkPayInfo then sets it to "1000" before pay runs.
	 */
	public String getProductId() {
		return productId;
	}

	/**
	 * Optional. checkPayInfo rejects it only when it is longer than 30 characters.
	 */
	public String getProductMsg() {
		return productMsg;
	}

	public String getProductName() {
		return productName;
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * @param amount
	 *            商品金额
	 */
	public void setAmount(Double amount) {
		this.amount = amount;
	}

	/**
	 * @param paramStr
	 *            支付时携带的有有参数
	 */
	public void setParamStr(String paramStr) {
		this.paramStr = paramStr;
	}

	/**
	 * @param productId
	 *            产品ID
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}

	/**
	 * @param productMsg
	 *            产品简介
	 */
	public void setProductMsg(String productMsg) {
		this.productMsg = productMsg;
	}

	/**
	 * @param productName
	 *            产品名称
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * @param userId
	 *            用户id
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
