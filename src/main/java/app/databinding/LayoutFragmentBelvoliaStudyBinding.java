/*
 * Holds typed references to the views of the layout_fragment_belvolia_study layout and static
 * helpers that create the binding. Those helpers inflate the layout or attach to views already
 * inflated from it, using the default component when none is passed. The concrete binding built by
 * the library hands the views it found to the constructor in a fixed order, and the fields are
 * final from then on. The layout has several cards, each with its own set of views, so views of
 * the same type often sit side by side in that order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;

/**
 * Binding for layout_fragment_belvolia_study, with one final, non-null field per view id.
 * Several views come in pairs for the review and study cards, such as reviewArrow/studyArrow and
 * reviewFinish/studyFinish, so pick the field for the intended card.
 */
public abstract class LayoutFragmentBelvoliaStudyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    /**
     * Assigned from the constructor parameter named arrow1, so the field and the parameter names
     * differ.
     */
    @NonNull
    public final ImageView secondArrow;

    @NonNull
    public final GradientLayout bgGradient;

    @NonNull
    public final CardView bookCard;

    @NonNull
    public final ImageView bookSettingBtn;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RCImageView cover;

    @NonNull
    public final ImageView diffIcon;

    @NonNull
    public final CardView difficultCard;

    @NonNull
    public final View doneBg;

    @NonNull
    public final RCRelativeLayout finishIcon;

    @NonNull
    public final ConstraintLayout learnedLayout;

    @NonNull
    public final TextView learnedNum;

    @NonNull
    public final TextView learnedText;

    @NonNull
    public final CardView noBookCard;

    @NonNull
    public final ImageView pickCover;

    @NonNull
    public final TextView pickTitle;

    /**
     * A plain ProgressBar, separate from progressMask, which is a YSProgressBar. Use the field
     * whose type matches the calls you need.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final YSProgressBar progressMask;

    @NonNull
    public final ImageView reviewArrow;

    @NonNull
    public final CardView reviewCard;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final ImageView reviewFinish;

    @NonNull
    public final TextView reviewSubtitle;

    @NonNull
    public final TextView reviewTitle;

    @NonNull
    public final GradientLayout starBg;

    /**
     * stateLayout is a RelativeLayout and stateLayout2 is a FrameLayout. The study card's pair,
     * studyStateLayout and studyStateLayout2, follows the same split of types.
     */
    @NonNull
    public final RelativeLayout stateLayout;

    @NonNull
    public final FrameLayout stateLayout2;

    @NonNull
    public final ImageView studyArrow;

    @NonNull
    public final CardView studyCard;

    @NonNull
    public final LinearLayout studyContentLayout;

    @NonNull
    public final TextView studyCount;

    @NonNull
    public final ImageView studyFinish;

    @NonNull
    public final RCRelativeLayout studyFinishIcon;

    @NonNull
    public final LinearLayout studySettingBtn;

    @NonNull
    public final RelativeLayout studyStateLayout;

    @NonNull
    public final FrameLayout studyStateLayout2;

    @NonNull
    public final TextView studySubtitle;

    @NonNull
    public final TextView studyTitle;

    @NonNull
    public final TextView title;

    /**
     * Arguments are matched to fields by position only. This layout has many same-typed views, for
     * example nine TextView, six ImageView besides arrow and arrow1, and four CardView. A
     * misordered call therefore compiles but silently crosses fields.
     */
    public LayoutFragmentBelvoliaStudyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView arrow, ImageView arrow1, GradientLayout bgGradient,
        CardView bookCard, ImageView bookSettingBtn, Button btnDone, LinearLayout contentLayout,
        RCImageView cover, ImageView diffIcon, CardView difficultCard, View doneBg,
        RCRelativeLayout finishIcon, ConstraintLayout learnedLayout, TextView learnedNum,
        TextView learnedText, CardView noBookCard, ImageView pickCover, TextView pickTitle,
        ProgressBar progressBar, LinearLayout progressLayout, YSProgressBar progressMask,
        ImageView reviewArrow, CardView reviewCard, TextView reviewCount, ImageView reviewFinish,
        TextView reviewSubtitle, TextView reviewTitle, GradientLayout starBg,
        RelativeLayout stateLayout, FrameLayout stateLayout2, ImageView studyArrow,
        CardView studyCard, LinearLayout studyContentLayout, TextView studyCount,
        ImageView studyFinish, RCRelativeLayout studyFinishIcon, LinearLayout studySettingBtn,
        RelativeLayout studyStateLayout, FrameLayout studyStateLayout2, TextView studySubtitle,
        TextView studyTitle, TextView title) {
        // The superclass must be initialised before the fields. It stores the root that getRoot
        // returns and sizes its observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        // arrow1 is stored as secondArrow. A search for a field named arrow1 will find nothing.
        this.secondArrow = arrow1;
        this.bgGradient = bgGradient;
        this.bookCard = bookCard;
        this.bookSettingBtn = bookSettingBtn;
        this.btnDone = btnDone;
        this.contentLayout = contentLayout;
        this.cover = cover;
        this.diffIcon = diffIcon;
        this.difficultCard = difficultCard;
        this.doneBg = doneBg;
        this.finishIcon = finishIcon;
        this.learnedLayout = learnedLayout;
        this.learnedNum = learnedNum;
        this.learnedText = learnedText;
        this.noBookCard = noBookCard;
        this.pickCover = pickCover;
        this.pickTitle = pickTitle;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressMask = progressMask;
        this.reviewArrow = reviewArrow;
        this.reviewCard = reviewCard;
        this.reviewCount = reviewCount;
        this.reviewFinish = reviewFinish;
        this.reviewSubtitle = reviewSubtitle;
        this.reviewTitle = reviewTitle;
        this.starBg = starBg;
        this.stateLayout = stateLayout;
        this.stateLayout2 = stateLayout2;
        this.studyArrow = studyArrow;
        this.studyCard = studyCard;
        this.studyContentLayout = studyContentLayout;
        this.studyCount = studyCount;
        this.studyFinish = studyFinish;
        this.studyFinishIcon = studyFinishIcon;
        this.studySettingBtn = studySettingBtn;
        this.studyStateLayout = studyStateLayout;
        this.studyStateLayout2 = studyStateLayout2;
        this.studySubtitle = studySubtitle;
        this.studyTitle = studyTitle;
        this.title = title;
    }

    @NonNull
    public static LayoutFragmentBelvoliaStudyBinding inflate(@NonNull LayoutInflater inflater) {
        // Adds the default component and goes through the two-argument overload, which inflates
        // with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFragmentBelvoliaStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the given root and attach flag. Only the component is filled in before the
        // parent-aware overload runs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutFragmentBelvoliaStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. The layout_fragment_belvolia_study id keeps the cast
        // to this type valid.
        return (LayoutFragmentBelvoliaStudyBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_fragment_belvolia_study, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutFragmentBelvoliaStudyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the caller must put getRoot() into
        // the view hierarchy itself.
        return (LayoutFragmentBelvoliaStudyBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_fragment_belvolia_study, null, false, component);
    }

    public static LayoutFragmentBelvoliaStudyBinding bind(@NonNull View view) {
        // The view must be the root of a layout_fragment_belvolia_study layout, because binding
        // is keyed by that id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFragmentBelvoliaStudyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds the existing tree under the given component. No views are created, so the fields
        // point at the views already on screen.
        return (LayoutFragmentBelvoliaStudyBinding)bind(component, view, AppResources.layout.layout_fragment_belvolia_study);
    }
}
