/*
 * Binds an answer-card item for a matching exercise: a card holding a normal-mode row, a
 * single-text frame, a translation text and an AutoSizeWordLayout. Two bindable variables, state
 * and trans, share the MatchItemState type, and their setters are abstract, so a concrete subclass
 * turns each assignment into view updates. Factories inflate or bind
 * layout_matching_big_answer_item and cast the result, and those without a component argument add
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import com.dorsara.cn.widget.AutoSizeWordLayout;
import com.dorsara.cn.widget.MatchingItemView;
import com.dorsara.cn.widget.YSTextview;

public abstract class MatchingBigAnswerItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The card wraps the other views, so its background or elevation changes affect the whole
     * item.
     */
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final YSTextview leftTextLayout;
    /**
     * Together with singleLayout, this gives two alternative arrangements of the same item, a
     * LinearLayout for normal mode and a FrameLayout with singleText.
     */
    @NonNull
    public final LinearLayout normalModeLayout;
    @NonNull
    public final FrameLayout singleLayout;
    @NonNull
    public final YSTextview singleText;
    @NonNull
    public final YSTextview transLayout;
    @NonNull
    public final AutoSizeWordLayout wordLayout;
    // variables
    @Bindable
    public MatchingItemView.MatchItemState mstate;
    /**
     * Shares its type with mstate, so a setter call with the wrong one of the two values compiles
     * without error.
     */
    @Bindable
    public MatchingItemView.MatchItemState mtrans;

    /**
     * Seven views passed in field order; leftTextLayout, singleText and transLayout are all the
     * same text type, so their positions must not be swapped.
     */
    public MatchingBigAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , YSTextview leftTextLayout
        , LinearLayout normalModeLayout
        , FrameLayout singleLayout
        , YSTextview singleText
        , YSTextview transLayout
        , AutoSizeWordLayout wordLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.leftTextLayout = leftTextLayout;
        this.normalModeLayout = normalModeLayout;
        this.singleLayout = singleLayout;
        this.singleText = singleText;
        this.transLayout = transLayout;
        this.wordLayout = wordLayout;
    }

    // variable getters and setters
    @Nullable
    public MatchingItemView.MatchItemState getState() {
        // Returns the stored value as is, null until setState has been called.
        return mstate;
    }
    /**
     * Abstract, so the update logic for a new state lives in the class supplied for the layout.
     */
    public abstract void setState(@Nullable MatchingItemView.MatchItemState state);
    @Nullable
    public MatchingItemView.MatchItemState getTrans() {
        return mtrans;
    }
    /**
     * Works like setState but for the mtrans variable.
     */
    public abstract void setTrans(@Nullable MatchingItemView.MatchItemState trans);
    // binding inflation
    @NonNull
    public static MatchingBigAnswerItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchingBigAnswerItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation; the caller adds the card to its parent, for example in a list
        // adapter.
        return (MatchingBigAnswerItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_matching_big_answer_item, null, false, bindingComponent);
    }

    @NonNull
    public static MatchingBigAnswerItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MatchingBigAnswerItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing the parent with attachToRoot false lets the inflater size the card from the
        // parent's layout parameters.
        return (MatchingBigAnswerItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.layout_matching_big_answer_item, root, attachToRoot, bindingComponent);
    }

    public static MatchingBigAnswerItemBinding bindView(@NonNull android.view.View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchingBigAnswerItemBinding bindView(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binding any view not built from layout_matching_big_answer_item makes the cast throw.
        return (MatchingBigAnswerItemBinding)bind(bindingComponent, view, AppResources.layout.layout_matching_big_answer_item);
    }
}
