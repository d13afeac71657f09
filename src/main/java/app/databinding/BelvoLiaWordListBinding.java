/*
 * Gives typed access to the eleven views of layout_fragment_belvolia_word_list, from the
 * RecyclerView and progress bar to the sort and eye buttons. Callers get an instance in one of two
 * ways: the static inflate methods build the layout, and the bind methods wrap a root that was
 * already inflated. Every route ends in ViewDataBinding, which creates the subclass instance and
 * hands the views to the constructor. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so the three component variants are the only methods that
 * name the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.NotificationLayout;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;

/**
 * Holds the views of layout_fragment_belvolia_word_list; every field is final, so a view cannot
 * be swapped after construction.
 */
public abstract class BelvoLiaWordListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseContainer;

  @NonNull
  public final ImageView eye;

  @NonNull
  public final RCRelativeLayout eyeBtn;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final NotificationLayout noWordsLayout;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RCRelativeLayout sortBtn;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final RelativeLayout subHeader;

  @NonNull
  public final TextView totalCount;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, where the count
   * sizes its table of observed local fields. The rv argument is stored as recyclerView, and every
   * other view is stored under its own name.
   */
  public BelvoLiaWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseContainer, ImageView eye, RCRelativeLayout eyeBtn, LinearLayout functionLayout,
      NotificationLayout noWordsLayout, YSProgressBar progressBar, RecyclerView rv,
      RCRelativeLayout sortBtn, TextView sortText, RelativeLayout subHeader, TextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContainer = baseContainer;
    this.eye = eye;
    this.eyeBtn = eyeBtn;
    this.functionLayout = functionLayout;
    this.noWordsLayout = noWordsLayout;
    this.progressBar = progressBar;
    this.recyclerView = rv;
    this.sortBtn = sortBtn;
    this.sortText = sortText;
    this.subHeader = subHeader;
    this.totalCount = totalCount;
  }

  @NonNull
  public static BelvoLiaWordListBinding inflateView(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root view stays detached, and LayoutInflater
    // ignores the root's layout_ attributes that need a parent. The caller must add the view to a
    // container itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelvoLiaWordListBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BelvoLiaWordListBinding>inflateInternal(inflater, AppResources.layout.layout_fragment_belvolia_word_list, null, false, component);
  }

  @NonNull
  public static BelvoLiaWordListBinding inflateViewInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the new root view. With attachToRoot true the
    // view is also added to root, so the caller must not add it again, because a view can have
    // only one parent.
    return inflateViewIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BelvoLiaWordListBinding inflateViewIntoWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BelvoLiaWordListBinding>inflateInternal(inflater, AppResources.layout.layout_fragment_belvolia_word_list, root, attachToRoot, component);
  }

  public static BelvoLiaWordListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BelvoLiaWordListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_fragment_belvolia_word_list.
    return (BelvoLiaWordListBinding)bind(component, view, AppResources.layout.layout_fragment_belvolia_word_list);
  }
}
