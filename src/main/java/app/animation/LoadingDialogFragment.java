/*
 * Shows a Lottie overlay while loading runs, and reports progress through analytics calls and
 * EventBus posts. setupView reads the animation type from the arguments and picks the Lottie asset
 * by premium status. It starts the Lottie animation with this fragment as its listener, and also
 * starts a separate two-second ValueAnimator. The Lottie start and end callbacks send tracking
 * calls that depend on the type, and the end always posts a LoadingEndEvent carrying that type;
 * run posts a DelayElapsedEvent. Lifecycle callbacks pause, resume and cancel both animations.
 */
package app.animation;

import org.greenrobot.eventbus.EventBus;
import app.base.BaseItemDelegate;
import billing.BillingRepository;
import billing.BillingRepositoryFactory;
import app.binding.LottieOverlayBinding;
import app.delay.DelayElapsedEvent;
import app.loading.LoadingEndEvent;
import app.events3.EventTracker;
import strings.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.belvedex.max.R;

/**
 * Acts as the Lottie animator listener and as a Runnable; the handled type codes are 1000 to 7000
 * in steps of 1000, and any other value only posts the end event.
 */
public class LoadingDialogFragment extends BaseItemDelegate implements Animator.AnimatorListener, Runnable {

    /**
     * Bundle key under which newInstance stores the animation type and from which setupView reads
     * it back.
     */
    public static final String ARG_KEY = StringDecoder.decode("");
    /**
     * Set only by run and cleared by setupView, onDestroyView and onDestroy, so it is true only
     * between run and the next of those.
     */
    public boolean delayPassed;
    public final BillingRepository settings;
    /**
     * Stays 0 on a new fragment without arguments, because setupView then skips the read; 0
     * matches no case in either switch.
     */
    public int animationType;
    /**
     * Created lazily in setupView and kept across view recreation, so later setups reuse the same
     * instance.
     */
    public ValueAnimator progressAnimator;

    public LoadingDialogFragment() {
        new Handler(Looper.getMainLooper());
        settings = BillingRepositoryFactory.getRepository();
    }

    /**
     * Use this to build the fragment, because setupView recovers the type only from the argument
     * bundle, which the framework keeps when it recreates the fragment.
     */
    public static LoadingDialogFragment newInstance(final int animationType) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_KEY, animationType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public ViewBinding createBinding() {
        // Inflates without a parent; the root view must be a ConstraintLayout, or the cast below
        // throws ClassCastException.
        final View inflate = LayoutInflater.from(getContext())
                .inflate(R.layout.cj, null, false);

        final ConstraintLayout contentLayout = (ConstraintLayout) inflate;
        final LottieAnimationView imageView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.nr);

        // Fails fast with the resource name of the missing id rather than returning a binding with
        // a null Lottie view.
        if (imageView == null) {
            String resName = inflate.getResources().getResourceName(R.id.nr);
            throw new NullPointerException(StringDecoder.decode("").concat(resName));
        }

        // The root layout is passed twice: once as the binding root and once as contentLayout, the
        // view that setupView gives a click listener.
        return new LottieOverlayBinding(contentLayout, contentLayout, imageView);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Only types 1000 to 7000 send an event when the Lottie animation starts; 2000 and 3000
        // share one call, and so do 4000 and 5000.
        switch (animationType) {

            case 1000:
                EventTracker.getInstance().trackDeferred(StringDecoder.decode(""));
                break;

            case 2000:
            case 3000:
                EventTracker.getInstance().trackShort(StringDecoder.decode(""));
                break;

            case 4000:
            case 5000:
                EventTracker.getInstance().trackShort(StringDecoder.decode(""));
                break;

            case 6000:
                EventTracker.getInstance().logParamsDeferred(StringDecoder.decode(""),
                        StringDecoder.decode(""));
                break;

            case 7000:
                EventTracker.getInstance().logParamsDeferred(StringDecoder.decode(""),
                        StringDecoder.decode(""));

            default:
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Picks the tracking call for the finished type; unlisted types skip tracking but still
        // reach the post below.
        switch (animationType) {

            case 1000:
                EventTracker.getInstance().trackNow();
                break;

            case 2000:
            case 3000:
                EventTracker.getInstance().trackOnline(StringDecoder.decode(""));
                break;

            case 4000:
            case 5000:
                EventTracker.getInstance().trackOnline(StringDecoder.decode(""));
                break;

            case 6000:
                EventTracker.getInstance().trackBasic(StringDecoder.decode(""));
                break;

            case 7000:
                EventTracker.getInstance().trackBasic(StringDecoder.decode(""));
                break;

            default:
                break;
        }

        // Posted for every type, including unknown ones; for example, type 4000 first calls
        // trackOnline and then posts LoadingEndEvent(4000).
        EventBus.getDefault()
                .post(new LoadingEndEvent(animationType));
    }


    @Override
    public void onAnimationCancel(Animator animation) {
        //not used
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        //not used
    }

    @Override
    public void setupView() {
        // Cleared first so that a value left from an earlier run of this instance does not carry
        // over into the new view.
        delayPassed = false;

        ((LottieOverlayBinding) binding).contentLayout.setOnClickListener(NoOpClickListener.INSTANCE);
        // Without arguments, animationType keeps its current value, which is 0 for a new instance.
        final Bundle args = getArguments();

        if (args != null) {
            animationType = args.getInt(ARG_KEY);
        }

        // Premium and non-premium users get separate animation files and separate image asset
        // folders.
        if (settings.isPremium()) {
            ((LottieOverlayBinding) binding).lottieView.setAnimation(StringDecoder.decode(""));
            ((LottieOverlayBinding) binding).lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        } else {
            ((LottieOverlayBinding) binding).lottieView.setAnimation(StringDecoder.decode(""));
            ((LottieOverlayBinding) binding).lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        }

        ((LottieOverlayBinding) binding).lottieView.addAnimatorListener(this);
        ((LottieOverlayBinding) binding).lottieView.playAnimation();

        // Built once, with its ProgressListener; each progress run counts from 0 to 100 over 2000
        // ms.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setDuration(2000);
            progressAnimator.addListener(new ProgressListener(this));
        }

        // A run still in progress from before is stopped, which also strips its listeners.
        if (progressAnimator.isRunning() || progressAnimator.isStarted()) {
            cancelAnimator();
        }

        // listeners are removed by cancelAnimator, so attach one again when none is left
        if (progressAnimator != null && (progressAnimator.getListeners() == null || progressAnimator.getListeners().isEmpty())) {
            // Here cancelAnimator has cleared the listeners, either just above or in
            // onDestroyView, so a reused animator still gets one listener; after the view is
            // destroyed and rebuilt, the second setup adds ProgressListenerFallback in place of
            // the removed ProgressListener.
            progressAnimator.addListener(new ProgressListenerFallback(this));
        }

        if (progressAnimator != null) {
            // Each start runs from 0 again with the 2000 ms duration set at creation.
            progressAnimator.start();
        }
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel notifies them of cancel and
     * end; removing them first keeps the stop silent.
     */
    public final void cancelAnimator() {
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
    }

    @Override
    public void run() {
        // Set before the post, so subscribers reached during the post already see true.
        delayPassed = true;
        EventBus.getDefault()
                .post(new DelayElapsedEvent(animationType));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delayPassed = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the progress animator without notifying its listeners, so nothing reacts after the
        // view is gone.
        cancelAnimator();
        delayPassed = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses Lottie only while it is animating; pausing keeps the current frame for
        // resumeAnimation in onResume.
        if (((LottieOverlayBinding) binding).lottieView != null) {
            if (((LottieOverlayBinding) binding).lottieView.isAnimating()) {
                ((LottieOverlayBinding) binding).lottieView.pauseAnimation();
            }
        }
        if (progressAnimator != null) {
            // pause applies only to a running animator, so one that has finished or never started
            // stays as it is.
            if (progressAnimator.isRunning()) {
                StringDecoder.decode("");
                progressAnimator.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any Lottie view that is not currently animating is resumed, not only one that onPause
        // paused.
        if (((LottieOverlayBinding) binding).lottieView != null) {
            if (!((LottieOverlayBinding) binding).lottieView.isAnimating()) {
                ((LottieOverlayBinding) binding).lottieView.resumeAnimation();
            }
        }

        if (progressAnimator != null) {
            // isPaused is true only after pause, so an animator that stopped in any other way is
            // not restarted here.
            if (progressAnimator.isPaused()) {
                StringDecoder.decode("");
                progressAnimator.resume();
            }
        }
    }
}
