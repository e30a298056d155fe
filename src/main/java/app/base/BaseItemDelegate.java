package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/** Base of the app's fragments: the subclass gives its binding and one init hook. */
public class BaseItemDelegate extends Fragment {
    public ViewBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bind();
        setupViews();
        setupView();
    }

    public Context getHostContext() {
        return requireContext();
    }

    public ViewBinding createBinding() {
        return null;
    }

    public void initViews() {
    }

    public void bind() {
    }

    public void setupViews() {
    }

    public void setupView() {
    }
}
