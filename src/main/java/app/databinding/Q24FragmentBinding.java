/*
 * Binds the fragment_q24 layout, giving nine typed view fields plus two bindable variables: a
 * SentenceOptionAdapter and a ChoiceViewModel3. The view fields are final and set by the
 * constructor. The variables are separate mutable fields that the constructor leaves untouched, so
 * both start as null. Their setters are abstract, so a concrete subclass decides how a new value
 * reaches the views, while the getters simply read the fields. Static factories bind an existing
 * view or inflate the layout, ending in ViewDataBinding.bind or inflateInternal.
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
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SentenceOptionAdapter;
import quiz.viewmodel.ChoiceViewModel3;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LeftDialogView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RightDialogView;
import com.dorsara.cn.widget.YSTextview;

public abstract class Q24FragmentBinding extends ViewDataBinding {
  /**
   * Public and nullable. It holds null until something assigns it, and getAdapter returns whatever
   * it currently holds.
   */
  @Bindable
  public SentenceOptionAdapter mAdapter;

  /**
   * Same contract as mAdapter: null until assigned, and read back by getQvm.
   */
  @Bindable
  public ChoiceViewModel3 mQvm;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final LeftDialogView leftDialog;

  @NonNull
  public final RightDialogView rightDialog;

  @NonNull
  public final GradientLayout gradientLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final YSTextview title;

  /**
   * Only the nine view references are stored here. The two bindable variables keep their default
   * null until their setters are called.
   */
  public Q24FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LessonButton button, LeftDialogView leftDialog, RightDialogView rightDialog,
      GradientLayout gradientLayout, RelativeLayout mainLayout, ConstraintLayout mainContainer,
      RecyclerView recyclerView, NestedScrollView scrollView, YSTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.leftDialog = leftDialog;
    this.rightDialog = rightDialog;
    this.gradientLayout = gradientLayout;
    this.mainLayout = mainLayout;
    this.mainContainer = mainContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  public static Q24FragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Q24FragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_q24 inflation. The result of bind is cast to this
    // class.
    return (Q24FragmentBinding) ViewDataBinding.bind(component, view, AppResources.layout.fragment_q24);
  }

  @NonNull
  public static Q24FragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Q24FragmentBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching happens only for a non-null root with attachToRoot true. In both cases the binding
    // wraps the inflated layout, not root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Q24FragmentBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Q24FragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q24, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static Q24FragmentBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new root is returned detached, so the caller must add getRoot() to its container.
    return (Q24FragmentBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_q24, null, false, component);
  }

  /**
   * Declared abstract, so a subclass supplies the body. The nullable annotation allows null to
   * clear the adapter.
   */
  public abstract void setAdapter(@Nullable SentenceOptionAdapter adapter);

  @Nullable
  public SentenceOptionAdapter getAdapter() {
    // Returns the field as it stands, which is null before anything has set it.
    return mAdapter;
  }

  /**
   * Abstract like setAdapter. It accepts null, and a subclass supplies the body.
   */
  public abstract void setQvm(@Nullable ChoiceViewModel3 qvm);

  @Nullable
  public ChoiceViewModel3 getQvm() {
    return mQvm;
  }
}
