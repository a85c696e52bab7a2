/*
 * Shows step statistics: a count, a distance and calories, plus a bar chart of recent days fetched
 * from the cloud. It can also share a screenshot of the screen. onCreate loads the last saved step
 * count and the user first, then requests history. The async callback fills listBarItem and builds
 * one bar view per day, and tapping a bar shows that day's figures. A Handler message carrying a
 * sync date updates the label and fetches the history again.
 */
package com.obvitec.ruht.stepcount.layout;

import com.obvitec.ruht.config.Contents;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.OnekeyShareTheme;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.onekeyshare.ShareUtil;
import cn.sharesdk.tencent.qq.QQ;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.dialog.GpsDialog;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.stepcount.entity.ApiResult;
import com.obvitec.ruht.stepcount.entity.QueryDataInbo;
import com.obvitec.ruht.stepcount.entity.QueryDataOutbo;
import com.obvitec.ruht.stepcount.service.BandService;
import com.obvitec.ruht.stepcount.service.callback.AsyncBandDataCallback;
import com.obvitec.ruht.utils.CommonUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.FileUtils;
import com.obvitec.ruht.utils.PermissionUtil;
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.views.VerticalProgressBar;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class StepCountActivity extends BaseActivity {

    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_sync_time)
    TextView tvSyncTime;
    @BindView(R.id.tv_step_num)
    TextView tvStepNum;

    @BindView(R.id.tv_step_cal)
    TextView tvStepCal;
    @BindView(R.id.tv_step_distance)
    TextView tvStepDistance;
    @BindView(R.id.tv_step_target)
    TextView tvStepTarget;

    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.hsv_chart)
    FrameLayout hsvChart;

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * Starts as the step count saved in preferences. It is replaced by the selected day's steps
     * once a bar is chosen.
     */
    private int step = 0;
    private UserInfo userInfo;

    /**
     * 没有存储权限时的提示Dialog
     */
    private GpsDialog tipDialog;

    /**
     * Upper bound for every bar in the chart, with a floor of 10000. generateData only ever raises
     * it, so across reloads it keeps the largest step count seen so far.
     */
    int max = 10000;
    /**
     * listBarItem and the two bar lists below are parallel by index with the children of llChart.
     * Index i in each refers to the same day.
     */
    ArrayList<QueryDataOutbo> listBarItem;
    ArrayList<VerticalProgressBar> listVerticalProgressBar;
    ArrayList<VerticalProgressBar> listVerticalProgressBar2;

    /**
     * Points at the most recently created activity until it is destroyed. Dialogs and toasts use
     * it as their Context.
     */
    public static StepCountActivity instance;

    /**
     * The order matters here. instance must be set before initData, because initData passes it as
     * the Context. initUI needs the step and userInfo values that initData loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stepcount);
        ButterKnife.bind(this);
        instance = this;

        initData();
        initUI();
        setListener();

        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only if it still points at this activity, so destroying an older
        // activity leaves a newer one's reference intact.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void initData() {
        step = PreferencesUtils.getIntFromSPMap(instance, "steps");
        userInfo = DaoManager.getInstance().getUserInfo();
        listBarItem = new ArrayList<>();
        listVerticalProgressBar = new ArrayList<>();
        listVerticalProgressBar2 = new ArrayList<>();
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.jibu));
        ivRight.setImageResource(R.mipmap.share5);

        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/reznor_downward_spiral.ttf");
        tvStepNum.setTypeface(typeFace);

        // Shows the saved count right away, before the network history arrives.
        setStepValue();
    }

    @Override
    protected void setListener() {
    }

    @OnClick({R.id.layout_back, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;

            case R.id.iv_right:
                // Sharing requires both storage permissions. Otherwise a prompt is shown that can
                // open the app's settings page; that dialog is created once and reused.
                boolean per1 = PermissionUtil.havePermission(instance, "android.permission.WRITE_EXTERNAL_STORAGE");
                boolean per2 = PermissionUtil.havePermission(instance, "android.permission.READ_EXTERNAL_STORAGE");
                if (per1 && per2) {
                    share();
                } else {
                    if (tipDialog == null) {
                        tipDialog = new GpsDialog(instance, dialogOnclickListener);
                        tipDialog.setTvMessage("当前App没有存储权限，请前往“设置-->应用管理-->权限”进行设置");
                    }
                    tipDialog.show();
                }
                break;
        }
    }

    View.OnClickListener dialogOnclickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_cancel:
                    tipDialog.dismiss();
                    break;
                case R.id.ll_open:
                    tipDialog.dismiss();
                    PermissionUtil.getAppDetailSettingIntent(instance);
                    break;
            }
        }
    };

    /**
     * 同步完成后更新同步时间并重新加载数据
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String date = msg.getData().getString("date");
                    tvSyncTime.setText(date);
                    getData();
                    break;
            }
        }
    };


    /**
     * 设置Step相关数据
     */
    private void setStepValue() {
        // Distance assumes 0.5 m per step, in km. For example, 8000 steps gives 4.00. Calories are
        // weight × km × 1.036: a weight of 60 gives 248.64, rounded to 249.
        tvStepNum.setText("" + step);
        double dis = step * 0.5 / 1000;
        String distance = String.format("%.2f", dis);
        tvStepDistance.setText("行走了" + distance + "公里");
        if (userInfo != null) {
            double cal = userInfo.getWeight() * dis * 1.036;
            tvStepCal.setText("消耗了" + Math.round(cal) + "卡路里");
        }
    }

    /**
     * 从云平台获取近7天的历史数据，实例化列表
     */
    private void getData() {
        // Clearing first stops a reload triggered by the handler from appending duplicate days.
        listBarItem.clear();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        //获取7天前的日期
        c.add(Calendar.DATE, -7);
        Date monday = c.getTime();
        String serverDateStr = sdf.format(monday);
        Date d = new Date();
        String dateNowStr = sdf.format(d);
        QueryDataInbo inbo = new QueryDataInbo();
        inbo.setDateLower(serverDateStr);
        inbo.setDateUpper(dateNowStr);
        inbo.setStepCount(true);
        BandService bandService = new BandService();
        bandService.asyncBandData("braceletHistoryDataController_queryData", inbo,
                new AsyncBandDataCallback() {
                    @Override
                    public void bandDataAsynced(ArrayList<QueryDataOutbo> result) {
                        // The chart is rebuilt only when the result has at least one day.
                        for (int i = 0; i < result.size(); i++) {
                            listBarItem.add(result.get(i));
                        }
                        if (listBarItem.size() > 0) {
                            generateData();
                        }
                    }

                    @Override
                    public void bandDataAsynced(ApiResult result) {
                        ToastUtil.show(StepCountActivity.this, result.getMessage());
                    }
                });
    }

    /**
     * 刷新图表数据
     */
    private void generateData() {
        // 查找最大值
        for (int i = 0; i < listBarItem.size(); i++) {
            int statval = listBarItem.get(i).getSteps();
            if (max < statval) {
                max = statval;
            }
        }
        // The bar lists and the chart views are rebuilt together so that their indexes keep
        // matching listBarItem.
        listVerticalProgressBar.clear();
        listVerticalProgressBar2.clear();
        llChart.removeAllViews();
        for (int i = 0; i < listBarItem.size(); i++) {
            View v = View.inflate(StepCountActivity.this, R.layout.item_bar_step, null);
            TextView name = (TextView) v.findViewById(R.id.tv_name);
            VerticalProgressBar bar = (VerticalProgressBar) v.findViewById(R.id.bar);
            VerticalProgressBar bar2 = (VerticalProgressBar) v.findViewById(R.id.bar2);
            listVerticalProgressBar.add(bar);
            listVerticalProgressBar2.add(bar2);

            // The bar label is the day the data belongs to (buliddatetime, yyyy-MM-dd), shown as
            // the day of month, not the day of its last update.
            String dateStr = listBarItem.get(i).getBuliddatetime();
            // Converts the record's yyyy-MM-dd date into a day-of-month label. For example, a date
            // whose day is 07 becomes "07日".
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr, new ParsePosition(0));
            DateFormat df = new SimpleDateFormat("dd日");
            String dateStr1 = df.format(date);
            name.setText(dateStr1);

            // The tag stores the bar's index, so the click handler can find which day was tapped
            // without capturing the loop variable.
            v.setTag(i);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = (int) v.getTag();
                    barClick(i);
                }
            });
            llChart.addView(v);
        }
        // Selects the first day by default, which also replaces the preference-based figures with
        // that day's data.
        barClick(0);
    }

    /**
     * Gives every bar the same max scale, so heights are comparable. The selected index shows bar2
     * and every other index shows bar, which marks the selection. It then fills the text views
     * from the selected day. A negative index does nothing.
     */
    private void barClick(int i) {
        if (i >= 0) {
            for (int j = 0; j < listVerticalProgressBar.size(); j++) {
                View child = llChart.getChildAt(j);
                VerticalProgressBar bar = listVerticalProgressBar.get(j);
                VerticalProgressBar bar2 = listVerticalProgressBar2.get(j);
                bar.setMax(max);
                bar.setProgress(listBarItem.get(j).getSteps());
                bar2.setMax(max);
                bar2.setProgress(listBarItem.get(j).getSteps());
                if (i == j) {
                    bar.setVisibility(View.GONE);
                    bar2.setVisibility(View.VISIBLE);
                } else {
                    bar.setVisibility(View.VISIBLE);
                    bar2.setVisibility(View.GONE);
                }
            }

            // The shown count is the selected day's steps.
            this.step = listBarItem.get(i).getSteps();
            tvStepNum.setText("" + this.step);
            // Divides mileage by 1000 to get the km figure. For example, a mileage of 3250 shows
            // as 3.25. Calories come from CommonUtil with the user's weight and the raw mileage.
            double dis = listBarItem.get(i).getMileage() * 1.0 / 1000;
            String distance = String.format("%.2f", dis);
            tvStepDistance.setText("行走了" + distance + "公里");
            if (userInfo != null) {
                String calStr = String.valueOf(CommonUtil.getCalorie(userInfo.getWeight(), listBarItem.get(i).getMileage())) ;
                tvStepCal.setText("消耗了" + calStr + "卡路里");
            }
        }
    }

    /**
     * 截屏分享
     */
    private void share() {
        //截屏
        llMain.setDrawingCacheEnabled(true);
        // The bitmap must be created before the drawing cache is disabled, because disabling it
        // discards the cached bitmap.
        Bitmap tBitmap = llMain.getDrawingCache();
        tBitmap = Bitmap.createBitmap(tBitmap);
        llMain.setDrawingCacheEnabled(false);
        String imagePath = FileUtils.saveImage(instance, tBitmap);
        // An empty path means saving failed. It then shows a toast and still shares, using an
        // image hosted on the server instead of the screenshot.
        if (imagePath.equals("")) {
            ToastUtil.show(instance, "图片保存失败");
            ShareUtil.showShare(instance, "我在PaceMaster完成了一次运动",
                    Contents.SERVER + "/demo/uploads/sharePic/app.png", "跑步",
                    Contents.SERVER + "/demo/appshare/demoappshareform.shtml?from=singlemessage&isappinstalled=1");
        } else {
            share2(imagePath);
        }
    }

    /**
     * Builds the share dialog around the saved screenshot path.
     */
    private void share2(final String imageUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.setSilent(false);
        oks.setTheme(OnekeyShareTheme.CLASSIC);
        // 设置对话框的模式
        oks.setDialogMode();
        // 禁用SSO方式的授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle("我在PaceMaster完成了一次运动");
        // titleUrl是标题的网络链接
        oks.setTitleUrl(Contents.SERVER + "/demo/appshare/demoappshareform.shtml?from=singlemessage&isappinstalled=1");
        // text是分享文本
        oks.setText("跑步");
        // imagePath是图片的本地路径
        oks.setImagePath(imageUrl);
        // 分享到QQ时只保留图片
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // For QQ only, text, title and link are cleared so the share carries just the
                // image.
                if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
                    paramsToShare.setText(null);
                    paramsToShare.setTitle(null);
                    paramsToShare.setTitleUrl(null);
                    paramsToShare.setImagePath(imageUrl);
                }
            }
        });
        // comment是我对这条分享的评论
        oks.setComment(getString(R.string.share));
        // site是分享此内容的网站名称
        oks.setSite("PaceMaster");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(Contents.SERVER + "/demo/appshare/demoappshareform.shtml?from=singlemessage&isappinstalled=1");
        // venueName 标识该内容的分享位置
        oks.setVenueName("PaceMaster");
        // venueDescription 对该位置的描述
        oks.setVenueDescription("我在PaceMaster完成了一次运动");

        // 启动分享GUI
        oks.show(instance);
    }
}
