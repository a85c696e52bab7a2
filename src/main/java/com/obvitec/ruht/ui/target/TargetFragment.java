/*
 * Shows the user's current weight, goal weight and suggested exercise calories above a three-page
 * pager of today, week and month fragments, with three dots marking the visible page. onCreateView
 * binds the views, then initData loads the stored user and avatar, initUI builds the pager, and
 * getDate asks the server for the sport goal; onResume re-reads the user and asks again. The reply
 * fills the goal fields, which the two row clicks pass on as extras to the goal-setting and
 * health-test screens, and it tells a live TodayFragment to reload. The public static instance
 * field holds the most recently created fragment.
 */
package com.obvitec.ruht.ui.target;

import com.obvitec.ruht.config.Contents;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvitec.ruht.R;
import com.obvitec.ruht.base.BaseFragment;
import com.obvitec.ruht.entity.SportGoalSet;
import com.obvitec.ruht.entity.UserInfo;
import com.obvitec.ruht.param.BaseModel;
import com.obvitec.ruht.ui.target.fragment.MonthFragment;
import com.obvitec.ruht.ui.target.fragment.TodayFragment;
import com.obvitec.ruht.ui.target.fragment.WeekFragment;
import com.obvitec.ruht.utils.CompanyUtil;
import com.obvitec.ruht.utils.DaoManager;
import com.obvitec.ruht.utils.ImageLoader;
import com.obvitec.ruht.utils.ToastUtil;
import com.obvitec.ruht.utils.retrofit.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TargetFragment extends BaseFragment {

    @BindView(R.id.title_center_text)
    TextView titleCenterText;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_current_weight)
    TextView tvCurrentWeight;
    @BindView(R.id.tv_target_weight)
    TextView tvTargetWeight;
    @BindView(R.id.tv_suggest_cal)
    TextView tvSuggestCal;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.dot_first)
    ImageView dotFirst;
    @BindView(R.id.dot_second)
    ImageView dotSecond;
    @BindView(R.id.dot_thrid)
    ImageView dotThrid;
    private FragmentPagerAdapter mAdapter;
    private LayoutInflater mInflater;

    private List<View> mViews;
    /**
     * Dots in page order, so the index handed to onPageScrolled picks the dot of the same page.
     */
    private List<ImageView> mDots;
    /**
     * Pages in the order today, week, month; the adapter reads its size and items straight from
     * this list, so the list must be filled before setAdapter.
     */
    List<Fragment> fragmentList;
    TodayFragment todayFragment;
    WeekFragment weekFragment;
    MonthFragment monthFragment;

    /**
     * Local user record from DaoManager, read in initData and again in onResume; its weight, birth
     * date, gender and height feed the labels and the health-test extras.
     */
    UserInfo userInfo;
    /**
     * Assigned on every onCreateView, so it refers to the fragment whose view was created last.
     */
    public static TargetFragment instance;
    /**
     * Goal weight from the last reply that carried a goal, kept unconverted because it is also
     * sent as an extra; only the label shows it through CompanyUtil.getKGOrLBS. It stays 0 until
     * such a reply arrives.
     */
    public int targetWeight;
    public int suggestSportKcal = 0;
    /**
     * Holds the goal's frequency from the server (1 until a reply carries a goal) and is sent as
     * the "position" extra to both screens.
     */
    public int position = 1;
    /**
     * Filled from getPlanTime and sent as the "time" extra.
     */
    public int planTime = 1;        //周期

    int currenttab = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_target, container, false);
        instance = this;
        // Binding has to come before initData and initUI, which write to ivHead, viewPager and the
        // dots; run earlier, they would find those fields null.
        ButterKnife.bind(this, view);
        initData();
        initUI();
        setListener();
        // The first goal request. onResume follows onCreateView, so a first display sends the
        // request a second time.
        getDate();
        return view;
    }


    @Override
    protected void initData() {
        // A stored user is expected here: getHeadImgFile is called on the result without a null
        // check.
        userInfo = DaoManager.getInstance().getUserInfo();
        String head = userInfo.getHeadImgFile();
        // A null or empty file name falls back to the bundled default avatar; otherwise the name
        // is appended to the server's upload path.
        if (head != null && !head.equals("")) {
            ImageLoader.load_head(getActivity(), Contents.SERVER + "/server/uploads/objectfile/" + head, ivHead);
        } else {
            ImageLoader.load_head_drawable(getActivity(), R.mipmap.defaul_headimg, ivHead);
        }
        fragmentList = new ArrayList<>();
        mViews = new ArrayList<>();
        mDots = new ArrayList<>();
        // The inflater comes from the host activity, so this must run while the fragment is
        // attached.
        mInflater = getActivity().getLayoutInflater();

    }

    @Override
    protected void initUI() {
        View inflate1 = mInflater.inflate(R.layout.item_target_today, null);
        View inflate2 = mInflater.inflate(R.layout.item_target_today, null);
        View inflate3 = mInflater.inflate(R.layout.item_target_today, null);
        mViews.add(inflate1);
        mViews.add(inflate2);
        mViews.add(inflate3);
        // Index 0 is today, 1 is week and 2 is month, matching fragmentList.
        mDots.add(dotFirst);
        mDots.add(dotSecond);
        mDots.add(dotThrid);
        todayFragment = new TodayFragment();
        weekFragment = new WeekFragment();
        monthFragment = new MonthFragment();
        fragmentList.add(todayFragment);
        fragmentList.add(weekFragment);
        fragmentList.add(monthFragment);
        // FragmentPagerAdapter keeps the page fragments it creates in the child fragment manager,
        // so getItem is only asked for a page the first time that page is needed.
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
        };
        viewPager.setAdapter(mAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll frame: clear all three dots, then light the one at
                // position. During a drag, position is the left of the two visible pages. A swipe
                // from page 0 to page 1 therefore keeps dot 0 lit until page 1 settles, while a
                // swipe back from page 1 to page 0 lights dot 0 at once.
                resetDot();
                mDots.get(position).setImageResource(R.mipmap.diandian);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void setListener() {
    }

    /**
     * 对圆点进行重置
     */
    private void resetDot() {
        // Sets all three dots to the unselected image; callers light one afterwards.
        dotFirst.setImageResource(R.mipmap.dian);
        dotSecond.setImageResource(R.mipmap.dian);
        dotThrid.setImageResource(R.mipmap.dian);
    }

    @Override
    protected void lazyLoad() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.ll_set_target, R.id.ll_health_test})
    public void onViewClicked(View view) {
        // Both rows pass the most recently loaded goal values, or the field defaults if no reply
        // has arrived yet.
        switch (view.getId()) {
            case R.id.ll_set_target:
                Intent intent1 = new Intent(getActivity(), SetTargetActivity.class);
                intent1.putExtra("position", position);
                intent1.putExtra("targetWeight", targetWeight);
                intent1.putExtra("time", planTime);
                startActivity(intent1);
                break;
            case R.id.ll_health_test:
                // Besides the goal values, the health test receives the stored user's unconverted
                // weight, birth date, gender and height.
                Intent intent2 = new Intent(getActivity(), HearlthTestActivity.class);
                intent2.putExtra("position", position);
                intent2.putExtra("weight", userInfo.getWeight());
                intent2.putExtra("targetWeight", targetWeight);
                intent2.putExtra("time", planTime);
                intent2.putExtra("birth", userInfo.getBornDate());
                intent2.putExtra("gender", userInfo.getGender());
                intent2.putExtra("high", userInfo.getHeight());
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is re-read first, so the current-weight label built from the reply reflects
        // changes made while another screen was open.
        userInfo = DaoManager.getInstance().getUserInfo();
        getDate();
    }

    private void getDate() {
        // Only the service name given to BaseModel.getParam goes with this empty map.
        HashMap<String, Object> DataMap = new HashMap<String, Object>();
        // enqueue runs the call off the main thread. Retrofit on Android delivers the callbacks on
        // the main thread, so they can set the views directly.
        retrofitUtil.getService().getTargetData(BaseModel.getParam
                ("sportGoalSetControllerImpl_getSportGoal", DataMap)).enqueue(new Callback<HttpResult<SportGoalSet>>() {
            @Override
            public void onResponse(Call<HttpResult<SportGoalSet>> call, Response<HttpResult<SportGoalSet>> response) {
                // A null body, an unsuccessful result or a fragment no longer attached leaves all
                // labels and fields unchanged. The progress dialog is still dismissed.
                if (isAdded() && response.body() != null && response.body().isSuccess()) {
                    SportGoalSet sportGoalSet = response.body().getDatasource();
                    if (sportGoalSet != null) {
                        targetWeight = sportGoalSet.getGoalWeight();
                        suggestSportKcal = sportGoalSet.getSuggestSportKcal();
                        position = sportGoalSet.getFrequency();
                        planTime = sportGoalSet.getPlanTime();
                        tvTargetWeight.setText("" + CompanyUtil.getKGOrLBS(getActivity(), targetWeight));
                        tvSuggestCal.setText("" + suggestSportKcal);
                        // The current weight comes from the locally stored user, not from the
                        // reply.
                        int weigh = CompanyUtil.getKGOrLBS(getActivity(), userInfo.getWeight());
                        tvCurrentWeight.setText("" + weigh);
                    } else {
                        // No goal is set: the suggested calories keep their previous value (0 on
                        // the first load), and the target label shows the current weight. For
                        // example, a stored weight of 70 puts the same converted number on both
                        // weight labels.
                        tvSuggestCal.setText("" + suggestSportKcal);
                        int weight = CompanyUtil.getKGOrLBS(getActivity(), userInfo.getWeight());
                        tvCurrentWeight.setText("" + weight);
                        tvTargetWeight.setText("" + weight);
                    }
                    // Today's ring reads suggestSportKcal when its own reply arrives: reload it
                    // now that the goal is known.
                    if (TodayFragment.instance != null) {
                        TodayFragment.instance.handler.sendEmptyMessage(1);
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<HttpResult<SportGoalSet>> call, Throwable t) {
                // On network failure only a toast is shown, while the fragment is attached.
                // Labels keep whatever they showed before.
                if (isAdded()) {
                    ToastUtil.show(getActivity(), getText(R.string.net_error));
                }
                dismissProgressDialog();
            }
        });
    }


}
