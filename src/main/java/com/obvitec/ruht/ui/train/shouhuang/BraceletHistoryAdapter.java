/*
 * Adapts a caller-owned list of BraceletHistory records to a RecyclerView, with one extra footer
 * position after the records once a footer view has been supplied. The position equal to the list
 * size is the footer; every lower position is a record row inflated from item_bracelet_history.
 * The list is held by reference, and the adapter has no method to add records, so the caller
 * changes the list and then notifies this adapter.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ui.train.shouhuang.entity.BraceletHistory;
import com.obvitec.ruht.utils.CompanyUtil;

import java.util.ArrayList;

/**
 * The bracelet's days, one row each (date, steps, distance, kcal), with the "load more" footer
 * after the last.
 */
public class BraceletHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private Context mContext;
    /**
     * The caller's list itself, not a copy; changes show up only after the caller notifies the
     * adapter.
     */
    private ArrayList<BraceletHistory> mData;
    /**
     * Null until addFooterView is called; while it is null, no footer position exists.
     */
    private View footerView;

    public BraceletHistoryAdapter(Context context, ArrayList<BraceletHistory> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Only stores the view and does not notify, so call it before the list is shown or notify
     * afterwards. A second call replaces the footer.
     */
    public void addFooterView(View view) {
        footerView = view;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 records and a footer, positions 0 to 2 are rows and 3 is the footer. Without a
        // footer the list size is never a valid position, so TYPE_FOOTER is never returned.
        return position == mData.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Five records give 6 items with a footer and 5 without one.
        return mData.size() + (footerView == null ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Wraps the single footer view in an anonymous subclass, since RecyclerView.ViewHolder
            // is abstract.
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bracelet_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder is not this ViewHolder type, so footer positions skip binding and keep
        // whatever the caller put in the view.
        if (holder instanceof ViewHolder) {
            BraceletHistory item = mData.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvDate.setText(item.getBuliddatetime());
            viewHolder.tvStep.setText(String.valueOf(item.getSteps()));
            // The distance text is produced by CompanyUtil.getKMOrMI from the record's mileage and
            // the adapter's context.
            viewHolder.tvDistance.setText(CompanyUtil.getKMOrMI(mContext, item.getMileage()));
            viewHolder.tvKcal.setText(String.valueOf(item.getKcal()));
        }
    }

    /**
     * Looks up the four text views once per inflated row, so binding a row does no further
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate;
        TextView tvStep;
        TextView tvDistance;
        TextView tvKcal;

        ViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_date);
            tvStep = view.findViewById(R.id.tv_step);
            tvDistance = view.findViewById(R.id.tv_distance);
            tvKcal = view.findViewById(R.id.tv_kcal);
        }
    }
}
