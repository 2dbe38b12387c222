/*
 * Drives the three door-device lists (2G doors, 4G doors and all-in-one devices), each reached
 * from the device menu, through their detail, edit, add, camera linkage, delay and alarm screens,
 * mostly by executing view-model commands. Popup menu entries are clicked on the last view in the
 * window manager, and location comes from an AMapLocation handed to the screen with locate. Photo
 * selection is simulated by answering the album and crop requests with real image files. Results
 * are checked in both the detail view model and the fake backend's door records.
 */
package com.tellaro.smartdoor.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.cloud.CloudActivity;
import com.tellaro.smartdoor.ui.cloud.CloudModel;
import com.tellaro.smartdoor.ui.door.CommonSingleSwitchActivity;
import com.tellaro.smartdoor.ui.door.CommonSingleSwtichViewModel;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineActivity;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;
import com.tellaro.smartdoor.ui.wuye.charge.ManageMentImageViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.MUserListViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListActivity;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import javax.imageio.ImageIO;

/** J23: door devices (2G doors, 4G doors, all-in-one devices): list, detail, add, edit, linkage, delay, alarm. */
public class DoorDevicesTest extends AppTest {
    @Before
    public void logIn() {
        // The location and storage permissions are granted up front, so no screen stops to ask for
        // them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAsManager();
    }

    /** The location service reports a fix to the screen (what the location SDK does on a device). */
    private static void locate(CommonDetailModel vm, double latitude, double longitude) {
        // Only latitude and longitude are set, which is all the edit and add screens read from the
        // location.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        locate(vm, fix);
    }

    /** A device list as the 设备管理 tile's menu (menu id 30) opens it: 门禁管理, 门禁管理-4G or 一体机管理. */
    private static CloudActivity devices(String menuRow) {
        // pId "30" picks the device-management menu; its rows load asynchronously, hence the wait
        // below.
        CommonSingleLineActivity menu = launch(CommonSingleLineActivity.class,
                new Intent().putExtra("tag", "device").putExtra("pId", "30"));
        CommonSingleLineModel menuVm = viewModel(menu);
        waitFor(() -> menuVm.observableList.stream().anyMatch(r -> menuRow.equals(r.text.get())));
        menuVm.observableList.stream().filter(r -> menuRow.equals(r.text.get())).findFirst().get().itemClick.execute();
        CloudActivity screen = launch(CloudActivity.class, started(menu));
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
        // The detail's right-icon menu is a popup window, so it appears as the last view added to
        // the window manager rather than in the activity's layout.
        ShadowWindowManagerImpl windows = Shadow.extract(detail.getWindowManager());
        List<View> shown = windows.getViews();
        shown.get(shown.size() - 1).findViewById(entry).performClick();
    }

    @Test
    public void a4gDoorsAlarmStaysOffWhenItsDelayIsSaved() {
        CommonDetailActivity detail = detail(devices("门禁管理-4G"), "1栋大堂门");
        CommonDetailModel vm = viewModel(detail);
        assertEquals("MB4G00001", vm.getObserRightInfoText("SN号"));
        // The seeded 4G door starts with its door-sensor alarm switched on.
        assertEquals("开", vm.getObserRightInfoText("门磁报警"));
        menu(detail, R.id.doorAlert);
        CommonSingleSwitchActivity alarm = launch(CommonSingleSwitchActivity.class, started(detail));
        CommonSingleSwtichViewModel alarmVm = viewModel(alarm);
        assertTrue(alarmVm.check.get());
        alarmVm.check.set(false);
        // Saving the switch screen with the box unchecked stores alarmDoor "0".
        alarmVm.rightTextOnClickCommand.execute();
        waitFor(() -> "关".equals(vm.getObserRightInfoText("门磁报警")));
        assertEquals("0", backend.byId("doors", "502").get("alarmDoor").getAsString());

        // The detail shows the delay with an "s" suffix, while the backend stores the bare number,
        // as the next checks show.
        assertEquals("5s", vm.getObserRightInfoText("开门延迟"));
        menu(detail, R.id.delay);
        pick("8");
        waitFor(() -> "8s".equals(vm.getObserRightInfoText("开门延迟")));
        assertEquals("8", backend.byId("doors", "502").get("delayTime").getAsString());
        // Saving the delay must not switch the alarm back on, so alarmDoor is checked again after
        // the delay update.
        assertEquals("0", backend.byId("doors", "502").get("alarmDoor").getAsString());
        assertEquals("关", vm.getObserRightInfoText("门磁报警"));
    }

    @Test
    public void aDoorIsLinkedToCameras() {
        CommonDetailActivity detail = detail(devices("门禁管理-4G"), "1栋大堂门");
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
        // Newly chosen cameras are appended to those already linked, joined with a comma.
        assertEquals("1栋大堂摄像机,东大门监控", relateVm.getObserRightInfoText("关联设备"));

        relateVm.getObserViewModelByText("操作类型").itemClick.execute();
        pick("录像");
        // This label uses full-width brackets, while the detail screen below uses ASCII ones. A
        // value far above 15 must be refused with the range message.
        relateVm.getObserViewModelByText("视频时长（秒）").editInfo.set("99999999999");
        relateVm.submitOnClickCommand.execute();
        assertEquals("视频时长必须在1~15之间", toast());
        // 12 lies within 1 to 15, so this submit closes the linkage screen.
        relateVm.getObserViewModelByText("视频时长（秒）").editInfo.set("12");
        relateVm.submitOnClickCommand.execute();
        waitFor(relate::isFinishing);
        waitFor(() -> "1栋大堂摄像机,东大门监控".equals(vm.getObserRightInfoText("关联设备")));
        assertEquals("录像", vm.getObserRightInfoText("操作类型"));
        assertEquals("12", vm.getObserRightInfoText("视频时长(秒)"));
    }

    @Test
    public void linkingNeedsACamera() {
        CommonDetailActivity detail = detail(devices("门禁管理"), "1栋1单元门");
        menu(detail, R.id.relate);
        CommonDetailModel relate = viewModel(launch(CommonDetailActivity.class, started(detail)));
        relate.submitOnClickCommand.execute();
        assertEquals("请选择关联设备", toast());
    }

    @Test
    public void linkingWaitsForTheDoorsDetail() {
        CloudActivity doors = devices("门禁管理-4G");
        // With the backend stopped, the detail's load fails, and the linkage entry below must then
        // start nothing.
        stopBackend();
        ((CloudModel) viewModel(doors)).observableList.get(0).itemClick.execute();
        CommonDetailActivity detail = launch(CommonDetailActivity.class, started(doors));
        waitFor(() -> "网络连接失败,请检查网络".equals(toast()));
        menu(detail, R.id.relate);
        // getNextStartedActivity is null, so the relate entry did nothing while the detail was
        // unloaded.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void a2gDoorIsEditedAtItsNewPlace() throws Exception {
        CommonDetailActivity detail = detail(devices("门禁管理"), "东大门");
        CommonDetailModel vm = viewModel(detail);
        menu(detail, R.id.edit);
        CommonDetailActivity edit = launch(CommonDetailActivity.class, started(detail));
        CommonDetailModel editVm = viewModel(edit);
        editVm.getObserViewModelByText("门禁名称").editInfo.set("东大门岗");
        editVm.getObserViewModelByText("地址").editInfo.set("幸福路1号东门岗亭");
        locate(editVm, 22.5436, 113.9352);
        // Latitude 22.5436 and longitude 113.9352 show here as "113.94,22.54": longitude first,
        // two decimals.
        assertEquals("113.94,22.54", editVm.getObserRightInfoText("位置"));
        editVm.submitOnClickCommand.execute();
        waitFor(edit::isFinishing);
        waitFor(() -> "东大门岗".equals(vm.getObserRightInfoText("门禁名称")));
        // The detail screen shows the same location latitude first, separated by a space: "22.54
        // 113.94".
        assertEquals("22.54 113.94", vm.getObserRightInfoText("位置"));
        // The saved record lists all seven weekdays, comma-joined, although the edit never touched
        // the days.
        assertEquals("星期一,星期二,星期三,星期四,星期五,星期六,星期日", backend.byId("doors", "501").get("timeStrs").getAsString());
        assertEquals("幸福路1号东门岗亭", backend.byId("doors", "501").get("address").getAsString());
    }

    @Test
    public void a4gDoorIsEditedAndKeepsItsSerial() {
        CommonDetailActivity detail = detail(devices("门禁管理-4G"), "1栋大堂门");
        CommonDetailModel vm = viewModel(detail);
        menu(detail, R.id.edit);
        CommonDetailActivity edit = launch(CommonDetailActivity.class, started(detail));
        CommonDetailModel editVm = viewModel(edit);
        // The edit screen prefills the serial, and the detail still shows it after saving.
        assertEquals("MB4G00001", editVm.getObserRightEditText("序列号"));
        editVm.getObserViewModelByText("门禁名称").editInfo.set("1栋正门");
        editVm.submitOnClickCommand.execute();
        waitFor(edit::isFinishing);
        waitFor(() -> "1栋正门".equals(vm.getObserRightInfoText("设备名称")));
        assertEquals("MB4G00001", vm.getObserRightInfoText("SN号"));
    }

    @Test
    public void anAllInOneDeviceIsEditedOnceLocated() throws Exception {
        CommonDetailActivity detail = detail(devices("一体机管理"), "2栋可视对讲一体机");
        CommonDetailModel vm = viewModel(detail);
        assertEquals("默认分组", vm.getObserRightInfoText("设备组"));
        menu(detail, R.id.edit);
        CommonDetailActivity edit = launch(CommonDetailActivity.class, started(detail));
        CommonDetailModel editVm = viewModel(edit);
        editVm.getObserViewModelByText("设备名称").editInfo.set("2栋对讲机");
        // The displayed name is captured so the check below can show that choosing a group keeps
        // the typed name.
        String nameShown = editVm.getObserRightInfoText("设备名称");
        editVm.getObserViewModelByText("设备组").itemClick.execute();
        pick("东区设备");
        assertEquals(nameShown, editVm.getObserRightInfoText("设备名称"));
        assertEquals("东区设备", editVm.getObserRightInfoText("设备组"));
        editVm.submitOnClickCommand.execute();
        // An all-in-one device cannot be saved until a location has been received.
        assertEquals("请等候定位完成", toast());

        locate(editVm, 22.5436, 113.9352);
        editVm.submitOnClickCommand.execute();
        waitFor(() -> "编辑成功".equals(toast()));
        assertTrue(edit.isFinishing());
        waitFor(() -> "2栋对讲机".equals(vm.getObserRightInfoText("设备名称")));
        assertEquals("东区设备", vm.getObserRightInfoText("设备组"));
        // This screen's location row uses the same longitude-first format as the 2G edit screen.
        assertEquals("113.94,22.54", vm.getObserRightInfoText("所属位置"));
    }

    @Test
    public void addingA2gDoorAsksForEachMissingField() throws Exception {
        CloudActivity list = devices("门禁管理");
        ((CloudModel) viewModel(list)).rightIconOnClickCommand.execute();
        CommonDetailModel add = viewModel(launch(CommonDetailActivity.class, started(list)));
        // The messages are listed in the order the screen validates its fields. Each pass submits,
        // expects the next message, then fills only that field, so any change of order fails the
        // loop.
        String[] expected = {"请输入门禁名称", "请输入序列号", "请输入地址", "经纬度未知", "请输入类型", "请选择小区", "请选择可用日期",
                "请选择可用时间", "请选择门禁图片"};
        for (String message : expected) {
            add.rightTextOnClickCommand.execute();
            assertEquals(message, toast());
            switch (message) {
                case "请输入门禁名称": add.getObserViewModelByText("门禁名称").editInfo.set("西门"); break;
                case "请输入序列号": add.getObserViewModelByText("序列号").editInfo.set("MB2G00009"); break;
                case "请输入地址": add.getObserViewModelByText("地址").editInfo.set("幸福路1号西门"); break;
                case "经纬度未知": locate(add, 22.5429, 113.9339); break;
                case "请输入类型": add.getObserViewModelByText("类型").itemClick.execute(); pick("小区"); break;
                case "请选择小区": add.getObserViewModelByText("小区").itemClick.execute(); pick("幸福家园"); break;
                case "请选择可用日期": add.getObserViewModelByText("可用日期").itemClick.execute(); pick("星期六"); break;
                case "请选择可用时间":
                    add.getObserViewModelByText("可用时间").itemClick.execute();
                    // The first time picker sets the start and the second the end, giving
                    // "08:00-20:30".
                    setTime(8, 0);
                    setTime(20, 30);
                    assertEquals("08:00-20:30", add.getObserRightInfoText("可用时间"));
                    break;
            }
        }
    }

    private static void setTime(int hour, int minute) {
        // The latest dialog must be the time picker that the last step opened.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void a4gDoorIsAddedWithItsPhoto() throws Exception {
        CloudActivity list = devices("门禁管理-4G");
        CloudModel listVm = viewModel(list);
        listVm.rightIconOnClickCommand.execute();
        CommonDetailActivity addScreen = launch(CommonDetailActivity.class, started(list));
        CommonDetailModel add = viewModel(addScreen);
        add.getObserViewModelByText("门禁名称").editInfo.set("2栋大门");
        add.getObserViewModelByText("序列号").editInfo.set("MB4G00009");
        locate(add, 22.5438, 113.9355);
        add.getObserViewModelByText("类型").itemClick.execute();
        pick("小区");
        add.getObserViewModelByText("小区").itemClick.execute();
        pick("幸福家园");
        fromAlbum(addScreen, add.getObserViewModelByText("门照片").imageList.get(0));
        // The photo's upload finishes asynchronously; submitting before doorImageUrl is set would
        // save no image.
        waitFor(() -> add.doorImageUrl != null);

        add.rightTextOnClickCommand.execute();
        waitFor(addScreen::isFinishing);
        waitFor(() -> listVm.observableList.stream().anyMatch(r -> "2栋大门".equals(r.name.get())));
        JsonObject door = backend.find("doors", r -> "MB4G00009".equals(r.get("serial").getAsString())).get(0);
        // A door added from the 4G list is stored with signalType "2", and its latitude 22.5438 is
        // kept as "22.54".
        assertEquals("2", door.get("signalType").getAsString());
        assertEquals("22.54", door.get("latitude").getAsString());
        assertTrue(door.get("image").getAsString().contains("/oss/"));
    }

    /** Taps the photo, chooses 相册, picks a picture and lets the cropper write its output. */
    private static void fromAlbum(Activity screen, ManageMentImageViewModel photo) throws IOException {
        photo.onBindingImageClick.execute();
        pick("相册");
        // Choosing 相册 starts an album request for a result, which is answered below with a real
        // JPEG file.
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        File picture = File.createTempFile("door", ".jpg");
        // A 64 by 48 JPEG is written so that the code reading the picked file gets real image
        // data.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Returning the album result starts a crop request; its EXTRA_OUTPUT URI is the file the
        // screen will read.
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is copied to the crop output path to stand in for the cropper's work,
        // overwriting any file there.
        Files.copy(picture.toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The crop result carries no data, because the screen reads the output file it named.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, null);
    }
}
