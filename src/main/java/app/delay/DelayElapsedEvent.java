package app.delay;

import app.adloading.AdLoadingEvent;

/** Posted by LoadingDialogFragment when its buffer delay has passed; subscribers of AdLoadingEvent receive it. */
public class DelayElapsedEvent extends AdLoadingEvent {
    public DelayElapsedEvent(int code) {
        super(code);
    }
}
