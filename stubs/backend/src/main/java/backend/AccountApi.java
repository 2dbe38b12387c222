/*
 * Serves the account routes from in-memory JSON tables: register binds each path on the given
 * server to a handler, which reads parameters through Call, looks up or changes rows in tables
 * such as users, residents and msgCodes, and returns a JSON object or array, null for no data, or
 * throws ApiError with the text to show. Login gives a user a token that stays until logOut
 * removes it, and later calls find their caller by that token. Each mobile holds at most one SMS
 * code, and a code is removed once it matches in a registration or password reset.
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static backend.BackendServer.eq;

/**
 * Start and account: login, SMS codes, registration, passwords, the user's villages and modules, and
 * the village/building/unit/house pickers. Also the small helpers HomeApi and DoorApi share.
 */
final class AccountApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(BackendServer server) {
        server.route("sysApi/user/login", AccountApi::login);
        server.route("sysApi/user/getMsgCode", AccountApi::getMsgCode);
        server.route("sysApi/user/register", AccountApi::registerUser);
        server.route("sysApi/user/forgetPassword", AccountApi::forgetPassword);
        server.route("sysApi/user/updatePassword", AccountApi::updatePassword);
        server.route("sysApi/user/logOut", AccountApi::logOut);
        server.route("sysApi/user/deleteUser", AccountApi::deleteUser);
        server.route("sysApi/user/setRegisterId", c -> {
            user(c).addProperty("msgType", c.need("msgType", "参数错误"));
            return null;
        });
        server.route("sysApi/user/getUserVillages", AccountApi::getUserVillages);
        server.route("sysApi/user/changeVillage", AccountApi::changeVillage);
        server.route("sysApi/user/getUserModule", AccountApi::getUserModule);
        server.route("api/system/village/getVillage", c -> regions(c.server.find("villages", v -> like(c.str("searchName"), v, "name"))));
        server.route("api/system/building/getBuilding", c -> regions(c.server.find("buildings",
                b -> eq(b, "villageId", c.str("villageId")) && like(c.str("name"), b, "name"))));
        server.route("api/system/unit/getUnit", c -> regions(c.server.find("units", u -> eq(u, "buildingId", c.str("buildingId")))));
        server.route("api/system/house/getHouse", c -> regions(c.server.find("houses", h -> eq(h, "unitId", c.str("unitId")))));
    }

    private static Object login(Call c) {
        String account = c.need("userName", "请输入手机号");
        String password = c.need("password", "请输入密码");
        List<JsonObject> users = c.server.find("users", u -> eq(u, "mobile", account));
        if (users.isEmpty()) {
            // The register screen stores the real name as the account to fill in; a unique name logs in too.
            users = c.server.find("users", u -> eq(u, "name", account));
        }
        if (users.size() != 1) {
            throw new ApiError("该账号未注册");
        }
        JsonObject user = users.get(0);
        if (!eq(user, "password", password)) {
            throw new ApiError("密码错误");
        }
        if (str(user, "token").isEmpty()) {
            user.addProperty("token", UUID.randomUUID().toString());
        }
        JsonObject role = row(c.server, "roles", str(user, "roleId"));
        JsonObject resident = residentIn(c.server, user, str(user, "villageId"));
        return obj("id", str(user, "id"), "name", str(user, "name"), "userName", str(user, "mobile"),
                "roleName", role == null ? "" : str(role, "name"), "address", resident == null ? "" : address(c.server, resident),
                "villageId", str(user, "villageId"), "villageName", name(c.server, "villages", str(user, "villageId")),
                "msgType", str(user, "msgType"), "token", str(user, "token"));
    }

    private static Object getMsgCode(Call c) {
        String mobile = c.need("mobile", "请输入手机号");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.server.table("msgCodes").removeIf(r -> eq(r, "mobile", mobile));
        c.server.insert("msgCodes", obj("mobile", mobile, "code", code, "addTime", now()));
        // The SMS gateway stand-in: the code goes to the server log.
        System.out.println("[SMS] " + mobile + " 验证码: " + code);
        return null;
    }

    private static void checkCode(Call c, String mobile, String code) {
        if (!c.server.table("msgCodes").removeIf(r -> eq(r, "mobile", mobile) && eq(r, "code", code))) {
            throw new ApiError("验证码错误");
        }
    }

    private static void checkPasswords(Call c) {
        if (!c.need("password", "请输入密码").equals(c.str("rePassword"))) {
            throw new ApiError("两次密码输入不一致");
        }
    }

    private static Object registerUser(Call c) {
        String mobile = c.need("phone", "请输入手机号");
        String code = c.need("msgCode", "请输入验证码");
        String name = c.need("userName", "请输入真实名字");
        String villageIds = c.need("villageIds", "请选择小区");
        checkPasswords(c);
        if (!c.server.find("users", u -> eq(u, "mobile", mobile)).isEmpty()) {
            throw new ApiError("该手机号已注册");
        }
        List<String> villages = ids(villageIds);
        for (String villageId : villages) {
            row(c.server, "villages", villageId, "小区不存在");
        }
        checkCode(c, mobile, code);
        String userType = c.str("userType");
        List<JsonObject> roles = c.server.find("roles", r -> eq(r, "userType", userType));
        JsonObject user = c.server.insert("users", obj("mobile", mobile, "name", name, "password", c.str("password"),
                "userType", userType, "roleId", roles.isEmpty() ? "" : str(roles.get(0), "id"), "villageId", villages.get(0),
                "msgType", "1", "pushToken", c.str("pushToken"), "addTime", now()));
        for (String villageId : villages) {
            c.server.insert("residents", obj("userId", str(user, "id"), "villageId", villageId, "buildingId", c.str("buildingId"),
                    "unitId", c.str("unitId"), "houseId", c.str("houseId"), "type", userType, "isAuthenticate", "0",
                    "status", "0", "source", "app", "doorIds", "", "addTime", now()));
            count(c.server, villageId, "addUserNum");
            count(c.server, villageId, "appAddNum");
        }
        return obj("id", str(user, "id"));
    }

    private static Object forgetPassword(Call c) {
        String mobile = c.need("mobile", "请输入手机号");
        String code = c.need("msgCode", "请输入验证码");
        checkPasswords(c);
        JsonObject user = byMobile(c, mobile);
        checkCode(c, mobile, code);
        user.addProperty("password", c.str("password"));
        return null;
    }

    private static Object updatePassword(Call c) {
        JsonObject user = byMobile(c, c.need("userName", "请输入账号"));
        checkPasswords(c);
        if (!eq(user, "password", c.str("oldPassword"))) {
            throw new ApiError("原密码错误");
        }
        user.addProperty("password", c.str("password"));
        return null;
    }

    private static Object logOut(Call c) {
        for (JsonObject user : c.server.find("users", u -> eq(u, "token", c.token))) {
            user.remove("token");
        }
        return null;
    }

    private static Object deleteUser(Call c) {
        JsonObject user = me(c);
        c.server.table("users").remove(user);
        c.server.table("residents").removeIf(r -> eq(r, "userId", str(user, "id")));
        return null;
    }

    private static Object getUserVillages(Call c) {
        JsonObject user = user(c);
        List<JsonObject> villages = new ArrayList<>();
        for (JsonObject resident : c.server.find("residents", r -> eq(r, "userId", str(user, "id")))) {
            JsonObject village = row(c.server, "villages", str(resident, "villageId"));
            if (village != null && !villages.contains(village) && like(c.str("searchName"), village, "name")) {
                villages.add(village);
            }
        }
        return regions(villages);
    }

    private static Object changeVillage(Call c) {
        JsonObject user = user(c);
        String villageId = c.need("villageId", "请选择小区");
        if (residentIn(c.server, user, villageId) == null) {
            throw new ApiError("您不是该小区的住户");
        }
        user.addProperty("villageId", villageId);
        return null;
    }

    /** The role's modules, in the order the role lists them; no role gives no data ("未绑定角色"). */
    private static Object getUserModule(Call c) {
        JsonObject role = row(c.server, "roles", str(user(c), "roleId"));
        if (role == null) {
            return null;
        }
        JsonArray menus = new JsonArray();
        for (String id : ids(str(role, "sysAppModule"))) {
            JsonObject menu = row(c.server, "functionMenus", id);
            if (menu != null) {
                menus.add(obj("id", id, "name", str(menu, "name"), "icon", url(c, str(menu, "icon")), "signValue", str(menu, "signValue")));
            }
        }
        return obj("sysAppModule", str(role, "sysAppModule"), "functionMenuList", menus);
    }

    private static JsonObject byMobile(Call c, String mobile) {
        List<JsonObject> users = c.server.find("users", u -> eq(u, "mobile", mobile));
        if (users.isEmpty()) {
            throw new ApiError("该手机号未注册");
        }
        return users.get(0);
    }

    private static JsonArray regions(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(obj("id", str(row, "id"), "name", str(row, "name")));
        }
        return out;
    }

    // ---- helpers shared with HomeApi and DoorApi ----

    /** The caller, by the token header. */
    static JsonObject me(Call c) {
        List<JsonObject> users = c.server.find("users", u -> eq(u, "token", c.token));
        if (c.token == null || c.token.isEmpty() || users.isEmpty()) {
            throw new ApiError("登录已失效，请重新登录");
        }
        return users.get(0);
    }

    /** The user named by the request's id, else the caller. */
    static JsonObject user(Call c) {
        return c.str("id") == null ? me(c) : row(c.server, "users", c.str("id"), "用户不存在");
    }

    /** The village the request names, else the caller's current one. */
    static String villageId(Call c) {
        return c.str("villageId") != null ? c.str("villageId") : str(me(c), "villageId");
    }

    static JsonObject residentIn(BackendServer s, JsonObject user, String villageId) {
        List<JsonObject> rows = s.find("residents", r -> eq(r, "userId", str(user, "id")) && eq(r, "villageId", villageId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A resident (user in a village) by its id, or by its user's id within the village. */
    static JsonObject resident(BackendServer s, String id, String villageId) {
        JsonObject resident = row(s, "residents", id);
        JsonObject user = resident == null ? row(s, "users", id) : null;
        if (user != null) {
            resident = residentIn(s, user, villageId != null ? villageId : str(user, "villageId"));
        }
        if (resident == null) {
            throw new ApiError("住户不存在");
        }
        return resident;
    }

    static String address(BackendServer s, JsonObject r) {
        return name(s, "villages", str(r, "villageId")) + name(s, "buildings", str(r, "buildingId"))
                + name(s, "units", str(r, "unitId")) + name(s, "houses", str(r, "houseId"));
    }

    static JsonObject row(BackendServer s, String table, String id) {
        List<JsonObject> rows = s.find(table, r -> eq(r, "id", id));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static JsonObject row(BackendServer s, String table, String id, String missing) {
        JsonObject row = row(s, table, id);
        if (row == null) {
            throw new ApiError(missing);
        }
        return row;
    }

    static String name(BackendServer s, String table, String id) {
        JsonObject row = row(s, table, id);
        return row == null ? "" : str(row, "name");
    }

    static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** True when the search text is empty or found in one of the fields. */
    static boolean like(String search, JsonObject row, String... fields) {
        if (search == null || search.isEmpty()) {
            return true;
        }
        for (String field : fields) {
            if (str(row, field).contains(search)) {
                return true;
            }
        }
        return false;
    }

    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String id : csv == null ? new String[0] : csv.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    /** One page of rows under the given key ("list" unless the entity names it otherwise). */
    static JsonObject page(Call c, String key, List<JsonObject> rows) {
        return obj(key, BackendServer.page(rows, c.num("pageNum", 1), c.num("pageSize", 10)));
    }

    /** Seed image paths point into this server's object store. */
    static String url(Call c, String path) {
        return path.isEmpty() || path.contains("://") ? path : c.server.url() + path;
    }

    /** Adds one to today's report count of the village. */
    static void count(BackendServer s, String villageId, String field) {
        String today = now().substring(0, 10);
        List<JsonObject> rows = s.find("sysCounts", r -> eq(r, "villageId", villageId) && eq(r, "time", today));
        JsonObject row = rows.isEmpty() ? s.insert("sysCounts", obj("villageId", villageId, "time", today,
                "addUserNum", 0, "openNum", 0, "pcAddNum", 0, "appAddNum", 0)) : rows.get(0);
        row.addProperty(field, row.get(field).getAsInt() + 1);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                o.add((String) pairs[i], (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty((String) pairs[i], (Number) value);
            } else {
                o.addProperty((String) pairs[i], value == null ? null : value.toString());
            }
        }
        return o;
    }
}
