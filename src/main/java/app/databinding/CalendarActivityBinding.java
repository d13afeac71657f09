/*
 * Declares the binding type for the calendar activity layout, holding a calendar view, a step view
 * and a header bar. Static factories either inflate that layout or attach to a view that is
 * already inflated. Every overload without a binding component fetches the default one from
 * DataBindingUtil and passes it to the overload that takes one. All paths therefore end in
 * inflateInternal or bind with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.calendar.CalendarView;

public abstract class CalendarActivityBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View headStep;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * The int tells ViewDataBinding how many observable fields the binding tracks; the three views
   * are stored exactly as passed.
   */
  public CalendarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calenderView, View headStep, HeaderBar headerBarInCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calenderView;
    this.headStep = headStep;
    this.headerBar = headerBarInCalendar;
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<CalendarActivityBinding>inflateInternal(inflater, AppResources.layout.activity_calendar, null, false, bindingComponent);
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CalendarActivityBinding>inflateInternal(inflater, AppResources.layout.activity_calendar, root, attachToRoot, bindingComponent);
  }

  public static CalendarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the calendar layout id so the lookup builds the binding for that layout.
    return (CalendarActivityBinding)bind(bindingComponent, view, AppResources.layout.activity_calendar);
  }
}
