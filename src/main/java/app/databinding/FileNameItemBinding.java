/*
 * Binds a single String, the file name, onto a YSTextview that is the root of its layout.
 * setFileName stores the value, marks it dirty and requests a rebind. executeBindings later copies
 * the name into the text view whenever the name bit or the full-invalidation bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsara.cn.widget.YSTextview;

public class FileNameItemBinding extends AiImageSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new file name and bit 0x2 a full invalidation; the -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FileNameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table: slot 0 is the root view, located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FileNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (YSTextview) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding took no such variable.
        if (10 == variableId) {
            setFileName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileName(@Nullable String FileName) {
        this.mfileName = FileName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fileName = this.mfileName;

        // 0x3 covers both bits. Example: after setFileName("a.txt") the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so the text becomes "a.txt"; right after construction the flags are 0x2,
        // so a null name is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.image, fileName);
        }
    }
}
