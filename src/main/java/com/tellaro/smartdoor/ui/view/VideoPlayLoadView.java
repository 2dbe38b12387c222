/*
 * Shows an overlay on a video view that reports requesting, loading, stalling, failed, offline or
 * replaced states, and it hides itself on success. Two timer runnables, each on a fresh thread,
 * tick every 50 ms and post to a Handler, which updates the progress text or switches to the
 * failed state when time runs out. A timer stops only when setTimeOut(false, false) clears both of
 * its flags; restarting replaces the runnable and the thread. The fail flag, guarded by lock,
 * stops progress text from being written once a failure state is shown.
 */
package com.tellaro.smartdoor.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ulucu.play.support.L;
import com.tellaro.smartdoor.R;

public class VideoPlayLoadView extends LinearLayout {

    private TextView mTvProgress;
    private TextView mTvLoadInfo;
    private ImageView mIvLoadAnim;

    private Animation mAnimation;

    private LoadTimeRunnable mTimeRunnable;
    private Thread mThread;
    private NetJitterRunnable mNetRunnable;
    private Thread mThreadNetwork;
    private LinearLayout loadingBack;

    /**
     * A zero-length array used only as the monitor that guards reads and writes of fail.
     */
    private byte[] lock = new byte[0];
    private boolean fail;

    public VideoPlayLoadView(Context context) {
        this(context, null);
    }

    public VideoPlayLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initViews must run first because initDis writes to the views it looks up; initDis then
        // makes the overlay visible again after initViews hid it.
        initViews(context);
        initAnimation(context);
        initDis();
        mTimeRunnable = new LoadTimeRunnable();
        // These threads are created but not started here; the show methods replace them before
        // starting any, so a first call to showAnimationLoading only clears the flags of this idle
        // runnable.
        mThread = new Thread(mTimeRunnable);

        mNetRunnable = new NetJitterRunnable();
        mThreadNetwork = new Thread(mNetRunnable);
    }

    private void initViews(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        inflater.inflate(R.layout.layout_video_play_view_loading, this);

        mTvProgress = findViewById(R.id.tv_store_videoplay_loading_progress);
        mTvLoadInfo = findViewById(R.id.tv_store_videoplay_loading_info);
        mIvLoadAnim = findViewById(R.id.iv_store_videoplay_loading_animation);
        loadingBack=findViewById(R.id.loading_back);
        setVisibility(View.INVISIBLE);

    }
    @SuppressLint({"NewApi", "ResourceAsColor"})
    @SuppressWarnings("deprecation")
    public  void showBackPic(Bitmap bitmap){
        if (bitmap==null){
            // Without a bitmap the background falls back to the transparent color. Otherwise the
            // frame becomes the backdrop through the BitmapDrawable constructor that takes no
            // Resources, which the suppression covers.
            loadingBack.setBackgroundResource(R.color.transparent);
        }else {
            loadingBack.setBackground(new BitmapDrawable(bitmap));

        }
    }

    private void initAnimation(Context context) {
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_video_loading);
        LinearInterpolator interpolator = new LinearInterpolator();
        // A linear interpolator keeps the rotation at a constant speed instead of easing at each
        // turn.
        mAnimation.setInterpolator(interpolator);
    }

    /**
     * 初始化所有状态，包括动画、数据、需要显示的组件
     */
    private void initDis() {
        setFail(false);
        setVisibility(View.VISIBLE);
        mTvLoadInfo.setText( "正在请求加密视频");
        mIvLoadAnim.setEnabled(false);
        mIvLoadAnim.setImageResource(R.mipmap.icon_load_encrypt_voide);
        mTvProgress.setText("");
    }

    public void clearLoadingText() {
        mTvLoadInfo.setText("");
    }

    /**
     * 展示转圈动画，并开启加载超时计时
     */
    public void showAnimationLoading() {
        showAnimationLoading(false);
    }

    public void showAnimationLoading(boolean showTimeout) {
        setFail(false);
        setVisibility(View.VISIBLE);
        // Stops the previous timer by clearing both flags so its run() ends without posting a
        // timeout. The new thread gets a runnable of its own, so the old one stays stopped.
        if (mThread != null) {
            mTimeRunnable.setTimeOut(false, false);
            mThread = null;
        }

        mTvLoadInfo.setText(R.string.info_video_load_loading);
        mIvLoadAnim.setEnabled(false);
        mIvLoadAnim.setImageResource(R.mipmap.icon_loading_progressbar);
        mIvLoadAnim.startAnimation(mAnimation);

        // 为 false 时才启动超时计时线程
        if (!showTimeout) {
            mTimeRunnable = new LoadTimeRunnable();
            mThread = new Thread(mTimeRunnable);
            mThread.start();
        }

        L.i("fanlin", "正在连接");
    }

    /**
     * 网络抖动
     */
    public void showNetJitter(boolean flag) {
        if (flag) {
            setFail(false);
            setVisibility(View.VISIBLE);
            if (mThreadNetwork != null) {
                // Clearing both flags lets the previous jitter thread exit without posting a
                // timeout before a new runnable and thread replace it.
                mNetRunnable.setTimeOut(false, false);
                mThreadNetwork = null;
            }

            mTvLoadInfo.setText(R.string.info_video_net_jitter);
            mIvLoadAnim.setEnabled(false);
            mIvLoadAnim.setImageResource(R.mipmap.icon_loading_progressbar);
            mIvLoadAnim.startAnimation(mAnimation);

            mNetRunnable = new NetJitterRunnable();
            mThreadNetwork = new Thread(mNetRunnable);
            mThreadNetwork.start();
        } else {
            if (mThreadNetwork != null) {
                // Turning jitter off stops its timer the same way and hides the overlay with GONE;
                // the load timer is left as it is.
                mNetRunnable.setTimeOut(false, false);
                mThreadNetwork = null;
            }

            setVisibility(View.GONE);
        }
        L.i("fanlin", "网络抖动:" + flag);
    }

    /**
     * 展示加载失败的图标
     */
    public void showAnimationFailed() {
        // Setting fail first makes updateProgress ignore any update messages the load timer still
        // has queued, so the cleared progress text stays empty.
        setFail(true);
        setVisibility(View.VISIBLE);

        mTvLoadInfo.setText(R.string.info_video_load_fail);
        // The failure-type states enable the icon and stop its rotation, while the loading states
        // disable it and spin it.
        mIvLoadAnim.setEnabled(true);
        mIvLoadAnim.clearAnimation();
        mIvLoadAnim.setImageResource(R.mipmap.icon_load_video_failed);

        mTvProgress.setText("");
        L.i("fanlin", "初始化失败");
    }

    /**
     * 展示对讲没有上线的图标
     */
    public void showCameraNoOnline() {
        setFail(true);
        setVisibility(View.VISIBLE);

        mTvLoadInfo.setText(R.string.info_video_noonlice);
        mIvLoadAnim.setEnabled(true);
        mIvLoadAnim.clearAnimation();
        mIvLoadAnim.setImageResource(R.mipmap.icon_load_noonline);

        mTvProgress.setText("");
        L.i("fanlin", "不在线");
    }

    /**
     * 展示视频被替代状态
     */
    public void showAnimationReplace() {
        setFail(true);
        setVisibility(View.VISIBLE);

        mTvLoadInfo.setText("");
        mIvLoadAnim.setEnabled(true);
        mIvLoadAnim.clearAnimation();
        // The replaced state shows no text and no icon, only the overlay and its background.
        mIvLoadAnim.setImageBitmap(null);

        mTvProgress.setText("");
        L.i("fanlin", "显示被替代");
    }

    /**
     * 加载动画播放加载成功后隐藏该布局文件
     */
    public void loadingSuccess() {
        setFail(false);
        if (mTimeRunnable != null) {
            // Stopping the load timer here keeps a late run from posting a timeout that would
            // bring the overlay back as failed after success.
            mTimeRunnable.setTimeOut(false, false);
        }

        setVisibility(View.GONE);

        L.i("fanlin", "加载成功");
    }

    /**
     * 更新进度信息
     */
    public void updateProgress(int progress) {
        // Once a failure state is set, progress numbers are dropped, so after a timeout the text
        // stays empty.
        if (!isFail()) {
            mTvProgress.setText(progress + "");
        }
    }

    public boolean isFail() {
        synchronized (lock) {
            return fail;
        }
    }

    public void setFail(boolean fail) {
        synchronized (lock) {
            this.fail = fail;
        }
    }

    /**
     * 因开启视频实时加载动画没那么快结束，需要一个计时器，告诉加载线程已经超时了，并停止动画
     */
    class LoadTimeRunnable implements Runnable {
        private boolean mIsRunning = false;
        private boolean mIsTimeOut = false;

        /**
         * A simulated percentage that run advances. Only its integer part is shown, so 22.8
         * displays as 22.
         */
        private float mProgress = 0;// 0-100;
        private static final long DEFAULT_TIME_PROGRESS = 50;// 前端进度条更新频率

        private static final int HANDLER_FLAG_UPDATE = 1;
        private static final int HANDLER_FLAG_FINISH = 2;
        private static final int HANDLER_FLAG_OUTTIME = 3;

        /**
         * 设置是否超时或者是手动结束
         *
         * @param isTimeOut 是否超时
         * @param isRunning 是否运行中
         */
        public void setTimeOut(boolean isTimeOut, boolean isRunning) {
            mIsTimeOut = isTimeOut;
            mIsRunning = isRunning;
        }

        @Override
        public void run() {
            mProgress = 0;
            // Both flags start true so that reaching the end of the count posts a timeout unless
            // setTimeOut clears them first.
            mIsRunning = true;
            mIsTimeOut = true;
            while (mIsRunning) {
                // Each tick posts an update, waits 50 ms, then advances the progress by a step
                // that shrinks as the value grows.
                mHandler.sendEmptyMessage(HANDLER_FLAG_UPDATE);
                try {
                    Thread.sleep(DEFAULT_TIME_PROGRESS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The steps take roughly 39 ticks to reach 23, 144 to 66, 190 to 85, 120 to 91 and
                // 800 to 99, about 1,290 ticks or 65 seconds in all; float rounding makes these
                // counts approximate.
                if (mProgress < 23) {
                    mProgress += 0.6;
                } else if (mProgress < 66) {
                    mProgress += 0.3;
                } else if (mProgress < 85) {
                    mProgress += 0.1;
                } else if (mProgress < 91) {
                    mProgress += 0.05;
                } else if (mProgress < 99) {
                    mProgress += 0.01;
                } else {
                    mProgress += 0.01;
                }
                // 进度走满仍未结束即视为超时
                if (mProgress >= 99) {
                    break;
                }
            }
            L.d("fanlin", "run() end:mIsTimeOut=" + mIsTimeOut + ",mIsRunning=" + mIsRunning);
            // A stop through setTimeOut(false, false) leaves mIsRunning false, so a timeout is
            // posted only when the count reached 99 with both flags still set.
            if (mIsTimeOut && mIsRunning) {
                mHandler.sendEmptyMessage(HANDLER_FLAG_OUTTIME);
            }
        }

        /**
         * The no-argument Handler binds to the looper of the thread that creates the runnable, so
         * messages sent from the worker thread are handled on that creating thread.
         */
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Dropping pending messages of the same kind collapses a backlog of updates into
                // one, so a busy looper shows only the latest progress.
                mHandler.removeMessages(msg.what);
                switch (msg.what) {
                    case HANDLER_FLAG_UPDATE:
                        updateProgress((int) mProgress);
                        break;
                    case HANDLER_FLAG_FINISH:

                        break;
                    case HANDLER_FLAG_OUTTIME:
                        L.w("fanlin", "load动画，超时啦！！！");
                        showAnimationFailed();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 判断网络抖动
     * <p>
     * 用于网连接抖动多长时间会展示超时 因开启视频实时加载动画没那么快结束，需要一个计时器，告诉加载线程已经超时了，并停止动画
     */
    class NetJitterRunnable implements Runnable {
        private boolean mIsRunning = false;
        private boolean mIsTimeOut = false;

        private static final long DEFAULT_TIME_PROGRESS = 50;// 前端进度条更新频率
        // 抖动超过该时长即视为超时，与加载计时走满的时长相当
        private static final long DEFAULT_TIME_OUT = 65 * 1000;

        private static final int HANDLER_FLAG_UPDATE = 1;
        private static final int HANDLER_FLAG_FINISH = 2;
        private static final int HANDLER_FLAG_OUTTIME = 3;

        /**
         * 设置是否超时或者是手动结束
         *
         * @param isTimeOut 是否超时
         * @param isRunning 是否运行中
         */
        public void setTimeOut(boolean isTimeOut, boolean isRunning) {
            mIsTimeOut = isTimeOut;
            mIsRunning = isRunning;
        }

        @Override
        public void run() {
            mIsRunning = true;
            mIsTimeOut = true;
            // The loop ends when setTimeOut clears mIsRunning, or after DEFAULT_TIME_OUT with both
            // flags still set, which posts the timeout below.
            long waited = 0;
            while (mIsRunning) {

                mHandler.sendEmptyMessage(HANDLER_FLAG_UPDATE);

                try {
                    Thread.sleep(DEFAULT_TIME_PROGRESS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Time is counted from the sleep length, not from the clock, so 65,000 / 50 gives
                // 1,300 ticks before the loop breaks; real time runs longer if sleeps overrun.
                waited += DEFAULT_TIME_PROGRESS;
                if (waited >= DEFAULT_TIME_OUT) {
                    break;
                }
            }
            if (mIsTimeOut && mIsRunning) {
                mHandler.sendEmptyMessage(HANDLER_FLAG_OUTTIME);
            }
        }

        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                mHandler.removeMessages(msg.what);
                switch (msg.what) {
                    case HANDLER_FLAG_UPDATE:
                        // Each jitter tick only keeps the progress text empty, since there is no
                        // percentage to show while the stream stalls.
                        mTvProgress.setText("");
                        break;
                    case HANDLER_FLAG_FINISH:

                        break;
                    case HANDLER_FLAG_OUTTIME:
                        L.w("fanlin", "网络抖动动画，超时啦！！！");
                        showAnimationFailed();
                        break;
                    default:
                        break;
                }
            }
        };
    }

}
