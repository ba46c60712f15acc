/*
 * Wraps MutableLiveData so that each setValue reaches observers at most once. setValue raises the
 * pending flag. Every observer passed to observe is wrapped, and the first wrapper to run clears
 * the flag with compareAndSet and forwards the value. Any later wrapper, and any re-delivery of
 * the same value, sees false and drops it.
 */
package com.pelnofen.topidol.event;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

//定义实现LiveData类，描述和更新数据感知信息
//在这里利用原子数据类型做事件拦截，保证即便观察者有多个，所有拦截处理均只有一次。
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    //原子数据类型
    public final AtomicBoolean pending = new AtomicBoolean(false);

    //响应LiveData所更新的数据并处理其逻辑
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {

        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        //拦截事件处理SETVALUE
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // With two observers, one setValue sets pending to true. The first onChanged swaps
                // it to false and delivers. The second finds false and skips.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    //标记有新值待分发
    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        // The flag is raised before super.setValue because that call dispatches to active
        // observers, and their wrappers read the flag.
        pending.set(true);
        super.setValue(t);
    }

}
