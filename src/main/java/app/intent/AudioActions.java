/*
 * Gathers the intent action strings and extra keys used to drive audio playback, plus a few int
 * mode values; every member is a public static final constant.
 */
package app.intent;

/**
 * audio play control
 * */
public final class AudioActions {
    /**
     * extra for directing component to do audio control
     * */
    public static final String EXTRA_AUDIO_ENTRY = "extra_audio_entry";

    public static final String EXTRA_AUDIO_SPEED = "extra_audio_speed";

    public static final String EXTRA_AUDIO_LOUDNESS_ENHANCE = "extra_audio_loudness_enhance";

    /**
     * The percent key and EXTRA_SEEK_TO_MESC are separate strings, so a sender and its receiver
     * must use the same one for a seek target.
     */
    public static final String EXTRA_SEEK_TO_PERCENT = "extra_seek_to_percent";

    public static final String EXTRA_PLAY_BACK_MILLIS = "extra_play_back_millis";

    public static final String EXTRA_SEEK_TO_MESC = "extra_seek_to_mesc";

    public static final String EXTRA_IS_ANCHOR = "extra_is_anchor";

    /**
     * Every ACTION_ value shares one prefix and differs only in its suffix, so a new action needs
     * a suffix not already taken.
     */
    public static final String ACTION_MEDIA_START = "com.dorsara.global.audio.action_media_start";

    /**
     * 音频控制
     * */
    public static final String ACTION_MEDIA_PAUSE = "com.dorsara.global.audio.action_media_pause";

    public static final String ACTION_MEDIA_CONTINUE = "com.dorsara.global.audio.action_media_continue";

    /**
     * 拖动到某些位置
     * */
    public static final String ACTION_MEDIA_SEEK_TO = "com.dorsara.global.audio.action_media_seek_to";

    public static final String ACTION_MEDIA_SEEK_TO_PLAY = "com.dorsara.global.audio.action_media_seek_to_play";

    public static final String ACTION_MEDIA_FORWARD = "com.dorsara.global.audio.action_media_forward";

    public static final String ACTION_MEDIA_BACKWARD = "com.dorsara.global.audio.action_media_backward";

    public static final String ACTION_MEDIA_CHANGE_SPEED = "com.dorsara.global.audio.action_media_change_speed";

    public static final String ACTION_MEDIA_CHANGE_PLAY_MEDIA = "com.dorsara.global.audio.action_media_change_play_media";
    /**
     * MODE_1 and MODE_2 equal MODE_12 and MODE_22 (1 and 2), so code comparing the int alone
     * cannot tell the two pairs apart.
     */
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final String ACTION_MEDIA_COMPLETE = "com.dorsara.global.audio.action_media_complete";

    public static final int MODE_12 = 1;

    public static final int MODE_22 = 2;

}
