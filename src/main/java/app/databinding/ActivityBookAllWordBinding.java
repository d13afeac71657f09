/*
 * Declares the abstract view holder for the book word-list screen: one final field per view, each
 * filled once by the constructor, plus static factories for creating it. Every inflate overload
 * ends in inflateInternal with the activity_book_all_word layout. The bind overloads attach to a
 * view that is already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). executeBindings and the other abstract ViewDataBinding
 * methods are left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dorsara.cn.R;
import com.dorsara.cn.widget.HeaderBar;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class ActivityBookAllWordBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TextView bookTitle;

    @NonNull
    public final RCImageView cover;

    @NonNull
    public final RCRelativeLayout filterAndNumContainer;

    @NonNull
    public final HeaderBar headerBar;

    @NonNull
    public final View headerContainerStep;

    @NonNull
    public final View headerStep;

    @NonNull
    public final RCRelativeLayout introButton;

    @NonNull
    public final ConstraintLayout lessonListHeaderContainer;

    @NonNull
    public final CoordinatorLayout mainContainer;

    @NonNull
    public final YSProgressBar progressBar;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FrameLayout tabLayoutContainer;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView totalWords;

    /**
     * After the three base arguments, the views are received and stored unchanged.
     * _localFieldCount tells the base class how many observable slots to track. Two parameters are
     * renamed on the way: appbarLayout becomes appBar and rv becomes viewPager, so callers must
     * pass the ViewPager in the rv position.
     */
    public ActivityBookAllWordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, TextView bookTitle, RCImageView cover, RCRelativeLayout filterAndNumContainer, HeaderBar headerBar, View headerContainerStep, View headerStep, RCRelativeLayout introButton, ConstraintLayout lessonListHeaderContainer, CoordinatorLayout mainContainer, YSProgressBar progressBar, ViewPager rv, TabLayout tabLayout, FrameLayout tabLayoutContainer, Toolbar toolBar, TextView totalWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar=appbarLayout;
        this.bookTitle=bookTitle;
        this.cover=cover;
        this.filterAndNumContainer=filterAndNumContainer;
        this.headerBar=headerBar;
        this.headerContainerStep=headerContainerStep;
        this.headerStep=headerStep;
        this.introButton=introButton;
        this.lessonListHeaderContainer=lessonListHeaderContainer;
        this.mainContainer=mainContainer;
        this.progressBar=progressBar;
        this.viewPager=rv;
        this.tabLayout=tabLayout;
        this.tabLayoutContainer=tabLayoutContainer;
        this.toolBar=toolBar;
        this.totalWords=totalWords;
    }

    @NonNull
    public static ActivityBookAllWordBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates without a parent, so the root's layout params from a container are
        // not applied. Use the three-argument form to size the root against a parent.
        return ActivityBookAllWordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBookAllWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the deprecated four-argument form, but with the default component. With
        // attachToParent true, the root is added to parent as well as returned.
        return ActivityBookAllWordBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookAllWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflation path ends here, and the layout id fixes which XML this binding can
        // represent.
        return ViewDataBinding.<ActivityBookAllWordBinding>inflateInternal(inflater, R.layout.activity_book_all_word, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBookAllWordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the root is returned detached from any container.
        return ViewDataBinding.<ActivityBookAllWordBinding>inflateInternal(inflater, R.layout.activity_book_all_word, null, false, component);
    }

    public static ActivityBookAllWordBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_book_all_word; it supplies the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookAllWordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind produced a binding for this layout id.
        return (ActivityBookAllWordBinding)bind(component, view, R.layout.activity_book_all_word);
    }
}
