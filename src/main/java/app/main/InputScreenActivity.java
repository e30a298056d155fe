/*
 * Input form screen whose view binding is built by hand from a layout. initViews then wires the
 * close icon, the input field's focus and text listeners, and the submit button. initViews casts
 * the stored binding to SearchFormBinding and reads its fields, so binding must already hold the
 * object createBinding returns.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;
import app.binding.SearchFormBinding;
import strings.StringDecoder;

import com.belvedex.max.R;

public class InputScreenActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initViews() {
        ((SearchFormBinding) binding).closeIcon.setOnClickListener(new CloseClickListener(this));
        ((SearchFormBinding) binding).inputField.setOnFocusChangeListener(HintToggleFocusListener.INSTANCE);
        ((SearchFormBinding) binding).inputField.addTextChangedListener(new TextWatcherLogger());
        ((SearchFormBinding) binding).submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public ViewBinding createBinding() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.a8, null, false);
        // i always holds the id being looked up, so when a lookup returns null, the exception
        // below names that view.
        int i = R.id.d7;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.d7);
        if (imageView != null) {
            i = R.id.i7;
            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.i7);
            if (button != null) {
                i = R.id.i8;
                EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.i8);
                if (editText != null) {
                    i = R.id.i9;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.i9);
                    if (textView != null) {
                        i = R.id.nj;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.nj);
                        if (linearLayout != null) {
                            // The inflated root is cast to ConstraintLayout, so a layout with a
                            // different root type throws ClassCastException here.
                            SearchFormBinding formBinding = new SearchFormBinding((ConstraintLayout) inflate, imageView, button, editText, textView, linearLayout);
                            StringDecoder.decode("");
                            return formBinding;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent; the message ends with the resource
        // name of the first id that was not found.
        throw new NullPointerException(StringDecoder.decode("") + inflate.getResources().getResourceName(i));
    }
}
