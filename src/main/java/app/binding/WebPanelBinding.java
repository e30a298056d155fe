/*
 * Keeps a panel's constraint-layout root, icon, title and WebView in final fields set once by the
 * constructor. getRoot returns the root, and the WebView shows nothing until code holding this
 * binding loads content into webView.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the WebView panel.
 */
public final class WebPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Being final, webView points at the same WebView for the binding's whole lifetime, so any
     * settings applied to it stay with it across uses of this binding.
     */
    @NonNull
    public final WebView webView;

    public WebPanelBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull TextView title,
            @NonNull WebView webView,
            @NonNull LinearLayout container
    ) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
