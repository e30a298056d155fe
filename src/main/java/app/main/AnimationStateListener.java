/*
 * Writes an animator's lifecycle into the owning MainActivity's stateCode: 9001 on start, 9002 on
 * end or cancel. Only a normal end can call retryLocate, and only while stage is not 1000 and
 * locateState is not 2000.
 */
package app.main;

import android.animation.Animator;

public class AnimationStateListener implements Animator.AnimatorListener {
    public final MainActivity owner;
    public AnimationStateListener(MainActivity owner){ this.owner = owner; }

    @Override
    public void onAnimationStart(Animator a){
        owner.stateCode = 9001;
    }

    @Override
    public void onAnimationEnd(Animator a){
        owner.stateCode = 9002;
        int currentState = owner.stage;
        if(currentState != 1000 && owner.locateState != 2000) {
            owner.retryLocate();
        }
    }

    @Override
    public void onAnimationCancel(Animator a){
        owner.stateCode = 9002;
    }

    @Override
    public void onAnimationRepeat(Animator a){}
}
