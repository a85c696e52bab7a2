/*
 * BaseAdapter that draws the caller's list of devices into grid cells. It reuses recycled cells.
 * Its flag field chooses browse or manage mode, and setFlag redraws every cell when the mode
 * changes.
 */
package com.obvitec.ruht.ui.me.equip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvitec.ruht.R;
import com.obvitec.ruht.ui.train.TrainUitls;

import java.util.ArrayList;

/**
 * Grid cells of my devices: the type's icon and the device's name. In manage mode (flag 1) a
 * selected cell is marked green.
 */
public class MyEquipAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so the caller's later edits appear after notifyDataSetChanged.
     */
    private ArrayList<MyEquiment> mData;
    /** 0 browse, 1 manage. */
    private int flag;

    public MyEquipAdapter(Context context, ArrayList<MyEquiment> data) {
        mContext = context;
        mData = data;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        // Redraws so each cell's background follows the new mode.
        notifyDataSetChanged();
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
        // The id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled cell is offered; attachToRoot is false because the
            // grid adds the view itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_equip, parent, false);
        }
        MyEquiment item = mData.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_equip)).setImageResource(TrainUitls.getEquimentIMG(item.getEquiment().getType()));
        ((TextView) convertView.findViewById(R.id.tv_equip_name)).setText(item.getEquiment().getName());
        // Set on every bind, transparent included, because a recycled cell may still be green from
        // another item. With flag 0 every cell is transparent, even when item.isFlag() is true.
        convertView.setBackgroundResource(flag == 1 && item.isFlag() ? R.color.text_green_61ba82 : R.color.transparent);
        return convertView;
    }
}
