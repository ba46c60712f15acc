/*
 * Shows a titled prompt popup with cancel, confirm and a close image. Both constructors store the
 * text fields and then call initialize. That method inflates the layout, writes the title and
 * detail text, and binds the three click handlers. Only confirm runs the stored ConfirmCallback
 * before dismissing, and setConfirmCallback also shows the popup.
 */
package com.pelnofen.topidol.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnofen.topidol.R;

import app.res.styleable.listener.ConfirmCallback;

import razerdp.basepopup.BasePopupWindow;

/**
 * 提示弹窗，可自定义title
 */
public class PromptDialog extends BasePopupWindow {

    public ImageView downImageView;
    public TextView titleView, detailsView;
    public Button cancelButton, confirmButton;
    public ConfirmCallback confirmCallback;
    /**
     * titleText keeps this default when the two-argument constructor is used; detailText has no
     * default.
     */
    public String titleText = "温馨提示",detailText;


    public PromptDialog(Context context,String detailText){
        super(context);
        this.detailText = detailText;
        // The fields must be assigned before initialize, since inflateViews copies titleText and
        // detailText into the views once. Later changes to the fields are not shown.
        initialize();
    }

    public PromptDialog(Context context,String title,String detailText){
        super(context);
        this.titleText = title;
        this.detailText = detailText;
        initialize();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * The callback, if set, runs before dismiss(). The down image and cancel button only call dismiss().
     */
    private void onConfirmClick(View view) {
        if (confirmCallback != null) {
            confirmCallback.confirm();
        }
        dismiss();
    }


    public final void initialize() {
        inflateViews();
        bindListeners();
    }

    public final void bindListeners() {
        downImageView.setOnClickListener(this::onCloseClick);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    public final void inflateViews() {
        // Must come before the findViewById calls, which search the content set here.
        setContentView(R.layout.layout_prompt_dialog);
        downImageView = findViewById(R.id.down);
        titleView = findViewById(R.id.title);
        detailsView = findViewById(R.id.details);
        cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.confirm);

        titleView.setText(titleText);
        detailsView.setText(detailText);
    }

    /**
     * showPopupWindow() is called on the superclass before the callback is stored.
     */
    public void setConfirmCallback(ConfirmCallback callback) {
        super.showPopupWindow();
        this.confirmCallback = callback;
    }
}
