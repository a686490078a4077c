/*
 * Turns each message entry into a slider_item row, passing the entry's head to ImageLoader for
 * ivHead and putting its text into tvMsg. Rows are created from the holder's binding and keep no
 * other state.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.databinding.SliderItemBinding;
import com.dalnora.pack.fragment.video.entity.ScrollMsgEntity;

import java.util.List;

/**
 * Rows of the scrolling news ticker; it keeps the caller's list, which the caller appends to and then notifies.
 */
public class SliderAdapter extends RecyclerView.Adapter<SliderAdapter.ViewHolder> {
    private Context mContext;
    private List<ScrollMsgEntity.DataBean.MsgListBean> mList;

    public SliderAdapter(Context mContext, List<ScrollMsgEntity.DataBean.MsgListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public SliderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context when none was supplied at construction.
        if (mContext == null) mContext = parent.getContext();
        SliderItemBinding binding = SliderItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new SliderAdapter.ViewHolder(binding.getRoot(), binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public SliderItemBinding binding;

        public ViewHolder(@NonNull View itemView, SliderItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SliderAdapter.ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, which reads this same
        // list.
        ScrollMsgEntity.DataBean.MsgListBean item = mList.get(position);
        ImageLoader.loadImage(holder.binding.ivHead, item.getHead());
        holder.binding.tvMsg.setText(item.getMsg());
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows for the adapter's whole lifetime, since no setter replaces
        // it.
        return mList == null ? 0 : mList.size();
    }
}
