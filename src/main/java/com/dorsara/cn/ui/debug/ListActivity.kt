/*
 * Debug screen that fills an expandable RecyclerView with fixed sample groups and has a button
 * that changes one child so a redraw can be tested. onCreate builds a list of LessonGroup, hands
 * it to LessonTreeAdapter, wraps that adapter through RecyclerViewExpandableItemManager and
 * attaches the manager to the RecyclerView. The expand and collapse listeners are registered, but
 * their methods are empty.
 */
package com.dorsara.cn.ui.debug

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.dorsara.cn.AppResources
import lesson.ui.ChildItem
import lesson.ui.LessonGroup
import lesson.ui.LessonTreeAdapter

class ListActivity : AppCompatActivity(), RecyclerViewExpandableItemManager.OnGroupExpandListener,
    RecyclerViewExpandableItemManager.OnGroupCollapseListener {

    private lateinit var adapter: LessonTreeAdapter
    private lateinit var data: MutableList<LessonGroup>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ListBinding>(this, AppResources.layout.activity_list)
        val manager = RecyclerViewExpandableItemManager(null);
        manager.setOnGroupExpandListener(this);
        manager.setOnGroupCollapseListener(this);
        adapter = LessonTreeAdapter(this)
        data = mutableListOf()
        // Both ranges include their end, giving 4 groups with ids 0 to 3, each holding 11 children
        // with ids 0 to 10.
        for (i in 0..3) {
            val children: MutableList<ChildItem> = mutableListOf()
            for (y in 0..10) {
                val child = ChildItem()
                child.id = y.toLong()
                children.add(child)
            }
            val group = LessonGroup()
            group.id = i.toLong()
            group.children = children
            data.add(group)
        }
        adapter.setListD(data)

        // The RecyclerView receives the wrapped adapter rather than LessonTreeAdapter, because the
        // manager maps flat positions onto groups and children. The manager is attached only after
        // that adapter is set.
        val wrappedAdapter: RecyclerView.Adapter<*> = manager.createWrappedAdapter(adapter)

        binding.recyclerView.adapter = wrappedAdapter
        // With no item animator, expanding, collapsing and notifyDataSetChanged redraw rows
        // without animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(false)
        manager.attachRecyclerView(binding.recyclerView)
        // Changes the id of child 0 in group 0 inside the list the adapter was given, then
        // notifies the wrapped adapter so that visible rows are rebound from the changed data.
        binding.changeButton.setOnClickListener {
            val firstChild = data[0].children[0] as ChildItem
            firstChild.id = 5L
            wrappedAdapter.notifyDataSetChanged()
        }

    }

    override fun onGroupCollapse(groupPosition: Int, fromUser: Boolean, payload: Any?) {

    }

    override fun onGroupExpand(groupPosition: Int, fromUser: Boolean, payload: Any?) {

    }
}
