/*
 * Home screen that shows a banner carousel and one tab holding HometheCollectionFragment, whose
 * subject list lives in HomeFragmentVM. In setupViews the tab fragment is created before listeners
 * are wired, because the refresh hook is attached to fragments.get(0). loadData may first show
 * subjects cached in the local database, then requests banners and subjects over the network. A
 * subject response with data replaces the view model list and rewrites the database table on a
 * background thread, after which the table may be read back. A login or verification tip bar is
 * re-evaluated on resume and on bus events.
 */
package com.pelnofen.topidol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.DetailsActivity;
import com.pelnofen.topidol.activity.LoginActivity;
import com.pelnofen.topidol.activity.RealNameActivity;
import com.pelnofen.topidol.adapter.HomeBannerAdapter;
import com.pelnofen.topidol.adapter.HomeFragmentAdapter;
import com.pelnofen.topidol.adapter.HomeFragmentViewPageAdapter;
import com.pelnofen.topidol.base.BaseFragment;
import com.pelnofen.topidol.bean.BannerList;
import com.pelnofen.topidol.bean.CustomTabEntityBean;
import com.pelnofen.topidol.bean.SubjectListBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.FragmentHomeBinding;
import com.pelnofen.topidol.db.AppDatabase;
import com.pelnofen.topidol.vm.HomeFragmentVM;
import com.youth.banner.indicator.CircleIndicator;

import app.net.NetConfig;
import app.repository.DataLoader;
import app.db.entity.Subject;
import app.util.Response;
import app.net.NetworkClient;
import app.net.ResultUtils;
import app.util2.PermissionUtils;
import app.util2.TabPagerBinder;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//首页
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentVM> {

    /**
     * Created in setupBanner and handed to bannerAdapter there. showBanners clears and refills it
     * rather than replacing it.
     */
    public ArrayList<BannerList.DataBean> banners;
    public HomeBannerAdapter bannerAdapter;
    /**
     * One tab title, matching the single fragment that setupTabs adds to fragments.
     */
    public ArrayList<CustomTabEntity> tabs = new ArrayList<>(Arrays.asList(new CustomTabEntityBean("专题列表")));
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set from the child's refresh callback. A tap on the child's empty layout passes null, so
     * after such a tap this is null and showSubjects skips finishRefresh.
     */
    public RefreshLayout refreshLayout;

    //请求成功后，显示所获取的最新专题列表
    private void showSubjects(SubjectListBean subjectListBean) {
        // Refresh is ended for every response that reaches here, with or without data.
        if (refreshLayout != null) {
            //处理加载完成功能
            refreshLayout.finishRefresh();
        }

        //有数据的情况下才显示
        if (ResultUtils.hasData(subjectListBean)) {
            List<SubjectListBean.DataBean> subjects = subjectListBean.getData();

            // The list is cleared and refilled in place, then the view model's adapter is told the
            // whole data set changed.
            viewModel.subjects.clear();
            viewModel.subjects.addAll(subjects);
            //更新专题互动列表UI数据
            viewModel.subjectAdapter.get().notifyDataSetChanged();

            //存储最新专题列表至本地数据库
            saveSubjectsToDb(subjects);
        }
    }

    /**
     * When ResultUtils.hasData is false, the current banners are left unchanged.
     */
    private void showBanners(BannerList bannerList) {
        //有数据的情况下才显示
        if (ResultUtils.hasData(bannerList)) {
            banners.clear();
            banners.addAll(bannerList.getData());
            bannerAdapter.notifyDataSetChanged();
        }
    }

    //绑定变量id
    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        setupViews();
    }

    private void onLoginClick(View view) {
        LoginActivity.start(getActivity());
    }

    private void onRealNameClick(View view) {
        RealNameActivity.start(getActivity());
    }

    private void hideVerifyBanner(View view) {
        // Hides the tip bar only until the next updateLoginPrompt call. That call, made from
        // onResume and from bus events, shows the bar again while the user is logged out or
        // unverified.
        binding.tipLayout.setVisibility(View.GONE);
    }

    /**
     * Picks one of three states. Not logged in shows the login tip. Logged in with getIsVerify()
     * equal to 0 shows the verification tip. Any other value hides the bar. The button's click
     * listener is replaced each time so it matches the text shown.
     */
    public final void updateLoginPrompt() {
        //只要不是登录状态，就永远显示
        if (!UserManage.isLogin()) {
            binding.tipText.setText("提前登录，抢购快人一步");
            binding.tipButton.setText("去登录");
            binding.tipButton.setOnClickListener(view -> onLoginClick(view));
            binding.tipLayout.setVisibility(View.VISIBLE);
        } else {
            //登录后，只要已经认证，就永远隐藏
            if (UserManage.getIsVerify() == 0) {
                binding.tipText.setText("去完成实名认证，抢购快人一步");
                binding.tipButton.setText("去认证");
                binding.tipButton.setOnClickListener(view -> onRealNameClick(view));
                binding.tipLayout.setVisibility(View.VISIBLE);
            } else {
                binding.tipLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-evaluated on every resume, so a login or verification change made while this fragment
        // was paused shows up.
        updateLoginPrompt();
    }

    public final void setupViews() {
        // setupTabs must run before setupListeners, which casts fragments.get(0). With the list
        // still empty, that call would throw IndexOutOfBoundsException.
        setupTabs();
        setupBanner();
        setupListeners();

        // Data is requested before the pager adapter exists. Results go to the banner adapter and
        // the view model, not to the pager.
        loadData();

        // The pager gets the fragments list filled by setupTabs, so it holds the one collection
        // fragment.
        HomeFragmentViewPageAdapter homeFragmentViewPageAdapter = new HomeFragmentViewPageAdapter(getActivity(), fragments);
        binding.viewPager.setAdapter(homeFragmentViewPageAdapter);

        //和tab栏关联上
        TabPagerBinder.bindTabLayout(binding.tabLayout, binding.viewPager);
        //监听点击事件
        binding.tipClose.setOnClickListener(view -> hideVerifyBanner(view));
    }

    //监听消息广播事件并处理其相关逻辑
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processBusEvent(Response response) {
        //logged in changed
        if (response.getCode() == 7) {
            updateLoginPrompt();
        }
        //需要登录
        else if (response.getCode() == 6) {
            LoginActivity.start(getActivity());
        }
    }

    public final void setupBanner() {
        banners = new ArrayList<>();
        bannerAdapter = new HomeBannerAdapter(banners);
        binding.banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(getContext()));
    }

    public final void setupListeners() {
        //监听tab选择点击事件
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {

            }
        });

        //嵌套页面带下拉刷新，需要对其下拉刷新事件做处理
        ((HometheCollectionFragment) fragments.get(0)).setListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stored so showSubjects can end this refresh when the subject response arrives.
                // It is null when the child's empty-layout tap triggered the call.
                HomeFragment.this.refreshLayout = refreshLayout;
                HomeFragment.this.loadData();
            }
        });

        // Opening a subject first goes through PermissionUtils. DetailsActivity is launched with
        // the subject id and brand name only from onAllowed; cancel does nothing.
        viewModel.subjectAdapter.get().setListener(new HomeFragmentAdapter.OnSubjectClickListener() {
            @Override
            public void onSubjectClick(int subjectId, String brandName) {

                PermissionUtils.requestPermissions(getActivity(), new PermissionUtils.PermissionRequestCallback() {
                    @Override
                    public void onAllowed() {
                        DetailsActivity.launch(getActivity(), subjectId, brandName);
                    }

                    @Override
                    public void cancel() {

                    }
                });

            }
        });
    }

    public final void setupTabs() {
        fragments.add(new HometheCollectionFragment());
        binding.tabLayout.setTabData(tabs);
        binding.tabLayout.setCurrentTab(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        PermissionUtils.handleSettingsResult(getActivity(), requestCode, resultCode, data);
    }

    /**
     * Both result callbacks pass their data on to PermissionUtils after the default handling. This
     * pairs with the permission request made in the subject click listener.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionUtils.handlePermissionResult(requestCode, permissions, grantResults);
    }

    public final void loadData() {

        // When NetConfig.loaded is true, cached subjects are shown first. Both network requests
        // are sent either way, and a later subject response with data replaces what the cache
        // showed.
        if (NetConfig.loaded) {
            //先读取本地数据库中上一次的数据
            loadFromDb();
        }

        //请求最新banner列表
        NetworkClient.request(NetworkClient.getApi().getBanners(), this::showBanners);

        //请求最新专题列表
        NetworkClient.request(NetworkClient.getApi().getSubjectList(), this::showSubjects);
    }

    /**
     * Reads all subject rows through DataLoader. The list returned is the same one mergeDbSubjects
     * fills from the callback. Errors from the stream go to an empty handler, and exceptions
     * thrown while subscribing are only printed.
     */
    public final List<SubjectListBean.DataBean> loadFromDb() {

        Log.d("local", "loadFromDB");

        List<SubjectListBean.DataBean> localSubjects = new ArrayList<>();

        try {
            DataLoader.getInstance().subscribeFlowable(AppDatabase.getInstance(getContext()).getSubjectDao().getAll(), subjectDbEntities -> mergeDbSubjects(localSubjects, subjectDbEntities), throwable -> {
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return localSubjects;
    }

    /**
     * Converts each Subject row with toListBean. If there is at least one row, it replaces the
     * view model list and notifies its adapter. A null or empty result leaves the list on screen
     * unchanged.
     */
    private void mergeDbSubjects(List<SubjectListBean.DataBean> localSubjects, Object subjectDbEntities) throws Exception {

        List<Subject> subjects = (List<Subject>) subjectDbEntities;

        //判空，避免空指针异常
        if (subjects != null && subjects.size() > 0) {
            localSubjects.clear();
            for (Subject subject : subjects) {
                localSubjects.add(subject.toListBean(subject));
            }
            viewModel.subjects.clear();
            viewModel.subjects.addAll(localSubjects);
            //更新专题列表UI
            viewModel.subjectAdapter.get().notifyDataSetChanged();
        }
    }

    /**
     * Runs on a new thread. Each DataBean becomes a Subject through fromListBean. deleteAll
     * empties the table before insertAll, so the table holds only the latest response. When the
     * insert completes and NetConfig.loaded is true, loadFromDb reads the table back and updates
     * the list on screen again.
     */
    public final void saveSubjectsToDb(List<SubjectListBean.DataBean> subjects) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                List<Subject> subjectEntities = new ArrayList<>();

                for (SubjectListBean.DataBean subject : subjects) {

                    Subject subjectEntity = new Subject();

                    subjectEntity.fromListBean(subject);

                    subjectEntities.add(subjectEntity);
                }

                // If deleteAll throws, the insert is never started: the exception is printed and
                // loadFromDb is not called.
                try {
                    //先删除现有所有数据，再插入全新数据
                    AppDatabase.getInstance(getContext()).getSubjectDao().deleteAll();

                    //再插入
                    DataLoader.getInstance().subscribe(AppDatabase.getInstance(getContext()).getSubjectDao().insertAll(subjectEntities), new Action() {
                        @Override
                        public void run() throws Exception {
                            if (NetConfig.loaded) {
                                //后继续读取本地数据库的更新数据
                                loadFromDb();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
