/*
 * Shows total income. initData requests the income list with the mobile and token held in
 * Constants. handleActionSuccess parses the reply into TotalIncomInfo items and binds them to the
 * ListView, and handleActionFinish shows the message string passed back. Only callbacks whose
 * actionType equals the tag stored in requestTotalIncom are handled.
 */
package com.example.haimilicai.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.haimilicai.R;
import com.example.haimilicai.adapter.TotalIncomAdapter;
import com.example.haimilicai.base.BaseActivity;
import com.example.haimilicai.models.TotalIncomInfo;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.Constants;
import com.example.haimilicai.utils.MyToast;

import java.util.List;

public class TotalIncomActivity extends BaseActivity implements
		View.OnClickListener {
	// TextView
	private TextView tv_totalIncomeSum;
	// Listview
	private ListView lv_totalIncom;
	// Context
	private Context mContext;
	// Adapter
	private TotalIncomAdapter totalIncomAdapter;
	// RequestMyPorvider
	private RequestMyProvider requestMyProvider;
	// Request
	private String requestTotalIncom;
	// List
	private List<TotalIncomInfo> totalIncomInfoList;

	@Override
	public void fillView() {
	}

	@Override
	public void initData() {
		mContext = TotalIncomActivity.this;
		// RequestMyProvider实例
		requestMyProvider = RequestMyProvider.getInstance(mContext);
		// RequestTotalIncom
		requestTotalIncom = requestMyProvider.doGetTotalIncom(
				Constants.mobile, Constants.token);
	}

	@Override
	public void initViewFromXML() {
		this.setContentView(R.layout.activity_totalincom);
		tv_totalIncomeSum = (TextView) findViewById(R.id.tv_totalIncomeSum);
		lv_totalIncom = (ListView) findViewById(R.id.lv_TotalIncom);
	}

	@Override
	public void initListener() {
		lv_totalIncom.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Every row leads to the same screen whatever its position, and this screen is
				// finished so Back does not return to it.
				Intent intent = new Intent(TotalIncomActivity.this, FinancialStatementActivity.class);
				startActivity(intent);
				finish();
			}

		});
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void handleActionStart(String actionType, Object extra) {
	}

	@Override
	public void handleActionSuccess(String actionType, Object extra) {
		if (actionType.equals(requestTotalIncom)) {
			XHttpResponse response = (XHttpResponse) extra;
			// 识别Json并转为List
			totalIncomInfoList = response.parseJson(TotalIncomInfo.class);
			// 实例化Adapter
			totalIncomAdapter = new TotalIncomAdapter(mContext,
					totalIncomInfoList);
			// 给ListView 设置adapter
			lv_totalIncom.setAdapter(totalIncomAdapter);

		}
	}

	@Override
	public void handleActionFinish(String actionType, Object extra) {
		if (actionType.equals(requestTotalIncom)) {
			// extra is cast to String, so the request layer must pass the finish message as a
			// string.
			MyToast.showShort(mContext, (String) extra);
		}
	}
}
