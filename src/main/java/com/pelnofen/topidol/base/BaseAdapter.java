package com.pelnofen.topidol.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

/**
 * A list adapter over a data-binding item layout: each item is bound to variableId, then
 * convert(binding, item, position) may add to it.
 */
public abstract class BaseAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {
    public int variableId;

    public BaseAdapter(int variableId, int layoutId, List<T> data) {
        super(layoutId, data);
        this.variableId = variableId;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<B> holder, T item) {
        B binding = holder.getDataBinding();
        binding.setVariable(variableId, item);
        convert(binding, item, getItemPosition(item));
        binding.executePendingBindings();
    }

    public abstract void convert(B binding, T item, int position);
}
