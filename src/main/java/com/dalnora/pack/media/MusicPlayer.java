/*
 * Plays one streamed audio URL at a time through a single MediaPlayer held by a shared instance.
 * play() releases any current player, creates a new one and starts it once asynchronous
 * preparation finishes. pause(), resume() and stop() act on the player only after preparation. The
 * paused flag lets a pause issued during preparation stop playback from starting.
 */
package com.dalnora.pack.media;

import android.media.MediaPlayer;

import com.appbox.baseutils.LogUtils;

/**
 * Streams the question's song clip. destroy() drops the shared instance; getInstance() then makes a new one.
 */
public class MusicPlayer {
    private static MusicPlayer instance;
    private MediaPlayer player;
    /**
     * True only between the prepared callback and the next stop() or release(); it guards the
     * calls that MediaPlayer rejects before preparation.
     */
    private boolean prepared;
    private boolean paused;

    public static synchronized MusicPlayer getInstance() {
        if (instance == null) {
            instance = new MusicPlayer();
        }
        return instance;
    }

    public void play(String url) {
        release();
        paused = false;
        try {
            MediaPlayer mp = new MediaPlayer();
            player = mp;
            mp.setOnPreparedListener(p -> {
                // A player that a later play() has released may still deliver its callback, and
                // comparing it with the current player drops that callback.
                if (p != player) {
                    return;
                }
                prepared = true;
                if (!paused) {
                    p.start();
                }
            });
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public void pause() {
        paused = true;
        try {
            if (player != null && prepared && player.isPlaying()) {
                player.pause();
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public void resume() {
        paused = false;
        try {
            // Before preparation this only clears paused, so the prepared callback starts playback
            // itself.
            if (player != null && prepared && !player.isPlaying()) {
                player.start();
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public void stop() {
        try {
            if (player != null && prepared) {
                player.stop();
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        // After stop() a fresh play() is needed, because resume() does nothing while prepared is
        // false.
        prepared = false;
    }

    public void release() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            player = null;
        }
        prepared = false;
    }

    public void destroy() {
        release();
        synchronized (MusicPlayer.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
