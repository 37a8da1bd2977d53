package com.example.haimilicai.request;

import android.content.Context;

import com.ali.fixHelper;
import com.example.haimilicai.net.HttpActionHandle;

/**
 * Account, trading and message requests. All but the constructor are native, so a method's name
 * and parameter list must stay in step with the native side.
 */
public class RequestMyProvider extends RequestBaseProvider{

    private Context mContext;
    private String  token,phone;

    static {
        // Runs once when the class is initialised, before any of the native methods here can be
        // called.
        fixHelper.fixfunc(new int[]{1154, 1155, 1156, 1157, 1158, 1159, 1160, 1161, 1162, 1163, 1164, 1165, 1166, 1167,
                1168, 1169, 1170, 1171, 1172, 1173, 1174, 1175, 1176, 1177, 1178});
    }
    
    /**
     * Context and handle are stored only in the base class.
     */
    public RequestMyProvider(Context context, HttpActionHandle actionHandle){
        super(context, actionHandle);
    }
    
    public native void queryDepartmentSalesPerformance(String apiName, String theadName, String deviceid, String salesDepartmentNo, String date, String flag, String type);
    
    public native void queryMemberSellSum(String mobile,String paypwd,String inviteCode,String projectCode,String monTry,String rate);
    
    public native void querySubordinateOrgs(String salesNo,String flag,String deviceUuid,String currLevel,String orderClause);
    
    public native void requestToAuthentication(String realName, String idCard, String headPic, String type);
    
    /**
     * final on a native method's parameters only blocks reassignment inside a Java body. It puts
     * no rule on callers.
     */
    public native void requestShowExpireMode(String requestid,String rest,String apiName,final String token,final String tag);
    
    public native void requestCommitExpireMode(String requestid,String rest,String apiName,final String token,final String tag,String expireMode);
   
    //交易
    public native void requestBuyPro(String apiName,String requestID,String fromWhich,String requestTo,String responseTo,String operateTxTime,String repaymentType,String payPassword,String couponId,String deviceId,String tag);
    
    //支付返回
    public native void requestFindPayResult(String apiName, String proName, String orderName, String crManName, String orderType, String rate,String otherMsg,String orderNo,String token,String tag);
    
    /**
     * Takes only a flag and a key, with no token or tag, unlike most other requests here.
     */
    public native void  requestFinancialStatement(String flag,String key);
    
    public native void  requestProDetail(String requestID,String flag,String token,String deviceUuid,String tag);

    //提现确认
    public native void requestConfirmCash(String token,String mobile,String debit,String authentication,String withdrawAmount,final boolean flag, final String toadayAwithdrawal,String bankNum);

    
    public native void requestInviteFriends(String deviceUuid,String token,final String tag,final String account);
    
    //风控信息录入
    public native void requestAuthenticationInfo(String phone,String imgs);

    
    //查询协议或合同
    public native void requestAgreementorDebtList(String flag,String token,String salesChannel);
    
    //我的项目
    public native void requestProList(String deviceId,String flag);
    //首页项目
    public native void requestHomePro(String deviceId,String flag);
    
    //优惠券列表
    public native void requestCouponList(String flag, String from);

    //版本更新
    public native void requestVersion(String flag, String type);

    //反馈
    public native void requestFeedback(String flag,String phone, String contant);

    //提现页面
    public native void requestWithDrawalsPage(String requestid,String rest,final String token,final String tag);

    //有效优惠券列表
    public native void requestCouponListValid(String flag,String from,String code);

    //消息列表
    public native void requestMyMsgList(String token,String percentageJson);

    //消息详情
    public native void requestMyMsgDetail(String msgId,String disPageEntityJson,String flag,String token,String deviceId);

    public native void queryClientOrders(String requestid,String rest,String token,String flag,String orderby,String f_deviceid,String key,String tag);

}
