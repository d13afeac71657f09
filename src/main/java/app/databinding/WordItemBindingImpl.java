/*
 * Binds a layout with a frame-layout root and fifteen children, with no bound variables. Most
 * children form two parallel groups of views, and each group has a content container, an icon row,
 * a mastery label, two image buttons and a title. A words container and one more text view
 * complete the set. The constructor's single lookup and handoff to the superclass is all the
 * wiring. The dirty flag marks whether a rebind is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class WordItemBindingImpl extends LocedKpGrammarItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The fifteen ids fill slots 1 to 15. The ids in slots 9 to 14 mirror those in slots 3 to
        // 8, and the root at slot 0 brings the total to 16.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.id.content_layout, 1);
        viewsWithIds.put(AppResources.id.words_container, 2);
        viewsWithIds.put(AppResources.id.content_container, 3);
        viewsWithIds.put(AppResources.id.icon_layout, 4);
        viewsWithIds.put(AppResources.id.mastery_label, 5);
        viewsWithIds.put(AppResources.id.collect, 6);
        viewsWithIds.put(AppResources.id.delete, 7);
        viewsWithIds.put(AppResources.id.grammar_title, 8);
        viewsWithIds.put(AppResources.id.content_container1, 9);
        viewsWithIds.put(AppResources.id.icon_layout1, 10);
        viewsWithIds.put(AppResources.id.mastery_label1, 11);
        viewsWithIds.put(AppResources.id.collect1, 12);
        viewsWithIds.put(AppResources.id.delete1, 13);
        viewsWithIds.put(AppResources.id.grammar_title1, 14);
        viewsWithIds.put(AppResources.id.collapse_with_text, 15);
    }

    public WordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }
    public WordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments alternate between the two groups, for example slot 6 and then slot 12 for the
        // two collect buttons. These same-typed pairs must keep this order, or each field would
        // bind to the other group's view without any error.
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.YSTextview) bindings[15]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[13]
            , (com.dorsara.cn.widget.YSTextview) bindings[8]
            , (com.dorsara.cn.widget.YSTextview) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dorsara.cn.widget.MasteryLabel) bindings[5]
            , (com.dorsara.cn.widget.MasteryLabel) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            );
        // mainContainer is a superclass field whose tag is cleared. setRootTag then ties this
        // binding to the root.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to keep hasPendingBindings true until the
                // scheduled pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears every bit. Because there are no bound variables, there is no view to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
