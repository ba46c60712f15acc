/*
 * Fragment bound to HomeFragmentVM that supplies only its binding variable id and the
 * fragment_home_calendar layout. initViews is empty, so anything shown comes from the layout and
 * its data binding.
 */
package com.pelnofen.topidol.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseFragment;
import com.pelnofen.topidol.databinding.FragmentHomeCalendarBinding;
import com.pelnofen.topidol.vm.HomeFragmentVM;

//首页面日程演出
public class HomeCalendarFragment extends BaseFragment<FragmentHomeCalendarBinding, HomeFragmentVM> {

    //绑定变量id
    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_calendar;
    }

    @Override
    public void initViews() {

    }

}
