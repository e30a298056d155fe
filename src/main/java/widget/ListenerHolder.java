package widget;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A fragment whose click handling is handed in from outside. */
public class ListenerHolder extends Fragment {
    public View.OnClickListener clickListener;
}
