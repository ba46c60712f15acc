/*
 * Shows one subject's detail page: its info, its products with a selectable preview, the latest
 * participants and a buy button whose state follows the subject's sell state and sale window. The
 * whole page is a header view, bound through data binding and added to an otherwise empty list
 * adapter. Each inner adapter is handed one of the activity's own lists, which the load callbacks
 * clear, refill in place and then notify. loadPageData starts the subject, product and participant
 * requests, and when NetConfig.loaded is set it first reads cached rows from the database.
 * Successful results are written back to the database on background threads, products only when
 * NetConfig.loaded is set. A handler ticks a server-adjusted clock once a second and switches the
 * button to buying while that clock lies inside the sale window.
 */
package com.pelnofen.topidol.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.adapter.DescribeAdapter;
import com.pelnofen.topidol.adapter.DetalisShowAdapter;
import com.pelnofen.topidol.adapter.DetaulsAdapter;
import com.pelnofen.topidol.adapter.SelectorAdapter;
import com.pelnofen.topidol.adapter.TakePartUserAdapter;
import com.pelnofen.topidol.app.MyApplication;
import com.pelnofen.topidol.bean.BeforeBuyBean;
import com.pelnofen.topidol.bean.LatestTakeBean;
import com.pelnofen.topidol.bean.ProductBean;
import com.pelnofen.topidol.bean.SubjectinfoBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.LayoutDetailsActivityHeadBinding;
import com.pelnofen.topidol.db.AppDatabase;
import com.pelnofen.topidol.pop.RecentlyUserPop;
import com.pelnofen.topidol.view.DetailsModelView;
import com.pelnofen.topidol.view.PromptDialog;
import com.pelnofen.topidol.view.RecyclerViewSmar;

import app.net.NetConfig;
import app.repository.DataLoader;
import app.db.entity.Product;
import app.db.entity.Subject;
import app.util.Response;
import app.res.styleable.listener.ConfirmCallback;
import app.res.styleable.common.OnViewClickListener;
import app.net.NetworkClient;
import app.net.ResultUtils;
import app.util2.AppUtils;
import app.util2.ToastUtil;
import app.util2.UrlUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Action;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//宝贝详情
public class DetailsActivity extends Activity {
    /**
     * Read from the "id" extra, defaulting to 0, and sent with every request and database query on
     * this page.
     */
    public int subjectId;
    public DetaulsAdapter mainAdapter;
    /**
     * The same list object is given to DescribeAdapter, so it is refilled in place rather than
     * replaced; a new list would not reach the adapter.
     */
    public List<String> pictureUrls;//详情图片
    /**
     * Holds at most the first five entries of takers and backs the overlapping avatar row.
     */
    public List<LatestTakeBean.DataBean> topTakers;
    /**
     * The full list of recent participants from the last successful response, handed to the popup
     * shown on tapping the recent users area.
     */
    public List<LatestTakeBean.DataBean> takers;
    public TakePartUserAdapter takePartUserAdapter;
    public LayoutDetailsActivityHeadBinding headBinding;
    public ImageView mReturn;
    public TextView mbt, participation;
    public LinearLayout paybt;
    public DetalisShowAdapter detalisShowAdapter;
    public DescribeAdapter describeAdapter;
    public SelectorAdapter selectorAdapter;
    public RecyclerViewSmar mRecyclerView;
    public FrameLayout mTitleBar;
    /**
     * A copy of productList when it has fewer than 16 products, otherwise empty; backs the
     * selector row.
     */
    public List<ProductBean.DataBean.ProductListBean> selectorProducts;
    public RefreshLayout refreshLayout;
    /**
     * Backs the horizontal product list; selectedIndex indexes into it, and the whole list is
     * passed on when buying.
     */
    public ArrayList<ProductBean.DataBean.ProductListBean> productList;
    /**
     * Set to 0 on each repopulation and to the tapped position on a product click; read by
     * onResume and by the buy flow.
     */
    public int selectedIndex;
    /**
     * Summed from every onScrolled dy and compared with the title bar's layout height to decide
     * its background.
     */
    public int totalScrollY;//滑动Y距离
    public SubjectinfoBean.DataBean subjectInfo;//系列数据
    /**
     * Remembers which of the two title bar backgrounds is set, so the colour is changed only when
     * the threshold is crossed.
     */
    public boolean titleBarOpaque;

    /**
     * The "id" extra is the subject id read in onCreate; extInfo travels as the "issuer" extra.
     */
    public static void launch(Context context,int subjectId,String extInfo){
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra("id", subjectId);
        intent.putExtra("issuer", extInfo);
        context.startActivity(intent);
    }

    /**
     * initView must run before onClickListeners, because the listeners are attached to views and
     * the header binding that initView looks up and creates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarLightMode(this, true);
        Intent intent = getIntent();
        subjectId = intent.getIntExtra("id", 0);
        intent.getStringExtra("issuer");
        initView();
        onClickListeners();
    }

    /**
     * Stops the once-a-second tick chain; without this a queued message would keep rescheduling
     * itself after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownHandler != null){
            countdownHandler.removeMessages(1);
        }
    }

    /**
     * MyApplication.initHooks here and releaseHooks in onResume are paired around the time the
     * page is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        MyApplication.initHooks();
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.releaseHooks();
        // Shows the selected product's model again on return, but only when that index still
        // exists in productList, so an empty list is skipped.
        if (headBinding!=null && headBinding.imageDetailsModel!=null && productList!=null && productList.size()>selectedIndex){
            headBinding.imageDetailsModel.setData(UrlUtil.toParams(productList.get(selectedIndex)));
        }
    }

    /**
     * The model view's layout is attached to the application group in onStart and detached in
     * onStop, so it belongs to the group only while the page is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        MyApplication.attachGroup(headBinding.imageDetailsModel.getLayoutForUnity());
    }

    @Override
    public void onStop() {
        super.onStop();
        MyApplication.detachGroup(headBinding.imageDetailsModel.getLayoutForUnity());
    }

    /**
     * Seconds since the epoch plus NetConfig.serverTimeOffset. It is taken once, when
     * the activity object is built, and then only advanced by one per countdown tick. For example,
     * 12,345 ms with an offset of 5 gives 17.
     */
    public long serverTime = System.currentTimeMillis() / 1000 + NetConfig.serverTimeOffset;

    public final void startCountdown() {
        // Every showing of the subject calls this; one tick chain runs, however often it is called.
        countdownHandler.removeMessages(1);
        // With the old message removed, this starts the chain with an immediate tick;
        // handleMessage then queues the next one.
        countdownHandler.sendEmptyMessage(1);
    }

    /**
     * Constructed without a Looper, so it uses the looper of the thread that builds the activity.
     * Each message with what 1 advances serverTime by one second, checks the sale window and
     * queues the next tick one second later.
     */
    public Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == 1) {
                serverTime += 1;
                Date startDate = null;
                Date endDate = null;
                // If either time fails to parse, start and end stay 0, and the window check below
                // fails for any positive serverTime.
                long start = 0;
                long end = 0;
                //创建SimpleDateFormat对象，指定格式
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    //String转成date类型
                    startDate = sdf.parse(subjectInfo.getStartTime());
                    endDate = sdf.parse(subjectInfo.getEndTime());
                     start = startDate.getTime() / 1000;
                     end = endDate.getTime() / 1000;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Both ends are inclusive: with start 1000 and end 2000, serverTime 1000 and 2000
                // both switch to buying. Outside the window the button keeps whatever state it
                // already has.
                if (serverTime >= start && serverTime <= end) {
                    //status更改按钮状态 1等待抢购 2立即购买 3已结束
                    refreshButtonState(DetailsActivity.this, 2);
                }
                // Rescheduled on every tick whether or not the window matched, until onDestroy or
                // startCountdown removes the pending message.
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Creates the shared lists before any adapter, since each adapter keeps the list reference it
     * was given. It inflates the header, initialises the three header lists and the model
     * callback, and starts loading. loadPageData is called after the adapters exist because the
     * load callbacks notify them.
     */
    public final void initView() {
        productList = new ArrayList<>();
        selectorProducts = new ArrayList<>();
        pictureUrls = new ArrayList<>();
        takers = new ArrayList<>();
        participation = findViewById(R.id.participation);
        mbt = findViewById(R.id.mbt);
        paybt = findViewById(R.id.paybt);
        mReturn = findViewById(R.id.mReturn);//返回
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mTitleBar = findViewById(R.id.mTitleBar);
        View headView = View.inflate(this, R.layout.layout_details_activity_head, null);
        headBinding = DataBindingUtil.bind(headView);
        // The main adapter gets an empty list, so all visible content is the header view added
        // below.
        mainAdapter = new DetaulsAdapter(Arrays.asList(new String[0]));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.getmRecyclerView().setLayoutManager(layoutManager);
        mRecyclerView.getmRecyclerView().setAdapter(mainAdapter);
        mainAdapter.addHeaderView(headView);
        initTakePartList();//最新参与
        initDescribeList();//详文
        initProductLists();
        loadPageData();
        // Model clicks are routed by type: 4 opens the music player, 3 only shows a toast, and any
        // other type opens DetailsViewActivity with the "ext" value. For type 4, eventInfo must
        // hold "cover", "musicName" and "author".
        headBinding.imageDetailsModel.setCallBack(new DetailsModelView.ClickCallback() {
            @Override
            public void onCallback(String url, int modelType, Map eventInfo) {
                if(modelType == 4){
                    MusicPlayActivity.start(DetailsActivity.this, url, eventInfo.get("cover").toString(), eventInfo.get("musicName").toString(), eventInfo.get("author").toString());
                }else if(modelType == 3){
                    ToastUtil.show("购买后可体验！");
                }else {
                    DetailsViewActivity.start(DetailsActivity.this, url, modelType, (String) eventInfo.get("ext"));
                }
            }
        });
    }

    //详文
    public final void initDescribeList() {
        headBinding.describeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The description list sits inside the header of the outer scrolling list, so its own
        // overscroll effect is turned off.
        headBinding.describeRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        describeAdapter = new DescribeAdapter(pictureUrls);
        headBinding.describeRecyclerView.setAdapter(describeAdapter);
    }

    public final void onClickListeners() {
        mReturn.setOnClickListener(v -> onBackClick(v));
        mRecyclerView.getmRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with a title bar height of 150, scrolling to totalScrollY 160 sets the
                // tinted background once; scrolling back to 140 restores the transparent one once.
                // Every scroll in between returns early.
                totalScrollY += dy;
                if (totalScrollY > getTitleBar(DetailsActivity.this).getLayoutParams().height) {//只设置一次不透明背景
                    if (titleBarOpaque) return;//已经设置过就不处理
                    // The first two hex digits are alpha: CC gives a partly opaque tint, and 00 in
                    // the else branch is fully transparent.
                    getTitleBar(DetailsActivity.this).setBackgroundColor(Color.parseColor("#CCDEE9F5"));
                    titleBarOpaque = true;
                } else {//恢复默认透明色
                    if (!titleBarOpaque) return;//未设置过不透明就不处理
                    getTitleBar(DetailsActivity.this).setBackgroundColor(Color.parseColor("#00ffffff"));
                    titleBarOpaque = false;
                }
            }
        });
        headBinding.recentlyUser.setOnClickListener(v -> showRecentUsers(v));
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Kept so that onSubjectLoaded or onSubjectFromDb can finish the pull-to-refresh
                // animation once the subject arrives.
                DetailsActivity.this.refreshLayout = refreshLayout;
                loadSubjectInfo();
            }
        });
        // 上拉加载
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Products come in a single page of up to 100, so load-more ends at once and
                // reports that there is no more data.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    // 展示最近参加的用户
    private void showRecentUsers(View view) {
        // The popup gets the full takers list, not the five avatars shown in the row.
        RecentlyUserPop pop = new RecentlyUserPop(this, takers, subjectId);
        pop.showPopupWindow();
    }

    //商品展示、挑选
    public final void initProductLists() {
        // Sets up two horizontal rows: the product list over productList and the selector over
        // selectorProducts. Clicking a product selects it in both rows and shows its model.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        headBinding.showListRecyclerView.setLayoutManager(linearLayoutManager);
        detalisShowAdapter = new DetalisShowAdapter(productList);
        headBinding.showListRecyclerView.setAdapter(detalisShowAdapter);

        LinearLayoutManager selectorsManager = new LinearLayoutManager(this);
        selectorsManager.setOrientation(RecyclerView.HORIZONTAL);
        headBinding.selectorRecyclerView.setLayoutManager(selectorsManager);//横向展示
        selectorAdapter = new SelectorAdapter(selectorProducts);
        headBinding.selectorRecyclerView.setAdapter(selectorAdapter);

        detalisShowAdapter.setListener(new DetalisShowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes productList; the selector row holds the same products in the
                // same order, or none at all from 16 products on.
                selectorAdapter.setSelectedPosition(position);
                selectedIndex = position;
                // This index is what onResume shows again and what the buy flow passes to
                // CollectionProjectActivity.
                headBinding.imageDetailsModel.setData(UrlUtil.toParams(productList.get(position)));
            }
        });
    }

    //最新参与用户
    public final void initTakePartList() {
        topTakers = new ArrayList<>();
        // Every item except the first gets a left offset of -15 pixels, so each avatar overlaps
        // the previous one by 15 pixels.
        headBinding.takePartUser.addItemDecoration(new RecyclerView.ItemDecoration() {
            // 除第一个外向左偏移，使头像重叠
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildPosition(view);
                if (pos != 0) {
                    outRect.left = -15;
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        headBinding.takePartUser.setLayoutManager(linearLayoutManager);
        takePartUserAdapter = new TakePartUserAdapter(topTakers);
        headBinding.takePartUser.setAdapter(takePartUserAdapter);
    }

    /**
     * Static accessors over the instance fields, called from the anonymous classes and lambdas in
     * this class, such as the request maps and the buy listener.
     */
    public static int getSubjectId(DetailsActivity detailsActivity) {
        return detailsActivity.subjectId;
    }

    public static ArrayList getProductList(DetailsActivity detailsActivity) {
        return detailsActivity.productList;
    }

    public static RefreshLayout setRefreshLayout(DetailsActivity detailsActivity, RefreshLayout refreshLayout) {
        return detailsActivity.refreshLayout = refreshLayout;
    }

    public static void loadFromDatabase(DetailsActivity detailsActivity, int subjectId) {
        detailsActivity.loadFromDatabaseById(subjectId);
    }

    public static void fetchSubject(DetailsActivity detailsActivity) {
        detailsActivity.loadSubjectInfo();
    }

    /**
     * Called by the countdown handler with status 2; forwards to updateButtonState.
     */
    public static void refreshButtonState(DetailsActivity detailsActivity, int status) {
        detailsActivity.updateButtonState(status);
    }

    public static int getSelectedIndex(DetailsActivity detailsActivity) {
        return detailsActivity.selectedIndex;
    }

    public static SubjectinfoBean.DataBean getSubjectInfo(DetailsActivity detailsActivity) {
        return detailsActivity.subjectInfo;
    }

    public static int setSelectedIndex(DetailsActivity detailsActivity, int position) {
        return detailsActivity.selectedIndex = position;
    }

    private void onBackClick(View view) {
        onBackPressed();//返回
    }

    public static SelectorAdapter getSelectorAdapter(DetailsActivity detailsActivity) {
        return detailsActivity.selectorAdapter;
    }

    public static List getSelectorProducts(DetailsActivity detailsActivity) {
        return detailsActivity.selectorProducts;
    }

    public static LayoutDetailsActivityHeadBinding getHeadBinding(DetailsActivity detailsActivity) {
        return detailsActivity.headBinding;
    }

    public static int getTotalScrollY(DetailsActivity detailsActivity) {
        return detailsActivity.totalScrollY;
    }

    public static int addScrollY(DetailsActivity detailsActivity,int dy) {
        return detailsActivity.totalScrollY += dy;
    }

    public static FrameLayout getTitleBar(DetailsActivity detailsActivity) {
        return detailsActivity.mTitleBar;
    }

    public static boolean isTitleBarOpaque(DetailsActivity detailsActivity) {
        return detailsActivity.titleBarOpaque;
    }

    public static boolean setTitleBarOpaque(DetailsActivity detailsActivity,boolean value) {
        return detailsActivity.titleBarOpaque = value;
    }

    /**
     * When NetConfig.loaded is set, cached subject and products are requested first, so stored
     * data can show before the network answers. Then it requests the subject, page 1 of up to 100
     * products and page 1 of up to 20 recent participants.
     */
    public final void loadPageData() {
        if(NetConfig.loaded) {
            loadFromDatabaseById(subjectId);
        }
        loadSubjectInfo();
        // The double-brace HashMap is an anonymous subclass whose initialiser fills the request
        // fields.
        NetworkClient.request(NetworkClient.getApi().getProducts(ResultUtils.toRequestBody(new HashMap<String, String>() {{
            put("subjectId", String.valueOf(getSubjectId(DetailsActivity.this)));
            put("pageIndex", String.valueOf(1));
            put("pageSize", String.valueOf(100));
        }})), (ProductBean productBean) -> onProductLoaded(productBean));
        NetworkClient.request(NetworkClient.getApi().getLatestTake(ResultUtils.toRequestBody(new HashMap<String, String>() {{
            // When no user is logged in, a fixed uid string is sent in place of the user's own.
            put("uid", UserManage.isLogin() ? String.valueOf(UserManage.getUid()) : "15882");
            put("subjectId", String.valueOf(getSubjectId(DetailsActivity.this)));
            put("pageIndex", String.valueOf(1));
            put("pageSize", String.valueOf(20));
        }})), (LatestTakeBean latestTakeBean) -> onTakersLoaded(latestTakeBean));
    }

    /**
     * Used both for the first load and for pull-to-refresh; the result is handled by
     * onSubjectLoaded.
     */
    public final void loadSubjectInfo() {
        NetworkClient.request(NetworkClient.getApi().getSubjectInfo(ResultUtils.toRequestBody(new HashMap<String, String>() {{
            put("id", String.valueOf(getSubjectId(DetailsActivity.this)));
            put("userId", UserManage.isLogin() ? String.valueOf(UserManage.getUid()) : "15882");
        }})), (SubjectinfoBean subjectinfoBean) -> onSubjectLoaded(subjectinfoBean));
    }

    /**
     * Subscribes to the subject row and to the product rows for this id; results go to
     * onSubjectFromDb and onProductsFromDb. The error callbacks do nothing.
     */
    public final void loadFromDatabaseById(int subjectId) {
        DataLoader.getInstance().subscribeFlowable(AppDatabase.getInstance(getBaseContext()).getSubjectDao().getById(subjectId), object -> onSubjectFromDb(object), throwable -> {
        });
        DataLoader.getInstance().subscribeFlowable(AppDatabase.getInstance(getBaseContext()).getProductDao().getBySubjectId(subjectId), object -> onProductsFromDb(object), throwable -> {
        });
    }

    /**
     * A successful answer with a non-null list is shown even when the list is empty. It is cached
     * only when it has at least one product and NetConfig.loaded is set.
     */
    private void onProductLoaded(ProductBean bean) {
        if (ResultUtils.isSuccess(bean)) {
            ProductBean.DataBean dataBean = bean.getData();
            // An answer without a product list leaves the screen as it was.
            if (dataBean != null && dataBean.getProductList() != null) {
                populateProducts(dataBean);
            }
            if (dataBean != null && dataBean.getProductList() != null && dataBean.getProductList().size() > 0) {
                if(NetConfig.loaded) {
                    cacheProducts(dataBean.getProductList());
                }
            }
        }
    }

    /**
     * Replaces productList in place. When products exist, it selects the first, shows its model
     * and fills the selector as a copy when there are fewer than 16. With an empty list only
     * productList is cleared; selectedIndex and both adapters are left untouched.
     */
    public final void populateProducts(ProductBean.DataBean data) {
        productList.clear();
        productList.addAll(data.getProductList());
        if (productList.size() > 0) {
            selectedIndex = 0;
            headBinding.imageDetailsModel.setData(UrlUtil.toParams(productList.get(selectedIndex)));
            detalisShowAdapter.notifyDataSetChanged();

            // Example: 15 products make the selector visible with the same 15; 16 or more leave it
            // empty. Nothing here sets it back to hidden.
            if (productList.size() < 16) {
                headBinding.selectorRecyclerView.setVisibility(View.VISIBLE);
                selectorProducts.clear();
                selectorProducts.addAll(productList);
            } else {
                selectorProducts.clear();
            }
            selectorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On success the full participant list replaces takers, and only its first five entries go to
     * topTakers. For example, 20 participants give 5 avatars.
     */
    private void onTakersLoaded(LatestTakeBean bean) {
        if (ResultUtils.isSuccess(bean)) {
            List<LatestTakeBean.DataBean> data = bean.getData();
            takers.clear();
            takers.addAll(data);

            topTakers.clear();
            for (int i = 0; i < takers.size(); i++) {
                if (i < 5) {
                    topTakers.add(takers.get(i));
                }
            }
            takePartUserAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On success it stores and shows the subject, ends any pull-to-refresh in progress and writes
     * the subject to the database in the background.
     */
    private void onSubjectLoaded(SubjectinfoBean bean) {
        if (ResultUtils.isSuccess(bean)) {
            subjectInfo = bean.getData();
            showSubjectInfo();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();//刷新结束
            }
            cacheSubject(subjectInfo);
        }
    }

    /**
     * Fills the header texts, replaces the description pictures with the comma-separated entries
     * of the pictures field and sets the button from the sell state. When NetConfig.loaded is set
     * it also starts or restarts the countdown, which can override that state while inside the
     * sale window.
     */
    public final void showSubjectInfo() {
        headBinding.title.setText(subjectInfo.getTitle());//系列大标题
        headBinding.publisherName.setText(subjectInfo.getPublisherName());//发行商
        headBinding.brandName.setText(subjectInfo.getBrandName() + "");//创作者
        headBinding.copyrightOwner.setText(subjectInfo.getPublisherName());//版权归属
        headBinding.startTime.setText(subjectInfo.getStartTime());//开售时间
        headBinding.humanId.setText(subjectInfo.getHumanId());
        pictureUrls.clear();
        pictureUrls.addAll(AppUtils.splitComma(subjectInfo.getPictures()));
        describeAdapter.notifyDataSetChanged();
        updateButtonState(subjectInfo.getSellState());
        if (NetConfig.loaded) {
            startCountdown();
        }
    }

    /**
     * Runs on a new thread. It deletes every stored product, not only this subject's, converts
     * each item to a Product and inserts the list. When the insert finishes and NetConfig.loaded
     * is set, it reloads from the database, and populateProducts then resets the selection to the
     * first product. Exceptions thrown while preparing the insert are printed and dropped.
     */
    public final void cacheProducts(final List<ProductBean.DataBean.ProductListBean> data) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppDatabase.getInstance(getBaseContext()).getProductDao().deleteAll();
                    List<Product> list = new ArrayList<>();
                    for (ProductBean.DataBean.ProductListBean i : data) {
                        Product product = new Product();
                        product.fromListBean(i);
                        list.add(product);
                    }
                    DataLoader.getInstance().subscribe(AppDatabase.getInstance(getBaseContext()).getProductDao().insertAll(list),
                            new Action() {

                                @Override
                                public void run() throws Exception {
                                    if(NetConfig.loaded) {
                                        loadFromDatabase(DetailsActivity.this, subjectId);
                                    }
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Converts the stored products back to list items and shows them through populateProducts; a
     * null or empty result leaves the screen as it is.
     */
    private void onProductsFromDb(Object object) throws Exception {
        List<Product> products = (List<Product>) object;
        ProductBean.DataBean dataBean;
        if (products != null && products.size() > 0) {
            List<ProductBean.DataBean.ProductListBean> list = new ArrayList<>();
            for (Product i : products) {
                list.add(i.toListBean(i));
            }
            dataBean = new ProductBean.DataBean();
            dataBean.setProductList(list);
            populateProducts(dataBean);
        }
    }

    /**
     * Writes the subject through the DAO's update on a new thread; any exception is printed and
     * dropped.
     */
    public final void cacheSubject(final SubjectinfoBean.DataBean dataBean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AppDatabase.getInstance(getBaseContext()).getSubjectDao().update(new Subject(dataBean));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shows a stored subject the same way as a network one, including ending the refresh, but does
     * not write it back.
     */
    private void onSubjectFromDb(Object object) throws Exception {
        Subject subject = (Subject) object;
        if (subject != null) {
            subjectInfo = subject.toInfoBean(subject);
            showSubjectInfo();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();//刷新结束
            }
        }
    }

    /**
     * Status 1 shows the start time with a non-clickable button, 2 shows the participant count and
     * enables buying, and 3 shows the ended text with a non-clickable button. Any other value
     * changes nothing.
     */
    public final void updateButtonState(int status) {
        switch (status) {
            case 1:
                participation.setVisibility(View.GONE);
                mbt.setText(subjectInfo.getStartTime() + "开售");
                mbt.setTextColor(Color.parseColor("#EB5C20"));
                paybt.setBackgroundResource(R.drawable.shape_button_rice_white_bg);
                paybt.setClickable(false);
                break;
            case 2:
                participation.setVisibility(View.VISIBLE);
                participation.setText("已有" + subjectInfo.getAlreadyTake() + "人参加");
                mbt.setText("立即购买");
                mbt.setTextColor(Color.parseColor("#ffffffff"));
                paybt.setBackgroundResource(R.drawable.shape_button_bg);
                paybt.setClickable(true);
                // A new listener is set on every call with status 2, which includes each countdown
                // tick inside the sale window.
                paybt.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        // A logged-out user is sent to login; only a logged-in user triggers the
                        // pre-purchase check request.
                        if (!UserManage.isLogin()) {
                            ToastUtil.show("暂未登录，请先登录");
                            LoginActivity.start(DetailsActivity.this);
                        } else {
                            // 登录成功，才进行校验
                            NetworkClient.request(NetworkClient.getApi().getBeforeBuy(ResultUtils.toRequestBody(new HashMap<String, String>() {{
                                put("userId", String.valueOf(UserManage.getUid()));
                                put("subjectId", String.valueOf(getSubjectId(DetailsActivity.this)));
                            }})), (BeforeBuyBean bean) -> onBeforeBuy(bean));
                        }
                    }

                    // When the check passes, it opens CollectionProjectActivity with the full
                    // product list, the selected index and the subject's buy type. Otherwise it
                    // builds a PromptDialog with the server message. Confirming that dialog posts
                    // Response(1) on the default EventBus, but only for response code 10013.
                    private void onBeforeBuy(BeforeBuyBean bean) {
                        if (ResultUtils.isSuccess(bean)) {
                            // 校验通过后进入购买
                            CollectionProjectActivity.start(DetailsActivity.this, getProductList(DetailsActivity.this), getSelectedIndex(DetailsActivity.this), getSubjectInfo(DetailsActivity.this).getBuyType());
                        } else {
                            PromptDialog promptDialog = new PromptDialog(DetailsActivity.this, bean.getMsg());
                            promptDialog.setConfirmCallback(new ConfirmCallback() {
                                @Override
                                public void confirm() {
                                    if (bean.getCode() == 10013) {
                                        EventBus.getDefault().post(new Response(1));
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            case 3:
                participation.setVisibility(View.GONE);
                mbt.setText("已结束");
                mbt.setTextColor(Color.parseColor("#ffffffff"));
                paybt.setBackgroundResource(R.drawable.shape_button_rice_white_bg);
                paybt.setClickable(false);
                break;
        }
    }
}
