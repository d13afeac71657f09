/*
 * Holds typed references to the fifteen views of the review screen layout, among them the alphabet
 * entry, kanji course card, difficult item card, progress mask, scroll container and step view.
 * Static helpers inflate that layout or wrap a view that is already inflated. The four inflateView
 * overloads converge on the one that calls ViewDataBinding.inflateInternal with the review
 * fragment layout id. The two bindView overloads converge on ViewDataBinding.bind with the same
 * id, and DataBindingUtil's default component fills in when none is passed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

    public abstract class ReviewFragmentBinding extends ViewDataBinding{@NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout alphaBetLayout;
    @NonNull
    public final android.widget.ImageView alphabetImage;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview alphabetTitle;
    @NonNull
    public final android.widget.RelativeLayout cardContainer1;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview courseTitle;
    @NonNull
    public final com.dorsara.cn.widget.DifficultKpCard difficultCard;
    @NonNull
    public final android.widget.ImageView earIcon;
    @NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout kanjiCourse;
    @NonNull
    public final android.widget.LinearLayout listButtons;
    @NonNull
    public final androidx.core.widget.NestedScrollView oldPage;
    @NonNull
    public final com.dorsara.cn.widget.YSProgressBar progressMask;
    /**
     * This field is typed as plain View, so callers can use only View methods on it unless they
     * cast.
     */
    @NonNull
    public final View stepView;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview title1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout1;
    @NonNull
    public final com.dorsara.cn.widget.DorsaRaCardView walkManCard;
    /**
     * Several parameter names differ from the fields they fill: alphaBet goes to alphaBetLayout,
     * alphabetImg to alphabetImage, listBtn to listButtons and step to stepView. The values are
     * positional and many share a type, such as the three YSTextview titles, so a reordered call
     * compiles but wires the wrong view.
     */
    public ReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dorsara.cn.widget.RCRelativeLayout alphaBet, android.widget.ImageView alphabetImg, com.dorsara.cn.widget.YSTextview alphabetTitle, android.widget.RelativeLayout cardContainer1, com.dorsara.cn.widget.YSTextview courseTitle, com.dorsara.cn.widget.DifficultKpCard difficultCard, android.widget.ImageView earIcon, com.dorsara.cn.widget.RCRelativeLayout kanjiCourse, android.widget.LinearLayout listBtn, androidx.core.widget.NestedScrollView oldPage, com.dorsara.cn.widget.YSProgressBar progressMask, View step, com.dorsara.cn.widget.YSTextview title1, androidx.constraintlayout.widget.ConstraintLayout titleLayout1, com.dorsara.cn.widget.DorsaRaCardView walkManCard) {
            super(_bindingComponent, _root, _localFieldCount);
            this.alphaBetLayout = alphaBet;
            this.alphabetImage = alphabetImg;
            this.alphabetTitle = alphabetTitle;
            this.cardContainer1 = cardContainer1;
            this.courseTitle = courseTitle;
            this.difficultCard = difficultCard;
            this.earIcon = earIcon;
            this.kanjiCourse = kanjiCourse;
            this.listButtons = listBtn;
            this.oldPage = oldPage;
            this.progressMask = progressMask;
            this.stepView = step;
            this.title1 = title1;
            this.titleLayout1 = titleLayout1;
            this.walkManCard = walkManCard;
        }
        @NonNull
        public static ReviewFragmentBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
            return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ReviewFragmentBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
            // A null root with attachToRoot false gives a root view with no parent and no parent
            // layout params.
            return inflateView(inflater, null, false, bindingComponent);
        }
        @NonNull
        public static ReviewFragmentBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // With attachToRoot true the view is also added to root, but the binding still refers
            // to the inflated layout's own root view.
            return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static ReviewFragmentBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                return ((ReviewFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.review_fragment, root, attachToRoot, bindingComponent)
                );}
        public static ReviewFragmentBinding bindView(@NonNull View view) {
            return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static ReviewFragmentBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
            // Used when the view already exists; the cast assumes it came from the review fragment
            // layout.
            return (ReviewFragmentBinding)bind(bindingComponent, view, AppResources.layout.review_fragment);
        }
}
