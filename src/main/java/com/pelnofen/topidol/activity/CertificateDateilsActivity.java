/*
 * Shows the details of one order's certificate together with a list of flow log entries fetched
 * for that order's asset and shard. The order bean and an id come in through the intent, and the
 * view model is filled from the bean while the log request runs. A scroll listener tints the
 * header once the content scrolls past the header's height. The scrolled flag remembers the
 * current tint, so the colour is set only when the threshold is crossed and not on every scroll
 * event.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.bean.FlowLogBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.bean.orderInfoBean;
import com.pelnofen.topidol.databinding.ActivityCertificateDateilsBinding;
import com.pelnofen.topidol.vm.CertificateDateilsVM;

import app.annotation.LayoutBinding;
import app.net.NetworkClient;
import app.net.ResultUtils;

import java.util.HashMap;
import java.util.List;

@LayoutBinding(R.layout.activity_certificate_dateils)
public class CertificateDateilsActivity extends BaseActivity<ActivityCertificateDateilsBinding, CertificateDateilsVM>
{
    /**
     * The id goes into the "id" extra, and initViews falls back to 0 when it is missing.
     */
    public static void start(Context context, orderInfoBean.DataBean bean, int id)
    {
        Intent intent = new Intent(context, CertificateDateilsActivity.class);
        intent.putExtra("CertificateDataBean", bean);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public orderInfoBean.DataBean certificateBean;
    /**
     * This is true while the header shows the tinted colour, and it is the only state the scroll
     * listener keeps between events.
     */
    public boolean scrolled;
    public int id;

    @Override
    public void initViews()
    {
        certificateBean = (orderInfoBean.DataBean) getIntent().getSerializableExtra("CertificateDataBean");
        id = getIntent().getIntExtra("id", 0);
        initListeners();
        loadCertificate();
        loadFlowLog();
    }

    @Override
    public int getBindingVariable()
    {
        return 1;
    }

    public final void initListeners()
    {
        binding.imageView.setOnClickListener(this::onBackClick);
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // tint the header once the content has scrolled past it
                ViewGroup.LayoutParams param = binding.frameLayout.getLayoutParams();
                // Take a header height of 200. Scrolling to 250 tints once and sets the flag,
                // scrolling on to 300 returns early, and scrolling back to 150 clears the tint and
                // resets the flag.
                if (scrollY > param.height)
                {
                    if (scrolled) return;
                    binding.frameLayout.setBackgroundColor(Color.parseColor("#CCDEE9F5"));
                    scrolled = true;
                }
                else
                {
                    if (!scrolled) return;
                    binding.frameLayout.setBackgroundColor(Color.parseColor("#00ffffff"));
                    scrolled = false;
                }
            }
        });


    }

    private void onBackClick(View view)
    {
        onBackPressed();
    }

    public final void loadCertificate()
    {
        if (certificateBean == null)
        {
            return;
        }

        viewModel.fillFromOrder(certificateBean);
    }

    public final void loadFlowLog()
    {
        if (certificateBean == null)
        {
            return;
        }
        // The bean check comes first because the request body reads its ids; when no user is
        // logged in no request is sent and the list stays empty.
        if (!UserManage.isLogin()) return;
        // The body is built from four string fields, with the numeric id and uid converted through
        // String.valueOf, and the response is handed to onFlowLogLoaded.
        NetworkClient.request(
                NetworkClient.getApi().getFlowLog(ResultUtils.toRequestBody(new HashMap<String, String>()
                {
                    {
                        put("assetId", certificateBean.getAssetIdStr());
                        put("id", String.valueOf(id));
                        put("shardId", certificateBean.getShardIdStr());
                        put("uid", String.valueOf(UserManage.getUid()));
                    }
                })),
                this::onFlowLogLoaded);
    }

    /**
     * A failed response leaves the current list as it is, while a successful one replaces the
     * contents instead of appending, so loading again does not duplicate rows.
     */
    private void onFlowLogLoaded(FlowLogBean bean)
    {
        if (ResultUtils.isSuccess(bean))
        {
            List<FlowLogBean.DataBean> flowLogs = bean.getData();
            viewModel.flowLogs.clear();
            viewModel.flowLogs.addAll(flowLogs);
            // The adapter is notified after the list is swapped, so the rows are redrawn from the
            // new contents.
            viewModel.adapter.get().notifyDataSetChanged();
        }
    }
}
