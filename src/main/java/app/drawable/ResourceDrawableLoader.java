/*
 * Loads a drawable resource, first through the themed compat path while it is enabled, then
 * through a plain theme-aware lookup. A NoClassDefFoundError switches the themed path off for the
 * whole process. An IllegalStateException is rethrown when both contexts share a package name and
 * is otherwise served by an alternative accessor. A missing resource falls through to the plain
 * lookup.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import content.ContextHelper;
import res.ThemedDrawables;
import resources.CompatDrawables;
import themes.ThemedContext;

public final class ResourceDrawableLoader {

  /**
   * Cleared once the themed path fails with a missing class, so every later call goes straight to
   * the plain lookup.
   */
  public static volatile boolean themeLoadingEnabled = true;

  public static Drawable loadDrawable(
      Context originalContext, Context context, int resourcesId, @Nullable Resources.Theme theme) {
    try {
      if (themeLoadingEnabled) {
        // Wraps the context with the given theme so theme attributes in the drawable resolve
        // against it; a null theme uses the context as it is.
        return CompatDrawables.getDrawable(
            theme != null ? new ThemedContext(context, theme) : context, resourcesId);
      }
    } catch (NoClassDefFoundError e) {
      themeLoadingEnabled = false;
    } catch (IllegalStateException e) {
      if (originalContext
          .getPackageName()
          .equals(context.getPackageName())) {
        throw e;
      }
      Object lock = ContextHelper.LOCK;
      return ContextHelper.DrawableAccess.getDrawable(context, resourcesId);
    } catch (Resources.NotFoundException e) {
      // fall through to the plain resources lookup below
    }
    // The plain lookup uses the caller's theme, or the context's own theme when none is given.
    Resources.Theme fixedTheme = theme != null ? theme : context.getTheme();
    Resources resources = context.getResources();
    ThreadLocal<TypedValue> typedValue = ThemedDrawables.TYPED_VALUE;
    return ThemedDrawables.Lookup.loadDrawable(resources, resourcesId, fixedTheme);
  }
}
