/*
 * A control layer that sits over the video player and shows a full-screen toggle button only for
 * landscape videos (width greater than height) that are playing, paused or buffering outside
 * full-screen mode. The player reports play and player state changes, and these decide whether the
 * button shows. The button's top margin comes either from the on-screen offset of an anchor view
 * given through addClassLabelDetailLocation, or from the video's aspect ratio. A click goes to
 * CourseManager.INSTANCE.toggleFullScreen(). attach must run before any state callback because
 * both visibility paths read the ControlWrapper. Leaving full screen restores the button, and the
 * shouldResetFullBtn flag makes that happen only after full screen has been entered.
 */
package com.ixlavia.app.ui.course;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allen.library.SuperTextView;
import com.easefun.polyv.livecommon.ui.widget.expandmenu.utils.DpOrPxUtils;
import com.ixlavia.app.R;
import com.ixlavia.app.ui.course.statemachine.CourseManager;
import com.ixlavia.base.BaseApplication;

import timber.log.Timber;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

public class CourseControlPlayerView extends FrameLayout implements IControlComponent, View.OnClickListener {

    private static final String TAG = "CourseControlPlayerView";

    private ControlWrapper mControlWrapper;
    /**
     * Optional anchor; when it is set and laid out on screen, the button lines up vertically with
     * it instead of using the aspect-ratio formula.
     */
    private View mFlagView;


    private int mStartX;
    private int mStartY;
    private final int mScaledTouchSlop;

    /**
     * Becomes true on the first switch to full screen and is never set back, so returning to
     * normal mode restores the button from then on.
     */
    private boolean shouldResetFullBtn = false;


    public final SuperTextView mFullScreenBtn;
    public final View mCenterFlag;

    /**
     * All three constructors do the same setup; inflating with attachToRoot set to true puts the
     * layout inside this FrameLayout, which lets findViewById find the button and the center
     * marker.
     */
    public CourseControlPlayerView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_course_player_controller, this, true);


        mFullScreenBtn = findViewById(R.id.full_screen_btn);
        mCenterFlag = findViewById(R.id.center_flag);

        mFullScreenBtn.setOnClickListener(this);

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    }

    public CourseControlPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_course_player_controller, this, true);


        mFullScreenBtn = findViewById(R.id.full_screen_btn);
        mCenterFlag = findViewById(R.id.center_flag);

        mFullScreenBtn.setOnClickListener(this);

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    }

    public CourseControlPlayerView(@NonNull Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_course_player_controller, this, true);


        mFullScreenBtn = findViewById(R.id.full_screen_btn);
        mCenterFlag = findViewById(R.id.center_flag);

        mFullScreenBtn.setOnClickListener(this);

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.full_screen_btn) {
            CourseManager.INSTANCE.toggleFullScreen();
        }
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * true makes the button VISIBLE and false makes it GONE; a later state callback can override
     * either choice.
     */
    public void dismissFullBtn(boolean isShow) {
        if (isShow) {
            mFullScreenBtn.setVisibility(VISIBLE);
        } else {
            mFullScreenBtn.setVisibility(GONE);
        }
    }

    /**
     * Visibility is settled first; the switch after it only logs, and shows a toast on error.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        showFullScreenBtn(playState);
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e(TAG + " STATE_IDLE " + this.hashCode());
                break;
            case VideoView.STATE_PLAYING:
                L.e(TAG + " STATE_PLAYING " + this.hashCode());
                break;
            case VideoView.STATE_PAUSED:
                L.e(TAG + " STATE_PAUSED " + this.hashCode());
                break;
            case VideoView.STATE_ERROR:
                L.e(TAG + " STATE_ERROR " + this.hashCode());
                Toast.makeText(getContext(), R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show();
                break;
            case VideoView.STATE_PREPARED:
                L.e(TAG + " STATE_PREPARED " + this.hashCode());
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                L.e(TAG + " STATE_PLAYBACK_COMPLETED " + this.hashCode());
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * In full screen the button is always hidden; otherwise it is hidden first and shown again
     * only for active states, so any state outside the listed cases leaves it hidden.
     */
    private void showFullScreenBtn(int playState) {
        if (mControlWrapper.isFullScreen()) {
            L.e(TAG + "STATE_ERROR " + this.hashCode());
            mFullScreenBtn.setVisibility(GONE);
            return;
        }
        L.e(TAG + "  current state = " + playState);
        mFullScreenBtn.setVisibility(View.GONE);
        switch (playState) {
            case VideoView.STATE_IDLE:// = 0
            case VideoView.STATE_ERROR:// = -1
            case VideoView.STATE_PREPARING:// =1
            case VideoView.STATE_PREPARED:// =2
            case VideoView.STATE_PLAYBACK_COMPLETED:// =5
                Timber.e(TAG + "8 GONE ");
                mFullScreenBtn.setVisibility(View.GONE);
                break;

            // Playing, paused, buffering and buffered mean a video size should be known, so
            // visibility depends on the video's orientation.
            case VideoView.STATE_PLAYING:// = 3
            case VideoView.STATE_PAUSED:// = 4
            case VideoView.STATE_BUFFERING:// = 6
            case VideoView.STATE_BUFFERED:// = 7
                showFullScreenBtnReal();
                break;
            default:

        }
    }

    private void showFullScreenBtnReal() {
        Timber.e(TAG + " showFullScreenBtnReal ");
        try {
            int[] playerSize = mControlWrapper.getVideoSize();
            // A missing size or one that is not a width and height pair hides the button.
            if (playerSize == null || playerSize.length != 2) {
                Timber.e(TAG + "3 error size ");
                mFullScreenBtn.setVisibility(GONE);
                return;
            }
            int w = playerSize[0];
            int h = playerSize[1];
            // A landscape video such as 1920×1080 qualifies, while a portrait 720×1280 or a square
            // video hides the button.
            if (w > h) {
                //是横视频
                int[] flagLocation = new int[2];
                int[] centerLocation = new int[2];
                if (null != mFlagView) {
                    mFlagView.getLocationOnScreen(flagLocation);
                    mCenterFlag.getLocationOnScreen(centerLocation);
                    // Both y coordinates must be positive, which means both views are on screen;
                    // the margin is the anchor's offset from the center marker, e.g. 900 − 400 =
                    // 500. The button becomes visible before the params check, and if the params
                    // are not FrameLayout params, the margin comes from the formula below instead.
                    if (flagLocation[1] > 0 && centerLocation[1] > 0) {
                        int top = flagLocation[1] - centerLocation[1];
                        ViewGroup.LayoutParams params = mFullScreenBtn.getLayoutParams();
                        mFullScreenBtn.setVisibility(VISIBLE);
                        Timber.e(TAG + "1 VISIBLE ");
                        if (params instanceof FrameLayout.LayoutParams) {
                            ((LayoutParams) params).topMargin = top;
                            mFullScreenBtn.setLayoutParams(params);
                            return;
                        }
                    }
                }
                //位移的距离 = 高宽比*屏幕宽度/2 + 30dp

                int top = ScreenUtils.getScreenWidth() * h / w / 2 + DpOrPxUtils.dip2px(BaseApplication.Companion.getCONTEXT(), 30);
                // Integer division runs left to right: a screen 1080 wide with a 1920×1080 video
                // gives 1080×1080/1920 = 607, then /2 = 303, plus 30dp (90px at density 3) = 393.
                ViewGroup.LayoutParams params = mFullScreenBtn.getLayoutParams();
                if (params instanceof FrameLayout.LayoutParams) {
                    ((LayoutParams) params).topMargin = top;
                    mFullScreenBtn.setLayoutParams(params);
                }
                Timber.e(TAG + "2 VISIBLE ");
                mFullScreenBtn.setVisibility(VISIBLE);
            } else {
                //是竖视频
                Timber.e(TAG + "4 GONE ");
                mFullScreenBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only orientation is checked when full screen ends; play state is not checked again and the
     * earlier top margin is kept.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                // Normal-mode callbacks that come before any full-screen switch are ignored, which
                // leaves visibility to onPlayStateChanged.
                if (shouldResetFullBtn == false) {
                    return;
                }
                int[] size = mControlWrapper.getVideoSize();
                // An invalid size leaves the button hidden, as full-screen mode left it.
                if (size != null && size.length == 2) {
                    //是横视频
                    if (size[0] > size[1]) {
                        Timber.e(TAG + "5 VISIBLE ");
                        mFullScreenBtn.setVisibility(View.VISIBLE);
                    } else {
                        Timber.e(TAG + "6 GONE ");
                        mFullScreenBtn.setVisibility(View.GONE);
                    }
                }
                break;
            case VideoView.PLAYER_FULL_SCREEN:

                Timber.e(TAG + "7 GONE ");
                mFullScreenBtn.setVisibility(GONE);
                // Arms the restore step for the next return to normal mode.
                shouldResetFullBtn = true;

                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {

    }

    /**
     * The anchor only takes effect the next time showFullScreenBtnReal runs.
     */
    public void addClassLabelDetailLocation(View mDetailGroup) {
        this.mFlagView = mDetailGroup;
    }
}
