/*
 * Tests an owned item's certificate screen and its certificate details screen. Each test logs in
 * as the verified user, opens the first owned item's page with CommodityDetailsJobTest's helpers,
 * presses the matching button and builds the activity from the intent that was started. The
 * certificate must show the creator, owner, title, asset id and transaction id. Saving asks for
 * storage permission first and inserts an image into MediaStore only once it is granted. The
 * details screen shows the series and owner, and its list fills later with one transfer row. page
 * is kept so the checks can compare the text shown with detailsBean.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.databinding.DataBindingUtil;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityCertificateBindingImpl;
import com.pelnofen.topidol.databinding.ActivityCertificateDateilsBindingImpl;
import com.pelnofen.topidol.databinding.LayoutCertificateDateilsItemBinding;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J13 and J14: an owned item's certificate, saved to the gallery; its details and transfer log. */
public class CertificateJobTest extends BackendTest {
    /**
     * Set by open, which every test calls first; holds the item page whose detailsBean the
     * assertions compare against.
     */
    private CommodityDetailsActivity page;

    @After
    public void logOut() {
        // Undoes open's login after each test, so the next one starts logged out.
        UserManage.resetUser();
    }

    /** Opens the owned item's page, taps the button and opens the screen it starts. */
    private <T extends android.app.Activity> T open(Class<T> screen, boolean details) {
        logIn(VERIFIED_PHONE);
        page = CommodityDetailsJobTest.openDetails(CommodityDetailsJobTest.firstOwnedItem());
        (details ? page.binding.openCertificateDetailsButton : page.binding.openCertificateButton).performClick();
        // opened checks the started screen's class and returns its intent, so the new activity
        // receives the extras the page put in.
        T opened = Robolectric.buildActivity(screen, CommodityDetailsJobTest.opened(page, screen)).setup().get();
        // Moving the clock 100 ms lets the new screen's posted and delayed work run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return opened;
    }

    private static long picturesSaved(CertificateActivity certificate) {
        // Counts inserts into the external images collection, that is pictures saved to the
        // gallery; other inserts are ignored.
        return shadowOf(certificate.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count();
    }

    @Test
    public void certificateShowsTheOwnerAndIsNotSavedWhenPermissionIsDenied() {
        CertificateActivity certificate = open(CertificateActivity.class, false);
        ActivityCertificateBindingImpl shown = (ActivityCertificateBindingImpl) certificate.binding;
        // Joined into one string so each expected value only has to appear somewhere, whichever
        // field shows it.
        String texts = "" + shown.mNameText.getText() + shown.mTitleText.getText() + shown.mDateText.getText()
                + shown.mIdText.getText() + shown.mNumberText.getText();
        for (String value : new String[]{"创作者 ： 星河工作室", "张三", page.detailsBean.getProductDetail().getTitle(),
                page.detailsBean.getAssetIdStr(), page.detailsBean.getTxId()}) {
            assertTrue(value, texts.contains(value));
        }
        // nothing is saved while the permission is asked, nor when it is denied
        certificate.binding.saveButton.performClick();
        assertEquals(0, picturesSaved(certificate));
        ShadowActivity.PermissionsRequest asked = shadowOf(certificate).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // Delivers the denial as the system would, with the request code and permissions taken
        // from the recorded request.
        certificate.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("无权限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, picturesSaved(certificate));
    }

    @Test
    public void grantedPermissionSavesAndSaysSo() {
        CertificateActivity certificate = open(CertificateActivity.class, false);
        // With the permission already granted, saving must not ask again and must insert exactly
        // one picture.
        shadowOf(certificate.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        certificate.binding.saveButton.performClick();
        assertNull(shadowOf(certificate).getLastRequestedPermission());
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, picturesSaved(certificate));
    }

    @Test
    public void detailsShowTheSeriesAndTheItemsTransferLog() {
        CertificateDateilsActivity details = open(CertificateDateilsActivity.class, true);
        ActivityCertificateDateilsBindingImpl shown = (ActivityCertificateDateilsBindingImpl) details.binding;
        assertEquals(page.detailsBean.getProductDetail().getTitle(), shown.mTitleText.getText().toString());
        assertEquals("星河出版", shown.mPublisherNameText.getText().toString());
        assertEquals("星河系列", shown.mSubjectNameText.getText().toString());
        assertEquals("张三", shown.mUserNameText.getText().toString());
        // The rows arrive later from another thread, so each check also moves the main looper's
        // clock 20 ms to let the list lay them out.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return details.binding.recyclerView.getChildCount() == 1;
        });
        LayoutCertificateDateilsItemBinding row = DataBindingUtil.getBinding(details.binding.recyclerView.getChildAt(0));
        assertEquals("张三", row.username.getText().toString());
        // The single row carries the item's payment time and transaction hash, tying the log to
        // this purchase.
        assertEquals(page.detailsBean.getPayTime(), row.tradingHour.getText().toString());
        assertEquals(page.detailsBean.getTxId(), row.tradingHash.getText().toString());
    }
}
