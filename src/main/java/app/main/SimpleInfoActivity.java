/*
 * Shows a fixed screen where only the icon view gets a click listener. createBinding inflates
 * layout a_, checks that icon d7 and container a15 exist, and wraps both in a BadgeBinding;
 * initViews casts the shared binding field back to BadgeBinding to reach the icon.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvedex.max.R;

import app.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.BadgeBinding;
import strings.StringDecoder;

public class SimpleInfoActivity extends BaseActivity {

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent, so the root's layout params are not set from any container;
        // if either id is missing, requireChild throws with that id's resource name.
        View view = LayoutInflater.from(this).inflate(R.layout.a_, null, false);
        ImageView icon = (ImageView) requireChild(view, R.id.d7);
        LinearLayout container = (LinearLayout) requireChild(view, R.id.a15);
        return new BadgeBinding((ConstraintLayout) view, icon, container);
    }

    // Looks up a required child view and fails with its resource name when it is missing.
    private static View requireChild(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
        }
        return child;
    }

	/**
	 * Only the icon gets a FinishClickListener built with this activity; container a15 is checked
	 * at binding time but has no handler here.
	 */
	@Override
    public void initViews() {
        ((BadgeBinding) binding).icon.setOnClickListener(new FinishClickListener(this));
    }
}
