package com.pelnofen.topidol.base;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import app.annotation.LayoutBinding;
import app.util2.ToastUtil;

/**
 * Inflates the layout named by the class's @LayoutBinding, creates the view model of the second
 * type argument and binds it to getBindingVariable(), then calls initViews(). Screens with
 * @Subscribe methods are on the EventBus from creation to destruction.
 */
public class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public static final long EXIT_INTERVAL = 2000;

    public B binding;
    public VM viewModel;
    private long backPressedAt;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getClass().getAnnotation(LayoutBinding.class).value());
        binding.setLifecycleOwner(this);
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(vmClass);
        bindViewModel(binding);
        initViews();
        if (hasSubscribers(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * With shouldConfirmExit(), the first back press only shows a hint; a second one within
     * EXIT_INTERVAL ms goes back.
     */
    @Override
    public void onBackPressed() {
        if (shouldConfirmExit()) {
            long now = SystemClock.elapsedRealtime();
            if (backPressedAt == 0 || now - backPressedAt > EXIT_INTERVAL) {
                backPressedAt = now;
                ToastUtil.show("再按一次退出");
                return;
            }
        }
        super.onBackPressed();
    }

    public void initViews() {
    }

    /**
     * The data-binding variable id the view model is bound to; 0 binds none.
     */
    public int getBindingVariable() {
        return 0;
    }

    public void bindViewModel(B binding) {
        if (getBindingVariable() > 0) {
            binding.setVariable(getBindingVariable(), viewModel);
        }
    }

    public boolean shouldConfirmExit() {
        return false;
    }

    /**
     * EventBus refuses to register an object without @Subscribe methods.
     */
    static boolean hasSubscribers(Object subscriber) {
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
