/*
 * Shows a health report for the stored user and lets it be shared as an image. onCreate binds the
 * views, then initData reads the user record and intent extras and works out an age, and initUI
 * fills the views from maps returned by TrainUitls. initUI must run after initData because it
 * reads userInfo, age and the extras. The share button opens a popup whose click listener calls
 * share, which captures the scroll view as a bitmap, saves it and passes the file path to a
 * ShareUtil method picked by a type code. The static instance field holds the live activity and
 * serves as the context for loaders, popups and sharing.
 */
package com.obvitec.ruht.ui.more;

import com.obvitec.ruht.config.Contents;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.ShareUtil;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.popupwindow.SharePopupWindow;
import com.obvitec.ruht.ui.MainActivity;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.DensityUtil;
import com.obvitec.ruht.utils.FileUtils;
import com.obvitec.ruht.utils.ImageLoader;
import com.obvitec.ruht.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class HearlthTestActivity extends BaseActivity {
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_tizhi)
    TextView tvTizhi;
    @BindView(R.id.tv_blood)
    TextView tvBlood;
    @BindView(R.id.tv_xiaohao)
    TextView tvXiaohao;
    @BindView(R.id.tv_suggest_cal)
    TextView tvSuggestCal;
    @BindView(R.id.tv_suggest_eat)
    TextView tvSuggestEat;
    @BindView(R.id.tv_bmi_detail)
    TextView tvBmiDetail;
    @BindView(R.id.tv_tizhi_detail)
    TextView tvTizhiDetail;
    @BindView(R.id.tv_basic_detail)
    TextView tvBasicDetail;
    @BindView(R.id.tv_all_detail)
    TextView tvAllDetail;
    @BindView(R.id.tv_manpao)
    TextView tvManpao;
    @BindView(R.id.tv_jianzou)
    TextView tvJianzou;
    @BindView(R.id.tv_tiaosheng)
    TextView tvTiaosheng;
    @BindView(R.id.tv_danche)
    TextView tvDanche;
    @BindView(R.id.ll_reset_test)
    LinearLayout llResetTest;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    /**
     * Intent extras read in initData: position feeds TrainUitls.getAll, and weigth minus
     * tartgetWeight, together with time, feeds getTargetCal.
     */
    int position;
    int weigth;
    int tartgetWeight;
    int time;
    UserInfo userInfo;
    SharePopupWindow sharePopWindow;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so an
     * older instance's destroy cannot wipe a newer instance's reference.
     */
    public static HearlthTestActivity instance = null;
    int flag;
    /**
     * The pattern reads only year and month, so a parsed birth date always falls on the first day
     * of its month.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    int age;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hearlth_test);
        // Binding must come before initUI, which writes into the bound views.
        ButterKnife.bind(this);

        instance = this;

        initData();
        initUI();
        setListener();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The user record is read before the extras because its weight is the default for both
        // weight extras, so a null record fails right here.
        userInfo = DaoManager.getInstance().getUserInfo();
        position = getIntent().getIntExtra("position", 1);
        weigth = getIntent().getIntExtra("weight", userInfo.getWeight());
        // With neither weight extra present, weigth and tartgetWeight are equal, and the
        // difference passed to getTargetCal is zero.
        tartgetWeight = getIntent().getIntExtra("targetWeight", userInfo.getWeight());
        time = getIntent().getIntExtra("time", 1);

        //计算年龄
        Date date;
        try {
            date = sdf.parse(userInfo.getBornDate());
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable birth date falls back to the current time, which makes getAge return
            // 0.
            date = new Date(System.currentTimeMillis());
        }
        age = getAge(date);
    }

    /**
     * 获取年龄
     */
    public int getAge(Date birthDay) {
        // Age in whole years: take the year difference, then subtract one when this year's
        // birthday is still ahead, comparing months first and days only when the months match.
        Calendar cal = Calendar.getInstance();
        // A birth date in the future gives 0 rather than a negative age.
        if (cal.getTime().before(birthDay)) {
            return 0;
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        // The same Calendar is reused, so the current fields must be read out before setTime
        // overwrites them.
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH); // 计算整岁数
        // Example: years 30 apart, same month, today's day 10 and birth day 20 gives 30 - 1 = 29,
        // while a current month after the birth month keeps 30.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    /**
     * 初始化UI
     */
    @Override
    protected void initUI() {
        layoutBack.setVisibility(View.GONE);
        tvBtn.setText(getString(R.string.go_to_ruht));
        //姓名
        tvName.setText(userInfo.getNickName());
        //头像
        showLoadDialog();
        // The loading dialog is dismissed by this posted task after 1000 ms, independent of the
        // head image load below.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 1000);
        String headImg = userInfo.getHeadImgFile();
        // A null or empty file name uses the bundled default head image; otherwise the name is
        // appended to the server's upload path.
        if (headImg != null && !headImg.equals("")) {
            ImageLoader.load_head(instance, Contents.SERVER + "/app/uploads/objectfile/" + headImg, ivHead);
        } else {
            ImageLoader.load_head_drawable(instance, R.mipmap.defaul_headimg, ivHead);
        }
        // shareClick is a field initializer, so it already exists when the popup is built here.
        sharePopWindow = new SharePopupWindow(instance, language, shareClick);
        //点击popupwindow背景恢复
        sharePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied when the popup is shown, however the popup gets
                // dismissed.
                DensityUtil.setBackgroundAlpha(instance, 1.0f);
            }
        });

        // Each map holds a figure under value1 and a detail text under value2. The casts need
        // getBMI to store a Float and getBasic an Integer under value1, or a ClassCastException is
        // thrown. getBIA uses the BMI value and getAll uses the getBasic value, so these calls
        // must stay in this order.
        HashMap<String, Object> mapBMI = TrainUitls.getBMI(instance,
                userInfo.getWeight(), userInfo.getHeight());
        HashMap<String, Object> mapBIA = TrainUitls.getBIA(instance,
                (Float) mapBMI.get("value1"), age, userInfo.getGender());
        HashMap<String, Object> mapBasic = TrainUitls.getBasic(instance,
                userInfo.getHeight(), userInfo.getWeight(), age, userInfo.getGender());
        HashMap<String, Object> mapAll = TrainUitls.getAll(instance,
                (Integer) mapBasic.get("value1"), position);
        // Example: weigth 70 and tartgetWeight 65 pass 5 along with the time extra.
        HashMap<String, Integer> mapTargetCal = TrainUitls.getTargetCal(weigth - tartgetWeight, time);
        int eatCal = TrainUitls.getEatCal(userInfo.getWeight());
        // Two fixed decimals with no forced integer digit: 23.456 shows as 23.46 and 0.5 as .50.
        DecimalFormat df = new DecimalFormat("#.00");


        tvBmi.setText(mapBMI.get("value1") + "");
        tvBmiDetail.setText(mapBMI.get("value2") + "");
        tvTizhi.setText(df.format(mapBIA.get("value1")) + "%");
        tvTizhiDetail.setText(mapBIA.get("value2") + "");
        tvBlood.setText(mapBasic.get("value1") + "");
        tvBasicDetail.setText(mapBasic.get("value2") + "");
        tvXiaohao.setText(mapAll.get("value1") + "");
        tvAllDetail.setText(mapAll.get("value2") + "");

        // Unboxing throws a NullPointerException if getTargetCal leaves out any of these keys.
        int suggestKcal = mapTargetCal.get("suggestKcal");
        int manpaoTime = mapTargetCal.get("manpaoTime");
        int jianzouTime = mapTargetCal.get("jianzouTime");
        int tiaoshengTime = mapTargetCal.get("tiaoshengTime");
        int dancheTime = mapTargetCal.get("dancheTime");

        tvSuggestCal.setText(String.valueOf(suggestKcal));
        tvManpao.setText(String.valueOf(manpaoTime));
        tvJianzou.setText(String.valueOf(jianzouTime));
        tvTiaosheng.setText(String.valueOf(tiaoshengTime));
        tvDanche.setText(String.valueOf(dancheTime));
        tvSuggestEat.setText(eatCal + "");
    }

    /**
     * 监听事件
     */
    @Override
    protected void setListener() {
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * One handler serves both the title bar's right area and the reset row, told apart by view id.
     */
    @OnClick({R.id.rl_right, R.id.ll_reset_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_right://分享
                sharePopWindow.showPopupWindow(llMain);
                // Dims the window while the popup is open; the dismiss listener set in initUI
                // restores it.
                DensityUtil.setBackgroundAlpha(instance, 0.5f);
                break;
            case R.id.ll_reset_test:
                // Opens MainActivity without finishing this one.
                startActivity(new Intent(instance, MainActivity.class));
                break;
        }
    }

    /**
     * Maps each popup row to a share type code for share, then dismisses the popup, which also
     * restores the background alpha through the dismiss listener. Clicks on any other id do
     * nothing.
     */
    View.OnClickListener shareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_wechat://微信
                    share(2);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_friend://微信朋友圈
                    share(3);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_qq://QQ
                    share(4);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_qzone://QQ空间
                    share(5);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_weibo://新浪微博
                    share(1);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_twitter://推特
                    share(6);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_facebook://脸书
                    share(7);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_email://邮件
                    share(8);
                    sharePopWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * 分享到第三方
     */
    private void share(int type) {
        //发送图片
        showLoadDialog();
        // Captures scrollView as a bitmap, compresses it and saves it. These steps run
        // synchronously on the UI thread under the loading dialog.
        Bitmap tBitmap = FileUtils.getBitmapByView(scrollView);
        Bitmap bp = FileUtils.compressImage(tBitmap, 100, 800);

        String imagePath = FileUtils.saveImage(instance, bp);
        dismissLoadDialog();
        // An empty path means saving failed: the user is told, and a link share with a
        // server-hosted picture is offered instead, whatever the type was.
        if (imagePath.equals("")) {
            ToastUtil.show(instance, getString(R.string.save_picture_fail));
            // 截图保存失败时改用链接分享
            ShareUtil.showShare(instance, getString(R.string.finish_sport_in_ruht),
                    Contents.SERVER + "/app/uploads/sharePic/app.png",
                    getString(R.string.racing_car),
                    Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
        } else {
            // Type codes come from shareClick. Codes 2 and 3 both call WechatShare and differ only
            // in the boolean argument, and an unknown code shares nothing.
            switch (type) {
                case 1://微博
                    ShareUtil.sinaShare(instance, getString(R.string.finish_sport_in_ruht),
                            imagePath);
                    break;
                case 2://微信
                    ShareUtil.WechatShare(instance, true,
                            2,
                            getString(R.string.finish_sport_in_ruht),
                            imagePath);
                    break;
                case 3:
                    ShareUtil.WechatShare(instance, false,
                            2,
                            getString(R.string.finish_sport_in_ruht),
                            imagePath);
                    break;
                case 4:
                    ShareUtil.qqShare(instance, imagePath);
                    break;
                case 5:
                    ShareUtil.qZoneShare(instance,
                            getString(R.string.finish_sport_in_ruht),
                            getString(R.string.finish_sport_in_ruht),
                            imagePath);
                    break;
                case 6://推特
                    ShareUtil.twitterShare(instance, imagePath);
                    break;
                case 7://脸书
                    ShareUtil.facebookShare(instance, imagePath);
                    break;
                case 8://邮件
                    ShareUtil.emailShare(instance,
                            getString(R.string.finish_sport_in_ruht),
                            imagePath);
                    break;
            }
        }
    }
}
