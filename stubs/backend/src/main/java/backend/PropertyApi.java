package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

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
import static backend.HouseApi.house;
import static backend.HouseApi.typeName;

/**
 * Property management: bills (type 1 property fee, 2 parking; state 1 unpaid, 2 paid), complaints
 * (type 1 praise, 2 complaint), repairs (state 1 waiting, 2 repaired, 3 expired) and repairers, the
 * anomalies found in the door records and house registrations, and the function menus.
 */
final class PropertyApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private PropertyApi() {
    }

    static void register(BackendServer server) {
        server.route("sysApi/bill/findNum", c -> obj("propertyNum", count(c, "bills", "type", "1"), "parkNum", count(c, "bills", "type", "2")));
        server.route("sysApi/bill/findAll", c -> list(c, "bills", "type", PropertyApi::bill));
        server.route("sysApi/bill/findById", c -> bill(c, row(c.server, "bills", c.need("id", "账单不存在"), "账单不存在")));
        server.route("sysApi/bill/saveOrUpdate", PropertyApi::saveBill);
        server.route("sysApi/bill/findUserByPhone", PropertyApi::findUserByPhone);
        server.route("sysApi/bill/findUserAll", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject resident : c.server.find("residents", r -> eq(r, "villageId", villageId(c)) && eq(r, "isAuthenticate", "1"))) {
                JsonObject user = row(c.server, "users", str(resident, "userId"));
                JsonObject item = user == null ? null : obj("name", str(user, "name"), "mobile", str(user, "mobile"));
                if (item != null && !rows.contains(item) && like(c.str("searchName"), item, "name", "mobile")) {
                    rows.add(item);
                }
            }
            return page(c, "list", rows);
        });
        server.route("sysApi/complaint/findNum", c -> obj("praiseNum", count(c, "complaints", "type", "1"),
                "complaintNum", count(c, "complaints", "type", "2")));
        server.route("sysApi/complaint/findAll", c -> list(c, "complaints", "type", PropertyApi::complaint));
        server.route("sysApi/complaint/findById", c -> complaint(c, row(c.server, "complaints", c.need("id", "记录不存在"), "记录不存在")));
        server.route("sysApi/repair/findNum", c -> obj("notRepairNum", count(c, "repairs", "state", "1"), "alreadyNum", count(c, "repairs", "state", "2")));
        server.route("sysApi/repair/findAll", c -> list(c, "repairs", "state", PropertyApi::repair));
        server.route("sysApi/repair/findById", c -> repair(c, row(c.server, "repairs", c.need("id", "报修不存在"), "报修不存在")));
        server.route("sysApi/repair/updateRepair", PropertyApi::updateRepair);
        server.route("sysApi/repair/findRepairUserAll", c -> page(c, "list", c.server.find("repairers", r -> eq(r, "villageId", villageId(c)))));
        server.route("sysApi/unusual/getOpenLog", PropertyApi::getOpenLog);
        server.route("sysApi/unusual/getHouseNum", PropertyApi::getHouseNum);
        server.route("sysApi/unusual/getHouseDetail", PropertyApi::getHouseDetail);
        server.route("api/functionMenu/findAll", c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject menu : c.server.find("functionMenus", r -> eq(r, "pId", c.need("pId", "请选择菜单")))) {
                JsonObject item = menu.deepCopy();
                item.addProperty("icon", url(c, str(menu, "icon")));
                rows.add(item);
            }
            return obj("list", BackendServer.page(rows, 1, rows.size()));
        });
    }

    private static int count(Call c, String table, String field, String value) {
        return c.server.find(table, r -> eq(r, "villageId", villageId(c)) && eq(r, field, value)).size();
    }

    /** One page of the village's rows whose field matches the request's (the tab), newest first, as views. */
    private static Object list(Call c, String table, String field, BiFunction<Call, JsonObject, JsonObject> view) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : c.server.find(table, r -> eq(r, "villageId", villageId(c)) && eq(r, field, c.str(field)))) {
            JsonObject item = view.apply(c, row);
            if (like(c.str("searchName"), item, "name", "complaintName", "content")) {
                rows.add(item);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "addTime")).reversed());
        return page(c, "list", rows);
    }

    // ---- bills ----

    private static JsonObject bill(Call c, JsonObject bill) {
        JsonObject view = bill.deepCopy();
        view.addProperty("type", Integer.parseInt(str(bill, "type")));
        view.addProperty("villageName", name(c.server, "villages", str(bill, "villageId")));
        view.addProperty("payTypeName", eq(bill, "payType", "1") ? "线上支付" : "线下支付");
        view.addProperty("stateName", eq(bill, "state", "2") ? "已缴费" : "未缴费");
        JsonArray cars = new JsonArray();
        for (String carNo : ids(str(bill, "carNum"))) {
            cars.add(obj("carNo", carNo));
        }
        view.add("carList", cars);
        return view;
    }

    /** Adds a bill for a house, or with an id changes it. */
    private static Object saveBill(Call c) {
        String amount = c.need("amount", "请输入金额");
        try {
            if (Double.parseDouble(amount) <= 0) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException e) {
            throw new ApiError("金额格式不正确");
        }
        JsonObject house = row(c.server, "houses", c.need("houseId", "请选择房屋"), "房屋不存在");
        String type = c.need("type", "请选择缴费类型");
        JsonObject fields = obj("villageId", str(house, "villageId"), "houseId", str(house, "id"), "name", c.need("name", "请选择用户"),
                "phone", c.need("phone", "请选择用户"), "type", type, "carNum", "2".equals(type) ? c.need("carNum", "请选择车号") : "",
                "month", c.need("monthStr", "请选择月份"), "amount", amount, "payType", c.need("payType", "请选择缴费方式"),
                "state", c.need("state", "请选择状态"));
        String id = c.str("id");
        JsonObject bill = id == null || id.isEmpty() ? c.server.insert("bills", obj("addTime", now())) : row(c.server, "bills", id, "账单不存在");
        if (!bill.has("billCode")) {
            bill.addProperty("billCode", now().replaceAll("\\D", "") + str(bill, "id"));
        }
        fields.entrySet().forEach(e -> bill.add(e.getKey(), e.getValue()));
        return obj("id", str(bill, "id"));
    }

    /** The houses (type 1) and cars (type 2) of the village's resident with this mobile. */
    private static Object findUserByPhone(Call c) {
        String villageId = c.need("villageIds", "请选择小区");
        JsonArray homes = new JsonArray();
        JsonArray cars = new JsonArray();
        for (JsonObject user : c.server.find("users", u -> eq(u, "mobile", c.need("phone", "请选择用户")))) {
            for (JsonObject resident : c.server.find("residents", r -> eq(r, "userId", str(user, "id")) && eq(r, "villageId", villageId))) {
                homes.add(obj("id", str(resident, "houseId"), "name", house(c.server, resident)));
            }
            for (JsonObject car : c.server.find("cars", r -> eq(r, "userId", str(user, "id")) && eq(r, "villageId", villageId))) {
                cars.add(obj("carNo", str(car, "carNo")));
            }
        }
        return obj("homeList", homes, "carList", cars);
    }

    // ---- complaints and repairs ----

    private static JsonArray images(Call c, JsonObject row) {
        JsonArray out = new JsonArray();
        for (String path : ids(str(row, "imgs"))) {
            out.add(obj("imgUrl", url(c, path)));
        }
        return out;
    }

    private static JsonObject complaint(Call c, JsonObject complaint) {
        JsonObject user = row(c.server, "users", str(complaint, "userId"));
        JsonObject view = complaint.deepCopy();
        view.addProperty("complaintName", user == null ? "" : str(user, "name"));
        view.addProperty("phone", user == null ? "" : str(user, "mobile"));
        view.addProperty("villageName", name(c.server, "villages", str(complaint, "villageId")));
        view.addProperty("addTimeStr", str(complaint, "addTime"));
        view.add("imgList", images(c, complaint));
        return view;
    }

    private static JsonObject repair(Call c, JsonObject repair) {
        JsonObject user = row(c.server, "users", str(repair, "userId"));
        String state = str(repair, "state");
        JsonObject view = repair.deepCopy();
        view.addProperty("name", user == null ? "" : str(user, "name"));
        view.addProperty("phone", user == null ? "" : str(user, "mobile"));
        view.addProperty("villageName", name(c.server, "villages", str(repair, "villageId")));
        view.addProperty("repairType", Integer.parseInt(str(repair, "repairType")));
        view.addProperty("repairTypeName", eq(repair, "repairType", "2") ? "公共报修" : "个人报修");
        view.addProperty("addTimeStr", str(repair, "addTime"));
        view.add("imgList", images(c, repair));
        view.addProperty("repairUser", name(c.server, "repairers", str(repair, "repairUserId")));
        view.addProperty("state", Integer.parseInt(state));
        view.addProperty("stateName", "2".equals(state) ? "已维修" : "3".equals(state) ? "已过期" : "未维修");
        return view;
    }

    /** Assigns the repairer and sets the state; a repair is only done with a repairer. */
    private static Object updateRepair(Call c) {
        JsonObject repair = row(c.server, "repairs", c.need("id", "报修不存在"), "报修不存在");
        String repairer = c.str("repairUser");
        if (repairer != null && !repairer.isEmpty()) {
            row(c.server, "repairers", repairer, "维修人员不存在");
            repair.addProperty("repairUserId", repairer);
        }
        String state = c.need("state", "请选择状态");
        if ("2".equals(state) && str(repair, "repairUserId").isEmpty()) {
            throw new ApiError("请选择维修人员");
        }
        repair.addProperty("state", state);
        return null;
    }

    // ---- anomalies ----

    /** The resident behind a door record: the app user, or the holder of the swiped card. */
    private static JsonObject opener(BackendServer s, JsonObject log) {
        if (eq(log, "openType", "1")) {
            JsonObject user = row(s, "users", str(log, "userId"));
            return user == null ? null : residentIn(s, user, str(log, "villageId"));
        }
        if (eq(log, "openType", "4")) {
            List<JsonObject> cards = s.find("cards", r -> eq(r, "villageId", str(log, "villageId")) && eq(r, "cardId", str(log, "cardId")));
            return cards.isEmpty() ? null : row(s, "residents", str(cards.get(0), "residentId"));
        }
        return null;
    }

    /** A row of the anomaly list; openType "3" marks a card swipe, anything else an app opening. */
    private static JsonObject openRow(BackendServer s, JsonObject resident, String time, JsonObject log) {
        JsonObject user = row(s, "users", str(resident, "userId"));
        return obj("userId", user == null ? "" : str(user, "id"), "userName", user == null ? "" : str(user, "name"), "addTime", time,
                "buildingName", name(s, "buildings", str(resident, "buildingId")),
                "houseName", name(s, "units", str(resident, "unitId")) + name(s, "houses", str(resident, "houseId")),
                "typeStr", typeName(str(resident, "type")), "openType", log == null ? "" : eq(log, "openType", "4") ? "3" : "1");
    }

    /**
     * unusualType 2: openings between 4:00 and 8:00. unusualType 1 by type: 1 approved residents with
     * no opening in 7 days, 2 more than 20 openings in a day, 3 one card at two doors within 10 s.
     */
    private static Object getOpenLog(Call c) {
        BackendServer s = c.server;
        String villageId = villageId(c);
        List<JsonObject> logs = s.find("doorLogs", r -> eq(r, "villageId", villageId) && opener(s, r) != null);
        logs.sort(Comparator.comparing(r -> str(r, "openTime")));
        List<JsonObject> rows = new ArrayList<>();
        String type = c.str("type");
        if ("2".equals(c.str("unusualType"))) {
            for (JsonObject log : logs) {
                String hour = str(log, "openTime").substring(11, 13);
                if (hour.compareTo("04") >= 0 && hour.compareTo("08") < 0) {
                    rows.add(openRow(s, opener(s, log), str(log, "openTime"), log));
                }
            }
        } else if ("1".equals(type)) {
            String since = LocalDateTime.now().minusDays(7).format(TIME);
            for (JsonObject resident : s.find("residents", r -> eq(r, "villageId", villageId) && eq(r, "isAuthenticate", "1"))) {
                JsonObject last = null;
                for (JsonObject log : logs) {
                    if (opener(s, log) == resident) {
                        last = log;
                    }
                }
                if (last == null || str(last, "openTime").compareTo(since) < 0) {
                    rows.add(openRow(s, resident, last == null ? "无开门记录" : str(last, "openTime"), last));
                }
            }
        } else if ("2".equals(type)) {
            Map<String, List<JsonObject>> days = new HashMap<>();
            for (JsonObject log : logs) {
                days.computeIfAbsent(str(opener(s, log), "id") + " " + str(log, "openTime").substring(0, 10), k -> new ArrayList<>()).add(log);
            }
            for (List<JsonObject> day : days.values()) {
                if (day.size() > 20) {
                    JsonObject last = day.get(day.size() - 1);
                    rows.add(openRow(s, opener(s, last), str(last, "openTime").substring(0, 10) + " (" + day.size() + "次)", last));
                }
            }
        } else if ("3".equals(type)) {
            Map<String, JsonObject> previous = new HashMap<>();
            for (JsonObject log : logs) {
                if (!eq(log, "openType", "4")) {
                    continue;
                }
                JsonObject before = previous.put(str(log, "cardId"), log);
                if (before != null && !eq(before, "doorId", str(log, "doorId")) && Duration.between(LocalDateTime.parse(str(before, "openTime"), TIME),
                        LocalDateTime.parse(str(log, "openTime"), TIME)).getSeconds() < 10) {
                    rows.add(openRow(s, opener(s, log), str(log, "openTime"), log));
                }
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "addTime")).reversed());
        return page(c, "list", rows);
    }

    /** Houses of the village by registered residents: type 1 more than 10, type 2 none. */
    private static Object getHouseNum(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject house : c.server.find("houses", r -> eq(r, "villageId", villageId(c)))) {
            int users = c.server.find("residents", r -> eq(r, "houseId", str(house, "id"))).size();
            if ("1".equals(c.str("type")) ? users > 10 : "2".equals(c.str("type")) && users == 0) {
                rows.add(obj("id", str(house, "id"), "buildingName", name(c.server, "buildings", str(house, "buildingId")),
                        "unitName", name(c.server, "units", str(house, "unitId")), "houseName", str(house, "name"), "userNum", users));
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "buildingName") + str(r, "unitName") + str(r, "houseName")));
        return page(c, "list", rows);
    }

    /** The residents registered in a house, with the doors given to them. */
    private static Object getHouseDetail(Call c) {
        BackendServer s = c.server;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject resident : s.find("residents", r -> eq(r, "houseId", c.need("id", "房屋不存在")))) {
            JsonObject user = row(s, "users", str(resident, "userId"));
            List<String> doors = new ArrayList<>();
            for (String id : ids(str(resident, "doorIds"))) {
                JsonObject door = row(s, "doors", id);
                doors.add(door != null ? str(door, "name") : name(s, "hkDoors", id));
            }
            rows.add(obj("name", user == null ? "" : str(user, "name"), "mobile", user == null ? "" : str(user, "mobile"),
                    "identity", user == null ? "" : str(user, "identity"), "typeStr", typeName(str(resident, "type")),
                    "addTime", str(resident, "addTime"), "buildingName", name(s, "buildings", str(resident, "buildingId")),
                    "houseName", name(s, "units", str(resident, "unitId")) + name(s, "houses", str(resident, "houseId")),
                    "doorName", String.join(",", doors)));
        }
        return obj("userList", page(c, "list", rows));
    }
}
