package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.ugoA7m {
    public final WeatherHomeFragment host;

    public SwipeRefreshListener(WeatherHomeFragment fragment) {
        this.host = fragment;
    }
}
