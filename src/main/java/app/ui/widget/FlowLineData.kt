/*
 * Holds per-line results of a flowing layout, all indexed by line: child views, line heights and
 * widths, child widths, child centre x positions and connector paths. getOffsetForPosition maps a
 * point to a flat child index, using the cumulative line heights to find the line and the centre x
 * positions to find the child.
 */
package app.ui.widget

import android.graphics.Path
import android.view.View

class FlowLineData {

    // 存放所有的子View
    var mAllViews : MutableList<MutableList<View>> = ArrayList()
    // 行高的集合
    var mLineHeight: MutableList<Int> = ArrayList()
    // 行宽的集合
    var mLineWidth: MutableList<Int> = ArrayList()
    // 每行中每个子View的宽度
    var mEachWidthInEachLine: MutableList<List<Int?>> = ArrayList()
    // 存放所有View的中心x位置
    var mEachViewCenterXPosition: MutableList<List<Int>> = ArrayList()
    // 存放流程图线条路径
    var mLinerPaths: MutableList<Path> = ArrayList()

    //总高
    var totalHeight = 0



    fun getOffsetForPosition(x: Int, y: Int): Int {
        if (mLineHeight.isEmpty()) {
            return Int.MIN_VALUE
        }
        var lineIndex = -1
        var lineHeightSum = 0
        for ((lineIndex1, lineHeight) in mLineHeight.withIndex()) {
            lineHeightSum += lineHeight
            if (y <= lineHeightSum) {
                lineIndex = lineIndex1
                break
            }
        }
        if (lineIndex == -1) {
            return Int.MIN_VALUE
        }


        var offset = 0
        for ((currentLine, centerXPositions) in mEachViewCenterXPosition.withIndex()) {
            if (currentLine < lineIndex) {
                offset += centerXPositions.size
            } else if (currentLine == lineIndex) {
                var vIndex = -1
                for ((currentV, centerXPos) in centerXPositions.withIndex()) {
                    if (x <= centerXPos) {
                        vIndex = currentV
                        break
                    }
                }
                if (vIndex == -1) {
                    offset = Int.MIN_VALUE
                } else {
                    offset += vIndex
                }
                break
            }
        }


        return offset

    }

    fun getLastLineWidth(): Int {
        return if (mLineWidth.size > 0) {
            mLineWidth[mLineWidth.size - 1]
        } else 0
    }

    fun getTotalLineHeight(): Int {
        var height = 0
        for (h in mLineHeight) {
            height += h
        }
        return height
    }
}
