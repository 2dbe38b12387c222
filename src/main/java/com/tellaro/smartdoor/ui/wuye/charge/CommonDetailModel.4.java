package com.tellaro.smartdoor.ui.wuye.charge;
import android.view.View;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.request.GetVillageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetFaceDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetFaceResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetHouseDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetHouseNumResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.AppUtil;
import java.util.ArrayList;
import java.util.List;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Backs the shared detail screen. It fills one observable list with header, divider and data rows
 * for either an abnormal face record or an abnormal house record.
 */
public class CommonDetailModel extends ToolbarViewModel<DataRepository> {

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Page 1 is the page that clears the list and rebuilds the header rows; any other value
     * appends users.
     */
    private int  pageNum = 1;
    public ObservableList<CommonDetailViewModel> observableList = new ObservableArrayList<>();
    public UnusuaLGetHouseNumResponseEntity.ListBean unsualGetHouseNumResponse;



    /**
     * 获取小区
     *
     */
    public void getVillage(int index) {
        // Looks up the villages for the logged-in user and offers them as "chooseVillage" options.
        // An empty result shows a toast and opens no alert.
        BaseRequest<GetVillageRequestEntity> request = new BaseRequest<>();
        GetVillageRequestEntity requestEntity = new GetVillageRequestEntity();
        requestEntity.setId(model.getLoginBean().getId());
        request.setData(requestEntity);
        model.getVillage(request).compose( RxUtils.schedulersTransformer() )
                .compose( RxUtils.exceptionTransformer() )
                .doOnSubscribe( this )
                .subscribe( new ApiDisposableObserver<List<GetRegionReponseEntity>>(this) {
                    @Override
                    public void onResult(List<GetRegionReponseEntity> list) {
                        if (ObjectUtils.isEmpty( list )) {
                            ToastUtils.showShort( "用户未录入小区" );
                            return;
                        }
                        List<MutiAlertVo> mutiAlertVos = new ArrayList<>();
                        for (GetRegionReponseEntity item : list){
                            MutiAlertVo vo = new MutiAlertVo();
                            vo.setId( item.getId() );
                            vo.setName( item.getName() );
                            // The caller's index is copied unchanged into every option, so whoever
                            // handles the choice gets the same index back.
                            vo.setIndex( index );
                            vo.setActionName( "chooseVillage" );
                            mutiAlertVos.add( vo );
                        }
                        uc.pMutiAlert.setValue( mutiAlertVos );
                    }
                } );
    }

    /**
     * 获取异常人脸详情
     *
     */
    public void getUnusuaLFaceDetail(UnusuaLGetFaceResponseEntity.ListBean item) {
        // Rows are only appended here, never cleared, and their order fixes the on-screen layout.
        BaseRequest<LoginIdRequestEntity> request = new BaseRequest<>();
        LoginIdRequestEntity requestEntity = new LoginIdRequestEntity();
        requestEntity.setId( item.getId() );
        request.setData(requestEntity);
        model.unusuaLGetFaceDetail(request).compose( RxUtils.schedulersTransformer() )
                .compose( RxUtils.exceptionTransformer() )
                .doOnSubscribe( this )
                .subscribe( new ApiDisposableObserver<UnusuaLGetFaceDetailResponseEntity>(this) {
                    @Override
                    public void onResult(UnusuaLGetFaceDetailResponseEntity entity) {
                        // An empty response adds no rows at all.
                        if (ObjectUtils.isEmpty( entity )) return;
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"姓名",entity.getName(),false,0,false,"") );
                        // The row shows the masked number but keeps the raw number in phone. Click
                        // and the right image mark it as actionable.
                        CommonDetailViewModel mobile = new CommonDetailViewModel( CommonDetailModel.this,"手机号", AppUtil.getPhoneSecret(entity.getMobile()),false,0,false,"" );
                        mobile.click.set( true );
                        mobile.phone = entity.getMobile();
                        mobile.showRightImage.set( true );
                        observableList.add( mobile);
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"抓拍时间",entity.getAddTime(),false,0,false,"") );
                        CommonDetailViewModel image = new CommonDetailViewModel( CommonDetailModel.this,"人脸图片","",false,0,true,"");
                        // Ensures the image row holds exactly this one face picture.
                        image.imageList.clear();
                        image.rcviewVisible.set( View.VISIBLE );
                        ManageMentImageViewModel imageViewModel = new ManageMentImageViewModel( CommonDetailModel.this,entity.getImgUrl(),true);
                        image.imageList.add( imageViewModel );
                        CommonDetailViewModel divTitle = new CommonDetailViewModel( CommonDetailModel.this );
                        divTitle.multiItemType( "divTitle" );
                        divTitle.divTitleText.set( "设备信息" );
                        observableList.add( divTitle );
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"枪机序列号",entity.getDeviceId(),false,0,false,"") );
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"摆放位置",entity.getPosition(),false,0,false,"") );
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"小区",entity.getVillageName(),false,0,false,"") );
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"门禁类型",entity.getType(),false,0,false,"") );
                        String direct = "";
                        int direction = entity.getDirection();
                        // Only 1 reads as entry; every other value, including 0, is shown as exit.
                        if(direction == 1){
                            direct = "进";
                        }else {
                            direct = "出";
                        }
                        observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"方向",direct,false,0,false,"") );
                        // The image row is built earlier but added here, so the face picture comes
                        // after the device section.
                        observableList.add( image );
                        List<UnusuaLGetFaceDetailResponseEntity.DoorListBean> doorList = entity.getDoorList();
                        // With no linked doors the screen ends at the image and no linkage header
                        // is added.
                        if (ObjectUtils.isEmpty( doorList )) return;
                        CommonDetailViewModel linkTitle = new CommonDetailViewModel( CommonDetailModel.this );
                        linkTitle.multiItemType( "divTitle" );
                        linkTitle.divTitleText.set( "联动信息" );
                        observableList.add( linkTitle);
                        for(UnusuaLGetFaceDetailResponseEntity.DoorListBean item:doorList){
                            observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"关联设备",item.getDoorName(),false,0,false,"") );
                            observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"序列号",item.getDeviceId(),false,0,false,"") );
                            observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"类型",item.getDoorTypeStr(),false,0,false,"") );
                            // Each linked door ends with a plain divider row.
                            CommonDetailViewModel divLinkTitle = new CommonDetailViewModel( CommonDetailModel.this );
                            divLinkTitle.multiItemType( "div" );
                            observableList.add( divLinkTitle );
                        }
                    }
                } );

    }

    /**
     * Loads one page of registered users for the selected house. unsualGetHouseNumResponse must be
     * set before this is called, because the id and header rows come from it.
     */
    public void getUnusuaLGetHouseDetail(boolean isRefresh) {
        BaseRequest<LoginIdPageRequestEntity> request = new BaseRequest<>();
        LoginIdPageRequestEntity requestEntity = new LoginIdPageRequestEntity();
        requestEntity.setPageNum(pageNum);
        // Five users per request.
        requestEntity.setPageSize( 5 );
        requestEntity.setId( unsualGetHouseNumResponse.getId() );
        requestEntity.setVillageId( model.getLoginBean().getVillageId());
        request.setData(requestEntity);
        model.unusuaLGetHouseDetail(request).compose( RxUtils.schedulersTransformer() )
                .compose( RxUtils.exceptionTransformer() )
                .doOnSubscribe( this )
                .subscribe( new ApiDisposableObserver<UnusuaLGetHouseDetailResponseEntity>(this,isRefresh) {
                    @Override
                    public void onResult(UnusuaLGetHouseDetailResponseEntity list) {
                        // Refresh and load-more indicators are stopped before any early return, so
                        // they also stop on an empty response.
                        uc.finishRefreshing.call();
                        uc.finishLoadmore.call();
                        if (ObjectUtils.isEmpty( list )){
                            return;
                        }

                        UnusuaLGetHouseDetailResponseEntity.UserListBean userList = list.getUserList();
                        if(pageNum == 1){
                            observableList.clear();
                            observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"所属大楼",unsualGetHouseNumResponse.getBuildingName() + unsualGetHouseNumResponse.getUnitName(),false,0,false,"") );
                            observableList.add( new CommonDetailViewModel( CommonDetailModel.this,"房号",unsualGetHouseNumResponse.getHouseName(),false,0,false,"") );
                            CommonDetailViewModel divTitle = new CommonDetailViewModel( CommonDetailModel.this );
                            // The count comes from the house summary, not from the rows fetched,
                            // so it shows the full total whatever page is loaded.
                            divTitle.divTitleText.set( "已注册("+unsualGetHouseNumResponse.getUserNum()+")" );
                            divTitle.multiItemType( "divTitle" );
                            observableList.add( divTitle );
                        }else {
                            // On later pages an empty user list means the end; the toast is shown
                            // and nothing is appended.
                            if(ObjectUtils.isEmpty( userList )){
                                ToastUtils.showShort( "没有更多用户数据了" );
                                return;
                            }

                        }
                        for(UnusuaLGetHouseDetailResponseEntity.UserListBean.ListBean item : userList.getList() ){
                            CommonDetailViewModel viewModel = new CommonDetailViewModel( CommonDetailModel.this );
                            viewModel.name.set( item.getName() );
                            // The add time drops its clock part, and building names longer than
                            // two characters keep only their first two. For example, a building
                            // "ABCD", house "101" and type "T" give "<date> AB****101 T". A name
                            // of two characters or fewer is shown in full.
                            viewModel.location.set( TimeUtils.date2String( TimeUtils.string2Date( item.getAddTime(),"yyyy-MM-dd HH:mm:ss" ),"yyyy-MM-dd")+" "+(item.getBuildingName().length()>2?item.getBuildingName().substring(0,2)+"****" : item.getBuildingName())+item.getHouseName()+" "+item.getTypeStr()+"");
                            viewModel.multiItemType( "doubleLine" );
                            // The row keeps the source item, so a click can reach the full user
                            // record.
                            viewModel.getHouseNumExceptionUserList = item;
                            viewModel.click.set( true );
                            observableList.add(viewModel);
                        }

                    }
                } );
    }
}
