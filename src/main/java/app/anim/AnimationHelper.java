/*
 * Runs four Y-axis flip animations on one view as an endless chain and lets a caller stop that
 * chain. startFlipSequence puts fresh instances in the four fields, starts the first one, and
 * gives each animation an end listener that starts the next. The last listener goes back to the
 * first. The listeners look up the fields when they fire, so cancelAnimations can break the loop
 * by emptying those fields.
 */
package app.anim;

import android.view.View;
import android.view.animation.Animation;

public class AnimationHelper {
    public FlipOutAnimation flipOutAnimation;
    public FlipInAnimation flipInAnimation;
    public FlipReverseAnimation flipReverseAnimation;
    public FlipSwingAnimation flipSwingAnimation;

    /**
     * Each call replaces all four fields. Any listeners still attached to older instances would
     * then start the new instances, because they read the fields rather than the objects created
     * here.
     */
    public void startFlipSequence(View view) {
        // 初始化动画
        flipOutAnimation = new FlipOutAnimation();
        flipInAnimation = new FlipInAnimation();
        flipReverseAnimation = new FlipReverseAnimation();
        flipSwingAnimation = new FlipSwingAnimation();
        
        // 启动向外翻转动画
        view.startAnimation(flipOutAnimation);
        
        // 设置动画监听器，在动画完成时执行下一个动画
        flipOutAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onFinished(Animation animation) {
                // A null field means cancelAnimations has run, so the chain stops here and no new
                // animation is started on the view.
                if (flipInAnimation != null) {
                    view.startAnimation(flipInAnimation);
                }
            }
        });
        
        flipInAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onFinished(Animation animation) {
                if (flipReverseAnimation != null) {
                    view.startAnimation(flipReverseAnimation);
                }
            }
        });
        
        flipReverseAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onFinished(Animation animation) {
                if (flipSwingAnimation != null) {
                    view.startAnimation(flipSwingAnimation);
                }
            }
        });
        
        flipSwingAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onFinished(Animation animation) {
                // 循环回到第一个动画
                if (flipOutAnimation != null) {
                    view.startAnimation(flipOutAnimation);
                }
            }
        });
    }

    /**
     * Every field is nulled before any animation is cancelled: cancel() fires the end listener at
     * once, and a listener that finds its next field null starts nothing further.
     */
    public void cancelAnimations() {
        Animation[] animations = {flipOutAnimation, flipInAnimation, flipReverseAnimation, flipSwingAnimation};
        flipOutAnimation = null;
        flipInAnimation = null;
        flipReverseAnimation = null;
        flipSwingAnimation = null;
        for (Animation animation : animations) {
            if (animation != null) {
                animation.cancel();
            }
        }
    }

    /**
     * Passes only the end event on to onFinished and ignores start and repeat. It is an inner
     * class, so each instance keeps a reference to its helper.
     */
    public abstract class AnimationEndListener implements Animation.AnimationListener {
        public abstract void onFinished(Animation animation);
        
        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationEnd(Animation animation) {
            onFinished(animation);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {}
    }
}
