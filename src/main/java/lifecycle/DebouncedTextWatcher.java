package lifecycle;

import app.main.SearchActivity;
import app.main.SearchActivity$QueryWatcher;

import app.binding.RecyclerPanelBinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public abstract class DebouncedTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchActivity$QueryWatcher watcher = (SearchActivity$QueryWatcher) this;
        String photo = ((RecyclerPanelBinding) watcher.this$0.binding).searchBar.emptyImage.getText().toString();
        if (!!TextUtils.isEmpty(photo.trim())) {
            ((RecyclerPanelBinding) watcher.this$0.binding).emptyText.setVisibility(View.VISIBLE);
            SearchActivity activity = watcher.this$0;
            SearchActivity.showResults(activity, activity.items);
        } else {
            // Debounce: run the search 500 ms after the last change
            SearchActivity activity = watcher.this$0;
            activity.handler.removeCallbacks(activity);
            activity.handler.postDelayed(activity, 500L);
        }
    }
}
