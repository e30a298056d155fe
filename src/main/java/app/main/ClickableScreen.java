/*
 * Builds the binding from layout ad, whose root must be a ConstraintLayout, and routes taps on its
 * content layout to an ActivityFinishClickListener. bindViews casts the inherited binding to
 * SplitPanelBinding, so it relies on the object createBinding returned.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvedex.max.R;

import app.binding.SplitPanelBinding;
import app.base.BaseActivity;
import strings.StringDecoder;

public class ClickableScreen extends BaseActivity {
    @Override
    public ViewBinding createBinding() {
        View view = LayoutInflater.from(this).inflate(R.layout.ad, null, false);
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        // The same root view fills both constructor arguments.
        SplitPanelBinding panelBinding = new SplitPanelBinding(layout, layout);
        StringDecoder.decode("");
        return panelBinding;
    }

    @Override
    public void bindViews() {
        ((SplitPanelBinding) binding).contentLayout.setOnClickListener(new ActivityFinishClickListener(this));
    }
}
