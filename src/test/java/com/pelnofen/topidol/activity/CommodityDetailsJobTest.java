package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityCommodityDetailsBindingImpl;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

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

    /** The id of the user's first owned item, as the 我的 tab lists it. */
    static int firstOwnedItem() {
        HashMap<String, String> body = new HashMap<>();
        body.put("type", "0");
        body.put("uid", String.valueOf(UserManage.getUid()));
        return NetworkClient.getApi().getProductList(ResultUtils.toRequestBody(body)).blockingFirst().getData().get(0).getId();
    }

    /**
     * The page's picture swings in an endless animation; frames are held until a test moves the
     * clock on, or Robolectric would run that animation for ever within one idle.
     */
    static CommodityDetailsActivity openDetails(int id) {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent().putExtra("id", id);
        CommodityDetailsActivity page = Robolectric.buildActivity(CommodityDetailsActivity.class, intent).setup().get();
        await(() -> page.detailsBean != null);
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
        Intent preview = shadowOf(page).getNextStartedActivity();
        assertEquals(DetailsViewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(page.detailsBean.getProductDetail().getPicUrl(), preview.getStringExtra("url"));

        page.binding.openCertificateButton.performClick();
        Intent certificate = shadowOf(page).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), certificate.getComponent().getClassName());
        assertNotNull(certificate.getSerializableExtra("CertificateDataBean"));

        page.binding.openCertificateDetailsButton.performClick();
        Intent log = shadowOf(page).getNextStartedActivity();
        assertEquals(CertificateDateilsActivity.class.getName(), log.getComponent().getClassName());
        assertEquals(id, log.getIntExtra("id", 0));
    }

    @Test
    public void busIntValueOpensThePageFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        EventBus.getDefault().post(new IntValue(1001));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1001, next.getIntExtra("id", 0));
    }

    @Test
    public void loggedOutPageAsksNothingAndCertificatesOpenEmpty() {
        CommodityDetailsActivity page = Robolectric.buildActivity(CommodityDetailsActivity.class,
                new Intent().putExtra("id", 1000)).setup().get();
        await(() -> true);
        assertNull(page.detailsBean);
        page.binding.openCertificateButton.performClick();
        CertificateActivity certificate = Robolectric.buildActivity(CertificateActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("星河藏品数字藏品", certificate.viewModel.title.get());
    }
}
