/*
 * Shows a vertical list of cards for the HSK readings in the user's reading history. In onCreate,
 * the stored history ids are resolved to lessons through HskReadingRepository and handed to the
 * adapter. Tapping a card opens that lesson's reading detail.
 */
package com.dorsara.cn.ui.story.activity

import app.databinding.ActivityHskHistoryBinding
import app.ui.decoration.BottomColorDivider
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.util2.dpToPx
import app.course2.Lesson
import app.util.ActivityNavigator
import app.util.AppPrefs
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.data.database.ReadingRepository
import com.dorsara.cn.data.database.reading.HskReadingRepository
import app.ui.list.HorizontalCardAdapter

class HSKHistoryActivity : MainActivity() {

    lateinit var binding: ActivityHskHistoryBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_hsk_history)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))

        // Converted from dp so that the gaps keep the same physical size on screens of any
        // density.
        binding.recyclerView.addItemDecoration(FirstItemSpacing(dpToPx(15)))

        binding.recyclerView.addItemDecoration(EdgeSpacing(dpToPx(15)))

        val horizontalCardAdapter = HorizontalCardAdapter()

        horizontalCardAdapter.clickCb = { lesson: Lesson? ->
            AppPrefs.openReadingDetail(this@HSKHistoryActivity, lesson)
        }
        // History is queried only here, once per activity creation.
        horizontalCardAdapter.setData(HskReadingRepository().getInfos(ids = ReadingRepository().getAllHSKReadingHistory()))
        binding.recyclerView.setAdapter(horizontalCardAdapter)
        // Added after the adapter is set, unlike the spacing decorations above. It is drawn with a
        // 69 dp value.
        binding.recyclerView.addItemDecoration(BottomColorDivider(dpToPx(69)))
        binding.header.setBackImageResId(R.drawable.ic_arrow_in_item_left)
        binding.header.setTitle(getString(R.string.story_recentread))
        binding.header.setButtons { ActivityNavigator.finishActivities(javaClass) }
    }

    override fun onResume() {
        super.onResume()
        // Set in onCreate, which runs before onResume, so the cast finds the adapter. Only the
        // rows the adapter already holds are redrawn, and history is not read again.
        val adapter = binding.recyclerView.adapter
        (adapter as HorizontalCardAdapter).notifyDataSetChanged()
    }

}
