/*
 * Gives typed access to the two views of the fragment_q45a layout, a RelativeLayout named main and
 * a VideoQuestionView. There are no bindable variables, so the class has no setters and carries
 * only view references. The inflate overloads build the layout and the bind overloads wrap an
 * existing view. The short forms delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.lesson.VideoQuestionView;

public abstract class FragmentQ45aBinding extends ViewDataBinding {
  
  @NonNull
  public final RelativeLayout main;
  
  @NonNull
  public final VideoQuestionView videoQuestionView;
  
  public FragmentQ45aBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout main, VideoQuestionView videoQuestionView) {
    // The base constructor runs first, then each final field is assigned once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.videoQuestionView = videoQuestionView;
  }
  
  @NonNull
  public static FragmentQ45aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQ45aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the tree is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQ45aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentQ45aBinding) inflateInternal(inflater, AppResources.layout.fragment_q45a, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQ45aBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Generic inflateInternal infers this class, so no cast is written; root is null and nothing
    // is attached.
    return inflateInternal(inflater, AppResources.layout.fragment_q45a, null, false, component);
  }

  public static FragmentQ45aBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQ45aBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_q45a; the cast depends on that mapping.
    return (FragmentQ45aBinding)bind(component, view, AppResources.layout.fragment_q45a);
  }
}
