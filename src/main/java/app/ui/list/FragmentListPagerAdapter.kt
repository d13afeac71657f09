/*
 * Serves a fixed list of fragments as ViewPager pages by index; a null list reports zero pages,
 * and getItem expects a non-null list.
 */
package app.ui.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentListPagerAdapter(fm: FragmentManager ,  private val fragments : List<Fragment>?) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return fragments?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return fragments!!.get(position)
    }
}
