package views;

import android.view.View;

public interface TouchCallback {
    void onTouch(View host, View target);
}
