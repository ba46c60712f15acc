/*
 * Wraps an EditText and a clear icon in one frame, with the hint read from XML attributes. The
 * constructor reads the hint, inflates the layout, then wires the inner listeners once. Outside
 * code plugs in through setTextWatcher and setOnFocusChangeListener, which only store listeners
 * that the inner ones forward to, so they can be set or swapped at any time.
 */
package com.pelnofen.topidol.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnofen.topidol.R;

import app.res.styleable.AttrIds;

public class MyEditText extends FrameLayout {
    public String hint;
    public TextWatcher textWatcher;
    public EditText editText;
    public OnFocusChangeListener focusListener;
    public ImageView clearIcon;


    public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrIds.my_edittext);
        // Read before initView, which applies it to the EditText; this is index 1 of the
        // my_edittext set.
        hint = typedArray.getString(1);
        typedArray.getInteger(0, 0);
        typedArray.recycle();
        initView();
        initListeners();

    }

    public final void initListeners() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while there is text, and each change is then
                // forwarded.
                clearIcon.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });

        clearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires onTextChanged with length 0, which hides the icon again.
                editText.setText("");
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (focusListener != null) {
                    focusListener.onFocusChange(view, hasFocus);
                }
            }
        });
    }

    public final void initView() {
        // Inflated straight into this frame, so the returned view is this one and the lookups
        // search its children.
        View view = inflate(getContext(), R.layout.layout_my_edittext, this);
        editText = view.findViewById(R.id.mEditText);
        clearIcon = view.findViewById(R.id.mClose);
        editText.setHint(hint);
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Overrides the frame's own focus listener: the stored listener hears focus changes of the
     * inner EditText, which is passed as the view.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        focusListener = listener;
    }

    public void setTextWatcher(TextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }

}
