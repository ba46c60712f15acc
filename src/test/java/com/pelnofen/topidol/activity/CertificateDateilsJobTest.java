package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityCertificateDateilsBindingImpl;
import com.pelnofen.topidol.databinding.LayoutCertificateDateilsItemBinding;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** J14: an owned item's certificate details and its transfer log. */
public class CertificateDateilsJobTest extends BackendTest {

    @After
    public void logOut() {
        UserManage.resetUser();
    }

    @Test
    public void detailsShowTheSeriesAndTheItemsTransferLog() {
        logIn(VERIFIED_PHONE);
        CommodityDetailsActivity page = CommodityDetailsJobTest.openDetails(CommodityDetailsJobTest.firstOwnedItem());
        page.binding.openCertificateDetailsButton.performClick();
        CertificateDateilsActivity details = Robolectric.buildActivity(CertificateDateilsActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        ActivityCertificateDateilsBindingImpl shown = (ActivityCertificateDateilsBindingImpl) details.binding;
        assertEquals("星河·初光", shown.mTitleText.getText().toString());
        assertEquals("星河出版", shown.mPublisherNameText.getText().toString());
        assertEquals("星河系列", shown.mSubjectNameText.getText().toString());
        assertEquals("张三", shown.mUserNameText.getText().toString());

        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return details.viewModel.flowLogs.size() == 1 && details.binding.recyclerView.getChildCount() == 1;
        });
        LayoutCertificateDateilsItemBinding row = DataBindingUtil.getBinding(details.binding.recyclerView.getChildAt(0));
        assertEquals("张三", row.username.getText().toString());
        assertEquals(page.detailsBean.getPayTime(), row.tradingHour.getText().toString());
        assertEquals(page.detailsBean.getTxId(), row.tradingHash.getText().toString());
    }
}
