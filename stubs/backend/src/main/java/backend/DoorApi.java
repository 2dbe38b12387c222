package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.AccountApi.address;
import static backend.AccountApi.count;
import static backend.AccountApi.ids;
import static backend.AccountApi.like;
import static backend.AccountApi.me;
import static backend.AccountApi.name;
import static backend.AccountApi.now;
import static backend.AccountApi.obj;
import static backend.AccountApi.page;
import static backend.AccountApi.resident;
import static backend.AccountApi.residentIn;
import static backend.AccountApi.row;
import static backend.AccountApi.str;
import static backend.AccountApi.url;
import static backend.AccountApi.user;
import static backend.AccountApi.villageId;
import static backend.BackendServer.eq;

/**
 * Doors and cards: opening doors, door assignment, door records, door cards, door devices (2G/4G
 * doors in "doors", all-in-one devices in "hkDoors") and their camera linkage ("doorSettings").
 */
final class DoorApi {
    private DoorApi() {
    }

    static void register(BackendServer server) {
        server.route("sysApi/door/getDoor", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject door : doorsFor(c.server, me(c), villageId(c))) {
                out.add(doorItem(c.server, door, null));
            }
            return out;
        });
        server.route("sysApi/door/openDoor", DoorApi::openDoor);
        server.route("sysApi/user/toDistDoor", c -> {
            JsonObject resident = resident(c.server, c.need("id", "住户不存在"), null);
            List<String> have = ids(str(resident, "doorIds"));
            JsonArray out = new JsonArray();
            for (JsonObject door : villageDoors(c.server, str(resident, "villageId"))) {
                out.add(doorItem(c.server, door, have.contains(str(door, "id")) ? "1" : "0"));
            }
            return out;
        });
        server.route("sysApi/user/distDoor", c -> {
            resident(c.server, c.need("id", "住户不存在"), null).addProperty("doorIds", String.join(",", ids(c.str("doorIds"))));
            return null;
        });
        server.route("sysApi/door/getDoorLog", DoorApi::getDoorLog);
        server.route("sysApi/door/getDoorLogMonitor", c -> log(c, row(c.server, "doorLogs", c.need("id", "记录不存在"), "记录不存在")));

        server.route("sysApi/card/listPage", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject card : c.server.find("cards", r -> eq(r, "villageId", villageId(c)))) {
                JsonObject view = card(c.server, card);
                if (like(c.str("searchName"), view, "cardId", "nameAndPhone")) {
                    rows.add(view);
                }
            }
            return page(c, "list", rows);
        });
        server.route("sysApi/card/getCardInfo", c -> card(c.server, row(c.server, "cards", c.need("id", "卡不存在"), "卡不存在")));
        server.route("sysApi/card/delCard", c -> {
            JsonObject card = row(c.server, "cards", c.need("id", "卡不存在"), "卡不存在");
            if (holder(c.server, card) == null) {
                throw new ApiError("该卡未分配");
            }
            card.addProperty("residentId", "");
            return null;
        });
        server.route("sysApi/card/saveCard", DoorApi::saveCard);
        server.route("sysApi/card/getVillageCard", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject card : c.server.find("cards", r -> eq(r, "villageId", villageId(c)) && like(c.str("cardId"), r, "cardId"))) {
                if (holder(c.server, card) == null) {
                    out.add(obj("cardId", str(card, "cardId")));
                }
            }
            return out;
        });
        server.route("sysApi/card/getNoCardUser", DoorApi::getNoCardUser);
        server.route("sysApi/card/addCard", c -> {
            String cardId = c.need("cardId", "请输入卡号");
            String villageId = c.need("villageId", "请选择小区");
            if (findCard(c.server, villageId, cardId) != null) {
                throw new ApiError("卡号已存在");
            }
            c.server.insert("cards", obj("cardId", cardId, "villageId", villageId, "residentId", "", "addTime", now()));
            return null;
        });

        server.route("sysApi/door/doorList", c -> devices(c, "doors"));
        server.route("sysApi/hkDoor/listPage", c -> devices(c, "hkDoors"));
        server.route("sysApi/door/doorDetail", c -> door(c, row(c.server, "doors", c.need("id", "门禁不存在"), "门禁不存在")));
        server.route("sysApi/hkDoor/detail", c -> door(c, row(c.server, "hkDoors", c.need("id", "设备不存在"), "设备不存在")));
        BackendServer.Handler saveDoor = c -> {
            save(c, "doors", "serial");
            return null;
        };
        server.route("sysApi/door/saveDoor", saveDoor);
        server.route("sysApi/door/addDoor", saveDoor);
        server.route("sysApi/hkDoor/saveHkDoor", c -> obj("id", str(save(c, "hkDoors", "deviceSerial"), "id")));
        server.route("sysApi/hkDoor/getGroup", c -> c.server.find("hkGroups", r -> true));
        server.route("sysApi/door/getSignal", c -> {
            List<JsonObject> doors = c.server.find("doors", r -> eq(r, "id", c.str("id")) || eq(r, "serial", c.str("serial")));
            if (doors.isEmpty()) {
                throw new ApiError("门禁不存在");
            }
            return str(doors.get(0), "signal");
        });
        // The village's cameras to link to a door (line "1" online, "0" offline, else all).
        server.route("sysApi/door/doorBindMonitorList", c -> {
            String line = c.str("line");
            JsonArray out = new JsonArray();
            for (JsonObject m : c.server.find("villageMonitors", r -> eq(r, "villageId", villageId(c)) && like(c.str("name"), r, "name", "deviceSn")
                    && ("1".equals(line) ? eq(r, "line", "1") : !"0".equals(line) || !eq(r, "line", "1")))) {
                boolean online = eq(m, "line", "1");
                out.add(obj("id", str(m, "id"), "name", str(m, "name"), "deviceSn", str(m, "deviceSn"), "serial", str(m, "deviceSn"),
                        "line", online ? 1 : 2, "lineName", online ? "在线" : "掉线"));
            }
            return out;
        });
        server.route("sysApi/door/updateMonitor", c -> link(c, "doors"));
        server.route("sysApi/hkDoor/distributeMonitor", c -> link(c, "hkDoors"));
        server.route("sysApi/doorNotice/findAll", DoorApi::doorNoticeFindAll);
    }

    // ---- doors and opening ----

    private static List<JsonObject> villageDoors(BackendServer s, String villageId) {
        List<JsonObject> doors = s.find("doors", r -> eq(r, "villageId", villageId));
        doors.addAll(s.find("hkDoors", r -> eq(r, "villageId", villageId)));
        return doors;
    }

    /** A manager's role opens every door of the village; a resident the doors assigned to him once approved. */
    private static List<JsonObject> doorsFor(BackendServer s, JsonObject user, String villageId) {
        List<JsonObject> doors = villageDoors(s, villageId);
        JsonObject role = row(s, "roles", str(user, "roleId"));
        if (role != null && eq(role, "manager", "1")) {
            return doors;
        }
        JsonObject resident = residentIn(s, user, villageId);
        List<String> allowed = resident == null || !eq(resident, "isAuthenticate", "1") ? new ArrayList<>() : ids(str(resident, "doorIds"));
        doors.removeIf(d -> !allowed.contains(str(d, "id")));
        return doors;
    }

    private static JsonObject doorItem(BackendServer s, JsonObject door, String isHave) {
        boolean online = !eq(door, "isOnline", "0");
        return obj("id", str(door, "id"), "name", str(door, "name"), "doorType", s.table("hkDoors").contains(door) ? "2" : "1",
                "isHave", isHave, "status", online ? "1" : "0", "statusStr", online ? "在线" : "离线");
    }

    private static Object openDoor(Call c) {
        JsonObject user = user(c);
        String doorId = c.need("doorId", "请选择门禁");
        JsonObject door = row(c.server, "2".equals(c.str("doorType")) ? "hkDoors" : "doors", doorId, "门禁不存在");
        String villageId = str(door, "villageId");
        if (!doorsFor(c.server, user, villageId).contains(door)) {
            throw new ApiError("您没有该门禁的开门权限");
        }
        boolean online = !eq(door, "isOnline", "0");
        c.server.insert("doorLogs", obj("villageId", villageId, "doorId", doorId, "userId", str(user, "id"), "openType", "1",
                "platform", c.str("platform"), "openTime", now(), "status", online ? "1" : "0"));
        if (!online) {
            throw new ApiError("门禁离线，开门失败");
        }
        count(c.server, villageId, "openNum");
        return null;
    }

    // ---- door records ----

    private static Object getDoorLog(Call c) {
        String openType = c.str("openType");
        String userId = c.str("userId");
        if (userId != null && !userId.isEmpty() && row(c.server, "residents", userId) != null) {
            userId = str(row(c.server, "residents", userId), "userId");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : c.server.find("doorLogs", r -> eq(r, "villageId", villageId(c)))) {
            JsonObject view = log(c, log);
            if ((openType == null || openType.isEmpty() || eq(log, "openType", openType))
                    && (userId == null || userId.isEmpty() || eq(view, "userId", userId))
                    && like(c.str("name"), view, "name", "mobile", "doorName", "cardId")) {
                rows.add(view);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "openTime")).reversed());
        return page(c, "recordList", rows);
    }

    /**
     * A record with who opened (the app user, the card's holder, or the visitor as recorded), where
     * and how. cardStatus is "0" only for a swipe of a card nobody holds; userCardId is the held card's id.
     */
    private static JsonObject log(Call c, JsonObject log) {
        BackendServer s = c.server;
        JsonObject view = log.deepCopy();
        String villageId = str(log, "villageId");
        String openType = str(log, "openType");
        JsonObject user = null;
        JsonObject resident = null;
        if ("1".equals(openType)) {
            user = row(s, "users", str(log, "userId"));
            resident = user == null ? null : residentIn(s, user, villageId);
        } else if ("4".equals(openType)) {
            JsonObject card = findCard(s, villageId, str(log, "cardId"));
            resident = holder(s, card);
            user = resident == null ? null : row(s, "users", str(resident, "userId"));
            view.addProperty("cardStatus", resident == null ? "0" : "1");
            view.addProperty("userCardId", resident == null ? "" : str(card, "id"));
        }
        if (!view.has("cardStatus")) {
            view.addProperty("cardStatus", "1");
        }
        if (user != null) {
            view.addProperty("userId", str(user, "id"));
            view.addProperty("name", str(user, "name"));
            view.addProperty("mobile", str(user, "mobile"));
        }
        if (resident != null) {
            view.addProperty("buildingName", name(s, "buildings", str(resident, "buildingId")));
            view.addProperty("unitName", name(s, "units", str(resident, "unitId")));
            view.addProperty("typeStr", typeName(str(resident, "type")));
        }
        JsonObject door = row(s, "doors", str(log, "doorId"));
        view.addProperty("doorName", door != null ? str(door, "name") : name(s, "hkDoors", str(log, "doorId")));
        view.addProperty("villageName", name(s, "villages", villageId));
        view.addProperty("statusStr", eq(log, "status", "0") ? "失败" : "成功");
        view.addProperty("openTypeStr", "4".equals(openType) ? "刷卡开门" : "5".equals(openType) ? "访客开门" : "APP开门");
        for (String list : new String[]{"faceList", "picList", "video"}) {
            if (!view.has(list)) {
                view.add(list, new JsonArray());
            }
        }
        for (JsonElement face : view.getAsJsonArray("faceList")) {
            face.getAsJsonObject().addProperty("imgUrl", url(c, str(face.getAsJsonObject(), "imgUrl")));
        }
        return view;
    }

    // ---- cards ----

    private static JsonObject findCard(BackendServer s, String villageId, String cardId) {
        List<JsonObject> cards = s.find("cards", r -> eq(r, "villageId", villageId) && eq(r, "cardId", cardId));
        return cards.isEmpty() ? null : cards.get(0);
    }

    /** The resident holding the card, or null when it is unassigned. */
    private static JsonObject holder(BackendServer s, JsonObject card) {
        return card == null ? null : row(s, "residents", str(card, "residentId"));
    }

    private static JsonObject card(BackendServer s, JsonObject card) {
        JsonObject resident = holder(s, card);
        JsonObject user = resident == null ? null : row(s, "users", str(resident, "userId"));
        List<String> doors = new ArrayList<>();
        for (String id : ids(resident == null ? "" : str(resident, "doorIds"))) {
            JsonObject door = row(s, "doors", id);
            doors.add(door != null ? str(door, "name") : name(s, "hkDoors", id));
        }
        return obj("id", str(card, "id"), "cardId", str(card, "cardId"), "villageName", name(s, "villages", str(card, "villageId")),
                "nameAndPhone", user == null ? "" : str(user, "name") + "(" + str(user, "mobile") + ")",
                "statusStr", user == null ? "未分配" : "已分配", "name", user == null ? "" : str(user, "name"),
                "mobile", user == null ? "" : str(user, "mobile"),
                "houseCode", resident == null ? "" : name(s, "buildings", str(resident, "buildingId"))
                        + name(s, "units", str(resident, "unitId")) + name(s, "houses", str(resident, "houseId")),
                "addTime", resident == null ? "" : str(card, "addTime"), "doorNames", String.join(",", doors));
    }

    /** Gives each listed resident the card at the same place in the card list (new card numbers join the village). */
    private static Object saveCard(Call c) {
        List<String> residents = ids(c.need("userId", "请选择用户"));
        List<String> cardIds = ids(c.need("cardId", "请选择卡号"));
        if (residents.size() != cardIds.size()) {
            throw new ApiError("用户数与卡数不一致");
        }
        List<JsonObject[]> pairs = new ArrayList<>();
        for (int i = 0; i < residents.size(); i++) {
            JsonObject resident = resident(c.server, residents.get(i), c.str("villageId"));
            JsonObject card = findCard(c.server, str(resident, "villageId"), cardIds.get(i));
            JsonObject other = holder(c.server, card);
            if (other != null && other != resident) {
                throw new ApiError("卡号" + cardIds.get(i) + "已分配");
            }
            pairs.add(new JsonObject[]{resident, card == null
                    ? obj("cardId", cardIds.get(i), "villageId", str(resident, "villageId")) : card});
        }
        for (JsonObject[] pair : pairs) {
            if (!pair[1].has("id")) {
                c.server.insert("cards", pair[1]);
            }
            pair[1].addProperty("residentId", str(pair[0], "id"));
            pair[1].addProperty("addTime", now());
        }
        return null;
    }

    private static Object getNoCardUser(Call c) {
        String villageId = villageId(c);
        String buildingId = c.str("buildingId");
        JsonArray out = new JsonArray();
        for (JsonObject resident : c.server.find("residents", r -> eq(r, "villageId", villageId) && eq(r, "isAuthenticate", "1")
                && (buildingId == null || buildingId.isEmpty() || eq(r, "buildingId", buildingId)))) {
            JsonObject user = row(c.server, "users", str(resident, "userId"));
            if (user != null && like(c.str("searchName"), user, "name", "mobile")
                    && c.server.find("cards", r -> eq(r, "residentId", str(resident, "id"))).isEmpty()) {
                out.add(obj("id", str(resident, "id"), "name", str(user, "name"), "mobile", str(user, "mobile")));
            }
        }
        return out;
    }

    // ---- door devices ----

    private static Object devices(Call c, String table) {
        String signalType = c.str("signalType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject door : c.server.find(table, r -> eq(r, "villageId", villageId(c)) && like(c.str("name"), r, "name")
                && (signalType == null || signalType.isEmpty() || eq(r, "signalType", signalType)))) {
            rows.add(door(c, door));
        }
        return page(c, "list", rows);
    }

    /** The device with its place, group and linked cameras (setting for doors, monitorList for all-in-one devices). */
    private static JsonObject door(Call c, JsonObject door) {
        BackendServer s = c.server;
        JsonObject view = door.deepCopy();
        String type = str(door, "type");
        view.addProperty("typeStr", "1".equals(type) ? "小区" : "2".equals(type) ? "楼栋" : "3".equals(type) ? "单元" : "");
        view.addProperty("villageName", name(s, "villages", str(door, "villageId")));
        view.addProperty("buildingName", name(s, "buildings", str(door, "buildingId")));
        view.addProperty("unitName", name(s, "units", str(door, "unitId")));
        view.addProperty("alarmDoorStr", eq(door, "alarmDoor", "1") ? "开" : "关");
        view.addProperty("image", url(c, str(door, "image")));
        List<JsonObject> groups = s.find("hkGroups", r -> eq(r, "groupId", str(door, "groupId")));
        view.addProperty("groupName", groups.isEmpty() ? "" : str(groups.get(0), "groupName"));
        JsonArray settings = new JsonArray();
        for (JsonObject setting : s.find("doorSettings", r -> eq(r, "doorId", str(door, "id")))) {
            JsonObject item = setting.deepCopy();
            item.addProperty("opTypeStr", eq(setting, "opType", "2") ? "录像" : "截图");
            settings.add(item);
        }
        view.add(s.table("hkDoors").contains(door) ? "monitorList" : "setting", settings);
        return view;
    }

    /** Adds a device, or with an id changes the fields sent; the serial is unique per table. */
    private static JsonObject save(Call c, String table, String serialField) {
        String id = c.str("id");
        String serial = c.str(serialField);
        if (serial != null && !c.server.find(table, r -> eq(r, serialField, serial) && !eq(r, "id", id)).isEmpty()) {
            throw new ApiError("序列号已存在");
        }
        if (id == null || id.isEmpty()) {
            c.need(serialField, "请输入序列号");
            JsonObject door = c.data.deepCopy();
            door.remove("id");
            if (!door.has("isOnline")) {
                door.addProperty("isOnline", "1");
            }
            return c.server.insert(table, door);
        }
        JsonObject door = row(c.server, table, id, "设备不存在");
        for (Map.Entry<String, JsonElement> field : c.data.entrySet()) {
            if (!field.getValue().isJsonNull()) {
                door.add(field.getKey(), field.getValue());
            }
        }
        return door;
    }

    /** Links the listed cameras to a door (replacing its links), with one capture setting for all. */
    private static Object link(Call c, String table) {
        String doorId = c.need("doorId", "设备不存在");
        row(c.server, table, doorId, "设备不存在");
        List<String> monitorIds = ids(c.str("monitorId"));
        List<String> serials = ids(c.str("monitorSn"));
        c.server.table("doorSettings").removeIf(r -> eq(r, "doorId", doorId));
        for (int i = 0; i < serials.size(); i++) {
            String monitorId = i < monitorIds.size() ? monitorIds.get(i) : "";
            JsonObject monitor = row(c.server, "villageMonitors", monitorId);
            c.server.insert("doorSettings", obj("doorId", doorId, "monitorId", monitorId, "monitorSn", serials.get(i),
                    "name", monitor == null ? serials.get(i) : str(monitor, "name"), "opType", c.str("opType"),
                    "screenshotNum", c.str("screenshotNum"), "screenshotInterval", c.str("screenshotInterval"),
                    "videoDuration", c.str("videoDuration")));
        }
        return null;
    }

    // ---- residents who stopped opening doors ----

    /** Approved residents with no app opening in the village's notice period (doorNotice days). */
    private static Object doorNoticeFindAll(Call c) {
        String villageId = villageId(c);
        JsonObject village = row(c.server, "villages", villageId, "小区不存在");
        int days = village.has("doorNotice") ? village.get("doorNotice").getAsInt() : 7;
        String since = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject resident : c.server.find("residents", r -> eq(r, "villageId", villageId) && eq(r, "isAuthenticate", "1"))) {
            JsonObject user = row(c.server, "users", str(resident, "userId"));
            if (user == null || !c.server.find("doorLogs", r -> eq(r, "villageId", villageId) && eq(r, "userId", str(user, "id"))
                    && str(r, "openTime").compareTo(since) >= 0).isEmpty()) {
                continue;
            }
            JsonObject view = obj("cuvId", str(resident, "id"), "userName", str(user, "name"), "mobile", str(user, "mobile"),
                    "fullName", address(c.server, resident), "typeName", typeName(str(resident, "type")));
            if (like(c.str("target"), view, "userName", "mobile")) {
                rows.add(view);
            }
        }
        JsonObject out = page(c, "list", rows);
        out.addProperty("doorNotice", days);
        return out;
    }

    private static String typeName(String type) {
        return "1".equals(type) ? "业主" : "2".equals(type) ? "家属" : "3".equals(type) ? "租客" : "0".equals(type) ? "其他" : "";
    }
}
