/*
 * Shows the user's coin purchase history as a list, newest first, or an empty-state layout when
 * there is none. onCreate sets the content view and header, then calls init. init reads the bills
 * and keeps only those whose item StreakItem supports. It then sorts them with CreatedAtComparator
 * and maps each one into a CoinConsumeItem for CoinConsumeAdapter.
 */
package com.dorsara.cn.ui.common

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import account.CoinBill
import account.StreakItem
import app.adapter.CoinConsumeAdapter
import app.databinding.CoinConsumeHistoryBinding
import app.kp.UserDataRepository
import app.ui.decoration.BottomColorDivider
import app.ui.decoration.EdgeSpacing
import app.ui.decoration.FirstItemSpacing
import app.util.ActivityNavigator
import app.util2.dpToPx
import app.util2.hide
import app.util2.show
import com.dorsara.cn.R
import com.dorsara.cn.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.comparisons.compareValues
import kotlin.math.abs

class CoinConsumeHistoryActivity : MainActivity() {

    var binding: CoinConsumeHistoryBinding? = null
    /**
     * Stays true until init runs; after that it records whether the filtered list had no entries.
     */
    var listEmpty = true

    var coinRepository = UserDataRepository()
    private fun init() {
        // A missing item becomes an empty string here, and also for type and name below.
        val list = coinRepository.getTypedCoinBills("purchase").filter {
            StreakItem.isSupportItem(it.info.item ?: "")
        }.sortedWith(CreatedAtComparator())
            .map {
            CoinConsumeAdapter.CoinConsumeItem().apply {
                // The cost is stored as a magnitude, so an amount of -50 shows as 50.
                this.cost = abs(it.amount)
                val timeFormatter = SimpleDateFormat(
                    "${String.format(getString(R.string.date_format))} HH:mm",
                    Locale.getDefault()
                )
                // createdAt is treated as seconds and scaled to the milliseconds Date expects, so
                // 1700 becomes 1700000 ms.
                this.time = timeFormatter.format(Date(it.createdAt * 1000))
                this.type = it.info.item ?: ""
                this.name = StreakItem.getNameByType(this@CoinConsumeHistoryActivity,
                    it.info.item ?: ""
                )
            }
        }
        listEmpty = list.isEmpty()
        if (listEmpty) {
            binding?.noConsumeLayout?.let { show(it) }
            binding?.recyclerView?.let { hide(it) }
        } else {
            binding?.noConsumeLayout?.let { hide(it) }
            binding?.recyclerView?.let { show(it) }
            // init is called only from onCreate, so these three decorations are added once per
            // activity instance.
            binding?.recyclerView?.addItemDecoration(EdgeSpacing(dpToPx(12)))
            binding?.recyclerView?.addItemDecoration(BottomColorDivider(dpToPx(40)))
            binding?.recyclerView?.addItemDecoration(FirstItemSpacing(dpToPx(30)))
            binding?.recyclerView?.layoutManager = LinearLayoutManager(this@CoinConsumeHistoryActivity)
            binding?.recyclerView?.adapter = CoinConsumeAdapter().apply {
                data = list
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coin_consume_history)
        binding?.let { layoutBinding ->
            layoutBinding.header.apply {
                setTitle(getString(R.string.buy_records))
                setBackImageResId(R.drawable.ic_arrow_in_item_left)
                setButtons {
                    ActivityNavigator.instance.finishActivities(this@CoinConsumeHistoryActivity.javaClass)
                }
            }
        }
        // init must follow setContentView, since every view access in it goes through binding and
        // is skipped while binding is null.
        init()
    }

    class CreatedAtComparator: Comparator<CoinBill> {
        override fun compare(o1: CoinBill, o2: CoinBill): Int {
            // The arguments are swapped to sort in descending order: bills created at 200 and 100
            // are ordered 200 then 100.
            return compareValues(o2.createdAt, o1.createdAt)
        }
    }
}
