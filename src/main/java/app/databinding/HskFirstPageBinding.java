/*
 * Exposes typed fields for the views of the hsk_first_page layout, together with static helpers
 * that create the binding or attach it to existing views. The inflate overloads without a
 * component use DataBindingUtil's default component. All of them end in inflateInternal for that
 * layout id. bind instead wraps a view tree that was already inflated from the same layout. The
 * concrete binding produced by the library passes the views it located into the constructor, and
 * they never change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.HSKBookshelfView;
import com.dorsara.cn.ui.story.HSKCategoryView;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class HskFirstPageBinding extends ViewDataBinding {

    @NonNull
    public final LessonButton allBtn;

    @NonNull
    public final LinearLayout allStoryBtn;

    @NonNull
    public final HSKBookshelfView bookshelfView;

    @NonNull
    public final FrameLayout premiumIntroLayout;

    @NonNull
    public final ConstraintLayout premiumLayout;

    @NonNull
    public final YSProgressBar progress;

    @NonNull
    public final HSKCategoryView recentlyView;

    @NonNull
    public final HSKCategoryView recommandView;

    @NonNull
    public final LinearLayout sampleStoryLayout;

    @NonNull
    public final TextView sampleTitle;

    @NonNull
    public final ConstraintLayout unpremiumLayout;

    /**
     * Arguments map to fields by position alone. recentlyView and recommandView are both
     * HSKCategoryView, and premiumLayout and unpremiumLayout are both ConstraintLayout, so
     * swapping either pair compiles but crosses the fields.
     */
    public HskFirstPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LessonButton allBtn, LinearLayout allStoryBtn, HSKBookshelfView bookshelfView,
        FrameLayout premiumIntroLayout, ConstraintLayout premiumLayout, YSProgressBar progress,
        HSKCategoryView recentlyView, HSKCategoryView recommandView, LinearLayout sampleStoryLayout,
        TextView sampleTitle, ConstraintLayout unpremiumLayout) {
        // The superclass has to be initialised first. It records the root view and sizes its
        // observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.allBtn = allBtn;
        this.allStoryBtn = allStoryBtn;
        this.bookshelfView = bookshelfView;
        this.premiumIntroLayout = premiumIntroLayout;
        this.premiumLayout = premiumLayout;
        this.progress = progress;
        this.recentlyView = recentlyView;
        this.recommandView = recommandView;
        this.sampleStoryLayout = sampleStoryLayout;
        this.sampleTitle = sampleTitle;
        this.unpremiumLayout = unpremiumLayout;
    }

    @NonNull
    public static HskFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the two-argument overload, which inflates with no parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HskFirstPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Keeps the given root and attach flag and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HskFirstPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // All parent-aware inflation ends here. With attachToRoot true the new tree is added to
        // root, and getRoot still returns the layout's own top view.
        return (HskFirstPageBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.hsk_first_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HskFirstPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root view's layout params come from no container, so the caller
        // attaches it later.
        return (HskFirstPageBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.hsk_first_page, null, false, component);
    }

    public static HskFirstPageBinding bind(@NonNull View view) {
        // The view must already come from hsk_first_page, because binding is looked up by that id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HskFirstPageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the existing tree under the given component without inflating anything.
        return (HskFirstPageBinding)bind(component, view, AppResources.layout.hsk_first_page);
    }
}
