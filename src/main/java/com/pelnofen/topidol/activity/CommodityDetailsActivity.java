/*
 * Loads one order's details by id for the logged-in user and shows them in a details view and the
 * view model. It also offers buttons that open the certificate screen and the certificate details
 * screen with the loaded bean. The details view's layout group is attached to MyApplication in
 * onStart and detached in onStop. MyApplication.releaseHooks runs on every resume and initHooks on
 * every pause. The header tints once the scroll passes the header height, using the scrolled flag
 * so the colour changes only when the threshold is crossed. A callback from the details view opens
 * either a music player or a generic details screen, depending on the item type.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.app.MyApplication;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.bean.orderInfoBean;
import com.pelnofen.topidol.databinding.ActivityCommodityDetailsBinding;
import com.pelnofen.topidol.view.DetailsModelView;
import com.pelnofen.topidol.vm.CommodityDetailsVM;

import app.annotation.LayoutBinding;
import app.net.NetworkClient;
import app.net.ResultUtils;
import app.util2.UrlUtil;

import java.util.HashMap;
import java.util.Map;

@LayoutBinding(R.layout.activity_commodity_details)
public class CommodityDetailsActivity extends BaseActivity<ActivityCommodityDetailsBinding, CommodityDetailsVM>
{
    /**
     * The id travels in the "id" extra and defaults to 0 when it is missing.
     */
    public static void start(Context context, int id)
    {
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public int id;
    public boolean scrolled;
    /**
     * This stays null until onDetailsLoaded succeeds, and both certificate buttons pass it on as
     * it is.
     */
    public orderInfoBean.DataBean detailsBean;

    @Override
    public void initViews()
    {
        id = getIntent().getIntExtra("id", 0);
        initListeners();
        loadDetails();
    }

    @Override
    public int getBindingVariable()
    {
        return 1;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The calls follow the lifecycle order, so the first onResume calls releaseHooks before
        // this screen has called initHooks.
        MyApplication.initHooks();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MyApplication.releaseHooks();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // The same layout is attached here and detached in onStop, so each visible period pairs
        // one attach with one detach.
        MyApplication.attachGroup(binding.detailsView.getLayoutForUnity());
    }

    @Override
    public void onStop()
    {
        super.onStop();
        MyApplication.detachGroup(binding.detailsView.getLayoutForUnity());
    }

    public final void initListeners()
    {
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // tint the header once the content has scrolled past it
                ViewGroup.LayoutParams param = binding.headerLayout.getLayoutParams();
                // For example, with a header height of 120, scrolling to 130 tints once, and
                // scrolling back to 100 clears it once.
                if (scrollY > param.height)
                {
                    if (scrolled) return;
                    binding.headerLayout.setBackgroundColor(Color.parseColor("#CCDEE9F5"));
                    scrolled = true;
                }
                else
                {
                    if (!scrolled) return;
                    binding.headerLayout.setBackgroundColor(Color.parseColor("#00ffffff"));
                    scrolled = false;
                }
            }
        });
        binding.openCertificateDetailsButton.setOnClickListener(this::openCertificateDetails);
        binding.openCertificateButton.setOnClickListener(this::openCertificate);
        binding.shareButton.setOnClickListener(this::onShareClick);
        binding.detailsView.setCallBack(new DetailsModelView.ClickCallback()
        {
            @Override
            public void onCallback(String url, int type, Map map)
            {
                // type 4 is music, everything else opens the details view
                if (type != 4)
                {
                    DetailsViewActivity.start(CommodityDetailsActivity.this, url, type, (String) map.get("ext"));
                }

                else
                {
                    MusicPlayActivity.start(CommodityDetailsActivity.this,
                            url,
                            map.get("cover").toString(),
                            map.get("musicName").toString(),
                            map.get("author").toString());
                }
            }
        });
    }

    private void onBackClick(View view)
    {
        onBackPressed();
    }

    public final void loadDetails()
    {
        // When no user is logged in nothing is requested, so detailsBean stays null and the view
        // shows no data.
        if (!UserManage.isLogin()) return;
        NetworkClient.request(
                NetworkClient.getApi().getOrderInfo(ResultUtils.toRequestBody(new HashMap<String, String>()
                {
                    {
                        put("id", String.valueOf(id));
                        put("uid", String.valueOf(UserManage.getUid()));
                    }
                })),
                this::onDetailsLoaded);
    }

    /**
     * Only a successful response updates anything; a failure keeps the previous state.
     */
    private void onDetailsLoaded(orderInfoBean bean)
    {
        if (ResultUtils.isSuccess(bean))
        {

            detailsBean = bean.getData();
            orderInfoBean.DataBean.ProductDetailBean detailBean = detailsBean.getProductDetail();
            // The details view gets a URL built from the product detail, while the view model is
            // filled from the whole order.
            binding.detailsView.setData(UrlUtil.buildUrl(detailBean));
            viewModel.updateFromOrder(detailsBean);
        }
    }

    private void openCertificate(View view)
    {
        CertificateActivity.start(this, detailsBean);
    }

    private void openCertificateDetails(View view)
    {
        // This passes the same id that was used for the order request, which the details screen
        // then sends as "id" in its flow log request.
        CertificateDateilsActivity.start(this, detailsBean, id);
    }

    private void onShareClick(View view)
    {
        // Sharing only shows a short toast here.
        Toast.makeText(this, "分享", Toast.LENGTH_SHORT).show();
    }
}
