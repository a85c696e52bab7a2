/*
 * Adapts a list of Mequiment items to list rows that show a signal-strength icon, the raw RSSI
 * number and the name. getView inflates a row only when no recycled view is passed in. It stores a
 * ButterKnife-bound ViewHolder in the view's tag, so recycled rows skip the id lookups.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvitec.ruht.R;
import com.obvitec.ruht.entity.Mequiment;

import java.util.List;

public class BraceletListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; a caller that changes the list must notify the adapter before
     * the rows update.
     */
    private List<Mequiment> mequiment;
    private LayoutInflater inflater;

    public BraceletListAdapter(List<Mequiment> mequiment, Context context) {
        this.mequiment = mequiment;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mequiment.size();
    }

    @Override
    public Object getItem(int position) {
        return mequiment.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an item's id changes when items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_bracelet, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Mequiment m = mequiment.get(position);
        int rssi = m.getRssi();
        // RSSI falls into one of four icons: below -80 shows level 0, -80 to -71 shows level 1,
        // -70 to -61 shows level 2, and -60 or higher shows level 3. For example, an RSSI of -75
        // picks level 1.
        if (rssi < -80) {
            viewHolder.ivSignal.setImageResource(R.drawable.xinhao_wifi_0);
        } else if (rssi >= -80 && rssi < -70) {
            viewHolder.ivSignal.setImageResource(R.drawable.xinhao_wifi_1);
        } else if (rssi >= -70 && rssi < -60) {
            viewHolder.ivSignal.setImageResource(R.drawable.xinhao_wifi_2);
        } else {
            viewHolder.ivSignal.setImageResource(R.drawable.xinhao_wifi_3);
        }
        viewHolder.tvRssi.setText(String.valueOf(rssi));
        viewHolder.tvName.setText(m.getName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_signal)
        ImageView ivSignal;
        @BindView(R.id.tv_rssi)
        TextView tvRssi;
        @BindView(R.id.tv_name)
        TextView tvName;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
