/*
 * Lets the user pick a profile picture and passes it on with the user's data. It reads a UserInfo
 * from the "userInfo" extra and opens SelectSingelPictureActivity with request code 1. When a
 * RESULT_OK result arrives, it stores the returned path and shows the image in ivHead. The next
 * button puts that path on the UserInfo, while rl_right (labelled skip) puts an empty string, and
 * both then start GuideSexActivity with the object under the same key. instance points at the live
 * activity between onCreate and onDestroy.
 */
package com.obvitec.ruht.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.utils.ImageLoader;

import java.util.Date;

public class GuideHeadActivity extends BaseActivity {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.title_right_text)
    TextView titleRightText;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Set in onCreate and holds the latest instance until it is destroyed.
     */
    public static GuideHeadActivity instance;
    /**
     * Starts empty, so tapping next without choosing a picture sends an empty path, the same value
     * the skip button sends.
     */
    private String imgPath = "";
    /**
     * Received from the previous screen and handed on after this screen sets its image field.
     */
    UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_head);
        ButterKnife.bind(this);
        // onActivityResult passes instance to ImageLoader, so it must be set before any result can
        // arrive.
        instance = this;
        initData();
        initUI();
        setListener();
    }

    @Override
    protected void initData() {
        userInfo = getIntent().getParcelableExtra("userInfo");
    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.set_headimg));
        titleRightText.setText(getString(R.string.skip));
    }

    /**
     * One handler serves all four views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.rl_right, R.id.iv_head, R.id.tv_next,R.id.layout_back})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_right:
                intent = new Intent(this, GuideSexActivity.class);
                userInfo.setHeadImgFile("");
                intent.putExtra("userInfo",userInfo);
                startActivity(intent);
                break;
            case R.id.iv_head:
                intent = new Intent(this, SelectSingelPictureActivity.class);
                // Request code 1 is the only case onActivityResult handles, so the picked image is
                // used only for this request.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_next:
                intent = new Intent(this,GuideSexActivity.class);
                userInfo.setHeadImgFile(imgPath);
                intent.putExtra("userInfo",userInfo);
                startActivity(intent);
                break;
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (resultCode == RESULT_OK) {
            String imageName = new Date().toString() + ".png";
            switch (requestCode) {
                case 1:
                    // The picker returns the path under "intent_selected_picture", and it is kept
                    // in imgPath until next is tapped.
                    imgPath = intent.getStringExtra("intent_selected_picture");
                    ImageLoader.load_head(instance, "file://" + imgPath, ivHead);
                    break;
            }

            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only when it still points at this activity, so destroying an older screen does
        // not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
