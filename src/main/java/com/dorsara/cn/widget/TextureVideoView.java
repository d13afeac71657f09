/*
 * Shows a local video file on a TextureView inside an inflated layout that has a play area, a
 * slow-play area and a mask, and drives a MediaPlayer through the integer state held in playState.
 * Playback needs both a path and a SurfaceTexture. setVideoPath and onSurfaceTextureAvailable each
 * call startPlayback, so whichever arrives second builds the player, which prepares asynchronously
 * and reaches PREPARED in internalPreparedListener. resume and playSlow then start it at normal or
 * 0.6 speed after rechecking the file, while completion, errors and pauses show the controls
 * again. releasePlayer, stop and releaseAll tear down the player and Surface to different depths.
 */
package com.dorsara.cn.widget;

import app.util.FileUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsara.cn.R;

import java.io.File;
import java.io.IOException;

/**
 * 自定义TextureView自定义播放器控制条显示/隐藏
 */
public class TextureVideoView extends RelativeLayout implements TextureView.SurfaceTextureListener {
    public Context context;
    public TextureView textureView;
    public ImageView maskView;
    public ImageView playBtn;
    public ImageView slowPlayBtn;
    public ImageView shotImage;
    public MediaPlayer mediaPlayer;
    /**
     * A null or empty path makes startPlayback, resume and playSlow return without doing anything.
     */
    public String videoPath = null;
    public View playArea;
    public View slowArea;
    public View mainContainer;
    /**
     * 是否允许慢放，默认允许
     */
    public boolean isAllowSlowPlay = true;
    /**
     * 是否显示播放器的控制条
     */
    public boolean isShowVideoController = true;
    /**
     * Stored by onSurfaceTextureAvailable only while this field is null, and cleared in
     * onSurfaceTextureDestroyed; while it is null, startPlayback returns early.
     */
    public SurfaceTexture surfaceTexture;
    /**
     * A Surface is created around surfaceTexture for each new player, and releaseSurface frees it
     * so that the next startPlayback wraps a fresh one.
     */
    private Surface playerSurface;
    public VideoStateListener stateListener;

    /**
     * mediaPlayer.setOnCompletionListener 的包装 Listener
     */
    public MediaPlayer.OnCompletionListener completionListener;
    /**
     * mediaPlayer.setOnErrorListener 的包装 Listener
     */
    public MediaPlayer.OnErrorListener errorListener;
    /**
     * mediaPlayer.setOnPreparedListener 的包装 Listener
     */
    public MediaPlayer.OnPreparedListener preparedListener;

    /**
     * 播放器状态
     */
    public int playState = STATE_IDLE;
    /**
     * These are the values of playState; isInPlaybackState treats ERROR, IDLE and PREPARING as
     * states in which start, pause or speed changes are not sent to the player.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;

    /**
     * 播放模式
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_SLOW = 1;
    /**
     * 完成回调处理
     */
    public MediaPlayer.OnCompletionListener internalCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // COMPLETED still passes isInPlaybackState, so a later resume or playSlow calls start
            // on the same player again without rebuilding it.
            playState = STATE_COMPLETED;
            showControls();
            if (stateListener != null) {
                // The view listener is notified before the wrapped completion listener, and both
                // see the state already set to COMPLETED.
                stateListener.onCompletion2(TextureVideoView.this);
            }
            if (completionListener != null) {
                completionListener.onCompletion(mediaPlayer);
            }
        }
    };

    /**
     * 错误回调处理
     */
    public MediaPlayer.OnErrorListener internalErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
            // ERROR fails isInPlaybackState, so resume and playSlow do nothing until startPlayback
            // builds a new player.
            playState = STATE_ERROR;
            showControls();
            if (stateListener != null) {
                stateListener.onPlayFailed(TextureVideoView.this);
            }
            if (errorListener != null) {
                return errorListener.onError(mediaPlayer, i, i1);
            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener; when a wrapped error listener exists, its return value decides
            // this instead.
            return true;
        }
    };

    /**
     * 准备完成回调处理
     */
    public MediaPlayer.OnPreparedListener internalPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // mp 准备完成
            playState = STATE_PREPARED;
            // Playback is not started here by the view itself; either a listener or a later resume
            // or playSlow click has to start it.
            if (stateListener != null) {
                stateListener.onPrepared2(TextureVideoView.this);
            }
            if (preparedListener != null) {
                preparedListener.onPrepared(mediaPlayer);
            }
        }
    };

    public TextureVideoView(@NonNull Context context) {
        this(context, null);
    }

    public TextureVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, and the child views are inflated and wired up before any
     * setter can be used.
     */
    public TextureVideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * 初始化页面视图
     */
    public final void initViews(){
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with attachToRoot set to true adds the layout under this RelativeLayout and
        // returns this view, so the findViewById calls below search its children.
        final View view = inflater.inflate(R.layout.layout_texture_video,this,true);
        mainContainer = view.findViewById(R.id.main_container);
        slowArea = view.findViewById(R.id.slow_area);
        playArea = view.findViewById(R.id.play_area);
        textureView = view.findViewById(R.id.texture);
        // This registration drives the whole lifecycle: the texture becoming available triggers
        // startPlayback, and its destruction triggers releasePlayer.
        textureView.setSurfaceTextureListener(this);
        maskView = view.findViewById(R.id.mask_all);
        playBtn = view.findViewById(R.id.play_btn);
        slowPlayBtn = view.findViewById(R.id.slow_play_btn);
        shotImage = view.findViewById(R.id.shot_img);
        //视频容器区域的click
        mainContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resume();
            }
        });
        //慢放区域的Click
        slowArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The controls are hidden before playSlow runs, even in cases where playSlow then
                // returns without starting.
                hideControls();
                playSlow();
            }
        });
        //半透明区域Click
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view1) {
                resume();
            }
        });
    }

    /**
     * 判断当前播放器的状态是否处于播放状态
     */
    public final boolean isInPlaybackState() {
        // For example, a player in PAUSED or COMPLETED passes this check, while one still in
        // PREPARING does not.
        return (mediaPlayer != null &&
                playState != STATE_ERROR &&
                playState != STATE_IDLE &&
                playState != STATE_PREPARING);
    }

    /**
     * 播放器是否正在播放
     */
    public boolean isVideoPlaying() {
        // The state check runs first, which keeps isPlaying from being called on a null player.
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }


    /**
     * 判断视频是否存在
     */
    public final boolean isVideoPathValid(){
        // An empty path returns false silently, whereas the two file checks below also report a
        // code.
        if(TextUtils.isEmpty(videoPath)){
            return false;
        }
        // Code 0 comes from the exists2 check and code 1 from the isValidFile check; only the
        // first check that fails is reported.
        if (!FileUtils.INSTANCE.exists2(videoPath)) {
            if (stateListener != null) {
                stateListener.onPathInvalid(0);
            }
            return false;
        }
        if (!FileUtils.INSTANCE.isValidFile(videoPath)) {
            if (stateListener != null) {
                stateListener.onPathInvalid(1);
            }
            return false;
        }
        return true;
    }


    /**
     * 调用播放器播放
     */
    public void startPlayback(){
        //如果视频路径为空或者 SurfaceTexture 为空，则不需要进行播放调用
        if(TextUtils.isEmpty(videoPath) || surfaceTexture == null){
            return;
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Audio focus is requested with no listener each time a player is built, and it is
        // abandoned in stop, releaseAll and onSurfaceTextureDestroyed.
        am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        //释放上次播放使用的mediaPlayer
        releasePlayer();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(internalCompletionListener);
            mediaPlayer.setOnErrorListener(internalErrorListener);
            mediaPlayer.setOnPreparedListener(internalPreparedListener);
            Uri uri = Uri.fromFile(new File(videoPath));
            mediaPlayer.setDataSource(context, uri);
            // The previous Surface was already freed by releasePlayer just above, so each player
            // gets its own Surface on the stored texture.
            playerSurface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(playerSurface);
            // 异步准备
            mediaPlayer.prepareAsync();
            // The state is set only after prepareAsync, so isInPlaybackState stays false until
            // onPrepared moves it to PREPARED.
            playState = STATE_PREPARING;


        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the internal error path sets ERROR and notifies the listeners;
            // mediaPlayer stays non-null but is shut out by isInPlaybackState.
            internalErrorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            showControls();
        }

    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Only a player that is actually playing is paused; the controls come back and the state
        // becomes PAUSED after the pause call.
        if(isInPlaybackState()){
            if(mediaPlayer.isPlaying()){
                mediaPlayer.pause();
                showControls();
                playState = STATE_PAUSED;
                if (stateListener != null) {
                    stateListener.onPause(this);
                }
            }
        }
    }


    /**
     * 恢复播放
     */
    public void resume() {
        // The path is rechecked on every resume, so a file that disappeared after preparation
        // triggers onPathInvalid instead of start.
        if(!isVideoPathValid()){
            return;
        }
        if (isInPlaybackState()) {

            // 设置播放速度
            // 需要 API 23 且当前 API 需要 23
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Speed is set back to 1.0 because playSlow may have left it at 0.6; below API 23
                // the speed is left as it is.
                try {
                    PlaybackParams params = mediaPlayer.getPlaybackParams();
                    final float speed =  1.0f;
                    params.setSpeed(speed);
                    mediaPlayer.setPlaybackParams(params);
                }catch (Exception e){
                    // When setting the speed fails, onPlayFailed is sent and the method returns
                    // with playState and the controls unchanged.
                    if (stateListener != null) {
                        stateListener.onPlayFailed(this);
                    }
                    return;
                }
            }
            hideControls();
            mediaPlayer.start();
            playState = STATE_PLAYING;
            if (stateListener != null) {
                stateListener.onPlayStart(this);
            }
        }
    }

    /**
     * This takes effect on the next playSlow, showControls or hideControls call; while it is
     * false, hideControls leaves the visibility of slowArea alone.
     */
    public void setSlowPlayConfig(boolean isAllow){
        this.isAllowSlowPlay = isAllow;
    }

    public void setVideoControllerUIShow(boolean isAllow){
        this.isShowVideoController = isAllow;
        // When this is false, showControls afterwards shows only the mask, whose click resumes
        // playback, instead of the play and slow areas.
        if(!isAllow){
            hideControls();
        }

    }

    /**
     * 播放器释放
     * 相对于 stop() 函数，会将每一个Listener都置空
     */
    public void releaseAll(){
        // Does nothing when there is no player; otherwise it frees the player, surface and audio
        // focus, drops every callback, and removes all four click listeners, so clicks do nothing
        // until listeners are set again.
        if(mediaPlayer != null){
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            releaseSurface();
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
            playState = STATE_IDLE;
            completionListener = null;
            errorListener = null;
            preparedListener = null;
            stateListener = null;

            mainContainer.setOnClickListener(null);
            maskView.setOnClickListener(null);
            playArea.setOnClickListener(null);
            slowArea.setOnClickListener(null);
        }
    }

    /**
     * 播放器释放
     */
    public void releasePlayer(){
        // Unlike releaseAll, this keeps the listeners and click handlers, and it releases the
        // surface even when no player exists.
        if(mediaPlayer != null){
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            playState = STATE_IDLE;
        }
        releaseSurface();
    }

    private void releaseSurface() {
        if (playerSurface != null) {
            playerSurface.release();
            playerSurface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // 仅在首次拿到 surface 时保存并开始播放
        if (surfaceTexture == null){
            this.surfaceTexture = surface;
            startPlayback();
        }
        // onSurfaceReady fires on every availability, including when an existing texture kept this
        // call from storing the new one.
        if (stateListener != null) {
            stateListener.onSurfaceReady(this);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Clearing the field lets the next onSurfaceTextureAvailable store the new texture and
        // restart playback from the current path.
        if (surfaceTexture != null) {
            surfaceTexture = null;
        }
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
        releasePlayer();
        // Returning true lets TextureView release the SurfaceTexture itself once this callback
        // returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * 截取Image图
     */
    public void captureShot(){
        // The current frame is read at this view's measured size and shown in shotImage over the
        // video until hideShotImage hides it.
        if(textureView != null && shotImage != null){
            Bitmap b =textureView.getBitmap(getMeasuredWidth(), getMeasuredHeight());
            if(b != null) {
                shotImage.setImageBitmap(Bitmap.createBitmap(b));
                shotImage.setVisibility(VISIBLE);
            }
        }
    }

    public void hideShotImage(){
        if(shotImage == null){
            return;
        }
        shotImage.setVisibility(GONE);
    }

    /**
     * 隐藏播放器的控制条
     */
    public void hideControls(){
        // The mask is hidden as well, so a click after this reaches mainContainer, which also
        // calls resume.
        playArea.setVisibility(GONE);
        maskView.setVisibility(GONE);
        if(isAllowSlowPlay){
            slowArea.setVisibility(GONE);
        }
    }

    /**
     * 显示播放的控制条
     */
    public void showControls(){
        // With the controller on, the play area and, when allowed, the slow area are shown; with
        // it off, only the mask appears.
        if(isShowVideoController){
            playArea.setVisibility(VISIBLE);
            if(isAllowSlowPlay){
                slowArea.setVisibility(VISIBLE);
            }
        }else{
            maskView.setVisibility(VISIBLE);
        }

    }


    /**
     * 设置播放源，并开始刷新
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        // When a texture already exists, this releases any current player and prepares the new
        // file right away; otherwise the texture callback starts it later.
        startPlayback();
    }

    /**
     * 播放慢速视频
     */
    public void playSlow() {
        if(!isVideoPathValid()){
            return;
        }
        if (isInPlaybackState()) {
            // 设置播放速度
            // 需要 API 23 且当前 API 需要 23
            if (isAllowSlowPlay && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The speed is set to 0.6 only when slow play is allowed and the API level is at
                // least 23; otherwise the player starts at whatever speed it last had, which could
                // be 1.0 or an earlier 0.6.
                try {
                    PlaybackParams params = mediaPlayer.getPlaybackParams();
                    final float speed =  0.6f;
                    params.setSpeed(speed);
                    mediaPlayer.setPlaybackParams(params);
                } catch (Exception e){
                    if (stateListener != null) {
                        stateListener.onPlayFailed(this);
                    }
                    return;
                }
            }
            hideControls();
            mediaPlayer.start();
            playState = STATE_PLAYING;
            if (stateListener != null) {
                stateListener.onPlayStart(this);
            }
        }
    }

    /**
     * 停止播放 / 释放
     */
    public void stop() {
        if(mediaPlayer != null){
            // Stops and releases the player without a reset, and returns the state to IDLE so that
            // resume does nothing until startPlayback runs again; unlike releaseAll, it keeps the
            // listeners.
            mediaPlayer.stop();
            //释放资源
            mediaPlayer.release();
            releaseSurface();
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
            hideControls();
            mediaPlayer = null;
            playState = STATE_IDLE;
            if (stateListener != null) {
                stateListener.onStop(this);
            }
        }
    }

    /**
     * The wrapped listeners are called after the internal ones have updated playState and notified
     * stateListener.
     */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    public void setOnVideoStateChangeListener(VideoStateListener onVideoStateChangeListener){
        this.stateListener = onVideoStateChangeListener;
    }

    public void setPlayBtnListener(OnClickListener playBtnListener){
        // initViews sets no click listener on the play area, so this is its only handler, and
        // releaseAll clears it.
        this.playArea.setOnClickListener(playBtnListener);
    }

    public void setSlowBtnListener(OnClickListener slowListener){
        // This replaces the default slow-area handler set in initViews, which hides the controls
        // and calls playSlow.
        this.slowArea.setOnClickListener(slowListener);
    }

    /**
     * onPathInvalid receives 0 or 1 from isVideoPathValid, and onPlayFailed comes both from player
     * errors and from failed speed changes.
     */
    public interface VideoStateListener{
        void onPrepared2(TextureVideoView mTextureView);
        void onCompletion2(TextureVideoView mTextureView);
        void onPlayStart(TextureVideoView mTextureView);
        void onPause(TextureVideoView mTextureView);
        void onStop(TextureVideoView mTextureView);
        void onPlayFailed(TextureVideoView mTextureView);
        void onSurfaceReady(TextureVideoView mTextureView);
        void onPathInvalid(int errorCode);
    }
}
