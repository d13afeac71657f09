/*
 * Gives typed access to eighteen views of the activity_hsk_word_list layout, among them a
 * HeaderBar, a YSProgressBar, a NotificationLayout named noWordsLayout and the RecyclerView rv. No
 * bindable variables are declared, so the class has no setters and the final fields are the only
 * handles it offers. The inflate and bind overloads all use the activity_hsk_word_list id. The
 * component-free ones pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class HskWordListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomBtnContainer;

  @NonNull
  public final LessonButton button;

  /**
   * A LinearLayout, not a Button. The same holds for editBtn and selectAllBtn, while sortBtn is an
   * RCRelativeLayout, so Button-specific methods are not available on these fields.
   */
  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final RelativeLayout checkAndCountinueLayout;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editText;

  @NonNull
  public final HeaderBar header;

  @NonNull
  public final NotificationLayout noWordsLayout;

  @NonNull
  public final YSProgressBar progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout selectAllBtn;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final RCRelativeLayout sortBtn;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final RelativeLayout subHeader;

  @NonNull
  public final ImageButton topicSelect;

  @NonNull
  public final TextView totalCount;

  /**
   * Eighteen view parameters come in the same alphabetical order as the fields. Each is stored
   * unchanged after the component, root and local field count are handed to ViewDataBinding.
   */
  public HskWordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomBtnContainer, LessonButton button, LinearLayout cancelBtn,
      RelativeLayout checkAndCountinueLayout, LinearLayout editBtn, ImageView editIcon,
      TextView editText, HeaderBar header, NotificationLayout noWordsLayout,
      YSProgressBar progressBar, RecyclerView rv, LinearLayout selectAllBtn, TextView selectAllText,
      RCRelativeLayout sortBtn, TextView sortText, RelativeLayout subHeader,
      ImageButton topicSelect, TextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnContainer = bottomBtnContainer;
    this.button = button;
    this.cancelBtn = cancelBtn;
    this.checkAndCountinueLayout = checkAndCountinueLayout;
    this.editBtn = editBtn;
    this.editIcon = editIcon;
    this.editText = editText;
    this.header = header;
    this.noWordsLayout = noWordsLayout;
    this.progressBar = progressBar;
    this.rv = rv;
    this.selectAllBtn = selectAllBtn;
    this.selectAllText = selectAllText;
    this.sortBtn = sortBtn;
    this.sortText = sortText;
    this.subHeader = subHeader;
    this.topicSelect = topicSelect;
    this.totalCount = totalCount;
  }

  @NonNull
  public static HskWordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, null parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HskWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root view gets no layout params from one until the
    // caller attaches it.
    return ViewDataBinding.<HskWordListBinding>inflateInternal(inflater, AppResources.layout.activity_hsk_word_list, null, false, component);
  }

  @NonNull
  public static HskWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HskWordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated root; attachToRoot decides whether the tree is also
    // added to it.
    return ViewDataBinding.<HskWordListBinding>inflateInternal(inflater, AppResources.layout.activity_hsk_word_list, root, attachToRoot, component);
  }

  public static HskWordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HskWordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_hsk_word_list layout; the base binding is cast to
    // this class.
    return (HskWordListBinding)bind(component, view, AppResources.layout.activity_hsk_word_list);
  }
}
