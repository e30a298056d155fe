/*
 * Maps the views of a dense text grid to final fields: a main icon, four labels, five values, five
 * more icons, a row container and seven further text views. The constructor renames most arguments
 * to numbered fields, and getRoot returns the ConstraintLayout root. The numbered names often do
 * not match the argument names, so the assignments in the constructor are where to check which
 * view a field holds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextGridBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView iconImage;
    @NonNull public final TextView labelOne;
    @NonNull public final TextView labelTwo;
    @NonNull public final TextView labelThree;
    @NonNull public final TextView labelFour;
    @NonNull public final ImageView iconTwo;
    @NonNull public final ImageView iconThree;
    @NonNull public final ImageView iconFour;
    @NonNull public final TextView valueOne;
    @NonNull public final TextView valueTwo;
    @NonNull public final TextView valueThree;
    @NonNull public final TextView valueFour;
    @NonNull public final TextView valueFive;
    @NonNull public final ImageView iconFive;
    @NonNull public final ImageView iconSix;
    @NonNull public final LinearLayout rowContainer;
    @NonNull public final TextView textSeven;
    @NonNull public final TextView textEight;
    @NonNull public final TextView textNine;
    @NonNull public final TextView textTen;
    @NonNull public final TextView textEleven;
    @NonNull public final TextView textTwelve;
    @NonNull public final TextView textThirteen;

    /**
     * There are 26 positional arguments, most of them TextView or ImageView. An added or reordered
     * argument moves every later view into another field without a compile error.
     */
    public TextGridBinding(
        @NonNull ConstraintLayout root,
        @NonNull ImageView iconImage,
        @NonNull TextView labelFirst,
        @NonNull TextView labelSecond,
        @NonNull TextView labelThird,
        @NonNull TextView labelFourth,
        @NonNull ImageView iconSecond,
        @NonNull ImageView iconThird,
        @NonNull ImageView iconFourth,
        @NonNull TextView valueFirst,
        @NonNull TextView valueSecond,
        @NonNull TextView valueThird,
        @NonNull TextView valueFourth,
        @NonNull TextView valueFifth,
        @NonNull TextView valueSixth,
        @NonNull ImageView iconFifth,
        @NonNull ImageView iconSixth,
        @NonNull LinearLayout contentLayout,
        @NonNull TextView labelFirstViewed,
        @NonNull TextView dataFirstViewed,
        @NonNull LinearLayout container,
        @NonNull TextView labelSecondViewed,
        @NonNull TextView dataSecondViewed,
        @NonNull TextView captionLeft,
        @NonNull TextView captionRight,
        @NonNull TextView footerText
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.labelOne = labelFirst;
        this.labelTwo = labelSecond;
        this.labelThree = labelThird;
        this.labelFour = labelFourth;
        this.iconTwo = iconSecond;
        this.iconThree = iconThird;
        this.iconFour = iconFourth;
        // valueOne to valueFive take valueFirst to valueFifth, in that order.
        this.valueOne = valueFirst;
        this.valueTwo = valueSecond;
        this.valueThree = valueThird;
        this.valueFour = valueFourth;
        this.valueFive = valueFifth;
        // iconFive and iconSix take iconFifth and iconSixth, continuing the numbering of iconTwo
        // to iconFour; iconImage stands as the first icon.
        this.iconFive = iconFifth;
        this.iconSix = iconSixth;
        // rowContainer is contentLayout, the eighteenth argument. container, the twenty-first, is
        // also a LinearLayout, so swapping the two goes unnoticed by the compiler.
        this.rowContainer = contentLayout;
        // textSeven to textTen hold two label and data pairs: textSeven and textEight take
        // labelFirstViewed and dataFirstViewed, and textNine and textTen take the second pair. For
        // example, setting textEight writes into the view passed as dataFirstViewed.
        this.textSeven = labelFirstViewed;
        this.textEight = dataFirstViewed;
        this.textNine = labelSecondViewed;
        this.textTen = dataSecondViewed;
        // textEleven, textTwelve and textThirteen take captionLeft, captionRight and footerText,
        // the last three arguments, in order.
        this.textEleven = captionLeft;
        this.textTwelve = captionRight;
        this.textThirteen = footerText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
