/*
 * A TextWatcher whose three callbacks all have empty bodies, so registering it on a text field
 * reads nothing and changes nothing.
 */
package app.main;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextWatcherLogger implements TextWatcher {

    // Text changes need no handling here.
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
