/*
 * Builds a FrameLayout whose children come from inflating layout_radius_shadow2 into it at
 * construction.
 */
package com.pelnofen.topidol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnofen.topidol.R;

public class RadiusShadowLayout2 extends FrameLayout {

    public RadiusShadowLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Shorter constructors chain down with 0 for defStyleAttr and defStyleRes, so every path
        // reaches initView.
        this(context, attrs, 0);
    }

    public RadiusShadowLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RadiusShadowLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as root attaches the inflated views as children, so a second call would add
        // another copy.
        View.inflate(context, R.layout.layout_radius_shadow2, this);
    }
}
