/*
 * Common base that the activity and fragment bases create through AndroidViewModelFactory, which
 * passes in the application.
 */
package com.pelnofen.topidol.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
