/*
 * Wraps one Android MediaPlayer at a time. setDataSource replaces any earlier player, and
 * playOrPause then prepares it asynchronously, starts it, pauses it or resumes it. The player's
 * listeners move the state and report to the Callback. Together, state and prepared decide each
 * step, while lastPosition keeps the spot where audio was paused or stopped. While audio plays,
 * the screen is kept on through the window's flags, but only when both a window and an activity
 * are set.
 */
package com.huawei.works.publicaccount.common.utils;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;

/**
 * Plays one audio message at a time on the Android media player. Times are in milliseconds.
 * {@link #getState()}: 0 playing, 1 paused, 2 preparing, 3 stopped, 4 idle.
 */
public class AudioPlayer {
    public static final int STATE_PLAYING = 0;
    public static final int STATE_PAUSED = 1;
    public static final int STATE_PREPARING = 2;
    public static final int STATE_STOPPED = 3;
    public static final int STATE_IDLE = 4;

    /**
     * What the player reports to the screen.
     */
    public interface Callback {
        void onStartPrepare();

        void onPrepared(int duration);

        void onMediaStart();

        void onMediaPause();

        void onCompletion();

        void onError();

        void onLoading();

        void onLoadingOver();
    }

    private final Activity activity;
    private MediaPlayer mediaPlayer;
    private Callback callback;
    private Window window;
    /**
     * Starts idle; a source set without error is idle again, while a failed source or a failed
     * preparation leaves it stopped.
     */
    private int state = STATE_IDLE;
    /**
     * True only between the prepared callback and a stop, error, reset or release; seeking and
     * position reads are ignored while it is false.
     */
    private boolean prepared;
    private int lastPosition;

    public AudioPlayer(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The window is kept awake while audio plays.
     */
    public void setWindow(Window window) {
        this.window = window;
    }

    public void setDataSource(String url) {
        // Releasing first means only one native player is held at a time.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (callback != null) {
                callback.onLoadingOver();
                callback.onPrepared(mp.getDuration());
            }
            // Playback starts by itself only if the state is still preparing; a stop during
            // loading changes the state, so the prepared audio then waits for the next
            // playOrPause.
            if (state == STATE_PREPARING) {
                start();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            state = STATE_STOPPED;
            // The resume spot goes back to 0, and since prepared stays true the next playOrPause
            // starts the finished audio again at once.
            lastPosition = 0;
            keepAwake(false);
            if (callback != null) {
                callback.onCompletion();
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            state = STATE_STOPPED;
            prepared = false;
            keepAwake(false);
            if (callback != null) {
                callback.onError();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            // A new source stays idle and unprepared until the first playOrPause prepares it.
            state = STATE_IDLE;
        } catch (IOException | RuntimeException e) {
            LogUtils2.error("AudioPlayer", "bad audio source");
            state = STATE_STOPPED;
            if (callback != null) {
                callback.onError();
            }
        }
    }

    /**
     * Starts (preparing first), pauses or resumes the current audio.
     */
    public void playOrPause() {
        if (mediaPlayer == null) {
            return;
        }
        // Playing pauses and keeps the spot. Prepared but not playing (paused, or finished) starts
        // at once. Otherwise preparation begins, unless it is already running, so a second tap
        // while loading does nothing.
        if (state == STATE_PLAYING) {
            mediaPlayer.pause();
            lastPosition = getCurrentPosition();
            state = STATE_PAUSED;
            keepAwake(false);
            if (callback != null) {
                callback.onMediaPause();
            }
        } else if (prepared) {
            start();
        } else if (state != STATE_PREPARING) {
            state = STATE_PREPARING;
            if (callback != null) {
                callback.onStartPrepare();
                callback.onLoading();
            }
            try {
                // prepareAsync returns at once and the prepared listener set in setDataSource
                // finishes the start; a player in the wrong state throws here, which is reported
                // as a load end and an error.
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                LogUtils2.error("AudioPlayer", "audio not ready to prepare");
                state = STATE_STOPPED;
                if (callback != null) {
                    callback.onLoadingOver();
                    callback.onError();
                }
            }
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            playOrPause();
        }
    }

    private void start() {
        mediaPlayer.start();
        state = STATE_PLAYING;
        keepAwake(true);
        if (callback != null) {
            callback.onMediaStart();
        }
    }

    /**
     * Stops the audio; {@code notify} reports it as a pause.
     */
    public void stop(boolean notify) {
        // MediaPlayer.stop is only called on a prepared player, and the spot is read first because
        // getCurrentPosition gives 0 once prepared is cleared.
        if (mediaPlayer != null && prepared) {
            lastPosition = getCurrentPosition();
            mediaPlayer.stop();
        }
        // Clearing prepared makes the next playOrPause prepare again, as a stopped MediaPlayer
        // must be prepared before it can start.
        prepared = false;
        state = STATE_STOPPED;
        keepAwake(false);
        if (notify && callback != null) {
            callback.onMediaPause();
        }
    }

    public void seekTo(int millis) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo(millis);
        }
    }

    public int getCurrentPosition() {
        // Gives 0 with no player or before preparation, so a stop during loading leaves
        // lastPosition unchanged.
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /**
     * @return where the audio stood when it was last paused or stopped
     */
    public int getLastPosition() {
        return lastPosition;
    }

    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isStopped() {
        return state == STATE_STOPPED || state == STATE_IDLE;
    }

    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        prepared = false;
        state = STATE_IDLE;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        state = STATE_IDLE;
        // Also clears the screen-on flag, so releasing during playback lets the screen sleep
        // again.
        keepAwake(false);
    }

    private void keepAwake(boolean awake) {
        // Without both a window and an activity the screen-on flag is never touched.
        if (window == null || activity == null) {
            return;
        }
        if (awake) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
