// Plain stand-in for the outside 360 pay SDK (com.qihoopay.insdk): only the members this project calls.
package com.qihoopay.insdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
