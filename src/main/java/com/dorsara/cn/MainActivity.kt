/*
 * Base activity that other screens extend, handling language, theme, permissions, window insets,
 * audio and a debug feedback button. On create it applies the saved language, gets a sound player,
 * registers a lifecycle-bound audio player, styles the status bar and applies the theme from
 * settings. Permission requests pass through three flags (shouldRequestPermission,
 * requestingPermission, permissionDenied) so only one request runs at a time; the stored listener
 * fires once everything is granted, and a denial opens a go-to-settings dialog. On Android 15 and
 * later, onStart pads the root view by system bar and keyboard insets. onDestroy removes the
 * floating button, cancels the coroutine scope and, if allowed, resets the shared media players.
 */
package com.dorsara.cn

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.config.SettingsStore
import app.image2.PopupManager
import app.model2.Word
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.TimeProvider
import app.util.LanguageManager
import app.util.LocaleHelper
import app.util.NetworkChecker
import app.util.PermissionHelper
import app.util.SoundPlayer
import app.util.StatusBarHelper
import app.util2.ViewUtils
import app.util2.getColorCompat
import app.util2.resolveColorAttr
import app.util2.showToastRes as showToast
import com.dorsara.cn.base.MainApp
import com.dorsara.cn.data.database.TestDB
import com.dorsara.cn.data.database.test.TestAcEntity
import com.dorsara.cn.ui.settings.PicSelectForAndroid15Activity
import com.dorsara.cn.widget.AudioPlayerManager
import com.dorsara.cn.widget.LifeCycleObserverableAudioPlayer
import com.dorsara.cn.widget.MediaPlayerHolder
import com.dorsara.cn.widget.PowerFlowLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class MainActivity : AppCompatActivity() {
    /**
     * Set only by setupFeedbackButton, so onDestroy checks isInitialized before touching it.
     */
    private lateinit var feedbackButton: Button

    /**
     * 在窗口大小会被键盘影响的activity中调用此方法, 可以在activity oncreate中调用
     */
    protected fun compressActivitySizeByKeyboard() {
        activitySizeCompressedByKeyboard = true
    }

    /**
     * Read by the insets listener in onStart: when true and the keyboard is showing, the bottom
     * padding becomes the keyboard height instead of the system bar height.
     */
    var activitySizeCompressedByKeyboard = false

    /**
     * Not assigned in this class; a subclass must set it before reading it, or the lateinit access
     * throws.
     */
    protected lateinit var keyboardFlowLayout: PowerFlowLayout

    /**
     * Holds the last dialog built by showFeedbackDialog so its button handlers can dismiss it.
     */
    var feedDialog: AlertDialog? = null
    /**
     * True from the system request until onRequestPermissionsResult, so a second overlapping
     * request is not started.
     */
    private var requestingPermission = false
    /**
     * Set when a result contains denials and cleared when the go-to-settings dialog is dismissed,
     * so no request starts while that dialog is up.
     */
    private var permissionDenied = false

    /**
     * Created and registered as a lifecycle observer in onCreate; playWord returns early if called
     * before that.
     */
    lateinit var player: LifeCycleObserverableAudioPlayer


    /**
     *Android 15 图片选择页面的包装
     **/
    private fun isPictureSelectorActivity(intent: Intent?, requestCode: Int): Boolean {
        // Matches on the target class name only; an intent without a component gives an empty name
        // and is not redirected.
        val componentName = intent?.component?.className ?: ""
        return componentName.contains("PictureSelectorSupporterActivity") ||
                componentName.contains("PictureSelectorTransparentActivity")
    }

    private fun redirectToPicSelectActivity(intent: Intent?): Intent? {
        // setClass changes only the target component of the caller's intent in place, so its
        // extras, action and data carry over to the wrapper activity.
        intent?.setClass(this, PicSelectForAndroid15Activity::class.java)
        return intent
    }

    /**
     * Keeps the last non-null listener given to requestAppPermissions; a later call with null
     * leaves the earlier listener to fire on grant.
     */
    private var permissionCallback : PermissionHelper.OnActionListener? = null

    protected fun requestPermissionsWithInfo(
        extraInfo: String? = null,
        listener: PermissionHelper.OnActionListener? = null,
        vararg permissions: Pair<String, String>
    ) {
        requestAppPermissions(false, listener, *permissions)
    }

    protected fun requestPermissionsWithListener(
        listener: PermissionHelper.OnActionListener? = null,
        vararg permissions: Pair<String, String>,
    ) {
        requestAppPermissions(false, listener, *permissions)
    }

    protected open fun requestAppPermissions(
        isfinish: Boolean,
        listener: PermissionHelper.OnActionListener? = null,
        vararg permissions: Pair<String, String>
    ) {
        listener?.let {
            permissionCallback = listener
        }
        getPermissionManager().setIsFinishWhenTurnDownFromSetting(isfinish)
        // Example after a denial: shouldRequestPermission is false, so the first later call only
        // takes the else branch and sets it back to true, and the next call actually requests,
        // provided the settings dialog has been dismissed.
        if (shouldRequestPermission && !requestingPermission && !permissionDenied) {
            if (getPermissionManager().isAnyPermissionDenied(*permissions)) {
                // Only each Pair's first element, the permission name, is passed to the system;
                // two pairs give an array of two names.
                val permissionsStr = Array(permissions.size) { "" }
                for (i in permissions.indices) {
                    permissionsStr[i] = permissions[i].first
                }
                requestingPermission = true
                // The outcome arrives in onRequestPermissionsResult, which takes the success path
                // only for request code 0.
                getPermissionManager().requestPermissions(this, *permissionsStr)
            } else {
                // Nothing is denied, so the stored callback runs at once without any system
                // dialog.
                invokePermissionCallback()
            }
        } else {
            shouldRequestPermission = true
        }
    }

    private var shouldRequestPermission = true
    /**
     * Makes onFirstResume run once per instance; recreate() builds a new instance, so it runs
     * again after a language change.
     */
    private var firstResume = true

    // Public: subclasses and their helper classes (activity.coroutineScope) launch in it; the JVM
    // getter is renamed because getCoroutineScope() below is declared too.
    @get:JvmName("coroutineScopeProperty")
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    var soundPoolManager: SoundPlayer? = null

    /**
     * onDestroy 时是否释放媒体播放
     **/
    protected var needToReleassMedia = true

    /**
     * Lazy, so the PermissionHelper is built on first use instead of while the activity's fields
     * are initialised.
     */
    private val permissionManagerLazy = lazy { PermissionHelper(this) }
    protected fun getPermissionManager(): PermissionHelper = permissionManagerLazy.value

    protected fun getCoroutineScope() = coroutineScope
    /**
     * Captured when the instance is created; playWord resolves word audio against this repo.
     */
    var baseRepo = CourseManager.getCourseInfo().repo

    /**
     * 检测网络状态
     */
    protected fun checkNetworkConnected(): Boolean {
        val isConnected = NetworkChecker.isNetworkConnected(this)
        if (!isConnected) {
            showToast(this, AppResources.string.error_network)
        }
        return isConnected
    }

    /**
     * 退出几层activity
     */
    override fun onBackPressed() {
        // Does not call super, so the default back handling never runs; closing is handed to
        // ActivityNavigator with this class.
        ActivityNavigator.finishActivities(javaClass)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Cleared before either branch, so a later request is not blocked by the one that just
        // finished.
        requestingPermission = false
        if (requestCode == 0 && PermissionHelper.allGranted(grantResults)) {
            shouldRequestPermission = true
            invokePermissionCallback()
        } else {
            // Both flags below block new requests until the settings dialog is dismissed; the
            // denied names go into its message.
            val denylist = getPermissionManager().getDeniedPermissions(arrayOf(*permissions), grantResults)
            shouldRequestPermission = false
            permissionDenied = true
            val dialog = getPermissionManager().showGoToSettingsDialog(
                this,
                getPermissionManager().buildPermissionMessageWithSuffix(denylist!!, null)
            )!!
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                ContextCompat.getColor(this@MainActivity, AppResources.color.colorPrimary_white)
            )
            // Dismissal clears permissionDenied only; shouldRequestPermission stays false, so the
            // next requestAppPermissions call only re-arms it.
            dialog.setOnDismissListener {
                permissionDenied = false
            }
        }
    }

    private fun invokePermissionCallback() {
        permissionCallback?.onAction()
    }

    /**
     * 切换语言
     */
    protected fun changeLanguage(lang: String) {
        // Picking the current language does nothing, which avoids a needless recreate.
        if (lang != LanguageManager.getSAppCurrentLanguage()) {
            LanguageManager.setSAppCurrentLanguage(lang)
            // The context returned here is not used; recreate() makes a new instance whose
            // attachBaseContext wraps its base with the stored language.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                LocaleHelper(this).wrapContext(this)
            } else {
                LocaleHelper(this).applyLanguage()
            }
            recreate()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            // Wraps every activity's base context with the saved locale before resources load; a
            // null base is passed through unchanged.
            super.attachBaseContext(LocaleHelper(it).wrapContext(it))
        } ?: super.attachBaseContext(newBase)
    }


    protected open fun onFirstResume() {
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            onFirstResume()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleHelper(MainApp.getContext()).applyLanguage()
        soundPoolManager = SoundPlayer.getInstance(this)
        player = LifeCycleObserverableAudioPlayer(this)
        lifecycle.addObserver(player)
        StatusBarHelper.setActivity(this).applyWithDefaults()
        // Runs after super.onCreate, so subclasses that call setContentView after super.onCreate
        // inflate with the chosen theme.
        applyThemeFromSettings()
    }

    protected fun applyThemeFromSettings() {
        // Mode 1 picks the white theme and 2 the dark one; any other value keeps the theme from
        // the manifest.
        when (SettingsStore.getInstance().themeMode) {
            1 -> setTheme(AppResources.style.AppTheme_White)
            2 -> setTheme(AppResources.style.AppTheme_Dark)
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A parent means the button is still attached, and WindowManager throws when removing a
        // view that is not attached.
        if (::feedbackButton.isInitialized && feedbackButton.parent != null) {
            windowManager.removeViewImmediate(feedbackButton)
        }
        // Cancels all work started through coroutineScope or launchOnMain; the scope cannot launch
        // again afterwards.
        coroutineScope.cancel()
        PopupManager.markBubbleDismissed()
        // Subclasses set needToReleassMedia to false to keep the shared players running past this
        // activity's destroy.
        if (needToReleassMedia) {
            AudioPlayerManager.reset()
            MediaPlayerHolder.reset()
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (isPictureSelectorActivity(intent, requestCode))
            super.startActivityForResult(redirectToPicSelectActivity(intent)!!, requestCode)
        else
            super.startActivityForResult(intent, requestCode)
    }

    fun setLightStatusBar(isDark: Boolean) {
        // Below Android M the light status bar flag does not exist, so nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = window.decorView.systemUiVisibility
            // True adds the light-status-bar flag to the current flags; false replaces all flags
            // with layout-fullscreen and layout-stable, dropping any set before.
            flags = if(isDark) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }

            window.decorView.systemUiVisibility = flags
        }
    }


    fun launchOnMain(cb: () -> Unit) {
        // After onDestroy cancels the scope, a callback passed here never runs.
        this.coroutineScope.launch(Dispatchers.Main) {
            cb()
        }
    }

    protected fun playWord(
        word: Word,
        speed: Float = SettingsStore.getInstance().audioSpeed
    ) {
        // Guards calls made before onCreate has created the player.
        if (!::player.isInitialized) return
        // Only the first resource is played; an empty list plays nothing.
        word
            .provideResources(baseRepo)
            .firstOrNull()
            ?.let {
                player.playResource(it, speed)
            }
    }


    override fun onStart() {
        super.onStart()

        // Limited to Android 15 and later, where edge-to-edge drawing is enforced for apps
        // targeting it, so content would otherwise sit under the bars.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return

        val contentView: ViewGroup = window.decorView.findViewById(android.R.id.content)
        // The first child of the content frame is the layout given to setContentView, so that must
        // be set before onStart.
        val rootView = contentView.getChildAt(0)
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // Top padding is applied only when the root view asks for fitsSystemWindows; otherwise
            // the layout draws under the status bar.
            val shouldApplyTopPadding = rootView.fitsSystemWindows
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val keyboardHeight = imeInsets.bottom

            // Example: keyboard 800 px, navigation bar 48 px; with compression the bottom padding
            // is 800 so content sits above the keyboard, otherwise it is 48 and the keyboard
            // covers the content.
            val bottomPadding = if (activitySizeCompressedByKeyboard && keyboardHeight > 0) {
                keyboardHeight
            } else {
                systemBars.bottom
            }

            v.setPadding(
                systemBars.left,
                if (shouldApplyTopPadding) statusBarInsets.top else 0,
                systemBars.right,
                bottomPadding,
            )
            // Returned unconsumed so child views still receive the insets.
            insets
        }
    }

    protected open fun setStatusBarHeight(view: View) {
        // Keeps the view's other layout params and changes only the height to the status bar
        // height.
        val params = view.layoutParams
        params.height = ViewUtils.getStatusBarHeight(this)
        view.layoutParams = params
    }

    protected fun setupFeedbackButton() {
        // Looks up the stored verdict for this class name; any record makes the button read as
        // already given.
        val test = TestDB.getInstance().activityDao().getAc(javaClass.name)

        feedbackButton = Button(this).apply {
            text = when (test) {
                null -> "反馈"
                else -> "已反馈"
            }
            setTextColor(resolveColorAttr(this@MainActivity, AppResources.attr.colorTextPrimary))
        }

        // 设置浮窗参数
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, // 宽度
            WindowManager.LayoutParams.WRAP_CONTENT, // 高度
            WindowManager.LayoutParams.TYPE_APPLICATION, // 普通应用窗口
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, // 不获取焦点
            PixelFormat.TRANSLUCENT // 使背景透明
        )
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL  // 设置顶部居中
        // Offsets the button 16 dp down from the top edge of the window.
        params.y = ViewUtils.dpToPx(16)

        // 获取 WindowManager
        val windowManager = getWindowManager()

        // 添加浮窗到窗口管理器
        windowManager.addView(feedbackButton, params)
        // The button is attached straight to the window manager, so onDestroy must remove it
        // itself.
        feedbackButton.setOnClickListener {
            showFeedbackDialog()
        }
    }

    private fun showFeedbackDialog() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(this, AppResources.style.AlertDialogCustom)).apply {
            setTitle("这个Activity展示完美么")
            setPositiveButton("完美") { dialog, which ->
                TestDB.getInstance().activityDao().replace(TestAcEntity(this@MainActivity.javaClass.name, true, TimeProvider.getCurrentTimeSeconds()))
                feedDialog?.dismiss()
            }
            setNegativeButton("巨大BUG") { dialog, which ->
                TestDB.getInstance().activityDao().replace(TestAcEntity(this@MainActivity.javaClass.name, false, TimeProvider.getCurrentTimeSeconds()))
                feedDialog?.dismiss()
            }
        }

        feedDialog = builder.create()
        // Shows only while the activity is not finishing, since showing on a closing activity's
        // window fails.
        if (!isFinishing) {
            feedDialog?.show()
            // Buttons exist only after show(), so their colors are set after it.
            val positiveButton: TextView? = feedDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton?.setTextColor(this.getColorCompat(AppResources.color.colorThemePrimary_white))

            val negativeButton: TextView? = feedDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton?.setTextColor(this.getColorCompat(AppResources.color.colorThemePrimary_white))
        }
    }
}
