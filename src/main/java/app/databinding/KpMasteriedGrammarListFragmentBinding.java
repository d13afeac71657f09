/*
 * Binds the kp_masteried_grammar_list_fragment layout. It exposes typed fields for its views plus
 * one bindable variable, mVm, which holds a ButtonStateViewModel. The static inflate and bind
 * helpers fill in the default component when none is given, and all of them resolve through the
 * library using that single layout id. setVm is abstract, so the concrete binding decides how a
 * new model is stored and what rebinding follows. getVm only reads the field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.review2.ButtonStateViewModel;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.GradientLayout;
import com.dorsara.cn.widget.LessonButton;
import com.dorsara.cn.widget.YSTextview;

public abstract class KpMasteriedGrammarListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final GradientLayout bottomGradient;

    @NonNull
    public final FrameLayout listLayout;

    @NonNull
    public final YSTextview noContentIndicates;

    @NonNull
    public final LessonButton reviewBtn;

    @NonNull
    public final RecyclerView rv;

    @Bindable
    public ButtonStateViewModel mVm;

    /**
     * The five views are assigned by position, and mVm is left at null, so a model has to be set
     * after construction.
     */
    public KpMasteriedGrammarListFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, GradientLayout bottomGradient, FrameLayout listLayout,
        YSTextview noContentIndicates, LessonButton reviewBtn, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGradient = bottomGradient;
        this.listLayout = listLayout;
        this.noContentIndicates = noContentIndicates;
        this.reviewBtn = reviewBtn;
        this.rv = rv;
    }

    @NonNull
    public static KpMasteriedGrammarListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KpMasteriedGrammarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KpMasteriedGrammarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path that takes a parent ends here, with the layout id fixed to
        // kp_masteried_grammar_list_fragment.
        return (KpMasteriedGrammarListFragmentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.kp_masteried_grammar_list_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static KpMasteriedGrammarListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment. The caller must add getRoot() to a container,
        // for example by returning it from a fragment's view creation.
        return (KpMasteriedGrammarListFragmentBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.kp_masteried_grammar_list_fragment, null, false, component);
    }

    public static KpMasteriedGrammarListFragmentBinding bind(@NonNull View view) {
        // The view must be the root of this layout, or the id-keyed lookup cannot produce this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KpMasteriedGrammarListFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (KpMasteriedGrammarListFragmentBinding)bind(component, view, AppResources.layout.kp_masteried_grammar_list_fragment);
    }

    /**
     * The concrete binding implements this. Changing the model here is how the layout's bound
     * expressions receive new state.
     */
    public abstract void setVm(@Nullable ButtonStateViewModel vm);

    @Nullable
    public ButtonStateViewModel getVm() {
        // Returns the field directly, so it can be null if setVm has not yet been called or was
        // given null.
        return mVm;
    }
}
