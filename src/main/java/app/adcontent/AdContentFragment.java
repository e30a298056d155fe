package app.adcontent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belvedex.max.R;

import app.events3.EventTracker;
import app.ui.ErrorWebViewClient;
import app.util3.ToastHelper;
import app.web.WebErrorListener;
import strings.StringDecoder;

/** The full-screen radar page: a web view showing the page its argument names; a failed load is reported and toasted. */
public class AdContentFragment extends Fragment implements WebErrorListener {
    public static final String ARG_KEY = StringDecoder.decode("");

    @Nullable
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ErrorWebViewClient(null, this, EventTracker.getInstance()));
        String url = getArguments() == null ? null : getArguments().getString(ARG_KEY);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onError() {
        if (isAdded()) {
            ToastHelper.showToast(getString(R.string.nm), Gravity.BOTTOM);
        }
    }
}
