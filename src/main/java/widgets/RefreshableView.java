package widgets;

import android.view.View;

import app.loading.LoadingController;

/** A loading view with a retry action. */
public interface RefreshableView extends LoadingController {
    void setOnRefreshClick(View.OnClickListener listener);
}
