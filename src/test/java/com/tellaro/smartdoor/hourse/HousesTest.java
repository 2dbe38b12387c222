package com.tellaro.smartdoor.hourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.ui.hourse.AddHourseActivity;
import com.tellaro.smartdoor.ui.hourse.AddHourseModel;
import com.tellaro.smartdoor.ui.hourse.MyHourseActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailModel;
import com.tellaro.smartdoor.ui.hourse.MyHourseModel;
import com.tellaro.smartdoor.ui.hourse.MyHouseViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/** J24: buildings, their houses, adding and editing a house. */
public class HousesTest extends AppTest {

    @Before
    public void logIn() {
        loginAsManager();
    }

    /** Waits for an action sheet and taps its entry with this text. */
    static void pick(String item) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog.reset();
        List<CharSequence> items = Arrays.asList(shadowOf(dialog).getItems());
        assertTrue(item + " not in " + items, items.contains(item));
        shadowOf(dialog).clickOnItem(items.indexOf(item));
    }

    static List<String> titles(MyHourseDetailModel vm) {
        return vm.observableList.stream().map(row -> row.title.get()).collect(Collectors.toList());
    }

    private static JsonObject house(String unitId, String name) {
        List<JsonObject> rows = backend.find("houses", h -> BackendServer.eq(h, "unitId", unitId) && BackendServer.eq(h, "name", name));
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    public void managerBrowsesBuildingsAndHousesAddsAndEditsAHouse() {
        MyHourseActivity buildings = launch(MyHourseActivity.class);
        MyHourseModel buildingsVm = viewModel(buildings);
        waitFor(() -> buildingsVm.observableList.size() == 2);
        MyHouseViewModel first = buildingsVm.observableList.get(0);
        assertEquals("1栋", first.title.get());
        assertEquals("2栋", buildingsVm.observableList.get(1).title.get());

        first.itemClick.execute();
        Intent open = started(buildings);
        assertEquals("hourse_manager", open.getStringExtra("tag"));
        MyHourseDetailActivity houses = launch(MyHourseDetailActivity.class, open);
        MyHourseDetailModel housesVm = viewModel(houses);
        waitFor(() -> housesVm.observableList.size() == 3);
        assertEquals(Arrays.asList("101", "102", "201"), titles(housesVm));

        // add 1栋2单元202 through the right icon of the building list
        buildingsVm.rightIconOnClickCommand.execute();
        AddHourseActivity add = launch(AddHourseActivity.class, started(buildings));
        AddHourseModel addVm = viewModel(add);
        addVm.chooseBuildingCommand.execute();
        pick("1栋");
        addVm.chooseUnitCommand.execute();
        pick("2单元");
        addVm.houseName.set("202");
        addVm.submitOnClickCommand.execute();
        waitFor(add::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
        assertTrue(house("302", "202") != null);
        waitFor(() -> housesVm.observableList.size() == 4);

        // edit: the house list row opens the edit screen, 102 becomes 103
        housesVm.observableList.get(1).itemClick.execute();
        Intent edit = started(houses);
        assertEquals("edit", edit.getStringExtra("tag"));
        AddHourseActivity editing = launch(AddHourseActivity.class, edit);
        AddHourseModel editVm = viewModel(editing);
        assertEquals("1栋", editVm.buildingName.get());
        assertEquals("1单元", editVm.unitName.get());
        editVm.houseName.set("103");
        editVm.submitOnClickCommand.execute();
        waitFor(editing::isFinishing);
        assertEquals("402", house("301", "103").get("id").getAsString());
        waitFor(() -> titles(housesVm).contains("103"));
    }

    @Test
    public void aHouseNeedsBuildingUnitAndANumberNewInItsUnit() {
        AddHourseActivity add = launch(AddHourseActivity.class);
        AddHourseModel vm = viewModel(add);
        vm.submitOnClickCommand.execute();
        assertEquals("请选择楼栋", toast());
        vm.chooseUnitCommand.execute();
        assertEquals("请选择楼栋", toast());
        vm.chooseBuildingCommand.execute();
        pick("2栋");
        vm.submitOnClickCommand.execute();
        assertEquals("请选择单元", toast());
        vm.chooseUnitCommand.execute();
        pick("1单元");
        vm.submitOnClickCommand.execute();
        assertEquals("请输入房号", toast());
        vm.houseName.set("101");
        vm.submitOnClickCommand.execute();
        waitFor(() -> "该单元已有此房号".equals(toast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void searchingBuildingsNarrowsTheListOrShowsItEmpty() {
        MyHourseModel vm = viewModel(launch(MyHourseActivity.class));
        waitFor(() -> vm.observableList.size() == 2);
        vm.searchText.set("2");
        waitFor(() -> vm.observableList.size() == 1);
        assertEquals("2栋", vm.observableList.get(0).title.get());
        vm.searchText.set("9");
        waitFor(() -> "empty".equals(vm.observableList.get(0).getItemType()));
    }
}
