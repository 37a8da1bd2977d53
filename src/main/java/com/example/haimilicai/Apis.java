/*
 * Collects relative endpoint paths for the app's server and turns them into full URLs. The
 * constants holding a controller path, such as "loginController/login.html", fit getRequestUrl.
 * That method prefixes the API server root, a "v1" segment, the channel code from AppUtils and the
 * platform name. The constants ending in _url hold bare page names and fit getH5Url, which only
 * prefixes the H5 server root.
 */
package com.example.haimilicai;

import com.ali.fixHelper;
import com.example.haimilicai.utils.AppUtils;

public class Apis {

	static {
	    fixHelper.fixfunc(new int[]{4987, 1});
	}

	/** 版本升级 */
	public  static final String requestVersion = "appVersionController/versionInfo.html";  

	/** 首页产品列表 接口*/  
	public static final String requestHomePro = "productController/recommendPro.html";/*首页推荐产品*/ 

	
	/** 产品列表 接口*/  
	public static final String requestProList = "productController/productShow.html";                                                                                                           

	
	/** 产品详情 接口*/  
	public static final String requestProDetail = "proDetailController/proDetail.html";                                                                                                           

	/** 绑定银行卡 接口*/  
	public static final String requestBank = "proDetailController/bindCard.html";                                                                                                          
	
	/** 立即购买*/ 
	public static final String requestBuyPro = "buyController/confireBuy.html";    

	/** 购买结果查询 */ 
	public static final String requestFindPayResult = "buySequelController/payResult.html"; 

	/** 个人中心 提现页面*/
	public static final String requestWithDrawalsPage = "withdrawCashController/withdrawCashShow.html";     /** 页面显示*/
	/**
	 * Uses the same withdrawCashController as the page path above. Like every controller path here
	 * it is relative, with no leading slash, since getRequestUrl already puts a slash after the
	 * platform segment.
	 */
	public static final String requestConfirmCash = "withdrawCashController/confirmCash.html";                   /** 确认提现*/

	/** 邀请好友*/
	public static final String requestInviteFriends = "inviteController/invite.html"; 
	
	/** 邀请好友h5页*/
	public static final String invitefriend_url = "invitefriend.html"; 
	
	/** 个人中心 推广佣金*/
	public static final String requestMyCommission = "assetController/brokRedbagMg.html";                              

	/** 个人中心 隐私投资奖励*/
	public static final String requestMyMoneyReward = "assetController/privMoneyList.html";                              
	
	/** 个人中心 资产详情*/
	public static final String getFinancialStatement = "assetController/assetList.html"; 
	
	/** 个人中心 到期续投-修改续投模式*/
	public static final String requestCommitExpireMode = "assetController/changeexpiremode.html"; 

	/** 个人中心 到期续投-续投模式查询*/
	public static final String requestShowExpireMode = "assetController/showexpiremode.html";

	/** 个人中心 总收益 */ 
	public static final String requestTotalIncom = "assetController/incomeList.html";

	
	/** 个人中心 我的账户 */ 
	public static final String requestMyAccount = "myAccountController/myAccount.html";
	/** 个人中心 我的债权 */ 
	public static final String getDebtList = "assetController/debtList.html";

	/** 个人中心 我发起的业务 */ 
	public static final String queryClientOrders = "sellMoneyController/queryClientOrders.html";
	/** 个人中心 查询子机构绩效 */ 
	public static final String queryDepartmentSalesPerformance = "sellMoneyController/queryOrgSellSum.html";
	/** 个人中心 我的下级*/ 
	public static final String queryMemberSellSum = "sellMoneyController/queryMemberSellSum.html";
	/** 个人中心 我的下级机构*/ 
	public static final String querySubordinateOrgs = "sellMoneyController/querySubordinateOrgs.html";
	
	/** 个人中心 合约pdf */ 
	public static final String getAgreement = "assetController/agreement.html";
	/** 下载合约 */ 
	public static final String downLoadAgreement = "downLoadAgreementController/downLoadAgreement.html"; 
	
	/** 个人中心 海米券 */ 
	public static final String requestMyRedPacket = "assetController/redbagMoneyList.html";
	public static final String requestCouponListValid = "couponController/validCouponList.html";            /** 购买界面红包有效列表*/
	public static final String requestCouponList ="couponController/couponList.html";                                         /** 所有海米券*/
	public static final String couponrules_url = "couponrules.html";                                                                       /** 使用规则 */
	
	/** 首页的第几个模块  */ 
	public static final String help_url = "help.html";                                                     /** 帮助页面 */
	public static final String productdescription_url = "productdescription.html";           /** 产品简介 */
	/**
	 * Unlike most page names, this one carries a subfolder; getH5Url keeps it as given, giving
	 * H5_SERVER_URL followed by "aboutus/abouthaimi.html".
	 */
	public static final String aboutHaimi_url = "aboutus/abouthaimi.html";                          /** 关于海米 */
	public static final String assetadvantage_url = "aboutus/assetadvantage.html";                          /** 资产优势 */
	public static final String evaluatingCover_url = "evaluatingCover.html";                             /** 本息保障*/
	public static final String faxian_url = "faxian.html";                                         /** 发现*/

	/** h5页面 */
	public static final String agreementDetail_url = "contractdetail.html";
	public static final String agreementLaundering_url = "agreement-money-laundering.html";
	public static final String agreementLend_url = "agreement-lend.html";
	public static final String agreementPay_url = "agreement-pay.html";
	public static final String agreementRisk_url = "agreement-risk.html";
	public static final String brokmoney_url = "brokmoney.html";
	public static final String privmoney_url = "privmoney.html";
	public static final String proDetail_url = "productdetail-android.html";
	public static final String redpackets_url = "redpackets.html";
	public static final String register_url = "register.html";

	
	/** 
	 * 建议反馈
	 * */
	public static final String requestFeedback = "aboutHaimiController/comments.html"; 

	/** 
	 * 登录
	 * */
	public static final String loginBtn = "loginController/login.html";                                                                                                          
	
	/**
	 * Shares loginController with loginBtn, so the two built URLs differ only in their last
	 * segment.
	 */
	public static final String logOut = "loginController/logout.html";                                                                                                          
	
	
	/** 
	 * 用户注册
	 * */
	public static final String registPage = "registerController/registerJump.html";  
	/**
	 * registPage and registBtn are controller paths for getRequestUrl, while register_url above is
	 * a separate page name for getH5Url.
	 */
	public static final String registBtn = "registerController/register.html";                                                                                                          

	/** 
	 * 身份证认证
	 * */
	public static final String toAuthentication = "idIdentifyController/IDIdentify.html";  
	public static final String getAuthenticationInfo = "authenticationInfoController/authenticationInfo.html";  

	/** 
	 * 系统消息相接口
	 * */
	public static final String getMyMsgList = "myMsgController/myMsgList.html"; 
	public static final String getMyMsgDetail = "myMsgController/myMsgInfo.html";  
	public static final String sendMsg = "sendMsgController/sendMsg.html"; 

	/** 
	 * 修改登录密码相关接口
	 * */
	public static final String modifyLoginPwd = "passwordController/updateLoginPwd.html"; 
	/**
	 * The password paths all sit under passwordController, and their file names mix case
	 * ("forgetLoginPwd" and "forgetTradepwd"); they are passed through unchanged, so each one's
	 * spelling is exactly what gets requested.
	 */
	public static final String recoverLoginPwd = "passwordController/forgetLoginPwd.html";  

	/** 
	 * 修改交易密码相关接口
	 * */
	public static final String setupTransPwd = "passwordController/setupTradePwd.html"; 
	public static final String recoverTransPwd = "passwordController/forgetTradepwd.html";  
	public static final String modifyTransPwd = "passwordController/updateTradePwd.html"; 
	
	
	
	
	/**
	 * 获取完整URL
	 * @param methodName
	 * @return
	 */
	public static String getRequestUrl(String methodName) {
		// Example: for "loginController/login.html" this yields SERVER_URL + "v1/" + channel code
		// + "/android/loginController/login.html". SERVER_URL already ends with a slash, so no
		// separator is added before "v1/". The channel code is fetched again on each call.
		return Constants.SERVER_URL + "v1/" + AppUtils.getAppChannelCode() + "/"
				+ Constants.platform + "/" + methodName;
	}

	public static String getH5Url(String methodName) {
		// Adds no version, channel or platform segment, since "v1/" is already part of
		// H5_SERVER_URL; for example, help_url becomes H5_SERVER_URL followed by "help.html".
		return Constants.H5_SERVER_URL + methodName;

	}

}
