/*
 * Holds typed references to the views of the activity_chapter_story layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it. An
 * overload that takes no binding component fills in DataBindingUtil's default component. Every
 * path then ends in a ViewDataBinding helper keyed by the same layout id. The class is abstract,
 * so the object returned is the concrete binding that the data binding library builds for this
 * layout. That binding calls the constructor with the views it found, and the fields stay fixed
 * from then on.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.ui.story.ChapterDrawerView;
import com.dorsara.cn.ui.story.ReadingHeaderBar;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonDownloadProgressView;
import com.dorsara.cn.widget.PowerFlowLayout;
import com.dorsara.cn.widget.RCImageView;
import com.dorsara.cn.widget.RCRelativeLayout;
import com.dorsara.cn.widget.YSProgressBar;

public abstract class ActivityChapterStoryBinding extends ViewDataBinding {

    @NonNull
    public final PowerFlowLayout autherLayout;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final GradientLayout chapterBg;

    @NonNull
    public final RCRelativeLayout chapterIcon;

    @NonNull
    public final RCImageView chapterIconSrc;

    @NonNull
    public final LinearLayout chapterInfo;

    @NonNull
    public final TextView chapterTitle;

    @NonNull
    public final TextView chapterTotal;

    @NonNull
    public final RCImageView cover;

    @NonNull
    public final ChapterDrawerView drawerView;

    @NonNull
    public final YSProgressBar hcprogress;

    @NonNull
    public final Space headStep;

    @NonNull
    public final ReadingHeaderBar headerBar;

    @NonNull
    public final GradientLayout headerTopGradient;

    @NonNull
    public final GradientLayout introBg;

    @NonNull
    public final TextView introDes;

    @NonNull
    public final RCRelativeLayout introIcon;

    @NonNull
    public final RCImageView introIconSrc;

    @NonNull
    public final TextView introTitle;

    @NonNull
    public final LessonDownloadProgressView loadingResource;

    @NonNull
    public final RelativeLayout mainContainer;

    @NonNull
    public final ProgressBar pbar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ConstraintLayout scrollLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View slideBg;

    @NonNull
    public final View step;

    @NonNull
    public final PowerFlowLayout tagLayout;

    @NonNull
    public final TextView title;

    /**
     * Arguments are matched to fields only by position, and many share a type: five TextView,
     * three GradientLayout, three RCImageView, and two each of RCRelativeLayout, PowerFlowLayout
     * and View. A reordered call therefore still compiles but silently wires the wrong view to a
     * field.
     */
    public ActivityChapterStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PowerFlowLayout autherLayout, Barrier barrier, GradientLayout chapterBg,
        RCRelativeLayout chapterIcon, RCImageView chapterIconSrc, LinearLayout chapterInfo,
        TextView chapterTitle, TextView chapterTotal, RCImageView cover,
        ChapterDrawerView drawerView, YSProgressBar hcprogress, Space headStep,
        ReadingHeaderBar headerBar, GradientLayout headerTopGradient, GradientLayout introBg,
        TextView introDes, RCRelativeLayout introIcon, RCImageView introIconSrc,
        TextView introTitle, LessonDownloadProgressView loadingResource, RelativeLayout mainContainer,
        ProgressBar pbar, RecyclerView rv, ConstraintLayout scrollLayout,
        NestedScrollView scrollView, View slideBg, View step, PowerFlowLayout tagLayout,
        TextView title) {
        // The superclass must be set up before any field is assigned. _localFieldCount tells
        // ViewDataBinding how many observable local fields it tracks for this layout, and _root
        // becomes the view that getRoot returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.autherLayout = autherLayout;
        this.barrier = barrier;
        this.chapterBg = chapterBg;
        this.chapterIcon = chapterIcon;
        this.chapterIconSrc = chapterIconSrc;
        this.chapterInfo = chapterInfo;
        this.chapterTitle = chapterTitle;
        this.chapterTotal = chapterTotal;
        this.cover = cover;
        this.drawerView = drawerView;
        this.hcprogress = hcprogress;
        this.headStep = headStep;
        this.headerBar = headerBar;
        this.headerTopGradient = headerTopGradient;
        this.introBg = introBg;
        this.introDes = introDes;
        this.introIcon = introIcon;
        this.introIconSrc = introIconSrc;
        this.introTitle = introTitle;
        this.loadingResource = loadingResource;
        this.mainContainer = mainContainer;
        this.pbar = pbar;
        this.rv = rv;
        this.scrollLayout = scrollLayout;
        this.scrollView = scrollView;
        this.slideBg = slideBg;
        this.step = step;
        this.tagLayout = tagLayout;
        this.title = title;
    }

    @NonNull
    public static ActivityChapterStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and then the two-argument overload, so the views are inflated
        // with no parent and are not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChapterStoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a root lets the inflater resolve the root view's layout params against that
        // parent, even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChapterStoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload that takes a parent ends here. inflateInternal inflates the
        // activity_chapter_story id and returns the binding the library maps to that id.
        return (ActivityChapterStoryBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_chapter_story, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChapterStoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false leaves the new tree without a parent, so the caller
        // must place getRoot() itself, for example through setContentView.
        return (ActivityChapterStoryBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_chapter_story, null, false, component);
    }

    public static ActivityChapterStoryBinding bind(@NonNull View view) {
        // The view must be the root of an activity_chapter_story tree, because the lookup below is
        // keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChapterStoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree under the given component instead of inflating a new one, so
        // no views are created here.
        return (ActivityChapterStoryBinding)bind(component, view, AppResources.layout.activity_chapter_story);
    }
}
