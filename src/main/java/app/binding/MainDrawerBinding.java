/*
 * Gathers the main screen's views around a DrawerLayout: content, top and bottom frame containers,
 * left and right panels, a nested navigation drawer binding, two Lottie animation views, header
 * icons and title, and footer rows. The constructor copies each of its sixteen arguments into the
 * field of the same name and then fills two further fields from arguments it has already used, so
 * each of those pairs points at a single view. getRoot returns the ConstraintLayout root, not the
 * DrawerLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import binding.NavDrawerBinding;

public final class MainDrawerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final FrameLayout contentContainer;

  @NonNull public final FrameLayout bottomContainer;

  @NonNull public final LinearLayout leftPanel;

  @NonNull public final FrameLayout topContainer;

  @NonNull public final DrawerLayout drawerLayout;

  @NonNull public final NavDrawerBinding navInclude;

  @NonNull public final LottieAnimationView lottieLoading;

  @NonNull public final LottieAnimationView lottieOverlay;

  @NonNull public final ImageView menuIcon;

  @NonNull public final ImageView searchIcon;

  @NonNull public final LinearLayout footerRow;

  @NonNull public final ImageView avatarImage;

  @NonNull public final LinearLayout rightPanel;

  @NonNull public final LinearLayout actionRow;

  @NonNull public final TextView headerTitle;
  /**
   * tipLayout has no view of its own: the constructor gives it the same object as footerRow, so
   * anything changed through either field affects one LinearLayout.
   */
  @NonNull public final LinearLayout tipLayout;
  /**
   * Typed as a plain View, this field receives the lottieOverlay animation view, so both fields
   * refer to the same object.
   */
  @NonNull public final View footerDivider;

  public MainDrawerBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer,
      @NonNull FrameLayout bottomContainer,
      @NonNull LinearLayout leftPanel,
      @NonNull FrameLayout topContainer,
      @NonNull DrawerLayout drawerLayout,
      @NonNull NavDrawerBinding navInclude,
      @NonNull LottieAnimationView lottieLoading,
      @NonNull LottieAnimationView lottieOverlay,
      @NonNull ImageView menuIcon,
      @NonNull ImageView searchIcon,
      @NonNull LinearLayout footerRow,
      @NonNull ImageView avatarImage,
      @NonNull LinearLayout rightPanel,
      @NonNull LinearLayout actionRow,
      @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.bottomContainer = bottomContainer;
    this.leftPanel = leftPanel;
    this.topContainer = topContainer;
    this.drawerLayout = drawerLayout;
    this.navInclude = navInclude;
    this.lottieLoading = lottieLoading;
    this.lottieOverlay = lottieOverlay;
    this.menuIcon = menuIcon;
    this.searchIcon = searchIcon;
    this.footerRow = footerRow;
    this.avatarImage = avatarImage;
    this.rightPanel = rightPanel;
    this.actionRow = actionRow;
    this.headerTitle = headerTitle;
    this.tipLayout = footerRow;
    this.footerDivider = lottieOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
