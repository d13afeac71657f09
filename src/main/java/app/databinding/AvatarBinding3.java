/*
 * Binds two file names and a MediaPathConfig onto an avatar view and an image view under a
 * ConstraintLayout root. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and calls only
 * the BindingAdapters whose inputs changed. Bit 0x8, set by invalidateAll, forces both adapters to
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AvatarBinding3 extends DialogViewImageRightBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AvatarBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree: slot 0 is the root layout,
        // slot 1 the avatar view and slot 2 the image, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AvatarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorsara.cn.widget.AvatarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any single bits, which loses nothing because
                // 0x8 alone matches both masks in executeBindings.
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
        // Ids 11, 5 and 35 go to the three setters; any other id changes nothing and returns
        // false.
        if (11 == variableId) {
            setImageFilename((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAvatarFilename((java.lang.String) variable);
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
    public void setImageFilename(@Nullable java.lang.String ImageFilename) {
        this.imageFilename = ImageFilename;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAvatarFilename(@Nullable java.lang.String AvatarFilename) {
        this.avatarFilename = AvatarFilename;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRepo(@Nullable app.data.MediaPathConfig Repo) {
        this.repo = Repo;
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
        // Zeroing the flags under the lock means a setter called while bindings run sets its bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageFilename = this.imageFilename;
        java.lang.String avatarFilename = this.avatarFilename;
        app.data.MediaPathConfig repo = this.repo;
        // 0xa is 0x2 plus 0x8. A call to setAvatarFilename alone leaves 0x2, so 0x2 & 0xa is
        // nonzero, while 0x2 & 0xd is zero and the image is not rebound.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.bindAvatar(this.avatarView, avatarFilename);
        }
        // 0xd covers imageFilename (0x1), repo (0x4) and the full-refresh bit, because the image
        // adapter needs both the repo and the file name.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindImageWithRepo(this.image, repo, imageFilename);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageFilename
        flag 1 (0x2L): avatarFilename
        flag 2 (0x4L): repo
        flag 3 (0x8L): null
    flag mapping end*/
}
