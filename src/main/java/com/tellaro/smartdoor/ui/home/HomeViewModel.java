/*
 * Loads the home advert for the logged-in user's village and stores the first advert's image URL
 * on the saved login as its launch image. The request runs through the shared scheduler and error
 * transformers and is tied to this view model. getLoginUser exposes the same stored login.
 */
package com.tellaro.smartdoor.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetSpReponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HomeViewModel extends ToolbarViewModel<DataRepository> {
    public HomeViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

//    首页广告
    public void getSp(String address) {
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity requestEntiti = new LoginIdRequestEntity();
        // A login must already be stored, because this bean is dereferenced for the village ID
        // without a check.
        LoginResponseEntity loginBean = model.getLoginBean();
        //小区ID
        requestEntiti.setVillageId(loginBean.getVillageId());
        //区县code
        requestEntiti.setAddress(address);
        request.setData(requestEntiti);
        model.getSp(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetSpReponseEntity>>(this,false) {
                    @Override
                    public void onResult(List<GetSpReponseEntity> beans) {
                        // An empty or null list leaves the stored launch image unchanged.
                        // Otherwise only the first advert is used; for example, two adverts still
                        // save just the first one's image URL.
                        if (ObjectUtils.isEmpty(beans)) return;

                        GetSpReponseEntity getSpReponseEntity = beans.get(0);
                        String imageUrl = getSpReponseEntity.getImageUrl();

                        // The login is read again now: it may have been saved or cleared (logout,
                        // the no-role gate) while the request ran, and that must not be undone.
                        LoginResponseEntity current = model.getLoginBean();
                        if (current == null) return;
                        current.setLanchImageUrl(imageUrl);

                        model.saveLoginBean(current);
                    }
                });
    }

    /**
     * Returns the stored login straight from the repository, and as the null check in onResult
     * shows, there may be none.
     */
    public LoginResponseEntity getLoginUser(){
       return model.getLoginBean();
    }


}
