/*
 * Popup window that shows two WheelView selectors and a confirm TextView from
 * popup_user_info_select, with the second wheel forced visible. The constructor inflates the
 * layout, binds the public view fields through ButterKnife, and sets size, focus and animation. It
 * also stores itself in the static instance field, so other code can reach the most recently
 * created popup. On dismiss, the host activity's window alpha is set back to 1 through
 * backgroundAlpha.
 */
package com.obvitec.ruht.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvitec.ruht.R;
import com.obvitec.ruht.views.WheelView;

/**
 * 个人资料选择
 *
 */

public class PopupUserInfoAddressSelect extends PopupWindow {

    public Context context;

    LayoutInflater mInflater;
    public View mView;

    @BindView(R.id.wv_select)
    public WheelView wvSelect;

    @BindView(R.id.wv_select2)
    public WheelView wvSelect2;

    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;

    /**
     * Each construction overwrites this field, so it holds whichever popup was created last.
     */
    public static PopupUserInfoAddressSelect instance;

    public Activity activity;

    public PopupUserInfoAddressSelect(final Activity context, int width, int height) {
        super(width, height);
        this.context = context;
        this.activity = context;
        instance = this;
        mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mInflater.inflate(R.layout.popup_user_info_select, null);
        ButterKnife.bind(this, mView);
        wvSelect2.setVisibility(View.VISIBLE);
        setContentView(mView);
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.popwin_anim_style);
        // A fully transparent drawable is set as the background, so only the inflated layout is
        // drawn.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1f);
            }
        });
    }

    /**
     * Writes bgAlpha into the activity window's attributes and adds FLAG_DIM_BEHIND; the change
     * takes effect only after setAttributes writes the modified copy back.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

}
