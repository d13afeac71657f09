/*
 * Maps nine views of the fragment_ja_kana_q6_fragment layout to typed fields and adds three
 * bindable variables: a KanaInputViewModel and two ClickListener callbacks. The views are fixed
 * when an inflate overload or bind builds the binding. The variables start null and are filled
 * afterwards through abstract setters that a concrete subclass implements; the getters just return
 * the fields. Overloads without a component argument add the library default and forward to the
 * deprecated forms, which name the layout and cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.talraria.ui.BaseQuestionFragment.ClickListener;
import app.kana.lesson.KanaInputViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.YSTextview;

public abstract class TalraRiaQ6FragmentBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton lessonButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RCImageView image;

  /**
   * inputLayout and tagLayout share the PowerFlowLayout type, so the compiler cannot catch the two
   * being swapped in the constructor.
   */
  @NonNull
  public final PowerFlowLayout inputLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PowerFlowLayout tagLayout;

  @NonNull
  public final YSTextview title;

  @NonNull
  public final YSTextview translation;

  /**
   * tagCallback and keyCallback have the same ClickListener type. Passing a listener to the wrong
   * setter compiles and only shows up at run time.
   */
  @Bindable
  public ClickListener tagCallback;

  /**
   * Null until setQuestionVM is called. The constructor sets none of the three variables.
   */
  @Bindable
  public KanaInputViewModel questionVM;

  @Bindable
  public ClickListener keyCallback;

  public TalraRiaQ6FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton lessonButton, ConstraintLayout constraintLayout, RCImageView image,
      PowerFlowLayout inputLayout, RelativeLayout mainLayout, NestedScrollView scrollView,
      PowerFlowLayout tagLayout, YSTextview title, YSTextview translation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lessonButton = lessonButton;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.inputLayout = inputLayout;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.tagLayout = tagLayout;
    this.title = title;
    this.translation = translation;
  }

  /**
   * Abstract, so the implementing subclass decides how a new callback reaches the views. A null
   * argument is accepted.
   */
  public abstract void setTagCallback(@Nullable ClickListener tagCallback);

  @Nullable
  public ClickListener getTagCallback() {
    return tagCallback;
  }

  /**
   * Writing the public field directly skips this setter and any rebinding the subclass performs in
   * it.
   */
  public abstract void setQuestionVM(@Nullable KanaInputViewModel questionVM);

  @Nullable
  public KanaInputViewModel getQuestionVM() {
    return questionVM;
  }

  public abstract void setKeyCallback(@Nullable ClickListener keyCallback);

  @Nullable
  public ClickListener getKeyCallback() {
    return keyCallback;
  }

  @NonNull
  public static TalraRiaQ6FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TalraRiaQ6FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TalraRiaQ6FragmentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q6_fragment, null, false, component);
  }

  @NonNull
  public static TalraRiaQ6FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TalraRiaQ6FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent. With false and a non-null parent,
    // only the parent's layout parameters are used.
    return (TalraRiaQ6FragmentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q6_fragment, parent, attachToParent, component);
  }

  public static TalraRiaQ6FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TalraRiaQ6FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The three variables still start unset and must be provided through
    // their setters.
    return (TalraRiaQ6FragmentBinding)bind(component, view, AppResources.layout.fragment_ja_kana_q6_fragment);
  }
}
