package app.animation;

/** Attached again after the progress animator lost its listeners. */
public class ProgressListenerFallback extends ProgressListener {
    public ProgressListenerFallback(LoadingDialogFragment fragment) {
        super(fragment);
    }
}
