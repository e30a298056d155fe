package app.dialog;

import androidx.fragment.app.Fragment;

public class ExitFragment extends Fragment {
    public static final String TAG = "ExitFragment";
}
