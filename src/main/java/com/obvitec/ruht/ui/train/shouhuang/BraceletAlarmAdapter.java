/*
 * Turns the caller's alarm list into rows that show each alarm's time as HH:MM plus an on or off
 * image. Taps on the row, the switch image and the delete image go to one OnItemClickListener
 * together with the row position. The list is the caller's own instance, so getCount and getView
 * read its current contents after notifyDataSetChanged. Rows are recycled: the ViewHolder is
 * stored in the view's tag on first inflation and read back on later calls.
 */
package com.obvitec.ruht.ui.train.shouhuang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvitec.ruht.R;

import java.util.List;

public class BraceletAlarmAdapter extends BaseAdapter {
    private Context mContext;
    private List<BraceletAlarm> mData;
    private LayoutInflater mInflater;

    private OnItemClickListener onItemClickListener;

    /**
     * May be left unset. Every click handler checks for null and then does nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BraceletAlarmAdapter(Context mContext, List<BraceletAlarm> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemOpenClick(View view, int position);

        void onItemDelClick(View view, int position);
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
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_bracelet_alarm, null);
            holder = new ViewHolder(convertView);
            // Keeping the holder in the tag lets a recycled convertView skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getMinute holds a total count of minutes, which is split here into hours and remaining
        // minutes. For example, 545 gives 9 and 5, which are padded below to 09:05.
        int minuter = mData.get(position).getMinute();
        int hour = minuter / 60;
        minuter = minuter % 60;
        boolean disabled;
        // A disabled value of 1 selects the on image below. Any other value selects the off image.
        if(mData.get(position).getDisabled() == 1){
            disabled = true;
        }else{
            disabled = false;
        }

        String hourStr;
        // Values under 10 get a leading zero so each part keeps two digits; for example, 0 becomes
        // 00.
        if(hour<10){
            hourStr = "0"+hour;
        }else{
            hourStr = ""+hour;
        }

        String minuterStr;
        if(minuter<10){
            minuterStr = "0"+minuter;
        }else{
            minuterStr = ""+minuter;
        }
        holder.tvName.setText(hourStr + ":" + minuterStr);
        if(disabled){
            holder.ivButton.setImageResource(R.mipmap.btn_bracelet_on);
        }else{
            holder.ivButton.setImageResource(R.mipmap.btn_bracelet_off);
        }

        // Listeners are set again on every call, because a recycled view still carries the
        // listeners of the position it showed before. Each new listener captures the current
        // position.
        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemDelClick(view, position);
                }
            }
        });

        holder.ivButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemOpenClick(view, position);
                }
            }
        });
        return convertView;
    }

    /**
     * The binding class assigns these fields directly, so their names and types must match it.
     */
    static class ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_button)
        ImageView ivButton;
        @BindView(R.id.ll_main)
        LinearLayout llMain;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
