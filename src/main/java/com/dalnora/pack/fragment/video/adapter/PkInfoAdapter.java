/*
 * Fills a RecyclerView with one row per RankInfoBean in a ranking. Each row shows a name, a level
 * count out of the needed levels, an avatar, and a looping Lottie progress animation whose bottom
 * margin follows the level share. The list and a finish flag come in through the constructor.
 * onCreateViewHolder inflates PkInfoItemBinding into the inner ViewHolder, and onBindViewHolder
 * writes the bean at that position into the binding.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieDrawable;
import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.PkInfoItemBinding;
import com.dalnora.pack.fragment.video.entity.RankInfoBean;
import com.dalnora.pack.u3b94.u3b94_2;
import com.dalnora.pack.utils.DisplayUtils;
import com.dalnora.pack.utils.TimeUtils;

import java.util.List;

public class PkInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<RankInfoBean> list;
    /**
     * Fixed at construction; when true each row shows the formatted game_time_min, otherwise the
     * time view is hidden.
     */
    private boolean isFinish = false;

    /**
     * Keeps the caller's list reference, which may be null; getItemCount then reports zero.
     */
    public PkInfoAdapter(Context context, List<RankInfoBean> list, boolean isFinish) {
        this.mContext = context;
        this.list = list;
        this.isFinish = isFinish;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        PkInfoItemBinding pkItemBinding = PkInfoItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(pkItemBinding.getRoot(), pkItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns without binding on an empty list or an out-of-range position, leaving a recycled
        // row with whatever it last showed.
        if (list == null || list.size() == 0)
            return;
        if (position < 0 || position >= list.size())
            return;

        u3b94_2.init();

        final RankInfoBean rankInfoBean = list.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        // 更新数据
        if (rankInfoBean.getCurrent_user()) {
            viewHolder.binding.tvName.textView.setTextColor(Color.parseColor("#C34900"));
            viewHolder.binding.ivNameBg.setBackgroundResource(R.drawable.pk_item_name_bg);
        } else {
            viewHolder.binding.tvName.textView.setTextColor(Color.parseColor("#00A910"));
            viewHolder.binding.ivNameBg.setBackgroundResource(R.drawable.pk_item_name_bg2);
        }

        // Runs on every bind, so a rebound row restarts the looping animation at 0.6x speed.
        viewHolder.binding.lottieProgress.setImageAssetsFolder("images_pk_progress");
        viewHolder.binding.lottieProgress.setAnimation("data_pk_progress.json");
        viewHolder.binding.lottieProgress.setRepeatCount(LottieDrawable.INFINITE);
        viewHolder.binding.lottieProgress.setRepeatMode(LottieDrawable.RESTART);
        viewHolder.binding.lottieProgress.playAnimation();
        viewHolder.binding.lottieProgress.setSpeed(0.6f);

        // Multiplied before the integer division, so a full level reaches the top; need_game_level
        // must be nonzero. With need 5: level 3 gives 313*3/5-313 = -126dp, and level 5 gives 0.
        int progressHeight = 313 * rankInfoBean.getGame_level() / rankInfoBean.getNeed_game_level();

        // Shift the progress animation by the share of levels reached out of a 313dp track
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.binding.lottieProgress.getLayoutParams();
        // A negative margin pushes the animation below the row's bottom edge; a full level gives a
        // margin of zero.
        layoutParams.bottomMargin = DisplayUtils.dpToPx(mContext, progressHeight - 313);
        viewHolder.binding.lottieProgress.setLayoutParams(layoutParams);

        viewHolder.binding.tvName.setText(" " + rankInfoBean.getName() + " ");
        viewHolder.binding.tvPro.setText(" " + rankInfoBean.getGame_level() + "/" + rankInfoBean.getNeed_game_level() + " ");

        ImageLoader.loadWithPlaceholder(viewHolder.binding.ivHead, rankInfoBean.getHead(), R.drawable.small_logo);

        if (isFinish){
            viewHolder.binding.tvTime.setVisibility(View.VISIBLE);
            viewHolder.binding.tvTime.setText(TimeUtils.formatTime(rankInfoBean.getGame_time_min()));
        }else {
            viewHolder.binding.tvTime.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The cast in onBindViewHolder relies on every holder coming from onCreateViewHolder as this
     * type.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public PkInfoItemBinding binding;

        public ViewHolder(View itemView, PkInfoItemBinding pkItemBinding) {
            super(itemView);
            this.binding = pkItemBinding;
        }
    }
}
