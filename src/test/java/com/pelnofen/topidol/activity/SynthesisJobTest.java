package com.pelnofen.topidol.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SynthesisJobTest extends BackendTest {
    @Test
    public void browse() {
        CompoundProductActivity a = Robolectric.buildActivity(CompoundProductActivity.class).setup().get();
        await(() -> !a.viewModel.synthesisList.isEmpty());
        RecyclerView list = a.binding.recyclerView;
        System.out.println("children " + list.getChildCount() + " " + list.getAdapter());
        View row = list.getChildAt(0);
        System.out.println(((TextView) row.findViewById(R.id.mtitle)).getText());
        row.findViewById(R.id.mbt).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println(next);
        CompoundProductDetailsActivity d = Robolectric.buildActivity(CompoundProductDetailsActivity.class, next).setup().get();
        await(() -> !d.materialList.isEmpty());
        RecyclerView rows = d.headBinding.showListRecyclerView;
        System.out.println("rows " + rows.getChildCount() + " mbt " + d.binding.mbtText.getText());
        rows.getChildAt(0).performClick();
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
    }
}
