package com.tellaro.smartdoor.property;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineActivity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeModel;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineActivity;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListActivity;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J35 face-capture cameras: list, add, detail, edit and door linkage. */
public class FaceCaptureTest extends AppTest {
    /** The camera list, reached from the device menu (J29) as the app does. */
    static CommonDoubleLineActivity cameras() {
        CommonSingleLineActivity devices = launch(CommonSingleLineActivity.class, new Intent().putExtra("tag", "device").putExtra("pId", "30"));
        CommonSingleLineModel menu = viewModel(devices);
        waitFor(() -> !menu.observableList.isEmpty());
        assertEquals(List.of("门禁管理", "门禁管理-4G", "一体机管理", "监控管理", "摄像机管理"), PropertyTest.texts(menu.observableList, r -> r.text.get()));
        Screens.row(menu, "摄像机管理").itemClick.execute();
        CommonDoubleLineActivity list = launch(CommonDoubleLineActivity.class, started(devices));
        CommonDoubleLineRecodeModel vm = viewModel(list);
        waitFor(() -> !vm.observableList.isEmpty());
        return list;
    }

    static List<String> rows(CommonDoubleLineActivity list) {
        return PropertyTest.texts(AppTest.<CommonDoubleLineRecodeModel>viewModel(list).observableList, r -> r.name.get());
    }

    /** Taps an entry of the popup the detail's right icon opened. */
    static void popup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    static void choose(CommonDetailModel form, String row, String entry) {
        form.getObserViewModelByText(row).itemClick.execute();
        Screens.pick(entry);
    }

    static String location(CommonDetailModel form, String row) {
        return form.getObserViewModelByText(row).location.get();
    }

    @Test
    public void aCameraIsAddedEditedAndLinkedToADoor() {
        loginAsManager();
        CommonDoubleLineActivity list = cameras();
        CommonDoubleLineRecodeModel vm = viewModel(list);
        assertEquals("人脸摄像机管理", vm.toolbarViewModel.titleText.get());
        assertEquals(List.of("序列号:FC00000002", "序列号:FC00000001"), rows(list));

        vm.toolbarViewModel.rightTextOnClickCommand.execute();
        CommonDetailActivity add = launch(CommonDetailActivity.class, started(list));
        CommonDetailModel form = viewModel(add);
        form.getObserViewModelByText("枪机序列号").editInfo.set("FC00000009");
        choose(form, "类型", "楼栋");
        choose(form, "小区", "幸福家园");
        choose(form, "楼栋", "2栋");
        choose(form, "门禁类型", "宇视");
        choose(form, "方向", "进");
        form.submitOnClickCommand.execute();
        waitFor(add::isFinishing);
        waitFor(() -> rows(list).size() == 3);
        assertEquals("序列号:FC00000009", rows(list).get(0));
        JsonObject camera = backend.find("villageFaces", r -> "FC00000009".equals(r.get("deviceId").getAsString())).get(0);
        assertEquals("202", camera.get("buildingId").getAsString());
        assertEquals("宇视", camera.get("type").getAsString());

        vm.observableList.get(0).itemClick.execute();
        CommonDetailActivity detail = launch(CommonDetailActivity.class, started(list));
        CommonDetailModel dvm = viewModel(detail);
        waitFor(() -> dvm.getObserViewModelByText("方向") != null);
        assertEquals("人脸摄像机详情", dvm.toolbarViewModel.titleText.get());
        assertEquals("进", location(dvm, "方向"));

        dvm.toolbarViewModel.rightIconOnClickCommand.execute();
        popup(R.id.edit);
        CommonDetailActivity edit = launch(CommonDetailActivity.class, started(detail));
        CommonDetailModel evm = viewModel(edit);
        assertEquals("2栋", location(evm, "楼栋"));
        choose(evm, "方向", "出");
        evm.submitOnClickCommand.execute();
        waitFor(edit::isFinishing);
        waitFor(() -> "出".equals(location(dvm, "方向")));

        dvm.toolbarViewModel.rightIconOnClickCommand.execute();
        popup(R.id.relate);
        CommonDetailActivity relate = launch(CommonDetailActivity.class, started(detail));
        CommonDetailModel rvm = viewModel(relate);
        assertEquals("设备联动", rvm.toolbarViewModel.titleText.get());
        choose(rvm, "类型", "门禁2g");
        rvm.getObserViewModelByText("关联设备").itemClick.execute();
        MyUserListActivity doors = launch(MyUserListActivity.class, started(relate));
        MyUserListModel pvm = viewModel(doors);
        waitFor(() -> pvm.observableList.size() == 2);
        assertEquals("MB2G00002", pvm.observableList.get(1).code.get());
        pvm.observableList.get(1).onUserCheckCommand.execute(true);
        pvm.submitOnClickCommand.execute();
        assertEquals("1栋1单元门", location(rvm, "关联设备"));
        assertEquals("MB2G00002", location(rvm, "序列号"));
        rvm.submitOnClickCommand.execute();
        waitFor(relate::isFinishing);
        waitFor(() -> dvm.getObserViewModelByText("关联设备") != null);
        assertEquals("1栋1单元门", location(dvm, "关联设备"));
        assertEquals("门禁2G", location(dvm, "类型"));
    }

    @Test
    public void addingACameraToastsWhatIsMissing() {
        loginAsManager();
        CommonDetailActivity add = launch(CommonDetailActivity.class, new Intent().putExtra("tag", "faceCaptureAdd"));
        CommonDetailModel form = viewModel(add);
        form.submitOnClickCommand.execute();
        assertEquals("请输入机枪序列号", Screens.toast());
        form.getObserViewModelByText("枪机序列号").editInfo.set("FC00000010");
        form.submitOnClickCommand.execute();
        assertEquals("请选择类型", Screens.toast());
        choose(form, "类型", "单元");
        form.submitOnClickCommand.execute();
        assertEquals("请选择小区", Screens.toast());
        choose(form, "小区", "幸福家园");
        form.getObserViewModelByText("单元").itemClick.execute();
        assertEquals("请选择楼栋", Screens.toast());
        form.submitOnClickCommand.execute();
        assertEquals("请选择单元", Screens.toast());
        choose(form, "楼栋", "1栋");
        choose(form, "单元", "2单元");
        form.submitOnClickCommand.execute();
        assertEquals("请选择门禁类型", Screens.toast());
        choose(form, "门禁类型", "大华");
        form.submitOnClickCommand.execute();
        assertEquals("请输入方向", Screens.toast());

        // A serial already in use is refused by the server.
        form.getObserViewModelByText("枪机序列号").editInfo.set("FC00000001");
        choose(form, "方向", "出");
        form.submitOnClickCommand.execute();
        waitFor(() -> "序列号已存在".equals(Screens.toast()));
    }

    @Test
    public void linkingNeedsAKindAndADoor() {
        loginAsManager();
        CommonDoubleLineActivity list = cameras();
        AppTest.<CommonDoubleLineRecodeModel>viewModel(list).observableList.get(1).itemClick.execute();
        CommonDetailActivity detail = launch(CommonDetailActivity.class, started(list));
        CommonDetailModel dvm = viewModel(detail);
        waitFor(() -> dvm.getObserViewModelByText("关联设备") != null);
        assertEquals("东大门", location(dvm, "关联设备"));
        dvm.toolbarViewModel.rightIconOnClickCommand.execute();
        popup(R.id.relate);
        CommonDetailActivity relate = launch(CommonDetailActivity.class, started(detail));
        CommonDetailModel rvm = viewModel(relate);
        rvm.submitOnClickCommand.execute();
        assertEquals("请选择关联设备", Screens.toast());
        rvm.getObserViewModelByText("关联设备").itemClick.execute();
        assertEquals("请选择类型", Screens.toast());
        assertEquals(null, started(relate));

    }
}
