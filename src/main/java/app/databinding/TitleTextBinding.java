/*
 * Concrete binding that shows a PicTextItem's text in a YSTextview. That view is handed to
 * LayoutAiMessage1Binding with an image, a spacer view and the root ConstraintLayout. The item
 * arrives as variable 18, through setVariable or setM1vm, which sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings reads getText() and writes it to the text
 * view whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

import app.dalvalor.ui.PicTextItem;

public class TitleTextBinding extends LayoutAiMessage1Binding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Only image and space are found by id; slots 0 and 1 come from the binding tags on the
		// root and the text view.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.id.image, 2);
		sViewsWithIds.put(AppResources.id.space, 3);
	}

	public long dirtyFlags = -1L;
	public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[2]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
			, (android.view.View) bindings[3]
			, (com.dorsara.cn.widget.YSTextview) bindings[1]
			);
		// Both tagged views have their mapping tags cleared before the binding is recorded on
		// root.
		this.m1MainLayout.setTag(null);
		this.text.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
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
		// 18 is the id of the m1vm variable; other ids are left unset and return false.
		if (18 == variableId) {
			setM1vm((PicTextItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setM1vm(@Nullable PicTextItem M1vm) {
		this.mM1vm = M1vm;
		// Setting bit 0x1 under the lock makes the next executeBindings rewrite the text;
		// notifyPropertyChanged(18) tells listeners the variable changed.
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(18);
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
			// Reads and clears the flags under the lock, so a setM1vm during this pass sets them
			// again for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PicTextItem m1vm = this.mM1vm;
		java.lang.String m1vmText = null;

		// 0x3 covers both the item bit and the full-invalidate bit. Right after construction the
		// flags are 0x2, so 0x2 & 0x3 is nonzero and the text is written even if no item was set;
		// in that case it is null.
		if ((dirtyFlags & 0x3L) != 0) {



				if (m1vm != null) {
					// read m1vm.text
					m1vmText = m1vm.getText();
				}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// A null item gives the view null text.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, m1vmText);
		}
	}
	/* flag mapping
        flag 0 (0x1L): m1vm
        flag 1 (0x2L): null
    flag mapping end*/
}
