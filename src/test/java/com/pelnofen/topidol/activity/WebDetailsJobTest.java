package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelnofen.topidol.BackendTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import app.util.Response;

/** J05: a web page opened by the bus's Response(2, url), and its script's way back. */
public class WebDetailsJobTest extends BackendTest {

    @Test
    public void aPostedLinkOpensItsPage() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EventBus.getDefault().post(new Response(2, "https://h5.example/activity/1.html"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WebDetailsActivity.class.getName(), intent.getComponent().getClassName());

        WebDetailsActivity web = Robolectric.buildActivity(WebDetailsActivity.class, intent).setup().get();
        assertEquals("https://h5.example/activity/1.html", shadowOf(web.binding.webView).getLastLoadedUrl());
        // the page's script calls back on the bridge's own thread; the screen goes back on the main one
        Thread bridge = new Thread(web.new JsBridge()::goBack);
        bridge.start();
        bridge.join();
        assertFalse(web.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }
}
