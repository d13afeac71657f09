/*
 * Exposes six views of the fragment_q6 layout, among them a RecyclerView and a YSTextview title.
 * It also holds two bindable variables, a PicWordAdapter and a PicWordQuestionViewModel. Setters
 * for both variables are abstract, and the getters return the public mAdapter and mQvm fields
 * unchanged. Obtaining a binding goes through the static bind or inflate overloads, which pass the
 * fragment_q6 layout id to ViewDataBinding, along with the default component when none is given,
 * then cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PicWordAdapter;
import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;
import quiz.viewmodel.PicWordQuestionViewModel;

public abstract class FragmentQ6Binding extends ViewDataBinding {
  @NonNull
  public final LessonButton button;

  @NonNull
  public final GradientLayout gradient;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Public field read by getAdapter; assigning it directly skips setAdapter.
   */
  @Bindable
  public PicWordAdapter mAdapter;

  @Bindable
  public PicWordQuestionViewModel mQvm;

  /**
   * Views are kept in parameter order: main becomes mainLayout and rv becomes recyclerView, so the
   * caller's argument order decides which view each field refers to.
   */
  public FragmentQ6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, GradientLayout gradient, RelativeLayout main,
      RecyclerView rv, NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.gradient = gradient;
    this.mainLayout = main;
    this.recyclerView = rv;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Abstract, so the implementing binding decides how the adapter is stored and applied; accepts
   * null.
   */
  public abstract void setAdapter(@Nullable PicWordAdapter adapter);

  @Nullable
  public PicWordAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setQvm(@Nullable PicWordQuestionViewModel qvm);

  @Nullable
  public PicWordQuestionViewModel getQvm() {
    return mQvm;
  }

  public static FragmentQ6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ6Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQ6Binding)bind(component, view, AppResources.layout.fragment_q6);
  }

  @NonNull
  public static FragmentQ6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQ6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentQ6Binding)inflateInternal(inflater, AppResources.layout.fragment_q6, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller attaches the returned root.
   */
  @Deprecated
  @NonNull
  public static FragmentQ6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentQ6Binding)inflateInternal(inflater, AppResources.layout.fragment_q6, null, false, component);
  }
}
