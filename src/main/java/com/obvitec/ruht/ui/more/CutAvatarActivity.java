/*
 * Shows a local image for cropping, saves the crop and returns the saved file's path to the
 * caller. onCreate reads the source path and an output name from the launching intent and loads
 * the image into CutAvatarView. The cut button clips the view into the static bitmap, saves it
 * through CommonUtil.saveImage, returns the absolute path under "HeadImg" and closes the screen.
 * Back closes it with no result set.
 */
package com.obvitec.ruht.ui.more;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseActivity;
import com.obvitec.ruht.utils.CommonUtil;
import com.obvitec.ruht.views.CutAvatarView;

import java.io.File;
import java.io.IOException;

/**
 * 裁剪图片
 */

public class CutAvatarActivity extends BaseActivity {
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.cut_avatar_view)
    CutAvatarView cutAvatarView;
    private String img;
    private String name;
    /**
     * Static, so the most recent crop is kept after the screen closes and is shared by every
     * instance of this activity.
     */
    public static Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_avatar);
        ButterKnife.bind(this);
        initUI();
        // "img_path" is a plain file path, and "pathName" is the name handed to
        // CommonUtil.saveImage when the crop is stored.
        img = getIntent().getStringExtra("img_path");
        name = getIntent().getStringExtra("pathName");
        cutAvatarView.setImageURI(Uri.parse("file://"+img));
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initUI() {
        titleCenterText.setText(getString(R.string.move_and_zoom));
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.layout_back, R.id.btn_cut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.btn_cut:
                // Stays empty unless saveImage returns a file.
                String absolutePath="";
                if (bitmap != null && bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                // The result comes back as RESULT_OK only when saving succeeds; otherwise it is
                // RESULT_CANCELED.
                bitmap = cutAvatarView.clip(true);
                // Any IOException from saveImage skips building the result intent, so no path
                // reaches the caller; finish() still runs on both paths.
                try {
                    File file = CommonUtil.saveImage(bitmap, name);
                    absolutePath=file.getAbsolutePath();
                    Intent intent = new Intent();
                    intent.putExtra("HeadImg", absolutePath);
                    setResult(RESULT_OK, intent);
                } catch (IOException e) {
                    e.printStackTrace();
                    setResult(RESULT_CANCELED);
                }
                finish();
                break;
        }
    }
}
