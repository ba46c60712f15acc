/*
 * Draws a CardView clipped to a rounded rectangle whose four corner radii come separately from
 * layout attributes. The constructor reads the radii once, zeroes the card's own corner radius and
 * swaps in a plain ColorDrawable background. onDraw then builds a path from the current drawing
 * rect and clips to it before the card draws.
 */
package com.pelnofen.topidol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.pelnofen.topidol.R;

import app.res.styleable.AttrIds;

public class RadiusCardView extends CardView {
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;

    public RadiusCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Zeroing the built-in radius leaves corner shaping entirely to the clip in onDraw.
        setRadius(0);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AttrIds.cardAttrs);
        // Indices are positions in AttrIds.cardAttrs, read as 2 top-left, 3 top-right, 1
        // bottom-right and 0 bottom-left. An absent attribute gives 0, which is a square corner.
        topLeftRadius = typedArray.getDimension(2, 0);
        topRightRadius = typedArray.getDimension(3, 0);
        bottomRightRadius = typedArray.getDimension(1, 0);
        bottomLeftRadius = typedArray.getDimension(0, 0);
        typedArray.recycle();
        setBackground(new ColorDrawable());

    }

    private RectF getRectF() {
        Rect rect = new Rect();
        // getDrawingRect includes the scroll offset, so the clip follows the visible area.
        getDrawingRect(rect);
        return new RectF(rect);
    }


    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        // Path.addRoundRect takes x,y radius pairs clockwise from top-left. For example,
        // topLeftRadius 8 puts 8 in radii[0] and radii[1], giving a circular 8px corner.
        float[] radii = new float[8];
        radii[0] = topLeftRadius;
        radii[1] = topLeftRadius;
        radii[2] = topRightRadius;
        radii[3] = topRightRadius;
        radii[4] = bottomRightRadius;
        radii[5] = bottomRightRadius;
        radii[6] = bottomLeftRadius;
        radii[7] = bottomLeftRadius;
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
