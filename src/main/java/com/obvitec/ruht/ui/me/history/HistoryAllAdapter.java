/*
 * RecyclerView adapter over the caller's list of HistoryAllItem, with an optional footer view.
 * Positions below the list size show training rows. When a footer is set, one more position
 * follows and shows it.
 */
package com.obvitec.ruht.ui.me.history;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvitec.ruht.R;

import java.util.ArrayList;

/**
 * One row per training day of the range (its date, kcal and minutes), then the footer that shows
 * whether more pages are loading.
 */
public class HistoryAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private Context mContext;
    private ArrayList<HistoryAllItem> mData;
    /**
     * Null means no footer row; addFooterView sets it.
     */
    private View footerView;

    public HistoryAllAdapter(Context context, ArrayList<HistoryAllItem> data) {
        mContext = context;
        mData = data;
    }

    public void addFooterView(View view) {
        footerView = view;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, positions 0 to 2 are rows and position 3 is the footer.
        return position < mData.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        // The footer adds one to the count only once addFooterView has been called.
        return mData.size() + (footerView == null ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer holder wraps the footer view itself rather than an inflated layout. The
        // anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        View view = viewType == TYPE_FOOTER ? footerView
                : LayoutInflater.from(mContext).inflate(R.layout.item_history_all, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // The footer view is shown as given; there is nothing to bind.
            return;
        }
        HistoryAllItem item = mData.get(position);
        String day = item.getLasttraindate();
        ((TextView) holder.itemView.findViewById(R.id.tv_item_date)).setText(day != null && day.length() > 10 ? day.substring(0, 10) : day);
        ((TextView) holder.itemView.findViewById(R.id.tv_item_kcal)).setText(item.getTrainkcal() + mContext.getString(R.string.history_kcal));
        ((TextView) holder.itemView.findViewById(R.id.tv_item_minutes)).setText(item.getTrainminutes() + mContext.getString(R.string.history_minutes));
    }
}
