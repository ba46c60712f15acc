package app.net;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.pelnofen.topidol.bean.BaseBean;

import org.greenrobot.eventbus.EventBus;

import app.util.Response;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one client of ApiService. Every call carries the stored login token in a "token" header,
 * runs on the io scheduler and answers on the main thread.
 */
public class NetworkClient {
    private static ApiService api;
    private static String apiBaseUrl;

    /**
     * Built on first use, and built again when NetConfig.getBaseUrl() has changed since.
     */
    public static synchronized ApiService getApi() {
        String baseUrl = NetConfig.getBaseUrl();
        if (api == null || !baseUrl.equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                String token = SPUtils.getInstance().getString("token");
                if (!token.isEmpty()) {
                    request.header("token", token);
                }
                return chain.proceed(request.build());
            }).build();
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiBaseUrl = baseUrl;
        }
        return api;
    }

    /**
     * Hands the response to the callback on the main thread. A response saying the login is
     * missing or expired also posts Response(6), which opens the login screen. A failed call
     * (no connection, unreadable reply) is only logged and the callback is not called.
     */
    public static <T> void request(Flowable<T> flowable, Consumer<T> callback) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result instanceof BaseBean && ((BaseBean) result).getCode() == ResultUtils.CODE_NOT_LOGGED_IN) {
                        EventBus.getDefault().post(new Response(6));
                    }
                    callback.accept(result);
                }, error -> Log.e("NetworkClient", "request failed", error));
    }
}
