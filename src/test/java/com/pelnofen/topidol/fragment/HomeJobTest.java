package com.pelnofen.topidol.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.DetailsActivity;
import com.pelnofen.topidol.activity.HomeActivity;
import com.pelnofen.topidol.activity.WebDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeJobTest extends BackendTest {

    @Test
    public void theHomeTabShowsSubjectsAndBanners() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment fragment = (HomeFragment) home.fragments.get(0);
        await(() -> fragment.viewModel.subjects.size() == 4 && fragment.banners.size() == 2);
        HometheCollectionFragment list = (HometheCollectionFragment) fragment.fragments.get(0);
        await(() -> list.getView() != null);
        RecyclerView cards = list.binding.recyclerView.getmRecyclerView();
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 4000);
        System.out.println("cards " + cards.getChildCount() + " adapter " + cards.getAdapter());
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            System.out.println(((TextView) card.findViewById(R.id.mtitle)).getText() + " / " + ((TextView) card.findViewById(R.id.mbt)).getText());
        }
        cards.getChildAt(0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        System.out.println("next " + next);
        System.out.println("banner " + fragment.binding.banner.getAdapter().getItemCount());
    }
}
