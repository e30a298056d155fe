/*
 * Click listener that finishes the ContainerActivity it was built with, whichever view was
 * clicked.
 */
package app.main;

import android.view.View;

public final class FinishClickListener2 implements View.OnClickListener {
    public FinishClickListener2(ContainerActivity containerActivity) {
        owner = containerActivity;
    }

    @Override
    public final void onClick(View view) {
        owner.finish();
    }

    public final ContainerActivity owner;
}
