package app.main;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final SimpleInfoActivity activity;

    public FinishClickListener(final SimpleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
