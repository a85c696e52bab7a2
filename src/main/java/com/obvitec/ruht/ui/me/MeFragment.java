/*
 * Shows the signed-in user's avatar, a blurred copy of it as the header background, and the
 * nickname, all read from the locally stored UserInfo, and opens the history, settings and device
 * screens. Tapping the avatar starts a two-step flow: a picture chooser (request 1), then a crop
 * screen (request 2), whose output path goes to save(). save() posts the profile and the image as
 * a multipart form. On success it writes the returned fields back to local storage and redraws the
 * avatar. The blur is built on a worker thread and handed back through handler.
 */
package com.obvitec.ruht.ui.me;

import com.obvitec.ruht.config.Contents;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseFragment;
import com.obvitec.ruht.entity.Client;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.ui.me.equip.MyEquipActivity;
import com.obvitec.ruht.ui.me.history.HistoryActivity;
import com.obvitec.ruht.ui.me.setting.SettingActivity;
import com.obvitec.ruht.ui.more.CutAvatarActivity;
import com.obvitec.ruht.ui.more.SelectSingelPictureActivity;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.FileUtils;
import com.obvitec.ruht.utils.ImageLoader;
import com.obvitec.ruht.utils.MyLog;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.qiujuer.genius.blur.StackBlur;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的
 */
public class MeFragment extends BaseFragment {
    /**
     * Set on each onCreateView to the fragment whose view was created most recently.
     */
    public static MeFragment instance;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    /**
     * Path of the cropped avatar that the crop screen returns under "HeadImg"; save() adds it as
     * the upload part when it is not empty.
     */
    String imgPath;
    /**
     * Local copy of the stored user, read in initData and read again after a successful save or a
     * what-1 message; save() takes the fields it sends from here.
     */
    UserInfo userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_me, container,false);
        ButterKnife.bind(this, v);
        instance = this;
        initData();
        initUI();
        setListener();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        userInfo = DaoManager.getInstance().getUserInfo();
        setHeadImg();
        String nickName = userInfo.getNickName();
        tvNickname.setText(nickName);
    }

    /**
     * Puts the app icon into ivHead at once. When the user has a head image file name, the image
     * is fetched twice: a worker thread downloads it for the blurred background, and ImageLoader
     * loads it into ivHead. With no file name the icon stays and the background is not touched.
     */
    private void setHeadImg() {
        final String head = userInfo.getHeadImgFile();
        ImageLoader.load_head_drawable(getActivity(), R.mipmap.icon_app,ivHead);
        if (head != null && !head.equals("")){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Called off the main thread; if it returns null the app icon is blurred
                    // instead, so the background is still set.
                    Bitmap bitmap = FileUtils.returnBitmap(Contents.SERVER + "/demo/uploads/objectfile/" + head);
                    if (bitmap==null){
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_app);
                    }
                    /**
                     * 高斯模糊
                     */
                    int radius = 4;
                    Matrix matrix = new Matrix();
                    // Shrinking to one sixth before blurring cuts the work and widens the blur: a
                    // 600×600 avatar becomes 100×100, and StackBlur with radius 4 then runs on
                    // that small copy.
                    matrix.postScale(1f / 6f, 1f / 6f);
                    Bitmap smallBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    Bitmap newBitmap = StackBlur.blur(smallBitmap,radius,false);
                    // The bitmap goes to handler inside a Bundle because views may only be changed
                    // on the thread that owns them.
                    Message msg =new Message();
                    msg.what = 0 ;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("bitmap",newBitmap);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
            }).start();
            // Runs on the calling thread right after the worker starts, so the sharp avatar and
            // the blurred background load independently.
            ImageLoader.load_head(getActivity(), Contents.SERVER + "/demo/uploads/objectfile/" + head, ivHead);
        }
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void lazyLoad() {
    }
    /**
     * 模糊图片
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 0 carries the blurred bitmap from setHeadImg into the header background; what 1
            // reads the stored user again and refreshes only the nickname text.
            switch (msg.what){
                case 0:
                    Bitmap newBitmap= msg.getData().getParcelable("bitmap");
                    ivHeadBg.setImageBitmap(newBitmap);
                    break;
                case 1:
                    userInfo=DaoManager.getInstance().getUserInfo();
                    tvNickname.setText(userInfo.getNickName());
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The avatar opens the chooser with request code 1, which onActivityResult picks up; the other
     * ids open their screens directly.
     */
    @OnClick({R.id.ll_history, R.id.iv_head, R.id.ll_setting, R.id.ll_my_equip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_history:
                Intent intent = new Intent(getActivity(), HistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_head:
                Intent intent2 = new Intent(getActivity(), SelectSingelPictureActivity.class);
                startActivityForResult(intent2, 1);
                break;
            case R.id.ll_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_my_equip:
                startActivity(new Intent(getActivity(),MyEquipActivity.class));
                break;
            default:
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed results are dropped before any branch runs, the super call included.
        if (resultCode == Activity.RESULT_OK) {
            // Milliseconds since the epoch plus ".png" gives each pick its own file name.
            String newName = new Date().getTime() + ".png";
            switch (requestCode) {
                case 1:
                    // The chooser returns the path under "intent_selected_picture"; the crop
                    // screen saves its cut under newName and answers request 2 with "HeadImg".
                    startActivityForResult(new Intent(getActivity(), CutAvatarActivity.class)
                            .putExtra("img_path", intent.getStringExtra("intent_selected_picture")).putExtra("pathName", newName), 2);
                    break;
                case 2:
                    // The loading dialog shown next is dismissed in every path of save()'s
                    // callback.
                    imgPath = intent.getStringExtra("HeadImg");
                    showLoadDialog();
                    save();
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * 修改
     */
    private void save() {
        // The stored nickname, height, weight, gender and birth date are sent as they are, so the
        // new image is the only new data; the map becomes {"entity": client} in JSON.
        HashMap<String, Object> map = new HashMap<>();
        //填充用户数据
        Client client = new Client();
        client.setNickName(userInfo.getNickName());
        client.setHeight(userInfo.getHeight());
        client.setWeight(userInfo.getWeight());
        client.setGender(userInfo.getGender());
        client.setBornDate(userInfo.getBornDate());
        map.put("entity",client);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // code names the server action, inbo holds the JSON, and upload carries the image file
        // when imgPath is not empty.
        builder.addFormDataPart("code", "wapApiClientController_edit");
        builder.addFormDataPart("inbo", new Gson().toJson(map));
        //保存图片
        if (!imgPath.equals("")) {
            File file = new File(imgPath);
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("upload", file.getName(), imageBody);
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        Call<HttpResult<Client>> call = retrofitUtil.getService().clientChange(parts);
        call.enqueue(new retrofit2.Callback<HttpResult<Client>>() {
            @Override
            public void onResponse(Call<HttpResult<Client>> call, Response<HttpResult<Client>> response) {
                HttpResult<Client> body = response.body();
                if (body == null) {
                    ToastUtil.show(getActivity(), getString(R.string.net_error));
                    dismissLoadDialog();
                    return;
                }
                // resultstate 0 means success; any other value shows the server's message and
                // leaves local data as it was.
                if(body.getResultstate() == 0){
                    //修改成功 重置本地数据
                    ToastUtil.show(getActivity(),getString(R.string.successful_modification));
                    Client client = body.getDatasource();
                    // The server's Client replaces the fields of the stored record, which is saved
                    // and read back so userInfo and setHeadImg see the new head image file.
                    UserInfo info =  DaoManager.getInstance().getUserInfo();
                    info.setNickName(client.getNickName());
                    info.setHeadImgFile(client.getHeadImgFile());
                    info.setHeight(client.getHeight());
                    info.setWeight(client.getWeight());
                    info.setGender(client.isGender());
                    info.setBornDate(client.getBornDate());
                    info.setAddress(client.getAddress());
                    DaoManager.getInstance().updateUserInfo(info);
                    userInfo = DaoManager.getInstance().getUserInfo();
                    setHeadImg();
                }else{
                    ToastUtil.show(getActivity(),body.getMessage());
                }
                dismissLoadDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<Client>> call, Throwable t) {
                ToastUtil.show(getActivity(), getString(R.string.net_error));
                MyLog.i(t.getMessage());
                dismissLoadDialog();
            }
        });
    }
}
