/*
 * Concrete binding for a grammar card layout. Eleven views with ids are mapped into a twelve-slot
 * array and handed, cast, to JaGrammarCardBinding, with slot 0 kept as rootLayout. It accepts one
 * variable, id 44, and stores it as a LessonCardState in mVm. Bit 0x1 is reserved for that
 * variable and bit 0x2 for a full invalidate. executeBindings sets no view properties and only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

import app.dalvalor.ui.LessonCardState;

public class GrammarCardBinding2 extends JaGrammarCardBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Ids map to slots 1 through 11; mapBindings is asked for 12 slots so slot 0 can hold the
		// root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.id.bg, 1);
		sViewsWithIds.put(AppResources.id.letter, 2);
		sViewsWithIds.put(AppResources.id.cover, 3);
		sViewsWithIds.put(AppResources.id.text_guide, 4);
		sViewsWithIds.put(AppResources.id.click_to_view, 5);
		sViewsWithIds.put(AppResources.id.grammar_content_layout, 6);
		sViewsWithIds.put(AppResources.id.explain_layout, 7);
		sViewsWithIds.put(AppResources.id.divider, 8);
		sViewsWithIds.put(AppResources.id.sentences, 9);
		sViewsWithIds.put(AppResources.id.words_icon_layout, 10);
		sViewsWithIds.put(AppResources.id.words, 11);
	}
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;
	public GrammarCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	public GrammarCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order. For example, click_to_view (slot 5) is
		// the second argument and the Guideline text_guide (slot 4) is the ninth.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[1]
			, (com.dorsara.cn.widget.YSTextview) bindings[5]
			, (android.widget.ImageView) bindings[3]
			, (android.view.View) bindings[8]
			, (android.widget.LinearLayout) bindings[7]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[9]
			, (androidx.constraintlayout.widget.Guideline) bindings[4]
			, (android.widget.LinearLayout) bindings[11]
			, (android.widget.FrameLayout) bindings[10]
			);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Removes the tag used during mapping so the view is not matched again; setRootTag then
		// ties this binding to root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A full invalidate sets bit 0x2, the bit the flag mapping names null, not the vm
				// bit 0x1.
				dirtyFlags = 0x2L;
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
		// 44 is the id under which the vm variable is known. Any other id returns false, so
		// callers can tell the value was not consumed.
		if (44 == variableId) {
			setVm((LessonCardState) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setVm(@Nullable LessonCardState Vm) {
		this.mVm = Vm;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Resets the pending flags; no view is written.
			this.dirtyFlags = 0;
		}
	}
	/* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
