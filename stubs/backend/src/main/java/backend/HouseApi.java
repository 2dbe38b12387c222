package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.AccountApi.count;
import static backend.AccountApi.like;
import static backend.AccountApi.name;
import static backend.AccountApi.now;
import static backend.AccountApi.obj;
import static backend.AccountApi.page;
import static backend.AccountApi.resident;
import static backend.AccountApi.row;
import static backend.AccountApi.str;
import static backend.AccountApi.villageId;
import static backend.BackendServer.eq;

/**
 * Houses and residents: the houses of a building, the village's residents with their review
 * (isAuthenticate "0" waiting, "1" approved, "2" rejected), ID verification, residents added by the
 * property office, and visitors ("visitors", invited by a resident).
 */
final class HouseApi {
    private HouseApi() {
    }

    static void register(BackendServer server) {
        server.route("sysApi/house/getHouseByBuilding", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject house : c.server.find("houses", h -> eq(h, "buildingId", c.str("buildingId")) && like(c.str("name"), h, "name"))) {
                rows.add(obj("id", str(house, "id"), "name", str(house, "name"),
                        "registerNum", c.server.find("residents", r -> eq(r, "houseId", str(house, "id"))).size(),
                        "buildingId", str(house, "buildingId"), "buildingName", name(c.server, "buildings", str(house, "buildingId")),
                        "unitId", str(house, "unitId"), "unitName", name(c.server, "units", str(house, "unitId"))));
            }
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "unitName")).thenComparing(r -> str(r, "name")));
            return page(c, "list", rows);
        });
        server.route("sysApi/house/addHouse", HouseApi::addHouse);
        server.route("sysApi/user/getUserCount", c -> {
            List<JsonObject> rows = c.server.find("residents", r -> eq(r, "villageId", villageId(c)));
            return obj("all", rows.size(), "authUser", rows.stream().filter(r -> eq(r, "isAuthenticate", "1")).count(),
                    "unAuthUser", rows.stream().filter(r -> eq(r, "isAuthenticate", "0")).count(),
                    "failAuthUser", rows.stream().filter(r -> eq(r, "isAuthenticate", "2")).count());
        });
        server.route("sysApi/user/getUserList", HouseApi::getUserList);
        server.route("sysApi/user/getCuvInfo", c -> cuvInfo(c.server, resident(c.server, c.need("cuvId", "住户不存在"), null)));
        server.route("sysApi/user/authUser", HouseApi::authUser);
        server.route("sysApi/user/realName", c -> {
            JsonObject user = row(c.server, "users", str(resident(c.server, c.need("id", "住户不存在"), null), "userId"), "用户不存在");
            c.need("identity", "请输入证件号码");
            for (String field : new String[]{"identity", "identityIs", "identityThe", "idType"}) {
                user.addProperty(field, c.str(field));
            }
            return null;
        });
        server.route("sysApi/card/addUser", HouseApi::addUser);
        server.route("sysApi/visitor/listPage", c -> visitors(c, "target"));
        server.route("sysApi/visitor/visitorLog", c -> visitors(c, "name"));
    }

    /** Adds a house to a unit, or with an id renames or moves it; a house number is unique within its unit. */
    private static Object addHouse(Call c) {
        String unitId = c.need("unitId", "请选择单元");
        String name = c.need("name", "请输入房号");
        JsonObject unit = row(c.server, "units", unitId, "单元不存在");
        String id = c.str("id");
        if (!c.server.find("houses", h -> eq(h, "unitId", unitId) && eq(h, "name", name) && !eq(h, "id", id)).isEmpty()) {
            throw new ApiError("该单元已有此房号");
        }
        JsonObject house = id == null || id.isEmpty() ? c.server.insert("houses", new JsonObject()) : row(c.server, "houses", id, "房屋不存在");
        house.addProperty("villageId", str(unit, "villageId"));
        house.addProperty("buildingId", str(unit, "buildingId"));
        house.addProperty("unitId", unitId);
        house.addProperty("name", name);
        for (JsonObject resident : c.server.find("residents", r -> eq(r, "houseId", str(house, "id")))) {
            resident.addProperty("buildingId", str(unit, "buildingId"));
            resident.addProperty("unitId", unitId);
        }
        return null;
    }

    /** authType is the filter's position: 0 all, 1 approved, 2 waiting, 3 rejected. */
    private static Object getUserList(Call c) {
        String authType = c.str("authType");
        String wanted = "1".equals(authType) ? "1" : "2".equals(authType) ? "0" : "3".equals(authType) ? "2" : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject resident : c.server.find("residents", r -> eq(r, "villageId", villageId(c)) && (wanted == null || eq(r, "isAuthenticate", wanted)))) {
            JsonObject user = row(c.server, "users", str(resident, "userId"));
            if (user == null || !like(c.str("searchName"), user, "name", "mobile")) {
                continue;
            }
            List<JsonObject> cards = c.server.find("cards", r -> eq(r, "residentId", str(resident, "id")));
            rows.add(obj("id", str(resident, "id"), "name", str(user, "name"), "typeStr", typeName(str(resident, "type")),
                    "building", house(c.server, resident), "addTime", str(resident, "addTime"),
                    "isAuthenticate", str(resident, "isAuthenticate"), "isAuthenticateStr", authName(str(resident, "isAuthenticate")),
                    "cardId", cards.isEmpty() ? "" : str(cards.get(0), "cardId")));
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "addTime")).reversed());
        return page(c, "list", rows);
    }

    private static JsonObject cuvInfo(BackendServer s, JsonObject resident) {
        JsonObject user = row(s, "users", str(resident, "userId"), "用户不存在");
        String auth = str(resident, "isAuthenticate");
        return obj("id", str(resident, "id"), "name", str(user, "name"), "mobile", str(user, "mobile"),
                "villageId", str(resident, "villageId"), "villageName", name(s, "villages", str(resident, "villageId")),
                "building", house(s, resident), "buildingId", str(resident, "buildingId"), "buildingName", name(s, "buildings", str(resident, "buildingId")),
                "unitId", str(resident, "unitId"), "unitName", name(s, "units", str(resident, "unitId")),
                "houseId", str(resident, "houseId"), "houseCode", name(s, "houses", str(resident, "houseId")),
                "addTime", str(resident, "addTime"), "type", str(resident, "type"), "typeStr", typeName(str(resident, "type")),
                "startTime", str(resident, "startTime"), "endTime", str(resident, "endTime"),
                "isRealStr", str(user, "identity").isEmpty() ? "未完善" : "已认证",
                "isRegisterFaceStr", str(user, "faceUrl").isEmpty() ? "未注册" : "已注册",
                "isAuthenticate", auth, "status", "0", "statusStr", authName(auth));
    }

    /**
     * The review of a resident: status "1" removes him from the village (his card is freed);
     * otherwise his house, type, tenancy dates and review result are stored.
     */
    private static Object authUser(Call c) {
        JsonObject resident = resident(c.server, c.need("id", "住户不存在"), null);
        if ("1".equals(c.str("status"))) {
            c.server.table("residents").remove(resident);
            for (JsonObject card : c.server.find("cards", r -> eq(r, "residentId", str(resident, "id")))) {
                card.addProperty("residentId", "");
            }
            return null;
        }
        String auth = c.need("isAuthenticate", "请选择审核结果");
        if ("1".equals(auth)) {
            JsonObject house = row(c.server, "houses", c.need("houseId", "请选择房屋"), "房屋不存在");
            if (!eq(house, "villageId", str(resident, "villageId"))) {
                throw new ApiError("房屋不属于该小区");
            }
            String type = c.need("type", "请选择用户类型");
            resident.addProperty("buildingId", str(house, "buildingId"));
            resident.addProperty("unitId", str(house, "unitId"));
            resident.addProperty("houseId", str(house, "id"));
            resident.addProperty("type", type);
            resident.addProperty("startTime", "3".equals(type) ? c.need("startTime", "请选择开始时间") : "");
            resident.addProperty("endTime", "3".equals(type) ? c.need("endTime", "请选择结束时间") : "");
        }
        resident.addProperty("isAuthenticate", auth);
        return null;
    }

    /** A resident added by the property office: approved at once, his user account made if the mobile is new. */
    private static Object addUser(Call c) {
        String mobile = c.need("mobile", "请输入手机号");
        String name = c.need("name", "请输入姓名");
        JsonObject house = row(c.server, "houses", c.need("houseId", "请选择房号"), "房屋不存在");
        String villageId = str(house, "villageId");
        List<JsonObject> users = c.server.find("users", u -> eq(u, "mobile", mobile));
        JsonObject user;
        if (users.isEmpty()) {
            List<JsonObject> roles = c.server.find("roles", r -> eq(r, "manager", "0"));
            user = c.server.insert("users", obj("mobile", mobile, "name", name, "password", "", "userType", c.str("type"),
                    "roleId", roles.isEmpty() ? "" : str(roles.get(0), "id"), "villageId", villageId, "msgType", "1", "addTime", now()));
        } else {
            user = users.get(0);
            if (AccountApi.residentIn(c.server, user, villageId) != null) {
                throw new ApiError("该用户已是本小区住户");
            }
        }
        for (String field : new String[]{"identity", "identityIs", "identityThe", "idType"}) {
            if (c.str(field) != null && !c.str(field).isEmpty()) {
                user.addProperty(field, c.str(field));
            }
        }
        c.server.insert("residents", obj("userId", str(user, "id"), "villageId", villageId, "buildingId", str(house, "buildingId"),
                "unitId", str(house, "unitId"), "houseId", str(house, "id"), "type", c.str("type"), "isAuthenticate", "1",
                "status", c.str("status"), "source", "pc", "doorIds", "", "addTime", now()));
        count(c.server, villageId, "addUserNum");
        count(c.server, villageId, "pcAddNum");
        return null;
    }

    /**
     * The village's visitors, newest first, with the inviting resident; a visit is opened ("2") once a
     * visitor opening with the visitor's mobile is recorded on the visit day, lapsed ("3") after it.
     */
    private static Object visitors(Call c, String search) {
        BackendServer s = c.server;
        String today = now().substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject visitor : s.find("visitors", r -> eq(r, "villageId", villageId(c)) && like(c.str(search), r, "name", "mobile"))) {
            JsonObject view = visitor.deepCopy();
            List<JsonObject> opened = s.find("doorLogs", r -> eq(r, "openType", "5") && eq(r, "mobile", str(visitor, "mobile"))
                    && str(r, "openTime").startsWith(str(visitor, "visitorDate")));
            String status = !opened.isEmpty() ? "2" : str(visitor, "visitorDate").compareTo(today) < 0 ? "3" : "1";
            view.addProperty("status", status);
            view.addProperty("statusStr", "2".equals(status) ? "已开门" : "3".equals(status) ? "已失效" : "未开门");
            view.addProperty("openTime", opened.isEmpty() ? "" : str(opened.get(0), "openTime"));
            view.addProperty("sexStr", eq(visitor, "sex", "2") ? "女" : "男");
            JsonObject inviter = row(s, "residents", str(visitor, "inviteCuvId"));
            JsonObject user = inviter == null ? null : row(s, "users", str(inviter, "userId"));
            view.addProperty("address", inviter == null ? "" : AccountApi.address(s, inviter));
            view.addProperty("inviteName", user == null ? "" : str(user, "name"));
            view.addProperty("inviteMobile", user == null ? "" : str(user, "mobile"));
            view.addProperty("inviteAddress", inviter == null ? "" : house(s, inviter));
            view.addProperty("inviteTypeStr", inviter == null ? "" : typeName(str(inviter, "type")));
            rows.add(view);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "addTime")).reversed());
        return page(c, "list", rows);
    }

    /** Building, unit and house number of a resident, e.g. "1栋1单元101". */
    static String house(BackendServer s, JsonObject resident) {
        return name(s, "buildings", str(resident, "buildingId")) + name(s, "units", str(resident, "unitId")) + name(s, "houses", str(resident, "houseId"));
    }

    static String typeName(String type) {
        return "1".equals(type) ? "业主" : "2".equals(type) ? "家属" : "3".equals(type) ? "租客" : "0".equals(type) ? "其他" : "";
    }

    private static String authName(String auth) {
        return "1".equals(auth) ? "已审核" : "2".equals(auth) ? "审核失败" : "待审核";
    }
}
