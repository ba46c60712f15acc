/*
 * Shows a plain screen whose only handled control is the back button, which calls the standard
 * back handling.
 */
package com.pelnofen.topidol.activity;

import android.view.View;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.databinding.ActivityCommunicationGroupBinding;

import app.annotation.LayoutBinding;

@LayoutBinding(R.layout.activity_communication_group)
public class CommunicationGroupActivity extends BaseActivity<ActivityCommunicationGroupBinding, BaseViewModel>
{
    @Override
    public void initViews()
    {
        initListeners();
    }

    public final void initListeners()
    {
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view)
    {
        onBackPressed();
    }
}
