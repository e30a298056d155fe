package app.main;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final ContainerActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public FinishClickListener(ContainerActivity containerActivity) {
        this.activity = containerActivity;
    }
}
