/*
 * Connects an inflated layout to typed fields, with no bound variables or observed data; the
 * layout holds a web view, title and date texts, a header bar and a card. mapBindings fills a
 * 7-slot array from the six id-bearing views plus the root. The second constructor forwards slots
 * 1 to 6 to the superclass and keeps slot 0 as rootLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.R;

public class ArticleBinding extends MessageActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nonVideoLayout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.header_bar, 5);
        sViewsWithIds.put(R.id.feedback_btn, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ArticleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are used: the root at 0 and the listed ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.DorsaRaCardView) bindings[6]
            , (com.dorsara.cn.widget.HeaderBar) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dorsara.cn.widget.YSTextview) bindings[3]
            , (com.dorsara.cn.widget.YSTextview) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        // Slot 0 is the root view, so a root that is not a RelativeLayout fails this cast with a
        // ClassCastException.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id is reported as set, although no field receives the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since there is nothing to apply; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
