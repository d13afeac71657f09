/*
 * Declares the abstract view holder for the AI review activity layout. It exposes a text view, a
 * header bar, a progress bar and a fragment container as public final fields that the constructor
 * fills once. Every inflate overload ends in inflateInternal with the same layout resource, and
 * both bind overloads end in the base bind. Callers can either inflate a fresh tree or wrap one
 * already inflated. The overloads without a component argument supply the library's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.CustomProgressBar;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSTextview;

public abstract class ActivityAiReviewBinding extends ViewDataBinding {
  @NonNull
  public final YSTextview fragmentName;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final CustomProgressBar progressBar;

  @NonNull
  public final FragmentContainerView questionContainer;

  /**
   * Subclasses pass the root and their local field count to the base class, then the four views
   * they looked up. The fields are final, so these references never change after construction.
   */
  public ActivityAiReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YSTextview fragmentName, HeaderBar header, CustomProgressBar progressBar,
      FragmentContainerView questionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentName = fragmentName;
    this.header = header;
    this.progressBar = progressBar;
    this.questionContainer = questionContainer;
  }

  @NonNull
  public static ActivityAiReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view's layout params are not generated against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityAiReviewBinding)inflateInternal(inflater, AppResources.layout.activity_ai_review, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAiReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAiReviewBinding)inflateInternal(inflater, AppResources.layout.activity_ai_review, root, attachToRoot, bindingComponent);
  }

  public static ActivityAiReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiReviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated. The cast relies on that view having been inflated
    // from the layout id passed here.
    return (ActivityAiReviewBinding)bind(bindingComponent, view, AppResources.layout.activity_ai_review);
  }
}
