/*
 * Keeps two lists, calendar entries and subjects, each paired with an observable adapter built
 * from it, so a home screen layout can bind both lists.
 */
package com.pelnofen.topidol.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnofen.topidol.adapter.HomeCalendarAdapter;
import com.pelnofen.topidol.adapter.HomeFragmentAdapter;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.SubjectListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentVM extends BaseViewModel {

    public List<String> calendarItems = new ArrayList<>();
    public List<SubjectListBean.DataBean> subjects = new ArrayList<>();

    /**
     * Both adapters depend on the lists above being initialized first, since field initializers
     * run top to bottom.
     */
    public ObservableField<HomeCalendarAdapter> calendarAdapter = new ObservableField<HomeCalendarAdapter>(new HomeCalendarAdapter(calendarItems));
    public ObservableField<HomeFragmentAdapter> subjectAdapter = new ObservableField<HomeFragmentAdapter>(new HomeFragmentAdapter(subjects));

    public HomeFragmentVM(@NonNull Application application) {
        super(application);
    }
}
