/*
 * Holds typed references to the views of the testlayout layout, whose view names cover
 * abbreviation, irregular-form and origin sections, and declares no bindable variable. The
 * constructor stores views a subclass has already located in final fields. The static inflate
 * overloads route to inflateInternal with the testlayout id and a binding component, and bindView
 * wraps an existing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.YSTextview;

/**
 * Abstract: the rebind methods ViewDataBinding requires are left to a subclass.
 */
public abstract class WordDetailBinding8 extends ViewDataBinding {
  @NonNull
  public final LinearLayout abbrLayout;

  @NonNull
  public final YSTextview abbrMeaing;

  @NonNull
  public final YSTextview abbrSubtitleTitle;

  @NonNull
  public final YSTextview abbrTitle;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout irregLayout;

  @NonNull
  public final YSTextview irregMeaing;

  @NonNull
  public final YSTextview irregSubtitleTitle;

  @NonNull
  public final YSTextview irregTitle;

  @NonNull
  public final ConstraintLayout mainCC;

  @NonNull
  public final YSTextview meaning;

  @NonNull
  public final YSTextview originExplain;

  @NonNull
  public final YSTextview originExplainTitle;

  @NonNull
  public final YSTextview originExplainTitle0;

  @NonNull
  public final LinearLayout originLayout;

  @NonNull
  public final YSTextview originMeaing;

  @NonNull
  public final YSTextview originText;

  @NonNull
  public final LinearLayout outterContainer;

  @NonNull
  public final YSTextview pron;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PowerFlowLayout wordType;

  /**
   * Parameters go to the same-named fields in declaration order; originExplainTitle and
   * originExplainTitle0 share a type, so swapping them at a call site would compile and bind the
   * wrong views.
   */
  public WordDetailBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout abbrLayout, YSTextview abbrMeaing, YSTextview abbrSubtitleTitle, YSTextview abbrTitle,
      View divider1, View divider2, LinearLayout irregLayout, YSTextview irregMeaing,
      YSTextview irregSubtitleTitle, YSTextview irregTitle, ConstraintLayout mainCC,
      YSTextview meaning, YSTextview originExplain, YSTextview originExplainTitle,
      YSTextview originExplainTitle0, LinearLayout originLayout, YSTextview originMeaing,
      YSTextview originText, LinearLayout outterContainer, YSTextview pron, NestedScrollView scrollView,
      PowerFlowLayout wordType) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.abbrLayout = abbrLayout;
    this.abbrMeaing = abbrMeaing;
    this.abbrSubtitleTitle = abbrSubtitleTitle;
    this.abbrTitle = abbrTitle;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.irregLayout = irregLayout;
    this.irregMeaing = irregMeaing;
    this.irregSubtitleTitle = irregSubtitleTitle;
    this.irregTitle = irregTitle;
    this.mainCC = mainCC;
    this.meaning = meaning;
    this.originExplain = originExplain;
    this.originExplainTitle = originExplainTitle;
    this.originExplainTitle0 = originExplainTitle0;
    this.originLayout = originLayout;
    this.originMeaing = originMeaing;
    this.originText = originText;
    this.outterContainer = outterContainer;
    this.pron = pron;
    this.scrollView = scrollView;
    this.wordType = wordType;
  }

  @NonNull
  public static WordDetailBinding8 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload taking a component, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WordDetailBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordDetailBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates testlayout; if attachToRoot is true the result is added to root.
    return ViewDataBinding.<WordDetailBinding8>inflateInternal(inflater, AppResources.layout.testlayout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WordDetailBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root element's layout_ attributes produce no layout params.
    return ViewDataBinding.<WordDetailBinding8>inflateInternal(inflater, AppResources.layout.testlayout, null, false, component);
  }

  public static WordDetailBinding8 bindView(@NonNull View view) {
    // Expects a view already inflated from testlayout.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordDetailBinding8 bindViewWith(@NonNull View view, @Nullable Object component) {
    // The testlayout id selects which binding bind builds for the view.
    return bind(component, view, AppResources.layout.testlayout);
  }
}
