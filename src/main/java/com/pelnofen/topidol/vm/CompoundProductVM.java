/*
 * Holds the list of synthesis entries and an observable adapter built from it for a bound list
 * view.
 */
package com.pelnofen.topidol.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnofen.topidol.adapter.CompoundProductAdapter;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.SynthesisListBean;

import java.util.ArrayList;
import java.util.List;

public class CompoundProductVM extends BaseViewModel {

    public List<SynthesisListBean.DataBean.Synthesis> synthesisList = new ArrayList<>();

    /**
     * Relies on synthesisList being initialized first, because field initializers run in
     * declaration order and reordering them would pass null.
     */
    public ObservableField<CompoundProductAdapter> adapter = new ObservableField<>(new CompoundProductAdapter(synthesisList));

    public CompoundProductVM(@NonNull Application application) {
        super(application);
    }
}
