/*
 * Lists synthesis entries fetched from the network, and shows an empty-state layout when there are
 * none. The request is sent from initViews, and its result replaces the view model's list and
 * refreshes the adapter. The back button finishes the activity directly.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.bean.SynthesisListBean;
import com.pelnofen.topidol.databinding.ActivityCompoundProductBinding;
import com.pelnofen.topidol.vm.CompoundProductVM;

import app.annotation.LayoutBinding;
import app.net.NetworkClient;
import app.net.ResultUtils;

import java.util.List;

@LayoutBinding(R.layout.activity_compound_product)
public class CompoundProductActivity extends BaseActivity<ActivityCompoundProductBinding, CompoundProductVM>
{
    public static void start(Context context)
    {
        Intent intent = new Intent(context, CompoundProductActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews()
    {
        setupViews();
        // The response arrives later in onSynthesisLoaded, so the list and the empty-state layout
        // keep their layout defaults until then.
        NetworkClient.request(NetworkClient.getApi().getSynthesisList(), this::onSynthesisLoaded);
        initListeners();

    }

    @Override
    public int getBindingVariable()
    {
        return 1;
    }

    public final void setupViews()
    {
    }

    public final void initListeners()
    {
        binding.returnImage.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view)
    {
        finish();
    }

    private void onSynthesisLoaded(SynthesisListBean bean)
    {
        if (ResultUtils.isSuccess(bean))
        {
            // The list is used raw and may be null, and a null list is treated like an empty one,
            // both for the log count and for the view model.
            List synthesisList = bean.getData().getSynthesisList();
            Log.d("local", "CompoundProduct : " + (synthesisList == null ? 0 : synthesisList.size()));
            viewModel.synthesisList.clear();
            if (synthesisList != null)
            {
                viewModel.synthesisList.addAll(synthesisList);
            }
            // For example, a null list or one of size 0 shows noProductLayout, while a list of
            // three entries hides it.
            binding.noProductLayout.setVisibility(synthesisList != null && synthesisList.size() > 0 ? View.GONE : View.VISIBLE);
            viewModel.adapter.get().notifyDataSetChanged();
        }
    }
}
