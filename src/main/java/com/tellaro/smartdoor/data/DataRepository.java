/*
 * Backs every view model with two kinds of access: string values kept in a SharedPreferences file,
 * and remote calls returned as RxJava Observables. Preference getters read synchronously, while
 * setters queue writes with apply(), so a read in the same process right after a save already sees
 * the new value. All network methods except the two demo ones pass their BaseRequest unchanged to
 * the RestService proxy built in the constructor, with no mapping, caching, retry or error
 * handling. The caller subscribes and interprets the BaseResponse, including any local saving the
 * result needs.
 */
package com.tellaro.smartdoor.data;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import com.tellaro.smartdoor.data.source.HttpDataSource;
import com.tellaro.smartdoor.data.source.LocalDataSource;
import com.tellaro.smartdoor.data.source.http.service.ConstantFindRequestEntity;
import com.tellaro.smartdoor.data.source.http.RetrofitClient;
import com.tellaro.smartdoor.data.source.http.service.RestService;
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
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The one model every view model gets: network calls go to the backend through RestService,
 * local state (login, token, credentials) lives in the SharedPreferences named Const.SP_NAME.
 */
public class DataRepository extends BaseModel implements HttpDataSource, LocalDataSource {
    /**
     * Keys for the four locally kept values. Renaming one leaves any value already stored under
     * the old key unreachable through these getters.
     */
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LOGIN_BEAN = "loginBean";

    /**
     * Created once per repository and shared by every network method below, so all calls go
     * through the same client setup.
     */
    private final RestService apiService;
    /**
     * Supplied by the caller. AppViewModelFactory passes the private file named Const.SP_NAME, so
     * every view model it builds shares this state.
     */
    private final SharedPreferences sp;

    /**
     * sp is assigned before RetrofitClient.create receives this, so any preference read made
     * through this repository during client setup finds it set. apiService is still null at that
     * moment, so the client must not make calls back through this repository while it is being set
     * up.
     */
    public DataRepository(SharedPreferences sp) {
        this.sp = sp;
        this.apiService = RetrofitClient.create(RestService.class, this);
    }

    /**
     * apply() updates the in-memory map at once and writes to disk later without reporting
     * failure. A following getPassword therefore returns the new value even if the disk write
     * later fails.
     */
    @Override
    public void savePassword(String password) {
        sp.edit().putString(KEY_PASSWORD, password).apply();
    }

    /**
     * An absent key yields the empty string rather than null, so callers test for emptiness.
     * getUserName and getToken use the same default.
     */
    @Override
    public String getPassword() {
        return sp.getString(KEY_PASSWORD, "");
    }

    /**
     * Stored under its own key, independent of the login bean. Clearing one leaves the other in
     * place.
     */
    @Override
    public void saveUserName(String userName) {
        sp.edit().putString(KEY_USER_NAME, userName).apply();
    }

    @Override
    public String getUserName() {
        return sp.getString(KEY_USER_NAME, "");
    }

    /**
     * Overwrites any earlier token. A null argument removes the key, after which getToken returns
     * the empty string.
     */
    @Override
    public void saveToken(String token) {
        sp.edit().putString(KEY_TOKEN, token).apply();
    }

    @Override
    public String getToken() {
        return sp.getString(KEY_TOKEN, "");
    }

    /**
     * A null bean stores null, which removes the key, so getLoginBean then returns null. Otherwise
     * the whole entity is serialized to JSON with a fresh Gson instance on each call.
     */
    @Override
    public void saveLoginBean(LoginResponseEntity loginBean) {
        sp.edit().putString(KEY_LOGIN_BEAN, loginBean == null ? null : new Gson().toJson(loginBean)).apply();
    }

    /**
     * Gson returns null for a null string, so this returns null before the first saveLoginBean or
     * after saveLoginBean(null). A stored JSON that lacks some fields yields an entity with those
     * fields left at their defaults.
     */
    @Override
    public LoginResponseEntity getLoginBean() {
        return new Gson().fromJson(sp.getString(KEY_LOGIN_BEAN, null), LoginResponseEntity.class);
    }

    /**
     * The payload type is VoidEntity, as for every write call here that has no dedicated result
     * entity.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> saveDoor(BaseRequest<SaveDoorRequestEntity> baseRequest) {
        return apiService.saveDoor(baseRequest);
    }

    /**
     * Same pass-through as saveDoor. The repository adds no validation, so a SaveCardRequestEntity
     * goes out exactly as the caller built it.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> saveCard(BaseRequest<SaveCardRequestEntity> baseRequest) {
        return apiService.saveCard(baseRequest);
    }

    /**
     * Shares its List<GetDoorReponseEntity> result type with toDistDoor. The two calls differ only
     * in the request type and the RestService method used.
     */
    @Override
    public Observable<BaseResponse<List<GetDoorReponseEntity>>> getDoor(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.getDoor(baseRequest);
    }

    /**
     * No retry and no local state change here. The caller decides how to handle an error or a
     * failed response.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> openDoor(BaseRequest<OpenDoorRequestEntity> baseRequest) {
        return apiService.openDoor(baseRequest);
    }

    /**
     * Fails each subscriber with UnsupportedOperationException as soon as it subscribes. No
     * request is sent.
     */
    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return Observable.error(new UnsupportedOperationException("no endpoint"));
    }

    /**
     * content is ignored. This gives the same immediate error as demoGet.
     */
    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String content) {
        return Observable.error(new UnsupportedOperationException("no endpoint"));
    }

    /**
     * Takes the same request type and yields the same entity as login. Storing the result through
     * saveLoginBean is left to the caller.
     */
    @Override
    public Observable<BaseResponse<LoginResponseEntity>> getUserInfo(BaseRequest<LoginRequestEntity> baseRequest) {
        return apiService.getUserInfo(baseRequest);
    }

    /**
     * Yields a LoginResponseEntity, as login and loginByFace do, rather than a VoidEntity result.
     */
    @Override
    public Observable<BaseResponse<LoginResponseEntity>> forgetPassword(BaseRequest<ForgetPasswordRequestEntity> baseRequest) {
        return apiService.forgetPassword(baseRequest);
    }

    /**
     * A third call that yields a LoginResponseEntity. Like the others, it writes nothing to
     * preferences.
     */
    @Override
    public Observable<BaseResponse<LoginResponseEntity>> loginByFace(BaseRequest<LoginByFaceRequestEntity> baseRequest) {
        return apiService.loginByFace(baseRequest);
    }

    /**
     * One of only two calls with a plain String payload; getSignal is the other.
     */
    @Override
    public Observable<BaseResponse<String>> addRepairUser(BaseRequest<RepairAddRepairUserRequestEntity> baseRequest) {
        return apiService.addRepairUser(baseRequest);
    }

    @Override
    public Observable<BaseResponse<String>> getSignal(BaseRequest<GetSignalRequestEntity> baseRequest) {
        return apiService.getSignal(baseRequest);
    }

    /**
     * Its request type is imported from the http.service package, while every other request entity
     * here comes from entity.request.
     */
    @Override
    public Observable<BaseResponse<List<ConstantFindResponseEntity>>> constantFind(BaseRequest<ConstantFindRequestEntity> baseRequest) {
        return apiService.constantFind(baseRequest);
    }

    /**
     * Yields a RegisterResponseEntity, not a LoginResponseEntity, so this result cannot be passed
     * to saveLoginBean as it stands.
     */
    @Override
    public Observable<BaseResponse<RegisterResponseEntity>> register(BaseRequest<RegisterRequestEntity> baseRequest) {
        return apiService.register(baseRequest);
    }

    /**
     * Returns only the server's answer. Saving the token, user name, password or login bean is
     * done by the caller through the save methods above.
     */
    @Override
    public Observable<BaseResponse<LoginResponseEntity>> login(BaseRequest<LoginRequestEntity> baseRequest) {
        return apiService.login(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> authUser(BaseRequest<AuthUserRequestEntity> baseRequest) {
        return apiService.authUser(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> realName(BaseRequest<RealNameRequestEntity> baseRequest) {
        return apiService.realName(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updatePassword(BaseRequest<UpdatePasswordRequestEntity> baseRequest) {
        return apiService.updatePassword(baseRequest);
    }

    /**
     * Sends the same LoginRequestEntity type as login and clears no local state. A caller that
     * wants local logout must clear preferences itself, for example with saveLoginBean(null) and
     * saveToken(null).
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> logOut(BaseRequest<LoginRequestEntity> baseRequest) {
        return apiService.logOut(baseRequest);
    }

    /**
     * Nothing is written to preferences here, even though the call returns only VoidEntity.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> changeVillage(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.changeVillage(baseRequest);
    }

    /**
     * Every method here that takes a LoginIdPageRequestEntity returns a single wrapper entity,
     * never a bare List.
     */
    @Override
    public Observable<BaseResponse<GetPushMessageResponseEntitiy>> getPushMessage(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.getPushMessage(baseRequest);
    }

    /**
     * The id is sent to the server only. This class does not keep it in preferences.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> setRegisterId(BaseRequest<SetRegisterIdRequestEntity> baseRequest) {
        return apiService.setRegisterId(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> getMsgCode(BaseRequest<GetMsgCodeRequestEntity> baseRequest) {
        return apiService.getMsgCode(baseRequest);
    }

    /**
     * Returns a List, whereas getUserCount returns a single entity for the same
     * LoginIdRequestEntity input.
     */
    @Override
    public Observable<BaseResponse<List<GetSysCountResponseEntity>>> getSysCount(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.getSysCount(baseRequest);
    }

    /**
     * The request payload is typed VoidEntity. deleteUser is the only other method that takes this
     * type.
     */
    @Override
    public Observable<BaseResponse<List<HkDoorGetGroupResponseEntity>>> hkDoorGetGroup(BaseRequest<VoidEntity> baseRequest) {
        return apiService.hkDoorGetGroup(baseRequest);
    }

    /**
     * Returns one DoorBindMonitorListResponseEntity, while doorBindMonitorList and
     * villageFaceSettingList return lists of that type.
     */
    @Override
    public Observable<BaseResponse<DoorBindMonitorListResponseEntity>> hkDoorDistributeMonitor(BaseRequest<HkDoorDistributeMonitorRequestEntity> baseRequest) {
        return apiService.hkDoorDistributeMonitor(baseRequest);
    }

    /**
     * Unlike saveDoor and saveCard, which return VoidEntity, this save call yields a dedicated
     * response entity.
     */
    @Override
    public Observable<BaseResponse<HkDoorSaveHkDoorResponseEntity>> hkDoorSaveHkDoor(BaseRequest<HkDoorSaveHkDoorRequestEntity> baseRequest) {
        return apiService.hkDoorSaveHkDoor(baseRequest);
    }

    @Override
    public Observable<BaseResponse<GetUserModuleResponseEntity>> getUserModule(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.getUserModule(baseRequest);
    }

    /**
     * Local state is untouched. Values fetched earlier, for example by getNotReadCount, stay as
     * they were until the caller fetches them again.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> updateMessageStatus(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.updateMessageStatus(baseRequest);
    }

    @Override
    public Observable<BaseResponse<GetUserCountResponseEntitiy>> getUserCount(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.getUserCount(baseRequest);
    }

    /**
     * Uses the same paged request type as getPushMessage.
     */
    @Override
    public Observable<BaseResponse<GetSystemMessageResponseEntitiy>> getSystemMessage(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.getSystemMessage(baseRequest);
    }

    @Override
    public Observable<BaseResponse<GetCuvInfoResponseEntitiy>> getCuvInfo(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.getCuvInfo(baseRequest);
    }

    @Override
    public Observable<BaseResponse<GetNotReadCountResponseEntity>> getNotReadCount(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.getNotReadCount(baseRequest);
    }

    @Override
    public Observable<BaseResponse<List<GetBannerReponseEntity>>> getBanner(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.getBanner(baseRequest);
    }

    @Override
    public Observable<BaseResponse<List<GetSpReponseEntity>>> getSp(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.getSp(baseRequest);
    }

    /**
     * Pairs with toDistDoor, whose door list has the same element type as getDoor. distDoor itself
     * returns only VoidEntity.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> distDoor(BaseRequest<DistDoorRequestEntity> baseRequest) {
        return apiService.distDoor(baseRequest);
    }

    @Override
    public Observable<BaseResponse<List<GetDoorReponseEntity>>> toDistDoor(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.toDistDoor(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> addDoor(BaseRequest<AddDoorRequestEntity> baseRequest) {
        return apiService.addDoor(baseRequest);
    }

    /**
     * Returns a single entity, whereas getVillageCard returns a List for the same request type.
     */
    @Override
    public Observable<BaseResponse<GetCardInfoResponseEntity>> getCardInfo(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.getCardInfo(baseRequest);
    }

    @Override
    public Observable<BaseResponse<List<GetVillageCardResponseEntity>>> getVillageCard(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.getVillageCard(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> delCard(BaseRequest<DelCardRequestEntity> baseRequest) {
        return apiService.delCard(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> addCard(BaseRequest<AddCardRequestEntity> baseRequest) {
        return apiService.addCard(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> deleteUser(BaseRequest<VoidEntity> baseRequest) {
        return apiService.deleteUser(baseRequest);
    }

    /**
     * Takes the general LoginIdRequestEntity, unlike addHouse, which has its own request entity.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> delHouse(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.delHouse(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> addHouse(BaseRequest<addHouseRequestEntity> baseRequest) {
        return apiService.addHouse(baseRequest);
    }

    @Override
    public Observable<BaseResponse<GetZxReponseEntity>> getZx(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.getZx(baseRequest);
    }

    @Override
    public Observable<BaseResponse<GetDoorLogReponseEntity>> getDoorLog(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.getDoorLog(baseRequest);
    }

    @Override
    public Observable<BaseResponse<DoorLogMonitorResponseEntity>> getDoorLogMonitor(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.getDoorLogMonitor(baseRequest);
    }

    @Override
    public Observable<BaseResponse<UnusuaLgetOpenLogResponseEntity>> unusuaLgetOpenLog(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.unusuaLgetOpenLog(baseRequest);
    }

    /**
     * getHouse, getBuilding, getUnit, getVillage and getAllVillage all yield
     * List<GetRegionReponseEntity>. Each takes its own request type, except getVillage and
     * getAllVillage, which share GetVillageRequestEntity.
     */
    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getHouse(BaseRequest<GetHourseRequestEntity> baseRequest) {
        return apiService.getHouse(baseRequest);
    }

    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getBuilding(BaseRequest<GetBuildingRequestEntity> baseRequest) {
        return apiService.getBuilding(baseRequest);
    }

    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getUnit(BaseRequest<GetUnitRequestEntity> baseRequest) {
        return apiService.getUnit(baseRequest);
    }

    /**
     * Unlike getHouse, this takes a paged request and returns a single wrapper entity rather than
     * a List of regions.
     */
    @Override
    public Observable<BaseResponse<GetHouseByBuildingResponseEntity>> getHouseByBuilding(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.getHouseByBuilding(baseRequest);
    }

    @Override
    public Observable<BaseResponse<GetUserListReponseEntity>> getUserList(BaseRequest<GetUserListRequestEntity> baseRequest) {
        return apiService.getUserList(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> houseBatchHouse(BaseRequest<BatchHouseRequestEntity> baseRequest) {
        return apiService.houseBatchHouse(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> addUser(BaseRequest<addUserRequestEntity> baseRequest) {
        return apiService.addUser(baseRequest);
    }

    @Override
    public Observable<BaseResponse<UnusuaLGetHouseNumResponseEntity>> unusuaLGetHouseNum(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.unusuaLGetHouseNum(baseRequest);
    }

    @Override
    public Observable<BaseResponse<UnusuaLGetHouseDetailResponseEntity>> unusuaLGetHouseDetail(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.unusuaLGetHouseDetail(baseRequest);
    }

    @Override
    public Observable<BaseResponse<UnusuaLGetFaceResponseEntity>> unusuaLGetFace(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.unusuaLGetFace(baseRequest);
    }

    /**
     * Among the unusuaL calls, this is the only one that takes the non-paged LoginIdRequestEntity.
     * The other four take the paged request.
     */
    @Override
    public Observable<BaseResponse<UnusuaLGetFaceDetailResponseEntity>> unusuaLGetFaceDetail(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.unusuaLGetFaceDetail(baseRequest);
    }

    /**
     * The capitalized name matches the RestService method it calls.
     */
    @Override
    public Observable<BaseResponse<BillFindAllEntity>> BillFindAll(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.BillFindAll(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updateRepair(BaseRequest<updateRepairRequestEntity> baseRequest) {
        return apiService.updateRepair(baseRequest);
    }

    @Override
    public Observable<BaseResponse<BillFindByIdEntity>> BillFindById(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.BillFindById(baseRequest);
    }

    @Override
    public Observable<BaseResponse<FindUserByPhoneResponseEntity>> findUserByPhone(BaseRequest<BillFindUserByPhoneRequestEntity> baseRequest) {
        return apiService.findUserByPhone(baseRequest);
    }

    @Override
    public Observable<BaseResponse<BillFindNumEntity>> billFindNum(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.billFindNum(baseRequest);
    }

    /**
     * Delegates to the RestService method spelled BillFindUserAll. The capitalization of this
     * method and its target differ, so searching by one name will not find the other.
     */
    @Override
    public Observable<BaseResponse<BillFindUserAllEntity>> billFindUserAll(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.BillFindUserAll(baseRequest);
    }

    /**
     * The complaint, bill and repair groups each follow the same All, ById and Num request
     * pattern: a paged request for All and a LoginIdRequestEntity for the other two.
     */
    @Override
    public Observable<BaseResponse<ComplaintFindAllEntity>> complaintFindAll(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.complaintFindAll(baseRequest);
    }

    @Override
    public Observable<BaseResponse<ComplaintFindByIdEntity>> complaintFindById(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.complaintFindById(baseRequest);
    }

    @Override
    public Observable<BaseResponse<ComplaintFindNumResponseEntity>> complaintFindNum(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.complaintFindNum(baseRequest);
    }

    @Override
    public Observable<BaseResponse<CardListPageResponseEntity>> cardListPage(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.cardListPage(baseRequest);
    }

    /**
     * Its response type VisitorListPageResponseEntity is imported from the entity.request package,
     * not from entity.response.
     */
    @Override
    public Observable<BaseResponse<VisitorListPageResponseEntity>> visitorListPage(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.visitorListPage(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VisitorLogResponseEntity>> visitorLog(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.visitorLog(baseRequest);
    }

    /**
     * doorList and doorDetail follow the paged-list and single-item request split that the
     * villageFace and hkDoor list and detail calls also use.
     */
    @Override
    public Observable<BaseResponse<DoorListResponseEntity>> doorList(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.doorList(baseRequest);
    }

    @Override
    public Observable<BaseResponse<DoorDetailResponseEntity>> doorDetail(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.doorDetail(baseRequest);
    }

    @Override
    public Observable<BaseResponse<List<DoorBindMonitorListResponseEntity>>> doorBindMonitorList(BaseRequest<DoorBindMonitorListRequestEntity> baseRequest) {
        return apiService.doorBindMonitorList(baseRequest);
    }

    @Override
    public Observable<BaseResponse<DoorUpdateMonitorResponseEntity>> doorUpdateMonitor(BaseRequest<DoorUpdateMonitorRequest> baseRequest) {
        return apiService.doorUpdateMonitor(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VillageFaceListPageResponseEntity>> villageFaceListPage(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.villageFaceListPage(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VillageFaceDetailResponseEntity>> villageFaceDetail(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.villageFaceDetail(baseRequest);
    }

    /**
     * Returns VoidEntity, while the bill saveOrUpdate below returns
     * VillageServiceBillSaveOrUpdateEntity.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> villageFaceSaveOrUpdate(BaseRequest<VillageFaceSaveOrUpdateRequestEntity> baseRequest) {
        return apiService.villageFaceSaveOrUpdate(baseRequest);
    }

    @Override
    public Observable<BaseResponse<List<DoorBindMonitorListResponseEntity>>> villageFaceSettingList(BaseRequest<VillageFaceSettingListRequest> baseRequest) {
        return apiService.villageFaceSettingList(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VillageFaceSettingUpdateResponseEntity>> villageFaceSettingUpdate(BaseRequest<VillageFaceSettingUpdateRequestEntity> baseRequest) {
        return apiService.villageFaceSettingUpdate(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VillageMonitorFindAllResponseEntity>> villageMonitorFindAll(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.villageMonitorFindAll(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> insertvillageMonitor(BaseRequest<InsertvillageMonitorRequestEntity> baseRequest) {
        return apiService.insertvillageMonitor(baseRequest);
    }

    @Override
    public Observable<BaseResponse<HkDoorListPageResponseEntity>> hkDoorListPage(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.hkDoorListPage(baseRequest);
    }

    @Override
    public Observable<BaseResponse<HkDoorDetailResponseEntity>> hkDoorDetail(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.hkDoorDetail(baseRequest);
    }

    /**
     * Among the repair-user calls, addRepairUser returns a String, while this one and
     * repairUpdateRepairUser return VoidEntity.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> deleteRepairUser(BaseRequest<RepairDeleteRepairUserRequestEntity> baseRequest) {
        return apiService.deleteRepairUser(baseRequest);
    }

    @Override
    public Observable<BaseResponse<RepairFindRepairUserAllEntity>> repairFindRepairUserAll(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.repairFindRepairUserAll(baseRequest);
    }

    @Override
    public Observable<BaseResponse<RepairFindRepairUserByIdEntity>> repairFindRepairUserById(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.repairFindRepairUserById(baseRequest);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> repairUpdateRepairUser(BaseRequest<RepairUpdateRepairUserRequestEntity> baseRequest) {
        return apiService.repairUpdateRepairUser(baseRequest);
    }

    @Override
    public Observable<BaseResponse<RepairFindAllEntity>> repairFindAll(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.repairFindAll(baseRequest);
    }

    @Override
    public Observable<BaseResponse<RepairFindByIdEntity>> repairFindById(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.repairFindById(baseRequest);
    }

    @Override
    public Observable<BaseResponse<RepairFindNumResponseEntity>> repairFindNum(BaseRequest<LoginIdRequestEntity> baseRequest) {
        return apiService.repairFindNum(baseRequest);
    }

    /**
     * The name is generic, but its types are the service-bill entities. No other method here
     * reaches this RestService call.
     */
    @Override
    public Observable<BaseResponse<VillageServiceBillSaveOrUpdateEntity>> saveOrUpdate(BaseRequest<VillageServiceBillSaveOrUpdateRequestEntity> baseRequest) {
        return apiService.saveOrUpdate(baseRequest);
    }

    /**
     * Shares GetVillageRequestEntity and the List result with getAllVillage. The two differ only
     * in the RestService method called.
     */
    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getVillage(BaseRequest<GetVillageRequestEntity> request) {
        return apiService.getVillage(request);
    }

    @Override
    public Observable<BaseResponse<DoorNoticeFindAllResponseEntity>> doorNoticeFindAll(BaseRequest<LoginIdPageRequestEntity> baseRequest) {
        return apiService.doorNoticeFindAll(baseRequest);
    }

    /**
     * Returns a List from its own request entity, whereas doorNoticeFindAll returns a paged
     * wrapper.
     */
    @Override
    public Observable<BaseResponse<List<DoorNoticeFindTopNoticeResponseEntity>>> doorNoticeFindTopNotice(BaseRequest<DoorNoticeFindTopNoticeRequestEntity> baseRequest) {
        return apiService.doorNoticeFindTopNotice(baseRequest);
    }

    @Override
    public Observable<BaseResponse<List<GetNoCardUserResponseEntity>>> getNoCardUser(BaseRequest<GetNoCardUserRequestEntity> baseRequest) {
        return apiService.getNoCardUser(baseRequest);
    }

    @Override
    public Observable<BaseResponse<FunctionMenuFindAllResponseEntity>> functionMenuFindAll(BaseRequest<FunctionMenuFindAllRequestEntity> request) {
        return apiService.functionMenuFindAll(request);
    }

    /**
     * The last of the region lookups. See getHouse for the shared List<GetRegionReponseEntity>
     * result type.
     */
    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getAllVillage(BaseRequest<GetVillageRequestEntity> baseRequest) {
        return apiService.getAllVillage(baseRequest);
    }
}
