// Stand-in for JiaoZiVideoPlayer's JZMediaInterface: the engine a Jzvd drives.
package cn.jzvd;

import android.view.Surface;

public abstract class JZMediaInterface {
    public final Jzvd jzvd;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    public abstract void prepare();

    public abstract void pause();

    public abstract void release();

    public abstract void setSurface(Surface surface);
}
