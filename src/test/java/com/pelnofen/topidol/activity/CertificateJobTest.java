package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityCertificateBindingImpl;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** J13: an owned item's certificate, saved to the gallery as a picture. */
public class CertificateJobTest extends BackendTest {

    @After
    public void logOut() {
        UserManage.resetUser();
    }

    private static CertificateActivity openCertificate() {
        logIn(VERIFIED_PHONE);
        CommodityDetailsActivity page = CommodityDetailsJobTest.openDetails(CommodityDetailsJobTest.firstOwnedItem());
        page.binding.openCertificateButton.performClick();
        CertificateActivity certificate = Robolectric.buildActivity(CertificateActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return certificate;
    }

    private static int picturesSaved(CertificateActivity certificate) {
        ShadowContentResolver resolver = shadowOf(certificate.getContentResolver());
        return (int) resolver.getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)).count();
    }

    @Test
    public void certificateShowsTheOwnerAndIsSavedWhilePermissionIsAsked() {
        CertificateActivity certificate = openCertificate();
        ActivityCertificateBindingImpl shown = (ActivityCertificateBindingImpl) certificate.binding;
        String texts = shown.mNameText.getText() + "|" + shown.mTitleText.getText() + "|" + shown.mDateText.getText()
                + "|" + shown.mIdText.getText() + "|" + shown.mNumberText.getText();
        for (String value : new String[]{"星河·初光", "创作者 ： 星河工作室", "张三", certificate.certificateBean.getAssetIdStr(),
                certificate.certificateBean.getTxId()}) {
            assertEquals(value, true, texts.contains(value));
        }

        certificate.binding.saveButton.performClick();
        assertEquals(1, picturesSaved(certificate));
        ShadowActivity.PermissionsRequest asked = shadowOf(certificate).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);

        certificate.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("无权限", ShadowToast.getTextOfLatestToast());
        assertEquals(1, picturesSaved(certificate));
    }

    @Test
    public void grantedPermissionSavesAndSaysSo() {
        CertificateActivity certificate = openCertificate();
        shadowOf(certificate.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        certificate.binding.saveButton.performClick();
        assertNull(shadowOf(certificate).getLastRequestedPermission());
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }
}
