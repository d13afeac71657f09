/*
 * Builds a coin FAQ screen. onCreate sets up the header, picks one of five question-and-answer
 * maps by the app's current language code, and turns each entry into a TextView appended to the
 * content layout through addParagraph. The maps are property initializers, so they are filled when
 * the activity is constructed, before onCreate reads them. Entries appear on screen in insertion
 * order, because mapOf keeps that order.
 */
package com.dorsara.cn.ui.common

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CoinIntroBinding
import app.model6.FontStyle
import app.util.ActivityNavigator
import app.util.LanguageManager
import app.util2.dpToPx
import app.util2.newTextView
import app.util2.resolveColorAttr
import com.dorsara.cn.R
import com.dorsara.cn.MainActivity

class CoinIntroActivity : MainActivity() {


    /**
     * Titles get the primary text color, a 40dp top margin and 20dip bold text. Other paragraphs
     * get the secondary color, a 20dp margin, 16dip text and wider line spacing.
     */
    fun addParagraph(layout: LinearLayout, content: String, isTitle: Boolean) {
        val resolveColor = if (isTitle) {
            resolveColorAttr(this, R.attr.colorTextPrimary)
        } else {
            resolveColorAttr(this, R.attr.colorTextSecondary)
        }
        val textView = newTextView(this).also {
            val lpNew = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lpNew.topMargin = dpToPx(if (isTitle) 40 else 20)
            it.layoutParams = lpNew
            it.text = content
            it.setTextColor(resolveColor)
            // DIP units make the size follow screen density only, not the user's font scale
            // setting as SP would.
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (isTitle) 20f else 16f)
            if (isTitle) {
                FontStyle.BoldFont().applyTo(it)
            } else {
                // Lines are spaced at 1.2 times the normal line height plus 1 pixel, which spreads
                // out the numbered lists inside answers.
                it.setLineSpacing(1f, 1.2f)
            }
        }
        layout.addView(textView)
    }

    /**
     * Stays null until setContentView in onCreate; every access goes through let, so nothing runs
     * before then.
     */
    var binding: CoinIntroBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coin_intro)
        binding?.let { layoutBinding ->
            layoutBinding.header.apply {
                setBackImageResId(R.drawable.ic_arrow_in_item_left)
                setButtons {
                    ActivityNavigator.instance.finishActivities(this@CoinIntroActivity.javaClass)
                }
                setTitle(getString(R.string.coins_explanation))
            }

            // Only the exact codes "en", "ja", "vi" and "ko" pick a translation. Any other value
            // falls back to the Chinese map.
            val faq = when (LanguageManager.getSAppCurrentLanguage()) {
                "en" -> englishFaq
                "ja" -> japaneseFaq
                "vi" -> vietnameseFaq
                "ko" -> koreanFaq
                else -> {
                    chineseFaq
                }
            }
            // Paragraphs are appended in map order. Since the text is the key, a paragraph
            // repeated within one map would appear only once.
            faq.forEach {
                addParagraph(layoutBinding.content, it.key, it.value)
            }
        }
    }

    // Each key is one paragraph; true marks a question shown as a title.
    val chineseFaq = mapOf(
        "什么是金币？" to true,
        "金币是LinguaNest内的虚拟币。" to false,
        "金币有什么用？" to true,
        "可以用来在LinguaNestAPP内的商店购买各类装备、体验会员等。" to false,
        "如何获得金币？" to true,
        "金币鼓励的是坚持学习。可以通过如下途径获得金币：\n1. 完成每日任务\n2. 赢得搏一搏挑战\n3. 达到打卡里程碑" to false
    )
    val englishFaq = mapOf(
        "What are gold coins?" to true,
        "Gold coins are used as a currency in LinguaNest." to false,
        "What are the uses of gold coins?" to true,
        "Gold coins are used primarily to buy equipments or redeem perks like LinguaNest Premium memberships." to false,
        "How do you earn gold coins?" to true,
        "Gold coin system aims to encourage persistence in learning. They can be earned by:\n1. Completing Daily Challenges.\n2. Winning in Take-A-Bet Challenges.\n3. Passing Day Streak milestones." to false,

        )

    val japaneseFaq = mapOf(
        "コインとは？" to true,
        "コインは本アプリ内で通貨として使われるものです。" to false,
        "コインの使い方" to true,
        "「ショップ」でいろんな道具や会員期間などを買うことが可能です。" to false,
        "コインを獲得する方法" to true,
        "コインは弛まぬ勉強に対するご褒美です。以下の方法で獲得できます：\n" +
                "1.毎日ミッションの完成\n" +
                "2. 持続チャレンジでの勝利\n" +
                "3. チェックポイントへの到達" to false
    )

    val vietnameseFaq = mapOf(
        "Vàng là gì?" to true,
        "Vàng được sử dụng như tiền tệ trong LinguaNest." to false,
        "Công dụng của Vàng là gì?" to true,
        "Công dụng chính của Vàng là mua thiết bị hoặc trải nghiệm các đặc quyền giống như tư cách một thành viên LinguaNest Premium." to false,
        "Làm thế nào để kiếm Vàng?" to true,
        "Vàng được dùng để động viên và khích lệ sự kiên trì trong quá trình học tập. Bạn có thể kiếm được chúng bằng các cách sau:\n" +
                "1. Hoàn thành các thử thách hàng ngày.\n" +
                "2. Giành chiến thắng trong thử thách Đấu Cược.\n" +
                "3. Cán đích các cột mốc Streak." to false,
    )

    /**
     * Holds the same three question-and-answer pairs as the other maps, alternating title and
     * body.
     */
    val koreanFaq = mapOf(
        "코인이란?" to true,
        "코인은 LinguaNest에서 쓰이는 가상화폐입니다." to false,
        "코인은 어떻게 쓰이나요?" to true,
        "LinguaNest 앱 내 상점에서 각종 아이템, 프리미엄 체험 등을 코인으로 구매하실 수 있습니다." to false,
        "코인은 어떻게 얻을 수 있나요?" to true,
        "코인은 학습 지속을 위한 것이며 아래 방법들로 코인을 얻을 수 있습니다. \n" +
                "1. 일일 퀘스트 완성하기\n" +
                "2.무한 도전에 성공하기\n" +
                "3.출석 목표점에 도달하기" to false,
    )
}
