/*
 * Declares the app's remote calls as one RxJava contract: every method returns an Observable that
 * emits a BaseResponse, whose type argument is the payload the caller unpacks. All methods but
 * demoGet and demoPost take their input wrapped in a BaseRequest. Calls are grouped by area: login
 * and messages, doors and cards, houses and residents, work orders, complaints, visitors, face
 * devices and cameras. Many calls share the generic LoginIdRequestEntity or
 * LoginIdPageRequestEntity input, so the method called, not the request type, picks the endpoint.
 * Calls typed with VoidEntity carry no area-specific payload type.
 */
package com.tellaro.smartdoor.data.source;

import com.tellaro.smartdoor.data.source.http.service.ConstantFindRequestEntity;
import com.tellaro.smartdoor.entity.DemoEntity;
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

/**
 * Implementations must keep these exact generic signatures; changing a request or payload type
 * argument here forces each implementation and each caller to change with it.
 */
public interface HttpDataSource {
    /**
     * saveDoor and saveCard each have their own request type but share the VoidEntity result type;
     * addDoor and addCard further down have the same shape with different request types.
     */
    Observable<BaseResponse<VoidEntity>> saveDoor(BaseRequest<SaveDoorRequestEntity> baseRequest);//添加提交门
    /**
     * saveCard takes SaveCardRequestEntity while addCard takes AddCardRequestEntity, so the two
     * calls are not interchangeable even though both return VoidEntity.
     */
    Observable<BaseResponse<VoidEntity>> saveCard(BaseRequest<SaveCardRequestEntity> baseRequest);
    /**
     * toDistDoor further down returns the same List<GetDoorReponseEntity> from the same
     * LoginIdRequestEntity input, so code that renders one result can render the other.
     */
    Observable<BaseResponse<List<GetDoorReponseEntity>>> getDoor(BaseRequest<LoginIdRequestEntity> baseRequest);//获取门
    /**
     * Opening a door yields no typed data; the outcome reaches the caller only through the
     * BaseResponse wrapper around VoidEntity.
     */
    Observable<BaseResponse<VoidEntity>> openDoor(BaseRequest<OpenDoorRequestEntity> baseRequest);//开门
    /**
     * demoGet and demoPost are the only methods here without a BaseRequest parameter: demoGet
     * takes nothing, demoPost sends a raw String, and both return DemoEntity.
     */
    Observable<BaseResponse<DemoEntity>> demoGet();
    Observable<BaseResponse<DemoEntity>> demoPost(String content);

    //登录模块！
    Observable<BaseResponse<LoginResponseEntity>> getUserInfo(BaseRequest<LoginRequestEntity> baseRequest);//登录
    /**
     * forgetPassword and loginByFace return the same LoginResponseEntity type as login and
     * getUserInfo, whereas updatePassword below returns only VoidEntity.
     */
    Observable<BaseResponse<LoginResponseEntity>> forgetPassword(BaseRequest<ForgetPasswordRequestEntity> baseRequest);//修改密码
    /**
     * Whichever login-type call succeeds, its payload has the LoginResponseEntity type that
     * LocalDataSource.saveLoginBean accepts.
     */
    Observable<BaseResponse<LoginResponseEntity>> loginByFace(BaseRequest<LoginByFaceRequestEntity> baseRequest);//人脸登录
    /**
     * addRepairUser and getSignal are the only calls whose payload is a bare String rather than an
     * entity, so callers read that value straight from the wrapper.
     */
    Observable<BaseResponse<String>> addRepairUser(BaseRequest<RepairAddRepairUserRequestEntity> baseRequest);//添加维修人员
    Observable<BaseResponse<String>> getSignal(BaseRequest<GetSignalRequestEntity> baseRequest);//获取云之讯号码
    /**
     * The request type comes from the http.service package rather than entity.request, and the
     * result is a list of ConstantFindResponseEntity.
     */
    Observable<BaseResponse<List<ConstantFindResponseEntity>>> constantFind(BaseRequest<ConstantFindRequestEntity> baseRequest);//根据字典类型获取房屋关系
    /**
     * Registration returns RegisterResponseEntity rather than LoginResponseEntity, so its payload
     * type differs from that of the login calls.
     */
    Observable<BaseResponse<RegisterResponseEntity>> register(BaseRequest<RegisterRequestEntity> baseRequest);//注册
    /**
     * login and getUserInfo share both their request and response types; only the method name
     * selects the endpoint, so calling one in place of the other still compiles.
     */
    Observable<BaseResponse<LoginResponseEntity>> login(BaseRequest<LoginRequestEntity> baseRequest);//登录
    Observable<BaseResponse<VoidEntity>> authUser(BaseRequest<AuthUserRequestEntity> baseRequest);//房屋认证
    Observable<BaseResponse<VoidEntity>> realName(BaseRequest<RealNameRequestEntity> baseRequest);//实名认证
    /**
     * Unlike forgetPassword, this password change returns VoidEntity, so no LoginResponseEntity
     * can be obtained from it.
     */
    Observable<BaseResponse<VoidEntity>> updatePassword(BaseRequest<UpdatePasswordRequestEntity> baseRequest);//修改密码
    /**
     * logOut takes the same LoginRequestEntity as login and getUserInfo but returns only
     * VoidEntity.
     */
    Observable<BaseResponse<VoidEntity>> logOut(BaseRequest<LoginRequestEntity> baseRequest);//退出登录
    /**
     * changeVillage takes the generic LoginIdRequestEntity shared by many lookups, so nothing in
     * its declared type is specific to switching village.
     */
    Observable<BaseResponse<VoidEntity>> changeVillage(BaseRequest<LoginIdRequestEntity> baseRequest);//切换小区
    /**
     * getPushMessage and getSystemMessage take the paged LoginIdPageRequestEntity, while the count
     * calls getSysCount and getUserCount take the unpaged LoginIdRequestEntity.
     */
    Observable<BaseResponse<GetPushMessageResponseEntitiy>> getPushMessage(BaseRequest<LoginIdPageRequestEntity> baseRequest);//消息列表
    Observable<BaseResponse<VoidEntity>> setRegisterId(BaseRequest<SetRegisterIdRequestEntity> baseRequest);//绑定个推id
    Observable<BaseResponse<VoidEntity>> getMsgCode(BaseRequest<GetMsgCodeRequestEntity> baseRequest);//获取验证码
    /**
     * getSysCount returns a list, while getUserCount below returns a single entity, although both
     * take LoginIdRequestEntity.
     */
    Observable<BaseResponse<List<GetSysCountResponseEntity>>> getSysCount(BaseRequest<LoginIdRequestEntity> baseRequest);//系统消息列表
    /**
     * The request body type is VoidEntity, the same type used as an empty result elsewhere, so
     * callers build a wrapper with no group-specific body; deleteUser below does the same.
     */
    Observable<BaseResponse<List<HkDoorGetGroupResponseEntity>>> hkDoorGetGroup(BaseRequest<VoidEntity> baseRequest);//海康门禁关注和推荐组获取！
    /**
     * Assigning cameras returns a single DoorBindMonitorListResponseEntity, whereas
     * doorBindMonitorList and villageFaceSettingList return lists of that same type.
     */
    Observable<BaseResponse<DoorBindMonitorListResponseEntity>> hkDoorDistributeMonitor(BaseRequest<HkDoorDistributeMonitorRequestEntity> baseRequest);//海康门禁分配摄像机！
    /**
     * Unlike most saves here, saving a group returns a typed HkDoorSaveHkDoorResponseEntity
     * instead of VoidEntity.
     */
    Observable<BaseResponse<HkDoorSaveHkDoorResponseEntity>> hkDoorSaveHkDoor(BaseRequest<HkDoorSaveHkDoorRequestEntity> baseRequest);//海康门禁保存组！
    Observable<BaseResponse<GetUserModuleResponseEntity>> getUserModule(BaseRequest<LoginIdRequestEntity> baseRequest);//获取用户作用权限和模块权限
    /**
     * Marking messages read returns VoidEntity, so a caller must call getNotReadCount or
     * getUserCount again to get updated counts.
     */
    Observable<BaseResponse<VoidEntity>> updateMessageStatus(BaseRequest<LoginIdRequestEntity> baseRequest);//更改消息为已读状态
    Observable<BaseResponse<GetUserCountResponseEntitiy>> getUserCount(BaseRequest<LoginIdRequestEntity> baseRequest);//消息数量
    Observable<BaseResponse<GetSystemMessageResponseEntitiy>> getSystemMessage(BaseRequest<LoginIdPageRequestEntity> baseRequest);//systemMessage
    Observable<BaseResponse<GetCuvInfoResponseEntitiy>> getCuvInfo(BaseRequest<LoginIdRequestEntity> baseRequest);//已绑定房屋列表
    Observable<BaseResponse<GetNotReadCountResponseEntity>> getNotReadCount(BaseRequest<LoginIdRequestEntity> baseRequest);//个人中心未读消息
    Observable<BaseResponse<List<GetBannerReponseEntity>>> getBanner(BaseRequest<LoginIdRequestEntity> baseRequest);//首页获取banner
    Observable<BaseResponse<List<GetSpReponseEntity>>> getSp(BaseRequest<LoginIdRequestEntity> baseRequest);
    /**
     * distDoor writes with DistDoorRequestEntity, while toDistDoor on the next line is a read that
     * returns the same door list type as getDoor.
     */
    Observable<BaseResponse<VoidEntity>> distDoor(BaseRequest<DistDoorRequestEntity> baseRequest);//分配门
    Observable<BaseResponse<List<GetDoorReponseEntity>>> toDistDoor(BaseRequest<LoginIdRequestEntity> baseRequest);//查询待分配绑定观察这
    Observable<BaseResponse<VoidEntity>> addDoor(BaseRequest<AddDoorRequestEntity> baseRequest);//添加门
    /**
     * getCardInfo returns one entity and getVillageCard returns a list, both from the same
     * LoginIdRequestEntity input.
     */
    Observable<BaseResponse<GetCardInfoResponseEntity>> getCardInfo(BaseRequest<LoginIdRequestEntity> baseRequest);//门禁卡详情
    Observable<BaseResponse<List<GetVillageCardResponseEntity>>> getVillageCard(BaseRequest<LoginIdRequestEntity> baseRequest);
    Observable<BaseResponse<VoidEntity>> delCard(BaseRequest<DelCardRequestEntity> baseRequest);//删除门禁卡
    Observable<BaseResponse<VoidEntity>> addCard(BaseRequest<AddCardRequestEntity> baseRequest);//添加门禁卡
    /**
     * The request body type is VoidEntity, so nothing in the declared input type identifies which
     * user is removed.
     */
    Observable<BaseResponse<VoidEntity>> deleteUser(BaseRequest<VoidEntity> baseRequest);//删除用户
    /**
     * delHouse uses the generic LoginIdRequestEntity while addHouse uses its own
     * addHouseRequestEntity, so adding and removing a bound house need different request objects.
     */
    Observable<BaseResponse<VoidEntity>> delHouse(BaseRequest<LoginIdRequestEntity> baseRequest);//删除已绑定房屋
    Observable<BaseResponse<VoidEntity>> addHouse(BaseRequest<addHouseRequestEntity> baseRequest);//添加绑定房屋
    Observable<BaseResponse<GetZxReponseEntity>> getZx(BaseRequest<LoginIdPageRequestEntity> baseRequest);//获取云之讯
    /**
     * getDoorLog is paged and getDoorLogMonitor is not, despite their identical comments, and they
     * return different entity types.
     */
    Observable<BaseResponse<GetDoorLogReponseEntity>> getDoorLog(BaseRequest<LoginIdPageRequestEntity> baseRequest);//获取门禁开锁记录
    Observable<BaseResponse<DoorLogMonitorResponseEntity>> getDoorLogMonitor(BaseRequest<LoginIdRequestEntity> baseRequest);//获取门禁开锁记录
    Observable<BaseResponse<UnusuaLgetOpenLogResponseEntity>> unusuaLgetOpenLog(BaseRequest<LoginIdPageRequestEntity> baseRequest);//小区门禁开锁记录
    /**
     * getHouse, getBuilding, getUnit, getVillage and getAllVillage all return
     * List<GetRegionReponseEntity>, so one element type serves house, building, unit and village
     * lookups, while the request types differ by level.
     */
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getHouse(BaseRequest<GetHourseRequestEntity> baseRequest);//获取房屋
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getBuilding(BaseRequest<GetBuildingRequestEntity> baseRequest);//获取楼栋信息
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getUnit(BaseRequest<GetUnitRequestEntity> baseRequest);//获取单源信息
    /**
     * Returns a single GetHouseByBuildingResponseEntity from a paged request, rather than the
     * plain list that getHouse returns.
     */
    Observable<BaseResponse<GetHouseByBuildingResponseEntity>> getHouseByBuilding(BaseRequest<LoginIdPageRequestEntity> baseRequest);//物业获取房屋信息
    /**
     * getUserList has its own GetUserListRequestEntity instead of the shared page request used by
     * the neighbouring list calls.
     */
    Observable<BaseResponse<GetUserListReponseEntity>> getUserList(BaseRequest<GetUserListRequestEntity> baseRequest);//物业获取业主信息
    Observable<BaseResponse<VoidEntity>> houseBatchHouse(BaseRequest<BatchHouseRequestEntity> baseRequest);//物业批量处理房屋
    Observable<BaseResponse<VoidEntity>> addUser(BaseRequest<addUserRequestEntity> baseRequest);//物业添加业主
    /**
     * Of the four unusuaL statistics calls starting here, the first three take the paged
     * LoginIdPageRequestEntity, while unusuaLGetFaceDetail takes the unpaged LoginIdRequestEntity.
     */
    Observable<BaseResponse<UnusuaLGetHouseNumResponseEntity>> unusuaLGetHouseNum(BaseRequest<LoginIdPageRequestEntity> baseRequest);//物业获取小区房屋数据统计
    Observable<BaseResponse<UnusuaLGetHouseDetailResponseEntity>> unusuaLGetHouseDetail(BaseRequest<LoginIdPageRequestEntity> baseRequest);//物业获取小区房屋详细数据统计
    Observable<BaseResponse<UnusuaLGetFaceResponseEntity>> unusuaLGetFace(BaseRequest<LoginIdPageRequestEntity> baseRequest);//物业获取小区人证比对统计
    Observable<BaseResponse<UnusuaLGetFaceDetailResponseEntity>> unusuaLGetFaceDetail(BaseRequest<LoginIdRequestEntity> baseRequest);//物业获取小区人证比对统计详情

    //工单
    //订单列表
    Observable<BaseResponse<BillFindAllEntity>> BillFindAll(BaseRequest<LoginIdPageRequestEntity> baseRequest);
    /**
     * updateRepair sends its own updateRepairRequestEntity and returns VoidEntity; it is separate
     * from repairUpdateRepairUser further down, which takes RepairUpdateRepairUserRequestEntity.
     */
    Observable<BaseResponse<VoidEntity>> updateRepair(BaseRequest<updateRepairRequestEntity> baseRequest);

    //订单详细
    Observable<BaseResponse<BillFindByIdEntity>> BillFindById(BaseRequest<LoginIdRequestEntity> baseRequest);
    //物业关联用户
    Observable<BaseResponse<FindUserByPhoneResponseEntity>> findUserByPhone(BaseRequest<BillFindUserByPhoneRequestEntity> baseRequest);
    //维修统计
    Observable<BaseResponse<BillFindNumEntity>> billFindNum(BaseRequest<LoginIdRequestEntity> baseRequest);
    //我的维修
    Observable<BaseResponse<BillFindUserAllEntity>> billFindUserAll(BaseRequest<LoginIdPageRequestEntity> baseRequest);
    //投诉建议
    //投诉建议列表
    Observable<BaseResponse<ComplaintFindAllEntity>> complaintFindAll(BaseRequest<LoginIdPageRequestEntity> baseRequest);
    //投诉建议详情
    Observable<BaseResponse<ComplaintFindByIdEntity>> complaintFindById(BaseRequest<LoginIdRequestEntity> baseRequest);
    //投诉建议统计投诉未受理
    Observable<BaseResponse<ComplaintFindNumResponseEntity>> complaintFindNum(BaseRequest<LoginIdRequestEntity> baseRequest);


    //车位管理
    //车位管理列表
    Observable<BaseResponse<CardListPageResponseEntity>> cardListPage(BaseRequest<LoginIdPageRequestEntity> baseRequest);

    //访客管理
    //访客管理列表
    Observable<BaseResponse<VisitorListPageResponseEntity>> visitorListPage(BaseRequest<LoginIdPageRequestEntity> baseRequest);
    //访客详情
    Observable<BaseResponse<VisitorLogResponseEntity>> visitorLog(BaseRequest<LoginIdPageRequestEntity> baseRequest);

    //门禁管理
    //门禁列表
    Observable<BaseResponse<DoorListResponseEntity>> doorList(BaseRequest<LoginIdPageRequestEntity> baseRequest);
    //门禁详情
    Observable<BaseResponse<DoorDetailResponseEntity>> doorDetail(BaseRequest<LoginIdRequestEntity> baseRequest);
    //关联门
    Observable<BaseResponse<List<DoorBindMonitorListResponseEntity>>> doorBindMonitorList(BaseRequest<DoorBindMonitorListRequestEntity> baseRequest);
    //修改门
    Observable<BaseResponse<DoorUpdateMonitorResponseEntity>> doorUpdateMonitor(BaseRequest<DoorUpdateMonitorRequest> baseRequest);


    //人脸识别设备
    //人脸识别设备列表
    Observable<BaseResponse<VillageFaceListPageResponseEntity>> villageFaceListPage(BaseRequest<LoginIdPageRequestEntity> baseRequest);
    //人脸识别设备详情
    Observable<BaseResponse<VillageFaceDetailResponseEntity>> villageFaceDetail(BaseRequest<LoginIdRequestEntity> baseRequest);
    //修改人脸识别设备
    Observable<BaseResponse<VoidEntity>> villageFaceSaveOrUpdate(BaseRequest<VillageFaceSaveOrUpdateRequestEntity> baseRequest);
    //人脸分配页面获取数据摄像机
    Observable<BaseResponse<List<DoorBindMonitorListResponseEntity>>> villageFaceSettingList(BaseRequest<VillageFaceSettingListRequest> baseRequest);
    //人脸分配页面获取数据
    Observable<BaseResponse<VillageFaceSettingUpdateResponseEntity>> villageFaceSettingUpdate(BaseRequest<VillageFaceSettingUpdateRequestEntity> baseRequest);
    //网络视频
    //网络视频列表
    Observable<BaseResponse<VillageMonitorFindAllResponseEntity>> villageMonitorFindAll(BaseRequest<LoginIdRequestEntity> baseRequest);
    /**
     * Takes its own InsertvillageMonitorRequestEntity and returns VoidEntity;
     * villageMonitorFindAll above takes the unpaged LoginIdRequestEntity rather than
     * LoginIdPageRequestEntity.
     */
    Observable<BaseResponse<VoidEntity>> insertvillageMonitor(BaseRequest<InsertvillageMonitorRequestEntity> baseRequest);


    //海康门禁列表
    Observable<BaseResponse<HkDoorListPageResponseEntity>> hkDoorListPage(BaseRequest<LoginIdPageRequestEntity> baseRequest);
    //海康门禁详情
    Observable<BaseResponse<HkDoorDetailResponseEntity>> hkDoorDetail(BaseRequest<LoginIdRequestEntity> baseRequest);


    //工单模块
    Observable<BaseResponse<VoidEntity>> deleteRepairUser(BaseRequest<RepairDeleteRepairUserRequestEntity> deleteUser);
    //工单相关
    Observable<BaseResponse<RepairFindRepairUserAllEntity>> repairFindRepairUserAll(BaseRequest<LoginIdPageRequestEntity> baseRequest);
    //获取维修人员详情
    Observable<BaseResponse<RepairFindRepairUserByIdEntity>> repairFindRepairUserById(BaseRequest<LoginIdRequestEntity> baseRequest);
    //更新维修人员信息
    Observable<BaseResponse<VoidEntity>> repairUpdateRepairUser(BaseRequest<RepairUpdateRepairUserRequestEntity> baseRequest);
    //维修工单列表
    Observable<BaseResponse<RepairFindAllEntity>> repairFindAll(BaseRequest<LoginIdPageRequestEntity> baseRequest);
    /**
     * repairFindById and repairFindNum take the unpaged LoginIdRequestEntity, matching the
     * BillFindById/billFindNum and complaintFindById/complaintFindNum pairs, while each area's
     * list call takes LoginIdPageRequestEntity.
     */
    Observable<BaseResponse<RepairFindByIdEntity>> repairFindById(BaseRequest<LoginIdRequestEntity> baseRequest);
    Observable<BaseResponse<RepairFindNumResponseEntity>> repairFindNum(BaseRequest<LoginIdRequestEntity> baseRequest);



    //投诉办理中
    Observable<BaseResponse<VillageServiceBillSaveOrUpdateEntity>> saveOrUpdate(BaseRequest<VillageServiceBillSaveOrUpdateRequestEntity> baseRequest);


    //首页查询
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getVillage(BaseRequest<GetVillageRequestEntity> request);
    //小区通知
    Observable<BaseResponse<DoorNoticeFindAllResponseEntity>> doorNoticeFindAll(BaseRequest<LoginIdPageRequestEntity> baseRequest);

    /**
     * Returns a list from its own request type, whereas doorNoticeFindAll above takes the page
     * request and returns a single entity.
     */
    Observable<BaseResponse<List<DoorNoticeFindTopNoticeResponseEntity>>> doorNoticeFindTopNotice(BaseRequest<DoorNoticeFindTopNoticeRequestEntity> baseRequest);

    //获取访客信息
    Observable<BaseResponse<List<GetNoCardUserResponseEntity>>> getNoCardUser(BaseRequest<GetNoCardUserRequestEntity> baseRequest);
    /**
     * Takes its own FunctionMenuFindAllRequestEntity and returns one entity, not a list.
     */
    Observable<BaseResponse<FunctionMenuFindAllResponseEntity>> functionMenuFindAll(BaseRequest<FunctionMenuFindAllRequestEntity> request);
    /**
     * getAllVillage shares GetVillageRequestEntity and the List<GetRegionReponseEntity> result
     * with getVillage, so only the method called tells them apart.
     */
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getAllVillage(BaseRequest<GetVillageRequestEntity> baseRequest);

}
