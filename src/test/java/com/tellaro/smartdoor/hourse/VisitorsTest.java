/*
 * Drives the visitor screens as a manager and checks what they show against the seeded data: the
 * visitor log, one visit's detail, the inviter's detail, the visitor records list and the log's
 * paging. Screens are chained by tapping a row or icon, reading back the intent that screen
 * started, and launching that intent. value and checkInviter serve both routes to a visitor, so
 * the log row and the records row must lead to the same inviter page.
 */
package com.tellaro.smartdoor.hourse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailModel;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailViewModel;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineActivity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeModel;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;

import org.junit.Test;

/** J26: the visitor log, the visitor records, a visitor's and his inviter's details. */
public class VisitorsTest extends AppTest {

    /**
     * Reads the displayed value of the row labelled row; every field check in this class goes
     * through it.
     */
    static String value(CommonDetailModel vm, String row) {
        return ResidentsTest.row(vm, row).location.get();
    }

    /** Taps the 邀请人 row and checks the inviter's page. */
    static void checkInviter(CommonDetailActivity visitor) {
        CommonDetailModel vm = viewModel(visitor);
        assertEquals("李明", value(vm, "邀请人"));
        ResidentsTest.row(vm, "邀请人").itemClick.execute();
        // The tap only starts an intent; the test checks its tag and then launches it itself as a
        // CommonDetailActivity, the same class that shows the visit and visitor pages here under
        // other tags.
        Intent open = started(visitor);
        assertEquals("inviteDetail", open.getStringExtra("tag"));
        CommonDetailModel inviter = viewModel(launch(CommonDetailActivity.class, open));
        assertEquals("13800000002", value(inviter, "手机号"));
        assertEquals("1栋1单元102", value(inviter, "地址"));
        assertEquals("业主", value(inviter, "类型"));
    }

    @Test
    public void managerSeesVisitorsAndWhoInvitedThem() {
        loginAsManager();
        MyHourseDetailActivity log = launch(MyHourseDetailActivity.class, new Intent().putExtra("tag", "visitorList"));
        MyHourseDetailModel logVm = viewModel(log);
        // The log fills after loading, so the test waits for the three seeded rows before reading
        // one.
        waitFor(() -> logVm.observableList.size() == 3);
        MyHourseDetailViewModel chen = logVm.observableList.get(1);
        assertEquals("陈晨(2) 幸福家园1栋1单元102", chen.title.get());
        assertEquals("2026-12-16 10:00-12:00", chen.subTitle.get());
        assertEquals("已开门", chen.rightInfo.get());

        chen.itemClick.execute();
        CommonDetailActivity visit = launch(CommonDetailActivity.class, started(log));
        CommonDetailModel visitVm = viewModel(visit);
        assertEquals("陈晨", value(visitVm, "姓名"));
        assertEquals("亲友", value(visitVm, "关系"));
        assertEquals("女", value(visitVm, "性别"));
        assertEquals("已开门", value(visitVm, "开门状态"));
        checkInviter(visit);

        // the right icon opens the visitor records
        logVm.rightIconOnClickCommand.execute();
        Intent records = started(log);
        // The records screen is a different activity class from the log, so the intent's target is
        // checked before it is launched.
        assertEquals(CommonDoubleLineActivity.class.getName(), records.getComponent().getClassName());
        CommonDoubleLineActivity list = launch(CommonDoubleLineActivity.class, records);
        CommonDoubleLineRecodeModel listVm = viewModel(list);
        waitFor(() -> listVm.observableList.size() == 3);
        CommonDoubleLineRecodeViewModel record = listVm.observableList.get(1);
        // Record rows show the visitor's phone in brackets, where the log row showed another
        // figure.
        assertEquals("陈晨(13900000009)", record.name.get());
        record.itemClick.execute();
        Intent detail = started(list);
        assertEquals("visitorDetail", detail.getStringExtra("tag"));
        CommonDetailActivity visitor = launch(CommonDetailActivity.class, detail);
        assertEquals("幸福家园1栋1单元102", value(viewModel(visitor), "拜访地址"));
        checkInviter(visitor);
    }

    @Test
    public void loadingMoreVisitorsPastTheLastPageSaysSo() {
        loginAsManager();
        MyHourseDetailModel vm = viewModel(launch(MyHourseDetailActivity.class, new Intent().putExtra("tag", "visitorList")));
        waitFor(() -> vm.observableList.size() == 3);
        vm.onLoadMoreCommand.execute();
        waitFor(() -> "没有更多数据了".equals(toast()));
        // A load past the last page only toasts; the three rows already shown stay, neither
        // cleared nor duplicated.
        assertEquals(3, vm.observableList.size());
    }
}
