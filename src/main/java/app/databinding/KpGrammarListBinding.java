/*
 * Gives typed access to the five views of activity_kp_grammar_list_2: a header bar, a mastery
 * button container, a progress bar, a RecyclerView held as tabLayout, and a ViewPager. The
 * constructor only stores these references. Instances come from inflate, which builds the
 * hierarchy from that layout, or from bind, which attaches to an existing root. Overloads lacking
 * a component argument substitute DataBindingUtil.getDefaultComponent(), and the two-argument
 * inflate routes through the four-argument form with a null parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class KpGrammarListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBar header;

  @NonNull
  public final LinearLayout masteryBtn;

  @NonNull
  public final YSProgressBar progress;

  /**
   * Despite its name this is a RecyclerView, so callers drive it with an adapter and a layout
   * manager like any list.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public KpGrammarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar header, LinearLayout masteryBtn, YSProgressBar progress, RecyclerView tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.masteryBtn = masteryBtn;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static KpGrammarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpGrammarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static KpGrammarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KpGrammarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this call and bind below use activity_kp_grammar_list_2. The layout id selects the
    // concrete binding built for the root, so the two must stay the same.
    return ViewDataBinding.<KpGrammarListBinding>inflateInternal(inflater, AppResources.layout.activity_kp_grammar_list_2, root, attachToRoot, component);
  }

  public static KpGrammarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KpGrammarListBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<KpGrammarListBinding>bind(component, view, AppResources.layout.activity_kp_grammar_list_2);
  }
}
