/*
 * Click listener that runs the owner's onClickAction, read at click time so a later-assigned
 * action is used, and ignores clicks while it is null.
 */
package maps;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {

    public final MapBottomSheetFragment owner;

    @Override
    public final void onClick(View view) {
        Runnable runnable = owner.onClickAction;
        if (runnable != null) {
            runnable.run();
        }
    }

    public RunnableClickListener(MapBottomSheetFragment owner) {
        this.owner = owner;
    }
}
