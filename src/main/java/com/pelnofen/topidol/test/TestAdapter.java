/*
 * Adapter that binds a list of TestItemModel rows to the layout_test_item layout through the base
 * adapter; convert adds no per-row work of its own.
 */
package com.pelnofen.topidol.test;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseAdapter;
import com.pelnofen.topidol.databinding.LayoutTestItemBinding;

import java.util.List;

public class TestAdapter extends BaseAdapter<TestItemModel, LayoutTestItemBinding> {

    public TestAdapter(List<TestItemModel> data) {
        super(1, R.layout.layout_test_item, data);
    }

    @Override
    public void convert(LayoutTestItemBinding binding, TestItemModel item, int position) {

    }
}
