/*
 * Provides an observable DetaulsAdapter for binding, created over an empty list.
 */
package com.pelnofen.topidol.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnofen.topidol.adapter.DetaulsAdapter;
import com.pelnofen.topidol.base.BaseViewModel;

import java.util.Arrays;

public class DetailsVM extends BaseViewModel {
    /**
     * Arrays.asList returns a fixed-size list, so adding items to this one throws
     * UnsupportedOperationException.
     */
    public ObservableField<DetaulsAdapter> adapter = new ObservableField<>(new DetaulsAdapter(Arrays.asList(new String[0])));
    public DetailsVM(@NonNull Application application) {
        super(application);
    }
}
