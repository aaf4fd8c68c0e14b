/*
 * Collects prepaid card details and returns them to the caller. A card type comes from four
 * buttons and an amount from six preset buttons or a free-text field, and each button gets its own
 * listener constructed with this activity. cardType and cardAmount are public and start null; the
 * only assignment in this class is validateSelection copying the custom amount. On confirm, a
 * valid selection plus a non-empty card number and password are put into an Intent with result
 * code 20, and the activity finishes.
 */
package cn.welleno.sdk.gosdk.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import cn.welleno.sdk.gosdk.util.ResourceIds;
import cn.welleno.sdk.gosdk.util.SdkUtils;

public class PayCardView extends Activity implements View.OnClickListener{


	/**
	 * Null means no type chosen; validateSelection rejects confirm until it is set.
	 */
	public String cardType;

	/**
	 * Null means no preset amount; validateSelection then takes the custom field. Once filled from
	 * there it stays set, so later edits to that field are not read again.
	 */
	public String cardAmount;

	/**
	 * Same length and order as cardTypeIds, so button i is found through cardTypeIds[i].
	 */
	Button[] cardTypeButtons=new Button[4];

	private String[] cardTypeIds=new String[]{"Bun_mobile","Bun_unicom",
		"Bun_telecom","Bun_jwcard"};

	Button[] amountButtons=new Button[6];

	private String[] amountIds=new String[]{"Bun_10","Bun_20","Bun_30",
					"Bun_50","Bun_100","Bun_200"};


	/**
	 * Same order and length as cardTypeIds and amountIds respectively, so index i of a button
	 * lines up with index i of these values.
	 */
	public final String[] cardTypeValues=new String[]{"SZX","UNICOM","TELECOM","JUNNET"};

	public final String[] amountValues=new String[]{"10","20","30","50","100","200"};


	private EditText cardNumberInput;

	private EditText cardPassInput;

	private EditText customAmountInput;

	private Button backButton;

	private Button closeButton;

	private Button confirmButton;

	public void initViews(){

		cardNumberInput=(EditText)findViewById(ResourceIds.getViewId(this,"et_card_number"));
		cardPassInput=(EditText)findViewById(ResourceIds.getViewId(this,"et_card_pass"));

		customAmountInput=(EditText)findViewById(ResourceIds.getViewId(this,"et_card_amount"));

		backButton=(Button)findViewById(ResourceIds.getViewId(this,"bun_back"));
		backButton.setOnClickListener(this);

		closeButton=(Button)findViewById(ResourceIds.getViewId(this,"bun_close"));
		// The close button only has its text cleared; it gets no click listener here.
		closeButton.setText("");

		confirmButton=(Button)findViewById(ResourceIds.getViewId(this,"bun_card_confirm"));
		confirmButton.setOnClickListener(this);

		// The loop bound is the button array length, so each id array needs at least that many
		// entries.
		for(int i=0;i<cardTypeButtons.length;i++){
			cardTypeButtons[i]=(Button)findViewById(
					ResourceIds.getViewId(this, cardTypeIds[i]));
			cardTypeButtons[i].setOnClickListener(new CardTypeClickListener(this));
		}

		for(int i=0;i<amountButtons.length;i++){
			amountButtons[i]=(Button)findViewById(
					ResourceIds.getViewId(this,amountIds[i]));
			amountButtons[i].setOnClickListener(new AmountClickListener(this));
		}


	}

	/**
	 * Returns false and shows a toast when a value is missing. Example: with type set, no preset
	 * and " 50 " typed, cardAmount becomes "50", the preset highlights are cleared and the method
	 * returns true.
	 */
	public boolean validateSelection(){
		if(cardType==null){
			SdkUtils.showToast(this,"请选择充值卡类型");
			return false;
		}
		if(cardAmount==null){
			String customAmount=customAmountInput.getText().toString().trim();
			if(customAmount!=null&&!customAmount.equals("")){
				cardAmount=customAmount;
				//取消已经选中的背景
				for(int i=0;i<amountButtons.length;i++){
					amountButtons[i].setSelected(false);
				}

			}else{
				SdkUtils.showToast(this,"请选择或者输入充值卡面额,面额一定要和您输入的充值卡对应，" +
						"否则将导致充值失败");
				return false;
			}
		}
		return true;
	}


	@Override
	public void onClick(View v) {
		if(v.getId()==ResourceIds.getViewId(this,"bun_back")){
			finish();	//关闭Activity
		}else if(v.getId()==ResourceIds.getViewId(this,"bun_card_confirm")){
			if(this.validateSelection()){
				// Disabled while handling confirm; each branch below re-enables it.
				confirmButton.setEnabled(false);
				SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, "DemoSDK",
						"CardType="+cardType+",CardAmount="+cardAmount);
				String cardNumber=cardNumberInput.getText().toString().trim();
				String cardPass=cardPassInput.getText().toString().trim();
				if(!cardNumber.equals("")&&!cardPass.equals("")){

					Intent intent=new Intent();
					intent.putExtra("CardType",cardType);
					intent.putExtra("CardAmount", cardAmount);
					intent.putExtra("CardNumber", cardNumber);
					intent.putExtra("CardPass", cardPass);

					// Result code 20 is the value PayView.onActivityResult checks before reading
					// these extras.
					setResult(20, intent);
					confirmButton.setEnabled(true);
					finish();

				}else if(cardNumber.equals("")){
					confirmButton.setEnabled(true);
					SdkUtils.showToast(this,"请输入充值卡卡号");
				}else if(cardPass.equals("")){
					confirmButton.setEnabled(true);
					SdkUtils.showToast(this, "请输入充值卡密码");
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//移除标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(ResourceIds.getLayoutId(this,"gogame_activity_view_cardinfo"));
		initViews();
	}




}
