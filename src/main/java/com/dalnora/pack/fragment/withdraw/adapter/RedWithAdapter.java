/*
 * Binds a list of withdrawal-option entries into card rows of a RecyclerView. For each row,
 * onBindViewHolder picks font sizes from the size of the rate and amount, then picks a background
 * and text colors from the entry's status (0, 2 or anything else). A click shows a toast that
 * depends on that same status. The adapter reads the list it was given on each bind and count
 * call, so changes to that list show after a notify call.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.RedWithItemBinding;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.fragment.withdraw.entry.RedPageEntity;
import com.dalnora.pack.utils.DecimalFormatUtils;
import com.dalnora.pack.utils.TouchFeedback;

import java.util.List;

public class RedWithAdapter extends RecyclerView.Adapter<RedWithAdapter.ViewHolder> {
    /**
     * May be null when passed to the constructor; onCreateViewHolder then takes it from the parent
     * the first time a row is created.
     */
    private Context mContext;
    /**
     * Kept by reference, not copied; a null list is allowed and makes getItemCount return 0.
     */
    private List<RedPageEntity.DataBean.ExtractListBean> mList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

    }

    public RedWithAdapter(Context context, List<RedPageEntity.DataBean.ExtractListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RedWithAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        RedWithItemBinding binding = RedWithItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RedWithAdapter.ViewHolder holder, int position) {
        // Captured as final so the click listener below reads the entry bound here; the listener
        // is replaced on every bind, so a recycled row never keeps an older entry.
        final RedPageEntity.DataBean.ExtractListBean mEntity = mList.get(position);

        // Bounds are exclusive: a rate of 12000 gets size 22, 5000 gets 25, and exactly 9999 still
        // gets 25. Every branch sets a size, so a recycled row never keeps a size from its
        // previous entry.
        if (mEntity.getExtract_rate() > 9999) {
            holder.binding.tvRate.setTextSize(22);
        } else if (mEntity.getExtract_rate() > 999) {
            holder.binding.tvRate.setTextSize(25);
        } else {
            holder.binding.tvRate.setTextSize(28);
        }

        // Above 9999, tvCash becomes INVISIBLE, which keeps its layout space, and tvCash2 shows
        // instead. Both views get the same text below, so either one can be shown.
        if (mEntity.getCan_extract_amount() > 9999) {
            holder.binding.tvCash.setVisibility(View.INVISIBLE);
            holder.binding.tvCash2.setVisibility(View.VISIBLE);
            holder.binding.tvCash.setTextSize(10);
        } else if (mEntity.getCan_extract_amount() > 999) {
            holder.binding.tvCash.setVisibility(View.VISIBLE);
            holder.binding.tvCash2.setVisibility(View.GONE);
            holder.binding.tvCash.setTextSize(12);
        } else {
            holder.binding.tvCash.setVisibility(View.VISIBLE);
            holder.binding.tvCash2.setVisibility(View.GONE);
            holder.binding.tvCash.setTextSize(14);
        }

        holder.binding.tvRate.setText(DecimalFormatUtils.formatRaw(mEntity.getExtract_rate()) + "倍");
        holder.binding.tvGameLevel.setText("猜对" + mEntity.getMark() + "首");
        // The amount is formatted with a scale of 3.
        holder.binding.tvCash.setText(DecimalFormatUtils.formatScale(mEntity.getCan_extract_amount(),3));
        holder.binding.tvCash2.setText(DecimalFormatUtils.formatScale(mEntity.getCan_extract_amount(),3));

        // Each branch sets the same group of views, so a recycled row is fully restyled. Status 2
        // shows tvGameMax, and any status other than 0 or 2 shows rlGameLevel. Status 0 hides
        // both.
        if(mEntity.getStatus() == 0){
            holder.binding.ivBg.setBackgroundResource(R.drawable.red_with_gray_item_bg);
            holder.binding.tvGameMax.setVisibility(View.GONE);
            holder.binding.rlGameLevel.setVisibility(View.GONE);
            holder.binding.tvRate.setTextColor(Color.parseColor("#8E8E8E"));
            holder.binding.tvDz.setTextColor(Color.parseColor("#949494"));
            holder.binding.tvCash.setTextColor(Color.parseColor("#949494"));
            holder.binding.tvYuan.setTextColor(Color.parseColor("#949494"));

        }else if(mEntity.getStatus() == 2){
            holder.binding.ivBg.setBackgroundResource(R.drawable.red_with_select_item_bg);
            holder.binding.tvGameMax.setVisibility(View.VISIBLE);
            holder.binding.rlGameLevel.setVisibility(View.GONE);
            holder.binding.tvRate.setTextColor(Color.parseColor("#FFFFFF"));
            holder.binding.tvDz.setTextColor(Color.parseColor("#FF9FA8"));
            holder.binding.tvCash.setTextColor(Color.parseColor("#FFE88A"));
            holder.binding.tvYuan.setTextColor(Color.parseColor("#FF9FA8"));

        }else {
            holder.binding.ivBg.setBackgroundResource(R.drawable.red_with_item_bg);
            holder.binding.tvGameMax.setVisibility(View.GONE);
            holder.binding.rlGameLevel.setVisibility(View.VISIBLE);
            holder.binding.tvRate.setTextColor(Color.parseColor("#5A71A0"));
            holder.binding.tvDz.setTextColor(Color.parseColor("#8395C4"));
            holder.binding.tvCash.setTextColor(Color.parseColor("#E7F0F9"));
            holder.binding.tvYuan.setTextColor(Color.parseColor("#8395C4"));
        }

        // Runs on every bind, including for recycled rows.
        TouchFeedback.attachTouchFeedback(holder.binding.rlLay);
        holder.binding.rlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 shows a fixed message, and status 1 shows the entry's own dec text.
                // Status 2 and any other value do nothing on click.
                if (mEntity.getStatus() == 0) {
                    CommonDialogs.showToast("此比例较低，已为您选择当前最高比例");
                }else if (mEntity.getStatus() == 1){
                    CommonDialogs.showToast(mEntity.getDec());
                }
            }
        });
    }

    private static boolean isPointInsideView(float x, float y, View view) {
        return (x >= 0 && y >= 0 &&
                x <= view.getWidth() && y <= view.getHeight());
    }

    // Index of the last item with status 2, or -1 when there is no list
    private int getLastSelectedPosition() {
        if (mList == null) {
            return -1;
        }
        // Starts at 0, so a list with no status-2 entry, or an empty list, returns 0 rather than
        // -1. A later match overwrites an earlier one: statuses [2, 0, 2] give 2.
        int pos = 0;
        for (int index = 0; index < mList.size(); index++) {
            if (mList.get(index).getStatus() == 2) {
                pos = index;
            }
        }
        return pos;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated item binding so onBindViewHolder can reach each view without a
         * findViewById call.
         */
        public RedWithItemBinding binding;

        public ViewHolder(@NonNull View itemView, RedWithItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
