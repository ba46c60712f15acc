/*
 * A popup showing a synthesis message, with a close button that runs an optional closeListener and
 * then dismisses.
 */
package com.pelnofen.topidol.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnofen.topidol.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 类 作 用 :合成提示
 */
public class ResultHintPop extends BasePopupWindow {
    public ImageView closeView;
    public TextView contentView;
    public String content;
    public View.OnClickListener closeListener;

    public ResultHintPop(Context context) {
        super(context);
        setContentView(R.layout.pop_compound_result);
        initViews();
        initState();
        bindListeners();
    }

    public final void initViews() {
        closeView = findViewById(R.id.mClose);
        contentView = findViewById(R.id.content);
        // This runs inside the constructor while content is still null, so the layout's text
        // stays; later text has to go through contentView.
        if (content != null && !content.isEmpty()){
            contentView.setText(content);
        }
    }

    public final void initState() {
        // 可以在这里设置初始状态，如文字大小、颜色等
    }

    public final void bindListeners() {
        closeView.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        // The listener is optional and runs before dismiss.
        if (closeListener != null) {
            closeListener.onClick(v);
        }
        dismiss();
    }
}
