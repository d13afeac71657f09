/*
 * Gives a lesson list row direct access to its card container, group title, lesson icon and state
 * icon with their rounded layouts, name, subtitle and main ConstraintLayout. The inflateView
 * overloads inflate the lesson list item layout through ViewDataBinding.inflateInternal. The
 * bindView overloads attach to a row view that already exists. Each helper without a component
 * argument uses DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

    public abstract class LessonListItemBinding extends ViewDataBinding{@NonNull
    public final androidx.cardview.widget.CardView cardContainer;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview groupTitle;
    @NonNull
    public final android.widget.ImageView lessonStateIcon;
    @NonNull
    public final android.widget.ImageView lessonIcon;
    @NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout lessonIconLayout;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview lessonName;
    @NonNull
    public final com.dorsara.cn.widget.RCRelativeLayout lessonStateLayout;
    @NonNull
    public final com.dorsara.cn.widget.YSTextview lessonSubtitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * The last parameter is named main but is stored as mainLayout. The arguments are positional
     * and several share a type (three YSTextview, two ImageView, two RCRelativeLayout), so a
     * reordered call compiles but wires, say, lessonName into groupTitle.
     */
    public LessonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardContainer, com.dorsara.cn.widget.YSTextview groupTitle, android.widget.ImageView lessonStateIcon, android.widget.ImageView lessonIcon, com.dorsara.cn.widget.RCRelativeLayout lessonIconLayout, com.dorsara.cn.widget.YSTextview lessonName, com.dorsara.cn.widget.RCRelativeLayout lessonStateLayout, com.dorsara.cn.widget.YSTextview lessonSubtitle, androidx.constraintlayout.widget.ConstraintLayout main) {
            super(_bindingComponent, _root, _localFieldCount);
            this.cardContainer = cardContainer;
            this.groupTitle = groupTitle;
            this.lessonStateIcon = lessonStateIcon;
            this.lessonIcon = lessonIcon;
            this.lessonIconLayout = lessonIconLayout;
            this.lessonName = lessonName;
            this.lessonStateLayout = lessonStateLayout;
            this.lessonSubtitle = lessonSubtitle;
            this.mainLayout = main;
        }
        @NonNull
        public static LessonListItemBinding inflateView(@NonNull android.view.LayoutInflater inflater) {
            return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static LessonListItemBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
            // A null root with attachToRoot false returns a detached row, and no layout params
            // from a parent are applied.
            return inflateView(inflater, null, false, bindingComponent);
        }
        @NonNull
        public static LessonListItemBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Passing a parent with attachToRoot false lets the row take layout params from that
            // parent without being added to it, which is the usual choice inside list adapters.
            return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        @NonNull
        public static LessonListItemBinding inflateView(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                return ((LessonListItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_lesson_list_item, root, attachToRoot, bindingComponent)
                );}
        public static LessonListItemBinding bindView(@NonNull View view) {
            return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static LessonListItemBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
            // The cast assumes the view was inflated from the lesson list item layout.
            return (LessonListItemBinding)bind(bindingComponent, view, AppResources.layout.layout_lesson_list_item);
        }
}
