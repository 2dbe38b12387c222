/*
 * Copies the title, image URL and time from a news bean into observable fields once, at
 * construction, so later changes to the bean do not show. The link is kept privately and read only
 * when the row is tapped.
 */
package com.tellaro.smartdoor.ui.home.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.entity.response.GetZxReponseEntity;
import com.tellaro.smartdoor.ui.web.WebActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One row of the home news list; a tap opens the article's link, if it has one.
 */
public class HomeInfoViewModel extends ItemViewModel<FragmentHomeModel> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    private final String clickUrl;

    public HomeInfoViewModel(@NonNull FragmentHomeModel viewModel, GetZxReponseEntity.ListBean bean) {
        super(viewModel);
        title.set(bean.getTitle());
        imageUrl.set(bean.getImageUrl());
        time.set(bean.getAddTime());
        clickUrl = bean.getClickUrl();
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // ObjectUtils.isEmpty counts both null and an empty string as no link, so such rows
            // ignore taps.
            if (ObjectUtils.isEmpty(clickUrl)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("url", clickUrl);
            // The row has no context of its own, so the list's view model starts the web screen.
            viewModel.startActivity(WebActivity.class, bundle);
        }
    });
}
