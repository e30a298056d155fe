/*
 * Maps each item state onto the loading and graph views. A loading state shows the spinner, and a
 * finished state shows an error, shows an empty-data message, or hides the graph's status overlay.
 * Null states are ignored.
 */
package maps;

import app.binding.StormDetailBinding;

import app.loading.LoadingController;

import app.ui2.ItemDetails;
import app.ui2.ItemState;

import android.view.View;

import androidx.lifecycle.Observer;

import com.belvedex.max.R;
import com.belvedex.max.func.GraphState;

import weather.Channel;

import java.util.List;

public final class StatusObserver implements Observer {

    public final MapBottomSheetFragment owner;
    /**
     * Used only for the loading case; finished states act on the binding's graph state instead.
     */
    public final LoadingController statusView;

    @Override
    public final void onChanged(Object object) {
        ItemState itemState = (ItemState) object;
        if (itemState != null) {
            if (itemState.loading) {
                statusView.showLoading();
            } else {
                ItemDetails details = itemState.details;
                GraphState state = ((StormDetailBinding) owner.binding).graph;
                if (details != null) {
                    List<Channel> channels = details.channels;
                    // Usable data: show the empty message or hide the status view
                    if (!(channels == null || (!channels.isEmpty() && details.observations == null))) {
                        List<Channel> current = details.channels;
                        // This is the same list checked above, so only emptiness decides between
                        // the message and hiding.
                        if (current == null || current.isEmpty()) {
                            String message = owner.getString(R.string.n4);
                            state.setVisibility(View.VISIBLE);
                            state.messageLayout.messageText.setVisibility(View.VISIBLE);
                            state.messageLayout.messageText.setText(message);
                            state.progressLayout.getView().setVisibility(View.GONE);
                            state.finishLoading();
                            return;
                        }
                        state.setVisibility(View.GONE);
                        state.progressLayout.getView().setVisibility(View.GONE);
                        state.finishLoading();
                        return;
                    }
                }
                // Reached for null details or the rejected channel cases above.
                state.showError();
            }
        }
    }

    public StatusObserver(MapBottomSheetFragment owner, LoadingController statusView) {
        this.owner = owner;
        this.statusView = statusView;
    }
}
