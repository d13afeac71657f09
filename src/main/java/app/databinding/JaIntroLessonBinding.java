/*
 * Exposes the views of the activity_ja_intro_lesson layout through final fields. These are a back
 * button, a header step, a highlight view in its own frame, a download progress view, three stage
 * frames, a bottom sheet frame and many image views named scene plus a number, along with
 * paperPlane and sunShine. Static inflate, inflateWithRoot and bind methods all resolve to that
 * one layout resource. The overloads without a component look up the default one from
 * DataBindingUtil before delegating. Field values come only through the constructor, which a
 * concrete subclass calls after it has mapped the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public abstract class JaIntroLessonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton back;
    @NonNull
    public final android.widget.FrameLayout bottomSheetLayout;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final android.view.View headerStep;
    @NonNull
    public final android.widget.FrameLayout highlightVg;
    @NonNull
    public final com.dorsara.cn.widget.language.ja.introduction.IntroHighlightView highlightView;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView paperPlane;
    @NonNull
    public final com.dorsara.cn.widget.LessonDownloadProgressView progressMask;
    /**
     * The scene views are separate fields, not an array. Code that walks them must name each one,
     * and scene22 to scene25 and scene31 to scene35 are distinct fields, not offsets from scene2
     * and scene3.
     */
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene1;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene2;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene22;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene23;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene24;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene25;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene3;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene31;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene32;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene33;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene34;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene35;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene4;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene5;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView scene6;
    @NonNull
    public final android.widget.FrameLayout stage1Layout;
    @NonNull
    public final android.widget.FrameLayout stage2Layout;
    @NonNull
    public final android.widget.FrameLayout stage3Layout;
    @NonNull
    public final com.dorsara.cn.widget.AutoReleaseImageView sunShine;
    /**
     * Takes the located views in a fixed order that matches the field list. super must run before
     * any field is set. Adding a view to the layout means adding a field, a parameter here and an
     * assignment below, in matching positions.
     */
    public JaIntroLessonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton back, android.widget.FrameLayout bottomSheetLayout
        , android.widget.FrameLayout contentLayout, android.view.View headerStep
        , android.widget.FrameLayout highlightVg
        , com.dorsara.cn.widget.language.ja.introduction.IntroHighlightView highlightView
        , com.dorsara.cn.widget.AutoReleaseImageView paperPlane
        , com.dorsara.cn.widget.LessonDownloadProgressView progressMask
        , com.dorsara.cn.widget.AutoReleaseImageView scene1
        , com.dorsara.cn.widget.AutoReleaseImageView scene2
        , com.dorsara.cn.widget.AutoReleaseImageView scene22
        , com.dorsara.cn.widget.AutoReleaseImageView scene23
        , com.dorsara.cn.widget.AutoReleaseImageView scene24
        , com.dorsara.cn.widget.AutoReleaseImageView scene25
        , com.dorsara.cn.widget.AutoReleaseImageView scene3
        , com.dorsara.cn.widget.AutoReleaseImageView scene31
        , com.dorsara.cn.widget.AutoReleaseImageView scene32
        , com.dorsara.cn.widget.AutoReleaseImageView scene33
        , com.dorsara.cn.widget.AutoReleaseImageView scene34
        , com.dorsara.cn.widget.AutoReleaseImageView scene35
        , com.dorsara.cn.widget.AutoReleaseImageView scene4
        , com.dorsara.cn.widget.AutoReleaseImageView scene5
        , com.dorsara.cn.widget.AutoReleaseImageView scene6
        , android.widget.FrameLayout stage1Layout, android.widget.FrameLayout stage2Layout
        , android.widget.FrameLayout stage3Layout, com.dorsara.cn.widget.AutoReleaseImageView sunShine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.bottomSheetLayout = bottomSheetLayout;
        this.contentLayout = contentLayout;
        this.headerStep = headerStep;
        this.highlightVg = highlightVg;
        this.highlightView = highlightView;
        this.paperPlane = paperPlane;
        this.progressMask = progressMask;
        this.scene1 = scene1;
        this.scene2 = scene2;
        this.scene22 = scene22;
        this.scene23 = scene23;
        this.scene24 = scene24;
        this.scene25 = scene25;
        this.scene3 = scene3;
        this.scene31 = scene31;
        this.scene32 = scene32;
        this.scene33 = scene33;
        this.scene34 = scene34;
        this.scene35 = scene35;
        this.scene4 = scene4;
        this.scene5 = scene5;
        this.scene6 = scene6;
        this.stage1Layout = stage1Layout;
        this.stage2Layout = stage2Layout;
        this.stage3Layout = stage3Layout;
        this.sunShine = sunShine;
    }
    @NonNull
    public static JaIntroLessonBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component, so this path and the two-argument overload share
        // the same inflation.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JaIntroLessonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must attach the root view,
        // for example as activity content.
        return inflateInternal(inflater, AppResources.layout.activity_ja_intro_lesson, null, false, bindingComponent);
    }
    @NonNull
    public static JaIntroLessonBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards root and attachToRoot unchanged to the
        // four-argument overload.
        return inflateWithRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static JaIntroLessonBinding inflateWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for layout params. When true, the new tree
        // is also added to root.
        return inflateInternal(inflater, AppResources.layout.activity_ja_intro_lesson, root, attachToRoot, bindingComponent);
    }
    public static JaIntroLessonBinding bind(@NonNull View view) {
        // For a tree that already exists, such as one inflated elsewhere from
        // activity_ja_intro_lesson. This resolves the default component first.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static JaIntroLessonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must root a tree inflated from activity_ja_intro_lesson. The base bind returns
        // a ViewDataBinding, and the cast holds because that layout maps to a subclass of this
        // type.
        return (JaIntroLessonBinding)bind(bindingComponent, view, AppResources.layout.activity_ja_intro_lesson);
    }
}
