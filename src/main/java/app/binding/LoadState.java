package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The loading overlay of a city page (MainWeatherBinding.loadingView). */
public final class LoadState implements ViewBinding {
    @NonNull
    public final View root;

    public LoadState(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
