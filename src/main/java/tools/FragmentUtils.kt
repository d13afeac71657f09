package tools

import android.content.Context
import androidx.fragment.app.Fragment
import app.hsk.HskStoryFragment
import app.me.CourseConfig
import app.me.HomeFragment
import app.me.ReviewFragment
import app.ui.widget.HomeTabItem
import com.dorsara.cn.R

/**
 * The pages of HomeActivity's tabs, by the bits of the course's tab mask: 1 learn, 2 practice,
 * 0x20 stories, 4 me, in the order HomeActivity.createTabs lays out their tab items.
 */
object FragmentUtils {

    fun getHomeFragments(mask: Int): List<Fragment> {
        val list = mutableListOf<Fragment>()
        if ((mask and 1) > 0) list.add(HomeFragment())
        if ((mask and 2) > 0) list.add(ReviewFragment())
        if ((mask and 0x20) > 0) list.add(HskStoryFragment())
        if ((mask and 4) > 0) list.add(CourseConfig())
        return list
    }

    /**
     * The practice tab item added once the review page unlocks; TabAdapter.addTab resizes it for
     * the new tab count.
     */
    fun createReviewTab(context: Context): HomeTabItem {
        val tab = HomeTabItem(context, 1)
        tab.setTitleAndIcons(context.getString(R.string.practice), R.drawable.review, R.drawable.review_gray)
        return tab
    }
}
