/*
 * Builds the requests for the user's own pages (accounts, assets, orders, coupons, messages and
 * trades); every method with a Java body sends a POST through the base provider. The constructor
 * reads the current user's token and mobile once, and many methods send these cached fields
 * instead of taking them as arguments. As a result, an instance keeps the session that was saved
 * when it was created. Methods with a flag or tag pass it as the httpFlag, while the do… and
 * query… wrappers use the API name as the flag and return it, so the caller can match the reply to
 * the call.
 */
package com.example.haimilicai.request;

import android.content.Context;

import com.ali.fixHelper;
import com.example.haimilicai.Apis;
import com.example.haimilicai.models.AccountInfo;
import com.example.haimilicai.models.BuyMoneyBean;
import com.example.haimilicai.models.DebtInfo;
import com.example.haimilicai.models.ExprieModeInfo;
import com.example.haimilicai.models.OrgBean;
import com.example.haimilicai.models.TotalIncomInfo;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.models.my.AssetBean;
import com.example.haimilicai.models.my.BankInfo;
import com.example.haimilicai.models.my.CouponInfo;
import com.example.haimilicai.models.my.MyMsgBean;
import com.example.haimilicai.models.my.ProductInfo;
import com.example.haimilicai.models.my.SumMoneyBean;
import com.example.haimilicai.net.HttpActionHandle;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.PhoneUtils;

public class RequestMyProvider extends RequestBaseProvider{

    private Context mContext;
    /**
     * A snapshot taken in the constructor; later logins or logouts do not change these values for
     * an existing instance.
     */
    private String  token,phone;

    static {
        fixHelper.fixfunc(new int[]{1154, 1155, 1156, 1157, 1158, 1159, 1160, 1161, 1162, 1163, 1164, 1165, 1166, 1167,
                1168, 1169, 1170, 1171, 1172, 1173, 1174, 1175, 1176, 1177, 1178});
    }
    
    public RequestMyProvider(Context context, HttpActionHandle actionHandle){
        super(context, actionHandle);
        mContext = context;
        // With no current user, getUserData returns an AccountInfo whose token and mobile were
        // never set, and those are what later requests send.
        AccountInfo info = AccountManage.getUserData(context);
        token = info.getToken();
        phone = info.getMobile();
    }

    /** A provider whose answers go to the screen itself. */
    public static RequestMyProvider getInstance(Context context) {
        // The context is cast to HttpActionHandle, so it must implement that interface or a
        // ClassCastException is thrown. The screen then receives the start and error callbacks
        // from requestBase.
        return new RequestMyProvider(context, (HttpActionHandle) context);
    }

    public String doGetMyMsgList(String phone, String token) {
        // Only the token goes out, with an empty percentageJson. The reply is tagged with
        // Apis.getMyMsgList, the same value this method returns.
        requestMyMsgList(token, "");
        return Apis.getMyMsgList;
    }

    public String doGetMyMsgDetail(String mobile, String token, String id) {
        // The flag slot gets Apis.getMyMsgDetail and the device id comes from PhoneUtils, so the
        // reply's httpFlag equals the returned API name.
        requestMyMsgDetail(id, "", Apis.getMyMsgDetail, token, PhoneUtils.getDeviceId());
        return Apis.getMyMsgDetail;
    }

    public String doGetToAuthentication(String mobile, String token, String name, String idNo) {
        // The mobile and token sent are the fields cached at construction, and headPic and type go
        // out empty.
        requestToAuthentication(name, idNo, "", "");
        return Apis.toAuthentication;
    }

    public String doGetTotalIncom(String mobile, String token) {
        // This wrapper sends the passed mobile and token and parses into TotalIncomInfo. The API
        // name serves as both endpoint and httpFlag.
        requestBasePost(params("mobile", mobile, "token", token), Apis.requestTotalIncom, Apis.requestTotalIncom,
                TotalIncomInfo.class);
        return Apis.requestTotalIncom;
    }

    public String doWithDrawalsPage(String phone, String token) {
        // requestid and rest go out empty, and the httpFlag is the API name returned below.
        requestWithDrawalsPage("", "", token, Apis.requestWithDrawalsPage);
        return Apis.requestWithDrawalsPage;
    }

    public String doConfirmCash(String phone, String token, String payPassword, String withdrawAmount) {
        // Arguments are remapped: payPassword is sent as authentication, and debit,
        // toadayAwithdrawal and bankNum go empty. flag is sent as "false".
        requestConfirmCash(token, phone, "", payPassword, withdrawAmount, false, "", "");
        return Apis.requestConfirmCash;
    }

    public String queryDepartmentSalesPerformance(String mobile, String token, String orgId, String startTime,
            String endTime, String level) {
        // Sends the caller's mobile, token, org and date range and parses into SumMoneyBean. The
        // API name serves as both endpoint and httpFlag.
        requestBasePost(params("mobile", mobile, "token", token, "orgId", orgId, "startTime", startTime,
                "endTime", endTime, "level", level), Apis.queryDepartmentSalesPerformance,
                Apis.queryDepartmentSalesPerformance, SumMoneyBean.class);
        return Apis.queryDepartmentSalesPerformance;
    }

    public String queryMemberSellSum(String mobile, String token, String startTime, String endTime) {
        // Same pattern with only a date range, also parsed into SumMoneyBean.
        requestBasePost(params("mobile", mobile, "token", token, "startTime", startTime, "endTime", endTime),
                Apis.queryMemberSellSum, Apis.queryMemberSellSum, SumMoneyBean.class);
        return Apis.queryMemberSellSum;
    }

    public String queryClientOrders(String mobile, String token, String startTime, String endTime, String pageNum,
            String pageSize) {
        // Paging values travel as strings, and the reply parses into BuyMoneyBean.
        requestBasePost(params("mobile", mobile, "token", token, "startTime", startTime, "endTime", endTime,
                "pageNum", pageNum, "pageSize", pageSize), Apis.queryClientOrders, Apis.queryClientOrders,
                BuyMoneyBean.class);
        return Apis.queryClientOrders;
    }
    
    /**
     * A native seven-argument overload, picked over the six-argument Java method above by argument
     * count.
     */
    public native void queryDepartmentSalesPerformance(String apiName, String theadName, String deviceid, String salesDepartmentNo, String date, String flag, String type);
    
    /**
     * A native six-argument overload, distinct from the four-argument Java queryMemberSellSum.
     */
    public native void queryMemberSellSum(String mobile,String paypwd,String inviteCode,String projectCode,String monTry,String rate);
    
    public void querySubordinateOrgs(String salesNo,String flag,String deviceUuid,String currLevel,String orderClause) {
        // Uses the cached token. flag is the httpFlag and the reply parses into OrgBean.
        requestBasePost(params("token", token, "salesNo", salesNo, "deviceUuid", deviceUuid, "currLevel", currLevel,
                "orderClause", orderClause), Apis.querySubordinateOrgs, flag, OrgBean.class);
    }
    
    public void requestToAuthentication(String realName, String idCard, String headPic, String type) {
        // mobile and token are the cached fields, and the API name doubles as the httpFlag.
        requestBasePost(params("mobile", phone, "token", token, "realName", realName, "idCard", idCard, "headPic", headPic,
                "type", type), Apis.toAuthentication, Apis.toAuthentication, LoginPageBean.class);
    }
    
    public void requestShowExpireMode(String requestid,String rest,String apiName,final String token,final String tag) {
        // The token argument shadows the cached field, so the caller's token is sent. The endpoint
        // comes from apiName.
        requestBasePost(params("requestid", requestid, "rest", rest, "token", token), apiName, tag, ExprieModeInfo.class);
    }
    
    public void requestCommitExpireMode(String requestid,String rest,String apiName,final String token,final String tag,String expireMode) {
        // Same values as requestShowExpireMode plus the chosen expireMode, but the reply parses
        // into LoginPageBean rather than ExprieModeInfo.
        requestBasePost(params("requestid", requestid, "rest", rest, "token", token, "expireMode", expireMode), apiName, tag,
                LoginPageBean.class);
    }
   
    //交易
    public void requestBuyPro(String apiName,String requestID,String fromWhich,String requestTo,String responseTo,String operateTxTime,String repaymentType,String payPassword,String couponId,String deviceId,String tag) {
        // Only the token comes from the cached field; every other value, payPassword and couponId
        // included, comes from the caller. apiName chooses the endpoint.
        requestBasePost(params("token", token, "requestID", requestID, "fromWhich", fromWhich, "requestTo", requestTo,
                "responseTo", responseTo, "operateTxTime", operateTxTime, "repaymentType", repaymentType,
                "payPassword", payPassword, "couponId", couponId, "deviceId", deviceId), apiName, tag, LoginPageBean.class);
    }
    
    //支付返回
    public void requestFindPayResult(String apiName, String proName, String orderName, String crManName, String orderType, String rate,String otherMsg,String orderNo,String token,String tag) {
        // The token parameter shadows the cached one, so the caller's token is sent.
        requestBasePost(params("proName", proName, "orderName", orderName, "crManName", crManName, "orderType", orderType,
                "rate", rate, "otherMsg", otherMsg, "orderNo", orderNo, "token", token), apiName, tag, LoginPageBean.class);
    }
    
    public void  requestFinancialStatement(String flag,String key) {
        // key is sent with the cached token, flag is the httpFlag, and the reply parses into
        // AssetBean.
        requestBasePost(params("token", token, "key", key), Apis.getFinancialStatement, flag, AssetBean.class);
    }
    
    public void  requestProDetail(String requestID,String flag,String token,String deviceUuid,String tag) {
        // The flag argument is sent as a request parameter named flag, while tag is the httpFlag.
        // The token is the caller's.
        requestBasePost(params("requestID", requestID, "flag", flag, "token", token, "deviceUuid", deviceUuid),
                Apis.requestProDetail, tag, LoginPageBean.class);
    }

    //提现确认
    public void requestConfirmCash(String token,String mobile,String debit,String authentication,String withdrawAmount,final boolean flag, final String toadayAwithdrawal,String bankNum) {
        // The boolean flag becomes the text "true" or "false" through String.valueOf. The token
        // and mobile are the caller's.
        requestBasePost(params("token", token, "mobile", mobile, "debit", debit, "authentication", authentication,
                "withdrawAmount", withdrawAmount, "flag", String.valueOf(flag), "toadayAwithdrawal", toadayAwithdrawal,
                "bankNum", bankNum), Apis.requestConfirmCash, Apis.requestConfirmCash, LoginPageBean.class);
    }

    
    public void requestInviteFriends(String deviceUuid,String token,final String tag,final String account) {
        // The caller's token is sent, not the cached one.
        requestBasePost(params("deviceUuid", deviceUuid, "token", token, "account", account), Apis.requestInviteFriends, tag,
                LoginPageBean.class);
    }
    
    //风控信息录入
    public void requestAuthenticationInfo(String phone,String imgs) {
        // phone is the argument, which shadows the cached field, while token is the cached field.
        requestBasePost(params("mobile", phone, "token", token, "imgs", imgs), Apis.getAuthenticationInfo,
                Apis.getAuthenticationInfo, LoginPageBean.class);
    }

    
    //查询协议或合同
    public void requestAgreementorDebtList(String flag,String token,String salesChannel) {
        // flag is both the endpoint name and the httpFlag, so the caller picks which list is
        // queried. The reply parses into DebtInfo.
        requestBasePost(params("token", token, "salesChannel", salesChannel), flag, flag, DebtInfo.class);
    }
    
    //我的项目
    public void requestProList(String deviceId,String flag) {
        // Sends only the device id, with no token, and parses into ProductInfo.
        requestBasePost(params("deviceId", deviceId), Apis.requestProList, flag, ProductInfo.class);
    }
    //首页项目
    public void requestHomePro(String deviceId,String flag) {
        // Also sends only the device id, but parses into LoginPageBean.
        requestBasePost(params("deviceId", deviceId), Apis.requestHomePro, flag, LoginPageBean.class);
    }
    
    //优惠券列表
    public void requestCouponList(String flag, String from) {
        // Cached token plus the from value, parsed into CouponInfo.
        requestBasePost(params("token", token, "from", from), Apis.requestCouponList, flag, CouponInfo.class);
    }

    //版本更新
    public void requestVersion(String flag, String type) {
        // Only type is sent; no token or user data is involved.
        requestBasePost(params("type", type), Apis.requestVersion, flag, LoginPageBean.class);
    }

    //反馈
    public void requestFeedback(String flag,String phone, String contant) {
        // phone is the argument and token the cached field. The text goes under the parameter name
        // contant.
        requestBasePost(params("token", token, "mobile", phone, "contant", contant), Apis.requestFeedback, flag,
                LoginPageBean.class);
    }

    //提现页面
    public void requestWithDrawalsPage(String requestid,String rest,final String token,final String tag) {
        // The token here is the caller's argument, not the cached field.
        requestBasePost(params("requestid", requestid, "rest", rest, "token", token), Apis.requestWithDrawalsPage, tag,
                LoginPageBean.class);
    }

    //有效优惠券列表
    public void requestCouponListValid(String flag,String from,String code) {
        // Same as requestCouponList plus a code value, also parsed into CouponInfo.
        requestBasePost(params("token", token, "from", from, "code", code), Apis.requestCouponListValid, flag,
                CouponInfo.class);
    }

    //绑定银行卡: without a card number, the banks the server supports
    public void requestBank(String bankCode, String bankCardNum, String tag) {
        // Uses the cached token and parses into BankInfo.
        requestBasePost(params("token", token, "bankCode", bankCode, "bankCardNum", bankCardNum), Apis.requestBank, tag,
                BankInfo.class);
    }

    //消息列表
    public void requestMyMsgList(String token,String percentageJson) {
        // Uses the caller's token and the API name as httpFlag, parsing into MyMsgBean.
        requestBasePost(params("token", token, "percentageJson", percentageJson), Apis.getMyMsgList, Apis.getMyMsgList,
                MyMsgBean.class);
    }

    //消息详情
    public void requestMyMsgDetail(String msgId,String disPageEntityJson,String flag,String token,String deviceId) {
        // The endpoint is fixed to Apis.getMyMsgDetail while flag is the httpFlag. The reply also
        // parses into MyMsgBean.
        requestBasePost(params("msgId", msgId, "disPageEntityJson", disPageEntityJson, "token", token, "deviceId", deviceId),
                Apis.getMyMsgDetail, flag, MyMsgBean.class);
    }

    /**
     * A native eight-argument overload, separate from the six-argument Java queryClientOrders.
     */
    public native void queryClientOrders(String requestid,String rest,String token,String flag,String orderby,String f_deviceid,String key,String tag);


    //我的账户
    public void requestMyAccount(String token, String flag) {
        // Sends only the caller's token.
        requestBasePost(params("token", token), Apis.requestMyAccount, flag, LoginPageBean.class);
    }

    //我的资产：佣金、赏金、红包
    public void requestMyAssetsDetail(String apiName, String flag) {
        // apiName picks which asset detail endpoint is queried. The cached token is sent.
        requestBasePost(params("token", token), apiName, flag, LoginPageBean.class);
    }

    //下载合约
    public void requestDownLoadAgreement(String assetId, String flag) {
        // Sends the cached token with the asset id.
        requestBasePost(params("token", token, "assetId", assetId), Apis.downLoadAgreement, flag, LoginPageBean.class);
    }

}
