/*
 * Holds thirteen typed view references for the activity_star_word layout, covering the header and
 * sub-header, the list, the sort and eye controls, and two progress bars. Each default-component
 * factory fetches DataBindingUtil's default component and delegates to a deprecated overload. That
 * overload gives activity_star_word's id to ViewDataBinding's inflateInternal or bind, then
 * downcasts the result. The views are final fields set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.ui.story.NotificationLayout;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;
import com.dorsara.cn.widget.YSTextview;
import com.dorsara.cn.widget.DorsaRaCardView;

public abstract class ActivityStarWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final RCRelativeLayout eyeBtn;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final NotificationLayout noWordsLayout;

  /**
   * This is one of two YSProgressBar fields, the other being transProgressBar; the constructor
   * tells them apart only by argument position.
   */
  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final LessonButton reviewBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DorsaRaCardView settingBtn;

  @NonNull
  public final RCRelativeLayout sortBtn;

  @NonNull
  public final YSTextview sortText;

  @NonNull
  public final RelativeLayout subHeader;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final YSProgressBar transProgressBar;

  /**
   * Arguments bind by position: eye goes to eyeIcon and rv goes to recyclerView. eyeBtn and
   * sortBtn share the RCRelativeLayout type, and progressBar and transProgressBar share
   * YSProgressBar. Exchanging either pair still compiles but wires each field to the other's view.
   */
  public ActivityStarWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eye, RCRelativeLayout eyeBtn, HeaderBar header, NotificationLayout noWordsLayout,
      YSProgressBar progressBar, LessonButton reviewBtn, RecyclerView rv,
      DorsaRaCardView settingBtn, RCRelativeLayout sortBtn, YSTextview sortText,
      RelativeLayout subHeader, TextView totalCount, YSProgressBar transProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eyeIcon = eye;
    this.eyeBtn = eyeBtn;
    this.header = header;
    this.noWordsLayout = noWordsLayout;
    this.progressBar = progressBar;
    this.reviewBtn = reviewBtn;
    this.recyclerView = rv;
    this.settingBtn = settingBtn;
    this.sortBtn = sortBtn;
    this.sortText = sortText;
    this.subHeader = subHeader;
    this.totalCount = totalCount;
    this.transProgressBar = transProgressBar;
  }

  /**
   * Returns a detached tree, since the chain supplies a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityStarWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStarWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStarWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, so the cast holds only when the layout id
    // resolves to this binding class; a mismatch fails with ClassCastException.
    return (ActivityStarWordBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_star_word, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStarWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStarWordBinding)inflateInternal(inflater, com.dorsara.cn.AppResources.layout.activity_star_word, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_star_word; no new views are created.
   */
  public static ActivityStarWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStarWordBinding)bind(component, view, com.dorsara.cn.AppResources.layout.activity_star_word);
  }
}
