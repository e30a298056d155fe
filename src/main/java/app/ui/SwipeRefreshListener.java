/*
 * Forwards each pull-to-refresh from a SwipeRefreshLayout straight to refresh on the
 * WeatherHomeFragment passed in at construction.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WeatherHomeFragment host;

    public SwipeRefreshListener(WeatherHomeFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onRefresh() {
        host.refresh();
    }
}
