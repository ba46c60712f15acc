/*
 * Calls NetworkClient.request against the stub backend that BackendTest starts. A success reaches
 * its callback on the main thread, and a stored token identifies the user to the backend. An
 * expired or empty token makes the app start LoginActivity, and an unreachable base URL is logged
 * under the tag NetworkClient without any callback. Answers come from other threads, so each test
 * waits with await, which idles the main looper until its condition holds. The preferences token,
 * UserManage, DataLoader's disposables and AppDatabase's instance outlive a test, so tearDown
 * resets them after each one.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.activity.HomeActivity;
import com.pelnofen.topidol.activity.LoginActivity;
import com.pelnofen.topidol.bean.SubjectListBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.db.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.repository.DataLoader;

/** The client's rules, through the calls the app makes. */
public class NetworkClientTest extends BackendTest {
    /**
     * Set only by the test that launches HomeActivity; tearDown finishes its lifecycle when
     * present.
     */
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        // Cleared after home is destroyed, so nothing the loader still holds carries into the next
        // test.
        if (DataLoader.getInstance().disposables != null) { // the home tab caches its list
            DataLoader.getInstance().disposables.clear();
        }
        if (AppDatabase.instance != null) {
            // Closed and then dropped, so no later test finds a closed instance in the static
            // field.
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
        UserManage.resetUser();
    }

    @Test
    public void aSuccessReachesTheCallbackOnTheMainThread() {
        AtomicReference<Thread> thread = new AtomicReference<>();
        AtomicReference<SubjectListBean> answer = new AtomicReference<>();
        NetworkClient.request(NetworkClient.getApi().getSubjectList(), bean -> {
            thread.set(Thread.currentThread());
            answer.set(bean);
        });
        await(() -> answer.get() != null);
        // The callback must run on the main looper's thread, not on the thread the answer arrived
        // on.
        assertSame(Looper.getMainLooper().getThread(), thread.get());
        assertTrue(ResultUtils.isSuccess(answer.get()));
        assertEquals("星河系列", answer.get().getData().get(0).getTitle());
    }

    @Test
    public void theStoredTokenTellsTheBackendWhoIsLoggedIn() {
        logIn(VERIFIED_PHONE);
        // Dropping the cached user makes updateUser fetch it again, using only the token that
        // logIn stored.
        UserManage.userBean = null;
        UserManage.updateUser();
        await(UserManage::isLogin);
        // The uid the stub backend gives the verified seed user, the same one the next test
        // stores.
        assertEquals(15882, UserManage.getUid());
    }

    @Test
    public void anExpiredOrMissingLoginOpensTheLoginScreen() {
        // An expired token with a uid gets home's start-up calls refused, and that refusal must
        // start LoginActivity.
        SPUtils.getInstance().put("token", "expired");
        SPUtils.getInstance().put("uid", "15882");
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        await(this::loginStarted);
        // No token at all: the order list is refused the same way.
        SPUtils.getInstance().put("token", "");
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "0");
        // The callback is empty: only the redirect to login is checked.
        NetworkClient.request(NetworkClient.getApi().getOrderList(ResultUtils.toRequestBody(params)), bean -> {
        });
        await(this::loginStarted);
    }

    @Test
    public void aFailedCallIsLoggedAndAnswersNothing() {
        // Kept so the running backend's URL is restored in finally for the class's other tests.
        String backend = System.getProperty("topidol.baseUrl");
        // Port 1 on loopback, so the request cannot reach a backend and fails.
        System.setProperty("topidol.baseUrl", "http://127.0.0.1:1/");
        try {
            AtomicReference<Object> answer = new AtomicReference<>();
            NetworkClient.request(NetworkClient.getApi().getSubjectList(), answer::set);
            // The failure shows only as a log entry under this tag, so that is what the wait
            // watches.
            await(() -> !ShadowLog.getLogsForTag("NetworkClient").isEmpty());
            assertNull(answer.get());
        } finally {
            System.setProperty("topidol.baseUrl", backend);
        }
    }

    /** Whether the screens started since the last look include LoginActivity. */
    private boolean loginStarted() {
        boolean login = false;
        // getNextStartedActivity removes each intent it returns, so the loop drains the queue and
        // a later call sees only newer starts.
        for (Intent intent; (intent = shadowOf(home.get()).getNextStartedActivity()) != null; ) {
            // The or-assignment keeps the result true once any drained intent targets
            // LoginActivity.
            login |= LoginActivity.class.getName().equals(intent.getComponent().getClassName());
        }
        return login;
    }
}
