/*
 * Runs RxJava work off the UI thread and keeps every resulting subscription in one shared
 * CompositeDisposable. Each subscribe method creates that container on first use, subscribes the
 * stream on the io scheduler and delivers results on the Android main thread. It then adds the
 * Disposable, so a caller can clear all subscriptions together through the public field.
 */
package app.repository;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DataLoader {

    public static volatile DataLoader instance;

    public static DataLoader getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a loader.
        if (instance == null)
            synchronized (DataLoader.class) {
                if (instance == null) {
                    instance = new DataLoader();
                }
            }
        return instance;
    }

    public CompositeDisposable disposables;

    public void subscribe(Completable observable, Action action) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action));
    }

    public void subscribeFlowable(Flowable observable, Consumer next, Consumer error) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, error));
    }
}
