/*
 * Plays a local video file into a TextureView and reports state changes to one
 * StateChangeListener. Opening needs both a path from setVideoPath and a SurfaceTexture from
 * onSurfaceTextureAvailable; whichever arrives last makes openVideo build a new MediaPlayer and
 * prepare it asynchronously. playState goes from IDLE to PREPARING to PREPARED through the player
 * callbacks, then to PLAYING, PAUSED or COMPLETED through start, setSpeed, pause and completion.
 * It returns to IDLE on stop or release, while player errors and failed checks set ERROR.
 */
package com.dorsara.cn.widget

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.AppResources
import app.databinding.VideoViewBinding
import app.util.FileUtils
import java.io.File

class VideoView : FrameLayout, TextureView.SurfaceTextureListener{

    /**
     * States are only tested for membership in isInPlaybackState, so their numeric order carries
     * no meaning.
     */
    companion object{
        const val STATE_IDLE = 0
        const val STATE_PREPARING = 1
        const val STATE_PREPARED = 2
        const val STATE_COMPLETED = 5
        const val STATE_PLAYING = 3
        /**
         * 暂停
         */
        const val STATE_PAUSED = 4
        /**
         * 出错
         */
        const val STATE_ERROR = -1

        /**
         * 文件路径不合法
         */
        const val ERROR_INVALID_PATH = 0
        /**
         * 文件不存在
         */
        const val ERROR_FILE_NOT_FOUND = 1
        /**
         * Reported when changing playbackParams throws in start or setSpeed.
         */
        const val ERROR_PARAMS = 2
    }
    private val binding: VideoViewBinding
    /**
     * Replaced on every successful openVideo and nulled by stop and releasePlayer; null means
     * there is no player.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Kept from the first onSurfaceTextureAvailable and cleared when the texture is destroyed;
     * openVideo does nothing while it is null.
     */
    var surfaceTexture: SurfaceTexture? = null
    /**
     * Wraps surfaceTexture for the player; it is released only in releasePlayer.
     */
    private var surface: Surface? = null
    private var videoPath:String? = null
    var playState: Int = STATE_IDLE
    var mVideoStateChangeListener: StateChangeListener? = null

    /**
     * 播放完成时的监听
     */
    val onCompletionListener: MediaPlayer.OnCompletionListener =
        MediaPlayer.OnCompletionListener {
            playState = STATE_COMPLETED
            mVideoStateChangeListener?.onCompletion(this)
        }

    /**
     * 视屏报错时的监听
     */
    val onErrorListener: MediaPlayer.OnErrorListener =
        MediaPlayer.OnErrorListener { _, what, _ ->
            playState = STATE_ERROR
            mVideoStateChangeListener?.onError(what, this)
            // Returning true tells MediaPlayer the error is handled, so the completion listener is
            // not called afterwards.
            true
        }

    /**
     * 视屏加载完毕时的监听
     */
    val onPreparedListener: MediaPlayer.OnPreparedListener =
        MediaPlayer.OnPreparedListener {
            playState = STATE_PREPARED
            mVideoStateChangeListener?.onPrepared(this)
        }

    constructor(context:Context, attributeSet: AttributeSet?):this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defaultStyle: Int
    ) : super(context, attributeSet, defaultStyle) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            layoutInflater,
            AppResources.layout.layout_video_view,
            this,
            true

        )
        // Surface callbacks from the texture drive both opening and teardown of the player.
        binding.texture.surfaceTextureListener = this
    }

    /**
     * True for PREPARED, PLAYING, PAUSED and COMPLETED with a live player, so start can also
     * restart a finished video.
     */
    fun isInPlaybackState() = mediaPlayer != null && playState !in listOf(
        STATE_ERROR,
        STATE_IDLE,
        STATE_PREPARING,
    )


    fun isPlaying(): Boolean = isInPlaybackState() && (mediaPlayer?.isPlaying == true)

    /**
     * An empty or null path returns false without notifying the listener; a missing file and an
     * invalid file each set ERROR and report their own code.
     */
    fun validatePath(): Boolean {
        return if(TextUtils.isEmpty(videoPath)){
            false
        }else{

            if(!FileUtils.exists2(videoPath!!)){
                playState = STATE_ERROR
                mVideoStateChangeListener?.onError(ERROR_FILE_NOT_FOUND, this)
                false
            }else{
                if(!FileUtils.isValidFile(videoPath)){
                    playState = STATE_ERROR
                    mVideoStateChangeListener?.onError(ERROR_INVALID_PATH, this)
                    false
                }else{
                    true
                }

            }
        }
    }

    internal fun openVideo(){
        if(TextUtils.isEmpty(videoPath)){
            return
        }
        if(surfaceTexture == null){
            return
        }
        // Drops any earlier player and surface first, so opening a new path does not leave the old
        // ones alive.
        releasePlayer()
        val audioManger = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Focus is requested with no listener, so a later loss of focus is not reacted to here.
        audioManger.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN)
        try{
            mediaPlayer = MediaPlayer()
            mediaPlayer?.reset()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.setOnCompletionListener(onCompletionListener)
            mediaPlayer?.setOnErrorListener(onErrorListener)
            mediaPlayer?.setOnPreparedListener(onPreparedListener)
            val uri: Uri = Uri.fromFile(File(videoPath!!))
            mediaPlayer?.setDataSource(context, uri)
            surface = Surface(surfaceTexture)
            mediaPlayer?.setSurface(surface)
            // PREPARING is set only after prepareAsync returns; onPreparedListener later moves it
            // to PREPARED.
            mediaPlayer?.prepareAsync()
            playState = STATE_PREPARING
        }catch (ex:Exception){
            ex.printStackTrace()
            // Setup exceptions go through the same handler as player errors, giving the listener
            // type 1 and state ERROR.
            onErrorListener.onError(mediaPlayer, 1, 0)
        }
    }

    fun pause(){
        if(isInPlaybackState()){
            // Only a player that is actually playing is paused, so a second pause call does not
            // fire onPause again.
            if(mediaPlayer?.isPlaying == true){
                mediaPlayer?.pause()
                playState = STATE_PAUSED
                mVideoStateChangeListener?.onPause(this)
            }

        }
    }

    /**
     * Works like start but applies the given speed, 0.7 by default, instead of 1.0; below API M
     * the speed is not applied and playback starts at normal rate.
     */
    fun setSpeed(speed:Float = 0.7f) {
        if(validatePath()){
            if(isInPlaybackState()){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    try{
                        mediaPlayer?.let {
                            // Reads the current params, changes the speed and writes them back; if
                            // this throws, the state becomes ERROR and playback is not started.
                            it.playbackParams = it.playbackParams.apply { this.speed = speed }
                        }
                    }catch (e:Exception){
                        playState = STATE_ERROR
                        mVideoStateChangeListener?.onError(ERROR_PARAMS, this)
                        return
                    }

                }
                mediaPlayer?.start()
                playState = STATE_PLAYING
                mVideoStateChangeListener?.onStart(this)
            }

        }
    }

    /**
     * Also resumes from PAUSED or restarts after COMPLETED, resetting the speed to 1.0 each time
     * on API M and above.
     */
    fun start(){
        if(validatePath()){
            if(isInPlaybackState()){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    try{
                        mediaPlayer?.let {
                            it.playbackParams = it.playbackParams.apply { speed = 1.0f }
                        }
                    }catch (e:Exception){
                        playState = STATE_ERROR
                        mVideoStateChangeListener?.onError(ERROR_PARAMS, this)
                        return
                    }

                }
                mediaPlayer?.start()
                playState = STATE_PLAYING
                mVideoStateChangeListener?.onStart(this)
            }

        }
    }

    /**
     * Unlike releasePlayer this keeps the Surface and fires onStop; afterwards start does nothing
     * until openVideo runs again through setVideoPath or a new texture.
     */
    fun stop(){
        if(mediaPlayer != null){
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(null)
            playState = STATE_IDLE
            mVideoStateChangeListener?.onStop(this)
        }
    }

    /**
     * Releases the player and detaches the listener, so no further callbacks reach the previous
     * owner.
     */
    fun reset2(){
        releasePlayer()
        mVideoStateChangeListener = null
    }

    /**
     * Fires no listener callback; also called at the start of each openVideo and when the texture
     * is destroyed.
     */
    fun releasePlayer() {
        mediaPlayer?.reset()
        mediaPlayer?.release()
        mediaPlayer = null
        surface?.release()
        surface = null
        (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(null)
        playState = STATE_IDLE
    }

    /**
     * Opens the video immediately if a texture is already available; otherwise
     * onSurfaceTextureAvailable opens it later.
     */
    fun setVideoPath(path: String?){
        this.videoPath=path
        openVideo()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Only the first texture is kept, but onSurfaceAvailable is still reported on every call.
        if(surfaceTexture == null){
            this.surfaceTexture = surface
            openVideo()
        }
        mVideoStateChangeListener?.onSurfaceAvailable(this)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself; clearing the field
     * lets the next available texture reopen the video.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        surfaceTexture = null
        releasePlayer()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    /**
     * onError receives either the ERROR_* codes above or the what code forwarded from
     * MediaPlayer's error callback.
     */
    interface StateChangeListener{
        fun onPrepared(videoView: VideoView)

        fun onStart(videoView: VideoView)

        fun  onPause(videoView: VideoView)

        fun onStop(videoView: VideoView)

        /**
         *
         * @param type 0:文件路径不合法 1:文件不存在 2:参数错误
         */
        fun onError(type:Int, videoView: VideoView)

        fun onCompletion(videoView: VideoView)

        fun onSurfaceAvailable(videoView: VideoView)


    }
}
