package backend;

import backend.BackendServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static backend.AccountApi.me;
import static backend.AccountApi.obj;
import static backend.AccountApi.page;
import static backend.AccountApi.str;
import static backend.AccountApi.url;
import static backend.AccountApi.user;
import static backend.AccountApi.villageId;
import static backend.BackendServer.eq;

/** Home, messages and reports: launch image, banner, news, notices, messages and the report counts. */
final class HomeApi {
    private HomeApi() {
    }

    static void register(BackendServer server) {
        server.route("sysApi/page/getSp", c -> images(c, "launchAds", "imageUrl"));
        server.route("sysApi/page/getBanner", c -> images(c, "banners", "imageUrl", "advType", "clickUrl"));
        server.route("sysApi/doorNotice/findTopNotice", c -> images(c, "notices", "targetTitle", "targetUrl"));
        server.route("sysApi/page/getZx", c -> {
            List<JsonObject> rows = newest(c, "news", r -> eq(r, "villageId", villageId(c)));
            rows.replaceAll(r -> {
                JsonObject copy = r.deepCopy();
                copy.addProperty("imageUrl", url(c, str(r, "imageUrl")));
                return copy;
            });
            return page(c, "list", rows);
        });
        server.route("sysApi/page/getSystemMessage", HomeApi::getSystemMessage);
        server.route("sysApi/page/getPushMessage", c -> page(c, "list", newest(c, "pushMessages", r -> eq(r, "userId", str(user(c), "id")))));
        server.route("sysApi/page/updateMessageStatus", HomeApi::updateMessageStatus);
        server.route("sysApi/user/getNotReadCount", HomeApi::getNotReadCount);
        server.route("sysApi/page/getSysCount", c -> {
            List<JsonObject> rows = c.server.find("sysCounts", r -> eq(r, "villageId", villageId(c)));
            rows.sort(Comparator.comparing(r -> str(r, "time")));
            return rows;
        });
    }

    /** The village's rows (rows without a village are for every village), image paths made into URLs. */
    private static JsonArray images(Call c, String table, String... fields) {
        JsonArray out = new JsonArray();
        String villageId = villageId(c);
        for (JsonObject row : c.server.find(table, r -> str(r, "villageId").isEmpty() || eq(r, "villageId", villageId))) {
            JsonObject item = new JsonObject();
            for (String field : fields) {
                item.add(field, row.get(field));
            }
            if (item.has("imageUrl")) {
                item.addProperty("imageUrl", url(c, str(row, "imageUrl")));
            }
            out.add(item);
        }
        return out;
    }

    private static List<JsonObject> newest(Call c, String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = c.server.find(table, filter);
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "addTime")).reversed());
        return rows;
    }

    /** The village's system messages, each with whether the caller has read it. */
    private static Object getSystemMessage(Call c) {
        String userId = str(me(c), "id");
        List<JsonObject> rows = newest(c, "systemMessages", r -> eq(r, "villageId", villageId(c)));
        rows.replaceAll(r -> {
            JsonObject copy = r.deepCopy();
            copy.addProperty("isRead", read(c, r, userId) ? "1" : "0");
            return copy;
        });
        return page(c, "list", rows);
    }

    private static boolean read(Call c, JsonObject message, String userId) {
        return !c.server.find("messageReads", r -> eq(r, "messageId", str(message, "id")) && eq(r, "userId", userId)).isEmpty();
    }

    /** type "1": a system message read by the caller; "2": one of the caller's push messages. */
    private static Object updateMessageStatus(Call c) {
        String id = c.need("id", "消息不存在");
        if ("2".equals(c.str("type"))) {
            AccountApi.row(c.server, "pushMessages", id, "消息不存在").addProperty("isRead", "1");
            return null;
        }
        JsonObject message = AccountApi.row(c.server, "systemMessages", id, "消息不存在");
        String userId = str(me(c), "id");
        if (!read(c, message, userId)) {
            c.server.insert("messageReads", obj("messageId", id, "userId", userId));
        }
        return null;
    }

    private static Object getNotReadCount(Call c) {
        String userId = str(user(c), "id");
        int system = 0;
        for (JsonObject message : c.server.find("systemMessages", r -> eq(r, "villageId", villageId(c)))) {
            system += read(c, message, userId) ? 0 : 1;
        }
        int push = c.server.find("pushMessages", r -> eq(r, "userId", userId) && !eq(r, "isRead", "1")).size();
        return obj("notReadMessageCount", system, "notReadPushMessageCount", push);
    }
}
