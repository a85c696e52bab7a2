/*
 * Shows a health report built from body figures passed in the launching intent, with the stored
 * user profile as fallback, and lets the user share the report as an image or restart the test.
 * onCreate binds the views. initData then reads the extras and derives an age from the year-month
 * birth string. initUI feeds weight, height, age, gender, plan time and position through the
 * TrainUitls calculations and writes the results into the views; each step reads fields the
 * previous one set, so the order matters. The share popup created in initUI is what the title-bar
 * button shows and what shareClick dismisses after handing a type code to share, which screenshots
 * the scroll view and picks the channel.
 */
package com.obvitec.ruht.ui.target;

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
import com.obvitec.ruht.ui.target.test.TestHearlth;
import com.obvitec.ruht.ui.target.test.TestSexActivity;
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

    /**
     * Set in onCreate and used as the Context throughout this class. It refers to the most
     * recently created instance until that instance is destroyed.
     */
    public static HearlthTestActivity instance;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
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

    /**
     * Created in initUI, so the share button and shareClick work only once initUI has run.
     */
    SharePopupWindow sharePopWindow;
    /**
     * Reads only a four-digit year, a dash and a two-digit month, giving the first day of that
     * month; parse ignores trailing text such as a day part.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    UserInfo userInfo;
    /**
     * These start as the intent extras or profile defaults read in initData; weigth minus
     * tartgetWeight is the weight to lose that getTargetCal receives.
     */
    int position;
    int weigth;
    int high;
    int tartgetWeight;
    int time;
    String birth;
    boolean gender;
    int age;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before anything touches them, and instance is set before initUI because
        // initUI passes it as the Context; initData runs first because initUI reads its results.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hearlth_test);
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        userInfo = DaoManager.getInstance().getUserInfo();
        // Missing extras fall back as follows: position and time to 1, gender to true, and weight,
        // target weight and height to the profile, so a missing target weight equals the weight
        // and leaves zero to lose.
        position = getIntent().getIntExtra("position", 1);
        weigth = getIntent().getIntExtra("weight", userInfo.getWeight());
        tartgetWeight = getIntent().getIntExtra("targetWeight", userInfo.getWeight());
        time = getIntent().getIntExtra("time", 1);
        // birth has no default; a profile without one counts as born today.
        birth = getIntent().getStringExtra("birth");
        gender = getIntent().getBooleanExtra("gender", true);
        high = getIntent().getIntExtra("high", userInfo.getHeight());
        Date date = null;
        try {
            // A null birth is parsed as the empty string so the catch below handles it; getAge
            // then returns 0 because year, month and day all match.
            date = sdf.parse(birth == null ? "" : birth);
        } catch (ParseException e) {
            e.printStackTrace();
            date = new Date();
        }
        age = getAge(date);
    }

    @Override
    protected void initUI() {
        // The loading dialog stays up for a fixed second on a Handler bound to the main looper;
        // the calculations below run synchronously on this thread and do not wait for it.
        showLoadDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        },1000);
        String headImg = userInfo.getHeadImgFile();
        // A non-empty file name is loaded from the server's upload folder; null or empty falls
        // back to the bundled default head image.
        if (headImg != null && !headImg.equals("")){
            ImageLoader.load_head(instance, Contents.SERVER + "/app/uploads/objectfile/"+headImg, ivHead);
        }else {
            ImageLoader.load_head_drawable(instance, R.mipmap.defaul_headimg, ivHead);
        }
        tvName.setText(userInfo.getNickName());

        sharePopWindow = new SharePopupWindow(instance, language, shareClick);
        // Restores the full opacity that the share button dims to half, whichever way the popup is
        // closed.
        sharePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DensityUtil.setBackgroundAlpha(instance, 1.0f);
            }
        });

        // The calculations chain: the BMI value feeds the body-fat estimate and the basic value
        // feeds the total, and the casts require a Float and an Integer under value1 or a
        // ClassCastException is thrown. Each map holds its number under value1 and its text under
        // value2.
        HashMap<String, Object> mapBMI = TrainUitls.getBMI(instance, weigth, high);
        HashMap<String, Object> mapBIA = TrainUitls.getBIA(instance, (Float) mapBMI.get("value1"), age, gender);
        HashMap<String, Object> mapBasic = TrainUitls.getBasic(instance, high, weigth, age, gender);
        HashMap<String, Object> mapAll = TrainUitls.getAll(instance, (Integer) mapBasic.get("value1"), position);
        // The first argument is current minus target weight, so 70 and 65 pass 5, spread over
        // time.
        HashMap<String, Integer> mapTargetCal = TrainUitls.getTargetCal(weigth - tartgetWeight, time);
        int eatCal = TrainUitls.getEatCal(weigth);

        // Always two decimals with half-even rounding and no forced leading zero: 23.456 shows as
        // 23.46 and 0.5 as .50.
        DecimalFormat df = new DecimalFormat("#.00");
        tvBmi.setText(mapBMI.get("value1") + "");
        tvBmiDetail.setText(mapBMI.get("value2") + "");
        tvTizhi.setText(df.format(mapBIA.get("value1")) + "%");
        tvTizhiDetail.setText(mapBIA.get("value2") + "");
        tvBlood.setText(mapBasic.get("value1") + "");
        tvBasicDetail.setText(mapBasic.get("value2") + "");
        tvXiaohao.setText(mapAll.get("value1") + "");
        tvAllDetail.setText(mapAll.get("value2") + "");

        // Every key must be present, since unboxing a missing Integer throws NullPointerException.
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
        tvSuggestEat.setText(eatCal+"");
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer activity may already have replaced instance, so only this one's own reference is
        // cleared.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Handles the back, share and retest taps wired up by the generated binding.
     */
    @OnClick({R.id.layout_back, R.id.rl_right, R.id.ll_reset_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                sharePopWindow.showPopupWindow(llMain);
                // Dims the window behind the popup; the popup's dismiss listener resets it.
                DensityUtil.setBackgroundAlpha(instance, 0.5f);
                break;
            case R.id.ll_reset_test:
                // The retest starts from the stored profile rather than from this screen's intent
                // values, carrying over only target weight, plan time and position; finishing
                // afterwards leaves the new test in place of this report.
                TestHearlth test = new TestHearlth();
                test.setBirth(userInfo.getBornDate());
                test.setGender(userInfo.getGender());
                test.setHigh(userInfo.getHeight());
                test.setWeight(userInfo.getWeight());
                test.setTartgetWeight(tartgetWeight);
                test.setPlanTime(time);
                test.setPosition(position);
                Intent intent = new Intent(instance, TestSexActivity.class);
                intent.putExtra("test",test);
                startActivity(intent);
                finish();
                break;
        }
    }
    /**
     * Maps each platform entry to the type code share expects, then dismisses the popup, which
     * also restores background opacity.
     */
    View.OnClickListener shareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_friend:
                    share(3);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_wechat:
                    share(2);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_qq:
                    share(4);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_qzone:
                    share(5);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_weibo:
                    share(1);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_twitter:
                    share(6);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_facebook:
                    share(7);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_email:
                    share(8);
                    sharePopWindow.dismiss();
                    break;
            }
        }
    };

    /**
     * Capture, compression and saving all run on the UI thread, so the loading dialog spans
     * synchronous work.
     */
    private void share(int type) {
        showLoadDialog();
        // Captures the scroll view, so the image covers the report drawn inside it; compressImage
        // is passed 100 and 800.
        Bitmap tBitmap = FileUtils.getBitmapByView(scrollView);
        tBitmap = FileUtils.compressImage(tBitmap, 100, 800);
        String imagePath = FileUtils.saveImage(instance, tBitmap);
        dismissLoadDialog();
        // An empty path means saving failed, and then the requested type is ignored in favour of
        // the generic share sheet with a server-hosted picture and the app share link; equals is
        // called on the result, so saveImage must not return null.
        if (imagePath.equals("")) {
            ToastUtil.show(instance, getString(R.string.save_picture_fail));
            imagePath = Contents.SERVER + "/app/uploads/sharePic/app.png";
            ShareUtil.showShare(instance, getString(R.string.finish_sport_in_ruht),
                    imagePath, getString(R.string.racing_car), Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
        } else {
            // Codes 2 and 3 both go to WechatShare and differ only in the boolean flag; code 5
            // passes the same text as title and summary.
            switch (type) {
                case 1:
                    ShareUtil.sinaShare(instance, getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 2:
                    ShareUtil.WechatShare(instance, true, 2, getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 3:
                    ShareUtil.WechatShare(instance, false, 2, getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 4:
                    ShareUtil.qqShare(instance, imagePath);
                    break;
                case 5:
                    ShareUtil.qZoneShare(instance, getString(R.string.finish_sport_in_ruht),
                            getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 6:
                    ShareUtil.twitterShare(instance, imagePath);
                    break;
                case 7:
                    ShareUtil.facebookShare(instance, imagePath);
                    break;
                case 8:
                    ShareUtil.emailShare(instance, getString(R.string.health_test), imagePath);
                    break;
            }
        }
    }

    /**
     * Counts whole years from birthDay to now, returning 0 for a birth date in the future.
     */
    public int getAge(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        if (cal.getTime().before(birthDay)) {
            return 0;
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        // The same Calendar is reused, so today's fields must be read before setTime.
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // One year is subtracted when this year's birthday has not arrived: a difference of 30
        // with the birth month still ahead gives 29, and in the same month it gives 29 only if
        // today's day is before the birth day. MONTH is zero-based on both sides, so the
        // comparison holds.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;
            } else {
                age--;
            }
        }
        return age;
    }
}
