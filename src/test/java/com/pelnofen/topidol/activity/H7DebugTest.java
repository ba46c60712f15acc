package com.pelnofen.topidol.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.app.MyApplication;

import org.junit.Test;

import java.util.HashMap;

import app.net.NetConfig;
import app.net.NetworkClient;
import app.net.ResultUtils;

public class H7DebugTest extends BackendTest {
    @Test
    public void debug() {
        NetConfig.loaded = false;
        MyApplication.instance.loadAppInfo();
        await(() -> NetConfig.loaded);
        DetailsJobTest.open(4);
        try {
            DetailsJobTest.open(3);
        } catch (AssertionError e) {
            HashMap<String, String> m = new HashMap<>();
            m.put("id", "3");
            System.out.println("DBG direct " + new Gson().toJson(NetworkClient.getApi().getSubjectInfo(ResultUtils.toRequestBody(m)).blockingFirst()));
            System.out.println("DBG looper idle? " + shadowOf(Looper.getMainLooper()).isIdle() + " next " + shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime() + " now " + android.os.SystemClock.uptimeMillis());
            boolean[] ran = new boolean[1];
            NetworkClient.request(NetworkClient.getApi().getSubjectInfo(ResultUtils.toRequestBody(m)), b -> ran[0] = true);
            try { await(() -> ran[0]); System.out.println("DBG request ok"); } catch (AssertionError e2) { System.out.println("DBG request failed too"); }
            io.reactivex.Flowable.just(1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(x -> System.out.println("DBG io ran on " + Thread.currentThread().getName()));
            try { Thread.sleep(1000); } catch (InterruptedException ie) { }
            for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) if (item.type >= 5 && item.tag.contains("Network")) System.out.println("DBG log " + item.tag + " " + item.msg + " " + item.throwable);
        }
    }
}
