/*
 * Shared constants: order names passed to the signing step of requests, intent keys, and numeric
 * result codes with matching messages for callers.
 */
package cn.welleno.api;

/**
 * 
 * 常量定义类
 *         
 */
public class Contants {
	/**
	 * GoGameSDK also signs the activation request with this order name, not only login requests.
	 */
	public static final String ORDER_LOGIN = "Login"; // 登录
	public static final String ORDER_LOGIN_OTHER = "LogoutOther"; // 退出其他账号
	/**
	 * Used as the signing order for the logout request in GoGameSDK.gameLogout.
	 */
	public static final String ORDER_LOGOUT = "Logout"; // 退出
	public static final String ORDER_REGISTER = "Register"; // 注册
	public static final String ORDER_REGISTER_IK = "RegisterIK"; // IKEY注册
	public static final String ORDER_PAY = "Pay"; // 支付
	public static final String ORDER_GET = "GetOrder"; // 订单获取
	/**
	 * Signing order for the user data report in GoGameSDK.submitData. Unlike the other order
	 * names, it is all upper case.
	 */
	public static final String ORDER_SUBMIT = "SUBMITDATA"; // 数据提交

	// intent keys
	public static final String KEY_ACCOUNT = "Account";
	public static final String KEY_USER_ORDER = "UserOrder";
	public static final String KEY_USER_ID = "UserId";
	public static final String KEY_CODE = "Key";

	// CallBack Keys
	// 支付相关
	public static final int PAY_NULL_PRODUCTNAME_CODE = 104;
	public static final int PAY_ERROR_USERID_CODE = 106;
	/**
	 * Payment result codes run from 2000 to 2004. The account change and logout codes continue at
	 * 2006 and 2007.
	 */
	public static final int PAY_SUCCESS_CODE = 2000;
	public static final int PAY_GOT_ORDER_CODE = 2001;
	public static final int PAY_FINISH_CODE = 2002;
	public static final int PAY_NOT_FINISH_CODE = 2003;
	public static final int PAY_FAIL_CODE = 2004;
	public static final String PAY_NULL_PRODUCTNAME_MSG = "product_name不能为NULL，请检查是否正确传入产品名称";
	public static final String PAY_ERROR_USERID_MSG = "user_id错误，请检查是否正确传入用户ID";
	public static final String PAY_NOT_FINISH_MSG = "用户未完成支付操作";
	// 登陆相关
	public static final int LOGIN_FAIL_CODE = 1000;
	public static final int LOGIN_CANCEL_CODE = 1001;
	// 切换账号
	public static final int ACCOUNT_CHANGE_CODE = 2006;
	public static final String ACCOUNT_CHANGE_MSG = "用户切换账号";
	// 退出账号
	public static final int GAME_LOGOUT_CODE = 2007;
	public static final String GAME_LOGOUT_MSG = "用户退出账号";

}
