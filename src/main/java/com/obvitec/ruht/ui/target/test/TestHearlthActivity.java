/*
 * Shows a health-assessment result screen built from the TestHearlth passed in the intent under
 * "test" and the stored UserInfo. initData copies the body and goal values from it and works out
 * an age from the birth string. initUI then passes these values through the TrainUitls helpers and
 * writes the "value1"/"value2" of each result map into the text views. Confirm posts the profile
 * to the server and, on success, updates the local UserInfo; it then sends the sport goal, and a
 * successful goal call finishes this screen and every other test-step screen still open through
 * its static instance field.
 */
package com.obvitec.ruht.ui.target.test;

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

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.popupwindow.SharePopupWindow;
import com.obvitec.ruht.ui.me.MeFragment;
import com.obvitec.ruht.ui.train.TrainUitls;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.DensityUtil;
import com.obvitec.ruht.utils.FileUtils;
import com.obvitec.ruht.utils.ImageLoader;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestHearlthActivity extends BaseActivity {

    /**
     * Set in onCreate, and used as the Context for the image loader, the share popup, toasts and
     * the share calls.
     */
    public static TestHearlthActivity instance;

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
     * Built in initUI. The rl_right click shows it and dims the window to alpha 0.5, and its
     * dismiss listener sets the alpha back to 1.0.
     */
    SharePopupWindow sharePopWindow;
    /**
     * The pattern has only a year and a month, so a birth of "1990-05" parses to the first day of
     * May 1990.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
    /**
     * The input read from the intent; save() reads its height, weight, gender and birth again
     * instead of using the copied fields.
     */
    TestHearlth test;
    String birth;
    boolean gender;
    int age;
    /**
     * suggestKcal is filled in initUI and later sent by sendTarget; position goes to getAll and is
     * sent as "frequency".
     */
    int high, weigth, tartgetWeight, time, suggestKcal, position;
    UserInfo userInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_hearlth);
        ButterKnife.bind(this);
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        userInfo = DaoManager.getInstance().getUserInfo();
        // The caller must put a TestHearlth under "test", because every following getter is called
        // on it.
        test = getIntent().getParcelableExtra("test");
        position = test.getPosition();
        weigth = test.getWeight();
        tartgetWeight = test.getTartgetWeight();
        time = test.getPlanTime();
        birth = test.getBirth();
        gender = test.isGender();
        high = test.getHigh();
        Date birthDate;
        // If parsing fails the birth becomes the current time, so getAge returns 0: the year,
        // month and day all match.
        try {
            birthDate = sdf.parse(birth);
        } catch (ParseException e) {
            e.printStackTrace();
            birthDate = new Date();
        }
        age = getAge(birthDate);
    }

    @Override
    protected void initUI() {
        // The loading dialog stays up for a fixed 1000 ms on a main-thread Handler, whatever the
        // work below does, because that work runs synchronously in this method.
        showLoadDialog();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoadDialog();
            }
        }, 1000);

        String headImg = userInfo.getHeadImgFile();
        // A null or empty head image name falls back to the bundled default; otherwise the URL is
        // Contents.SERVER plus the upload path plus the file name.
        if (headImg == null || headImg.equals("")) {
            ImageLoader.load_head_drawable(instance, R.mipmap.defaul_headimg, ivHead);
        } else {
            ImageLoader.load_head(instance, Contents.SERVER + "/app/uploads/objectfile/" + headImg, ivHead);
        }
        tvName.setText(userInfo.getNickName());

        /** 分享 */
        sharePopWindow = new SharePopupWindow(instance, language, shareClick);
        sharePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置屏幕透明度
                DensityUtil.setBackgroundAlpha(instance, 1.0f);
            }
        });


        // The results feed each other: the BMI map's "value1" is cast to Float for getBIA, and
        // getBasic's "value1" is cast to Integer for getAll with position. A value of another type
        // throws ClassCastException.
        HashMap<String, Object> map = TrainUitls.getBMI(instance, weigth, high);
        HashMap<String, Object> mapBia = TrainUitls.getBIA(instance, (Float) map.get("value1"), age, gender);
        HashMap<String, Object> mapBasic = TrainUitls.getBasic(instance, high, weigth, age, gender);
        HashMap<String, Object> mapAll = TrainUitls.getAll(instance, (Integer) mapBasic.get("value1"), position);
        // The first argument is the weight still to lose, so weigth 70 and tartgetWeight 65 pass 5
        // with the plan time.
        HashMap<String, Integer> resultTime = TrainUitls.getTargetCal(weigth - tartgetWeight, time);
        int suggestEatCal = TrainUitls.getEatCal(weigth);
        // "#.00" always gives two decimals and drops a leading zero, so 23.456 shows as "23.46"
        // and 0.5 as ".50".
        DecimalFormat df = new DecimalFormat("#.00");
        tvBmi.setText(map.get("value1") + "");
        tvBmiDetail.setText(map.get("value2") + "");
        tvTizhi.setText(df.format(mapBia.get("value1")) + "%");
        tvTizhiDetail.setText(mapBia.get("value2") + "");
        tvBlood.setText(mapBasic.get("value1") + "");
        tvBasicDetail.setText(mapBasic.get("value2") + "");
        tvXiaohao.setText(mapAll.get("value1") + "");
        tvAllDetail.setText(mapAll.get("value2") + "");

        // These Integer values are unboxed into ints, so a key missing from the returned map
        // throws NullPointerException.
        suggestKcal = resultTime.get("suggestKcal");
        int manpaoCal = resultTime.get("manpaoTime");
        int jianzouCal = resultTime.get("jianzouTime");
        int tiaoshengCal = resultTime.get("tiaoshengTime");
        int dancheCal = resultTime.get("dancheTime");
        tvSuggestCal.setText(suggestKcal + "");
        tvManpao.setText(String.valueOf(manpaoCal));
        tvJianzou.setText(String.valueOf(jianzouCal));
        tvTiaosheng.setText(String.valueOf(tiaoshengCal));
        tvDanche.setText(String.valueOf(dancheCal));


        tvSuggestEat.setText("" + suggestEatCal);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if it still points to this activity, so an older
        // instance being destroyed does not clear the newer one.
        if (instance == this) {
            instance = null;
        }
    }


    /**
     * The binding class routes clicks on all five ids here; back and cancel both just finish, and
     * confirm starts the save chain.
     */
    @OnClick({R.id.tv_confirm, R.id.layout_back, R.id.rl_right, R.id.tv_cancel, R.id.ll_reset_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;

            case R.id.rl_right://分享
                // The popup is anchored to llMain and the window behind it is dimmed; the dismiss
                // listener set in initUI undoes the dimming.
                sharePopWindow.showPopupWindow(llMain);
                DensityUtil.setBackgroundAlpha(instance, 0.5f);
                break;

            case R.id.ll_reset_test://重新进行测试
                // Starts again from the stored profile with this screen's goal, and this screen
                // closes.
                TestHearlth test1 = new TestHearlth();
                test1.setBirth(userInfo.getBornDate());
                test1.setGender(userInfo.getGender());
                test1.setHigh(userInfo.getHeight());
                test1.setWeight(userInfo.getWeight());
                test1.setPosition(position);
                test1.setPlanTime(time);
                test1.setTartgetWeight(tartgetWeight);
                // The new TestHearlth goes under the same "test" key this screen reads, so the
                // flow can end back here.
                Intent intent = new Intent(instance, TestSexActivity.class);
                intent.putExtra("test", test1);
                startActivity(intent);
                finish();
                break;

            case R.id.tv_cancel://取消
                finish();
                break;
            case R.id.tv_confirm://确定
                save();
                break;
        }
    }

    /**
     * Each platform row is mapped to a numeric type for share() (weibo 1, wechat 2, friend 3, qq
     * 4, qzone 5, twitter 6, facebook 7, email 8), and the popup is dismissed after sharing. Any
     * other id does nothing.
     */
    View.OnClickListener shareClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_wechat://微信
                    share(2);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_friend://朋友圈
                    share(3);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_weibo://微博
                    share(1);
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
     * 分享
     */
    private void share(int type) {
        // The dialog is shown and dismissed on the same thread around synchronous work: the whole
        // scroll view is captured to a bitmap, compressed and saved to a file.
        showLoadDialog();
        //分享图片
        Bitmap bitmap = FileUtils.getBitmapByView(scrollView);
        Bitmap cBitmap = FileUtils.compressImage(bitmap, 100, 800);
        //分享图片地址
        String imagePath = FileUtils.saveImage(instance, cBitmap);
        dismissLoadDialog();
        //分享内容
        if (imagePath.equals("")) {
            ToastUtil.show(instance, getString(R.string.save_picture_fail));
            ShareUtil.showShare(instance, getString(R.string.finish_sport_in_ruht),
                    Contents.SERVER + "/app/uploads/sharePic/app.png", getString(R.string.racing_car),
                    Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
        } else {
            // Types 2 and 3 both use WechatShare and differ only in the boolean: true for the
            // wechat row, false for the friend row. A type outside 1 to 8 shares nothing.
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
                    ShareUtil.qZoneShare(instance, getString(R.string.finish_sport_in_ruht), getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 6:
                    ShareUtil.twitterShare(instance, imagePath);
                    break;
                case 7:
                    ShareUtil.facebookShare(instance, imagePath);
                    break;
                case 8:
                    ShareUtil.emailShare(instance, getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
            }
        }
    }

    /**
     * Returns the number of full years from birthDay to now, or 0 when birthDay is later than now.
     * For example, with now in March and a birth in May 34 years back, monthNow is less than
     * monthBirth, so 34 becomes 33. Calendar months are zero-based, but only their order matters
     * here.
     */
    public int getAge(Date birthDay) {
        Calendar cal = Calendar.getInstance();

        if (cal.getTime().before(birthDay)) {//出生日期晚于当前时间，无法计算
            return 0;
        }
        int yearNow = cal.get(Calendar.YEAR);  //当前年份
        int monthNow = cal.get(Calendar.MONTH);  //当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); //当前日期
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;   //计算整岁数
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
            } else {
                age--;//当前月份在生日之前，年龄减一
            }
        }
        return age;
    }

    /**
     * A Client is built from the test's height, weight, gender and birth plus the stored nickname
     * and placed under "entity". It is sent as Gson JSON in the "inbo" form part, and the "code"
     * part names the server action.
     */
    private void save() {
        HashMap<String, Object> map = new HashMap<>();
        Client client = new Client();
        client.setNickName(userInfo.getNickName());
        client.setHeight(test.getHigh());
        client.setWeight(test.getWeight());
        client.setGender(test.isGender());
        client.setBornDate(test.getBirth());
        map.put("entity", client);

        MultipartBody.Builder builder2 = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder2.addFormDataPart("code", "wapApiClientController_edit");
        builder2.addFormDataPart("inbo", new Gson().toJson(map));
        List<MultipartBody.Part> parts2 = builder2.build().parts();
        Call<HttpResult<Client>> call2 = retrofitUtil.getService().clientChange(parts2);
        // Every path through both callbacks dismisses this dialog.
        showLoadDialog();
        call2.enqueue(new Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                HttpResult<Client> result = response.body();
                // Retrofit gives a null body for a response it cannot treat as successful, so this
                // is reported as a network error.
                if (result == null) {
                    ToastUtil.show(TestHearlthActivity.this, getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }

                // A resultstate of 0 means success. The returned Client, not the values sent, is
                // copied into the stored UserInfo, which is then saved before the goal is sent.
                if (result.getResultstate() == 0) {
                    ToastUtil.show(TestHearlthActivity.this, getString(R.string.successful_modification));
                    Client client = result.getDatasource();
                    UserInfo userInfo = DaoManager.getInstance().getUserInfo();
                    userInfo.setNickName(client.getNickName());
                    userInfo.setHeadImgFile(client.getHeadImgFile());
                    userInfo.setHeight(client.getHeight());
                    userInfo.setWeight(client.getWeight());
                    userInfo.setGender(client.isGender());
                    userInfo.setBornDate(client.getBornDate());
                    userInfo.setAddress(client.getAddress());
                    DaoManager.getInstance().updateUserInfo(userInfo);
                    sendTarget();
                    // MeFragment is told only when its static instance exists and is not being
                    // removed, using message 1 on its handler.
                    if (MeFragment.instance != null && !MeFragment.instance.isRemoving()) {
                        MeFragment.instance.handler.sendEmptyMessage(1);
                    }
                } else {
                    ToastUtil.show(TestHearlthActivity.this, result.getMessage());
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(TestHearlthActivity.this, getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }


    /**
     * Posts the current and goal weight, the plan time, the suggested kcal and the position as
     * "frequency", under the named server action. Unlike save(), a null body ends silently with no
     * toast.
     */
    private void sendTarget() {
        showLoadDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentWeight", weigth);
        map.put("goalWeight", tartgetWeight);
        map.put("planTime", time);
        map.put("suggestSportKcal", suggestKcal);
        map.put("frequency", position);

        Call<HttpResult<String>> call = retrofitUtil.getService().setTargetData(BaseModel.getParam("sportGoalSetControllerImpl_setSportGoalByClient", map));
        call.enqueue(new Callback<HttpResult<String>>() {
            @Override
            public void onResponse(Call<HttpResult<String>> call, Response<HttpResult<String>> response) {
                HttpResult<String> result = response.body();
                if (result == null) {
                    dismissLoadDialog();
                    return;
                }
                if (result.isSuccess()) {
                    // This screen finishes first. Then each test-step screen is finished only if
                    // its static instance is set and not already finishing, so the whole test flow
                    // closes.
                    finish();
                    if (TestBirthActivity.instance != null && !TestBirthActivity.instance.isFinishing()) {
                        TestBirthActivity.instance.finish();
                    }
                    if (TestHeightActivity.instance != null && !TestHeightActivity.instance.isFinishing()) {
                        TestHeightActivity.instance.finish();
                    }
                    if (TestSexActivity.instance != null && !TestSexActivity.instance.isFinishing()) {
                        TestSexActivity.instance.finish();
                    }
                    if (TestTargetActivity.instance != null && !TestTargetActivity.instance.isFinishing()) {
                        TestTargetActivity.instance.finish();
                    }
                    if (TestSportSizeAvtivity.instance != null && !TestSportSizeAvtivity.instance.isFinishing()) {
                        TestSportSizeAvtivity.instance.finish();
                    }
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<String>> call, Throwable t) {
                ToastUtil.show(TestHearlthActivity.this, getText(R.string.net_error));
                dismissLoadDialog();
            }
        });
    }

    /**
     * Recomputes suggestKcal in the same way as initUI, from the weight to lose and the plan time,
     * without updating any view.
     */
    private void setCalAndTime() {
        int needWeight = weigth - tartgetWeight;
        HashMap<String, Integer> map = TrainUitls.getTargetCal(needWeight, time);
        suggestKcal = map.get("suggestKcal");
    }
}
