package com.pelnofen.topidol.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.activity.DetailsActivity;
import com.pelnofen.topidol.fragment.HomeFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import app.net.NetConfig;
import backend.BackendServer;

/** When the backend's app info doesn't allow the cache, the screens read nothing from it. */
public class CacheOffJobTest extends BackendTest {
    private boolean wasLoaded;

    @BeforeClass
    public static void cacheNotAllowed() {
        BackendServer.allowLoadLocalDB = false;
    }

    @AfterClass
    public static void restoreBackend() {
        BackendServer.allowLoadLocalDB = true;
    }

    @Before
    public void appInfoRead() {
        CacheJobTest.closeAll();
        wasLoaded = NetConfig.loaded;
        await(() -> !NetConfig.loaded); // the app's start-up call of user/appInfo
    }

    @After
    public void tearDown() {
        CacheJobTest.closeAll();
        NetConfig.loaded = wasLoaded;
    }

    @Test
    public void theScreensReadNothingFromTheCache() {
        CacheJobTest.openHome(true); // the list is still written
        CacheJobTest.openDetails(1, true);
        CacheJobTest.withoutBackend(() -> {
            HomeFragment home = CacheJobTest.openHome(false);
            DetailsActivity page = CacheJobTest.openDetails(1, false);
            // the two calls of the home tab and the three of the page have failed
            CacheJobTest.awaitFrames(() -> ShadowLog.getLogsForTag("NetworkClient").size() >= 5);
            CacheJobTest.settle();
            assertTrue(home.viewModel.subjects.isEmpty());
            assertTrue(page.productList.isEmpty());
            assertEquals("", page.headBinding.title.getText().toString());
        });
        assertEquals(4, CacheJobTest.subjects().size());
    }
}
