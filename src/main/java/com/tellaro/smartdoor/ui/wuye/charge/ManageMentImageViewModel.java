/*
 * Item view model for one image tile in a detail list, holding an image address, a timestamp
 * signature string and a flag that decides whether taps are handled. Callers may attach one of
 * three log monitor beans after construction. When a tap is enabled, it forwards the first
 * non-null bean to the matching preview event on the parent model's uc, or fires a plain
 * image-click event if none is set.
 */
package com.tellaro.smartdoor.ui.wuye.charge;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.tellaro.smartdoor.entity.response.DoorLogMonitorResponseEntity;

import java.io.File;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ManageMentImageViewModel extends MultiItemViewModel<CommonDetailModel> {
    public ObservableField<String> imageUrl = new ObservableField<>("");
    /**
     * The current time in milliseconds, as a string, is set again by the two image constructors,
     * so each tile built with an image gets its own value.
     */
    public ObservableField<String> signature = new ObservableField<>("" + System.currentTimeMillis());
    /**
     * This defaults to false, so tiles built without the three-argument constructor ignore taps
     * unless the field is set later.
     */
    public ObservableField<Boolean> isClick = new ObservableField<>(false);


    /**
     * These public fields are set by callers after construction. The click handler checks them in
     * the fixed order picture, face, video, so if several are set, only the first one is used.
     */
    public DoorLogMonitorResponseEntity.PicBean logPicMonitor;
    public DoorLogMonitorResponseEntity.FaceBean logFaceMonitor;
    public DoorLogMonitorResponseEntity.VideoBean logVideoMonitor;

    public ManageMentImageViewModel(@NonNull CommonDetailModel viewModel, String imageUrl) {
        super(viewModel);
        this.imageUrl.set(imageUrl);
        this.signature.set("" + System.currentTimeMillis());
    }

    public ManageMentImageViewModel(@NonNull CommonDetailModel viewModel, String imageUrl, Boolean isClick) {
        super(viewModel);
        this.imageUrl.set(imageUrl);
        this.signature.set("" + System.currentTimeMillis());
        this.isClick.set(isClick);
    }

    public ManageMentImageViewModel(@NonNull CommonDetailModel viewModel) {
        super(viewModel);
    }

    /**
     * 图片点击事件
     */
    public BindingCommand onBindingImageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Taps do nothing unless isClick currently holds true.
            if (!isClick.get()) {
                return;
            }
            if (logPicMonitor != null) {
                viewModel.uc.previewImage.setValue(logPicMonitor);
            } else if (logFaceMonitor != null) {
                viewModel.uc.previewFaceImage.setValue(logFaceMonitor);
            } else if (logVideoMonitor != null) {
                viewModel.uc.previewVideo.setValue(logVideoMonitor);
            } else {
                // With no bean attached, the parent receives a bare click event that carries no
                // data.
                viewModel.uc.imageClick.call();
            }
        }

    });


    private void previewImg(String filePath) {
        Intent actionView = new Intent(Intent.ACTION_VIEW);
        actionView.addCategory(Intent.CATEGORY_DEFAULT);
        actionView.setDataAndType(Uri.fromFile(new File(filePath)), "image/*");
        ActivityUtils.startActivity(actionView);
    }

    private void playVideo(String filePath) {
        Intent actionView = new Intent(Intent.ACTION_VIEW);
        actionView.setDataAndType(Uri.fromFile(new File(filePath)), "video/*");
        ActivityUtils.startActivity(actionView);
    }

}
