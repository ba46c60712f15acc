/*
 * Supplies a Flowable transformer that subscribes upstream on the io scheduler and delivers items
 * on the Android main thread.
 */
package app.util2;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Applied through compose, so upstream work runs off the main thread.
     */
    public static <T> FlowableTransformer<T, T> ioToMainTransformer() {


        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
