// Stand-in for JiaoZiVideoPlayer's JzvdStd: adds a poster ImageView (id "poster"), hidden while playing.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Adds only the poster, none of the start button, progress bar or other controls of the real
 * JzvdStd.
 */
public class JzvdStd extends Jzvd {
    public final ImageView posterImageView;

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        posterImageView = new ImageView(context);
        posterImageView.setId(getResources().getIdentifier("poster", "id", context.getPackageName()));
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onStatePlaying() {
        posterImageView.setVisibility(View.GONE);
    }

    @Override
    protected void onStateAutoComplete() {
        posterImageView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStateError() {
        posterImageView.setVisibility(View.VISIBLE);
    }
}
