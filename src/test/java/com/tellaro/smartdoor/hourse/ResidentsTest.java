/*
 * Tests the resident list opened with tag user and the resident detail that approves, rejects or
 * deletes someone. residents opens the list and selects a spinner filter, where the adapter labels
 * give 0 全部, 1 已审核, 2 待审核 and 3 审核失败. open taps a named row and launches the detail it starts,
 * while row, choose and date work the detail's rows and pickers. pending inserts a user and an
 * unreviewed resident straight into the backend, and resident reads a residents row back by id, so
 * each test can check what the screens wrote. IdCheckTest calls residents, open and row as well,
 * which is why they are static.
 */
package com.tellaro.smartdoor.hourse;

import static com.tellaro.smartdoor.hourse.HousesTest.pick;
import static com.tellaro.smartdoor.hourse.HousesTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.response.UnusuaLGetHouseNumResponseEntity;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import backend.BackendServer;

/** J25: residents by review state, approving, rejecting and deleting one. */
public class ResidentsTest extends AppTest {

    @Before
    public void logIn() {
        loginAsManager();
    }

    /** The resident list as the 用户管理 tile opens it, filtered to the given spinner entry. */
    static MyHourseDetailActivity residents(int filter) {
        MyHourseDetailActivity activity = launch(MyHourseDetailActivity.class, new Intent().putExtra("tag", "user"));
        MyHourseDetailModel vm = viewModel(activity);
        Spinner spinner = activity.findViewById(R.id.iv_spinner);
        // The spinner gets its adapter asynchronously, and until then there is nothing to select.
        waitFor(() -> spinner.getAdapter() != null);
        // laid out, the spinner announces its first entry, 全部, which loads everybody
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> !vm.observableList.isEmpty());
        vm.observableList.clear(); // so that the wait below sees the filtered answer
        // as on a device, a chosen entry is announced at the next layout
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        spinner.setSelection(filter);
        // The property is cleared straight after the selection, so spinners created later keep
        // their default behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Waits for the filtered answer to refill the list that was cleared above.
        waitFor(() -> !vm.observableList.isEmpty());
        return activity;
    }

    /** Opens the detail of the listed resident whose row title starts with the name. */
    static CommonDetailActivity open(MyHourseDetailActivity list, String name) {
        MyHourseDetailModel vm = viewModel(list);
        // Row titles are name plus type, e.g. 张丽   家属, so rows are matched by prefix.
        waitFor(() -> titles(vm).stream().anyMatch(t -> t.startsWith(name)));
        vm.observableList.stream().filter(r -> r.title.get().startsWith(name)).findFirst().get().itemClick.execute();
        Intent intent = started(list);
        assertEquals("IS_USER", intent.getStringExtra("tag"));
        CommonDetailActivity detail = launch(CommonDetailActivity.class, intent);
        CommonDetailModel detailVm = viewModel(detail);
        // The detail is ready once its info response is set; the rows the tests tap are built from
        // that response.
        waitFor(() -> detailVm.getCuvInfoResponseEntitiy != null);
        return detail;
    }

    /** The last row with this name (the editable one where a value is also shown above). */
    static CommonDetailViewModel row(CommonDetailModel vm, String name) {
        // reduce keeps the last match, so for a name shown twice the lower, editable row is
        // returned.
        return vm.observableList.stream().filter(r -> name.equals(r.name.get())).reduce((a, b) -> b).get();
    }

    /** Taps the row and picks the entry in the sheet it opens. */
    static void choose(CommonDetailModel vm, String row, String entry) {
        row(vm, row).itemClick.execute();
        pick(entry);
    }

    /** Picks a date in the picker the row opens (month from 1). */
    static void date(CommonDetailModel vm, String row, int year, int month, int day) {
        row(vm, row).itemClick.execute();
        // Runs the click's pending work so the picker dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month 1 is passed as 0.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picked date reach the row before the next step reads or submits it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A family member of 2栋1单元101 waiting for review, as the register screen leaves one. */
    static void pending(String name, String mobile) {
        // insert returns the stored row with its new id, and that id links the resident below to
        // this user.
        JsonObject user = backend.insert("users", JsonParser.parseString("{mobile: '" + mobile + "', name: '" + name + "'}").getAsJsonObject());
        // isAuthenticate and status 0 are what make this resident appear under the 待审核 filter.
        backend.insert("residents", JsonParser.parseString("{userId: '" + user.get("id").getAsString() + "', villageId: '101', buildingId: '202',"
                + " unitId: '303', houseId: '404', type: '2', isAuthenticate: '0', status: '0', addTime: '2026-12-17 08:00:00'}").getAsJsonObject());
    }

    static JsonObject resident(String id) {
        // Returns null when no row has the id, which the delete test checks for.
        return backend.find("residents", r -> BackendServer.eq(r, "id", id)).stream().findFirst().orElse(null);
    }

    @Test
    public void managerFiltersResidentsAndApprovesAPendingOne() {
        MyHourseDetailActivity list = residents(2);
        MyHourseDetailModel vm = viewModel(list);
        Spinner filter = list.findViewById(R.id.iv_spinner);
        // The labels carry counts: 4 in all, 3 approved, 1 pending and none failed in the fixture.
        assertEquals("全部(4) 已审核(3) 待审核(1) 审核失败(0)", IntStream.range(0, 4)
                .mapToObj(i -> filter.getAdapter().getItem(i).toString()).collect(Collectors.joining(" ")));
        // The title shows the count for the selected filter, 1 for 待审核.
        assertEquals("用户管理(1)", vm.titleText.get());
        assertEquals(Arrays.asList("张丽   家属"), titles(vm));
        assertEquals("待审核", vm.observableList.get(0).rightInfo.get());

        CommonDetailActivity detail = open(list, "张丽");
        CommonDetailModel detailVm = viewModel(detail);
        // For a pending resident the positive button reads 审核通过.
        assertEquals("审核通过", detailVm.positiveText.get());
        choose(detailVm, "楼号", "1栋");
        choose(detailVm, "单元", "2单元");
        choose(detailVm, "房号", "201");
        // The new house stored below is 403, and 业主 becomes type 1.
        choose(detailVm, "类型", "业主");
        detailVm.submitOnClickCommand.execute();
        waitFor(detail::isFinishing);
        assertTrue(ShadowToast.showedToast("操作成功"));
        JsonObject approved = resident("2004");
        assertEquals("1", approved.get("isAuthenticate").getAsString());
        assertEquals("403", approved.get("houseId").getAsString());
        assertEquals("1", approved.get("type").getAsString());
        // the list refreshes with the new counts, back on 全部
        waitFor(() -> titles(vm).contains("张丽   业主"));
    }

    @Test
    public void approvingATenantNeedsHisDatesStartNotAfterEnd() {
        pending("孙涛", "13800000011");
        CommonDetailActivity detail = open(residents(2), "孙涛");
        CommonDetailModel vm = viewModel(detail);
        // Choosing 租客 makes the start and end dates required.
        choose(vm, "类型", "租客");
        vm.submitOnClickCommand.execute();
        assertEquals("请选择开始时间", toast());
        date(vm, "开始时间", 2027, 1, 10);
        date(vm, "结束时间", 2027, 1, 1);
        vm.submitOnClickCommand.execute();
        // A start after the end is refused before anything is sent, so the page stays open.
        assertEquals("开始时间不能大于结束时间", toast());
        assertFalse(detail.isFinishing());

        date(vm, "结束时间", 2027, 12, 31);
        vm.submitOnClickCommand.execute();
        waitFor(detail::isFinishing);
        // The start date is stored without zero padding on month and day, so the lookup uses that
        // exact form; 租客 is stored as type 3.
        JsonObject tenant = backend.find("residents", r -> BackendServer.eq(r, "startTime", "2027-1-10")).get(0);
        assertEquals("3", tenant.get("type").getAsString());
        assertEquals("2027-12-31", tenant.get("endTime").getAsString());
    }

    @Test
    public void managerRejectsAPendingResident() {
        pending("周敏", "13800000012");
        CommonDetailActivity detail = open(residents(2), "周敏");
        CommonDetailModel vm = viewModel(detail);
        assertEquals("不通过", vm.naturalText.get());
        // Rejecting is asynchronous: the page is still open right after the tap and closes once
        // the server answers.
        vm.naturalOnClickCommand.execute();
        assertFalse(detail.isFinishing());
        waitFor(detail::isFinishing);
        // The rejected resident then appears under filter 3, 审核失败.
        MyHourseDetailModel failed = viewModel(residents(3));
        waitFor(() -> titles(failed).contains("周敏   家属"));
    }

    @Test
    public void managerDeletesAnApprovedResident() {
        CommonDetailActivity detail = open(residents(1), "赵强");
        CommonDetailModel vm = viewModel(detail);
        // his doors are assigned on the door list (J19)
        row(vm, "分配门").itemClick.execute();
        Intent doors = started(detail);
        // 分配门 starts the door list with tag dis and the resident's id, 2005.
        assertEquals("dis", doors.getStringExtra("tag"));
        assertEquals("2005", doors.getStringExtra("id"));
        assertEquals("删除", vm.naturalText.get());
        vm.naturalOnClickCommand.execute();
        // the page stays until the server has removed him
        assertFalse(detail.isFinishing());
        waitFor(detail::isFinishing);
        // After the delete the residents row is gone, so resident returns null.
        assertEquals(null, resident("2005"));
    }

    @Test
    public void pagingPastAHousesLastResidentSaysSo() {
        // the row of 1栋1单元101 as the house-registration anomaly list has it
        UnusuaLGetHouseNumResponseEntity.ListBean house = new Gson().fromJson("{\"id\": \"401\"}", UnusuaLGetHouseNumResponseEntity.ListBean.class);
        CommonDetailModel vm = viewModel(launch(CommonDetailActivity.class,
                new Intent().putExtra("tag", "houseRegisterNumException").putExtra("data", house)));
        // The first load lists four users of the house, the fourth being 王经理.
        waitFor(() -> vm.observableList.size() == 4);
        assertEquals("王经理", vm.observableList.get(3).name.get());
        vm.onLoadMoreCommand.execute();
        // Load-more finds no further users, so it toasts and keeps the four rows.
        waitFor(() -> "没有更多用户数据了".equals(toast()));
        assertEquals(4, vm.observableList.size());
    }
}
