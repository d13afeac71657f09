package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/** Utility methods for obtaining explicit themes and theme overlays given a context and attrs. */
public class ThemeOverlayUtils {

  /**
   * Order matters: index 0 is android:theme and index 1 is app:theme, as read by
   * getThemeOverlayResId.
   */
  public static final int[] themeAttrs =
      new int[] {android.R.attr.theme, R.attr.theme};

  public static final int[] overlayAttrs =
      new int[] {R.attr.materialThemeOverlay};

  @StyleRes
  public static int getThemeOverlayResId(@NonNull Context context, AttributeSet attrs) {
      TypedArray a =
          context.obtainStyledAttributes(attrs, themeAttrs);
      // A resource id of 0 means the attribute is unset.
      int themeResId = a.getResourceId(0, 0);
      int appThemeResId = a.getResourceId(1, 0);
      a.recycle();
      // The android:theme value takes precedence over app:theme.
      return themeResId == 0 ? appThemeResId : themeResId;
  }

  /**
   * Returns the theme resource id from the {@code app:materialThemeOverlay} theme attribute.
   */
  @StyleRes
  public static int getOverlayResId(
      @NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    // The default style attr and res let the overlay come from a style, not only from attributes
    // in the layout.
    TypedArray a =
        context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    @StyleRes int materialThemeOverlayId = a.getResourceId(0, 0);
    a.recycle();

    return materialThemeOverlayId;
  }

  /**
   * Wraps the given context in the theme overlay from the {@link R.attr#materialThemeOverlay}
   * attribute and applies the {@code android:theme} or {@code app:theme}, read with the original
   * context, on top of it. If the overlay is not set or the context already uses it, {@code context}
   * is returned unchanged.
   */
  @NonNull
  public static Context wrapWithThemeOverlay(
      @NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
    @StyleRes int overlayThemeResId = getOverlayResId(context, attrs, defStyleAttr, defStyleRes);

    // Skips wrapping when the context's theme id already equals the overlay, so repeated calls
    // don't stack the same overlay.
    boolean contextAlreadyOverlaid = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayThemeResId;
    if (overlayThemeResId != 0 && !contextAlreadyOverlaid) {
      Context themedContext = new ContextThemeWrapper(context, overlayThemeResId);
      // Prefer the android:theme/app:theme.
      int resolvedTheme = getThemeOverlayResId(context, attrs);
      if (resolvedTheme != 0) {
        // force=true lets the explicit theme override values the overlay already set.
        themedContext.getTheme().applyStyle(resolvedTheme, true);
      }
      return themedContext;
    }
    return context;
  }
}
