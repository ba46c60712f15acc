/*
 * Row view model exposing an observable name; onNameClick takes a View so layouts can bind it as a
 * click handler, and setting the field refreshes bound views.
 */
package com.pelnofen.topidol.test;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnofen.topidol.base.BaseViewModel;

public class TestItemModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>("张三");
    public TestItemModel(@NonNull Application application) {
        super(application);
    }

    public void onNameClick(View view) {
        name.set("李四");
    }
}
