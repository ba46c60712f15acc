/*
 * Wraps a RecyclerView inside a SmartRefreshLayout so one XML tag gives a refreshable list. The
 * list is created in code and reached through getmRecyclerView or the public field.
 */
package com.pelnofen.topidol.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecyclerViewSmar extends SmartRefreshLayout {

    public RecyclerView recyclerView;
    public RecyclerViewSmar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        recyclerView=new RecyclerView(context);
        RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // Added as the only child built here, filling both directions with overscroll glow off. No
        // adapter or layout manager is set, so callers must supply both before items appear.
        addView(recyclerView);
    }

    public RecyclerView getmRecyclerView() {
        return recyclerView;
    }
}
