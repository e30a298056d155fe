/*
 * Wraps a view's existing touch listener so that a finger lift on the view is forwarded to
 * TouchActions together with its host view, while the original listener still receives every
 * event.
 */
package app.events;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

import views.TouchCallback;
import views.ViewHelper;

public final class TouchTracker {

    public static final class TouchListener implements View.OnTouchListener {

        /**
         * Weak references let both views be garbage collected; once either one is gone, touches
         * are no longer reported.
         */
        public final WeakReference<View> hostRef;
        public final WeakReference<View> targetRef;
        public final TouchCallback callback;
        public final View.OnTouchListener delegate;
        public boolean active;

        public TouchListener(TouchCallback callback, View host, View target) {
            this.callback = callback;
            this.targetRef = new WeakReference<>(target);
            this.hostRef = new WeakReference<>(host);
            // The original listener is captured once here, so a listener set on the target later
            // is not chained.
            this.delegate = ViewHelper.getOnTouchListener(target);
            active = true;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            View host = hostRef.get();
            View target = targetRef.get();
            if (host != null && target != null && event.getAction() == MotionEvent.ACTION_UP) {
                TouchActions.handleTouch(callback, host, target);
            }
            // Without an original listener, the event is reported as not consumed.
            return delegate != null && delegate.onTouch(v, event);
        }
    }
}
