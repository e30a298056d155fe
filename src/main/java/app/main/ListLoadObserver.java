/*
 * Callback for a SearchActivity list request. Both outcomes hide the spinner first, then stop if
 * the activity is destroyed. On success, the list is stored in items and is shown only while the
 * search input is blank after trimming. On failure, the error message is tracked.
 */
package app.main;

import app.binding.RecyclerPanelBinding;
import app.events3.EventTracker;
import app.net.callback.ApiCallback;

import java.util.List;

public class ListLoadObserver extends ApiCallback {
    public final SearchActivity owner;

    public ListLoadObserver(SearchActivity searchActivity) {
        super();
        this.owner = searchActivity;
    }

    @Override
    public void onSuccess(Object obj, int requestId) {
        List list = (List) obj;
        SearchActivity.hideSpinner(this.owner);
        if (this.owner.destroyed) {
            return;
        }
        EventTracker.getInstance().trackInt(requestId);
        this.owner.items = list;
        // When the trimmed input is non-empty, the list is kept in items but not displayed, and
        // the empty text is left unchanged.
        if (((RecyclerPanelBinding) this.owner.binding).searchBar.searchInput.getText().toString().trim().length() > 0) {
            return;
        }
        ((RecyclerPanelBinding) this.owner.binding).emptyText.setVisibility(0);
        SearchActivity.showResults(this.owner, list);
    }

    @Override
    public void onFailure(Throwable th) {
        SearchActivity.hideSpinner(this.owner);
        if (this.owner.destroyed) {
            return;
        }
        EventTracker.getInstance().trackItem(th.getMessage());
    }
}
