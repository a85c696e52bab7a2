/*
 * Shows a finished ride's figures from the intent extras, with the user's avatar and a blurred
 * copy behind it, and shares a snapshot of the screen. initData reads the extras and fills the
 * text views. initUI shows a loading dialog, then after two seconds loads the head image. The blur
 * runs on a worker thread, and handler carries the result back to the UI thread. The right title
 * button opens SharePopupWindow, whose item clicks map to a type number. share saves a screenshot
 * of rlMain and hands its path to the ShareUtil method for that type.
 */
package com.obvitec.ruht.ui.train.racecar;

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
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.popupwindow.SharePopupWindow;
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.FileUtils;
import com.obvitec.ruht.utils.ImageLoader;
import com.obvitec.ruht.utils.ToastUtil;

import net.qiujuer.genius.blur.StackBlur;

public class ShareActivity extends BaseActivity {
    public static final String TAG = ShareActivity.class.getSimpleName();
    /**
     * Assigned in onCreate and used as the Context for CompanyUtil, the image loaders, the popup
     * and the ShareUtil calls.
     */
    public static ShareActivity instance = null;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.iv_bg_head)
    ImageView ivBgHead;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_distance_unit)
    TextView tvDistanceUnit;
    @BindView(R.id.tv_pace)
    TextView tvPace;
    @BindView(R.id.tv_pace_unit)
    TextView tvPaceUnit;
    @BindView(R.id.tv_speed)
    TextView tvSpeed;
    @BindView(R.id.tv_heart)
    TextView tvHeart;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private UserInfo userInfo;
    /**
     * Filled from the intent extras in initData, each defaulting to 0 when its key is absent; cal
     * is read from the "kcal" key.
     */
    private int distance, rate, speed, heart, cal, time;
    /**
     * Created at the end of initUI; shareClick dismisses it after every item it handles.
     */
    SharePopupWindow sharePopWindow;
    /**
     * Maps each popup item id to the type number that share switches on. Ids not listed fall
     * through the switch and leave the popup open.
     */
    View.OnClickListener shareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_wechat:
                    share(2);
                    sharePopWindow.dismiss();
                    break;
                case R.id.ll_friend:
                    share(3);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        // instance must be set before initData, which passes it to CompanyUtil.
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        userInfo = DaoManager.getInstance().getUserInfo();
        // getExtras is dereferenced straight away, so this screen expects to be started with the
        // ride figures attached.
        Bundle bundle = getIntent().getExtras();
        distance = bundle.getInt("distance", 0);
        rate = bundle.getInt("rate", 0);
        speed = bundle.getInt("speed", 0);
        heart = bundle.getInt("heart", 0);
        cal = bundle.getInt("kcal", 0);
        time = bundle.getInt("time", 0);
        // The integers are shown as plain numbers, and only distance is formatted through
        // CompanyUtil.getKMOrMI.
        tvTime.setText(time + "");
        tvDistance.setText(CompanyUtil.getKMOrMI(instance, distance));
        tvPace.setText(rate + "");
        tvSpeed.setText(speed + "");
        tvKcal.setText(cal + "");
        tvHeart.setText(heart + "");
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.racing_car));
        // The dialog stays up until the delayed runnable below has run, about 2000 ms later.
        showLoadDialog();
        // The Handler is created on the UI thread in onCreate, so the delayed runnable also runs
        // there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The user record is read again here rather than using userInfo. A null or empty
                // file name falls back to bundled images.
                String head = DaoManager.getInstance().getUserInfo().getHeadImgFile();
                if (head != null && !head.equals("")) {
                    // Downloading and blurring run off the UI thread. The blurred bitmap goes back
                    // through handler with what = 0, since ivBgHead must be set on the UI thread.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            // The image URL is built from Contents.SERVER, the upload path and the
                            // stored file name, and the blur uses a radius of 30.
                            Bitmap newBitmap = StackBlur.blur(FileUtils.returnBitmap(Contents.SERVER + "/app/uploads/objectfile/" + head), 30, false);
                            Message msg = new Message();
                            msg.what = 0;
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bitmap", newBitmap);
                            msg.setData(bundle);
                            handler.sendMessage(msg);
                        }
                    }).start();
                    // The sharp avatar loads through ImageLoader at the same time, independent of
                    // the blur thread.
                    ImageLoader.load_head(instance, Contents.SERVER + "/app/uploads/objectfile/" + head, ivHead);
                } else {
                    // The fallback blurs a bundled image directly on the UI thread, so no message
                    // is needed.
                    Bitmap newBitmap = StackBlur.blur(BitmapFactory.decodeResource(getResources(), R.mipmap.default_cat), 30, false);
                    ivBgHead.setImageBitmap(newBitmap);
                    ImageLoader.load_head_drawable(instance, R.mipmap.defaul_headimg, ivHead);
                }
                // Runs once the work has started, not when the background blur finishes, so the
                // backdrop can appear after the dialog closes.
                dismissLoadDialog();
            }
        }, 2000);
        sharePopWindow = new SharePopupWindow(instance, language, shareClick);
    }

    /**
     * Receives the blurred bitmap from the worker thread. Only what = 0 is handled; other messages
     * are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Bitmap bitmap = msg.getData().getParcelable("bitmap");
                    ivBgHead.setImageBitmap(bitmap);
                    break;
            }
        }
    };

    @Override
    protected void setListener() {

    }

    /**
     * Attached by ShareActivity_ViewBinding, which is why setListener is left empty.
     */
    @OnClick({R.id.layout_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.rl_right:
                sharePopWindow.showPopupWindow(rlMain);
                break;
        }
    }

    /**
     * type follows shareClick's mapping; a type outside 1 to 8 does nothing beyond saving the
     * screenshot.
     */
    private void share(int type) {
        showLoadDialog();
        // The snapshot is read while the drawing cache is enabled, so it shows rlMain as currently
        // drawn. It is copied with createBitmap before the cache is switched off again.
        rlMain.setDrawingCacheEnabled(true);
        Bitmap tBitmap = rlMain.getDrawingCache();
        tBitmap = Bitmap.createBitmap(tBitmap);
        rlMain.setDrawingCacheEnabled(false);
        String imagePath = FileUtils.saveImage(instance, tBitmap);
        dismissLoadDialog();
        // When the screenshot cannot be saved, the user is told, and a general share with a server
        // image and link is shown instead.
        if (imagePath.equals("")) {
            ToastUtil.show(instance, getString(R.string.save_picture_fail));
            ShareUtil.showShare(instance, getString(R.string.finish_sport_in_ruht), Contents.SERVER + "/app/uploads/sharePic/app.png", getString(R.string.racing_car), Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
        } else {
            // Each case passes the saved path to one ShareUtil method. Cases 2 and 3 call the same
            // method and differ only in its boolean argument.
            switch (type) {
                case 1://微博
                    ShareUtil.sinaShare(instance, getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 2://朋友圈
                    ShareUtil.WechatShare(instance, true, 2, getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 3://微信好友
                    ShareUtil.WechatShare(instance, false, 2, getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 4://qq
                    ShareUtil.qqShare(instance, imagePath);
                    break;
                case 5://qzone
                    ShareUtil.qZoneShare(instance, getString(R.string.finish_sport_in_ruht), getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 6://twitter
                    ShareUtil.twitterShare(instance, imagePath);
                    break;
                case 7://facebook
                    ShareUtil.facebookShare(instance, imagePath);
                    break;
                case 8://email
                    ShareUtil.emailShare(instance, getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
            }
        }
    }
}
