/*
 * Shows the logged-in user's collected products under four tabs, loading the list from the server
 * again each time a tab is selected. Each tab position maps to a type code, which is sent with the
 * uid. The response replaces the contents of the view model's products list and shows or hides an
 * empty-state layout. Event-bus Response code 7 reloads the list, and code 6 opens LoginActivity.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.bean.CustomTabEntityBean;
import com.pelnofen.topidol.bean.ProductListBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityMyCommodityCollectionBinding;
import com.pelnofen.topidol.vm.MyCommodityCollectionVM;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import app.net.NetworkClient;
import app.net.ResultUtils;
import app.annotation.LayoutBinding;
import app.util.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutBinding(R.layout.activity_my_commodity_collection)
public class MyCommodityCollectionActivity extends BaseActivity<ActivityMyCommodityCollectionBinding, MyCommodityCollectionVM> {

    /**
     * Type code sent with each request. The first value, 1, matches tab position 0, which is shown
     * first.
     */
    public int tabType = 1;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onListLoaded(ProductListBean response) {
        // A failed response leaves the current list and empty-state view as they were.
        if (ResultUtils.isSuccess(response)) {
            List<ProductListBean.DataBean> list = response.getData();
            // Clearing before adding replaces the list instead of adding to it.
            viewModel.products.clear();
            viewModel.products.addAll(list);
            // An empty list shows noCollectionLayout; any item hides it.
            if (list.size() > 0) {
                binding.noCollectionLayout.setVisibility(View.GONE);
            } else {
                binding.noCollectionLayout.setVisibility(View.VISIBLE);
            }
            // The adapter is told about the change only after the list is replaced.
            viewModel.adapter.get().notifyDataSetChanged();
        }
    }

    /**
     * The order here is the position order used by the switch in onTabSelect.
     */
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>(Arrays.asList(new CustomTabEntityBean("我购买的"),
            new CustomTabEntityBean("我合成的"),
            new CustomTabEntityBean("我收到的"),
            new CustomTabEntityBean("我赠送的")));

    public final void loadList() {
        // Without a login nothing is requested and the list stays as it is.
        if (!UserManage.isLogin())
            return;
        NetworkClient.request(NetworkClient.getApi().getProductList(ResultUtils.toRequestBody(new HashMap<String, String>() {{
            put("type", String.valueOf(tabType));
            put("uid", String.valueOf(UserManage.getUid()));
        }})), response -> onListLoaded(response));
    }

    @Override
    public void initViews() {
        initTabs();
        bindListeners();
        loadList();
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processBusEvent(Response res) {
        // Any other code is ignored.
        if (res.getCode() == 7) {
            loadList();
        } else if (res.getCode() == 6) {
            LoginActivity.start(this);
        }
    }

    public final void bindListeners() {
        binding.returnImage.setOnClickListener(this::onBackClick);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Codes do not follow position order: positions 2 and 3 send 3 and 2, and position
                // 1 sends 4. A position outside 0–3 keeps the last code and reloads that same
                // type.
                switch (position) {
                    case 0:
                        tabType = 1;
                        break;
                    case 1:
                        tabType = 4;
                        break;
                    case 2:
                        tabType = 3;
                        break;
                    case 3:
                        tabType = 2;
                        break;
                }
                loadList();
            }
        });
    }

    public final void initTabs() {
        // Only sets the tab labels; the initial tabType of 1 matches the first tab.
        binding.tabLayout.setTabData(tabEntities);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCommodityCollectionActivity.class));
    }
}
