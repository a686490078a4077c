/*
 * Feeds a list of BgListBean entries into people_info_item rows for a RecyclerView. Each row shows
 * the head image, name and description, then either an HTML toast or a select icon depending on
 * the entry's status. Taps on the row layout go to one optional listener with the row position, so
 * the caller decides what a selection does.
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
import com.dalnora.pack.databinding.PeopleInfoItemBinding;
import com.dalnora.pack.fragment.video.entity.PeopleInfoEntity;
import com.dalnora.pack.utils.TouchFeedback;

import java.util.List;

public class PeopleInfoAdapter extends RecyclerView.Adapter<PeopleInfoAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference as passed; changes to it show only after the caller notifies the adapter.
     */
    private List<PeopleInfoEntity.DataBean.BgListBean> mList;
    private PeopleInfoAdapter.OnItemClickListener onItemClickListener;

    public PeopleInfoAdapter(Context mContext, List<PeopleInfoEntity.DataBean.BgListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(PeopleInfoAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public PeopleInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the constructor got null, so inflation always
        // has a context.
        if (mContext == null) mContext = parent.getContext();
        PeopleInfoItemBinding binding = PeopleInfoItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PeopleInfoAdapter.ViewHolder(binding.getRoot(), binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public PeopleInfoItemBinding binding;

        public ViewHolder(@NonNull View itemView, PeopleInfoItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PeopleInfoAdapter.ViewHolder holder, int position) {
        PeopleInfoEntity.DataBean.BgListBean item = mList.get(position);
        ImageLoader.loadImage(holder.binding.ivHead, item.getHead());
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvDesc.setText(item.getDescription());
        // Both branches set the visibility of both views because holders are recycled; leaving one
        // unset would carry state over from a previous row.
        if (item.getStatus() == 0) {//status：0未解锁、1解锁了可选未选、2解锁了可选已选
            holder.binding.ivBtn.setVisibility(View.GONE);
            holder.binding.tvToast.setVisibility(View.VISIBLE);
            holder.binding.tvToast.setText(Html.fromHtml(item.getToast()));
        } else {
            holder.binding.tvToast.setVisibility(View.GONE);
            holder.binding.ivBtn.setVisibility(View.VISIBLE);
            // Status 2 shows zb_select_ing, while 1 and any other nonzero value fall to zb_select.
            holder.binding.ivBtn.setImageResource(item.getStatus() == 2 ? R.drawable.zb_select_ing : R.drawable.zb_select);
        }
        TouchFeedback.attachTouchFeedback(holder.binding.rlLay);
        holder.binding.rlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
