/*
 * Shows either an ImageView or an included dialog_view_image_left layout, chosen by the from value
 * of an AvatarPicItem. The item's avatar, pic and repo are passed down to the included binding.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to that child,
 * and every executeBindings pass ends by running the child's bindings. Setting m2vm marks bit 0x2,
 * invalidateAll marks 0x4, and a change reported by the child marks 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogAvatarImageBinding extends AiM2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size of 3 matches the three binding slots. setIncludes attaches the include to the
        // root at index 0 and puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"dialog_view_image_left"}
            , new int[] {2}
            , new int[] {com.dorsara.cn.AppResources.layout.dialog_view_image_left});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogAvatarImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DialogAvatarImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included binding, whose
        // changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (app.databinding.DialogViewImageLeftBinding) bindings[2]
            );
        this.aiImage.setTag(null);
        setContainedBinding(this.include);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also redraws the included layout.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setM2vm((app.dalvalor.ui.AvatarPicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM2vm(@Nullable app.dalvalor.ui.AvatarPicItem M2vm) {
        this.m2vm = M2vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChange((app.databinding.DialogViewImageLeftBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludeChange(app.databinding.DialogViewImageLeftBinding include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask tested in executeBindings, so an
                        // include change does not re-read m2vm. The child is refreshed by the
                        // executeBindingsOn call at the end instead.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included binding the same lifecycle as the parent.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imagePic = null;
        app.dalvalor.ui.AvatarPicItem m2vm = this.m2vm;
        java.lang.String m2vmAvatar = null;
        app.data.MediaPathConfig m2vmRepo = null;
        int aiImageVisibility = 0;
        int includeVisibility = 0;
        int m2vmFrom = 0;
        boolean m2vmFromAtLeastOne = false;
        boolean m2vmFromMinusOne = false;

        // 0x6 is m2vm (0x2) plus the full-refresh bit (0x4). When m2vm is null the four reads are
        // skipped, leaving null strings and from at 0, which hides both views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (m2vm != null) {
                    // read m2vm.avatar
                    m2vmAvatar = m2vm.getAvatar();
                    // read m2vm.from
                    m2vmFrom = m2vm.getFrom();
                    // read m2vm.pic
                    imagePic = m2vm.getPic();
                    // read m2vm.repo
                    m2vmRepo = m2vm.getRepo();
                }


                // read (m2vm.from) >= (1)
                m2vmFromAtLeastOne = (m2vmFrom) >= (1);
                // read (m2vm.from) == (-1)
                m2vmFromMinusOne = (m2vmFrom) == (-1);
            if((dirtyFlags & 0x6L) != 0) {
                if(m2vmFromAtLeastOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(m2vmFromMinusOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read m2vm.from >= 1 ? 0 : 8
                includeVisibility = (m2vmFromAtLeastOne) ? (0) : (8);
                // read m2vm.from == -1 ? 0 : 8
                aiImageVisibility = (m2vmFromMinusOne) ? (0) : (8);
        }

        // Worked example: from 2 gives includeVisibility 0 (visible) and aiImageVisibility 8
        // (gone), and from -1 gives the reverse. From 0 gives 8 for both, so at most one of the
        // two views ever shows.
        if ((dirtyFlags & 0x6L) != 0) {
            this.aiImage.setVisibility(aiImageVisibility);
            BindingAdapters.bindImageWithRepo(this.aiImage, m2vmRepo, imagePic);
            // setting variable to included layouts
            include.getRoot().setVisibility(includeVisibility);
                    // Each of the include's setters sets its own dirty bit and requests a rebind,
                    // so the values are applied when executeBindingsOn runs below.
                    this.include.setAvatarFilename(m2vmAvatar);
                    this.include.setImageFilename(imagePic);
                    this.include.setRepo(m2vmRepo);
        }
        // This runs outside the mask check, so pending work in the child is applied on every pass,
        // including a change that only set bit 0x1 here.
        executeBindingsOn(include);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): m2vm
        flag 2 (0x4L): null
        flag 3 (0x8L): m2vm.from == -1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): m2vm.from == -1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): m2vm.from >= 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): m2vm.from >= 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
