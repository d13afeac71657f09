/*
 * Pages through a fixed list of views that are already built. Each page adds its view to the
 * container and uses that view as its own key, and destroyItem removes it again.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewListPagerAdapter(val view: List<View>, val percent: Float = 1F) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return view.size
    }

    /**
     * percent is each page's share of the pager width, so 0.8 lets part of the next page show at
     * the edge.
     */
    override fun getPageWidth(position: Int): Float {
        return percent
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(view[position])
        return view[position]
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
