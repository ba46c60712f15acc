/*
 * Plays the mystery-box opening sequence for one order and announces that order when the animation
 * finishes. launch passes the order id as an extra, and initViews reads it (0 if absent) and wires
 * the taps. Tapping the third view swaps in the second animation and starts it. When that
 * animation ends, the order id is posted as an IntValue on the default EventBus.
 */
package com.pelnofen.topidol.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.databinding.ActivityOpenMysteryBoxBinding;

import app.util.IntValue;
import app.annotation.LayoutBinding;

import org.greenrobot.eventbus.EventBus;

@LayoutBinding(R.layout.activity_open_mystery_box)
public class OpenMysteryBoxActivity extends BaseActivity<ActivityOpenMysteryBoxBinding, BaseViewModel> {

    public int orderId;

    public static void launch(Context context, int orderId) {
        Intent intent = new Intent(context, OpenMysteryBoxActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        orderId = getIntent().getIntExtra("orderId",0);
        binding.thirdAnimation.setOnClickListener(this::onOpenClick);
        binding.secondAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                EventBus.getDefault().post(new IntValue(orderId));
            }
        });
    }

    private void onOpenClick(View view) {
        // Only the second animation stays visible while it plays; the first and third are hidden.
        binding.firstAnimation.setVisibility(View.GONE);
        binding.secondAnimation.setVisibility(View.VISIBLE);
        binding.thirdAnimation.setVisibility(View.GONE);
        binding.secondAnimation.playAnimation();
    }
}
