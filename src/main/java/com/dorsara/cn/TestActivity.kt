/*
 * Debug screen that compares the activities declared in the app package with the activity records
 * kept in TestDB. At creation it collects every declared activity name once. The unrecorded button
 * lists declared names that have no row in the activity table. The abnormal button lists recorded
 * rows that are flagged as not normal. Both buttons clear the container before adding one TextView
 * per name through addActivityView.
 */
package com.dorsara.cn

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.LogLayoutBaseBinding
import app.util2.dp
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import com.dorsara.cn.data.database.TestDB

class TestActivity : MainActivity() {
    lateinit var binding: LogLayoutBaseBinding
    val allAcName = mutableListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ac_test)

        // If the package lookup fails, this list stays empty and the unrecorded button shows
        // nothing.
        allAcName.addAll(getAppActivityNames(this))
        val activity = this
        binding.unrecordedButton.setOnClickListener {
            binding.container.removeAllViews()
            val allAcs = TestDB.getInstance().activityDao().allAc.map { it.activityName }.distinct()
            (allAcName - allAcs).forEach {
                activity.addActivityView(it)
            }
        }
        binding.abnormalButton.setOnClickListener {
            binding.container.removeAllViews()
            // There is no distinct here, so an activity with two non-normal rows is listed twice.
            TestDB.getInstance().activityDao().allAc.filter {
                !it.isNormal
            }.forEach {
                activity.addActivityView(it.activityName)
            }
        }
    }

    fun addActivityView(text: String) {
        binding.container.addView(TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 5dp top margin spaces each row from the one above it.
                topMargin = 5.dp
            }
            setBackgroundColor(getColorCompat(R.color.colorAppBackgroundSecondary_white))
            setTextColor(this@TestActivity.resolveColorAttr(R.attr.colorTextPrimary))
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            this.text = text
        })
    }

    /**
     * Returns fully qualified names, or an empty list if the package info cannot be read.
     */
    fun getAppActivityNames(context: Context): List<String> {
        val activityNames = mutableListOf<String>()

        try {
            val packageName = context.packageName
            val packageInfo = context.packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_ACTIVITIES
            )

            // activities is null when the package declares none, and the safe call then adds
            // nothing.
            packageInfo.activities?.forEach {
                // 以 . 开头的相对类名补全为完整类名
                val fullName = it.name?.let { activityName ->
                    if (activityName.startsWith(".")) {
                        // For example, package "com.dorsara.cn" plus ".TestActivity" gives
                        // "com.dorsara.cn.TestActivity".
                        packageName + activityName
                    } else {
                        activityName
                    }
                }

                // Entries with a null name are skipped.
                fullName?.let { activityNames.add(it) }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // On failure the error is logged and a toast is shown, and the names gathered so far
            // are still returned.
            e.printStackTrace()
            Toast.makeText(context, "获取包信息失败", Toast.LENGTH_SHORT).show()
        }

        return activityNames
    }
}
