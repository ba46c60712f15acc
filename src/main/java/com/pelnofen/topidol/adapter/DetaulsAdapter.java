/*
 * Takes a list of strings and inflates the home item layout for each one. convert binds nothing,
 * so each row shows the layout exactly as inflated.
 */
package com.pelnofen.topidol.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;

import java.util.List;

public class DetaulsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DetaulsAdapter(List<String> data) {
        super(R.layout.layout_home_fragment_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {

    }

}
