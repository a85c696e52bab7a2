/*
 * Bottom popup for picking a target number, built from popup_set_target, with three DateWheelView
 * wheels held in a ViewHolder. The middle wheel gets an adapter built with minValue and maxValue,
 * plus the caller's label, starting item and selection listener. The two outer wheels get fixed
 * adapters and listeners that do nothing. showPopupWindow toggles the popup at the bottom of a
 * parent view, and getWeight reads the middle wheel's current item as text. The context passed in
 * must be an Activity, because it is cast to one.
 */
package com.obvitec.ruht.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.DateWheelView.DateWheelView;
import com.obvitec.ruht.views.DateWheelView.NumericWheelAdapter;
import com.obvitec.ruht.views.DateWheelView.OnItemSelectedListener;

/**
 * 设置目标
 *
 */

public class SetTargetPopupWindow extends PopupWindow {

    private Activity activity;
    private View contentView;

    public ViewHolder holder;

    int weight = 25;

    public SetTargetPopupWindow(final Context target, String labelString, int minValue, int maxValue, int currentNum, boolean isExhibit, OnItemSelectedListener onItemSelectedListener) {
        super(target);
        // The cast throws ClassCastException for a context that is not an Activity; the activity
        // is then used to read the display width.
        activity = (Activity) target;
        LayoutInflater inflater = (LayoutInflater) target.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_set_target, null);

        activity.getWindowManager().getDefaultDisplay().getHeight();
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();

        setContentView(contentView);
        // The popup spans the full display width and wraps its content height.
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.PopupAnimation);

        holder = new ViewHolder(contentView);

        holder.wvWeight1.setAdapter(new NumericWheelAdapter(1, 2));
        holder.wvWeight1.setLabel("");
        holder.wvWeight1.setCurrentItem(1);
        // Only this first wheel's cyclic setting follows isExhibit; the other two wheels are never
        // cyclic.
        holder.wvWeight1.setCyclic(isExhibit);
        holder.wvWeight1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });

        holder.wvWeight.setAdapter(new NumericWheelAdapter(minValue, maxValue));
        holder.wvWeight.setLabel(labelString);
        holder.wvWeight.setCurrentItem(currentNum);
        holder.wvWeight.setCyclic(false);
        holder.wvWeight.setOnItemSelectedListener(onItemSelectedListener);

        holder.wvWeight2.setAdapter(new NumericWheelAdapter(1, 2));
        holder.wvWeight2.setLabel("");
        holder.wvWeight2.setCurrentItem(1);
        holder.wvWeight2.setCyclic(false);
        holder.wvWeight2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
    }

    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // Toggles the popup: a hidden one is shown at the bottom of parent's window, and a visible
        // one is dismissed.
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public String getWeight() {
        // Returns the middle wheel's getCurrentItem as a decimal string; for example, 7 gives "7".
        StringBuffer sb = new StringBuffer();
        sb.append(holder.wvWeight.getCurrentItem());
        return sb.toString();
    }

    static class ViewHolder {
        @BindView(R.id.wv_weight1)
        DateWheelView wvWeight1;
        @BindView(R.id.wv_weight)
        DateWheelView wvWeight;
        @BindView(R.id.wv_weight2)
        DateWheelView wvWeight2;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
