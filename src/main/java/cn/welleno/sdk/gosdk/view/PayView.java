/*
 * Shows an order summary from the PayInfo in ObjectStore and requests an order number from the
 * server. It lets the user pick a payment channel, stored as type 1, 3 or 2 on a PayWebBean kept
 * under "PayWebBean". On confirm, type 0 only prompts. Type 2 opens PayCardView for a result, and
 * a result of 20 copies the card data onto the bean before opening PayWebView. Other types open
 * PayWebView only when the bean already carries an order id, which this class does not set itself.
 * Back and close both lead to an exit prompt.
 */
package cn.welleno.sdk.gosdk.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.gosdk.dialog.NetErrorDialog;
import cn.welleno.sdk.gosdk.task.PayTask;
import cn.welleno.sdk.gosdk.model.PayWebBean;
import cn.welleno.sdk.gosdk.model.OrderRequest;
import cn.welleno.sdk.gosdk.util.AlertDialogUtil;
import cn.welleno.sdk.gosdk.util.NetworkUtils;
import cn.welleno.sdk.gosdk.util.ObjectStore;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class PayView extends Activity implements View.OnClickListener {


    /**商品名称*/
    private TextView productNameView;
    /**订单总额*/
    private TextView amountView;
    /**商品简介*/
    private TextView productMsgView;

    private Button backButton;
    private Button closeButton;
    private Button confirmButton;

    /**选择支付宝支付*/
    private ImageButton alipayButton;

    /**选择财付通支付*/
    private ImageButton cftPayButton;
    /**选择充值卡支付*/
    private Button cardPayButton;

    /**
     * Read from ObjectStore in onCreate; when it is null the activity finishes before any view is
     * set up.
     */
    private PayInfo payInfo;

    /**请求支付对话框*/
    ProgressDialog progressDialog;

    private SdkConfig configBean;

    ResultListener listener;

    private OrderRequest orderRequest;

    /**
     * Created and seeded in onCreate, then stored under "PayWebBean" there and again on every
     * confirm click.
     */
    PayWebBean payWebBean;

    /**
     * Created on the first requestOrder; onResume treats a non-null value as meaning a request was
     * already sent.
     */
    PayTask orderClient;

    public void checkNetworkThenRequestOrder() {
        // When offline, shows an error dialog whose retry callback is bound to this activity.
        if (!NetworkUtils.isNetworkConnected(this)) {
            NetErrorDialog errorDialog = new NetErrorDialog(this, new RetryOrderCallback(this));
            errorDialog.show();
        } else {
            requestOrder();
        }
    }


    /**
     * For 1, 2 or 3 exactly one of the three channel buttons ends up selected; any other value
     * leaves the selection unchanged.
     */
    public void selectPayChannel(int channel) {
        if (channel == 1) {
            alipayButton.setSelected(true);
            cftPayButton.setSelected(false);
            cardPayButton.setSelected(false);
        }
        if (channel == 3) {
            alipayButton.setSelected(false);
            cftPayButton.setSelected(true);
            cardPayButton.setSelected(false);
        }
        if (channel == 2) {
            alipayButton.setSelected(false);
            cftPayButton.setSelected(false);
            cardPayButton.setSelected(true);
        }
    }

    /*请求下单*/
    public void requestOrder() {
        // The progress dialog is shown before the request, with a cancel listener bound to this
        // activity.
        progressDialog = DialogHelper.showProgressDialog(this, 0, ResourceIds.getStringId(this,"go_tip_pay_msg"),
                new CancelOrderListener(PayView.this));

        if (orderClient == null) {
            orderClient = PayTask.create();
        }

        // The user id is sent as a String, and the order sign is the PayInfo parameter string. The
        // signature uses the "GetOrder" action and the app key, and is computed before
        // serialization.
        orderRequest = new OrderRequest(configBean.getGoAppId(), configBean.getChannelId(),
                String.valueOf(configBean.getUseSdk()));
        orderRequest.setUserId(String.valueOf(payInfo.getUserId()));
        orderRequest.setOrderSign(payInfo.getParamStr());
        orderRequest.computeSign("GetOrder", configBean.getGoAppKey());

        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "DemoSDK", "init payInfoBean");

        String orderJsonData = orderRequest.toJsonString();
        // Posts to the fixed order endpoint; the response goes to a PayOrderCallback bound to this
        // activity.
        orderClient.execute(this, "http://203.0.113.10/api/interface_v2.php?c=IGoOrder&m=IGetOrderNumber",
                orderJsonData, new PayOrderCallback(PayView.this));
    }

    public void initViews() {

        productNameView = (TextView) findViewById(ResourceIds.getViewId(this,"tv_product"));
        // Needs payInfo already loaded, which is why onCreate calls this only after its null
        // check.
        productNameView.setText(payInfo.getProductName());

        amountView = (TextView) findViewById(ResourceIds.getViewId(this,"tv_amount"));
        // Example: an amount of 6 is shown as "6 元".
        amountView.setText(payInfo.getAmount() + " 元");

        productMsgView = (TextView) findViewById(ResourceIds.getViewId(this,"tv_product_msg"));

        // A null product message falls back to a fixed placeholder text.
        if (payInfo.getProductMsg() == null) {
            productMsgView.setText("暂无商品简介");
        } else {
            productMsgView.setText(payInfo.getProductMsg());
        }

        backButton = (Button) findViewById(ResourceIds.getViewId(this,"bun_back"));
        backButton.setOnClickListener(this);

        closeButton = (Button) findViewById(ResourceIds.getViewId(this,"bun_close"));
        closeButton.setOnClickListener(this);

        confirmButton = (Button) findViewById(ResourceIds.getViewId(this,"bun_confirm"));
        confirmButton.setOnClickListener(this);

        alipayButton = (ImageButton) findViewById(ResourceIds.getViewId(this,"imageBun_alipay"));
        alipayButton.setOnClickListener(this);
        cftPayButton = (ImageButton) findViewById(ResourceIds.getViewId(this,"imageBun_cftpay"));
        cftPayButton.setOnClickListener(this);
        cardPayButton = (Button) findViewById(ResourceIds.getViewId(this,"imageBun_cardpay"));
        cardPayButton.setOnClickListener(this);
    }

    /**显示退出支付对话框*/
    public void showExitDialog() {
        // Title and message come from string resources looked up by name.
        AlertDialogUtil.showDialog(this, ResourceIds.getString(this, "app_label_pay"),
                ResourceIds.getString(this, "go_tip_pay_msg2"), new ExitPayCallback(PayView.this));
    }

    //处理充值卡
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-enables the confirm button disabled before PayCardView was opened, whatever the
        // result.
        confirmButton.setEnabled(true);

        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "DemoSDK",
                "onActivityResult:resultCode=" + resultCode + ",requestCode="
                        + requestCode);

        // Only code 20 proceeds. The card amount replaces the order amount on the bean, then
        // PayWebView is opened and this activity finishes.
        if (resultCode == 20) {
            payWebBean.setCardType(data.getStringExtra("CardType"));
            payWebBean.setOrderAmount(data.getStringExtra("CardAmount"));
            payWebBean.setCardNumber(data.getStringExtra("CardNumber"));
            payWebBean.setCardPassword(data.getStringExtra("CardPass"));
            amountView.setText(payWebBean.getOrderAmount() + " 元");
            Intent intent = new Intent(this, PayWebView.class);
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        // The back and close buttons behave the same and only show the exit prompt.
        if (v.getId() == ResourceIds.getViewId(this,"bun_back")) {
            showExitDialog();
        } else if (v.getId() == ResourceIds.getViewId(this,"bun_close")) {
            showExitDialog();
        } else if (v.getId() == ResourceIds.getViewId(this,"imageBun_alipay")) {
            payWebBean.setType(1);
            selectPayChannel(1);
        } else if (v.getId() == ResourceIds.getViewId(this,"imageBun_cftpay")) {
            payWebBean.setType(3);
            selectPayChannel(3);
        } else if (v.getId() == ResourceIds.getViewId(this,"imageBun_cardpay")) {
            payWebBean.setType(2);
            selectPayChannel(2);
        } else if (v.getId() == ResourceIds.getViewId(this,"bun_confirm")) {
            // The bean is stored on every confirm, before the type is checked.
            ObjectStore.getInstance().put("PayWebBean", payWebBean);
            // Type 0 is treated as no channel chosen.
            if (payWebBean.getType() == 0) {
                SdkUtils.showToast(this, "请选择支付方式");
            } else if (payWebBean.getType() == 2) {
                confirmButton.setEnabled(false);
                Intent intent = new Intent(this, PayCardView.class);
                // Request code 100; onActivityResult acts only on the result code, not on this
                // request code.
                startActivityForResult(intent, 100);
            } else {
                // Non-card channels need an order id on the bean before the web payment page can
                // open.
                if (payWebBean.getOrderId() != null) {
                    Intent intent = new Intent(this, PayWebView.class);
                    startActivity(intent);
                    finish();
                } else {
                    SdkUtils.showToast(this, "支付错误！支付订单未成功生成！请返回游戏重新请求！");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //移除标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds.getLayoutId(this,"gogame_activity_view_payinfo"));
        configBean = (SdkConfig) ObjectStore.getInstance().get("ConfigBean");
        listener = (ResultListener) ObjectStore.getInstance().get("Listener");
        payInfo = (PayInfo) ObjectStore.getInstance().get("PayInfo");
        // Returning early skips initViews and bean creation.
        if (payInfo == null) {
            finish();
            return;
        }
        initViews();
        payWebBean = new PayWebBean();
        // Seeds the bean with the user id, product name and amount, the amount converted to a
        // String.
        if (payInfo != null) {
            payWebBean.setUserId(payInfo.getUserId());
            payWebBean.setOrderName(payInfo.getProductName());
            payWebBean.setOrderAmount(String.valueOf(payInfo.getAmount()));
        }
        ObjectStore.getInstance().put("PayWebBean", payWebBean);
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "DemoSDK", "PayView onCreate()");
    }


    @Override
    protected void onDestroy() {
        SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "DemoSDK", "PayView onDestroy()");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed. The exit prompt is shown, then any order task is cancelled and its
        // progress dialog dismissed.
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            if (this.orderClient != null) {
                this.orderClient.cancel();
                DialogHelper.dismissDialog(this.progressDialog);
            }
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is requested here, not in onCreate, and only while there is no order id and no
        // task has been created.
        if (payWebBean.getOrderId() == null && orderClient == null) {
            checkNetworkThenRequestOrder();
        }
    }

}
