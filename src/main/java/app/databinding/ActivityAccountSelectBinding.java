/*
 * Holds direct references to the nine views of the account-selection screen layout. Its static
 * entry points either inflate that layout or attach to a view already built from it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, so the overloads differ only in parent handling and in which binding component is
 * passed. The class is abstract, so a concrete subclass finds the views and hands them to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class ActivityAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final LessonButton addAccountBtn;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final LessonButton funcBtn;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final YSProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLayout;

  public ActivityAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton addAccountBtn, ImageView coverImg, LessonButton funcBtn, HeaderBar headerBar,
      YSProgressBar progress, RecyclerView recyclerView, TextView subTitle, TextView title,
      LinearLayout topLayout) {
    // The language requires super to run first; _localFieldCount sizes the base class's table of
    // observed objects. Each final view field is then assigned exactly once and keeps that view
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountBtn = addAccountBtn;
    this.coverImg = coverImg;
    this.funcBtn = funcBtn;
    this.headerBar = headerBar;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.subTitle = subTitle;
    this.title = title;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and, through the two-argument overload,
    // inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal is declared on the base type. Unless attachToRoot
    // is true, root only supplies layout parameters and the inflated view is not added to it.
    return (ActivityAccountSelectBinding)ViewDataBinding.<ActivityAccountSelectBinding>inflateInternal(inflater, AppResources.layout.activity_account_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAccountSelectBinding)ViewDataBinding.<ActivityAccountSelectBinding>inflateInternal(inflater, AppResources.layout.activity_account_select, null, false, component);
  }

  public static ActivityAccountSelectBinding bind(@NonNull View view) {
    // Binds to an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountSelectBinding)ViewDataBinding.bind(component, view, AppResources.layout.activity_account_select);
  }
}
