/*
 * Shows the summary of a finished session on one of four training devices and shares a screenshot
 * of it. The device is chosen by the "flag" extra. onCreate binds the views, stores the static
 * instance, reads the session numbers from the intent in initData, then fills the card in initUI.
 * After a two-second delay, initUI loads the avatar and a blurred background, and it creates the
 * share dialog. Tapping the right title area opens that dialog. Each platform button calls share,
 * which captures the root layout as a bitmap, saves it and passes the file path to ShareUtil.
 */
package com.obvitec.ruht.ui.train.dumbbell;

import com.obvitec.ruht.config.Contents;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.ShareUtil;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.dialog.DeviceShareDialog;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.FileUtils;
import com.obvitec.ruht.utils.ImageLoader;
import com.obvitec.ruht.utils.TimeUtil;
import com.obvitec.ruht.utils.ToastUtil;

import net.qiujuer.genius.blur.StackBlur;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DumbBellShareActivity extends BaseActivity {
    public static final String TAG = "DumbBellShareActivity";
    @BindView(R.id.iv_bg_head)
    ImageView ivBgHead;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_speed_unit)
    TextView tvSpeedUnit;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.activity_dumb_bell_share)
    RelativeLayout activityDumbBellShare;

    /**
     * Defaults to 0 when the extra is absent, so a bare intent shows the dumbbell layout. Values
     * outside 0 to 3 leave the title, weight row and speed unit as the layout defines them.
     */
    private int flag;// 器材类型标志
    /**
     * Each value is read from the intent extra of the same name and defaults to 0. time is only
     * shown after formatting by TimeUtil.getSecondToStr.
     */
    private int count, speed, weight, time, kcal;
    /**
     * Holds the most recently created instance until it is destroyed. It is used as the Context for image loading, the
     * share dialog and every share call.
     */
    public static DumbBellShareActivity instance;
    /**
     * Built at the end of initUI and shown by onViewClicked, so initUI must run before the share
     * button can be used.
     */
    private DeviceShareDialog shareDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dumb_bell_share);
        ButterKnife.bind(this);
        // Set before initUI because initUI passes instance as the Context to the image loader and
        // the share dialog.
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so a newer instance created before this one is
        // destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initData() {
        flag = getIntent().getIntExtra("flag", 0);
        count = getIntent().getIntExtra("count", 0);
        speed = getIntent().getIntExtra("speed", 0);
        weight = getIntent().getIntExtra("weight", 0);
        time = getIntent().getIntExtra("time", 0);
        kcal = getIntent().getIntExtra("kcal", 0);
    }

    @Override
    protected void initUI() {
        //0:哑铃,1:跳绳；2:握力器;3：划船器

        switch (flag){
            case 0:
                titleCenterText.setText(getString(R.string.dumbbell));
                llWeight.setVisibility(View.VISIBLE);
                tvSpeedUnit.setText(getString(R.string.dumbbell_speed));
                break;
            case 1:
                titleCenterText.setText(getString(R.string.rope));
                llWeight.setVisibility(View.GONE);
                tvSpeedUnit.setText(getString(R.string.dumbbell_speed));
                break;
            case 2:
                titleCenterText.setText(getString(R.string.grip));
                llWeight.setVisibility(View.GONE);
                tvSpeedUnit.setText(getString(R.string.dumbbell_speed));
                break;
            case 3:
                titleCenterText.setText(getString(R.string.huachuanqi));
                llWeight.setVisibility(View.GONE);
                tvSpeedUnit.setText(getString(R.string.dumbbell_speed1));
                break;
        }
        // Each number is turned into a String first, because TextView.setText(int) treats an int
        // as a string resource id rather than as text.
        tvNumber.setText(count + "");
        tvSpeed.setText(speed + "");
        tvWeight.setText(weight + "");
        tvTime.setText(TimeUtil.getSecondToStr(time));
        tvKcal.setText(kcal + "");
        tvName.setText(DaoManager.getInstance().getUserInfo().getNickName());
        // Shows the current date in the default locale, not a date carried by the intent.
        tvDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        showLoadDialog();
        // The Handler binds to the main looper because initUI runs from onCreate. The runnable
        // therefore runs on the UI thread two seconds later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String head = DaoManager.getInstance().getUserInfo().getHeadImgFile();
                if (head != null && !head.equals("")) {
                    // The remote avatar is fetched and blurred (radius 30) off the UI thread. The
                    // result is posted to handler as what 0 under the key "bitmap", because only
                    // the UI thread may set it on ivBgHead.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap newBitmap = StackBlur.blur(FileUtils.returnBitmap(Contents.SERVER + "/app/uploads/objectfile/" + head), 30, false);
                            Message msg = new Message();
                            msg.what = 0;
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bitmap", newBitmap);
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                        }
                    }).start();
                    ImageLoader.load_head(instance, Contents.SERVER + "/app/uploads/objectfile/" + head, ivHead);
                } else {
                    // Without an avatar file name, the bundled default image is blurred
                    // synchronously and set directly, so no message is posted.
                    Bitmap newBitmap = StackBlur.blur(BitmapFactory.decodeResource(getResources(), R.mipmap.default_cat), 30, false);
                    ivBgHead.setImageBitmap(newBitmap);
                    ImageLoader.load_head_drawable(instance, R.mipmap.defaul_headimg, ivHead);
                }
                // Runs right after the fetch thread starts, so the dialog closes before the
                // blurred background may have arrived.
                dismissLoadDialog();
            }
        }, 2000);
        shareDialog = new DeviceShareDialog(instance, shareClick);
    }

    /**
     * Maps each dialog button to the platform code that share expects: WeChat 2, Moments 3, QQ 4,
     * QZone 5, Weibo 1. The dialog is closed after each share call, and unknown ids are ignored.
     */
    View.OnClickListener shareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_wechat://微信
                    share(2);
                    shareDialog.dismiss();
                    break;
                case R.id.ll_friend://朋友圈
                    share(3);
                    shareDialog.dismiss();
                    break;
                case R.id.ll_qq://QQ
                    share(4);
                    shareDialog.dismiss();
                    break;
                case R.id.ll_qzone://QQ空间
                    share(5);
                    shareDialog.dismiss();
                    break;
                case R.id.ll_weibo://新浪微博
                    share(1);
                    shareDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Created during field initialisation on the main thread. It handles only what 0, which
     * carries the blurred background from the fetch thread.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bitmap newBitmap = msg.getData().getParcelable("bitmap");
                    ivBgHead.setImageBitmap(newBitmap);
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void setListener() {
    }

    @OnClick({R.id.layout_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                shareDialog.show();
                break;
        }
    }

    /**
     * 分享
     * 1新浪，2微信,3微信朋友圈，4QQ,5 QQ空间
     */
    private void share(int i) {
        showLoadDialog();
        Bitmap tBitmap;
        String imagePath;
        // The drawing cache bitmap belongs to the view. It is copied with createBitmap before the
        // cache is disabled, because the cached bitmap can be released then.
        activityDumbBellShare.setDrawingCacheEnabled(true);
        tBitmap = activityDumbBellShare.getDrawingCache();
        tBitmap = Bitmap.createBitmap(tBitmap);
        activityDumbBellShare.setDrawingCacheEnabled(false);
        // An empty path from saveImage means the save failed.
        imagePath = FileUtils.saveImage(instance, tBitmap);
        dismissLoadDialog();
        // When saving fails, the user gets a toast and a generic share of a server image and link
        // instead of the screenshot.
        if (imagePath.equals("")) {
            ToastUtil.show(instance, getString(R.string.save_picture_fail));
            ShareUtil.showShare(instance, getString(R.string.finish_sport_in_ruht), Contents.SERVER + "/app/uploads/sharePic/app.png",
                    getString(R.string.racing_car), Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
        } else {
            // Codes outside 1 to 5 share nothing. WechatShare gets true for chat (2) and false for
            // Moments (3), and is otherwise called the same way.
            switch (i) {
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
                default:
                    break;
            }
        }
    }
}
