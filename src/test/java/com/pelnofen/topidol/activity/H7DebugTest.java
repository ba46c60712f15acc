package com.pelnofen.topidol.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.pelnofen.topidol.BackendTest;

import org.junit.Test;

import java.util.HashMap;

import app.net.NetConfig;
import app.net.NetworkClient;
import app.net.ResultUtils;

public class H7DebugTest extends BackendTest {
    @Test
    public void debug() {
        System.out.println("DBG loaded " + NetConfig.loaded);
        DetailsActivity page = DetailsJobTest.open(1);
        long t = System.currentTimeMillis();
        try {
            await(() -> page.takers.size() == 3);
        } catch (AssertionError e) {
            System.out.println("DBG timed out takers=" + page.takers.size());
        }
        System.out.println("DBG took " + (System.currentTimeMillis() - t));
        HashMap<String, String> m = new HashMap<>();
        m.put("subjectId", "1");
        m.put("pageIndex", "1");
        m.put("pageSize", "20");
        System.out.println("DBG direct " + new Gson().toJson(NetworkClient.getApi().getLatestTake(ResultUtils.toRequestBody(m)).blockingFirst()));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DBG after takers=" + page.takers.size());
    }
}
