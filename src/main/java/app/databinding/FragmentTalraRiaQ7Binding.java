/*
 * Abstract binding over the fragment_ja_kana_q7 layout, holding 10 typed view references and no
 * bindable variables. The static factories inflate that layout resource or wrap an existing view.
 * Each convenience overload fills in DataBindingUtil's default component before calling the
 * deprecated variant that performs the cast. The concrete subclass passes every view to the
 * constructor positionally.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;

public abstract class FragmentTalraRiaQ7Binding extends ViewDataBinding {
  @NonNull
  public final GradientLayout bottomGradient;

  @NonNull
  public final LessonButton button;

  @NonNull
  public final LinearLayout expandedInfoLayout;

  @NonNull
  public final RecyclerView expandedKanaRv;

  @NonNull
  public final NestedScrollView expandedLayout;

  @NonNull
  public final RecyclerView kanaRv;

  @NonNull
  public final LinearLayout scrollableInfoLayout;

  @NonNull
  public final FrameLayout scrollableLayout;

  @NonNull
  public final View step;

  @NonNull
  public final GradientLayout topGradient;

  public FragmentTalraRiaQ7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientLayout bottomGradient, LessonButton button, LinearLayout expandedInfoLayout,
      RecyclerView expandedKanaRv, NestedScrollView expandedLayout, RecyclerView kanaRv,
      LinearLayout scrollableInfoLayout, FrameLayout scrollableLayout, View step,
      GradientLayout topGradient) {
    // The local field count passed up tells the base class how many observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned from the same-named parameter, so parameter order is what a subclass
    // must match.
    this.bottomGradient = bottomGradient;
    this.button = button;
    this.expandedInfoLayout = expandedInfoLayout;
    this.expandedKanaRv = expandedKanaRv;
    this.expandedLayout = expandedLayout;
    this.kanaRv = kanaRv;
    this.scrollableInfoLayout = scrollableInfoLayout;
    this.scrollableLayout = scrollableLayout;
    this.step = step;
    this.topGradient = topGradient;
  }

  @NonNull
  public static FragmentTalraRiaQ7Binding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is detached and has no parent layout
    // params.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTalraRiaQ7Binding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; true adds the inflated tree to root.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTalraRiaQ7Binding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_ja_kana_q7; the cast throws ClassCastException if that layout's binding is
    // not a subclass of this type.
    return (FragmentTalraRiaQ7Binding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q7, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTalraRiaQ7Binding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the XML root's layout_ attributes are not applied.
    return (FragmentTalraRiaQ7Binding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.fragment_ja_kana_q7, null, false, component);
  }

  public static FragmentTalraRiaQ7Binding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTalraRiaQ7Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_ja_kana_q7; the layout id decides which binding
    // class is created.
    return (FragmentTalraRiaQ7Binding)bind(component, view, AppResources.layout.fragment_ja_kana_q7);
  }
}
