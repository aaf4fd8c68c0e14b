/*
 * Holds a payment order's details and builds purchase URLs from them. Both builders share the same
 * base path and order parameters. The card variant also appends the card number, password and type
 * taken from its arguments, not from this bean's card fields.
 */
package cn.welleno.sdk.gosdk.model;

public class PayWebBean {
	private int type;
	private String orderId;// 订单号
	private String userId;// 用户名
	private String orderName;// 订单名称
	private String cardNumber;//点卡序列号
	private String cardPassword;//点卡密码
	private String cardType;//点卡类型
	private String orderAmount;// 订单金额
	
	
	/**
	 * Values are concatenated as given, and a null field appears as the text null. Example: type
	 * 2, order o1, user u1, name gem and amount 6 append
	 * &type=2&order_id=o1&user_id=u1&orderName=gem&order_amount=6 to the base.
	 */
	public static String buildBuyUrl(PayWebBean order) {
		return "http://203.0.113.10/GGame/interface_v2.php?c=IGoOrder&m=IBuy"
		+ "&type=" + order.getType()
		+ "&order_id=" + order.getOrderId()
		+ "&user_id=" + order.getUserId()
		+ "&orderName=" + order.getOrderName()
		+ "&order_amount=" + order.getOrderAmount();
	}

	/**
	 * Uses the same order parameters as buildBuyUrl, followed by card_number, card_password and
	 * card_type in that order.
	 */
	public static String buildCardUrl(PayWebBean order, String cardNumber,
			String cardPwd, String cardType) {
		return "http://203.0.113.10/GGame/interface_v2.php?c=IGoOrder&m=IBuy"
		+ "&type=" + order.getType() 
				+ "&order_id=" + order.getOrderId()
				+ "&user_id=" + order.getUserId() 
				+ "&orderName=" + order.getOrderName()
				+ "&order_amount=" + order.getOrderAmount()
				+ "&card_number=" + cardNumber
				+ "&card_password=" + cardPwd
				+ "&card_type=" + cardType;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderAmount(String orderAmount) {
		this.orderAmount = orderAmount;
	}

	public String getOrderAmount() {
		return orderAmount;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardPassword(String cardPassword) {
		this.cardPassword = cardPassword;
	}

	public String getCardPassword() {
		return cardPassword;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getCardType() {
		return cardType;
	}
}
