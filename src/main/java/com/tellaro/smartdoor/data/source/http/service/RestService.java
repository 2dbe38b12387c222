/*
 * Describes the HTTP API of the door-access back end as a Retrofit interface: each method issues
 * one POST request and returns the reply as an RxJava Observable. The caller wraps a payload in
 * BaseRequest, which Retrofit serializes as the request body, and the reply is parsed into
 * BaseResponse whose type parameter is the payload the caller reads back. Endpoints with nothing
 * useful to send or return use VoidEntity in that slot, and getSignal and addRepairUser return
 * only a String. Most lookups share two request types: LoginIdRequestEntity is used to fetch or
 * act on one record, and LoginIdPageRequestEntity is used for paged lists such as doorList,
 * repairFindAll or cardListPage. No state is kept here, and the methods need no set order. The
 * server decides which calls depend on an earlier login or on the current community.
 */
package com.tellaro.smartdoor.data.source.http.service;

import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.AddCardRequestEntity;
import com.tellaro.smartdoor.entity.request.AddDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.AuthUserRequestEntity;
import com.tellaro.smartdoor.entity.request.BatchHouseRequestEntity;
import com.tellaro.smartdoor.entity.request.BillFindUserByPhoneRequestEntity;
import com.tellaro.smartdoor.entity.request.DelCardRequestEntity;
import com.tellaro.smartdoor.entity.request.DistDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.DoorBindMonitorListRequestEntity;
import com.tellaro.smartdoor.entity.request.DoorNoticeFindTopNoticeRequestEntity;
import com.tellaro.smartdoor.entity.request.DoorUpdateMonitorRequest;
import com.tellaro.smartdoor.entity.request.ForgetPasswordRequestEntity;
import com.tellaro.smartdoor.entity.request.FunctionMenuFindAllRequestEntity;
import com.tellaro.smartdoor.entity.request.GetBuildingRequestEntity;
import com.tellaro.smartdoor.entity.request.GetHourseRequestEntity;
import com.tellaro.smartdoor.entity.request.GetMsgCodeRequestEntity;
import com.tellaro.smartdoor.entity.request.GetNoCardUserRequestEntity;
import com.tellaro.smartdoor.entity.request.GetSignalRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUnitRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUserListRequestEntity;
import com.tellaro.smartdoor.entity.request.GetVillageRequestEntity;
import com.tellaro.smartdoor.entity.request.HkDoorDistributeMonitorRequestEntity;
import com.tellaro.smartdoor.entity.request.HkDoorSaveHkDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.InsertvillageMonitorRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginByFaceRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.request.OpenDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.RealNameRequestEntity;
import com.tellaro.smartdoor.entity.request.RegisterRequestEntity;
import com.tellaro.smartdoor.entity.request.RepairAddRepairUserRequestEntity;
import com.tellaro.smartdoor.entity.request.RepairDeleteRepairUserRequestEntity;
import com.tellaro.smartdoor.entity.request.RepairUpdateRepairUserRequestEntity;
import com.tellaro.smartdoor.entity.request.SaveCardRequestEntity;
import com.tellaro.smartdoor.entity.request.SaveDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.SetRegisterIdRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdatePasswordRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageFaceSaveOrUpdateRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageFaceSettingListRequest;
import com.tellaro.smartdoor.entity.request.VillageFaceSettingUpdateRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageServiceBillSaveOrUpdateRequestEntity;
import com.tellaro.smartdoor.entity.request.VisitorListPageResponseEntity;
import com.tellaro.smartdoor.entity.request.addHouseRequestEntity;
import com.tellaro.smartdoor.entity.request.addUserRequestEntity;
import com.tellaro.smartdoor.entity.request.updateRepairRequestEntity;
import com.tellaro.smartdoor.entity.response.BillFindAllEntity;
import com.tellaro.smartdoor.entity.response.BillFindByIdEntity;
import com.tellaro.smartdoor.entity.response.BillFindNumEntity;
import com.tellaro.smartdoor.entity.response.BillFindUserAllEntity;
import com.tellaro.smartdoor.entity.response.CardListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.ComplaintFindAllEntity;
import com.tellaro.smartdoor.entity.response.ComplaintFindByIdEntity;
import com.tellaro.smartdoor.entity.response.ComplaintFindNumResponseEntity;
import com.tellaro.smartdoor.entity.response.ConstantFindResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorBindMonitorListResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorListResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorLogMonitorResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorNoticeFindAllResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorNoticeFindTopNoticeResponseEntity;
import com.tellaro.smartdoor.entity.response.DoorUpdateMonitorResponseEntity;
import com.tellaro.smartdoor.entity.response.FindUserByPhoneResponseEntity;
import com.tellaro.smartdoor.entity.response.FunctionMenuFindAllResponseEntity;
import com.tellaro.smartdoor.entity.response.GetBannerReponseEntity;
import com.tellaro.smartdoor.entity.response.GetCardInfoResponseEntity;
import com.tellaro.smartdoor.entity.response.GetCuvInfoResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetDoorLogReponseEntity;
import com.tellaro.smartdoor.entity.response.GetDoorReponseEntity;
import com.tellaro.smartdoor.entity.response.GetHouseByBuildingResponseEntity;
import com.tellaro.smartdoor.entity.response.GetNoCardUserResponseEntity;
import com.tellaro.smartdoor.entity.response.GetNotReadCountResponseEntity;
import com.tellaro.smartdoor.entity.response.GetPushMessageResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.entity.response.GetSpReponseEntity;
import com.tellaro.smartdoor.entity.response.GetSysCountResponseEntity;
import com.tellaro.smartdoor.entity.response.GetSystemMessageResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetUserCountResponseEntitiy;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserModuleResponseEntity;
import com.tellaro.smartdoor.entity.response.GetVillageCardResponseEntity;
import com.tellaro.smartdoor.entity.response.GetZxReponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorGetGroupResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.HkDoorSaveHkDoorResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.RegisterResponseEntity;
import com.tellaro.smartdoor.entity.response.RepairFindAllEntity;
import com.tellaro.smartdoor.entity.response.RepairFindByIdEntity;
import com.tellaro.smartdoor.entity.response.RepairFindNumResponseEntity;
import com.tellaro.smartdoor.entity.response.RepairFindRepairUserAllEntity;
import com.tellaro.smartdoor.entity.response.RepairFindRepairUserByIdEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetFaceDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetFaceResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetHouseDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLGetHouseNumResponseEntity;
import com.tellaro.smartdoor.entity.response.UnusuaLgetOpenLogResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageFaceDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageFaceListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageFaceSettingUpdateResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageServiceBillSaveOrUpdateEntity;
import com.tellaro.smartdoor.entity.response.VisitorLogResponseEntity;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit can create this interface only when an RxJava 2 call adapter is registered, because
 * every method returns io.reactivex.Observable. Each Observable is cold: nothing is sent until it
 * is subscribed, and each new subscription sends the request again. A non-2xx status arrives as
 * onError, not as a BaseResponse. Paths with a leading slash, such as "/sysApi/door/doorList",
 * resolve against the host root and drop any path in the base URL. Paths without one, such as
 * "sysApi/door/doorDetail" or "api/system/building/getBuilding", are appended to it, so the two
 * forms reach the same endpoint only when the base URL ends at the host.
 */
public interface RestService {


    /**
     * getBuilding() building data
     */
    @POST("api/system/building/getBuilding")
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getBuilding(@Body BaseRequest<GetBuildingRequestEntity> request);


    /**
     * doorList() query all door access devices
     */
    @POST("/sysApi/door/doorList")
    Observable<BaseResponse<DoorListResponseEntity>> doorList(@Body BaseRequest<LoginIdPageRequestEntity> request);

    /**
     * getPushMessage() query push messages
     */
    @POST("/sysApi/page/getPushMessage")
    Observable<BaseResponse<GetPushMessageResponseEntitiy>> getPushMessage(@Body BaseRequest<LoginIdPageRequestEntity> request);
    /**
     * getZx() query public security messages
     */
    @POST("/sysApi/page/getZx")
    Observable<BaseResponse<GetZxReponseEntity>> getZx(@Body BaseRequest<LoginIdPageRequestEntity> request);
    /**
     * addUser()
     */
    @POST("/sysApi/card/addUser")
    Observable<BaseResponse<VoidEntity>> addUser(@Body BaseRequest<addUserRequestEntity> request);
    /**
     * getUnit()
     */
    @POST("api/system/unit/getUnit")
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getUnit(@Body BaseRequest<GetUnitRequestEntity> request);
    /**
     * getHouse()
     */
    @POST("api/system/house/getHouse")
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getHouse(@Body BaseRequest<GetHourseRequestEntity> request);
    /**
     * addHouse()
     */
    @POST("/sysApi/house/addHouse")
    Observable<BaseResponse<VoidEntity>> addHouse(@Body BaseRequest<addHouseRequestEntity> houseRequestEntityBaseRequest);
    /**
     * login() log in
     */
    @POST("/sysApi/user/login")
    Observable<BaseResponse<LoginResponseEntity>> login(@Body BaseRequest<LoginRequestEntity> loginRequestEntityBaseRequest);
    /**
     * getUserInfo() get user info
     */
    @POST("clientApi/user/getUserInfo")
    Observable<BaseResponse<LoginResponseEntity>> getUserInfo(@Body BaseRequest<LoginRequestEntity> loginRequestEntityBaseRequest);
    /**
     * logOut() log out
     */
    @POST("/sysApi/user/logOut")
    Observable<BaseResponse<VoidEntity>> logOut(@Body BaseRequest<LoginRequestEntity> loginRequestEntityBaseRequest);
    /**
     * realName() authenticate owner
     */
    @POST("/sysApi/user/realName")
    Observable<BaseResponse<VoidEntity>> realName(@Body BaseRequest<RealNameRequestEntity> requestEntityBaseRequest);

    /**
     * getVillage() get the user's community data
     */
    @POST("/sysApi/user/getUserVillages")
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getVillage(@Body BaseRequest<GetVillageRequestEntity> requestEntityBaseRequest);
    /**
     * changeVillage() switch community
     */
    @POST("/sysApi/user/changeVillage")
    Observable<BaseResponse<VoidEntity>> changeVillage(@Body BaseRequest<LoginIdRequestEntity> requestEntityBaseRequest);
    /**
     * getDoor() get the user's door access devices
     */
    @POST("/sysApi/door/getDoor")
    Observable<BaseResponse<List<GetDoorReponseEntity>>> getDoor(@Body BaseRequest<LoginIdRequestEntity> requestEntityBaseRequest);
    /**
     * saveCard() bind card
     */
    @POST("/sysApi/card/saveCard")
    Observable<BaseResponse<VoidEntity>> saveCard(@Body BaseRequest<SaveCardRequestEntity> requestEntityBaseRequest);
    /**
     * visitorListPage
     * visitor record list
     */
    @POST("sysApi/visitor/listPage")
    Observable<BaseResponse<VisitorListPageResponseEntity>> visitorListPage(@Body BaseRequest<LoginIdPageRequestEntity> request);

    /**
     * visitorLog
     * visitor log
     */
    @POST("sysApi/visitor/visitorLog")
    Observable<BaseResponse<VisitorLogResponseEntity>> visitorLog(@Body BaseRequest<LoginIdPageRequestEntity> request);
    /*** backend sysApi ***/

    /**
     * setRegisterId()
     * set push id
     */
    @POST("/sysApi/user/setRegisterId")
    Observable<BaseResponse<VoidEntity>> setRegisterId(@Body BaseRequest<SetRegisterIdRequestEntity> request);
    /**
     * doorNoticeFindTopNotice()
     * get push messages
     */
    @POST("sysApi/doorNotice/findTopNotice")
    Observable<BaseResponse<List<DoorNoticeFindTopNoticeResponseEntity>>> doorNoticeFindTopNotice(@Body BaseRequest<DoorNoticeFindTopNoticeRequestEntity> request);


    /**
     * forgetPassword()
     * forgot password
     */
    @POST("sysApi/user/forgetPassword")
    Observable<BaseResponse<LoginResponseEntity>> forgetPassword(@Body BaseRequest<ForgetPasswordRequestEntity> request);

    /**
     * updatePassword()
     * change password
     */
    @POST("/sysApi/user/updatePassword")
    Observable<BaseResponse<VoidEntity>> updatePassword(@Body BaseRequest<UpdatePasswordRequestEntity> request);
    /**
     * deleteUser()
     * delete account
     */
    @POST("sysApi/user/deleteUser")
    Observable<BaseResponse<VoidEntity>> deleteUser(@Body BaseRequest<VoidEntity> request);

    /**
     * doorDetail()
     * door access device detail
     */
    @POST("sysApi/door/doorDetail")
    Observable<BaseResponse<DoorDetailResponseEntity>> doorDetail(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * getDoorLogMonitor()
     * get the monitor info linked to a door access device
     */
    @POST("sysApi/door/getDoorLogMonitor")
    Observable<BaseResponse<DoorLogMonitorResponseEntity>> getDoorLogMonitor(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * saveDoor()
     * save changes to door access device data
     */
    @POST("/sysApi/door/saveDoor")
    Observable<BaseResponse<VoidEntity>> saveDoor(@Body BaseRequest<SaveDoorRequestEntity> request);
    /**
     * insertvillageMonitor()
     * link monitor
     */
    @POST("sysApi/villageMonitor/insert")
    Observable<BaseResponse<VoidEntity>> insertvillageMonitor(@Body BaseRequest<InsertvillageMonitorRequestEntity> request);
    /**
     * getUserModule()
     * get user permission data
     */
    @POST("/sysApi/user/getUserModule")
    Observable<BaseResponse<GetUserModuleResponseEntity>> getUserModule(@Body BaseRequest<LoginIdRequestEntity> request);


    /**
     * authUser()
     * authenticate owner
     */
    @POST("/sysApi/user/authUser")
    Observable<BaseResponse<VoidEntity>> authUser(@Body BaseRequest<AuthUserRequestEntity> request);
    /**
     * openDoor()
     * open door
     */
    @POST("/sysApi/door/openDoor")
    Observable<BaseResponse<VoidEntity>> openDoor(@Body BaseRequest<OpenDoorRequestEntity> request);

    /**
     * repairFindAll()
     * query repair issues
     */
    @POST("/sysApi/repair/findAll")
    Observable<BaseResponse<RepairFindAllEntity>> repairFindAll(@Body BaseRequest<LoginIdPageRequestEntity> request);
    /**
     * repairFindById()
     * search by id
     */
    @POST("/sysApi/repair/findById")
    Observable<BaseResponse<RepairFindByIdEntity>> repairFindById(@Body BaseRequest<LoginIdRequestEntity> request);
    /**
     * complaintFindAll()
     * complaint search
     */
    @POST("/sysApi/complaint/findAll")
    Observable<BaseResponse<ComplaintFindAllEntity>> complaintFindAll(@Body BaseRequest<LoginIdPageRequestEntity> request);
    /**
     * complaintFindById()
     * search complaint by id
     */
    @POST("/sysApi/complaint/findById")
    Observable<BaseResponse<ComplaintFindByIdEntity>> complaintFindById(@Body BaseRequest<LoginIdRequestEntity> request);
    /**
     * repairFindRepairUserAll()
     */
    @POST("/sysApi/repair/findRepairUserAll")
    Observable<BaseResponse<RepairFindRepairUserAllEntity>> repairFindRepairUserAll(@Body BaseRequest<LoginIdPageRequestEntity> request);

    /**
     * repairFindRepairUserById()
     */
    @POST("/sysApi/repair/findRepairUserById")
    Observable<BaseResponse<RepairFindRepairUserByIdEntity>> repairFindRepairUserById(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * getCardInfo()
     * get online card info
     */
    @POST("/sysApi/card/getCardInfo")
    Observable<BaseResponse<GetCardInfoResponseEntity>> getCardInfo(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * getDoorLog()
     * get the device's door opening records
     */
    @POST("/sysApi/door/getDoorLog")
    Observable<BaseResponse<GetDoorLogReponseEntity>> getDoorLog(@Body BaseRequest<LoginIdPageRequestEntity> request);
    /**
     * houseBatchHouse()
     * batch add houses
     */
    @POST("sysApi/house/batchHouse")
    Observable<BaseResponse<VoidEntity>> houseBatchHouse(@Body BaseRequest<BatchHouseRequestEntity> request);

    /**
     * saveOrUpdate()
     * add/edit payment item
     */
    @POST("/sysApi/bill/saveOrUpdate")
    Observable<BaseResponse<VillageServiceBillSaveOrUpdateEntity>> saveOrUpdate(@Body BaseRequest<VillageServiceBillSaveOrUpdateRequestEntity> request);

    /**
     * BillFindAll()
     * payment search
     */
    @POST("/sysApi/bill/findAll")
    Observable<BaseResponse<BillFindAllEntity>> BillFindAll(@Body BaseRequest<LoginIdPageRequestEntity> request);
    /**
     * BillFindById()
     * search payment by id
     */
    @POST("/sysApi/bill/findById")
    Observable<BaseResponse<BillFindByIdEntity>> BillFindById(@Body BaseRequest<LoginIdRequestEntity> request);
    /**
     * billFindNum()
     * payment statistics
     */
    @POST("sysApi/bill/findNum")
    Observable<BaseResponse<BillFindNumEntity>> billFindNum(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * findUserByPhone()
     * search payment items by phone number
     */
    @POST("/sysApi/bill/findUserByPhone")
    Observable<BaseResponse<FindUserByPhoneResponseEntity>> findUserByPhone(@Body BaseRequest<BillFindUserByPhoneRequestEntity> request);

    /**
     * BillFindUserAll()
     * payment data of all users
     */
    @POST("/sysApi/bill/findUserAll")
    Observable<BaseResponse<BillFindUserAllEntity>> BillFindUserAll(@Body BaseRequest<LoginIdPageRequestEntity> request);

    /**
     * getNotReadCount() get the unread push message count for the home page
     */
    @POST("sysApi/user/getNotReadCount")
    Observable<BaseResponse<GetNotReadCountResponseEntity>> getNotReadCount(@Body BaseRequest<LoginIdRequestEntity> request);
    /**
     * getSystemMessage() view all push messages
     */
    @POST("/sysApi/page/getSystemMessage")
    Observable<BaseResponse<GetSystemMessageResponseEntitiy>> getSystemMessage(@Body BaseRequest<LoginIdPageRequestEntity> request);
    /**
     * updateMessageStatus() mark the user's unread messages as read
     */
    @POST("sysApi/page/updateMessageStatus")
    Observable<BaseResponse<VoidEntity>> updateMessageStatus(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * getSysCount() get home page system data
     */
    @POST("/sysApi/page/getSysCount")
    Observable<BaseResponse<List<GetSysCountResponseEntity>>> getSysCount(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * getUserCount() get personal center statistics
     */
    @POST("/sysApi/user/getUserCount")
    Observable<BaseResponse<GetUserCountResponseEntitiy>> getUserCount(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * getCuvInfo() get the user's community info
     */
    @POST("/sysApi/user/getCuvInfo")
    Observable<BaseResponse<GetCuvInfoResponseEntitiy>> getCuvInfo(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * getBanner() get home page banner
     */
    @POST("sysApi/page/getBanner")
    Observable<BaseResponse<List<GetBannerReponseEntity>>> getBanner(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * getUserList() get all owner data
     */
    @POST("/sysApi/user/getUserList")
    Observable<BaseResponse<GetUserListReponseEntity>> getUserList(@Body BaseRequest<GetUserListRequestEntity> request);

    /**
     * getSignal() get the door unit's signal
     */
    @POST("/sysApi/door/getSignal")
    Observable<BaseResponse<String>> getSignal(@Body BaseRequest<GetSignalRequestEntity> request);
    /**
     * getMsgCode() get verification code
     */
    @POST("/sysApi/user/getMsgCode")
    Observable<BaseResponse<VoidEntity>> getMsgCode(@Body BaseRequest<GetMsgCodeRequestEntity> request);
    /**
     * getVillageCard() get the community's card data
     */
    @POST("/sysApi/card/getVillageCard")
    Observable<BaseResponse<List<GetVillageCardResponseEntity>>> getVillageCard(@Body BaseRequest<LoginIdRequestEntity> request);
    /**
     * getNoCardUser() get users without a card
     */
    @POST("/sysApi/card/getNoCardUser")
    Observable<BaseResponse<List<GetNoCardUserResponseEntity>>> getNoCardUser(@Body BaseRequest<GetNoCardUserRequestEntity> request);
    /**
     * getSp() get property repairs
     */
    @POST("/sysApi/page/getSp")
    Observable<BaseResponse<List<GetSpReponseEntity>>> getSp(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * deleteRepairUser delete user
     */
    @POST("/sysApi/repair/deleteRepairUser")
    Observable<BaseResponse<VoidEntity>> deleteRepairUser(@Body BaseRequest<RepairDeleteRepairUserRequestEntity> request);
    /**
     * modify the user's repair issue
     */
    @POST("sysApi/repair/updateRepair")
    Observable<BaseResponse<VoidEntity>> updateRepair(@Body BaseRequest<updateRepairRequestEntity> request);
    /**
     * batch authenticate users
     */
    @POST("/sysApi/user/distDoor")
    Observable<BaseResponse<VoidEntity>> distDoor(@Body BaseRequest<DistDoorRequestEntity> request);
    /**
     * doors available for distribution
     */
    @POST("/sysApi/user/toDistDoor")
    Observable<BaseResponse<List<GetDoorReponseEntity>>> toDistDoor(@Body BaseRequest<LoginIdRequestEntity> request);
    /**
     * bind login
     */
    @POST("clientApi/user/loginByFace")
    Observable<BaseResponse<LoginResponseEntity>> loginByFace(@Body BaseRequest<LoginByFaceRequestEntity> request);
    /**
     * add a user repair item
     */
    @POST("/sysApi/repair/addRepairUser")
    Observable<BaseResponse<String>> addRepairUser(@Body BaseRequest<RepairAddRepairUserRequestEntity> request);
    /**
     * add card
     */
    @POST("/sysApi/card/addCard")
    Observable<BaseResponse<VoidEntity>> addCard(@Body BaseRequest<AddCardRequestEntity> request);
    /**
     * modify the user's repair issue
     */
    @POST("/sysApi/repair/updateRepairUser")
    Observable<BaseResponse<VoidEntity>> repairUpdateRepairUser(@Body BaseRequest<RepairUpdateRepairUserRequestEntity> request);
    /**
     * delete a house belonging to the user
     */
    @POST("/sysApi/house/delHouse")
    Observable<BaseResponse<VoidEntity>> delHouse(@Body BaseRequest<LoginIdRequestEntity> request);
    /**
     * add door access device
     */
    @POST("/sysApi/door/addDoor")
    Observable<BaseResponse<VoidEntity>> addDoor(@Body BaseRequest<AddDoorRequestEntity> request);
    /**
     * delete card
     */
    @POST("/sysApi/card/delCard")
    Observable<BaseResponse<VoidEntity>> delCard(@Body BaseRequest<DelCardRequestEntity> request);
    /**
     * register
     */
    @POST("/sysApi/user/register")
    Observable<BaseResponse<RegisterResponseEntity>> register(@Body BaseRequest<RegisterRequestEntity> requestEntityBaseRequest);
    /**
     * get property repair count
     */
    @POST("sysApi/repair/findNum")
    Observable<BaseResponse<RepairFindNumResponseEntity>> repairFindNum(@Body BaseRequest<LoginIdRequestEntity> requestEntityBaseRequest);

    /**
     * get complaint count
     */
    @POST("sysApi/complaint/findNum")
    Observable<BaseResponse<ComplaintFindNumResponseEntity>> complaintFindNum(@Body BaseRequest<LoginIdRequestEntity> requestEntityBaseRequest);

    /**
     * getHouseByBuilding
     * query houses by building
     */
    @POST("/sysApi/house/getHouseByBuilding")
    Observable<BaseResponse<GetHouseByBuildingResponseEntity>> getHouseByBuilding(@Body BaseRequest<LoginIdPageRequestEntity> request);
    /*** fetch all ***/

    /**
     * getAllVillage() get all communities
     */
    @POST("api/system/village/getVillage")
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getAllVillage(@Body BaseRequest<GetVillageRequestEntity> request);
    /**
     * constantFind() get constants
     */
    @POST("/api/constant/find")
    Observable<BaseResponse<List<ConstantFindResponseEntity>>> constantFind(@Body BaseRequest<ConstantFindRequestEntity> request);
    /**
     * functionMenuFindAll() get all function menus
     */
    @POST("/api/functionMenu/findAll")
    Observable<BaseResponse<FunctionMenuFindAllResponseEntity>> functionMenuFindAll(@Body BaseRequest<FunctionMenuFindAllRequestEntity> request);
    /**
     * getUserAuth() all communities
     */
    @POST("/sysApi/user/getUserAuth")
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getUserAuth(@Body BaseRequest<GetVillageRequestEntity> request);

    /*** face records ***/
    /**
     * villageFaceListPage
     * get face record list
     */
    @POST("sysApi/villageFace/listPage")
    Observable<BaseResponse<VillageFaceListPageResponseEntity>> villageFaceListPage(@Body BaseRequest<LoginIdPageRequestEntity> request);
    /**
     * villageFaceDetail
     * get face record detail
     */
    @POST("sysApi/villageFace/detail")
    Observable<BaseResponse<VillageFaceDetailResponseEntity>> villageFaceDetail(@Body BaseRequest<LoginIdRequestEntity> request);
    /**
     * villageFaceSettingUpdate
     * add face data to door access recognition
     */
    @POST("sysApi/villageFace/settingUpdate")
    Observable<BaseResponse<VillageFaceSettingUpdateResponseEntity>> villageFaceSettingUpdate(@Body BaseRequest<VillageFaceSettingUpdateRequestEntity> request);

    /**
     * villageFaceSaveOrUpdate
     * set face image
     */
    @POST("sysApi/villageFace/saveOrUpdate")
    Observable<BaseResponse<VoidEntity>> villageFaceSaveOrUpdate(@Body BaseRequest<VillageFaceSaveOrUpdateRequestEntity> request);

    /**
     * villageFaceSettingList
     * get face setting data list
     */
    @POST("sysApi/villageFace/settingDoorList")
    Observable<BaseResponse<List<DoorBindMonitorListResponseEntity>>> villageFaceSettingList(@Body BaseRequest<VillageFaceSettingListRequest> request);

    /*** abnormal records ***/
    /**
     * unusuaLGetHouseDetail()
     * get abnormal record list
     */
    @POST("sysApi/unusual/getHouseDetail")
    Observable<BaseResponse<UnusuaLGetHouseDetailResponseEntity>>  unusuaLGetHouseDetail (@Body BaseRequest<LoginIdPageRequestEntity> request);

    /**
     * unusuaLGetHouseNum()
     * get total number of unverified houses
     */
    @POST("sysApi/unusual/getHouseNum")
    Observable<BaseResponse<UnusuaLGetHouseNumResponseEntity>>  unusuaLGetHouseNum (@Body BaseRequest<LoginIdPageRequestEntity> request);


    /**
     * unusuaLGetFace()
     * get abnormal record list
     */
    @POST("sysApi/unusual/getFace")
    Observable<BaseResponse<UnusuaLGetFaceResponseEntity>>  unusuaLGetFace(@Body BaseRequest<LoginIdPageRequestEntity> request);

    /**
     * unusuaLGetFaceDetail()
     * get abnormal record detail
     */
    @POST("sysApi/unusual/getFaceDetail")
    Observable<BaseResponse<UnusuaLGetFaceDetailResponseEntity>>  unusuaLGetFaceDetail(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * unusuaLgetOpenLog()
     * get abnormal record list
     */
    @POST("sysApi/unusual/getOpenLog")
    Observable<BaseResponse<UnusuaLgetOpenLogResponseEntity>>  unusuaLgetOpenLog(@Body BaseRequest<LoginIdPageRequestEntity> request);

    /*** Hikvision intercom ***/
    /**
     * doorUpdateMonitor
     * batch sync monitor data
     */
    @POST("sysApi/door/updateMonitor")
    Observable<BaseResponse<DoorUpdateMonitorResponseEntity>> doorUpdateMonitor(@Body BaseRequest<DoorUpdateMonitorRequest> request);
    /**
     * doorBindMonitorList
     * get list of bound monitors
     */
    @POST("sysApi/door/doorBindMonitorList")
    Observable<BaseResponse<List<DoorBindMonitorListResponseEntity>>> doorBindMonitorList(@Body BaseRequest<DoorBindMonitorListRequestEntity> request);

    /**
     * villageMonitorFindAll
     * get the devices already defined
     */
    @POST("sysApi/villageMonitor/findAll")
    Observable<BaseResponse<VillageMonitorFindAllResponseEntity>> villageMonitorFindAll(@Body BaseRequest<LoginIdRequestEntity> request);

    /*** card management ***/
    /**
     * cardListPage get card list
     */
    @POST("/sysApi/card/listPage")
    Observable<BaseResponse<CardListPageResponseEntity>> cardListPage(@Body BaseRequest<LoginIdPageRequestEntity> request);

    /*** Hikvision device management ***/
    /**
     * hkDoorListPage get Hikvision device list
     */
    @POST("sysApi/hkDoor/listPage")
    Observable<BaseResponse<HkDoorListPageResponseEntity>> hkDoorListPage(@Body BaseRequest<LoginIdPageRequestEntity> request);


    /**
     * doorNoticeFindAll  all pushed messages
     */
    @POST("sysApi/doorNotice/findAll")
    Observable<BaseResponse<DoorNoticeFindAllResponseEntity>> doorNoticeFindAll(@Body BaseRequest<LoginIdPageRequestEntity> request);

    /**
     * hkDoorDetail device detail
     */
    @POST("sysApi/hkDoor/detail")
    Observable<BaseResponse<HkDoorDetailResponseEntity>> hkDoorDetail(@Body BaseRequest<LoginIdRequestEntity> request);

    /**
     * hkDoorGetGroup monitor groups
     */
    @POST("sysApi/hkDoor/getGroup")
    Observable<BaseResponse<List<HkDoorGetGroupResponseEntity>>> hkDoorGetGroup(@Body BaseRequest<VoidEntity> request);
    /**
     * hkDoorDistributeMonitor assign and bind subordinate devices
     */
    @POST("sysApi/hkDoor/distributeMonitor")
    Observable<BaseResponse<DoorBindMonitorListResponseEntity>> hkDoorDistributeMonitor(@Body BaseRequest<HkDoorDistributeMonitorRequestEntity> request);
    /**
     * hkDoorSaveHkDoor save/edit Hikvision device
     */
    @POST("sysApi/hkDoor/saveHkDoor")
    Observable<BaseResponse<HkDoorSaveHkDoorResponseEntity>> hkDoorSaveHkDoor(@Body BaseRequest<HkDoorSaveHkDoorRequestEntity> request);
}
