/*
 * Concrete binding for a layout whose root is a FrameLayout holding five views with ids; all six
 * are cast and handed to KanjiComponentItemBinding. The root from slot 0 is passed to the parent
 * rather than kept in a field here. The inherited mainContainer has its tag cleared. With no
 * variables, binding only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class KnowledgePointBinding extends KanjiComponentItemBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.id.content_container, 1);
		sViewsWithIds.put(AppResources.id.upper_layout, 2);
		sViewsWithIds.put(AppResources.id.kp_txt, 3);
		sViewsWithIds.put(AppResources.id.kp_pinyin2, 4);
		sViewsWithIds.put(AppResources.id.word_trans, 5);
	}

	public long dirtyFlags = -1L;
	public KnowledgePointBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Six slots: the tagged root at 0 and the five ids at 1 to 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	public KnowledgePointBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// kp_txt (slot 3) is the third argument, after content_container (1) and kp_pinyin2 (4);
		// the root (0) is the fourth.
		super(bindingComponent, root, 0
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
			, (android.widget.TextView) bindings[4]
			, (com.dorsara.cn.widget.MotherLocaleTextView) bindings[3]
			, (android.widget.FrameLayout) bindings[0]
			, (android.widget.FrameLayout) bindings[2]
			, (android.widget.TextView) bindings[5]
			);
		// mainContainer is an inherited field set by the parent constructor. Its mapping tag is
		// cleared before setRootTag records this binding on root.
		this.mainContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only flag; it stays set until executeBindings runs.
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
		boolean variableSet = true;
		// No variables: returns true for every id and ignores the value.
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
