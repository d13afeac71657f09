/*
 * Concrete binding for a card layout with fourteen views with ids. All of them, plus the
 * LinearLayout from slot 0, are cast and passed to ItemCharWordListBinding. It has no variables;
 * the dirty bit set in the constructor is the only state, and executeBindings just clears it. The
 * id mapping fixes which view each slot holds. The constructor's argument list fixes which parent
 * field each slot fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsara.cn.AppResources;

public class SentenceCardBinding2 extends ItemCharWordListBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Ids take slots 1 to 14; mapBindings is told 15 so slot 0 can hold the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(AppResources.id.title, 1);
		sViewsWithIds.put(AppResources.id.word_card, 2);
		sViewsWithIds.put(AppResources.id.text, 3);
		sViewsWithIds.put(AppResources.id.hanzi_tag, 4);
		sViewsWithIds.put(AppResources.id.button_layout, 5);
		sViewsWithIds.put(AppResources.id.mastery_label, 6);
		sViewsWithIds.put(AppResources.id.speaker, 7);
		sViewsWithIds.put(AppResources.id.collect, 8);
		sViewsWithIds.put(AppResources.id.delete, 9);
		sViewsWithIds.put(AppResources.id.arrow, 10);
		sViewsWithIds.put(AppResources.id.info_layout, 11);
		sViewsWithIds.put(AppResources.id.pinyin, 12);
		sViewsWithIds.put(AppResources.id.trans, 13);
		sViewsWithIds.put(AppResources.id.mask, 14);
	}

	public long dirtyFlags = -1L;
	public SentenceCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	public SentenceCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered to match the parent: arrow (10) first, button_layout (5) second, the
		// root LinearLayout (0) seventh and word_card (2) last. Swapping two entries of the same
		// view type would still compile but wire the wrong views.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[10]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.ImageButton) bindings[8]
			, (android.widget.ImageButton) bindings[9]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.LinearLayout) bindings[11]
			, (android.widget.LinearLayout) bindings[0]
			, (com.dorsara.cn.widget.RCImageView) bindings[14]
			, (com.dorsara.cn.widget.MasteryLabel) bindings[6]
			, (android.widget.TextView) bindings[12]
			, (com.dorsara.cn.widget.AudioButton) bindings[7]
			, (com.dorsara.cn.widget.MotherLocaleTextView) bindings[3]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[13]
			, (androidx.cardview.widget.CardView) bindings[2]
			);
		// mainContainer is inherited; its mapping tag is cleared and the binding is then recorded
		// on root.
		this.mainContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Marks the single flag so hasPendingBindings reports true until the next pass.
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
		// No variables to accept: any id returns true and the value is dropped.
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
