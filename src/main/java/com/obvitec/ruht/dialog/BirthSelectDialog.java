/*
 * Shows a birthday selection dialog sized to the screen width less a margin, with its title and
 * month views linked so each follows the other. The constructor wires one caller-supplied listener
 * to the cancel and confirm texts and records today's date; show and dismiss then open and close
 * that same Dialog.
 */
package com.obvitec.ruht.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvitec.ruht.R;
import com.obvitec.ruht.utils.DensityUtil;
import com.obvitec.ruht.views.birthday.views.MonthView;
import com.obvitec.ruht.views.birthday.views.TitleView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BirthSelectDialog {
    public Dialog dialog;
    private Context mContext;
    private Activity activity;
    public ViewHolder holder;

    private int year;
    private int month;
    private int day;


    /**
     * The context must be an Activity: it is cast to one for the display size and the finishing
     * check, and any other context throws ClassCastException.
     */
    public BirthSelectDialog(final Context context, final View.OnClickListener onClickListener) {
        mContext = context;
        activity = (Activity) mContext;
        //定义Layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_birth_select, null);
        dialog = new Dialog(context, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manage = activity.getWindowManager();
        manage.getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the full screen less a margin from dip2px; for example, on a 1080-pixel-wide
        // screen where dip2px returns 120, the dialog is 960 pixels wide.
        lp.width = dm.widthPixels - DensityUtil.dip2px(mContext, 40);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        holder = new ViewHolder(view);

        // Both buttons share one listener, so the caller tells them apart by the clicked view.
        holder.tvCancel.setOnClickListener(onClickListener);
        holder.tvConfirm.setOnClickListener(onClickListener);

        // The title hears the month view's page and size changes, and the month view is the target
        // of the title's next and last month actions, which keeps both in step.
        holder.month.setOnPageChangeListener(holder.title);
        holder.month.setOnSizeChangedListener(holder.title);
        holder.title.setNextMonth(holder.month);
        holder.title.setLastMonth(holder.month);

        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        Date date = new Date();
        calendar.setTime(date);
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March is stored as 2.
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

    }

    public static class ViewHolder {
        @BindView(R.id.tv_select_data)
        public TextView tvSelectData;
        @BindView(R.id.title)
        public TitleView title;
        @BindView(R.id.month)
        public MonthView month;
        @BindView(R.id.tv_cancel)
        public TextView tvCancel;
        @BindView(R.id.tv_confirm)
        public TextView tvConfirm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void show() {
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Also runs while the activity finishes, so the dialog's window is removed during teardown.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
