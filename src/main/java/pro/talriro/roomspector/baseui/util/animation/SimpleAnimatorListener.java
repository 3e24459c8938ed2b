package pro.talriro.roomspector.baseui.util.animation;

import android.animation.Animator;

/**
 * Animator.AnimatorListener with empty bodies, so a caller overrides only what it needs.
 */
public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
