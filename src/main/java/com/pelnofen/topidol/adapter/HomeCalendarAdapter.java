/*
 * Builds three levels of nested lists. Each outer row holds three centre rows, and each centre row
 * holds three child rows. No level reads its strings, so only list sizes shape the result. Every
 * bind creates new layout managers and adapters for the inner lists.
 */
package com.pelnofen.topidol.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeCalendarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HomeCalendarAdapter(@Nullable List<String> data) {
        super(R.layout.layout_home_calendar_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        RecyclerView mRecyclerView = holder.findView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Three empty strings fix the number of centre rows at three, whatever the outer item
        // holds.
        List<String> centreChildList = new ArrayList<>(Arrays.asList("", "", ""));
        // CentreChildAdapter is an inner class, so each instance belongs to this outer adapter
        // instance.
        CentreChildAdapter centreChildAdapter = new CentreChildAdapter(centreChildList);
        mRecyclerView.setAdapter(centreChildAdapter);


    }


    public class CentreChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public CentreChildAdapter(@Nullable List<String> data) {
            super(R.layout.layout_home_calendar_centre_child_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, String item) {
            View mlins = holder.findView(R.id.mlins);
            RecyclerView mRecyclerView = holder.findView(R.id.mRecyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            List<String> childList = new ArrayList<>(Arrays.asList("", "", ""));
            ChildAdapter childAdapter = new ChildAdapter(childList);
            mRecyclerView.setAdapter(childAdapter);

            // Hides the divider under the last centre row. With three rows, rows 0 and 1 show it
            // and row 2 does not. Visibility is set both ways because holders are recycled.
            if (holder.getLayoutPosition() == this.getData().size() - 1) {
                mlins.setVisibility(View.GONE);
            } else {
                mlins.setVisibility(View.VISIBLE);

            }

        }


        public class ChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


            public ChildAdapter(@Nullable List<String> data) {
                super(R.layout.layout_home_calendar_child_item, data);
            }

            /**
             * Binds nothing, so each child row is the child layout as inflated.
             */
            @Override
            public void convert(@NonNull BaseViewHolder holder, String item) {

            }
        }
    }
}
