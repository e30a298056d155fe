/*
 * A stateless singleton focus listener that blanks an edit text's hint on focus and brings it back
 * on blur.
 */
package app.main;

import android.view.View;
import android.widget.EditText;

import strings.StringDecoder;

public final class HintToggleFocusListener implements View.OnFocusChangeListener {
    public static final HintToggleFocusListener INSTANCE = new HintToggleFocusListener();

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = InputScreenActivity.DEFAULT_VALUE;
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        // The cast is unchecked, so this listener must only be attached to edit texts.
        EditText editText = (EditText) view;
        // The hint is parked in the tag while the field has focus
        if (!z) {
            // Restoring reads the tag written when focus was gained. A field must therefore gain
            // focus before its first focus loss, or getTag returns null.
            editText.setHint(editText.getTag().toString());
        } else {
            editText.setTag(editText.getHint().toString());
            editText.setHint("");
        }
    }
}
