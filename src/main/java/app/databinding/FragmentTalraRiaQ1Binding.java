/*
 * Gives typed access to eight views of the layout fragment_ja_kana_q1_fragment, whose id does not
 * match the class name. It also holds three bindable variables: a KanaOptionAdapter2, a
 * ChoiceViewModel and a title string. These fields carry bare names rather than the m prefix used
 * in the Q18 binding. Each getter returns its field directly, while each setter is abstract and
 * implemented by the concrete binding that inflate or bind returns. Every factory uses the
 * fragment_ja_kana_q1_fragment id, and the component-free overloads pass the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.KanaOptionAdapter2;
import app.kana.lesson.ChoiceViewModel;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class FragmentTalraRiaQ1Binding extends ViewDataBinding {
  @NonNull
  public final NoRippleAudioButton audioButton;

  @NonNull
  public final SemiSquareButton auttonCard;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  @Bindable
  public KanaOptionAdapter2 adapter;

  @Bindable
  public ChoiceViewModel questionVM;

  /**
   * A nullable string; getTitleName returns null unless a value has been set.
   */
  @Bindable
  public String titleName;

  /**
   * Only the eight views are stored; adapter, questionVM and titleName keep their default null.
   */
  public FragmentTalraRiaQ1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NoRippleAudioButton audioButton, SemiSquareButton auttonCard, LessonButton button,
      Guideline guide, RelativeLayout main, RecyclerView rv, NestedScrollView scrollView,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioButton = audioButton;
    this.auttonCard = auttonCard;
    this.button = button;
    this.guide = guide;
    this.main = main;
    this.rv = rv;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Nullable
  public ChoiceViewModel getQuestionVM() {
    return questionVM;
  }

  /**
   * Abstract; it accepts null, and its body comes from the concrete binding, as with setTitleName
   * and setAdapter.
   */
  public abstract void setQuestionVM(@Nullable ChoiceViewModel questionVM);

  @Nullable
  public String getTitleName() {
    return titleName;
  }

  public abstract void setTitleName(@Nullable String titleName);

  @Nullable
  public KanaOptionAdapter2 getAdapter() {
    return adapter;
  }

  public abstract void setAdapter(@Nullable KanaOptionAdapter2 adapter);

  @NonNull
  public static FragmentTalraRiaQ1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTalraRiaQ1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and attachToRoot is false, so no layout params come
    // from a parent.
    return ViewDataBinding.<FragmentTalraRiaQ1Binding>inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q1_fragment, null, false, component);
  }

  @NonNull
  public static FragmentTalraRiaQ1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTalraRiaQ1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot decides whether the inflated tree is also added to
    // it.
    return ViewDataBinding.<FragmentTalraRiaQ1Binding>inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q1_fragment, root, attachToRoot, component);
  }

  public static FragmentTalraRiaQ1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTalraRiaQ1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_ja_kana_q1_fragment layout; the base binding is cast
    // to this class.
    return (FragmentTalraRiaQ1Binding)bind(component, view, AppResources.layout.fragment_ja_kana_q1_fragment);
  }
}
