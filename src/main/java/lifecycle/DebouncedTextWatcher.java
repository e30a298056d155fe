/*
 * Watches the search input and reacts after each edit. Text that is blank or only whitespace shows
 * the empty-state text and calls showResults with the activity's items at once. Any other text
 * reschedules the activity, which is itself the Runnable, to run on its handler 500 ms later.
 */
package lifecycle;

import app.main.SearchActivity;

import app.binding.RecyclerPanelBinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public abstract class DebouncedTextWatcher implements TextWatcher {

    public final SearchActivity activity;

    public DebouncedTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String photo = ((RecyclerPanelBinding) this.activity.binding).searchBar.searchInput.getText().toString();
        if (!!TextUtils.isEmpty(photo.trim())) {
            ((RecyclerPanelBinding) this.activity.binding).emptyText.setVisibility(View.VISIBLE);
            SearchActivity.showResults(activity, activity.items);
        } else {
            // Debounce: run the search 500 ms after the last change
            activity.handler.removeCallbacks(activity);
            activity.handler.postDelayed(activity, 500L);
        }
    }
}
