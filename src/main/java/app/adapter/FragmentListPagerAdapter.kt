/*
 * Backs a ViewPager with a list of fragments that can change. Each fragment in fragmentList is
 * paired with the id at the same index in fragmentIds, taken from the rising nextId. Every insert,
 * add, remove or replace edits both lists together and then calls notifyDataSetChanged, after
 * which getItemId and getItemPosition let the pager keep, move or drop existing pages.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter : FragmentPagerAdapter {
    constructor(manager: FragmentManager?) : super(manager!!) {

    }

    constructor(fm: FragmentManager, fragmentList: List<Fragment>) : super(
        fm,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        fragmentManager = fm
        for (fragment in fragmentList) {
            this.fragmentList.add(fragment)
            // Ids start at 0 here. nextId never goes back, so two entries never share an id, even
            // after removals.
            fragmentIds.add(nextId++)
        }
    }

    val fragmentList: MutableList<Fragment> = mutableListOf()
    private val fragmentIds: MutableList<Int> = mutableListOf()
    private var nextId = 0
    private var fragmentManager: FragmentManager? = null

    fun insertFragment(position: Int, fragment: Fragment) {
        fragmentList.add(position, fragment)
        fragmentIds.add(position, nextId++)
        notifyDataSetChanged()
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
        fragmentIds.add(nextId++)
        notifyDataSetChanged()
    }

    fun removeFragment(position: Int) {
        fragmentList.removeAt(position)
        fragmentIds.removeAt(position)
        notifyDataSetChanged()
    }

    fun replaceFragments(fragmentList: List<Fragment>) {
        this.fragmentList.clear()
        fragmentIds.clear()
        for (index in 0 until fragmentList.size) {
            this.fragmentList.add(fragmentList[index])
            fragmentIds.add(nextId++)
        }
        notifyDataSetChanged()
    }


    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * FragmentPagerAdapter finds its stored fragments by this id. Giving each new fragment a fresh
     * id stops a page that changed position from being matched to another fragment's instance.
     */
    override fun getItemId(position: Int): Long {
        return fragmentIds[position].toLong()
    }

    /**
     * A fragment still in the list reports its current index, for example 1 after an insert at 0.
     * A removed fragment reports POSITION_NONE, so the pager discards its page.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (`object` is Fragment) {
            if (fragmentList.contains(`object`)) fragmentList.indexOf(`object`) else POSITION_NONE
        } else {
            super.getItemPosition(`object`)
        }
    }
}
