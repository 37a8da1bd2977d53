package com.example.haimilicai.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.customview.pulltorefresh.XScrollView;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.models.my.BannerInfo;
import com.example.haimilicai.request.RequestMyProvider;

import java.util.List;

/**
 * 类描述: 首页Fragment
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener,XScrollView.IXScrollViewListener {
    /**
     * isVisible, ismoving and isContinue all start false until assigned.
     */
    private boolean isVisible;
    private ViewPager viewpager_home;
    private LinearLayout ll_dots;
    private List<ImageView> list_imageView;
    private RelativeLayout rl_home_viewpager;
    private int height_viewpager_home;
    private boolean ismoving;
    /**
     * Not initialized here, so it stays null until assigned. access$700 can return null before
     * that.
     */
    private Handler handler;
    private TextView tv_minMoney; // 起投金额
    private TextView tv_productInterest; // 利率
    private TextView tv_purchasedNum; // 总额
    private TextView tv_productTerm; // 期限
    private TextView tv_productTitle; //产品名称
    private String requestHomePro; // 请求首页产品数据
    private LoginPageBean homeProBean; //首页产品数据
    private HomeBannerPagerAdapter homeBannerPagerAdapter;
    private RequestMyProvider requestMyProvider;
    private XScrollView scrollview_homecontent;
    private String[] urlStr;

    private String isShow; // 是否显示浮标
    private String jumpUrl; // 跳转h5地址

    private ImageView iv_interest; //利率图标
    private LinearLayout ll_asset_advantage; // 资产优势
    private LinearLayout ll_understand_haimi; // 了解海米财富
    private LinearLayout ll_invitefriends; // 邀请好友
    private ImageView iv_actlogo; // 首页活动logo
    private Button btn_buying; // 立即购买btn

    /**浮标*/
    private View ballView; // 浮动图标view
    private boolean isContinue; // 是否继续流动
    private ImageView floatImage; //浮动图标
    WindowManager wm;
    private float mTouchStartX,mTouchStartY,x,y;

    private WindowManager.LayoutParams wmParams;
    WindowManager.LayoutParams ballWmParams;

    private boolean isLoop = false;// 是否轮播
    private boolean isHomePage; // 是否首页

    /**
     * Static, so it is shared across instances and is null until assigned.
     */
    private static HomeFragment homeFragmentInstance = null;

    static {
        // Runs once when HomeFragment is initialized, before any instance is constructed.
        fixHelper.fixfunc(new int[]{3781, 3782, 3783, 3784, 3785, 3786, 3787, 3788, 3789, 3790, 3791, 3792, 3793, 3794, 3795, 3796, 3797, 3798, 3799, 3800, 3801, 3802, 3803, 3804});
    }

    /**
     * Accessors for other classes in this package. Each reads the live field, not a snapshot.
     */
    static LinearLayout access$000(HomeFragment fragment) {
        return fragment.ll_dots;
    }

    static String[] access$100(HomeFragment fragment) {
        return fragment.urlStr;
    }

    static boolean access$1000(HomeFragment fragment) {
        return fragment.ismoving;
    }

    /**
     * Stores value and returns it, so a call can stand inside an expression the way a plain
     * assignment can.
     */
    static boolean access$1002(HomeFragment fragment, boolean value) {
        fragment.ismoving = value;
        return value;
    }

    static float access$1100(HomeFragment fragment) {
        return fragment.mTouchStartX;
    }

    static float access$1102(HomeFragment fragment, float value) {
        fragment.mTouchStartX = value;
        return value;
    }

    static float access$1200(HomeFragment fragment) {
        return fragment.mTouchStartY;
    }

    static float access$1202(HomeFragment fragment, float value) {
        fragment.mTouchStartY = value;
        return value;
    }

    /**
     * The only route shown by which code outside HomeFragment can run the private
     * updateViewPosition.
     */
    static void access$1300(HomeFragment fragment) {
        fragment.updateViewPosition();
    }

    static String access$1400(HomeFragment fragment) {
        return fragment.jumpUrl;
    }

    static boolean access$200(HomeFragment fragment) {
        return fragment.isContinue;
    }

    static boolean access$202(HomeFragment fragment, boolean value) {
        fragment.isContinue = value;
        return value;
    }

    static LoginPageBean access$300(HomeFragment fragment) {
        return fragment.homeProBean;
    }

    static ViewPager access$400(HomeFragment fragment) {
        return fragment.viewpager_home;
    }

    static List access$500(HomeFragment fragment) {
        return fragment.list_imageView;
    }

    static boolean access$600(HomeFragment fragment) {
        return fragment.isLoop;
    }

    static Handler access$700(HomeFragment fragment) {
        return fragment.handler;
    }

    static float access$802(HomeFragment fragment, float value) {
        fragment.x = value;
        return value;
    }

    static float access$902(HomeFragment fragment, float value) {
        fragment.y = value;
        return value;
    }

    /**
     * May return null. Callers must check before using the result.
     */
    public static HomeFragment getInstanceHome() {
        return homeFragmentInstance;
    }

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onPause();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    private native void updateViewPosition();

    private native void createView();

    @Override
    public native void setUserVisibleHint(boolean isVisibleToUser);

    @Override
    public native void initData();

    @Override
    public native void initViewFromXML();

    @Override
    public native void fillView();

    @Override
    public native void initListener();


    /**刷新*/
    @Override
    public native void onRefresh();

    /**加载更多*/
    @Override
    public native void onLoadMore();


    /**
     * 初始化数据请求
     */
    private native void requestHomeData();

    /**
     * 初始化控制banner的加载
     */
    private native void controlBanner();

    /**
     * 刷新banner
     * @param bannerList
     */
    private native void updateUiBanner(List<BannerInfo> bannerList);

    @Override
    public native void onClick(View view);

    @Override
    public native void handleActionFinish(String actionName, Object actionData);

    @Override
    public native void handleActionStart(String actionName, Object actionData);

    @Override
    public native void handleActionSuccess(String actionName, Object actionData);

    public native void hiddenView();

    /**
     * 广告轮播适配器
     */
    class HomeBannerPagerAdapter extends PagerAdapter {
        /**
         * Holds the caller's list itself, not a copy. After changing its size, call
         * notifyDataSetChanged, or ViewPager throws.
         */
        private List<ImageView> list;
        private Context mContext;

        static {
            fixHelper.fixfunc(new int[]{2301, 2302, 2303, 2304, 2305, 2306});
        }

        /**
         * Stores both arguments as given, without checking for null.
         */
        public HomeBannerPagerAdapter(Context context, List<ImageView> list) {
            this.mContext = context;
            this.list = list;
        }

        @Override
        public native int getCount();

        /**
         * Must return true only for the view that instantiateItem returned as this object.
         */
        @Override
        public native boolean isViewFromObject(View view, Object object);

        /**
         * Must remove the view that instantiateItem added for this position.
         */
        @Override
        public native void destroyItem(ViewGroup container, int position, Object object);

        @Override
        public native Object instantiateItem(ViewGroup container, int position);
        /**
         * Returning POSITION_NONE makes ViewPager rebuild pages on notifyDataSetChanged.
         * POSITION_UNCHANGED keeps the existing pages.
         */
        @Override
        public native int getItemPosition(Object object);

    }


    /**  画小点**/
    public native void initDot(int position);


}
