package com.obvitec.ruht.ui.train.racecar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvitec.ruht.R;
import com.obvitec.ruht.entity.Mequiment;

import java.util.ArrayList;

/**
 * 赛车列表: one row per race bike found, with its name and signal strength. It keeps the caller's
 * list, so changes to that list need notifyDataSetChanged.
 */
public class RacecarAdapter extends BaseAdapter {

    private ArrayList<Mequiment> mData;
    private LayoutInflater inflater;

    public RacecarAdapter(Context context, ArrayList<Mequiment> data) {
        this.mData = data;
        inflater = LayoutInflater.from(context);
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
            convertView = inflater.inflate(R.layout.item_racecar, parent, false);
        }
        Mequiment m = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(m.getName());
        ((TextView) convertView.findViewById(R.id.tv_rssi)).setText(String.valueOf(m.getRssi()));
        return convertView;
    }
}
