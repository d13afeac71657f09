/*
 * Wraps the difficult_words_list_fragment layout in a holder with nine typed view references and
 * one bindable WordReviewViewModel. Instances come from inflate, which builds a new tree, or from
 * bind, which wraps an existing one. The short overloads add DataBindingUtil's default component
 * before reaching the overloads that take a component. The view fields are final and set once in
 * the constructor; only mVm can change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.review2.WordReviewViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class DifficultWordsListBinding extends ViewDataBinding {
  @NonNull
  public final GradientLayout bottomGradient;

  @NonNull
  public final FrameLayout listLayout;

  @NonNull
  public final AppCompatImageView noWordIcon;

  @NonNull
  public final YSTextview noWordTitle;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final LessonButton reviewBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DorsaRaCardView settingBtn;

  @NonNull
  public final ConstraintLayout voidCover;

  /**
   * setVm assigns this field, and getVm returns it directly. It stays null until something sets
   * it.
   */
  @Bindable
  public WordReviewViewModel mVm;

  /**
   * Views arrive by position and are stored one for one. Note that the parameter rv is stored as
   * recyclerView, so a caller must pass the RecyclerView in that eighth view slot.
   */
  public DifficultWordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout bottomGradient, FrameLayout listLayout, AppCompatImageView noWordIcon,
      YSTextview noWordTitle, YSProgressBar progress, LessonButton reviewBtn,
      RecyclerView rv, DorsaRaCardView settingBtn, ConstraintLayout voidCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.listLayout = listLayout;
    this.noWordIcon = noWordIcon;
    this.noWordTitle = noWordTitle;
    this.progress = progress;
    this.reviewBtn = reviewBtn;
    this.recyclerView = rv;
    this.settingBtn = settingBtn;
    this.voidCover = voidCover;
  }

  /**
   * Only the concrete subclass implements this setter. Any view updates that follow a new model
   * depend on that subclass.
   */
  public abstract void setVm(@Nullable WordReviewViewModel vm);

  @Nullable
  public WordReviewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DifficultWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
   * supplies layout parameters and the caller must add the view itself, as with LayoutInflater.
   */
  @NonNull
  public static DifficultWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DifficultWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id sets which XML is inflated. Passing null for component means no binding
    // component is used.
    return ViewDataBinding.<DifficultWordsListBinding>inflateInternal(inflater, AppResources.layout.difficult_words_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DifficultWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DifficultWordsListBinding>inflateInternal(inflater, AppResources.layout.difficult_words_list_fragment, null, false, component);
  }

  public static DifficultWordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DifficultWordsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from difficult_words_list_fragment for the cast to
    // DifficultWordsListBinding to hold.
    return (DifficultWordsListBinding)bind(component, view, AppResources.layout.difficult_words_list_fragment);
  }
}
