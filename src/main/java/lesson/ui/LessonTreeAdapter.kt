/*
 * Shows LessonGroup lists as a two-level expandable list on the advrecyclerview expandable
 * adapter, where each group and child row displays only its numeric id. setListD swaps in a whole
 * new list. The count, id and bind callbacks all index into that same list by group and child
 * position. Stable ids are on, so the library tracks rows by LessonGroup.id and ChildItem.id
 * rather than by position.
 */
package lesson.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.TextChildBinding
import app.databinding.TextGroupBinding
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.dorsara.cn.AppResources

class LessonTreeAdapter(val context: Context) :
    AbstractExpandableItemAdapter<LessonTreeAdapter.GroupViewHolder, LessonTreeAdapter.ChildViewHolder>() {

    private var groups = emptyList<LessonGroup>()

    init {
        // Groups with equal ids, or children of one group with equal ids, break this row tracking.
        setHasStableIds(true)
    }

    override fun onBindChildViewHolder(
        holder: ChildViewHolder,
        groupPosition: Int,
        childPosition: Int,
        viewType: Int
    ) {
        val item = groups.get(groupPosition).children.get(childPosition)

        // The Long id is turned into text by the template, so it is shown as a number and never
        // looked up as a resource.
        holder.name.setText("${item.id}")

    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder, groupPosition: Int, viewType: Int) {
        val item = groups.get(groupPosition)
        holder.name.setText("${item.id}")

    }

    override fun onCheckCanExpandOrCollapseGroup(
        holder: GroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean {
        // Every group toggles on a touch anywhere in its row; the touch coordinates are ignored.
        return true
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        // Both holders look up a view with id name, so the child and group layouts must each
        // contain one.
        val binding = DataBindingUtil.inflate<TextChildBinding>(
            LayoutInflater.from(parent.context), AppResources.layout.layout_text_child,
            parent, false
        )
        val view = binding.root
        return ChildViewHolder(view)
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = DataBindingUtil.inflate<TextGroupBinding>(
            LayoutInflater.from(parent.context), AppResources.layout.layout_text_group,
            parent, false
        )
        val view = binding.root
        return GroupViewHolder(view)
    }

    override fun getChildCount(groupPosition: Int): Int {
        return groups.get(groupPosition).children.size

    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        val item = groups.get(groupPosition).children.get(childPosition)
        return item.id
    }

    override fun getGroupCount(): Int {
        return groups.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        val item = groups.get(groupPosition)
        return item.id
    }

    class GroupViewHolder(view: View) : AbstractExpandableItemViewHolder(view) {

        val name: TextView
          init {
              name=view.findViewById(AppResources.id.name)
          }
    }

    class ChildViewHolder(view: View) : AbstractExpandableItemViewHolder(view) {
        val name: TextView

        init {
            name=view.findViewById(AppResources.id.name)
        }
    }

    /**
     * The given list is kept by reference, and notifyDataSetChanged redraws every row with no
     * diffing.
     */
    fun setListD(d: List<LessonGroup>) {
        groups = d
        notifyDataSetChanged()
    }
}
