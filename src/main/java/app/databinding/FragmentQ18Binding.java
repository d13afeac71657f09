/*
 * Gives typed access to eleven views of the fragment_q18 layout and holds two bindable variables,
 * a SentenceOptionAdapter and a WordOrderViewModel2. The getters read the m-prefixed fields
 * directly. The setters are abstract, so the concrete binding returned by inflateInternal or bind
 * decides how a new value reaches the views. The constructor leaves both variables null, so
 * getAdapter and getQvm return null unless a value has been set. The component-free inflate and
 * bind overloads pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SentenceOptionAdapter;
import quiz.viewmodel.WordOrderViewModel2;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.NoRippleAudioButton;
import com.dorsara.cn.widget.SemiSquareButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class FragmentQ18Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SemiSquareButton playBtn;

  @NonNull
  public final NoRippleAudioButton playBtnIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout sentenceLayout;

  @NonNull
  public final YSTextview text;

  @NonNull
  public final YSTextview title;

  /**
   * Read by getAdapter. The field name and the accessor names differ, so a search for writes
   * should look for setAdapter as well as mItemAdapter.
   */
  @Bindable
  public SentenceOptionAdapter mItemAdapter;

  @Bindable
  public WordOrderViewModel2 mQvm;

  /**
   * Stores the eleven views only; mItemAdapter and mQvm are not touched here.
   */
  public FragmentQ18Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradient, RelativeLayout main,
      ConstraintLayout mainContainer, SemiSquareButton playBtn, NoRippleAudioButton playBtnIcon,
      RecyclerView rv, NestedScrollView scrollView, FrameLayout sentenceLayout, YSTextview text,
      YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradient = gradient;
    this.main = main;
    this.mainContainer = mainContainer;
    this.playBtn = playBtn;
    this.playBtnIcon = playBtnIcon;
    this.rv = rv;
    this.scrollView = scrollView;
    this.sentenceLayout = sentenceLayout;
    this.text = text;
    this.title = title;
  }

  /**
   * Abstract and nullable: it accepts any SentenceOptionAdapter or null, and its body comes from
   * the concrete binding.
   */
  public abstract void setAdapter(@Nullable SentenceOptionAdapter itemAdapter);

  @Nullable
  public SentenceOptionAdapter getAdapter() {
    return mItemAdapter;
  }

  /**
   * Same contract as setAdapter, for the WordOrderViewModel2 variable.
   */
  public abstract void setQvm(@Nullable WordOrderViewModel2 qvm);

  @Nullable
  public WordOrderViewModel2 getQvm() {
    return mQvm;
  }

  @NonNull
  public static FragmentQ18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_q18 detached, with no parent, not attached and with no layout params from
    // a parent.
    return ViewDataBinding.<FragmentQ18Binding>inflateInternal(inflater, AppResources.layout.fragment_q18, null, false, component);
  }

  @NonNull
  public static FragmentQ18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated root; attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<FragmentQ18Binding>inflateInternal(inflater, AppResources.layout.fragment_q18, root, attachToRoot, component);
  }

  public static FragmentQ18Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ18Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_q18 layout; the base binding is cast to this class.
    return (FragmentQ18Binding)bind(component, view, AppResources.layout.fragment_q18);
  }
}
