/*
 * A popup listing recent user records (name, pay time, avatar) for a subject, with pull-to-refresh
 * and load-more paging through getLatestTake. The list passed in is the same one the adapter
 * shows, so both paths change it in place and then notify the adapter. Refresh asks for page 1 and
 * replaces the contents; load-more asks for the next page and appends it. pageIndex is the only
 * paging state, and each request sends subjectId, pageIndex and pageSize as strings.
 */
package com.pelnofen.topidol.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.LatestTakeBean;
import com.pelnofen.topidol.view.RecyclerViewSmar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.net.NetworkClient;
import app.net.ResultUtils;

import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 类 作 用 :近期用户
 */
public class RecentlyUserPop extends BasePopupWindow {
    public RecyclerViewSmar recyclerView;
    public RecentlyUserAdapter adapter;
    public List<LatestTakeBean.DataBean> items;
    public ImageView closeView;
    public TextView titleView;
    /**
     * 1-based number of the last page requested; refresh resets it to 1 and load-more advances it
     * before sending.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    public int subjectId;

    /**
     * items must be mutable, because refresh clears it and both paths add to it.
     */
    public RecentlyUserPop(Context context, List<LatestTakeBean.DataBean> items , int subjectId) {
        super(context);
        setContentView(R.layout.layout_recently_user_pop);
        this.items = items;
        this.subjectId = subjectId;
        initViews();
        initRecycler();
        bindListeners();
    }

    public static class RecentlyUserAdapter extends BaseQuickAdapter<LatestTakeBean.DataBean, BaseViewHolder> {
        public RecentlyUserAdapter(List<LatestTakeBean.DataBean> items) {
            super(R.layout.layout_recently_user_pop_item, items);
        }

        @Override
        public void convert(BaseViewHolder holder, LatestTakeBean.DataBean item) {
            holder.setText(R.id.mName, item.getUserName());
            holder.setText(R.id.payTime, item.getPayTime());
            ImageView icon = holder.findView(R.id.mUserImage);
            // Glide is bound to the row view, so the load follows that view's lifecycle.
            Glide.with(holder.itemView).load(item.getUserAvatar()).into(icon);
        }
    }

    public final void initViews() {
        closeView = findViewById(R.id.mClose);
        titleView = findViewById(R.id.mTitle);
        recyclerView = findViewById(R.id.RecentlyUserRecyclerView);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public final void initRecycler() {
        recyclerView.getmRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecentlyUserAdapter(items);
        recyclerView.getmRecyclerView().setAdapter(adapter);
    }

    public final void bindListeners() {
        closeView.setOnClickListener(this::onCloseClick);
        // 下拉刷新
        recyclerView.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the request, because the map's initializer reads pageIndex when the
                // body is built, not when the reply arrives.
                pageIndex = 1;
                NetworkClient.request(
                        NetworkClient.getApi().getLatestTake(
                                ResultUtils.toRequestBody(new HashMap<String,String>(){{
                                    put("subjectId",String.valueOf(subjectId));
                                    put("pageIndex", String.valueOf(pageIndex));
                                    put("pageSize",String.valueOf(pageSize));
                                }})
                        ),
                        result -> {
                            // The refresh indicator stops whatever the result. On failure the
                            // current rows stay and pageIndex remains 1.
                            refreshLayout.finishRefresh();
                            if (ResultUtils.isSuccess(result)) {
                                List<LatestTakeBean.DataBean> data = result.getData();
                                // Clearing happens only on success, so a failed refresh keeps the
                                // old rows on screen.
                                items.clear();
                                items.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                );
            }
        });
        // 上拉加载更多
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the body is built; for example, after page 1 the next load asks
                // for page 2.
                pageIndex++;
                NetworkClient.request(
                        NetworkClient.getApi().getLatestTake(
                                ResultUtils.toRequestBody(new HashMap<String,String>(){{
                                    put("subjectId",String.valueOf(subjectId));
                                    put("pageIndex", String.valueOf(pageIndex));
                                    put("pageSize",String.valueOf(pageSize));
                                }})
                        ),
                        result -> {
                            refreshLayout.finishLoadMore();
                            if (ResultUtils.isSuccess(result)) {
                                List<LatestTakeBean.DataBean> data = result.getData();
                                // New rows go after the existing ones, and the whole list is
                                // redrawn through notifyDataSetChanged.
                                items.addAll(data);
                                adapter.notifyDataSetChanged();
                            } else {
                                // The page that failed is asked for again next time.
                                pageIndex--;
                            }
                        }
                );
            }
        });
    }

    private void onCloseClick(View v) {
        dismiss();
    }
}
