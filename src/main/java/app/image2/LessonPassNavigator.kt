package app.image2

import android.os.Bundle
import app.model.LessonResult
import app.util.ActivityNavigator
import com.dorsara.cn.MainActivity
import com.dorsara.cn.ui.belvolia.activity.BelvoLiaFinishActivity
import com.dorsara.cn.ui.common.LessonPassActivity
import com.dorsara.cn.ui.lesson.shortCut.ShortCutFinishActivity

/**
 * 课程通过活动导航器
 * 
 * 职责：
 * - 启动课程通过页面
 * - 启动课程完成页面
 * - 启动复习页面
 * - 处理课程跳转逻辑
 */
object LessonPassNavigator {
    
    /**
     * 启动课程通过页面 (LessonPassActivity)
     * 
     * @param lessonPassStaticEntity 静态数据实体
     * @param pageMode 页面模式
     */
    fun startLessonPass(lessonPassStaticEntity: LessonResult, pageMode: Int = 0) {
        // The entity and mode travel inside the bundle under "key_bundle", not as top-level
        // extras, so the reading side must look them up there.
        val bundle = Bundle().apply {
            putSerializable("key_lesson_pass_static", lessonPassStaticEntity)
            putInt("key_lesson_mode", pageMode)
        }
        ActivityNavigator.instance.startActivityWithParams(
            LessonPassActivity::class.java,
            mapOf("key_bundle" to bundle)
        )
    }

    /**
     * 启动 Char 课程完成页面 (BelvoLiaFinishActivity)
     * 
     * @param pageMode 页面模式
     * @param lessonPassStaticEntity 静态数据实体
     */
    fun startBelvoLiaFinish(pageMode: Int, lessonPassStaticEntity: LessonResult) {
        val bundle = Bundle().apply {
            putSerializable("key_lesson_pass_static", lessonPassStaticEntity)
            putInt("key_lesson_mode", pageMode)
        }
        ActivityNavigator.instance.startActivityWithParams(
            BelvoLiaFinishActivity::class.java,
            mapOf("key_bundle" to bundle)
        )
    }

    /**
     * 启动复习页面 (通用 Entity)
     * 
     * @param activity 目标 Activity 的 Class
     * @param lessonPassStaticEntity 静态数据实体
     * @param kpType KP 类型
     * @param reviewFrom 复习来源
     */
    fun startReviewFrom(
        activity: Class<out MainActivity>,
        lessonPassStaticEntity: LessonResult,
        kpType: Int,
        reviewFrom: String
    ) {
        val bundle = Bundle().apply {
            putSerializable("key_lesson_pass_static", lessonPassStaticEntity)
            // Review pages always get mode 4. The source string and kpType go beside the bundle as
            // separate top-level extras.
            putInt("key_lesson_mode", 4)
        }
        ActivityNavigator.instance.startActivityWithParams(
            activity,
            mapOf<String, Any>(
                "key_bundle" to bundle,
                "review_from" to reviewFrom,
                "key_kp_type" to kpType
            )
        )
    }

    /**
     * 启动无尽复习页面
     * 
     * @param activity 目标 Activity 的 Class
     * @param lessonPassStaticEntity 静态数据实体
     * @param kpType KP 类型
     */
    fun startEndlessReview(
        activity: Class<out MainActivity>,
        lessonPassStaticEntity: LessonResult,
        kpType: Int
    ) {
        startReviewFrom(activity, lessonPassStaticEntity, kpType,
            "endless_reivew")
    }

    /**
     * 启动 AI 复习页面
     * 
     * @param activity 目标 Activity 的 Class
     * @param lessonPassStaticEntity 静态数据实体
     * @param kpType KP 类型
     */
    fun startAiReview(
        activity: Class<out MainActivity>,
        lessonPassStaticEntity: LessonResult,
        kpType: Int
    ) {
        startReviewFrom(activity, lessonPassStaticEntity, kpType,
            "ai_review")
    }

    /**
     * 启动 ShortCut 学习完成页面
     * 
     * @param isPassing 是否通过
     * @param lessonPassStaticEntity 静态数据实体（仅在 isPassing=true 时需要）
     */
    fun startShortCutFinish(isPassing: Boolean, lessonPassStaticEntity: LessonResult?) {
        // If not passing, or if no entity is given, only the flag is sent and no bundle is
        // attached. The finish page must not expect "key_bundle" in that case, even when isPassing
        // is true.
        val model: Map<String, Any> = if(!isPassing || lessonPassStaticEntity == null) {
            mapOf("key_is_passing" to (isPassing))
        }else{
            val bundle = Bundle().apply {
                putSerializable("key_lesson_pass_static", lessonPassStaticEntity)
            }
            mapOf(
                "key_is_passing" to (isPassing),
                "key_bundle" to bundle
            )
        }
        ActivityNavigator.instance.startActivityWithParams(
            ShortCutFinishActivity::class.java,
            model
        )
    }

    /**
     * 启动下一个跳转页面
     * 
     * @param lessonPassStaticEntity 静态数据实体
     */
    fun startNextJump(lessonPassStaticEntity: LessonResult) {
        // Jump info is prepared only on the first call. Later calls keep consuming the queue that
        // already exists.
        if (!lessonPassStaticEntity.jumpPageHasInited) {
            lessonPassStaticEntity.prepareJumpInfo()
        }
        // An empty queue means there is no next page, and the call returns without starting
        // anything.
        val jumpPageInfo = lessonPassStaticEntity.jumpInfoMap.firstOrNull() ?: return
        // The head is removed before navigating, so each call advances exactly one page. The
        // entity placed in the bundle already lacks this entry.
        lessonPassStaticEntity.jumpInfoMap.removeAt(0)
        
        val bundle = Bundle().apply {
            putSerializable("key_lesson_pass_static", lessonPassStaticEntity)
        }
        val baseModel = mapOf<String, Any>(
            "key_bundle" to bundle
        )
        // The entry's extras are added after the base map and win on key clashes. For example, an
        // entry holding "key_bundle" would replace the bundle built above.
        val model = baseModel + (jumpPageInfo.second ?: emptyMap())
        
        ActivityNavigator.instance.startActivityWithParams(jumpPageInfo.first, model)
    }

    /**
     * 使用指定的 Activity Class 启动
     * 
     * @param activityClass Activity 的 Class
     * @param lessonPassStaticEntity 静态数据实体
     */
    fun startWithClass(
        activityClass: Class<out MainActivity>,
        lessonPassStaticEntity: LessonResult
    ) {
        val bundle = Bundle().apply {
            putSerializable("key_lesson_pass_static", lessonPassStaticEntity)
        }
        ActivityNavigator.instance.startActivityWithParams(
            activityClass,
            mapOf<String, Any>("key_bundle" to bundle)
        )
    }
}
