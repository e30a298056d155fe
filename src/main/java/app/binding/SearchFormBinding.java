/*
 * Binds a search form under a ConstraintLayout root and exposes the close icon, the submit button
 * and the text input field as final fields; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchFormBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView closeIcon;

  @NonNull public final Button submitButton;

  @NonNull public final EditText inputField;

  /**
   * The title TextView and action row are required arguments but are not stored, so only the root
   * and the three controls can be reached from this object.
   */
  public SearchFormBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon,
      @NonNull Button submitButton,
      @NonNull EditText inputField,
      @NonNull TextView searchTitle,
      @NonNull LinearLayout actionRow) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.submitButton = submitButton;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
