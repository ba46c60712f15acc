package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.bean.orderInfoBean;
import com.pelnofen.topidol.databinding.ActivityCommodityDetailsBindingImpl;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;

import app.net.NetworkClient;
import app.net.ResultUtils;
import app.util.IntValue;

/** J12: an owned item's page, opened by id or by the bus after a purchase. */
public class CommodityDetailsJobTest extends BackendTest {

    @After
    public void logOut() {
        UserManage.resetUser();
    }

    /** The screen the activity started last, checked to be the given one. */
    public static Intent opened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The id of the user's first owned item, as the 我的 tab lists it. */
    public static int firstOwnedItem() {
        HashMap<String, String> body = new HashMap<>();
        body.put("type", "0");
        body.put("uid", String.valueOf(UserManage.getUid()));
        return NetworkClient.getApi().getProductList(ResultUtils.toRequestBody(body)).blockingFirst().getData().get(0).getId();
    }

    /**
     * The page's picture swings in an endless animation; frames are held until a test moves the
     * clock on, or Robolectric would run that animation for ever within one idle. So the wait
     * moves the clock too: the window's first layout holds back an answer that comes after it.
     */
    public static CommodityDetailsActivity openDetails(int id) {
        ShadowChoreographer.setPaused(true);
        CommodityDetailsActivity page = Robolectric.buildActivity(CommodityDetailsActivity.class, new Intent().putExtra("id", id)).setup().get();
        DetailsJobTest.settle(() -> page.detailsBean != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return page;
    }

    @Test
    public void ownedItemShowsItsRecordAndLeadsToCertificatesAndPreview() {
        logIn(VERIFIED_PHONE);
        int id = firstOwnedItem();
        CommodityDetailsActivity page = openDetails(id);
        ActivityCommodityDetailsBindingImpl shown = (ActivityCommodityDetailsBindingImpl) page.binding;
        assertEquals("张三", shown.mCollectorText.getText().toString());
        assertEquals("星河工作室", shown.mCreatorText.getText().toString());
        assertEquals(page.detailsBean.getAssetIdStr(), shown.mAssetIdText.getText().toString());
        assertEquals(page.detailsBean.getTxId(), shown.mTxHashText.getText().toString());
        assertEquals(R.drawable.icon_casting_progress_ok, (int) page.viewModel.statusIcon.get());

        page.binding.shareButton.performClick();
        assertEquals("分享", ShadowToast.getTextOfLatestToast());
        page.binding.detailsView.binding.clickView.performClick();
        assertEquals(page.detailsBean.getProductDetail().getPicUrl(), opened(page, DetailsViewActivity.class).getStringExtra("url"));
        page.binding.openCertificateButton.performClick();
        Intent certificate = opened(page, CertificateActivity.class);
        assertEquals(page.detailsBean.getTxId(), ((orderInfoBean.DataBean) certificate.getSerializableExtra("CertificateDataBean")).getTxId());
        page.binding.openCertificateDetailsButton.performClick();
        assertEquals(id, opened(page, CertificateDateilsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void busIntValueOpensThePageFromHome() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(home.get()).clearNextStartedActivities();
        EventBus.getDefault().post(new IntValue(1001));
        Intent next = opened(home.get(), CommodityDetailsActivity.class);
        home.destroy();
        assertEquals(1001, next.getIntExtra("id", 0));
    }
}
