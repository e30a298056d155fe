/*
 * Holds the text views of a label-and-value panel under a ConstraintLayout root. The constructor
 * maps its parameters onto differently named fields: titleText becomes labelOne, labelA to labelD
 * become labelTwo to labelFive, and labelE becomes labelSix. valueB and valueC become valueOne and
 * valueTwo.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextPanelBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView labelOne;

  @NonNull public final AppCompatTextView labelTwo;

  @NonNull public final AppCompatTextView labelThree;

  @NonNull public final AppCompatTextView labelFour;

  @NonNull public final AppCompatTextView labelFive;

  @NonNull public final TextView valueOne;

  @NonNull public final AppCompatTextView labelSix;

  @NonNull public final TextView valueTwo;

  /**
   * valueA is accepted but assigned to no field, and valueOne holds valueB, so each value field is
   * filled from the parameter one position later than its name suggests.
   */
  public TextPanelBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView labelA,
      @NonNull AppCompatTextView labelB,
      @NonNull AppCompatTextView labelC,
      @NonNull AppCompatTextView labelD,
      @NonNull TextView valueA,
      @NonNull TextView valueB,
      @NonNull AppCompatTextView labelE,
      @NonNull TextView valueC) {
    this.rootView = rootView;
    this.labelOne = titleText;
    this.labelTwo = labelA;
    this.labelThree = labelB;
    this.labelFour = labelC;
    this.labelFive = labelD;
    this.valueOne = valueB;
    this.labelSix = labelE;
    this.valueTwo = valueC;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
