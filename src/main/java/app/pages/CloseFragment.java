package app.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belvedex.max.R;

/** The reward result page when no reward was earned: one close control, handled from outside. */
public class CloseFragment extends Fragment {
    public View.OnClickListener clickListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView close = new ImageView(inflater.getContext());
        close.setImageResource(R.drawable.ic_close);
        close.setContentDescription(getString(R.string.close));
        close.setOnClickListener(view -> {
            if (clickListener != null) clickListener.onClick(view);
        });
        return close;
    }
}
