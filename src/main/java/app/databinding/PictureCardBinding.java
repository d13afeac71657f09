/*
 * Binds an image card item to three variables: a playback mode that drives the image stroke, and a
 * picture name and a media path config that together choose the image. Each setter stores its
 * value, sets its own dirty bit, notifies observers of the property and requests a rebind.
 * executeBindings later takes a snapshot of the flags and runs only the adapters whose inputs
 * changed. Bits 0x1, 0x2 and 0x4 belong to select, picname and repo, and 0x8 marks a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;
import app.model6.PlaybackMode;

public class PictureCardBinding extends ImageAdapterItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the card container is found by id. The image at slot 1 is absent from this table,
        // and its tag is cleared after mapping.
        sViewsWithIds.put(AppResources.id.card_container, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    public PictureCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PictureCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.dorsara.cn.widget.RCImageView) bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After invalidation only 0x8 is set. Both masks in executeBindings include that
                // bit, so both adapters run on the first pass.
                mDirtyFlags = 0x8L;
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
        // Ids 38, 30 and 35 are the same numbers the setters pass to notifyPropertyChanged.
        if (38 == variableId) {
            setSelect((PlaybackMode) variable);
        }
        else if (30 == variableId) {
            setPicname((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setRepo((app.data.MediaPathConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelect(@Nullable PlaybackMode Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPicname(@Nullable java.lang.String Picname) {
        this.mPicname = Picname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable app.data.MediaPathConfig Repo) {
        this.mRepo = Repo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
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
            // Copies and zeroes the flags under the lock, so a setter called while the adapters
            // run marks a fresh bit for the next pass and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaybackMode select = this.mSelect;
        java.lang.String picname = this.mPicname;
        app.data.MediaPathConfig repo = this.mRepo;
        // Mask 0x9 is select or a full rebind. Setting only picname gives 0x2, and 0x2 & 0x9 is 0,
        // so the stroke is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.bindImageStrokeState(this.image, select);
        }
        // Mask 0xe covers picname, repo and a full rebind. With only picname dirty, 0x2 & 0xe is
        // 2, so the image is rebound using both current values.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindImageWithRepo(this.image, repo, picname);
        }
    }
}
