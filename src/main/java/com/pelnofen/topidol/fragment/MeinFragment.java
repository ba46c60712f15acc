/*
 * Builds the account screen: a two-column product grid whose adapter header shows the user's name,
 * masked phone number and avatar, plus entry buttons to other screens. Products are fetched only
 * for a logged-in user whose verify flag is nonzero; otherwise one of three placeholder views
 * (noLogin, noAutonym, noCollection) explains why the list is empty. initViews must create the
 * recycler before the header, because the header is added to the recycler's adapter, and both must
 * exist before initListeners, whose scroll listener reads them. onResume, pull-to-refresh and the
 * event-bus codes 6 and 7 all reload the list, and a top bar fades in as the header scrolls away.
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.CommunicationGroupActivity;
import com.pelnofen.topidol.activity.CompoundProductActivity;
import com.pelnofen.topidol.activity.LoginActivity;
import com.pelnofen.topidol.activity.MyCommodityCollectionActivity;
import com.pelnofen.topidol.activity.MyOrderActivity;
import com.pelnofen.topidol.activity.PersonalDetailsActivity;
import com.pelnofen.topidol.activity.RealNameActivity;
import com.pelnofen.topidol.base.BaseFragment;
import com.pelnofen.topidol.bean.ProductListBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.FragmentMeinBinding;
import com.pelnofen.topidol.databinding.FragmentMeinHeaderBinding;
import com.pelnofen.topidol.vm.MeinFragmentVM;

import app.util.Response;
import app.net.NetworkClient;
import app.net.ResultUtils;
import app.util2.AppUtils;
import app.util2.ImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeinFragment extends BaseFragment<FragmentMeinBinding, MeinFragmentVM> {
    /**
     * Set in initRecyclerView and read again in initScrollListener; the scroll callback reads this
     * field on every event, so it follows the new manager after processBusEvent rebuilds the
     * recycler.
     */
    public GridLayoutManager layoutManager = null;
    /**
     * Created in initHeader; bindUserInfo, initListeners and the scroll callback dereference it,
     * so initHeader must run first.
     */
    public FragmentMeinHeaderBinding headerBinding;
    /**
     * Stays null until the user first pulls to refresh, so a reload started from onResume has no
     * spinner to finish.
     */
    public RefreshLayout refreshLayout;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mein;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void initViews() {
        // Order matters: the header needs the adapter attached here, and the listeners need both.
        initRecyclerView();
        initHeader();
        updateLoginViews();
        initListeners();

    }

    public final void initScrollListener() {
        // The cast holds because initRecyclerView, called earlier in initViews, installs a
        // GridLayoutManager.
        layoutManager = (GridLayoutManager) binding.recyclerView.getmRecyclerView().getLayoutManager();
        // The bar starts fully transparent while the header is on screen.
        binding.scrollTop.setAlpha(0);

        binding.recyclerView.getmRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Heights are measured on each scroll because they may not be known yet when the
                // listener is attached.
                final int headerTotalHeight = headerBinding.getRoot().getMeasuredHeight();
                final int scrollTopHeight =  binding.scrollTop.getMeasuredHeight();

                View v = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
                //顶部Header视图仍是第一个可见项
                if (layoutManager.findFirstVisibleItemPosition() == 0) {
                    // v.getY() is negative as the header moves up; nothing changes until it has
                    // moved at least the bar's height.
                    if (Math.abs(v.getY()) >= scrollTopHeight) {
                        //按Header滚出的距离计算顶部Bar的透明度，透明度过小时隐藏顶部Bar
                        float alpha = (Math.abs(v.getY()) - (headerTotalHeight - scrollTopHeight)) / scrollTopHeight;
                        binding.scrollTop.setAlpha(alpha);
                        // The 0.01 threshold makes the bar visible only once it would actually be
                        // seen, and removes it again from layout when it fades back out.
                        if (!binding.scrollTop.isShown()) {
                            if (alpha >= 0.01) {
                                binding.scrollTop.setVisibility(View.VISIBLE);
                            }
                        }

                        if (binding.scrollTop.isShown()) {
                            if (alpha < 0.01) {
                                binding.scrollTop.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    //顶部Header视图已完全滚出屏幕
                    if (binding.scrollTop.isShown()) {
                        // Past the header, a bar that is already showing is forced fully opaque,
                        // since the alpha formula only applies while the header is the first item.
                        binding.scrollTop.setAlpha(1);
                    }
                }
            }
        });
    }

    @Override
    public void onBindingCreated(FragmentMeinBinding binding) {
        super.onBindingCreated(binding);

        binding.setVariable(2, UserManage.getUserVM());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes the list reflect login or verification changes made on
        // other screens.
        loadProducts();

    }

    public final void loadProducts() {
        // When logged out, the list is emptied locally and no request is sent.
        if (!UserManage.isLogin()) {
            viewModel.getProducts().clear();
            viewModel.adapter.get().notifyDataSetChanged();
            return;
        }
        // An unverified user leaves the current list untouched and no request is sent.
        if (UserManage.getIsVerify() == 0)
            return;
        NetworkClient
                .request(
                        NetworkClient
                                .getApi()
                                .getProductList(ResultUtils.toRequestBody(new HashMap<String, String>() {{
                                    put("type","0");
                                    put("uid",  String.valueOf(UserManage.getUid()));
                                }})),
                        this::showProducts

                );
    }

    private void showProducts(ProductListBean bean) {
        if (refreshLayout != null) {
            // The spinner is finished before the success check, so a failed load still ends the
            // refresh.
            refreshLayout.finishRefresh();
        }
        // On failure the previous list stays as it was.
        if (ResultUtils.isSuccess(bean)) {
            List<ProductListBean.DataBean> goods = bean.getData();
            // The list is replaced, not appended, so repeated refreshes never duplicate items.
            viewModel.getProducts().clear();
            viewModel.getProducts().addAll(goods);
            // The empty-list placeholder is shown only when the server returns no items.
            if (viewModel.getProducts().size() > 0)
              binding. noCollection.setVisibility(View.GONE);
            else
               binding. noCollection.setVisibility(View.VISIBLE);
            viewModel.adapter.get().notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processBusEvent(Response response) {
        // Codes 7 and 6 both rebuild the grid, placeholders, header text and product list; code 6
        // then also opens the login screen.
        if (response.getCode() == 7) {
            initRecyclerView();
            updateLoginViews();
            bindUserInfo();
            loadProducts();
        }
        else if (response.getCode() == 6) {
            initRecyclerView();
            updateLoginViews();
            bindUserInfo();
            loadProducts();
                LoginActivity.start(getActivity());
    }
    }

    /**
     * Used as a guard by the click handlers: besides returning false, it opens the login screen
     * when nobody is logged in.
     */
    public final boolean isLogin() {
        if (!UserManage.isLogin()) {
            LoginActivity.start(getContext());
            return false;
        }
        return true;
    }

    public final void initRecyclerView() {

        layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.getmRecyclerView().setLayoutManager(layoutManager);
        // The adapter comes from the view model, so its data and header survive this rebuild.
        binding.recyclerView.getmRecyclerView().setAdapter(viewModel.adapter.get());
    }

    public final void initHeader() {

        // Inflated without a parent and added as the adapter's header, making it item 0, which the
        // scroll listener relies on.
        View view = View.inflate(getActivity(), R.layout.fragment_mein_header, null);
        headerBinding = DataBindingUtil.bind(view);
        viewModel.adapter.get().addHeaderView(view);
        bindUserInfo();
    }

    /**
     * Three states: logged out shows noLogin; logged in with verify flag 0 shows noAutonym;
     * otherwise noCollection shows until showProducts hides it for a non-empty list.
     */
    public final void updateLoginViews() {
        if (!UserManage.isLogin()) {
            binding.noCollection.setVisibility(View.GONE);
            binding.noAutonym.setVisibility(View.GONE);
            binding.noLogin.setVisibility(View.VISIBLE);
        } else {
            binding.noLogin.setVisibility(View.GONE);
            if (UserManage.getIsVerify() == 0) {
                binding.noAutonym.setVisibility(View.VISIBLE);
                binding.noCollection.setVisibility(View.GONE);
                return;
            }
            binding.noAutonym.setVisibility(View.GONE);
            binding.noCollection.setVisibility(View.VISIBLE);
        }
    }

    public final void bindUserInfo() {
        Log.d("scrollTop", UserManage.getUserName() + UserManage.getUserId() + UserManage.getUserAvatar());
        headerBinding.userName.setText(UserManage.getUserName());
        // Only the masked form of the mobile number is displayed.
        headerBinding.userID.setText(AppUtils.maskPhoneNumber(UserManage.getMobile()));
        ImageLoader.getInstance().load(getActivity(), UserManage.getUserAvatar(), headerBinding.mUserImage, R.drawable.icon_user_round);
        // Notifying the adapter redraws the header row, which lives inside the adapter.
        viewModel.adapter.get().notifyDataSetChanged();
    }

    public final void initListeners() {
        headerBinding.mUserImage.setOnClickListener(view -> {
        });

        // Attached here, after the recycler and header exist, because the callback reads both.
        initScrollListener();
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Kept so showProducts can finish this refresh once the response arrives.
                MeinFragment.this.refreshLayout = refreshLayout;
                loadProducts();
            }
        });
        headerBinding.collectionOfRecords.setOnClickListener(view -> {
            onCollectionClick(view);
        });
        headerBinding.myOrder.setOnClickListener(view -> {
            onOrdersClick(view);
        });
        headerBinding.personalDetails.setOnClickListener(view -> {
            onPersonalDetailsClick(view);
        });
        headerBinding.communicationGroup.setOnClickListener(view -> {

            onCommunicationGroupClick(view);
        });
        // The login and real-name buttons sit inside the placeholder layouts, so they are found by
        // id rather than through the binding.
        binding.noLogin.findViewById(R.id.toLogin).setOnClickListener(view -> {

            onLoginClick(view);
        });
        binding.noAutonym.findViewById(R.id.toAutonym).setOnClickListener(view -> {

            onRealNameClick(view);
        });
        headerBinding.compoundProduct.setOnClickListener(view -> {

            openCompound(view);
        });
        // The fragment layout repeats the header's compound, collection, order and name entries;
        // each copy routes to the same activity as its header counterpart.
        binding.compoundProduct.setOnClickListener(view -> {

            onCompoundClick(view);
        });
        binding.collectionOfRecords.setOnClickListener(view -> {

            openCollection(view);
        });
        binding.myOrder.setOnClickListener(view -> {

            openOrders(view);
        });
        binding.userName.setOnClickListener(view -> {
            openPersonalDetails(view);
        });


    }

    private void onCollectionClick(View v) {
        // Every handler below, except onLoginClick and onRealNameClick, first passes through
        // isLogin, which redirects to login instead of opening the target.
        if (!isLogin()) return;

        MyCommodityCollectionActivity.start(this.getContext());
    }

    private void onOrdersClick(View v) {
        if (!isLogin()) return;

        MyOrderActivity.launch(this.getContext());
    }

    private void onPersonalDetailsClick(View v) {
        if (!isLogin()) return;

        PersonalDetailsActivity.start(this.getContext());
    }

    private void onCommunicationGroupClick(View v) {
        if (!isLogin()) return;

        startActivity(new Intent(this.getContext(), CommunicationGroupActivity.class));
    }

    private void onLoginClick(View v) {
        LoginActivity.start(this.getContext());
    }

    private void onRealNameClick(View v) {


        // Not guarded by isLogin: its button is in noAutonym, which updateLoginViews shows only to
        // a logged-in user.
        RealNameActivity.start(this.getContext());
    }

    private void openCompound(View v) {
        if (!isLogin()) return;

        CompoundProductActivity.start(this.getContext());
    }

    private void onCompoundClick(View v) {
        if (!isLogin()) return;

        CompoundProductActivity.start(this.getContext());
    }

    private void openCollection(View v) {
        if (!isLogin()) return;

        MyCommodityCollectionActivity.start(this.getContext());
    }

    private void openOrders(View v) {
        if (!isLogin()) return;

        MyOrderActivity.launch(this.getContext());
    }

    private void openPersonalDetails(View v) {
        if (!isLogin()) return;

        PersonalDetailsActivity.start(this.getContext());
    }

}
