package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The drawer's navigation panel (include h3 of the main screen). */
public final class NavDrawerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final LinearLayout aboutRow;
  @NonNull public final LinearLayout settingsRow;
  @NonNull public final TextView title;
  @NonNull public final ImageView icon;
  @NonNull public final ImageView badge;
  @NonNull public final ImageView arrow;
  @NonNull public final LinearLayout locateRow;
  @NonNull public final LinearLayout actionRow;
  @NonNull public final ImageView menuIcon;
  @NonNull public final LinearLayout manageRow;
  @NonNull public final LinearLayout shareRow;
  @NonNull public final LinearLayout notifyRow;
  @NonNull public final RelativeLayout contentContainer;
  @NonNull public final TextView highLabel;
  @NonNull public final TextView lowLabel;
  @NonNull public final TextView tipText;
  @NonNull public final LinearLayout widgetRow;
  /** The promo row that opens the subscribe screen; hidden once purchased (app.main.VisibilityObserver). */
  public LinearLayout promoView;

  public NavDrawerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutRow,
      @NonNull LinearLayout settingsRow,
      @NonNull TextView title,
      @NonNull ImageView icon,
      @NonNull ImageView badge,
      @NonNull ImageView arrow,
      @NonNull LinearLayout locateRow,
      @NonNull LinearLayout actionRow,
      @NonNull ImageView menuIcon,
      @NonNull LinearLayout manageRow,
      @NonNull LinearLayout shareRow,
      @NonNull LinearLayout notifyRow,
      @NonNull RelativeLayout contentContainer,
      @NonNull TextView highLabel,
      @NonNull TextView lowLabel,
      @NonNull TextView tipText,
      @NonNull LinearLayout widgetRow) {
    this.rootView = rootView;
    this.aboutRow = aboutRow;
    this.settingsRow = settingsRow;
    this.title = title;
    this.icon = icon;
    this.badge = badge;
    this.arrow = arrow;
    this.locateRow = locateRow;
    this.actionRow = actionRow;
    this.menuIcon = menuIcon;
    this.manageRow = manageRow;
    this.shareRow = shareRow;
    this.notifyRow = notifyRow;
    this.contentContainer = contentContainer;
    this.highLabel = highLabel;
    this.lowLabel = lowLabel;
    this.tipText = tipText;
    this.widgetRow = widgetRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
