/*
 * Hosts the home screen. It creates its FragmentHomeModel through the app factory, requests data
 * during view and data setup, and mirrors LiveData events from the model's uc holder onto the
 * bound views. Banner entities are converted off the main thread into slide descriptors, which
 * either build and start the banner on the first delivery or update it afterwards. The latest
 * entities are kept so that a click position maps to a click URL. Notices feed a vertical text
 * ticker whose items open their target URL, an unread count drives a badge, and the ticker
 * animates only between onResume and onPause.
 */
package com.tellaro.smartdoor.ui.home.fragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.lake.banner.HBanner;
import com.lake.banner.Transformer;
import com.lake.banner.listener.OnBannerListener;
import com.lake.banner.loader.ViewItemBean;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.FragmentHomeBinding;
import com.tellaro.smartdoor.entity.response.DoorNoticeFindTopNoticeResponseEntity;
import com.tellaro.smartdoor.entity.response.GetBannerReponseEntity;
import com.tellaro.smartdoor.entity.response.GetZxResponseEntity;
import com.tellaro.smartdoor.ui.web.WebActivity;
import com.tellaro.smartdoor.utils.AppUtil;
import com.tellaro.smartdoor.utils.MyImageLoader;
import com.tellaro.smartdoor.widget.MyOnItemClickListener;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, FragmentHomeModel> {

    /**
     * Set on the first banner delivery so that later deliveries update the existing banner instead
     * of configuring it again.
     */
    private boolean topBannerInit = false;
    /**
     * Holds the banner returned by the builder chain after the first setup.
     */
    private HBanner topBanner;
    // 当前展示的轮播数据，点击时按位置取
    private List<GetBannerReponseEntity> bannerEntities;

    @Override
    public void initView() {
        super.initView();
        // This runs during view setup, before initData requests the banner, module and news data.
        viewModel.requestDataChange();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the unread count on every resume, so the badge is recomputed each time the
        // screen returns to the foreground.
        viewModel.getMsgReadNote();
        // Paired with stopViewAnimator in onPause, so the ticker only cycles while the fragment is
        // resumed.
        binding.tvBanner.startViewAnimator();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.tvBanner.stopViewAnimator();
    }

    @Override
    public void initData() {
        super.initData();
        //获取轮播数据
        viewModel.getBanner();
        //获取首页数据
        viewModel.getUserModule();
        //获取资讯接口
        viewModel.getZx();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FragmentHomeModel initViewModel() {
        //使用自定义的ViewModelFactory来创建FragmentHomeModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment through ViewModelProviders, so the same model instance is
        // returned across configuration changes.
        return ViewModelProviders.of(this, factory).get(FragmentHomeModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //隐藏置顶广告
        viewModel.uc.topBannerCancel.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Hides the whole top banner container, not only the banner view inside it.
                binding.topBannerContainer.setVisibility(View.GONE);
            }
        });
        //加载轮播图
        viewModel.uc.topBanner.observe(HomeFragment.this, new Observer<List<GetBannerReponseEntity>>() {
            @Override
            public void onChanged(List<GetBannerReponseEntity> getBannerResponseEntities) {
                // A null or empty list hides the banner and skips building any slides.
                if (ObjectUtils.isEmpty(getBannerResponseEntities)) {
                    binding.banner.setVisibility(View.GONE);
                    return;
                }
                // The banner is shown only when the model's code is 200; with any other code the
                // slides are still built, but the banner keeps its current visibility.
                if (viewModel.code.get() == 200) {
                    binding.banner.setVisibility(View.VISIBLE);
                }

                (new AsyncTask<Void, Void, List<ViewItemBean>>() {
                    @Override
                    protected List<ViewItemBean> doInBackground(Void... params) {
                        List<ViewItemBean> list = new ArrayList<>();
                        for (GetBannerReponseEntity getBannerResponseEntity : getBannerResponseEntities) {
                            // An advType of 1 marks a video slide; any other value is treated as
                            // an image.
                            boolean isVideo = getBannerResponseEntity.getAdvType() == 1;
                            // Every slide gets a base of 5000, and a video adds the parsed result
                            // of AppUtil.getPlayTime, so a returned "3000" gives 8000. A
                            // non-numeric result throws NumberFormatException inside
                            // doInBackground.
                            int dura = 5000;
                            if (isVideo) {
                                dura += Integer.parseInt(AppUtil.getPlayTime(getBannerResponseEntity.getImageUrl()));
                            }
                            // ViewItemBean type 0 is used for video and 1 for image, followed by
                            // the URL and the display duration computed above.
                            list.add(new ViewItemBean(isVideo ? 0 : 1, getBannerResponseEntity.getImageUrl(), dura));
                        }
                        return list;
                    }

                    @Override
                    protected void onPostExecute(List<ViewItemBean> result) {
                        super.onPostExecute(result);
                        // The click listener set on the first delivery reads the slides shown now.
                        bannerEntities = getBannerResponseEntities;
                        // The first delivery configures and starts the banner; every later
                        // delivery takes the else branch and only replaces its views.
                        if (!topBannerInit) {
                            topBannerInit = true;
                            if (topBanner == null) {
                                // The builder chain sets the slides, caching under an "hbanner"
                                // folder on external storage, the image loader and the click
                                // listener, all before start is called.
                                topBanner = binding.banner
                                        .setViews(result)                    //必须
                                        .setBannerAnimation(Transformer.Default)  //动画效果
                                        .setBannerStyle(4)          //设置模式:图片/视屏
                                        .setCache(true)                                      //启用缓存
                                        .setCachePath(PathUtils.getExternalStoragePath() + File.separator + "hbanner")    //缓存路径
                                        .setVideoGravity(2)       //视频平铺方式
                                        .setImageGravity(6)       //图片平铺方式
                                        .setPageBackgroundColor(0)       //页面背景色
                                        .setShowTitle(false)        //是否显示标题
                                        .setImageLoader(new MyImageLoader())  //设置图片加载类
                                        .setViewPagerIsScroll(true)           //是否允许滚动
                                        .setOnBannerListener(new OnBannerListener() {
                                            @Override
                                            public void OnBannerClick(int position) {
                                                // Negative positions are ignored. Other positions
                                                // index into bannerEntities, whose order matches the
                                                // slides because both come from the same list.
                                                if (position < 0) return;
                                                //代表点击了位置为position的那一页;
                                                GetBannerReponseEntity getBannerResponseEntity = bannerEntities.get(position);
                                                if (ObjectUtils.isEmpty(bannerEntities)) {
                                                    return;
                                                }
                                                String clickUrl = getBannerResponseEntity.getClickUrl();
                                                if (ObjectUtils.isEmpty(clickUrl)) {
                                                    return;
                                                }
                                                Bundle bundle = new Bundle();
                                                bundle.putString("url", clickUrl);
                                                // Opens the slide's click URL in WebActivity under
                                                // the "url" key; slides without a click URL are
                                                // ignored.
                                                startActivity(WebActivity.class, bundle);
                                            }
                                        });
                                // Playback is started only once, right after the first
                                // configuration.
                                topBanner.start();

                            } else {
                                topBanner.update(result);
                            }
                        } else {
                            // Later deliveries push the new slides into the already configured
                            // banner view.
                            binding.banner.update(result);
                        }


                    }
                }).execute();
            }
        });
        //加载更多完成
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Stops the load-more spinner of the refresh layout when the model signals
                // completion.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Stops the pull-to-refresh spinner when the model signals completion.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.topVertialBanner.observe(this, new Observer<List<DoorNoticeFindTopNoticeResponseEntity>>() {
            @Override
            public void onChanged(List<DoorNoticeFindTopNoticeResponseEntity> notices) {
                // A failed request with nothing saved yet delivers no notices.
                if (notices == null) {
                    return;
                }
                // Text style and the in and out animations are applied again on every delivery,
                // before the text list is replaced.
                binding.tvBanner.setText(14, 5, Color.parseColor("#666666"));//设置属性
                Animation anim_in = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_marqueemessage_in);
                binding.tvBanner.setInAnimation(anim_in);
                //设置out动画
                Animation anim_out = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_marqueemessage_out);
                binding.tvBanner.setOutAnimation(anim_out);
                List<String> tvs = new ArrayList<>();
                // One title per entry, in order, so a ticker position is also an index into
                // notices.
                for (GetZxResponseEntity notice : notices) {
                    tvs.add(notice.getTargetTitle());
                }
                binding.tvBanner.setTextList(tvs);//设置轮循的文本内容
                // Each delivery installs a new listener that captures this delivery's notices
                // list, so a tapped position resolves against the titles currently shown.
                binding.tvBanner.setOnItemClickListener(new MyOnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View v) {
                        // Negative positions are ignored; taps on notices without a target URL do
                        // nothing.
                        if (position < 0) return;
                        //代表点击了位置为position的那一页;
                        GetZxResponseEntity notice = notices.get(position);
                        if (ObjectUtils.isEmpty(notices)) {
                            return;
                        }
                        String clickUrl = notice.getTargetUrl();
                        if (ObjectUtils.isEmpty(clickUrl)) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", clickUrl);
                        startActivity(WebActivity.class, bundle);
                    }
                });

            }
        });

        //未读消息
        viewModel.uc.readNote.observe(this, unReadNote -> {
            // A null or zero count hides the badge. compareTo is used because it treats 0.00 as
            // equal to 0, which BigDecimal.equals would not.
            if (ObjectUtils.isEmpty(unReadNote) || (unReadNote.compareTo(new BigDecimal(0))) == 0) {
                binding.messageUnReadNote.setVisibility(View.GONE);
                return;
            }
            binding.messageUnReadNote.setVisibility(View.VISIBLE);
            // Counts above 9 show as "9+", so 12 gives "9+" while 9 gives "9". toPlainString keeps
            // the count out of exponent notation.
            binding.messageUnReadNote.setText(unReadNote.compareTo(new BigDecimal(9)) > 0 ? "9+" : unReadNote.toPlainString());
        });
    }
}
