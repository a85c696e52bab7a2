/*
 * BaseAdapter that turns each HistoryDetailItem into a row. It reuses recycled rows and fills the
 * time range and kcal text on every bind.
 */
package com.obvitec.ruht.ui.me.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvitec.ruht.R;
import com.obvitec.ruht.entity.HistoryDetailItem;

import java.util.ArrayList;

/**
 * One row per training record of the day: its start and finish time and its kcal. The list is the
 * fragment's own, so notifyDataSetChanged shows what it appended.
 */
public class HistoryDayAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<HistoryDetailItem> mData;

    public HistoryDayAdapter(Context context, ArrayList<HistoryDetailItem> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no row can be recycled; the list attaches it, hence false.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_history_day, parent, false);
        }
        HistoryDetailItem item = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_item_time)).setText(clock(item.getStartTime()) + " - " + clock(item.getFinishTIme()));
        ((TextView) convertView.findViewById(R.id.tv_item_kcal)).setText(item.getKcal() + mContext.getString(R.string.history_kcal));
        return convertView;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" shown as HH:mm.
     */
    private String clock(String time) {
        // Characters 11 to 15 of "yyyy-MM-dd HH:mm:ss" are HH:mm. A shorter string is shown whole,
        // and a null one becomes "null" through String.valueOf.
        return time != null && time.length() >= 16 ? time.substring(11, 16) : String.valueOf(time);
    }
}
