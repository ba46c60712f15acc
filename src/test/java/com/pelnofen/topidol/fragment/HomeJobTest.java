package com.pelnofen.topidol.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.DetailsActivity;
import com.pelnofen.topidol.activity.HomeActivity;
import com.pelnofen.topidol.activity.LoginActivity;
import com.pelnofen.topidol.activity.RealNameActivity;
import com.pelnofen.topidol.activity.WebDetailsActivity;
import com.pelnofen.topidol.bean.UserManage;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** J04: the 首页 tab's collections and banners, and its login / real-name prompt. */
public class HomeJobTest extends BackendTest {
    private HomeActivity home;

    @After
    public void logOut() {
        UserManage.resetUser();
    }

    private HomeFragment open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment fragment = (HomeFragment) home.fragments.get(0);
        await(() -> fragment.viewModel.subjects.size() == 4 && fragment.banners.size() == 2);
        shadowOf(home).clearNextStartedActivities();
        return fragment;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabShowsCollectionsAndBannersThatOpenTheirPages() {
        HomeFragment fragment = open();
        HometheCollectionFragment list = (HometheCollectionFragment) fragment.fragments.get(0);
        RecyclerView cards = list.binding.recyclerView.getmRecyclerView();
        assertEquals(4, cards.getChildCount());
        assertEquals("星河系列 立即查看", text(cards.getChildAt(0), R.id.mtitle) + " " + text(cards.getChildAt(0), R.id.mbt));
        assertEquals(View.VISIBLE, cards.getChildAt(1).findViewById(R.id.mhTag).getVisibility());
        assertEquals(View.GONE, cards.getChildAt(0).findViewById(R.id.mhTag).getVisibility());
        assertEquals(fragment.viewModel.subjects.get(2).getStartTime() + "开售", text(cards.getChildAt(2), R.id.mbt));
        assertEquals("已结束", text(cards.getChildAt(3), R.id.mbt));

        cards.getChildAt(0).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("id", 0));

        RecyclerView pages = (RecyclerView) fragment.binding.banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(fragment.binding.banner.getCurrentItem()).itemView.performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebDetailsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.example/activity/1.html", web.getStringExtra("loadUrl"));

        list.binding.recyclerView.autoRefresh(0);
        await(() -> fragment.refreshLayout != null && list.binding.recyclerView.getState() != RefreshState.Refreshing);
        assertEquals(4, cards.getAdapter().getItemCount());
    }

    @Test
    public void thePromptAsksToLogInThenToVerify() {
        HomeFragment fragment = open();
        assertEquals("提前登录，抢购快人一步", fragment.binding.tipText.getText().toString());
        fragment.binding.tipButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        logIn(UNVERIFIED_PHONE);
        UserManage.updateUser();
        await(() -> "去认证".contentEquals(fragment.binding.tipButton.getText()));
        fragment.binding.tipButton.performClick();
        assertEquals(RealNameActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        logIn(VERIFIED_PHONE);
        UserManage.updateUser();
        await(() -> fragment.binding.tipLayout.getVisibility() == View.GONE);
    }
}
