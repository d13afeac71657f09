/*
 * Concrete binding for a layout whose root ConstraintLayout holds four views with ids, all passed
 * up to ClaimAnimationViewBinding. It has no variables, so binding only sets and clears one dirty
 * bit. The first constructor maps the view tree into a five-slot array. The second casts those
 * slots to the parent's view types, then marks everything dirty and asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class BoxAnimationBinding extends ClaimAnimationViewBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Maps each view id to its slot in the bindings array; slot 0 is left for the root
		// container.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.id.bg, 1);
		sViewsWithIds.put(AppResources.id.light, 2);
		sViewsWithIds.put(AppResources.id.box_animation, 3);
		sViewsWithIds.put(AppResources.id.view_move_layout, 4);
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout container;

	public long dirtyFlags = -1L;
	public BoxAnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 5 is the slot count: the root plus the four ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public BoxAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots reach the parent in its parameter order, not slot order: slot 1 (bg) first, then
		// 3, 2 and 4.
		super(bindingComponent, root, 0
			, (com.dorsara.cn.widget.GradientLayout) bindings[1]
			, (com.airbnb.lottie.LottieAnimationView) bindings[3]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (android.widget.FrameLayout) bindings[4]
			);
		this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the tag mapBindings used to find this view; setRootTag then links the binding to
		// root.
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Sets the only flag, 0x1, so hasPendingBindings reports true until executeBindings clears
		// it.
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No variables: every id is reported as set and the value is ignored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// There is nothing to push to views, so a pass only resets the flags.
			this.dirtyFlags = 0;
		}
	}
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
