package app.events;

import android.view.View;

import views.TouchCallback;

final class TouchActions {
    static void handleTouch(TouchCallback callback, View host, View target) {
        callback.onTouch(host, target);
    }
}
