package pro.talriro.roomspector.baseui.util.animation;

import android.view.animation.Animation;

/**
 * Animation.AnimationListener with empty bodies, so a caller overrides only what it needs. Java, so
 * Kotlin overrides may take the Animation as nullable or not.
 */
public abstract class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
