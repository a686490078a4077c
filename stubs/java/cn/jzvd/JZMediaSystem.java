// Stand-in for JiaoZiVideoPlayer's JZMediaSystem: android.media.MediaPlayer, URL host mapped as in RetrofitHttpManager.
package cn.jzvd;

import android.media.MediaPlayer;
import android.view.Surface;

import com.appbox.retrofithttp.RetrofitHttpManager;

/**
 * Runs prepare, pause and release on the calling thread, whereas JiaoZiVideoPlayer's JZMediaSystem
 * hands them to its own handler thread.
 */
public class JZMediaSystem extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public MediaPlayer mediaPlayer;

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(jzvd.jzDataSource.looping);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(RetrofitHttpManager.mapUrl(String.valueOf(jzvd.jzDataSource.getCurrentUrl())));
            if (jzvd.surface != null) {
                mediaPlayer.setSurface(jzvd.surface);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            jzvd.onStateError();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        jzvd.onStatePlaying();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        jzvd.onStateAutoComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        jzvd.onStateError();
        return true;
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }
}
