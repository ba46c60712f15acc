package com.pelnofen.topidol.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.UserManage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SynthesisJobTest extends BackendTest {
    static void dump(String tag) {
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            System.out.println(tag + " window " + name + " shown=" + root.isShown());
        }
    }
    @Test
    public void browse() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        logIn(VERIFIED_PHONE);
        CompoundProductActivity a = Robolectric.buildActivity(CompoundProductActivity.class).setup().get();
        await(() -> !a.viewModel.synthesisList.isEmpty());
        RecyclerView list = a.binding.recyclerView;
        System.out.println("children " + list.getChildCount() + " " + list.getAdapter());
        View row = list.getChildAt(0);
        System.out.println(((TextView) row.findViewById(R.id.mtitle)).getText());
        row.findViewById(R.id.mbt).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println(next);
        ShadowChoreographer.setPaused(true);
        CompoundProductDetailsActivity d = Robolectric.buildActivity(CompoundProductDetailsActivity.class, next).setup().get();
        long t0 = System.currentTimeMillis();
        for (int i = 0; i < 600 && d.materialList.isEmpty(); i++) { shadowOf(Looper.getMainLooper()).idle(); try { Thread.sleep(100); } catch (Exception e) {} }
        System.out.println("waited " + (System.currentTimeMillis() - t0) + " info " + d.synthesisInfo.getSynthesisMaterialList());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rows = d.headBinding.showListRecyclerView;
        System.out.println("rows " + rows.getChildCount() + " mbt " + d.binding.mbtText.getText() + " / " + d.binding.participationText.getText() + " limit " + d.headBinding.limit.getText() + " brand " + d.headBinding.brandName.getText());
        System.out.println("row0 " + ((TextView) rows.getChildAt(0).findViewById(R.id.mInventory)).getText() + ((TextView) rows.getChildAt(0).findViewById(R.id.mCount)).getText());
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        dump("after row click");
        d.headBinding.recentlyUser.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        dump("after recent click");
    }
}
