package app.loading;

import app.adanim.AdAnimEvent;

/** Posted by LoadingDialogFragment when its animation ends; subscribers of AdAnimEvent receive it. */
public class LoadingEndEvent extends AdAnimEvent {
    public LoadingEndEvent(int code) {
        super(code);
    }
}
