package com.pelnofen.topidol;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.pelnofen.topidol.bean.LoginBean;
import com.pelnofen.topidol.bean.UserManage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import app.net.NetworkClient;
import app.net.ResultUtils;
import backend.BackendServer;

/**
 * Base of the tests that run the app against the backend of stubs/: the backend starts before the
 * class's application is created (its start-up loads the app info), and the app is pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    /** Seeded users (stubs/backend/resources/seed.json): verified, and not yet verified. */
    public static final String VERIFIED_PHONE = "13800000001";
    public static final String UNVERIFIED_PHONE = "13800000002";

    @BeforeClass
    public static void startBackend() {
        System.setProperty("topidol.baseUrl", BackendServer.start(0));
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Runs the main looper until the condition holds: the app's calls answer from other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's API calls and keeps the session as LoginActivity does. */
    public static void logIn(String phone) {
        HashMap<String, String> sms = new HashMap<>();
        sms.put("mobile", phone);
        sms.put("type", "1");
        NetworkClient.getApi().sendSms(ResultUtils.toRequestBody(sms)).blockingFirst();
        HashMap<String, String> login = new HashMap<>();
        login.put("mobile", phone);
        login.put("smsCode", BackendServer.lastSmsCode(phone));
        LoginBean bean = NetworkClient.getApi().loginByMobile(ResultUtils.toRequestBody(login)).blockingFirst();
        SPUtils.getInstance().put("token", bean.getData().getAccessToken());
        SPUtils.getInstance().put("uid", String.valueOf(bean.getData().getId()));
        UserManage.saveUser(bean.getData());
    }
}
