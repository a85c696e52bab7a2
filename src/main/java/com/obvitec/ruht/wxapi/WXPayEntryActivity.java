/*
 * Receives WeChat Pay results. The SDK instance built in onCreate parses the launching intent, and
 * onNewIntent parses any later one, with this activity as the callback handler. For payment
 * responses it closes the screen and shows a toast for success, failure or cancellation.
 */
package com.obvitec.ruht.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvitec.ruht.R;
import com.obvitec.ruht.utils.ToastUtil;

/**
 * 微信支付结果返回页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    
    private IWXAPI api;
    private TextView tv1;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weixinresult);
		tv1 = (TextView) findViewById(R.id.textView1);

		//通过WXAPIFactory工厂，获取IWXAPI的实例
		api = WXAPIFactory.createWXAPI(this, APP_ID);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the launching
		// one.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	/**
	 * Incoming requests from WeChat are ignored.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: 支付结果回调
		if (resp.getType() == 5) {
			switch (resp.errCode) {
			case 0:
				finish();
				ToastUtil.show(WXPayEntryActivity.this, "支付成功！");
				break;
			case -1:
				finish();
				ToastUtil.show(WXPayEntryActivity.this, "支付失败，请稍后重试");
				break;
			case -2:
				finish();
				ToastUtil.show(WXPayEntryActivity.this, "你已取消支付");
				break;
			// Other codes neither finish nor notify, so the result screen stays visible.
			default:
				break;
		}
		}
	}

}
