/*
 * Binding for a card layout that exposes a CardView container, gradient background, three
 * TextViews, a LessonButton and a VerticalSmoothWordView. It has no bindable variables, so callers
 * use it only to reach those views after inflating or binding through the static overloads, which
 * all use the same layout id and the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.VerticalSmoothWordView;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;

public abstract class HskReadingWordCardBinding extends ViewDataBinding {
  @NonNull
  public final GradientLayout cardGradient;

  @NonNull
  public final CardView mainContainer;

  @NonNull
  public final TextView reviewNum;

  @NonNull
  public final TextView reviewWordText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LessonButton tryButton;

  @NonNull
  public final VerticalSmoothWordView verticalView;

  /**
   * Several arguments are renamed on the way to fields: cardGBg becomes cardGradient,
   * reviewWordTxt becomes reviewWordText and tryBtn becomes tryButton.
   */
  public HskReadingWordCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout cardGBg, CardView mainContainer, TextView reviewNum,
      TextView reviewWordTxt, TextView title, LessonButton tryBtn,
      VerticalSmoothWordView verticalView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Keeps each constructor argument in a final field so callers reach views without a lookup
    // after inflation.
    this.cardGradient = cardGBg;
    this.mainContainer = mainContainer;
    this.reviewNum = reviewNum;
    this.reviewWordText = reviewWordTxt;
    this.title = title;
    this.tryButton = tryBtn;
    this.verticalView = verticalView;
  }

  @NonNull
  public static HskReadingWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HskReadingWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HskReadingWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot true, the inflated card is already a child of root when
    // this returns.
    return ViewDataBinding.<HskReadingWordCardBinding>inflateInternal(inflater, AppResources.layout.hsk_reading_word_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HskReadingWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view has no parent, so the caller must add it to a hierarchy before it is
    // shown.
    return ViewDataBinding.<HskReadingWordCardBinding>inflateInternal(inflater, AppResources.layout.hsk_reading_word_card, null, false, component);
  }

  public static HskReadingWordCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskReadingWordCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view created from this layout, because the layout id decides which binding
    // class is cast.
    return (HskReadingWordCardBinding)bind(component, view, AppResources.layout.hsk_reading_word_card);
  }
}
