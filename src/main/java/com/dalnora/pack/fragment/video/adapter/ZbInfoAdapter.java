/*
 * Binds a list of BgListBean items into RecyclerView rows, each showing a rounded cover image and,
 * depending on the item's status, either a locked hint or a select button and a video button. The
 * list is held by reference and read on every bind and count, so callers that change it must
 * notify the adapter for rows to match. Taps on the two buttons are forwarded by row position to
 * an ItemActionListener set through setOnItemClickListener. That listener may be set or replaced
 * at any time, because it is read when the tap happens, not when the row is bound.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.ZbInfoItemBinding;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.fragment.video.entity.PeopleInfoEntity;
import com.dalnora.pack.utils.TouchFeedback;

import java.util.List;

public class ZbInfoAdapter extends RecyclerView.Adapter<ZbInfoAdapter.ViewHolder>{
    private Context mContext;
    private List<PeopleInfoEntity.DataBean.BgListBean> mList;

    /**
     * The context may be null here; onCreateViewHolder then takes the parent's context the first
     * time a row is inflated and keeps it for later rows.
     */
    public ZbInfoAdapter(Context mContext, List<PeopleInfoEntity.DataBean.BgListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    private ZbInfoAdapter.ItemActionListener onItemClickListener;

    public void setOnItemClickListener(ZbInfoAdapter.ItemActionListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ZbInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(mContext == null) mContext = parent.getContext();
        // Passing false for attachToParent leaves attaching to RecyclerView; attaching here as
        // well would make RecyclerView throw when it adds a view that already has a parent.
        ZbInfoItemBinding binding = ZbInfoItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ZbInfoAdapter.ViewHolder(binding.getRoot(), binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ZbInfoItemBinding binding;

        public ViewHolder(@NonNull View itemView, ZbInfoItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ZbInfoAdapter.ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so a null mList gives zero rows
        // and never reaches this get.
        PeopleInfoEntity.DataBean.BgListBean item = mList.get(position);
        ImageLoader.loadRounded(holder.binding.ivAvatar, item.getCover(), 70);
        // Each branch sets the visibility of all three views and rlLay's listener, because recycled
        // holders keep the state of the row they showed before.
        if(item.getStatus() == 0){//status：0未解锁、1解锁了可选未选、2解锁了可选已选
            holder.binding.ivVideo.setVisibility(View.GONE);
            holder.binding.ivBtn.setVisibility(View.GONE);
            holder.binding.tvToast.setVisibility(View.VISIBLE);
            // The row shows the toast text parsed as HTML, while a tap anywhere on rlLay passes
            // item.getToast() unchanged to CommonDialogs.showToast.
            holder.binding.tvToast.setText(Html.fromHtml(item.getToast()));
            holder.binding.rlLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialogs.showToast(item.getToast());
                }
            });
        }else{
            holder.binding.tvToast.setVisibility(View.GONE);
            holder.binding.rlLay.setOnClickListener(null);
            holder.binding.ivBtn.setVisibility(View.VISIBLE);
            holder.binding.ivVideo.setVisibility(View.VISIBLE);
            // Any non-zero status other than 2, including 1 and any value outside the listed ones,
            // falls through to the unselected images below.
            if(item.getStatus() == 2){
                holder.binding.ivBtn.setImageResource(R.drawable.zb_select_ing);
                holder.binding.ivVideo.setImageResource(R.drawable.zb_video_select_ing);

            } else {
                holder.binding.ivBtn.setImageResource(R.drawable.zb_select);
                holder.binding.ivVideo.setImageResource(R.drawable.zb_video_select);
            }
        }
        TouchFeedback.attachTouchFeedback(holder.binding.ivBtn);
        // The click handler captures the position from this bind, so a row that moves without
        // being rebound reports its old index. This listener and the video one are set for every
        // status, but in status 0 both views are GONE and cannot be tapped.
        holder.binding.ivBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onSelectClick(position);
                }
            }
        });
        TouchFeedback.attachTouchFeedback(holder.binding.ivVideo);
        holder.binding.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.onVideoClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps RecyclerView from calling onBindViewHolder at all.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Both callbacks get the adapter position of the tapped row: onVideoClick comes from ivVideo
     * and onSelectClick comes from ivBtn.
     */
    public interface ItemActionListener {
        void onVideoClick(int position);

        void onSelectClick(int position);
    }
}
