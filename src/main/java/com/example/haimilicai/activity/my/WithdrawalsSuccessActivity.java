/*
 * A confirmation screen shown after a withdrawal succeeds; its one button closes it.
 */
package com.example.haimilicai.activity.my;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.example.haimilicai.R;
import com.example.haimilicai.base.BaseActivity;

public class WithdrawalsSuccessActivity extends BaseActivity implements View.OnClickListener{
	
	private Button btn_confirm;
	private Context mContext;
	
	
	@Override
	public void fillView() {
		
	}

	@Override
	public void initData() {
		mContext = WithdrawalsSuccessActivity.this;
	}

	@Override
	public void initViewFromXML() {
		this.setContentView(R.layout.activity_withdraw_success);
		btn_confirm = (Button) findViewById(R.id.btn_confirm_withdrawSuccess) ; 
	}

	@Override
	public void initListener() {
		btn_confirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The confirm button closes this screen through xitools.finishActivity instead of opening
		// another screen.
		switch(v.getId()){
		case R.id.btn_confirm_withdrawSuccess :
			xitools.finishActivity();
			break ;
		}
	}

}
