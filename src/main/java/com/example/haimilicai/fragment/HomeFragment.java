/*
 * Drives the home tab: it requests home product data on init and on pull-to-refresh, and a
 * matching success response fills the product card, rebuilds the banner pager and its dots, and
 * shows or removes a floating ball window. Banner auto-play runs through handler, started by
 * controlBanner and cleared in onPause. The static accessors give other classes in the package
 * read and write access to private drag, banner and loop state, and getInstanceHome returns the
 * fragment that last ran onCreate. initViewFromXML must run before fillView, and fillView before
 * any response, because list_imageView and the banner height are set there.
 */
package com.example.haimilicai.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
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
import com.example.haimilicai.Apis;
import com.example.haimilicai.R;
import com.example.haimilicai.activity.login.LoginActivity;
import com.example.haimilicai.activity.my.InviteFriendsActivity;
import com.example.haimilicai.activity.product.ProductDetailsActivityScroll;
import com.example.haimilicai.base.BaseFragment;
import com.example.haimilicai.customview.pulltorefresh.XScrollView;
import com.example.haimilicai.models.login.LoginPageBean;
import com.example.haimilicai.models.my.BannerInfo;
import com.example.haimilicai.models.my.ProductInfo;
import com.example.haimilicai.net.XHttpResponse;
import com.example.haimilicai.request.RequestMyProvider;
import com.example.haimilicai.utils.AccountManage;
import com.example.haimilicai.utils.ImageViewLoader;
import com.example.haimilicai.utils.PhoneUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 类描述: 首页Fragment
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener,XScrollView.IXScrollViewListener {
    private boolean isVisible;
    private ViewPager viewpager_home;
    private LinearLayout ll_dots;
    private List<ImageView> list_imageView;
    private RelativeLayout rl_home_viewpager;
    /**
     * Banner height in pixels, half the screen width; createView also uses it as the ball's
     * starting y.
     */
    private int height_viewpager_home;
    /**
     * Flag read and written only through isMoving and setMoving.
     */
    private boolean ismoving;
    /**
     * Not initialized here, so it stays null until assigned. getHandler can return null before
     * that.
     */
    private Handler handler;
    private TextView tv_minMoney; // 起投金额
    private TextView tv_productInterest; // 利率
    private TextView tv_purchasedNum; // 总额
    private TextView tv_productTerm; // 期限
    private TextView tv_productTitle; //产品名称
    /**
     * Action name of the last home request, compared in handleActionSuccess to pick out its
     * response.
     */
    private String requestHomePro; // 请求首页产品数据
    private LoginPageBean homeProBean; //首页产品数据
    private HomeBannerPagerAdapter homeBannerPagerAdapter;
    private RequestMyProvider requestMyProvider;
    private XScrollView scrollview_homecontent;
    /**
     * Jump URLs parallel to list_imageView: urlStr[i] belongs to banner i.
     */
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
    /**
     * Set true in onCreate; changed afterwards only through setContinue.
     */
    private boolean isContinue; // 是否继续流动
    private ImageView floatImage; //浮动图标
    WindowManager wm;
    /**
     * mTouchStartX/Y and x/y feed updateViewPosition, which places the ball at x - mTouchStartX, y
     * - mTouchStartY.
     */
    private float mTouchStartX,mTouchStartY,x,y;

    /**
     * After createView this is the same object as ballWmParams, not a copy.
     */
    private WindowManager.LayoutParams wmParams;
    WindowManager.LayoutParams ballWmParams;

    /**
     * True only while more than one banner is loaded and the fragment has not been paused since.
     */
    private boolean isLoop = false;// 是否轮播
    private boolean isHomePage; // 是否首页

    /**
     * Points at the fragment that last ran onCreate; null until then.
     */
    private static HomeFragment homeFragmentInstance = null;

    static {
        fixHelper.fixfunc(new int[]{3781, 3782, 3783, 3784, 3785, 3786, 3787, 3788, 3789, 3790, 3791, 3792, 3793, 3794, 3795, 3796, 3797, 3798, 3799, 3800, 3801, 3802, 3803, 3804});
    }

    static LinearLayout getDots(HomeFragment fragment) {
        return fragment.ll_dots;
    }

    static String[] getBannerUrls(HomeFragment fragment) {
        return fragment.urlStr;
    }

    static boolean isMoving(HomeFragment fragment) {
        return fragment.ismoving;
    }

    /**
     * Each setter returns the value it stored, like an assignment expression, so callers can use
     * it inline.
     */
    static boolean setMoving(HomeFragment fragment, boolean value) {
        fragment.ismoving = value;
        return value;
    }

    static float getTouchStartX(HomeFragment fragment) {
        return fragment.mTouchStartX;
    }

    static float setTouchStartX(HomeFragment fragment, float value) {
        fragment.mTouchStartX = value;
        return value;
    }

    static float getTouchStartY(HomeFragment fragment) {
        return fragment.mTouchStartY;
    }

    static float setTouchStartY(HomeFragment fragment, float value) {
        fragment.mTouchStartY = value;
        return value;
    }

    static void updateViewPosition(HomeFragment fragment) {
        fragment.updateViewPosition();
    }

    static String getJumpUrl(HomeFragment fragment) {
        return fragment.jumpUrl;
    }

    static boolean isContinue(HomeFragment fragment) {
        return fragment.isContinue;
    }

    static boolean setContinue(HomeFragment fragment, boolean value) {
        fragment.isContinue = value;
        return value;
    }

    static LoginPageBean getHomeProBean(HomeFragment fragment) {
        return fragment.homeProBean;
    }

    static ViewPager getBannerPager(HomeFragment fragment) {
        return fragment.viewpager_home;
    }

    static List<ImageView> getBannerImages(HomeFragment fragment) {
        return fragment.list_imageView;
    }

    static boolean isLoop(HomeFragment fragment) {
        return fragment.isLoop;
    }

    static Handler getHandler(HomeFragment fragment) {
        return fragment.handler;
    }

    static float setX(HomeFragment fragment, float value) {
        fragment.x = value;
        return value;
    }

    static float setY(HomeFragment fragment, float value) {
        fragment.y = value;
        return value;
    }

    /**
     * Returns null before any HomeFragment has run onCreate.
     */
    public static HomeFragment getInstanceHome() {
        return homeFragmentInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null adapter means banners were loaded before, so coming back to the page restarts
        // auto-play; before the first response there is nothing to loop.
        if (homeBannerPagerAdapter != null) {
            controlBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-play: passing null removes every pending callback and message on the handler,
        // including a queued banner runnable.
        isLoop = false;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments shown or hidden by a transaction do not get setUserVisibleHint, so hide/show
        // is routed there to keep the floating ball in step.
        setUserVisibleHint(!hidden);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is built here rather than at its declaration, so it is null before onCreate.
        homeFragmentInstance = this;
        handler = new BannerScrollHandler(this);
        isContinue = true;
    }

    private void updateViewPosition() {
        // Subtracting the touch offset keeps the grabbed point under the finger: x = 300 and
        // mTouchStartX = 40 put the window's left edge at 260. The int cast drops fractions. Only
        // valid after createView has set wm, ballView and ballWmParams.
        ballWmParams.x = (int) (x - mTouchStartX);
        ballWmParams.y = (int) (y - mTouchStartY);
        wm.updateViewLayout(ballView, ballWmParams);
    }

    private void createView() {
        // Guard so that a second success response with the ball enabled does not add a second
        // window.
        if (ballView != null) {
            return;
        }
        wm = mActivity.getWindowManager();
        ballView = LayoutInflater.from(mActivity).inflate(R.layout.home_float_ball, null);
        floatImage = (ImageView) ballView.findViewById(R.id.iv_float_ball);
        floatImage.setOnTouchListener(new FloatBallTouchListener(this));
        floatImage.setOnClickListener(new FloatBallClickListener(this));
        // An application panel window that takes no focus, so key input stays with the activity,
        // with a translucent pixel format for the ball's transparent parts.
        ballWmParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Top-left gravity makes x and y offsets from the top-left corner; starting at x 0 and y
        // equal to the banner height, a 1080-pixel-wide screen puts the ball at (0, 540), just
        // below the banner.
        ballWmParams.gravity = Gravity.TOP | Gravity.LEFT;
        ballWmParams.x = 0;
        ballWmParams.y = height_viewpager_home;
        wmParams = ballWmParams;
        wm.addView(ballView, ballWmParams);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        isHomePage = isVisibleToUser;
        if (ballView != null) {
            // The ball lives in its own window, not in the fragment's view, so it has to be hidden
            // by hand when the tab is not visible.
            ballView.setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initData() {
        requestMyProvider = new RequestMyProvider(mActivity, this);
        requestHomeData();
    }

    @Override
    public void initViewFromXML() {
        View view = getView();
        viewpager_home = (ViewPager) view.findViewById(R.id.viewpager_home);
        ll_dots = (LinearLayout) view.findViewById(R.id.ll_dots);
        rl_home_viewpager = (RelativeLayout) view.findViewById(R.id.rl_home_viewpager);
        tv_minMoney = (TextView) view.findViewById(R.id.tv_minMoney);
        tv_productInterest = (TextView) view.findViewById(R.id.tv_productInterest);
        tv_purchasedNum = (TextView) view.findViewById(R.id.tv_purchasedNum);
        tv_productTerm = (TextView) view.findViewById(R.id.tv_productTerm);
        tv_productTitle = (TextView) view.findViewById(R.id.tv_productTitle);
        scrollview_homecontent = (XScrollView) view.findViewById(R.id.scrollview_homecontent);
        iv_interest = (ImageView) view.findViewById(R.id.iv_interest);
        ll_asset_advantage = (LinearLayout) view.findViewById(R.id.ll_asset_advantage);
        ll_understand_haimi = (LinearLayout) view.findViewById(R.id.ll_understand_haimi);
        ll_invitefriends = (LinearLayout) view.findViewById(R.id.ll_invitefriends);
        iv_actlogo = (ImageView) view.findViewById(R.id.iv_actlogo);
        btn_buying = (Button) view.findViewById(R.id.btn_buying);
    }

    @Override
    public void fillView() {
        // The banner area is 2:1 width to height: a 1080-pixel-wide screen gives 540.
        height_viewpager_home = getResources().getDisplayMetrics().widthPixels / 2;
        rl_home_viewpager.getLayoutParams().height = height_viewpager_home;
        // Starts empty so controlBanner and initDot see size 0, not null, before banners arrive.
        list_imageView = new ArrayList<ImageView>();
        // Load-more is turned off; onLoadMore only stops its indicator.
        scrollview_homecontent.setPullLoadEnable(false);
    }

    @Override
    public void initListener() {
        viewpager_home.setOnPageChangeListener(new BannerPageChangeListener(this));
        viewpager_home.setOnTouchListener(new BannerTouchListener(this));
        scrollview_homecontent.setIXScrollViewListener(this);
        ll_asset_advantage.setOnClickListener(this);
        ll_understand_haimi.setOnClickListener(this);
        ll_invitefriends.setOnClickListener(this);
        iv_actlogo.setOnClickListener(this);
        btn_buying.setOnClickListener(this);
    }


    /**刷新*/
    @Override
    public void onRefresh() {
        requestHomeData();
    }

    /**加载更多*/
    @Override
    public void onLoadMore() {
        scrollview_homecontent.stopLoadMore();
    }


    /**
     * 初始化数据请求
     */
    private void requestHomeData() {
        // The action name is saved before sending so handleActionSuccess can match this request's
        // response by name.
        requestHomePro = Apis.requestHomePro;
        requestMyProvider.requestHomePro(PhoneUtils.getDeviceId(), requestHomePro);
    }

    /**
     * 初始化控制banner的加载
     */
    private void controlBanner() {
        // A single banner or none does not loop. Pending work is always cleared first, so calls
        // from both onResume and updateUiBanner do not stack a second runnable on top of one still
        // waiting; the new one runs BANNER_DELAY (3000 ms) later.
        isLoop = list_imageView.size() > 1;
        handler.removeCallbacksAndMessages(null);
        if (isLoop) {
            handler.postDelayed(new BannerLoopRunnable(this), BANNER_DELAY);
        }
    }

    /** How long a banner shows before the next. */
    static final long BANNER_DELAY = 3000;

    /**
     * 刷新banner
     * @param bannerList
     */
    private void updateUiBanner(List<BannerInfo> bannerList) {
        // Each response builds fresh lists; index i of list_imageView and urlStr refer to the same
        // banner. An empty bannerList gives an empty pager, no dots and no loop.
        list_imageView = new ArrayList<ImageView>();
        urlStr = new String[bannerList.size()];
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(mActivity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.banner_default);
            ImageViewLoader.getinstance(mActivity).loadImageFromUrl(imageView, bannerList.get(i).getBannerImgUrl());
            list_imageView.add(imageView);
            urlStr[i] = bannerList.get(i).getBannerJumpUrl();
        }
        // A new adapter per response, wrapping the new list, so the pager shows only the latest
        // banners.
        homeBannerPagerAdapter = new HomeBannerPagerAdapter(mActivity, list_imageView);
        viewpager_home.setAdapter(homeBannerPagerAdapter);
        // Dots are rebuilt with the first one marked, matching the page a newly set adapter starts
        // on.
        initDot(0);
        controlBanner();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.ll_asset_advantage:
            showWebView(mActivity, Apis.getH5Url(Apis.assetadvantage_url));
            break;
        case R.id.ll_understand_haimi:
            showWebView(mActivity, Apis.getH5Url(Apis.aboutHaimi_url));
            break;
        case R.id.ll_invitefriends:
            // Inviting friends needs an account; logged-out users are sent to the login page
            // instead.
            startActivityPage(mActivity, AccountManage.isLogined() ? InviteFriendsActivity.class : LoginActivity.class);
            break;
        case R.id.iv_actlogo:
        case R.id.btn_buying:
            // Before the first successful response there is no product id, so the tap does
            // nothing.
            if (homeProBean != null) {
                startActivity(new Intent(mActivity, ProductDetailsActivityScroll.class)
                        .putExtra("productId", homeProBean.getProductInfo().getProductId()));
            }
            break;
        }
    }

    @Override
    public void handleActionFinish(String actionName, Object actionData) {
        super.handleActionFinish(actionName, actionData);
        // Stops the pull-to-refresh indicator each time an action finishes.
        scrollview_homecontent.stopRefresh();
    }

    @Override
    public void handleActionStart(String actionName, Object actionData) {
        super.handleActionStart(actionName, actionData);
    }

    @Override
    public void handleActionSuccess(String actionName, Object actionData) {
        if (actionName.equals(requestHomePro)) {
            // Only the first element of the parsed list is used.
            homeProBean = ((XHttpResponse) actionData).parseJson(LoginPageBean.class).get(0);
            ProductInfo product = homeProBean.getProductInfo();
            tv_productTitle.setText(product.getProductTitle());
            // For example an interest of 8.5 shows as "8.5%"; term and minimum amount get their
            // unit strings appended the same way.
            tv_productInterest.setText(product.getProductInterest() + "%");
            tv_productTerm.setText(product.getProductTerm() + getString(R.string.unit_month));
            tv_minMoney.setText(product.getMinMoney() + getString(R.string.unit_yuan));
            tv_purchasedNum.setText(product.getPurchasedNum());
            updateUiBanner(homeProBean.getBannerList());
            isShow = homeProBean.getBoxInfo().getBoxShowStatus();
            jumpUrl = homeProBean.getBoxInfo().getBoxJumpUrl();
            // Only the exact string "1" shows the ball; any other value, null included, removes
            // it.
            if ("1".equals(isShow)) {
                createView();
            } else {
                hiddenView();
            }
            // Shown as the last refresh time, for example "14:05".
            scrollview_homecontent.setRefreshTime(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
        }
    }

    public void hiddenView() {
        if (ballView != null) {
            // Removing the window and clearing ballView lets a later response create the ball
            // again.
            wm.removeView(ballView);
            ballView = null;
        }
    }

    /**
     * 广告轮播适配器
     */
    class HomeBannerPagerAdapter extends PagerAdapter {
        /**
         * The same list object the fragment held when the adapter was built; pages reuse these
         * ImageViews rather than creating new ones.
         */
        private List<ImageView> list;
        private Context mContext;

        static {
            fixHelper.fixfunc(new int[]{2301, 2302, 2303, 2304, 2305, 2306});
        }

        public HomeBannerPagerAdapter(Context context, List<ImageView> list) {
            this.mContext = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // A view can have only one parent, so a page must be removed here before the same
            // ImageView can be added again in instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = list.get(position);
            // The listener is given this page's index; in the fragment, the same index selects the
            // banner's jump URL in urlStr.
            imageView.setOnClickListener(new BannerClickListener(this, position));
            container.addView(imageView);
            return imageView;
        }
        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and re-create every page whenever the adapter's
            // data set is announced as changed.
            return POSITION_NONE;
        }

    }


    /**  画小点**/
    public void initDot(int position) {
        ll_dots.removeAllViews();
        // One dot per banner; only the dot at position is enabled, so 3 banners with position 1
        // give disabled, enabled, disabled. The 6-pixel side padding spaces them apart.
        for (int i = 0; i < list_imageView.size(); i++) {
            ImageView dot = new ImageView(mActivity);
            dot.setImageResource(R.drawable.guide_dot);
            dot.setPadding(6, 0, 6, 0);
            dot.setEnabled(i == position);
            ll_dots.addView(dot);
        }
    }


}
