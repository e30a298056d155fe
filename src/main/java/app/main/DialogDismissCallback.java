/*
 * Ad callback owned by SearchActivity. On a result, it tracks the tag, removes the panel fragment
 * if it is attached, reloads suggestions and, only when the result is false, logs the tag with
 * extra parameters. Dismissal finishes the owner with a result, and errors are ignored.
 */
package app.main;

import androidx.fragment.app.FragmentTransaction;

import app.ads.AdCallback;
import app.events3.EventTracker;
import strings.StringDecoder;

import java.util.Objects;

public class DialogDismissCallback implements AdCallback {
    public final String tag;
    public final SearchActivity owner;

    public DialogDismissCallback(SearchActivity activity, String str) {
        this.owner = activity;
        this.tag = str;
    }

    @Override
    public void onError(int i, String str) {
    }

    @Override
    public void onResult(boolean z) {
        EventTracker.getInstance().trackBasic(this.tag);
        SearchActivity activity = this.owner;
        // The isAdded check keeps the transaction from removing a panel that is null, never
        // attached or already removed.
        if (activity.panelFragment != null && activity.panelFragment.isAdded()) {
            FragmentTransaction beginTransaction = this.owner.getSupportFragmentManager().beginTransaction();
            beginTransaction.remove(this.owner.panelFragment);
            beginTransaction.commitAllowingStateLoss();
        }
        this.owner.loadSuggestions();
        EventTracker eventTracker = EventTracker.getInstance();
        String str = this.tag;
        Objects.requireNonNull(eventTracker);
        if (!z) {
            eventTracker.logParamsDeferred(StringDecoder.decode(""), str);
        }
    }

    @Override
    public void onDismiss() {
        this.owner.finishWithResult();
    }
}
