package com.tellaro.smartdoor.hourse;

import static com.tellaro.smartdoor.hourse.HousesTest.pick;
import static com.tellaro.smartdoor.hourse.HousesTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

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
        waitFor(() -> spinner.getAdapter() != null);
        // laid out, the spinner announces its first entry, 全部, which loads everybody
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> !vm.observableList.isEmpty());
        vm.observableList.clear();
        // as on a device, a chosen entry is announced at the next layout
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        spinner.setSelection(filter);
        System.clearProperty("robolectric.useRealSpinnerSelection");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        waitFor(() -> !vm.observableList.isEmpty());
        return activity;
    }

    /** Opens the detail of the listed resident whose row title starts with the name. */
    static CommonDetailActivity open(MyHourseDetailActivity list, String name) {
        MyHourseDetailModel vm = viewModel(list);
        waitFor(() -> titles(vm).stream().anyMatch(t -> t.startsWith(name)));
        vm.observableList.stream().filter(r -> r.title.get().startsWith(name)).findFirst().get().itemClick.execute();
        Intent intent = started(list);
        assertEquals("IS_USER", intent.getStringExtra("tag"));
        CommonDetailActivity detail = launch(CommonDetailActivity.class, intent);
        CommonDetailModel detailVm = viewModel(detail);
        waitFor(() -> detailVm.getCuvInfoResponseEntitiy != null);
        return detail;
    }

    /** Taps the last row with this name and picks the entry in the sheet it opens. */
    static void choose(CommonDetailModel vm, String row, String entry) {
        CommonDetailViewModel item = null;
        for (CommonDetailViewModel r : vm.observableList) {
            if (row.equals(r.name.get())) {
                item = r;
            }
        }
        item.itemClick.execute();
        pick(entry);
    }

    static JsonObject resident(String id) {
        return backend.find("residents", r -> BackendServer.eq(r, "id", id)).stream().findFirst().orElse(null);
    }

    @Test
    public void managerFiltersResidentsAndApprovesAPendingOne() {
        MyHourseDetailActivity list = residents(2);
        MyHourseDetailModel vm = viewModel(list);
        assertEquals("用户管理(1)", vm.titleText.get());
        assertEquals(Arrays.asList("张丽   家属"), titles(vm));

        CommonDetailActivity detail = open(list, "张丽");
        CommonDetailModel detailVm = viewModel(detail);
        assertEquals("审核通过", detailVm.positiveText.get());
        choose(detailVm, "楼号", "1栋");
        choose(detailVm, "单元", "2单元");
        choose(detailVm, "房号", "201");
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
}
