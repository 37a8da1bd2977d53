/*
 * Shows the user's reward money: a total, a remaining balance and a list of reward entries.
 * onCreateView inflates the layout into view, and the bound text views and the adapter created in
 * fillView must exist before the response comes back, since the success handler writes to both.
 * initData builds the request provider with this fragment as listener and calls reloadData, which
 * stores the action id and sends the request. handleActionSuccess ignores other action ids, sets
 * the two amounts and gives the new list to the adapter. The description text opens an H5 page.
 */
package com.example.haimilicai.fragment.myassetfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.adapter.MyMoneyRewardFragmentAdapter;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.models.MoneyRewardInfo;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

public class MyMoneyRewardFragment_rev extends BaseFragment implements View.OnClickListener {
    /**
     * Inflated root; initViewFromXML looks up every child view from it.
     */
    private View view;
    private TextView tv_totalPrivIncome;//总收益
    private TextView tv_remainPrivIncome;//可委托余额
    private TextView tv_moneyreward_description;
    private ListView lv_moneyreward;
    private MyMoneyRewardFragmentAdapter moneyRewardFragmentAdapter;
    /**
     * Id of the last sent request; success callbacks with any other id are ignored.
     */
    private String requestMyMoneyReward;
    private RequestMyProvider requestMyProvider;
    /**
     * Stays null until a response arrives; fillView gives the adapter whatever it holds at that
     * moment.
     */
    private  List<MoneyRewardInfo> privMoneyList;

    // Registers the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{1064, 1065, 1066, 1067, 1068, 1069, 1070, 1071, 1072, 1073, 1074, 1075, 1076});
    }

    public MyMoneyRewardFragment_rev() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_money_reward, container, false);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_moneyreward_description) {
            showWebView(mActivity, Apis.getH5Url(Apis.privmoney_url));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViewFromXML() {
        tv_totalPrivIncome = (TextView) view.findViewById(R.id.tv_totalPrivIncome);
        tv_remainPrivIncome = (TextView) view.findViewById(R.id.tv_remainPrivIncome);
        tv_moneyreward_description = (TextView) view.findViewById(R.id.tv_moneyreward_description);
        lv_moneyreward = (ListView) view.findViewById(R.id.lv_moneyreward);
    }

    @Override
    public void initListener() {
        tv_moneyreward_description.setOnClickListener(this);
    }

    @Override
    public void fillView() {
        moneyRewardFragmentAdapter = new MyMoneyRewardFragmentAdapter(mActivity, privMoneyList);
        lv_moneyreward.setAdapter(moneyRewardFragmentAdapter);
    }

    @Override
    public void initData() {
        // The provider reports results to this fragment's handleAction methods.
        requestMyProvider = new RequestMyProvider(mActivity, this);
        reloadData();
    }

    @Override
    public void handleActionStart(String actionID, Object responer) {
        super.handleActionStart(actionID, responer);
    }

    @Override
    public void handleActionFinish(String actionID, Object responer) {
        super.handleActionFinish(actionID, responer);
    }

    @Override
    public void handleActionError(String actionID, Object responer, Object error) {
        super.handleActionError(actionID, responer, error);
    }

    @Override
    public void handleActionSuccess(String actionID, Object responer) {
        if (actionID.equals(requestMyMoneyReward)) {
            // Reads only the first parsed bean, which holds the amounts and the reward list.
            LoginPageBean bean = ((XHttpResponse) responer).parseJson(LoginPageBean.class).get(0);
            tv_totalPrivIncome.setText(bean.getTotalMoney());
            tv_remainPrivIncome.setText(bean.getRemainMoney());
            privMoneyList = bean.getPrivMoneyList();
            // Hands the freshly parsed list to the adapter.
            moneyRewardFragmentAdapter.notifyData(privMoneyList);
        }
    }

    @Override
    protected void reloadData() {
        // Uses the API constant as both the request path and the action id.
        requestMyMoneyReward = Apis.requestMyMoneyReward;
        requestMyProvider.requestMyAssetsDetail(Apis.requestMyMoneyReward, requestMyMoneyReward);
    }
}
