/*
 * Implements a pull-to-refresh container: a header inflated from a layout sits above an internal
 * ScrollView, and any child added without an explicit index goes into a vertical layout inside
 * that ScrollView. A touch listener on the ScrollView tracks drags while the list is at its top,
 * or while the header is already partly shown. It moves the header by changing its top padding and
 * steps headerState through pull, release, refreshing and done. changeHeaderViewByState turns each
 * state into header visuals. Releasing past the threshold calls the registered RefreshCallBack,
 * and the owner must call onRefreshComplete to hide the header again.
 */
package com.obvitec.ruht.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvitec.ruht.R;

import java.util.Date;

public class RefreshScrollView extends LinearLayout {

    /**
     * Values of headerState; DONE means the header is fully hidden by a negative top padding equal
     * to its height.
     */
    private static final int RELEASE_TO_REFRESH = 0;
    private static final int PULL_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int DONE = 3;
    private LinearLayout header;
    // 下拉头文件的高度
    private int headerHeight;
    // 当前的状态
    private int headerState = DONE;
    /**
     * True once the arrow has flipped for the release state, so the flip runs once per crossing
     * and a later drop back to the pull state can run the reverse rotation.
     */
    private boolean isBack;
    private LayoutInflater inflater;
    private ProgressBar headProgress;
    private ImageView arrowImg;
    private TextView tipsTxt;
    private TextView lastUpdateTxt;
    /**
     * Current top padding of the header: -headerHeight when hidden, 0 when fully shown, positive
     * when dragged past its height.
     */
    private int lastHeaderPadding;
    private ScrollView sc;
    private LinearLayout subLayout;
    private RotateAnimation tipsAnimation;
    private RotateAnimation reverseAnimation;
    private RefreshCallBack callBack;

    public RefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);

    }

    /**
     * Builds the view tree in code and caches header children; the order matters because the
     * header's height must be measured before it can be hidden, and findViewById only finds the
     * header's children after the header is added.
     */
    private void initUI(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 创建ScrollView
        sc = new ScrollView(context);
        sc.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        // 创建子布局
        subLayout = new LinearLayout(context);
        subLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        subLayout.setOrientation(VERTICAL);
        sc.addView(subLayout);

        // 创建头刷新布局
        header = (LinearLayout) inflater
                .inflate(R.layout.drag_drop_header, null);
        // The header was inflated without a parent, so it has not been laid out yet; measuring it
        // here gives a usable height before the first layout pass.
        measureView(header);
        // 获得Header实际高度
        headerHeight = header.getMeasuredHeight();
        lastHeaderPadding = -1 * headerHeight;
        header.setPadding(0, lastHeaderPadding, 0, 0);
        header.invalidate();

        // Explicit indexes 0 and 1 route these calls past the overridden addView to the
        // LinearLayout itself, so the header and ScrollView stay the only direct children.
        addView(header, 0);
        addView(sc, 1);
        headProgress = (ProgressBar) findViewById(R.id.head_progressBar);
        arrowImg = (ImageView) findViewById(R.id.iv_head_arrow);
        arrowImg.setMinimumHeight(50);
        arrowImg.setMinimumWidth(50);
        tipsTxt = (TextView) findViewById(R.id.head_tips);
        lastUpdateTxt = (TextView) findViewById(R.id.head_last_update);

        // Flips the arrow half a turn about its centre in 200 ms; fillAfter keeps it flipped after
        // the animation ends. reverseAnimation below turns it back.
        tipsAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        tipsAnimation.setInterpolator(new LinearInterpolator());
        tipsAnimation.setDuration(200);
        tipsAnimation.setFillAfter(true);

        reverseAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        reverseAnimation.setInterpolator(new LinearInterpolator());
        reverseAnimation.setDuration(200);
        reverseAnimation.setFillAfter(true);
        /**
         * 监听触摸事件
         */
        sc.setOnTouchListener(new OnTouchListener() {

            private int beginY;

            // Returning true consumes the event so the ScrollView does not scroll while the header
            // is being pulled. Returning false, when the header is hidden or refreshing, lets the
            // ScrollView handle it normally.
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Start point includes the current scroll offset scaled by 1.5, so a drag
                        // that begins while scrolled down must first cover that distance before
                        // moveY turns positive.
                        beginY = (int) (event.getY() + sc.getScrollY() * 1.5);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Pull handling is active only at the top of the scroll, or while the
                        // header is already partly visible, so dragging back up after a pull keeps
                        // adjusting the header.
                        if (sc.getScrollY() == 0 || lastHeaderPadding > -1 * headerHeight) {
                            if (headerState != REFRESHING) {
                                // Only half the finger distance moves the header. With
                                // headerHeight 100, a 150 px drag gives padding -100 + 75 = -25
                                // (pull state), and a 260 px drag gives -100 + 130 = 30 (release
                                // state).
                                int moveY = (int) (event.getY() - beginY);
                                if (moveY > 0) {
                                    lastHeaderPadding = -1
                                            * headerHeight + moveY / 2;
                                    header.setPadding(0,
                                            lastHeaderPadding, 0, 0);
                                    if (lastHeaderPadding > 0) {
                                        headerState = RELEASE_TO_REFRESH;
                                        // changeHeaderViewByState runs only on the first move past
                                        // the threshold, so the flip animation is not restarted on
                                        // every move event.
                                        if (!isBack) {
                                            isBack = true;
                                            changeHeaderViewByState();
                                        }
                                    } else {
                                        headerState = PULL_TO_REFRESH;
                                        changeHeaderViewByState();
                                    }
                                }
                            }
                        }

                        break;
                    case MotionEvent.ACTION_UP:
                        if (headerState != REFRESHING) {
                            switch (headerState) {
                                // A tap or upward drag never left DONE, so there is nothing to
                                // undo.
                                case DONE:

                                    break;
                                // Released before passing the threshold: the header snaps back to
                                // hidden without a refresh.
                                case PULL_TO_REFRESH:
                                    headerState = DONE;
                                    lastHeaderPadding = -1 * headerHeight;
                                    header.setPadding(0, lastHeaderPadding, 0, 0);
                                    changeHeaderViewByState();
                                    break;
                                // Released past the threshold: the REFRESHING branch of
                                // changeHeaderViewByState pins the header at padding 0 before the
                                // callback runs.
                                case RELEASE_TO_REFRESH:
                                    isBack = false;
                                    headerState = REFRESHING;
                                    changeHeaderViewByState();
                                    onRefresh();
                                    break;
                            }
                        }

                        break;
                }
                if (lastHeaderPadding <= -1 * headerHeight
                        || headerState == REFRESHING)
                    return false;
                else
                    return true;
            }
        });
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (index == -1) {
            subLayout.addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setRefreshCallBack(RefreshCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Updates the header's widgets for the current headerState, and for REFRESHING and DONE also
     * sets the header padding.
     */
    private void changeHeaderViewByState() {
        switch (headerState) {
            case RELEASE_TO_REFRESH:
                arrowImg.setVisibility(VISIBLE);
                headProgress.setVisibility(GONE);
                tipsTxt.setVisibility(VISIBLE);
                lastUpdateTxt.setVisibility(VISIBLE);

                arrowImg.clearAnimation();
                arrowImg.startAnimation(tipsAnimation);

                tipsTxt.setText(getResources().getString(R.string.release_to_refresh));

                break;
            case PULL_TO_REFRESH:
                // isBack set means the arrow is still flipped from the release state, so it is
                // rotated back. Clearing the flag lets the next threshold crossing flip it again.
                if (isBack) {
                    isBack = false;
                    arrowImg.startAnimation(reverseAnimation);

                    tipsTxt.setText(getResources().getString(R.string.pull_to_refresh));
                }

                tipsTxt.setText(getResources().getString(R.string.pull_to_refresh));

                break;
            case REFRESHING:
                // Padding 0 shows exactly the header's own height for as long as the refresh
                // lasts.
                lastHeaderPadding = 0;
                header.setPadding(0, lastHeaderPadding, 0, 0);
                header.invalidate();

                headProgress.setVisibility(VISIBLE);
                arrowImg.clearAnimation();
                arrowImg.setVisibility(INVISIBLE);
                tipsTxt.setText(getResources().getString(R.string.refresh_loading));
                lastUpdateTxt.setVisibility(VISIBLE);

                break;
            case DONE:
                lastHeaderPadding = -1 * headerHeight;
                header.setPadding(0, lastHeaderPadding, 0, 0);
                header.invalidate();

                headProgress.setVisibility(GONE);
                arrowImg.clearAnimation();

                arrowImg.setVisibility(VISIBLE);
                tipsTxt.setText(getResources().getString(R.string.pull_to_refresh));
                lastUpdateTxt.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * With no callback registered the header stays in REFRESHING until onRefreshComplete is
     * called.
     */
    private void onRefresh() {
        if (callBack != null) {
            callBack.getData();
        }

    }

    /**
     * Must be called by the owner after a refresh; it hides the header, returns to DONE and stamps
     * the last-update text with the current local time.
     */
    public void onRefreshComplete() {
        headerState = DONE;
        lastUpdateTxt.setText(
                getResources().getString(R.string.last_update) +
                        new Date().toLocaleString());
        changeHeaderViewByState();
    }


    /**
     * Width is derived with getChildMeasureSpec against a zero parent spec. Height is exact only
     * for a positive height. The default WRAP_CONTENT gives an unspecified spec, so the measured
     * height is the header's natural content height.
     */
    private void measureView(View childView) {
        ViewGroup.LayoutParams p = childView.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        childView.measure(childWidthSpec, childHeightSpec);
    }

    public interface RefreshCallBack {
        public void getData();
    }
}
