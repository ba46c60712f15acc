/*
 * Subject list page shown inside HomeFragment's tab pager, with no loading logic of its own. It
 * locks vertical scrolling in the inner RecyclerView's layout manager. It forwards both a
 * pull-to-refresh and a tap on the empty-data layout to the OnRefreshListener given through
 * setListener.
 */
package com.pelnofen.topidol.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseFragment;
import com.pelnofen.topidol.databinding.FragmentHometheCollectionBinding;
import com.pelnofen.topidol.vm.HomeFragmentVM;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

//首页专题列表页
public class HometheCollectionFragment extends BaseFragment<FragmentHometheCollectionBinding, HomeFragmentVM> {

    /**
     * Null until the parent calls setListener. While it is null, both refresh triggers do nothing.
     */
    public OnRefreshListener listener;

    //绑定变量id
    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_homethe_collection;
    }

    @Override
    public void initViews() {
        //重写内嵌recyclerview的布局管理器
        binding.recyclerView.getmRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止内嵌recyclerview当中的滑动
                return false;
            }
        });
        //添加下拉刷新监听事件
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                if (listener != null) {
                    listener.onRefresh(refreshLayout);
                }
            }
        });

        //添加内容为空布局监听事件
        binding.loadDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不传刷新布局，直接重新请求数据
                if (listener != null) {
                    // Passing null means the receiver has no refresh layout to finish.
                    // HomeFragment stores this null as its refreshLayout, so showSubjects then
                    // skips finishRefresh.
                    listener.onRefresh(null);
                }
            }
        });
    }

    /**
     * HomeFragment calls this from setupListeners on the instance it added in setupTabs.
     */
    public void setListener(OnRefreshListener listener) {
        this.listener = listener;
    }
}
