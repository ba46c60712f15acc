/*
 * Declares an activity whose layout comes from the LayoutBinding annotation and which uses the
 * plain base view model; initViews sets up nothing.
 */
package com.pelnofen.topidol.test;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.databinding.ActivityTest2Binding;

import app.annotation.LayoutBinding;

@LayoutBinding(R.layout.activity_test2)
public class Test2Activity extends BaseActivity<ActivityTest2Binding, BaseViewModel> {
    @Override
    public void initViews() {
    }
}
