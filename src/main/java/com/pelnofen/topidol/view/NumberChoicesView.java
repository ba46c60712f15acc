/*
 * Counter with minus and plus buttons around a number. The amount lives only in the text of
 * amountView: each tap parses it, adds or subtracts one, and writes it back if it stays within 1
 * to maxAmount. Going past maxAmount calls the max listener instead.
 */
package com.pelnofen.topidol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnofen.topidol.R;

public class NumberChoicesView extends FrameLayout {

    public ImageView reduceView;
    public TextView amountView;
    public ImageView addView;
    public OnClickListener maxAmountListener;
    public int maxAmount = 99;


    public NumberChoicesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NumberChoicesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public NumberChoicesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
        initListeners();

    }

    public final void initListeners() {
        addView.setOnClickListener(view -> onAddClick(view));
        reduceView.setOnClickListener(view -> onReduceClick(view));
    }

    private void onAddClick(View view) {
        setAmount(getAmount() + 1);
    }

    private void onReduceClick(View view) {
        setAmount(getAmount() - 1);
    }

    private void setAmount(int amount) {
        // Example with maxAmount 99: at 99, plus gives 100, so the text stays 99 and the max
        // listener fires; at 1, minus gives 0 and nothing happens.
        if (amount >= 1 && amount <= maxAmount) {
            amountView.setText(String.valueOf(amount));
        } else {
            if (maxAmountListener != null && amount > maxAmount) {
                maxAmountListener.onClick(this);
            }
        }
    }

    public final void initView() {
        View view = inflate(getContext(), R.layout.layout_number_choices_view, this);
        reduceView = view.findViewById(R.id.reduce);
        amountView = view.findViewById(R.id.amount);
        addView = view.findViewById(R.id.add);
    }

    public int getAmount() {
        // The text must hold an integer, or this throws NumberFormatException.
        return Integer.valueOf(amountView.getText().toString());
    }

    /**
     * The shown amount is not adjusted: with 50 shown and a max of 10, both buttons give values
     * above 10, so each tap calls the max listener.
     */
    public void setMaxAmount(int max) {
        maxAmount = max;
    }

    public void setOnMaxAmountListener(OnClickListener listener) {
        maxAmountListener = listener;
    }

}
