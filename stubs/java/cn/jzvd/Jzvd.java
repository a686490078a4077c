// Stand-in for JiaoZiVideoPlayer's Jzvd: a TextureView player driving the engine class given to setUp; one plays at a time.
package cn.jzvd;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static Jzvd current;
    public JZDataSource jzDataSource;
    public JZMediaInterface mediaInterface;
    Surface surface;
    private Class<?> mediaInterfaceClass;

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The screen argument is ignored in this stub, whereas JiaoZiVideoPlayer uses it to put the
     * player in normal or full-screen mode.
     */
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        this.jzDataSource = jzDataSource;
        this.mediaInterfaceClass = mediaInterfaceClass;
    }

    public void startVideo() {
        if (current != null) {
            current.releaseMedia();
        }
        current = this;
        try {
            mediaInterface = (JZMediaInterface) mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        mediaInterface.prepare();
    }

    /**
     * seekToInAdvance is ignored here, so the new URL plays from its start; JiaoZiVideoPlayer
     * seeks to that position once the new source is prepared.
     */
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        this.jzDataSource = jzDataSource;
        startVideo();
    }

    public static void goOnPlayOnPause() {
        if (current != null && current.mediaInterface != null) {
            current.mediaInterface.pause();
        }
    }

    private void releaseMedia() {
        if (mediaInterface != null) {
            mediaInterface.release();
            mediaInterface = null;
        }
        if (current == this) {
            current = null;
        }
    }

    protected void onStatePlaying() {
    }

    protected void onStateAutoComplete() {
    }

    protected void onStateError() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseMedia();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaInterface != null) {
            mediaInterface.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surface = null;
        if (mediaInterface != null) {
            mediaInterface.setSurface(null);
        }
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
