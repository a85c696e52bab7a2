/*
 * Shows a summary card for a finished treadmill or elliptical session and shares a snapshot of it
 * to a chosen channel. onCreate picks a date format from the language flag, then initData reads
 * the session figures from the intent and initUI fills the card; the avatar and its blurred
 * background load after a two-second delay. Blurring a downloaded avatar runs on a worker thread
 * and hands its result back through handler message 0, which is dropped unless this activity is
 * still the static instance. The right header opens a popup whose choices map to share codes;
 * share() saves an image of rlMain and dispatches on that code.
 */
package com.obvitec.ruht.ui.train.run_machine;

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
import com.obvitec.ruht.utils.PreferencesUtils;
import com.obvitec.ruht.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.qiujuer.genius.blur.StackBlur;

/**
 * 作用：分享
 */

public class ShareActivity extends BaseActivity {

    public static final String TAG = "ShareActivity";

    /**
     * Set in onCreate and used as the Context for loaders, popups and share calls; onDestroy
     * clears it only while it still points at this activity.
     */
    public static ShareActivity instance = null;

    @BindView(R.id.rl_main)RelativeLayout rlMain;
    @BindView(R.id.iv_bg_head)ImageView ivBgHead;
    @BindView(R.id.layout_back) LinearLayout layoutBack;
    @BindView(R.id.title_center_text) TextView titleCenterText;
    @BindView(R.id.iv_right) ImageView ivRight;
    @BindView(R.id.rl_right) RelativeLayout rlRight;
    @BindView(R.id.iv_head) ImageView ivHead;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_date) TextView tvDate;
    @BindView(R.id.tv_distance) TextView tvDistance;
    @BindView(R.id.tv_distance_unit) TextView tvDistanceUnit;
    @BindView(R.id.tv_speed) TextView tvSpeed;
    @BindView(R.id.tv_kcal) TextView tvKcal;
    @BindView(R.id.tv_time) TextView tvTime;

    UserInfo userInfo;
    SimpleDateFormat sdf;
    SharePopupWindow sharePopWindow;

    int dis;
    String speed1;
    /**
     * The card shows this value divided by 60 and rounded, so 150 becomes 2.5 and then 3, and 89
     * becomes 1.
     */
    int time;
    int kcal;

    /**1 跑步机 2 椭圆车**/
    int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_share_runmachine);
        ButterKnife.bind(this);

        // This must be assigned before the preference lookup below, which passes instance as its
        // Context.
        instance = this;

        if(PreferencesUtils.getBooleanFromSPMap(instance, "language")){
            sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        }else{
            sdf = new SimpleDateFormat("MM-dd HH:mm");
        }

        // initData has to run first, because initUI reads type, the session figures and userInfo.
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        userInfo = DaoManager.getInstance().getUserInfo();

        dis = getIntent().getIntExtra("dis",0);
        // A missing speed extra leaves this null, and the string concatenation in initUI then
        // displays it as the text null.
        speed1 = getIntent().getStringExtra("speed");
        time = getIntent().getIntExtra("time",0);
        kcal = getIntent().getIntExtra("kcal",0);

        // The default of 1 selects the treadmill title, and any other value selects the second
        // title.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    protected void initUI() {

        if(type==1){
            titleCenterText.setText(getString(R.string.treadmill));
        }else{
            titleCenterText.setText(getString(R.string.tuoyuanche));
        }

        // The dialog is dismissed inside the delayed runnable, and again in onDestroy in case the
        // activity closes first.
        showLoadDialog();

        // onDestroy cancels this runnable if it is still pending, so it never runs on a destroyed
        // activity.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The user info is read from DaoManager again here rather than taken from the
                // userInfo field.
                final String head = DaoManager.getInstance().getUserInfo().getHeadImgFile();

                if(head!=null&&!head.equals("")) {
                    // The network fetch and the blur run off the main thread, and the result
                    // reaches the views only through the main-thread handler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = FileUtils.returnBitmap(Contents.SERVER + "/app/uploads/objectfile/" + head);
                            // The blur uses a radius of 30, the same as the default-image path
                            // below.
                            Bitmap newBitmap = StackBlur.blur(bitmap, 30, false);
                            Message msg = new Message();
                            msg.what = 0;
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("bitmap", newBitmap);
                            msg.setData(bundle);
                            handler.sendMessage(msg);

                        }
                    }).start();
                    // The unblurred avatar loads through ImageLoader while the worker thread
                    // prepares the background.
                    ImageLoader.load_head(instance, Contents.SERVER + "/app/uploads/objectfile/" + head, ivHead);
                }else{
                    // With no avatar file, the default image is decoded and blurred at once on the
                    // main thread.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.default_cat);
                    Bitmap newBitmap = StackBlur.blur(bitmap, 30, false);
                    ivBgHead.setImageBitmap(newBitmap);
                    ImageLoader.load_head_drawable(instance,R.mipmap.defaul_headimg,ivHead);
                }

                // The dialog closes as soon as the worker starts, so the blurred background can
                // appear after the dialog is gone.
                dismissLoadDialog();
            }
        },2000);

        // The popup is built once here and shown each time rl_right is tapped.
        sharePopWindow = new SharePopupWindow(instance, language,shareClick);

        tvName.setText(userInfo.getNickName());
        String date = sdf.format(new Date());
        tvDate.setText(date);
        tvDistance.setText(CompanyUtil.getKMOrMI(instance, dis));
        tvSpeed.setText(""+speed1);
        tvTime.setText(""+Math.round(time/60f));
        tvKcal.setText(""+kcal);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending runnable and message on this handler, but a worker
        // thread can still post a message afterwards.
        handler.removeCallbacksAndMessages(null);
        dismissLoadDialog();
        // A newer ShareActivity may already have replaced instance, and that newer reference must
        // not be cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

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
     * Created during construction on the main thread, so handleMessage runs there and can touch
     * views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // A blur that finishes after onDestroy, or after another ShareActivity took
                    // over instance, is ignored here.
                    if (instance != ShareActivity.this) {
                        break;
                    }
                    Bitmap newBitmap = (Bitmap) msg.getData().getParcelable("bitmap");
                    ivBgHead.setImageBitmap(newBitmap);

                    break;
            }
        }
    };

    /**
     * Each popup option passes its share code to share() and then closes the popup; weibo maps to
     * 1 and email to 8.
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

    /**
     *
     * @param type
     *               1.新浪微博  2.微信 3.微信朋友圈  4.qq 5.qq空间 6.推特 7.facebook 8.邮件
     */
    private void share(int type) {
        showLoadDialog();
        // The drawing cache is switched on only for this capture, and the snapshot is taken before
        // the cache is switched off again.
        rlMain.setDrawingCacheEnabled(true);
        Bitmap tBitmap = rlMain.getDrawingCache();
        tBitmap = Bitmap.createBitmap(tBitmap);
        rlMain.setDrawingCacheEnabled(false);
        String imagePath = FileUtils.saveImage(instance, tBitmap);
        dismissLoadDialog();

        // An empty path means the image was not saved, so a toast appears and a generic link share
        // replaces the chosen channel.
        if(imagePath.equals("")){
            ToastUtil.show(instance, getString(R.string.save_picture_fail));
            ShareUtil.showShare(instance, getString(R.string.finish_sport_in_ruht),
                    Contents.SERVER + "/app/uploads/sharePic/app.png",
                    this.type == 1 ? getString(R.string.treadmill) : getString(R.string.tuoyuanche),
                    Contents.SERVER + "/app/appshare/appshareform.shtml?from=singlemessage&isappinstalled=1");
        }else {
            // A code outside 1 to 8 shares nothing.
            switch (type) {
                case 1:
                    ShareUtil.sinaShare(instance, getString(R.string.finish_sport_in_ruht), imagePath);
                    break;
                case 2:
                    // Codes 2 and 3 both call WechatShare and differ only in the boolean argument.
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
}
