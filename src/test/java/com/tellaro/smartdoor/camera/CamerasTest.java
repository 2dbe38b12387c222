/*
 * Runs the camera screens as the seeded manager sees them, driving real views where the flow
 * depends on them and view models elsewhere. The helpers at the bottom find views depth-first by
 * text, hint or type, waiting until they are on screen, and tap a view by walking up to the
 * ancestor that has a click listener. The region picker is a three-level BottomDialog (provinces,
 * cities, counties), and its depth depends on the camera type chosen first. The checks also read
 * the fake backend's stored records, so a test covers both what the screen shows and what was
 * saved.
 */
package com.tellaro.smartdoor.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.smarttop.library.widget.BottomDialog;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.response.DoorLogMonitorResponseEntity;
import com.tellaro.smartdoor.ui.VideoPlayerDetailedActivity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineActivity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeModel;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeViewModel;
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;
import com.tellaro.smartdoor.ui.watch.VideoWatchActivity;
import com.tellaro.smartdoor.ui.watch.VideoWatchModel;
import com.tellaro.smartdoor.ui.watch.add.AddVideoWatchActivity;
import com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.ManageMentImageViewModel;
import com.ulucu.play.UluPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

/** J36 camera management, J37 watching cameras, J38 playing a record's clip; the seeded manager runs them. */
public class CamerasTest extends AppTest {

    @Before
    public void logIn() {
        // Each test starts logged in as the manager, because the camera list, add screen and
        // records below are manager screens.
        loginAsManager();
    }

    // ---- J36: the management list, its state filter and a camera's detail ----

    @Test
    public void managerFiltersCamerasByStateAndOpensOne() {
        CommonDoubleLineActivity list = cameraList();
        CommonDoubleLineRecodeModel vm = viewModel(list);
        // containsAll rather than equals, because other seeded cameras may also be listed.
        assertTrue(names(vm).containsAll(Arrays.asList("东大门监控", "1栋大堂摄像机", "2栋1单元电梯厅")));
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // the spinner reports its picked row, as on a device
        ((Spinner) find(list, v -> v instanceof Spinner, "state filter")).setSelection(2); // 掉线
        waitFor(() -> names(vm).equals(Arrays.asList("2栋1单元电梯厅")));
        // Cleared right away so the real-selection behaviour does not leak into later tests in the
        // same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        // The row's openTime field carries the device-state line in this list, not a time.
        assertEquals("设备状态:掉线", vm.observableList.get(0).openTime.get());

        tap(find(list, withText("2栋1单元电梯厅"), "row"));
        Intent detail = started(list);
        // The tag "IS_MONITOR" makes the shared detail screen lay out camera fields; the expected
        // rows below are checked in display order.
        assertEquals("IS_MONITOR", detail.getStringExtra("tag"));
        CommonDetailModel dvm = viewModel(launch(CommonDetailActivity.class, detail));
        assertEquals(Arrays.asList("监控名称=2栋1单元电梯厅", "设备号=C10000003", "设备状态=掉线", "类型=单元", "小区=幸福家园",
                "楼栋=2栋", "单元=1单元", "所属位置=2栋1单元电梯厅"), rows(dvm));
    }

    // ---- J36: adding a camera ----

    @Test
    public void managerAddsABuildingCameraThatShowsInBothLists() {
        CommonDoubleLineActivity list = cameraList();
        CommonDoubleLineRecodeModel vm = viewModel(list);
        tap(find(list, withText("新增"), "新增"));
        AddVideoWatchActivity add = launch(AddVideoWatchActivity.class, started(list));
        fill(add, "3栋大堂监控", "C30000001", "3栋大堂");
        // The type must be chosen before the region, because the type decides how deep the region
        // picker goes.
        chooseType(add, "楼栋");
        BottomDialog region = openRegion(add);
        choose(region, "幸福家园");
        // City entries load only after a village is picked, so choosing a building before this
        // would find no entry.
        waitFor(() -> !region.selector.cities.isEmpty());
        choose(region, "1栋"); // a building camera's region ends at the building
        assertFalse(region.isShowing());
        // Counties staying empty shows that the picker stopped at the building level and never
        // loaded units.
        assertTrue(region.selector.counties.isEmpty());
        // The region text joins the picked village and building with no separator.
        assertEquals("幸福家园1栋", ((TextView) find(add, withHint("请选择所属区域"), "region")).getText().toString());
        tap(find(add, withText("保存"), "保存"));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());

        JsonObject saved = backend.find("villageMonitors", r -> r.get("deviceSn").getAsString().equals("C30000001")).get(0);
        // For this building camera the record holds scope "2", village 101 and building 201 (the
        // 1栋 picked above), and an empty unitId because the region stopped at the building.
        assertEquals(Arrays.asList("3栋大堂监控", "2", "101", "201", ""), Arrays.asList(saved.get("name").getAsString(),
                saved.get("scope").getAsString(), saved.get("villageId").getAsString(), saved.get("buildingId").getAsString(),
                saved.get("unitId").getAsString()));
        // The list screen opened first must refresh to show the new camera without being
        // relaunched.
        waitFor(() -> names(vm).contains("3栋大堂监控"));
        VideoWatchModel watch = viewModel(launch(VideoWatchActivity.class));
        // The watch list may hold rows whose item is null, so the match guards against that before
        // reading the name.
        waitFor(() -> watch.observableList.stream().anyMatch(r -> r.item != null && "3栋大堂监控".equals(r.item.getName())));
    }

    @Test
    public void addingACameraChecksItsFieldsAndItsRegionDepth() {
        AddVideoWatchActivity add = launch(AddVideoWatchActivity.class);
        tap(find(add, withText("保存"), "保存"));
        // With every field empty, saving reports the name first, so field checks run in form
        // order.
        assertEquals("请输入设备名称", toast());
        tap(find(add, withHint("请选择所属区域"), "region"));
        // Tapping the region before a type is chosen is refused with a toast, and no picker opens.
        assertEquals("请选择类型", toast());

        fill(add, "东门2号", "C10000001", "东门");
        chooseType(add, "小区");
        BottomDialog region = openRegion(add);
        // Only one level is picked here, unlike the building camera above.
        choose(region, "幸福家园"); // a village camera's region ends at the village
        assertFalse(region.isShowing());
        assertEquals("幸福家园", ((TextView) find(add, withHint("请选择所属区域"), "region")).getText().toString());
        tap(find(add, withText("保存"), "保存"));
        // C10000001 is the serial already seeded for 东大门监控 (see the player test below), so the
        // backend rejects it and the screen stays open. The rejection arrives asynchronously,
        // which is why this waits.
        waitFor(() -> "设备号已存在".equals(toast()));
        assertFalse(add.isFinishing());
    }

    // ---- J37: watching cameras ----

    @Test
    public void openingAnOnlineCameraPlaysItAndHidesTheLoadingView() {
        VideoWatchActivity watch = launch(VideoWatchActivity.class);
        tap(find(watch, withText("东大门监控"), "row"));
        Intent intent = started(watch);
        // Only the target class name is checked before launching, because the intent is reused as
        // is.
        assertEquals(VideoWatchDetailActivity.class.getName(), intent.getComponent().getClassName());
        VideoWatchDetailActivity player = launch(VideoWatchDetailActivity.class, intent);
        VideoPlayLoadView loading = (VideoPlayLoadView) player.findViewById(R.id.loadView);
        // The loading view hides once playback starts; until then the player has not reported
        // success.
        waitFor(() -> loading.getVisibility() == View.GONE);
        // The player view's text is read back to confirm that it was given this camera's serial.
        assertEquals("C10000001", ((UluPlayer) player.findViewById(R.id.player)).getText().toString());
        assertNotNull(find(player, withText("东大门监控"), "title"));
        assertNotNull(find(player, withText("设备号:C10000001"), "serial"));
    }

    @Test
    public void aDisabledCameraToastsAndAnOfflineOneShowsNotOnline() {
        VideoWatchActivity watch = launch(VideoWatchActivity.class);
        tap(find(watch, withText("西门监控"), "disabled row"));
        assertEquals("设备已禁用,暂无法查看监控", toast());
        // A disabled camera must not open any screen, so nothing may have been started.
        assertNull(started(watch));

        tap(find(watch, withText("2栋1单元电梯厅"), "offline row"));
        VideoWatchDetailActivity player = launch(VideoWatchDetailActivity.class, started(watch));
        // An offline camera still opens the player screen, but shows the not-online string
        // resource instead of video.
        assertNotNull(find(player, withText(player.getString(R.string.info_video_noonlice)), "not online text"));
    }

    // ---- J38: a record's clip ----

    @Test
    public void aRecordsClipOpensInThePlayer() {
        // openType "1" opens the door-record list, not the camera list.
        CommonDoubleLineActivity records = launch(CommonDoubleLineActivity.class, new Intent().putExtra("openType", "1"));
        CommonDoubleLineRecodeModel vm = viewModel(records);
        // Waits for a row backed by an open-door log, because only such a row has a detail with a
        // clip.
        waitFor(() -> !vm.observableList.isEmpty() && vm.observableList.get(0).openDoorLog != null);
        vm.observableList.get(0).itemClick.execute();
        CommonDetailActivity detail = launch(CommonDetailActivity.class, started(records));
        CommonDetailModel dvm = viewModel(detail);
        waitFor(() -> !dvm.observableList.isEmpty());
        String url = backend.url() + "oss/clips/701.mp4";
        // The clip's thumbnail, as the detail builds it for a record with a video (shown only when not Const.isProduce).
        ManageMentImageViewModel clip = new ManageMentImageViewModel(dvm, url, true);
        // The thumbnail's video bean is parsed from JSON carrying only fileUrl, which is the one
        // field the click below passes on.
        clip.logVideoMonitor = new Gson().fromJson("{\"fileUrl\":\"" + url + "\"}", DoorLogMonitorResponseEntity.VideoBean.class);
        clip.onBindingImageClick.execute();
        Intent play = started(detail);
        assertEquals(url, play.getStringExtra("url"));
        VideoPlayerDetailedActivity player = launch(VideoPlayerDetailedActivity.class, play);
        ShadowVideoView video = shadowOf((VideoView) find(player, v -> v instanceof VideoView, "video"));
        assertEquals(url, video.getVideoURIString());
        // START means the player both set the clip's URI and started playback, not just loaded it.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    // ---- helpers: the screens as the user sees them ----

    private static CommonDoubleLineActivity cameraList() {
        // The "video" tag makes the shared double-line screen list cameras.
        CommonDoubleLineActivity list = launch(CommonDoubleLineActivity.class, new Intent().putExtra("tag", "video"));
        CommonDoubleLineRecodeModel vm = viewModel(list);
        waitFor(() -> !names(vm).isEmpty());
        return list;
    }

    /** Taps the view, or the row or button around it that takes the tap. */
    private static void tap(View view) {
        // Walks up from the found view until it reaches an ancestor with a click listener. The
        // precondition is that some ancestor has one, since the walk never stops early.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // An always-true condition gives waitFor's own pending-work handling one pass after the
        // click, without waiting on any state.
        waitFor(() -> true);
    }

    private static List<String> names(CommonDoubleLineRecodeModel vm) {
        // Names come from each row's observable name field, in list order, so equals checks can
        // test both content and order.
        List<String> out = new ArrayList<>();
        for (CommonDoubleLineRecodeViewModel row : vm.observableList) {
            out.add(row.name.get());
        }
        return out;
    }

    private static List<String> rows(CommonDetailModel vm) {
        List<String> out = new ArrayList<>();
        for (Object row : vm.observableList) {
            // Each detail row becomes "label=value", for example "设备号=C10000003", which lets one
            // list assertion cover labels, values and order.
            out.add(((CommonDetailViewModel) row).name.get() + "=" + ((CommonDetailViewModel) row).location.get());
        }
        return out;
    }

    private static void fill(Activity add, String name, String serial, String position) {
        ((TextView) find(add, withHint("请输入设备名称"), "name")).setText(name);
        ((TextView) find(add, withHint("请输入设备号"), "serial")).setText(serial);
        ((TextView) find(add, withHint("请输入位置"), "position")).setText(position);
    }

    private static void chooseType(Activity add, String type) {
        tap(find(add, withHint("请选择类型"), "type"));
        // The type choices appear in the latest dialog, which must be the one the tap just opened.
        choose(ShadowDialog.getLatestDialog(), type);
    }

    /** Taps the region row, grants location and hands the app a location fix (no location service here). */
    private static BottomDialog openRegion(AddVideoWatchActivity add) {
        // Permissions are granted before the tap, so the screen goes straight to locating instead
        // of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(find(add, withHint("请选择所属区域"), "region"));
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("深圳市");
        // Only the city is set on the AMapLocation; handing it to the view model through locate is
        // what lets the region dialog load its provinces.
        locate(viewModel(add), fix);
        BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
        // Provinces load after the dialog appears, so callers get a dialog whose first level can
        // already be chosen.
        waitFor(() -> !dialog.selector.provinces.isEmpty());
        return dialog;
    }

    /** Taps the entry with this text in the dialog's list. */
    private static void choose(Dialog dialog, String item) {
        // Only a shown ListView matches, so in the multi-level region picker this finds the level
        // currently visible.
        ListView list = (ListView) find(dialog.getWindow().getDecorView(), v -> v instanceof ListView && v.isShown(), "list");
        for (int i = 0; i < list.getCount(); i++) {
            // getView is called with no recycled view to build each row afresh and read its text.
            // Each row must be a TextView, or the cast fails.
            if (item.contentEquals(((TextView) list.getAdapter().getView(i, null, list)).getText())) {
                // Clicks through the list's item-click path with position and id both set to i; no
                // row view is passed.
                list.performItemClick(null, i, i);
                waitFor(() -> true);
                return;
            }
        }
        // Reached when no row matches, including an empty list.
        throw new AssertionError("no entry " + item);
    }

    private static Predicate<View> withText(String text) {
        // withText matches only shown views, so a hidden copy of a label cannot be tapped by
        // mistake.
        return v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText());
    }

    private static Predicate<View> withHint(String hint) {
        // withHint does not require the view to be shown. String.valueOf turns a null hint into
        // "null", so views without a hint simply fail to match.
        return v -> v instanceof TextView && hint.contentEquals(String.valueOf(((TextView) v).getHint()));
    }

    private static <V extends View> V find(Activity activity, Predicate<View> match, String what) {
        // Waits until a match exists, then runs the throwing lookup, so a view that never appears
        // ends in the "not on screen" error naming what was sought.
        waitFor(() -> find(activity.getWindow().getDecorView(), match) != null);
        return find(activity.getWindow().getDecorView(), match, what);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, Predicate<View> match, String what) {
        View found = find(root, match);
        if (found == null) {
            throw new AssertionError("not on screen: " + what);
        }
        // The unchecked cast is only checked where the caller uses the result, so a wrong V fails
        // there, not here.
        return (V) found;
    }

    private static View find(View view, Predicate<View> match) {
        // The root is tested before its children, so a matching container wins over any matching
        // view inside it.
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth-first in index order, and the first hit is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
