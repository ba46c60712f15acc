/*
 * Shows the certificate for one order passed in through the launching intent, and lets the user
 * save the rendered certificate as an image. start packs the order bean under the
 * "CertificateDataBean" key, and initViews reads it back, wires the back and save buttons and
 * hands the bean to the view model to fill the bound fields. Saving first asks for external
 * storage write permission and, once it is granted, captures the certificate layout as a bitmap.
 */
package com.pelnofen.topidol.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.bean.orderInfoBean;
import com.pelnofen.topidol.databinding.ActivityCertificateBinding;
import com.pelnofen.topidol.vm.CertificateVM;

import app.annotation.LayoutBinding;
import common.core.base.util.ImageUtil;
import common.permission.request.PermissionHelper;

@LayoutBinding(R.layout.activity_certificate)
public class CertificateActivity extends BaseActivity<ActivityCertificateBinding, CertificateVM>
{
    /**
     * The extra key must match the one read in initViews, or the screen opens with a null bean and
     * shows nothing.
     */
    public static void start(Context context, orderInfoBean.DataBean bean)
    {
        Intent intent = new Intent(context, CertificateActivity.class);
        intent.putExtra("CertificateDataBean", bean);
        context.startActivity(intent);
    }

    public orderInfoBean.DataBean certificateBean;
    public final PermissionHelper permissionHelper = new PermissionHelper(this);

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initViews()
    {
        // This is null when the screen is launched without the extra, and bindCertificate then
        // returns without touching the view model.
        certificateBean = (orderInfoBean.DataBean) getIntent().getSerializableExtra("CertificateDataBean");
        initListeners();
        bindCertificate();
    }

    @Override
    public int getBindingVariable()
    {
        return 1;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final void initListeners()
    {
        binding.returnImage.setOnClickListener(this::onBackClick);
        binding.saveButton.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View view)
    {
        onBackPressed();
    }

    @SuppressLint("CheckResult")
    private void onSaveClick(View view)
    {
        // The permission result arrives later in saveImage, and the returned subscription is
        // dropped, which is why the CheckResult warning is suppressed.
        permissionHelper
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::saveImage);
    }

    private void saveImage(Boolean granted) throws Throwable
    {
        if (granted)
        {
            // The background is set only so the captured bitmap includes it, and it is set to null
            // again right after the save, so the on-screen layout ends with no background whatever
            // it had before.
            binding.certificateLayout.setBackgroundResource(R.drawable.shape_home_bg);
            ImageUtil.saveBitmap(ImageUtil.captureView(binding.certificateLayout), CertificateActivity.this);
            binding.certificateLayout.setBackground(null);
        }
        else
        {
            Toast.makeText(CertificateActivity.this, "无权限", Toast.LENGTH_SHORT).show();
        }
    }

    public final void bindCertificate()
    {
        if (certificateBean == null)
        {
            return;
        }

        viewModel.fillFromOrder(certificateBean);
    }
}
