/*
 * Gives typed access to the views of the layout_loced_kp_grammar_item layout. That layout holds
 * two parallel sets of views, each with a title, collect and delete buttons, an icon row, a
 * mastery label and a content container, plus a collapse text, a words container and outer
 * layouts. Static helpers bind an existing view or inflate the layout. The versions without a
 * component argument forward to the deprecated ones using DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.MasteryLabel;
import com.dorsara.cn.widget.YSTextview;

public abstract class LocedKpGrammarItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final YSTextview collapseText;

    @NonNull
    public final ImageButton collectButton;

    @NonNull
    public final ImageButton collectButton2;

    @NonNull
    public final RelativeLayout contentContainer;

    @NonNull
    public final RelativeLayout contentContainer2;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final ImageButton deleteButton2;

    @NonNull
    public final YSTextview grammarTitle;

    @NonNull
    public final YSTextview grammarTitle2;

    @NonNull
    public final LinearLayout iconLayout;

    @NonNull
    public final LinearLayout iconLayout2;

    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final MasteryLabel masteryLabel;

    @NonNull
    public final MasteryLabel masteryLabel2;

    @NonNull
    public final LinearLayout wordsContainer;

    /**
     * Parameter and field names differ here. collapseWithText goes to collapseText, collect and
     * collect1 go to collectButton and collectButton2, delete and delete1 go to deleteButton and
     * deleteButton2, and each other name ending in 1 goes to the field ending in 2.
     */
    public LocedKpGrammarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        YSTextview collapseWithText, ImageButton collect, ImageButton collect1,
        RelativeLayout contentContainer, RelativeLayout contentContainer1,
        ConstraintLayout contentLayout, ImageButton delete, ImageButton delete1,
        YSTextview grammarTitle, YSTextview grammarTitle1, LinearLayout iconLayout,
        LinearLayout iconLayout1, FrameLayout mainContainer, MasteryLabel masteryLabel,
        MasteryLabel masteryLabel1, LinearLayout wordsContainer) {
        // Assignments follow parameter position only. The two sets share types (four ImageButtons,
        // and two each of container, icon row, title and label), so passing the second set in the
        // first set's slots compiles, yet it wires each field to the other copy.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapseText = collapseWithText;
        this.collectButton = collect;
        this.collectButton2 = collect1;
        this.contentContainer = contentContainer;
        this.contentContainer2 = contentContainer1;
        this.contentLayout = contentLayout;
        this.deleteButton = delete;
        this.deleteButton2 = delete1;
        this.grammarTitle = grammarTitle;
        this.grammarTitle2 = grammarTitle1;
        this.iconLayout = iconLayout;
        this.iconLayout2 = iconLayout1;
        this.mainContainer = mainContainer;
        this.masteryLabel = masteryLabel;
        this.masteryLabel2 = masteryLabel1;
        this.wordsContainer = wordsContainer;
    }

    /**
     * Reuses a view already inflated from the layout and binds it with the default component.
     */
    public static LocedKpGrammarItemBinding b(@NonNull View view) {
        return c(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LocedKpGrammarItemBinding c(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<LocedKpGrammarItemBinding>bind(component, view, AppResources.layout.layout_loced_kp_grammar_item);
    }

    @NonNull
    public static LocedKpGrammarItemBinding d(@NonNull LayoutInflater inflater) {
        return g(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LocedKpGrammarItemBinding e(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaching depends on attachToRoot; when it is false, the root view group only lends its
        // layout parameters.
        return f(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LocedKpGrammarItemBinding f(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LocedKpGrammarItemBinding>inflateInternal(inflater, AppResources.layout.layout_loced_kp_grammar_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LocedKpGrammarItemBinding g(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied and the caller must
        // add the view itself.
        return ViewDataBinding.<LocedKpGrammarItemBinding>inflateInternal(inflater, AppResources.layout.layout_loced_kp_grammar_item, null, false, component);
    }
}
