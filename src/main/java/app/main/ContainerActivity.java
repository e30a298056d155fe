/*
 * Shows one of two fragments in the R.id.in container, depending on a boolean intent extra, and
 * gives each a click listener that finishes this activity. inflateBinding supplies the root frame
 * that setupContent fills.
 */
package app.main;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.binding.PlaceholderBinding;
import androidx.viewbinding.ViewBinding;
import app.pages.CloseFragment;
import widget.ListenerHolder;
import strings.StringDecoder;

import com.belvedex.max.R;

public class ContainerActivity extends BaseActivity {
    public static final String EXTRA_FLAG = StringDecoder.decode("");

    @Override
    public void setupContent() {
        // A missing extra counts as false, which selects CloseFragment.
        boolean flag = getIntent().getBooleanExtra(EXTRA_FLAG, false);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (flag) {
            ListenerHolder holder = new ListenerHolder();
            holder.clickListener = new FinishClickListener(ContainerActivity.this);
            transaction.replace(R.id.in, holder);
        } else {
            CloseFragment fragment = new CloseFragment();
            fragment.clickListener = new FinishClickListener2(ContainerActivity.this);
            transaction.replace(R.id.in, fragment);
        }
        // commitAllowingStateLoss lets the replace run even after state was saved, but the change
        // is lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public ViewBinding inflateBinding() {
        View v = getLayoutInflater().inflate(R.layout.ai, null, false);
        if (v == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        FrameLayout root = (FrameLayout) v;
        // The same frame serves as both the binding root and the fragment container.
        return new PlaceholderBinding(root, root);
    }

}
