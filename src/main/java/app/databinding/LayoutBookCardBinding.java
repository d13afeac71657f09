/*
 * Declares the typed binding for the layout_book_card layout, which holds fifteen views and no
 * bindable variables. The constructor only stores the views the library mapped. The static inflate
 * and bind overloads supply the default component when none is given. They reach the library
 * through inflateInternal for a new tree or bind for an existing one, both keyed by
 * layout_book_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.RCRelativeLayout;

public abstract class LayoutBookCardBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper that positions the views it references; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RCImageView cover;

  @NonNull
  public final RCRelativeLayout highlightBg;

  @NonNull
  public final RCRelativeLayout introBg;

  @NonNull
  public final TextView introBtn;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View introBtnRange;

  @NonNull
  public final ConstraintLayout learnedLayout;

  @NonNull
  public final TextView learnedNum;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalWords;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Fifteen views arrive in alphabetical field order and each is stored as passed, so a reordered
   * argument would put the wrong view behind a field.
   */
  public LayoutBookCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CardView cardView, RCImageView cover, RCRelativeLayout highlightBg,
      RCRelativeLayout introBg, TextView introBtn, View introBtnRange,
      ConstraintLayout learnedLayout, TextView learnedNum, ConstraintLayout mainLayout,
      ProgressBar progressBar, LinearLayout progressLayout, TextView title, TextView totalWords,
      ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardView = cardView;
    this.cover = cover;
    this.highlightBg = highlightBg;
    this.introBg = introBg;
    this.introBtn = introBtn;
    this.introBtnRange = introBtnRange;
    this.learnedLayout = learnedLayout;
    this.learnedNum = learnedNum;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.title = title;
    this.totalWords = totalWords;
    this.vipIcon = vipIcon;
  }

  @NonNull
  public static LayoutBookCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the new card is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next one.
    return ViewDataBinding.<LayoutBookCardBinding>inflateInternal(inflater, AppResources.layout.layout_book_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBookCardBinding>inflateInternal(inflater, AppResources.layout.layout_book_card, null, false, component);
  }

  public static LayoutBookCardBinding bind(@NonNull View view) {
    // Wraps an existing card view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_book_card.
    return (LayoutBookCardBinding)bind(component, view, AppResources.layout.layout_book_card);
  }
}
