package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ui.widget.HomeTabItem
import com.dorsara.cn.R

/**
 * Also a ViewPager page listener, so swiping to a page selects the matching tab.
 */
class TabAdapter : RecyclerView.Adapter<TabAdapter.TabViewHolder>(), ViewPager.OnPageChangeListener {

    var mTabs: MutableList<TabItem> = mutableListOf()
    /**
     * Index of the tab drawn as selected; add and remove reset it to 0.
     */
    private var currentIndex: Int = 0
    private var tabSelectCallback: TabSelectCallback? = null

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the [ViewHolder.itemView] to reflect the item at the given
     * position.
     *
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method
     * again if the position of the item changes in the data set unless the item itself is
     * invalidated or the new position cannot be determined. For this reason, you should only
     * use the `position` parameter while acquiring the related data item inside
     * this method and should not keep a copy of it. If you need the position of an item later
     * on (e.g. in a click listener), use [ViewHolder.getAdapterPosition] which will
     * have the updated adapter position.
     *
     * Override [.onBindViewHolder] instead if Adapter can
     * handle efficient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        // Clears the tab left over from this holder's previous binding before attaching the
        // current one.
        holder.mContainer.removeAllViews()
        val item = mTabs[position]
        // Only items that are Views are displayed; any other item leaves an empty container.
        if (item is View) {
            item.init(position == currentIndex)
            (item.parent as? ViewGroup)?.removeView(item)
            holder.mContainer.addView(item)
            holder.mContainer.setOnClickListener {
                // Only reports the position; the highlight changes only when selectTab or a page
                // change runs.
                tabSelectCallback?.onTabSelected(position)
            }
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display different
     * items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.layout_tab_item, parent, false)
        return TabViewHolder(view)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return mTabs.size
    }

    inner class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mContainer: FrameLayout = itemView.findViewById(R.id.main_container)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        selectTab(position)
    }

    fun setTabSelectCallback(callback: TabSelectCallback?) {
        tabSelectCallback = callback
    }

    fun setData(tabs: List<TabItem>) {
        // Copied, so addTab and removeTab never change the caller's list.
        mTabs = tabs.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Redraws every tab with the new selection and reports it; the index is not range-checked.
     */
    fun selectTab(index: Int) {
        currentIndex = index
        notifyDataSetChanged()
        tabSelectCallback?.onTabSelected(index)
    }

    /**
     * index must be within 0..size. Every HomeTabItem is resized for the new count, e.g. 3 tabs
     * become 4, then selection returns to the first tab.
     */
    fun addTab(index: Int, item: TabItem) {
        currentIndex = 0
        mTabs.add(index, item)
        mTabs.forEach {
            if (it is HomeTabItem) {
                it.updateWidth(mTabs.size)
            }
        }
        notifyDataSetChanged()
        tabSelectCallback?.onTabSelected(currentIndex)
    }

    /**
     * index must be within 0 until size, or removeAt throws. The remaining tabs are resized and
     * selection returns to the first tab.
     */
    fun removeTab(index: Int) {
        currentIndex = 0
        mTabs.removeAt(index)
        mTabs.forEach {
            if (it is HomeTabItem) {
                it.updateWidth(mTabs.size)
            }
        }
        notifyDataSetChanged()
        tabSelectCallback?.onTabSelected(currentIndex)
    }

    fun interface TabSelectCallback {
        fun onTabSelected(index: Int)
    }

    /**
     * init receives whether this tab is the selected one.
     */
    interface TabItem {
        fun init(isSelect: Boolean)

        fun onHide()

        fun onShow()
    }
}
