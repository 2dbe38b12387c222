package com.tellaro.smartdoor.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.cloud.CloudActivity;
import com.tellaro.smartdoor.ui.cloud.CloudModel;
import com.tellaro.smartdoor.ui.cloud.CloudViewModel;
import com.tellaro.smartdoor.ui.door.CommonSingleSwitchActivity;
import com.tellaro.smartdoor.ui.door.CommonSingleSwtichViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;
import com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListActivity;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** J23: door devices (2G doors, 4G doors, all-in-one devices): list, detail, add, edit, linkage, delay, alarm. */
public class DoorDevicesTest extends AppTest {
    @Before
    public void logIn() {
        loginAsManager();
    }

    /** The device list for a tag (null, "4g", "one"), as the home tiles and the device menu open it. */
    private static CloudActivity devices(String tag) {
        CloudActivity screen = launch(CloudActivity.class, new Intent().putExtra("tag", tag));
        CloudModel list = viewModel(screen);
        waitFor(() -> !list.observableList.isEmpty());
        return screen;
    }

    /** Taps a device row and returns its detail screen once loaded. */
    private static CommonDetailActivity detail(CloudActivity screen, String name) {
        CloudModel list = viewModel(screen);
        list.observableList.stream().filter(r -> name.equals(r.name.get())).findFirst().get().itemClick.execute();
        CommonDetailActivity detail = launch(CommonDetailActivity.class, started(screen));
        CommonDetailModel vm = viewModel(detail);
        waitFor(() -> !vm.observableList.isEmpty());
        return detail;
    }

    /** Opens the detail's right-icon menu and taps one entry (edit, relate, delay, doorAlert). */
    private static void menu(CommonDetailActivity detail, int entry) {
        CommonDetailModel vm = viewModel(detail);
        vm.rightIconOnClickCommand.execute();
        ShadowWindowManagerImpl windows = Shadow.extract(detail.getWindowManager());
        List<View> shown = windows.getViews();
        shown.get(shown.size() - 1).findViewById(entry).performClick();
    }

    @Test
    public void a4gDoorsDelayAndAlarmAreSaved() {
        CommonDetailActivity detail = detail(devices("4g"), "1栋大堂门");
        CommonDetailModel vm = viewModel(detail);
        assertEquals("MB4G00001", vm.getObserRightInfoText("SN号"));
        assertEquals("5s", vm.getObserRightInfoText("开门延迟"));
        menu(detail, R.id.delay);
        Screens.pick("8");
        waitFor(() -> "8s".equals(vm.getObserRightInfoText("开门延迟")));
        assertEquals("8", backend.byId("doors", "502").get("delayTime").getAsString());

        menu(detail, R.id.doorAlert);
        CommonSingleSwitchActivity alarm = launch(CommonSingleSwitchActivity.class, started(detail));
        CommonSingleSwtichViewModel alarmVm = viewModel(alarm);
        assertTrue(alarmVm.check.get());
        alarmVm.check.set(false);
        alarmVm.rightTextOnClickCommand.execute();
        waitFor(() -> "关闭".equals(vm.getObserRightInfoText("门磁报警")));
        assertEquals("0", backend.byId("doors", "502").get("alarmDoor").getAsString());
        assertEquals("8", backend.byId("doors", "502").get("delayTime").getAsString());
    }

    @Test
    public void aDoorIsLinkedToCameras() {
        CommonDetailActivity detail = detail(devices("4g"), "1栋大堂门");
        CommonDetailModel vm = viewModel(detail);
        menu(detail, R.id.relate);
        CommonDetailActivity relate = launch(CommonDetailActivity.class, started(detail));
        CommonDetailModel relateVm = viewModel(relate);
        assertEquals("1栋大堂摄像机", relateVm.getObserRightInfoText("关联设备"));

        relateVm.getObserViewModelByText("关联设备").itemClick.execute();
        MyUserListActivity cameras = launch(MyUserListActivity.class, started(relate));
        MyUserListModel camerasVm = viewModel(cameras);
        waitFor(() -> !camerasVm.observableList.isEmpty());
        MUserListViewModel gate = camerasVm.observableList.stream().filter(r -> "东大门监控".equals(r.name.get())).findFirst().get();
        gate.onUserCheckCommand.execute(true);
        camerasVm.submitOnClickCommand.execute();
        assertEquals("1栋大堂摄像机,东大门监控", relateVm.getObserRightInfoText("关联设备"));

        relateVm.getObserViewModelByText("操作类型").itemClick.execute();
        Screens.pick("录像");
        relateVm.getObserViewModelByText("视频时长（秒）").editInfo.set("12");
        relateVm.submitOnClickCommand.execute();
        waitFor(relate::isFinishing);
        waitFor(() -> "1栋大堂摄像机,东大门监控".equals(vm.getObserRightInfoText("关联设备")));
        assertEquals("录像", vm.getObserRightInfoText("操作类型"));
        assertEquals("12", vm.getObserRightInfoText("视频时长(秒)"));
    }

    @Test
    public void linkingNeedsACamera() {
        CommonDetailActivity detail = detail(devices(null), "1栋1单元门");
        menu(detail, R.id.relate);
        CommonDetailModel relate = viewModel(launch(CommonDetailActivity.class, started(detail)));
        relate.submitOnClickCommand.execute();
        assertEquals("请选择关联设备", toast());
    }
}
