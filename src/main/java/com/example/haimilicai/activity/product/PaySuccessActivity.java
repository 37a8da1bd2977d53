/*
 * Shows the result of a finished purchase. fillView reads four string extras from the launching
 * intent and writes them into the views looked up in initViewFromXML, so it relies on
 * initViewFromXML having run first. The confirm button closes this screen, and also the product
 * detail screen when ProductDetailsActivityScroll has stored an instance.
 */
package com.example.haimilicai.activity.product;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {
	private Context mContext;
	private TextView tv_money_order,tv_incomeNowTime,tv_incomeLookTime,tv_tips1;
	private Button btn_confirm_paysuccess;
	private String money_order,incomeLookTime,incomeNowTime,productName;

	static {
		fixHelper.fixfunc(new int[] { 86, 87, 88, 89, 90, 91 });
	}

	public PaySuccessActivity() {
	}

	@Override
	public void initViewFromXML() {
		setContentView(R.layout.activity_pay_success);
		tv_money_order = (TextView) findViewById(R.id.tv_money_order);
		tv_incomeNowTime = (TextView) findViewById(R.id.tv_incomeNowTime);
		tv_incomeLookTime = (TextView) findViewById(R.id.tv_incomeLookTime);
		tv_tips1 = (TextView) findViewById(R.id.tv_tips1);
		btn_confirm_paysuccess = (Button) findViewById(R.id.btn_confirm_paysuccess);
	}

	@Override
	public void initData() {
		mContext = this;
	}

	@Override
	public void fillView() {
		money_order = getIntent().getStringExtra("money_order");
		incomeNowTime = getIntent().getStringExtra("incomeNowTime");
		incomeLookTime = getIntent().getStringExtra("incomeLookTime");
		productName = getIntent().getStringExtra("productName");
		// The amount gets a 元 suffix, so an extra of "1000" shows as "1000元". The product name is
		// likewise placed inside the tips sentence.
		tv_money_order.setText(money_order + "元");
		tv_incomeNowTime.setText(incomeNowTime);
		tv_incomeLookTime.setText(incomeLookTime);
		tv_tips1.setText("您已成功购买" + productName);
	}

	@Override
	public void initListener() {
		btn_confirm_paysuccess.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_confirm_paysuccess) {
			// back past the product detail the purchase was made on
			if (ProductDetailsActivityScroll.getInstance() != null) {
				// getInstance returns the static field that ProductDetailsActivityScroll.initData
				// assigns. It is null until that method has run, hence the check.
				ProductDetailsActivityScroll.getInstance().finish();
			}
			finish();
		}
	}

}
