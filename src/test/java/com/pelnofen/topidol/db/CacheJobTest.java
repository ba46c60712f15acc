package com.pelnofen.topidol.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.activity.DetailsActivity;
import com.pelnofen.topidol.activity.HomeActivity;
import com.pelnofen.topidol.bean.SubjectListBean;
import com.pelnofen.topidol.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.db.entity.Product;
import app.db.entity.Subject;
import app.net.NetConfig;
import app.repository.DataLoader;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

/**
 * With the cache allowed by the backend's app info, the home list and a collection's page keep
 * what the backend sent in Room and show it again when the backend can't be reached.
 */
public class CacheJobTest extends BackendTest {
    static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void cacheAllowed() {
        closeAll();
        awaitFrames(() -> NetConfig.loaded); // the app's start-up call of user/appInfo
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void theHomeListShowsTheCachedSubjectsWithoutTheBackend() {
        openHome(true);
        withoutBackend(() -> {
            HomeFragment home = openHome(false);
            awaitFrames(() -> home.viewModel.subjects.size() == 4);
            assertEquals("[合成限定, 未来之城, 幸运盲盒, 星河系列]", titles(home.viewModel.subjects).toString()); // ORDER BY id DESC
        });
    }

    @Test
    public void aCollectionPageShowsTheCachedSubjectAndProductsWithoutTheBackend() {
        openHome(true); // the user comes from the home list, which caches the subject rows
        openDetails(1, true);
        awaitFrames(() -> products(1).size() == 3);
        withoutBackend(() -> {
            DetailsActivity page = openDetails(1, false);
            awaitFrames(() -> page.productList.size() == 3 && page.headBinding.title.getText().length() > 0);
            assertEquals("星河系列", page.headBinding.title.getText().toString());
            assertEquals("XH-2024-001", page.headBinding.humanId.getText().toString());
            assertEquals("星河·流转", page.productList.get(0).getTitle()); // ORDER BY id DESC
        });
    }

    @Test
    public void afterARefreshTheListKeepsOneCardPerSubjectAsTheCacheChanges() {
        HomeFragment home = openHome(true);
        home.loadData(); // what a pull-down does
        // the two loads' subscriptions: each a read of the cache, the insert and the read after it
        awaitFrames(() -> DataLoader.getInstance().disposables.size() == 6);
        settle();
        TestSubscriber<List<Subject>> writes = dao().getSubjectDao().getAll().subscribeOn(Schedulers.io()).test();
        awaitFrames(() -> writes.valueCount() == 1);
        openDetails(1, true); // writes the subject it shows
        awaitFrames(() -> writes.valueCount() == 2);
        writes.dispose();
        settle();
        assertEquals(4, home.viewModel.subjects.size());
        assertEquals(4, subjects().size());
    }

    @Test
    public void theProductTableHoldsTheLastCollectionOpened() {
        openHome(true);
        openDetails(1, true);
        awaitFrames(() -> products(1).size() == 3);
        openDetails(2, true);
        awaitFrames(() -> products(2).size() == 3);
        assertEquals(0, products(1).size());
        assertEquals("[203, 202, 201]", products(2).stream().map(p -> p.getId()).collect(Collectors.toList()).toString());
        assertEquals(1990, Math.round(products(2).get(0).getSalePrice() * 100));
    }

    /** Opens the home tab; waits for the backend's list and its rows in the database if asked. */
    static HomeFragment openHome(boolean answered) {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        screens.add(controller);
        HomeFragment home = (HomeFragment) controller.get().fragments.get(0);
        if (answered) {
            awaitFrames(() -> home.viewModel.subjects.size() == 4 && subjects().size() == 4);
        }
        return home;
    }

    /**
     * Opens a collection's page as a tap on its card does. Its preview's flip animation never
     * ends, so frames run only when a test moves the clock.
     */
    static DetailsActivity openDetails(int subjectId, boolean answered) {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("id", subjectId).putExtra("issuer", "");
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        screens.add(controller);
        DetailsActivity page = controller.get();
        if (answered) {
            awaitFrames(() -> page.productList.size() > 0 && page.headBinding.title.getText().length() > 0);
        }
        return page;
    }

    /** Runs the steps with the app pointed at a port where nothing answers. */
    static void withoutBackend(Runnable steps) {
        String backend = System.getProperty("topidol.baseUrl");
        System.setProperty("topidol.baseUrl", "http://127.0.0.1:1/");
        try {
            steps.run();
        } finally {
            System.setProperty("topidol.baseUrl", backend);
        }
    }

    static List<Subject> subjects() {
        return dao().getSubjectDao().getAll().subscribeOn(Schedulers.io()).blockingFirst();
    }

    static List<Product> products(int subjectId) {
        return dao().getProductDao().getBySubjectId(subjectId).subscribeOn(Schedulers.io()).blockingFirst();
    }

    static AppDatabase dao() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    static List<String> titles(List<SubjectListBean.DataBean> subjects) {
        return subjects.stream().map(SubjectListBean.DataBean::getTitle).collect(Collectors.toList());
    }

    /** Lets the database's change notifications reach the screens. */
    static void settle() {
        long end = System.currentTimeMillis() + 500;
        awaitFrames(() -> System.currentTimeMillis() > end);
    }

    /**
     * await, moving the clock a frame at a time: with the choreographer paused, a pending layout
     * holds the main thread's messages back until a frame runs.
     */
    static void awaitFrames(BooleanSupplier condition) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    /** Closes the screens, the cache's subscriptions and the database (also what others left). */
    static void closeAll() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        if (DataLoader.getInstance().disposables != null) {
            DataLoader.getInstance().disposables.clear();
        }
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }
}
