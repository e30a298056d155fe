/*
 * Lets rows of a RecyclerView be reordered by dragging up or down, with swiping disabled, while
 * keeping row 0 fixed when it holds the located city. getMovementFlags gives that row no movement,
 * and onMove refuses to drop any row onto it. Other moves swap two entries in the
 * PlayQueueAdapter's items list and notify the adapter. When the owner is a CityListFragment, a
 * move also marks its list as changed.
 */
package lifecycle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.PlayQueueAdapter;
import app.ui3.CityListFragment;

import java.util.Collections;

public class CallbackHolder extends ItemTouchHelper.Callback {
    public Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so only up and down drags are offered.
        return isLocateSlot(recyclerView, viewHolder.getAdapterPosition()) ? 0 : makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof PlayQueueAdapter)) {
            // Any adapter other than PlayQueueAdapter refuses the move, because the swap needs its
            // items list.
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (isLocateSlot(recyclerView, to)) {
            return false;
        }
        // Each onMove call swaps just the two given positions: a move from 3 to 4 swaps items 3
        // and 4, and notifyItemMoved animates the row to its new place.
        Collections.swap(((PlayQueueAdapter) adapter).items, from, to);
        adapter.notifyItemMoved(from, to);
        if (callback instanceof CityListFragment) {
            ((CityListFragment) callback).listChanged = true;
        }
        return true;
    }

    // row 0 is the located city's slot (locating writes it; move-to-top inserts below it)
    public static boolean isLocateSlot(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Row 0 is fixed only when its first element's visited flag is set. With any other
        // adapter, no row is fixed.
        return position == 0 && adapter instanceof PlayQueueAdapter && ((PlayQueueAdapter) adapter).items.get(0).first.visited;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
