/*
 * Shows a list of products in a two-column grid and opens a purchase popup for the product the
 * user picks. The popup for the index passed in opens right away as the screen is built, and
 * tapping a grid item opens one for that item. When buyType is 2 the popup takes its title from
 * the subject name and a fixed image, cannot be dismissed by touching outside it, and closes the
 * whole screen when it is closed or dismissed. Buying hands the product and buyType to
 * PayPageActivity.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.adapter.CollectionProjectAdapter;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.ProductBean;
import com.pelnofen.topidol.databinding.ActivityCollectionProjectBinding;
import com.pelnofen.topidol.pop.CollectionProjectPop;

import app.annotation.LayoutBinding;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

@LayoutBinding(R.layout.activity_collection_project)
public class CollectionProjectActivity extends BaseActivity<ActivityCollectionProjectBinding, BaseViewModel>
{
    public static void start(Context context, ArrayList<ProductBean.DataBean.ProductListBean> productListBeans, int selectOrderIndex, int buyType)
    {
        Intent intent = new Intent(context, CollectionProjectActivity.class);
        intent.putExtra("ProductList", productListBeans);
        intent.putExtra("buyType", buyType);
        intent.putExtra("selectOrderIndex", selectOrderIndex);
        context.startActivity(intent);
    }

    public ArrayList<ProductBean.DataBean.ProductListBean> productList;
    public CollectionProjectAdapter adapter;
    public int selectOrderIndex, buyType;

    @Override
    public void initViews()
    {
        // The list must be non-null and must contain selectOrderIndex, because initRecyclerView
        // indexes into it at once through showPurchasePop.
        productList = (ArrayList<ProductBean.DataBean.ProductListBean>) getIntent().getSerializableExtra("ProductList");
        selectOrderIndex = getIntent().getIntExtra("selectOrderIndex", 0);
        buyType = getIntent().getIntExtra("buyType", 0);
        // The order matters: initRecyclerView creates the adapter that initListeners then attaches
        // the click listener to.
        initRecyclerView();
        initListeners();
    }

    public final void initListeners()
    {
        binding.backButton.setOnClickListener(this::onBackClick);
        adapter.setListener(this::onItemClick);
    }

    public final void initRecyclerView()
    {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CollectionProjectAdapter(productList);
        binding.recyclerView.setAdapter(adapter);
        // The popup opens during setup for the incoming index, which defaults to 0 when the extra
        // is missing.
        showPurchasePop(selectOrderIndex);
    }

    private void onBackClick(View view)
    {
        onBackPressed();
    }

    private void onItemClick(int index)
    {
        showPurchasePop(index);
    }

    public void showPurchasePop(int index)
    {
        // The index must be within productList, whether it comes from the intent or from an
        // adapter click.
        ProductBean.DataBean.ProductListBean item = productList.get(index);
        String iconUrl = item.getIconUrl();
        if (buyType == 2)
        {
            // This changes the shared item itself, so the new title stays for later popups and for
            // the item passed on to PayPageActivity.
            item.setTitle(item.getSubjectName());
            // numeric resource id in place of the icon url
            iconUrl = "2131165347";
        }
        CollectionProjectPop pop = new CollectionProjectPop(
                this,
                new CollectionProjectPop.ProjectInfo(item.getTitle(),
                        iconUrl,
                        item.getSalePrice(),
                        item.getTotal(),
                        1)
        );
        // With a maximum of 1, trying to raise the amount further triggers onMaxBuyClick and its
        // toast.
        pop.setMaxAmount(1);
        if (buyType == 2)
        {
            pop.setHint(null);
            pop.setOutSideTouchable(false);
            pop.setOutSideDismiss(false);
            pop.setImageRes(R.drawable.icon_mystery_box);
            // In this mode both the close button and any dismissal finish the activity, so leaving
            // the popup also leaves the screen.
            pop.setCloseListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    finish();
                }
            });
            pop.setOnDismissListener(new BasePopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss()
                {
                    finish();
                }
            });
        }
        pop.setMaxAmountListener(this::onMaxBuyClick);
        // The lambda captures this item, so Buy always pays for the product this popup was built
        // for.
        pop.setBuyListener(v -> onBuyClick(item, v));
        pop.showPopupWindow();
    }

    private void onMaxBuyClick(View view)
    {
        Toast.makeText(this, "已达到最大购买数量", Toast.LENGTH_SHORT).show();
    }

    private void onBuyClick(ProductBean.DataBean.ProductListBean item, View view)
    {
        PayPageActivity.launch(this, item, buyType);
    }
}
