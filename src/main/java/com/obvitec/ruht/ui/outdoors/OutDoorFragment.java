/*
 * Shows an outdoor-activity chooser with three options and a go button. The chosen option is kept
 * as position 1, 2 or 3. reset greys all three options and then highlights the one matching
 * position. The go button starts NewRunActivity with that number. onCreateView binds the views
 * through Butter Knife before running the BaseFragment setup hooks, and onDestroyView releases the
 * binding and the static instance.
 */
package com.obvitec.ruht.ui.outdoors;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseFragment;

public class OutDoorFragment extends BaseFragment {


    /**
     * Reassigned on every onCreateView; cleared in onDestroyView.
     */
    public static OutDoorFragment instance;
    /**
     * Returned by ButterKnife.bind. It must be kept so onDestroyView can detach listeners and null
     * the view fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.iv_outdoor_run)
    ImageView ivOutdoorRun;
    @BindView(R.id.tv_outdoor_run)
    TextView tvOutdoorRun;
    @BindView(R.id.ll_outdoor_run)
    LinearLayout llOutdoorRun;
    @BindView(R.id.iv_outdoor_jianzou)
    ImageView ivOutdoorJianzou;
    @BindView(R.id.tv_outdoor_jianzou)
    TextView tvOutdoorJianzou;
    @BindView(R.id.ll_outdoor_jianzou)
    LinearLayout llOutdoorJianzou;
    @BindView(R.id.iv_outdoor_qixing)
    ImageView ivOutdoorQixing;
    @BindView(R.id.tv_outdoor_qixing)
    TextView tvOutdoorQixing;
    @BindView(R.id.ll_outdoor_qixing)
    LinearLayout llOutdoorQixing;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.rl_go)
    RelativeLayout rlGo;
    public static final String TAG = "OutDoorFragment";

    /**
     * Selected option: 1, 2 or 3, starting at 1. It is a fragment field, so it survives a view
     * being destroyed and recreated, and initUI re-applies it to the new views.
     */
    private int position = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_outdoor, container, false);

        // Must come before initUI, because reset dereferences the bound views and they are null
        // until binding.
        unbinder = ButterKnife.bind(this, view);

        instance = this;
        initData();
        initUI();
        setListener();
        lazyLoad();

        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        reset(position);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Greys all three first, then highlights one. For example, position 2 sets all three to
     * text_999 and the unchecked images, then turns only the jianzou text green with its checked
     * image.
     */
    private void reset(int position) {
        tvOutdoorRun.setTextColor(getResources().getColor(R.color.text_999));
        ivOutdoorRun.setImageResource(R.mipmap.new_outdoor_run_uncheck);
        tvOutdoorJianzou.setTextColor(getResources().getColor(R.color.text_999));
        ivOutdoorJianzou.setImageResource(R.mipmap.new_outdoor_jianzou_uncheck);
        tvOutdoorQixing.setTextColor(getResources().getColor(R.color.text_999));
        ivOutdoorQixing.setImageResource(R.mipmap.new_outdoor_qixing_uncheck);
        // Any value outside 1..3 matches no case and leaves all three greyed.
        switch (position) {
            case 1:
                tvOutdoorRun.setTextColor(getResources().getColor(R.color.text_green_61ba82));
                ivOutdoorRun.setImageResource(R.mipmap.new_outdoor_run_check);
                break;
            case 2:
                tvOutdoorJianzou.setTextColor(getResources().getColor(R.color.text_green_61ba82));
                ivOutdoorJianzou.setImageResource(R.mipmap.new_outdoor_jianzou_check);
                break;
            case 3:
                tvOutdoorQixing.setTextColor(getResources().getColor(R.color.text_green_61ba82));
                ivOutdoorQixing.setImageResource(R.mipmap.new_outdoor_qixing_check);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset to null matter because Butter Knife's unbind throws if
        // called a second time on the same binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // The identity check keeps a later fragment's assignment in place when an older fragment's
        // view is destroyed after it.
        if (instance == this) {
            instance = null;
        }
    }


    /**
     * Butter Knife attaches one listener per listed id, and each forwards to this method. The
     * switch tells them apart by view id.
     */
    @OnClick({R.id.ll_outdoor_run, R.id.ll_outdoor_jianzou, R.id.ll_outdoor_qixing, R.id.rl_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_outdoor_run:
                position = 1;
                reset(position);
                break;
            case R.id.ll_outdoor_jianzou:
                position = 2;
                reset(position);
                break;
            case R.id.ll_outdoor_qixing:
                position = 3;
                reset(position);
                break;
            case R.id.rl_go:
                // Sends the current selection as the int extra "position". NewRunActivity must
                // read that key to learn which option was chosen.
                Intent intent = new Intent(getActivity(), NewRunActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
                break;
        }
    }
}
