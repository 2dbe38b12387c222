/*
 * Drives the message screen against the in-process backend: each test logs in, opens a tab through
 * openTab, which waits for that tab's first page, and then checks row titles, read markers, paging
 * and the intent a tapped row starts. openTab keeps the launched activity and its model in fields,
 * so a test can later read the started intent and the tab strip. titles turns rows into their
 * title strings so whole lists can be compared in one assert.
 */
package com.tellaro.smartdoor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableList;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.ui.detail.DetailActivity;
import com.tellaro.smartdoor.ui.message.MessageActivity;
import com.tellaro.smartdoor.ui.message.MessageModel;
import com.tellaro.smartdoor.ui.message.MessageViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** J14 messages: the system and app tabs list, page, mark read and open their detail. */
public class MessagesTest extends AppTest {
    /**
     * Set by openTab, so a test must call openTab before it reads either field.
     */
    private MessageActivity activity;
    private MessageModel vm;

    /** Opens the message screen on the given tab and waits for its first page. */
    private ObservableList<MessageViewModel> openTab(int tab) {
        activity = launch(MessageActivity.class);
        vm = viewModel(activity);
        // Tab 1 is selected only once tab 0 has rows, which means the screen's first load has
        // already landed.
        if (tab == 1) {
            waitFor(() -> !vm.items.get(0).observableList.isEmpty());
            ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        }
        // rows is taken once, so the lambda below and the caller share the same live list, which
        // grows in place as later pages arrive.
        ObservableList<MessageViewModel> rows = vm.items.get(tab).observableList;
        waitFor(() -> !rows.isEmpty());
        return rows;
    }

    private static List<String> titles(List<MessageViewModel> rows) {
        List<String> out = new ArrayList<>();
        for (MessageViewModel row : rows) {
            out.add(row.title.get());
        }
        return out;
    }

    @Test
    public void systemMessageTapMarksReadAndOpensDetail() {
        loginAsManager();
        ObservableList<MessageViewModel> rows = openTab(0);
        assertEquals(Arrays.asList("停水通知", "物业费缴纳提醒", "门禁卡办理"), titles(rows));
        // stateBgVisible is the unread marker: it is VISIBLE on the first message and GONE on the
        // third, which is already read.
        assertEquals(View.VISIBLE, rows.get(0).stateBgVisible.get());
        assertEquals(View.GONE, rows.get(2).stateBgVisible.get());

        rows.get(0).itemClick.execute();
        // Marking read happens asynchronously: the marker turns GONE only after the server
        // answers, and a messageReads record for message 951 must then exist.
        waitFor(() -> rows.get(0).stateBgVisible.get() == View.GONE);
        assertFalse(backend.find("messageReads", r -> BackendServer.eq(r, "messageId", "951")).isEmpty());
        Intent detail = started(activity);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("停水通知", detail.getStringExtra("title"));
        assertEquals("12月18日9:00-17:00因管道检修停水，请提前储水。", detail.getStringExtra("content"));
        assertEquals("2026-12-16 15:00:00", detail.getStringExtra("addTime"));
    }

    @Test
    public void appMessageTapMarksReadAndOpensResidentDetail() {
        loginAsManager();
        ObservableList<MessageViewModel> rows = openTab(1);
        assertEquals("应用消息", ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).getText().toString());
        assertEquals(Arrays.asList("新住户待审核", "门禁离线提醒"), titles(rows));

        rows.get(0).itemClick.execute();
        // The one-element array lets the lambda keep the intent it sees; started gives null until
        // the click has started an activity, so the wait polls for it.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(activity)) != null);
        // For app messages the read flag is the isRead field on the pushMessages row, here message
        // 971.
        assertEquals("1", backend.byId("pushMessages", "971").get("isRead").getAsString());
        assertEquals(CommonDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("IS_USER", next[0].getStringExtra("tag"));
        // The tapped message carries a user-list entry as a parcelable; id 2004 is the same
        // resident that ResidentsTest reads back after approving 张丽.
        assertEquals("2004", ((GetUserListReponseEntity.ListBean) next[0].getParcelableExtra("obj")).getId());
    }

    @Test
    public void loadMoreAppendsTheNextPageThenSaysNoMore() {
        // Inserts 11 system messages (通知10 to 通知20), each dated earlier than the fixture's
        // messages, which makes 14 in all: a first page of 10 and a second page of 4.
        for (int i = 10; i < 21; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("villageId", "101");
            message.addProperty("title", "通知" + i);
            message.addProperty("addTime", "2026-11-" + i + " 08:00:00");
            backend.insert("systemMessages", message);
        }
        loginAsManager();
        ObservableList<MessageViewModel> rows = openTab(0);
        assertEquals(10, rows.size());
        TwinklingRefreshLayout refresh = activity.findViewById(R.id.viewPager).findViewById(R.id.twinklingRefreshLayout);
        // The first load-more appends page 2's four rows; 通知10 carries the oldest date, so it ends
        // up last because the list runs newest first.
        refresh.startLoadMore();
        waitFor(() -> !refresh.isLoadingMore());
        assertEquals(14, rows.size());
        assertEquals("通知10", rows.get(13).title.get());
        // The second load-more finds nothing more, so the screen toasts and leaves the list at 14
        // rows instead of clearing it.
        refresh.startLoadMore();
        waitFor(() -> !refresh.isLoadingMore());
        assertEquals("没有更多数据了", toast());
        assertEquals(14, rows.size());
    }

    @Test
    public void emptyFirstPageShowsThePlaceholder() {
        // For this login the app tab's first page is empty; it becomes one placeholder row of item
        // type empty, which is why openTab's non-empty wait still returns.
        login("13800000003", "abc123");
        ObservableList<MessageViewModel> rows = openTab(1);
        assertEquals(1, rows.size());
        assertEquals("empty", rows.get(0).getItemType());
    }
}
