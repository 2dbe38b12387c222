package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.AccountApi.ids;
import static backend.AccountApi.like;
import static backend.AccountApi.name;
import static backend.AccountApi.now;
import static backend.AccountApi.obj;
import static backend.AccountApi.page;
import static backend.AccountApi.residentIn;
import static backend.AccountApi.row;
import static backend.AccountApi.str;
import static backend.AccountApi.url;
import static backend.AccountApi.villageId;
import static backend.BackendServer.eq;

/**
 * Cameras: the face-capture cameras ("villageFaces") with their door linkage ("villageFaceSettings")
 * and their captures ("faceCaptures", whose anomalies are computed), the village monitors
 * ("villageMonitors", line 1 online, 2 offline) and the constants dictionary.
 */
final class CameraApi {
    private CameraApi() {
    }

    static void register(BackendServer server) {
        server.route("sysApi/villageFace/listPage", c -> {
            List<JsonObject> rows = c.server.find("villageFaces", r -> eq(r, "villageId", villageId(c)) && like(c.str("deviceId"), r, "deviceId", "position"));
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "updateTime")).reversed());
            return page(c, "list", rows);
        });
        server.route("sysApi/villageFace/detail", c -> face(c.server, row(c.server, "villageFaces", c.need("id", "摄像机不存在"), "摄像机不存在")));
        server.route("sysApi/villageFace/saveOrUpdate", CameraApi::saveFace);
        server.route("sysApi/villageFace/settingDoorList", CameraApi::settingDoorList);
        server.route("sysApi/villageFace/settingUpdate", CameraApi::settingUpdate);
        server.route("sysApi/unusual/getFace", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject capture : c.server.find("faceCaptures", r -> eq(r, "villageId", villageId(c)))) {
                String type = anomaly(c.server, capture);
                if (type != null && type.equals(c.str("type"))) {
                    rows.add(capture(c, capture));
                }
            }
            rows.sort(Comparator.comparing((JsonObject r) -> str(r, "addTime")).reversed());
            return page(c, "list", rows);
        });
        server.route("sysApi/unusual/getFaceDetail", c -> {
            JsonObject view = capture(c, row(c.server, "faceCaptures", c.need("id", "记录不存在"), "记录不存在"));
            List<JsonObject> cameras = c.server.find("villageFaces", r -> eq(r, "deviceId", str(view, "deviceId")));
            JsonArray doors = new JsonArray();
            if (!cameras.isEmpty()) {
                JsonObject camera = cameras.get(0);
                view.addProperty("position", str(camera, "position"));
                view.addProperty("type", str(camera, "type"));
                view.addProperty("direction", Integer.parseInt(str(camera, "direction")));
                for (JsonObject door : linkedDoors(c.server, camera)) {
                    doors.add(obj("doorName", str(door, "name"), "deviceId", serial(door), "doorTypeStr", kindName(kind(c.server, door))));
                }
            }
            view.addProperty("villageName", name(c.server, "villages", str(view, "villageId")));
            view.add("doorList", doors);
            return view;
        });
        server.route("api/constant/find", c -> {
            JsonArray out = new JsonArray();
            for (JsonObject constant : c.server.find("constants", r -> eq(r, "dictCol", c.need("dictCol", "参数错误")))) {
                out.add(obj("dictLaber", str(constant, "dictLaber"), "dictValue", str(constant, "dictValue")));
            }
            return out;
        });
        server.route("sysApi/villageMonitor/findAll", c -> {
            String line = c.str("line");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject monitor : c.server.find("villageMonitors", r -> eq(r, "villageId", villageId(c)) && like(c.str("name"), r, "name", "deviceSn")
                    && ("1".equals(line) || "2".equals(line) ? eq(r, "line", line) : true))) {
                JsonObject view = monitor.deepCopy();
                view.addProperty("line", Integer.parseInt(str(monitor, "line")));
                view.addProperty("lineName", eq(monitor, "line", "1") ? "在线" : "掉线");
                view.addProperty("state", Integer.parseInt(str(monitor, "state")));
                view.addProperty("scopeName", scopeName(str(monitor, "scope")));
                place(c.server, view, monitor);
                rows.add(view);
            }
            return obj("list", BackendServer.page(rows, 1, rows.size()));
        });
        server.route("sysApi/villageMonitor/insert", CameraApi::insertMonitor);
    }

    // ---- face-capture cameras ----

    private static JsonObject face(BackendServer s, JsonObject camera) {
        JsonObject view = camera.deepCopy();
        place(s, view, camera);
        view.addProperty("directionStr", eq(camera, "direction", "1") ? "进" : "出");
        view.addProperty("scopeStr", scopeName(str(camera, "scope")));
        JsonArray settings = new JsonArray();
        for (JsonObject door : linkedDoors(s, camera)) {
            settings.add(obj("name", str(door, "name"), "serial", serial(door), "typeStr", kindName(kind(s, door))));
        }
        view.add("settingList", settings);
        return view;
    }

    /** Adds a camera, or with an id changes it; the serial is unique. */
    private static Object saveFace(Call c) {
        String deviceId = c.need("deviceId", "请输入枪机序列号");
        String id = c.str("id");
        if (!c.server.find("villageFaces", r -> eq(r, "deviceId", deviceId) && !eq(r, "id", id)).isEmpty()) {
            throw new ApiError("序列号已存在");
        }
        String scope = c.need("scope", "请选择类型");
        JsonObject fields = obj("deviceId", deviceId, "villageId", row(c.server, "villages", c.need("villageId", "请选择小区"), "小区不存在").get("id"),
                "buildingId", "1".equals(scope) ? "" : c.need("buildingId", "请选择楼栋"), "unitId", "3".equals(scope) ? c.need("unitId", "请选择单元") : "",
                "scope", scope, "type", c.need("type", "请选择门禁类型"), "direction", c.need("direction", "请输入方向"),
                "position", c.str("position"), "updateTime", now());
        JsonObject camera = id == null || id.isEmpty() ? c.server.insert("villageFaces", new JsonObject()) : row(c.server, "villageFaces", id, "摄像机不存在");
        fields.entrySet().forEach(e -> camera.add(e.getKey(), e.getValue()));
        return null;
    }

    /** Door kinds a camera links to: 1 2G door, 2 all-in-one device, 3 4G door. */
    private static String kind(BackendServer s, JsonObject door) {
        return s.table("hkDoors").contains(door) ? "2" : eq(door, "signalType", "2") ? "3" : "1";
    }

    private static String kindName(String kind) {
        return "2".equals(kind) ? "一体机" : "3".equals(kind) ? "门禁4G" : "门禁2G";
    }

    private static String serial(JsonObject door) {
        return door.has("deviceSerial") ? str(door, "deviceSerial") : str(door, "serial");
    }

    private static JsonObject door(BackendServer s, String id) {
        JsonObject door = row(s, "doors", id);
        return door != null ? door : row(s, "hkDoors", id);
    }

    private static List<JsonObject> linkedDoors(BackendServer s, JsonObject camera) {
        List<JsonObject> doors = new ArrayList<>();
        for (JsonObject link : s.find("villageFaceSettings", r -> eq(r, "faceId", str(camera, "id")))) {
            JsonObject door = door(s, str(link, "doorId"));
            if (door != null) {
                doors.add(door);
            }
        }
        return doors;
    }

    /** The village's doors of the chosen kind (line "1" online, "0" offline, else all); status 1 when linked to the camera. */
    private static Object settingDoorList(Call c) {
        BackendServer s = c.server;
        String line = c.str("line");
        List<JsonObject> linked = linkedDoors(s, row(s, "villageFaces", c.need("id", "摄像机不存在"), "摄像机不存在"));
        List<JsonObject> doors = s.find("doors", r -> eq(r, "villageId", villageId(c)));
        doors.addAll(s.find("hkDoors", r -> eq(r, "villageId", villageId(c))));
        JsonArray out = new JsonArray();
        for (JsonObject door : doors) {
            boolean online = !eq(door, "isOnline", "0");
            if (kind(s, door).equals(c.str("opType")) && like(c.str("name"), door, "name")
                    && ("1".equals(line) ? online : !"0".equals(line) || !online)) {
                out.add(obj("id", str(door, "id"), "name", str(door, "name"), "deviceSn", serial(door), "serial", serial(door),
                        "status", linked.contains(door) ? 1 : 0, "line", online ? 1 : 0, "lineName", online ? "在线" : "离线"));
            }
        }
        return out;
    }

    /** Links the listed doors to the camera, replacing its links to doors of the same kinds. */
    private static Object settingUpdate(Call c) {
        BackendServer s = c.server;
        List<JsonObject> cameras = s.find("villageFaces", r -> eq(r, "deviceId", c.need("deviceId", "摄像机不存在")));
        if (cameras.isEmpty()) {
            throw new ApiError("摄像机不存在");
        }
        String faceId = str(cameras.get(0), "id");
        List<JsonObject> doors = new ArrayList<>();
        List<String> kinds = new ArrayList<>();
        for (String id : ids(c.need("doorId", "请选择关联设备"))) {
            JsonObject door = door(s, id);
            if (door == null) {
                throw new ApiError("设备不存在");
            }
            doors.add(door);
            kinds.add(kind(s, door));
        }
        s.table("villageFaceSettings").removeIf(r -> eq(r, "faceId", faceId) && (door(s, str(r, "doorId")) == null
                || kinds.contains(kind(s, door(s, str(r, "doorId"))))));
        for (JsonObject door : doors) {
            s.insert("villageFaceSettings", obj("faceId", faceId, "doorId", str(door, "id")));
        }
        return null;
    }

    // ---- captures ----

    /** A capture's anomaly: 3 face hidden, 1 nobody registered, 2 a resident without doors; null when none. */
    private static String anomaly(BackendServer s, JsonObject capture) {
        if (eq(capture, "occluded", "1")) {
            return "3";
        }
        JsonObject user = row(s, "users", str(capture, "userId"));
        JsonObject resident = user == null ? null : residentIn(s, user, str(capture, "villageId"));
        if (resident == null) {
            return "1";
        }
        return eq(resident, "isAuthenticate", "1") && !ids(str(resident, "doorIds")).isEmpty() ? null : "2";
    }

    private static JsonObject capture(Call c, JsonObject capture) {
        JsonObject user = row(c.server, "users", str(capture, "userId"));
        JsonObject view = capture.deepCopy();
        view.addProperty("name", user == null ? "陌生人" : str(user, "name"));
        view.addProperty("mobile", user == null ? "" : str(user, "mobile"));
        view.addProperty("imgUrl", url(c, str(capture, "imgUrl")));
        return view;
    }

    // ---- monitors ----

    private static String scopeName(String scope) {
        return "1".equals(scope) ? "小区" : "2".equals(scope) ? "楼栋" : "3".equals(scope) ? "单元" : "";
    }

    private static void place(BackendServer s, JsonObject view, JsonObject row) {
        view.addProperty("villageName", name(s, "villages", str(row, "villageId")));
        view.addProperty("buildingName", name(s, "buildings", str(row, "buildingId")));
        view.addProperty("unitName", name(s, "units", str(row, "unitId")));
    }

    /** Adds a monitor (a new one is taken as online); the device number is unique. */
    private static Object insertMonitor(Call c) {
        String deviceSn = c.need("deviceSn", "请输入设备号");
        if (!c.server.find("villageMonitors", r -> eq(r, "deviceSn", deviceSn)).isEmpty()) {
            throw new ApiError("设备号已存在");
        }
        String scope = c.need("scope", "请选择类型");
        c.server.insert("villageMonitors", obj("name", c.need("name", "请输入设备名称"), "deviceSn", deviceSn, "type", c.str("type"),
                "scope", scope, "villageId", row(c.server, "villages", c.need("villageId", "请选择小区"), "小区不存在").get("id"),
                "buildingId", "1".equals(scope) ? "" : c.need("buildingId", "请选择楼栋"), "unitId", "3".equals(scope) ? c.need("unitId", "请选择单元") : "",
                "position", c.need("position", "请输入位置"), "state", c.str("state") == null ? "1" : c.str("state"), "line", "1",
                "allWatch", c.str("allWatch"), "sort", c.str("sort")));
        return null;
    }
}
