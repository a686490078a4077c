/*
 * Shows a list of withdrawal records as RecyclerView rows through the RedRecordItemBinding view
 * binding. The caller hands over the list at construction. onCreateViewHolder inflates one binding
 * per row and the holder keeps it. onBindViewHolder then fills the amount, time and status text
 * from the record at that position.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.databinding.RedRecordItemBinding;
import com.dalnora.pack.fragment.withdraw.entry.RedRecordEntity;
import com.dalnora.pack.utils.DecimalFormatUtils;

import java.util.List;

public class RedRecordAdapter extends RecyclerView.Adapter<RedRecordAdapter.ViewHolder> {
    /**
     * May be null at construction; the first onCreateViewHolder call then falls back to the
     * parent's context.
     */
    private Context mContext;
    private List<RedRecordEntity.DataBean.RecordsBean> mList;

    public RedRecordAdapter(Context context, List<RedRecordEntity.DataBean.RecordsBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public RedRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        RedRecordItemBinding binding = RedRecordItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RedRecordAdapter.ViewHolder holder, int position) {
        final RedRecordEntity.DataBean.RecordsBean mEntity = mList.get(position);
        // The amount goes to DecimalFormatUtils.formatScale with scale 2, and 元 is appended to the
        // result.
        holder.binding.tvAmount.setText(DecimalFormatUtils.formatScale(mEntity.getAmount(), 2) + "元");
        holder.binding.tvTime.setText(mEntity.getCreate_time());
        holder.binding.tvStatus.setText(mEntity.getStatus_dec());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached and never
        // dereferences it.
        return mList == null ? 0 : mList.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public RedRecordItemBinding binding;

        public ViewHolder(@NonNull View itemView, RedRecordItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
