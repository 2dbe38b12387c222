/*
 * Models one home-screen menu tile bound to a FragmentHomeModel. It holds the tile label, an image
 * URL, a fallback image resource and the menu entry it was built from. Tapping the tile resolves
 * it through the owner's observableList and dispatches on the label text to a destination
 * activity. Several of these are shared screens that receive a "tag" string in the extras bundle
 * telling them what to show. Const.isProduce decides which of two label spellings opens
 * CloudActivity, and labels with no branch do nothing.
 */
package com.tellaro.smartdoor.ui.home.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.response.GetUserModuleResponseEntity;
import com.tellaro.smartdoor.ui.cloud.CloudActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailActivity;
import com.tellaro.smartdoor.ui.message.MessageActivity;
import com.tellaro.smartdoor.ui.open.OpenDoorActivity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineActivity;
import com.tellaro.smartdoor.ui.statistics.StatisticsActivity;
import com.tellaro.smartdoor.ui.watch.VideoWatchActivity;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineActivity;
import com.tellaro.smartdoor.utils.Const;

import java.util.UUID;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeTabViewModel extends MultiItemViewModel<FragmentHomeModel> {

    /**
     * Read only by the device tile, which passes its id on as "pId".
     */
    public GetUserModuleResponseEntity.FunctioMenuList meunBean;


    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> imageUrl = new ObservableField<>("");
    /**
     * Set to a fresh random UUID for each tile instance, so no two tiles share the value.
     */
    public ObservableField<String> selfSignature = new ObservableField<>(UUID.randomUUID().toString());

    //图片
    public ObservableInt rightImageSrc = new ObservableInt(R.mipmap.pic_zanwu);

    public HomeTabViewModel(@NonNull FragmentHomeModel viewModel, String text, String imageUrl, int rightImageSrc, final GetUserModuleResponseEntity.FunctioMenuList meunBean) {
        super(viewModel);
        this.meunBean = meunBean;
        this.text.set(text);
        this.imageUrl.set(imageUrl);
        this.rightImageSrc.set(rightImageSrc);

    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resolves the tile through the owner's list, then checks labels in sequence; the
            // first exact match starts its screen and returns.
            HomeTabViewModel homeTabViewModel = viewModel.observableList.get(viewModel.observableList.indexOf(HomeTabViewModel.this));
            if (ObjectUtils.isEmpty(homeTabViewModel)) {
                return;
            }
            String text = homeTabViewModel.text.get();
            if (ObjectUtils.isEmpty(text)) {
                return;
            }
            if ("房屋管理".equals(text)) {
                viewModel.startActivity(MyHourseActivity.class);
                return;
            }
            if ("物业管理".equals(text)) {
                viewModel.startActivity(CommonSingleLineActivity.class);
                return;
            }

            if ("开门".equals(text)) {

                // Unlike the other branches, this starts OpenDoorActivity through ActivityUtils
                // rather than through the model.
                ActivityUtils.startActivity(OpenDoorActivity.class);


                return;
            }
            if ("用户管理".equals(text)) {
                Bundle bundle = new Bundle();
                // MyHourseDetailActivity is reused for users and visitors, which it tells apart by
                // the tag "user" or "visitorList".
                bundle.putString("tag", "user");

                viewModel.startActivity(MyHourseDetailActivity.class, bundle);
                return;
            }
            if ("访客管理".equals(text)) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "visitorList");
                viewModel.startActivity(MyHourseDetailActivity.class, bundle);
                return;
            }
            if ("门禁记录".equals(text)) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "doorRecode");
                // CommonSingleLineActivity is opened for door records, card opening, exceptions
                // and devices, each with its own tag, and without any bundle for the property
                // tile.
                viewModel.startActivity(CommonSingleLineActivity.class, bundle);
                return;
            }
            if ("门卡管理".equals(text)) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "menka");
                // CommonDoubleLineActivity is likewise shared between cards ("menka") and
                // monitoring ("video").
                viewModel.startActivity(CommonDoubleLineActivity.class, bundle);
                return;
            }
            if ("开卡".equals(text)) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "kaika");
                viewModel.startActivity(CommonSingleLineActivity.class, bundle);
                return;
            }
            if ("报表管理".equals(text)) {
                viewModel.startActivity(StatisticsActivity.class);
                return;
            }
            // When isProduce is true the first literal must match, otherwise the second, so only
            // one of the two spellings opens CloudActivity.
            if ((Const.isProduce) ? "门禁管理".equals(text) : "猫盒管理".equals(text)) {
                viewModel.startActivity(CloudActivity.class);
                return;
            }
            if ("消息管理".equals(text)) {
                viewModel.startActivity(MessageActivity.class);
                return;
            }
            if ("视频监控".equals(text)) {
                viewModel.startActivity(VideoWatchActivity.class);
                return;
            }
            if ("监控管理".equals(text)) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "video");
                viewModel.startActivity(CommonDoubleLineActivity.class, bundle);
                return;
            }
            // The same switch applies to the 4G variant, which opens CloudActivity with the tag
            // "4g" instead of no extras.
            if ((Const.isProduce) ? "门禁管理-4G".equals(text) : "猫盒管理-4G".equals(text)) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "4g");
                viewModel.startActivity(CloudActivity.class, bundle);
                return;
            }

            if ("异常管理".equals(text)) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "exception");
                viewModel.startActivity(CommonSingleLineActivity.class, bundle);
                return;
            }
            if ("设备管理".equals(text)) {
                Bundle bundle = new Bundle();
                bundle.putString("tag", "device");
                // meunBean must be non-null for this tile, because getId is called on it.
                bundle.putString("pId", meunBean.getId());
                viewModel.startActivity(CommonSingleLineActivity.class, bundle);
                return;
            }
        }
    });

}
