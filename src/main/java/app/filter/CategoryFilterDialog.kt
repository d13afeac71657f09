/*
 * Builds a full-screen dialog, anchored to the bottom and with a slide animation, that lets the
 * user toggle category tags and reports the final selection when it closes. The factory inflates
 * the layout and seeds the dialog's mCacheSelectLevel set with the preselected ids. It then adds
 * one StateLabelText for each supported id that has a title in the repository's category list.
 * Each tag click flips its view and adds or removes the tag's id in that shared set. Every way of
 * dismissing the dialog hands the set to the callback as a list.
 */
package app.filter

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.databinding.DataBindingUtil
import app.databinding.CategoryFilterDialogBinding
import app.util2.ViewUtils
import com.dorsara.cn.AppResources
import com.dorsara.cn.data.database.reading.HskReadingRepository
import com.dorsara.cn.widget.StateLabelText

class CategoryFilterDialog : Dialog {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * The selection reported on dismiss. Being a set, it collapses duplicate ids. ArraySet keeps
     * no insertion order, so the reported list need not follow click order.
     */
    var mCacheSelectLevel: ArraySet<String> = ArraySet()

    class CategoryFilterDialogFactory(private val context: Context) {
        fun createDialog(
            supportCids: List<String>,
            selectCids: List<String>,
            dissmissCallback: (List<String>) -> Unit
        ): CategoryFilterDialog {
            val dialog = CategoryFilterDialog(context, AppResources.style.CheckDialog)
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setWindowAnimations(AppResources.style.dialogWindowSlideAnim)
            val layoutInflater = LayoutInflater.from(context)
            val binding: CategoryFilterDialogBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    AppResources.layout.dialog_category_filter,
                    null,
                    false
                )
            dialog.setContentView(binding.root)

            // Sizing runs after setContentView so the window fills the screen and the outer
            // container can catch taps around the panel.
            dialog.window?.let { window ->
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = params
            }

            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            // Runs on every dismiss path: the close button, an outer tap, a touch outside or a
            // back press.
            dialog.setOnDismissListener { onDismissListener(dissmissCallback, dialog, it) }

            // Ids in selectCids that are missing from supportCids, or that have no title, get no
            // tag view but still stay in the result.
            dialog.mCacheSelectLevel.addAll(selectCids)

            binding.closeButton.setOnClickListener { onCloseClick(dialog, it) }
            // A no-op handler makes mainContainer consume its own taps instead of letting them
            // fall through.
            binding.mainContainer.setOnClickListener { ignoreClick(it) }
            binding.outerContainer.setOnClickListener { onCancelClick(dialog, it) }

            val allCategory = HskReadingRepository().getAllCategory()

            // If two categories share an id, associate keeps the title of the last one.
            val titles = allCategory.associate { it.id to it.title }

            for (id in supportCids) {
                // Ids with no known title are skipped silently.
                val title = titles[id] ?: continue
                val checked = selectCids.contains(id)
                val tagView = createTagView(title, checked)
                // The id is stored on the view so onTagClick can read it back with a String cast.
                tagView.tag = id
                tagView.setOnClickListener { onTagClick(tagView, dialog, it) }
                binding.levelFlowLayout.addView(tagView)
            }

            return dialog
        }

        // Each tag is 30dp tall with its text width. It has a 15dp bottom margin and a 5dp right
        // margin, so tags wrap inside the flow layout.
        fun createTagView(tag: String, selected: Boolean): StateLabelText {
            val labelText = StateLabelText(context)
            val layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(30)
            )
            layoutParams.bottomMargin = ViewUtils.dpToPx(15)
            layoutParams.rightMargin= ViewUtils.dpToPx(5)
            labelText.layoutParams = layoutParams
            labelText.content = tag
            labelText.setTextSize(ViewUtils.dpToPx(16))
            labelText.setBoldText()
            if (selected) {
                labelText.select()
            } else {
                labelText.unselect()
            }
            return labelText
        }

        companion object {
            fun ignoreClick(view: View) {

            }

            /**
             * The view is toggled first and its new state read after, so the set always mirrors
             * what the tag shows.
             */
            fun onTagClick(tagView: StateLabelText, dialog: CategoryFilterDialog, view: View) {
                tagView.toggleSelected()
                if (tagView.isSelected()) {
                    dialog.mCacheSelectLevel.add(tagView.tag as String)
                } else {
                    dialog.mCacheSelectLevel.remove(tagView.tag as String)
                }
            }

            fun onCloseClick(dialog: CategoryFilterDialog, view: View) {
                dialog.dismiss()
            }

            fun onCancelClick(dialog: CategoryFilterDialog, view: View) {
                dialog.dismiss()
            }

            fun onDismissListener(
                dissmissCallback: (List<String>) -> Unit,
                dialog: CategoryFilterDialog,
                it: DialogInterface?
            ) {
                dissmissCallback(dialog.mCacheSelectLevel.toList())
            }
        }
    }
}
