package app.splashad;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Holds the splash ad's view while it shows. */
public class AdFragment extends Fragment {
    public void release() {
        View view = getView();
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).removeAllViews();
        }
    }
}
