/*
 * Shows a web page in a WebView with a title bar, taking the url and title from intent extras.
 * setupContent enables JavaScript, turns off built-in zoom, wires the icon to finish the activity
 * and loads the url. The back key walks back through WebView history before leaving the screen.
 * inflateBinding looks up each required child view and throws, naming the first one that is
 * missing.
 */
package app.main;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.binding.WebPanelBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import strings.StringDecoder;

import com.belvedex.max.R;

public class WebPageActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_TITLE = StringDecoder.decode("");
    public static final String EXTRA_URL = StringDecoder.decode("");
    public String url;
    public String title;

    @Override
    public void setupContent() {
        // Without an intent, both fields stay null, so nothing is loaded and no title is set.
        if (getIntent() != null) {
            url = getIntent().getStringExtra(EXTRA_URL);
            title = getIntent().getStringExtra(EXTRA_TITLE);
        }
        // The binding must be the WebPanelBinding that inflateBinding returns.
        WebSettings settings = ((WebPanelBinding) binding).webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        ((WebPanelBinding) binding).icon.setOnClickListener(this);
        // An empty or missing url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            ((WebPanelBinding) binding).webView.loadUrl(url);
        }
        if (!TextUtils.isEmpty(title)) {
            ((WebPanelBinding) binding).title.setText(title);
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        View view = LayoutInflater.from(this).inflate(R.layout.a2, null, false);
        // Tracks which child is looked up, for the error message when it is missing
        int missingId = R.id.d7;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.d7);
        if (icon != null) {
            // missingId is advanced before each lookup. For example, if the title view is missing,
            // the message names R.id.gd.
            missingId = R.id.gd;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.gd);
            if (titleView != null) {
                missingId = R.id.ux;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.ux);
                if (webView != null) {
                    missingId = R.id.a15;
                    LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.a15);
                    if (layout != null) {
                        return new WebPanelBinding((ConstraintLayout) view, icon, titleView, webView, layout);
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and missingId then holds that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        // Only the icon is registered with this listener, and its id finishes the activity.
        switch (v.getId()) {
            case R.id.d7:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, back navigates within it; with no history, the default back
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && ((WebPanelBinding) binding).webView.canGoBack()) {
            ((WebPanelBinding) binding).webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
