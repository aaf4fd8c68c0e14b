/*
 * Builds a payment URL from the PayWebBean stored in ObjectStore and loads it in a WebView. When
 * the bean's type is 2, the card URL is built from the card number, password and type; otherwise
 * the buy URL is used. The WebView has JavaScript and zoom controls enabled, and its page handling
 * goes to a PayWebViewClient bound to this activity. The close button and the back key both show
 * an exit prompt.
 */
package cn.welleno.sdk.gosdk.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import cn.welleno.api.ResultListener;
import cn.welleno.sdk.gosdk.model.PayWebBean;
import cn.welleno.sdk.gosdk.util.AlertDialogUtil;
import cn.welleno.sdk.gosdk.util.ObjectStore;
import cn.welleno.sdk.dialog.DialogHelper;
import cn.welleno.sdk.gosdk.util.ResourceIds;

/**
 * 创建订单成功后跳转到此Activity，加载WebView
 * */
public class PayWebView extends Activity implements View.OnClickListener {

    private WebView webView;

    private Button backButton;
    private Button closeButton;

    ResultListener listener;

    PayWebBean payWebBean;

    /**
     * Stays null when no bean is stored under "PayWebBean".
     */
    private String payUrl;

    ProgressDialog progressDialog;

    /**
     * Must run after setContentView so the WebView exists, and before loadUrl in onCreate. The
     * progress dialog shown here is not dismissed in this class.
     */
    private void initWebView() {
        webView = (WebView) findViewById(ResourceIds.getViewId(this,"webView"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        // The client receives this activity, so it can act on the activity as pages load.
        webView.setWebViewClient(new PayWebViewClient(PayWebView.this));
        progressDialog = DialogHelper.showProgressDialog(this,0,
                ResourceIds.getStringId(this,"go_tip_pay_msg3"), new WebCancelListener(PayWebView.this));
    }

    /**
     * Uses the same title and message resources as PayView's exit prompt, with a WebExitCallback
     * bound to this activity.
     */
    public void showExitDialog() {
        AlertDialogUtil.showDialog(this, ResourceIds.getString(this, "app_label_pay"),
                ResourceIds.getString(this, "go_tip_pay_msg2"), new WebExitCallback(PayWebView.this));
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled; the back button has no listener and its text is
        // cleared in onCreate.
        if (v.getId() == ResourceIds.getViewId(this,"bun_close")) {
            showExitDialog();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds.getLayoutId(this,"gogame_activity_view_web"));
        listener = (ResultListener) ObjectStore.getInstance().get("Listener");

        payWebBean = (PayWebBean) ObjectStore.getInstance().get("PayWebBean");
        if (payWebBean != null) {
            // Type 2 is the card channel set by PayView, and the card fields come from
            // PayCardView's result.
            if (payWebBean.getType() == 2) {
                payUrl = PayWebBean.buildCardUrl(payWebBean, payWebBean.getCardNumber(),
                        payWebBean.getCardPassword(), payWebBean.getCardType());
            } else {
                payUrl = PayWebBean.buildBuyUrl(payWebBean);
            }
        }

        backButton = (Button) findViewById(ResourceIds.getViewId(this,"bun_back"));
        //清空返回按钮文字
        backButton.setText("");

        closeButton = (Button) findViewById(ResourceIds.getViewId(this,"bun_close"));
        closeButton.setOnClickListener(this);
        // initWebView assigns webView, so it has to run before loadUrl.
        initWebView();
        webView.loadUrl(payUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and only shows the exit prompt; the page is not navigated back.
        boolean ret = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出支付
            showExitDialog();
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

}
