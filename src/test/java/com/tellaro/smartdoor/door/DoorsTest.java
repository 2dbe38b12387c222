/*
 * Robolectric tests for opening a door, choosing the current door and assigning doors to a
 * resident. Each test logs in itself, so the offline test can change a backend door record before
 * the session starts. The open screen loads its current door asynchronously, so tests wait for
 * that entity before acting. Clicks that navigate only record an intent, which the test launches
 * with launch() and started(). Results are read from toasts, view-model fields, the records list
 * and backend records.
 */
package com.tellaro.smartdoor.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.ui.open.OpenDoorActivity;
import com.tellaro.smartdoor.ui.open.OpenDoorModel;
import com.tellaro.smartdoor.ui.open.guard.DoorGuardListActivity;
import com.tellaro.smartdoor.ui.open.guard.DoorGuardListView;
import com.tellaro.smartdoor.ui.open.guard.DoorGuardListViewModel;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineActivity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J17 opening a door, J18 picking the current door, J19 assigning doors to a resident. */
public class DoorsTest extends AppTest {
    @Test
    public void opensTheCurrentDoorAndTheOpeningIsRecorded() {
        loginAsManager();
        OpenDoorActivity open = launch(OpenDoorActivity.class);
        OpenDoorModel vm = viewModel(open);
        // The entity stays null until the current-door request answers.
        waitFor(() -> vm.getDoorReponseEntity != null);
        assertEquals("东大门", vm.name.get());
        vm.openDoorClickCommand.execute();
        waitFor(() -> "开门成功".equals(toast()));

        // Opens the records list directly, filtered by openType 1. The opening just made is
        // expected at the top, under the manager's name and the door's name.
        CommonDoubleLineActivity records = launch(CommonDoubleLineActivity.class, new Intent().putExtra("openType", "1"));
        CommonDoubleLineRecodeModel list = viewModel(records);
        waitFor(() -> !list.observableList.isEmpty());
        assertEquals("王经理", list.observableList.get(0).name.get());
        assertEquals("东大门", list.observableList.get(0).locationSub.get());
    }

    @Test
    public void anotherDoorBecomesCurrent() {
        loginAsManager();
        OpenDoorActivity open = launch(OpenDoorActivity.class);
        OpenDoorModel vm = viewModel(open);
        waitFor(() -> vm.getDoorReponseEntity != null);
        vm.moreDoorOnClickCommand.execute();
        DoorGuardListActivity doors = launch(DoorGuardListActivity.class, started(open));
        DoorGuardListView list = viewModel(doors);
        waitFor(() -> !list.observableList.isEmpty());
        // Picker rows are checked by position: index 1 holds the current door and index 3 the
        // lobby door.
        assertEquals("东大门", list.observableList.get(1).getDoorReponseEntity.getName());
        DoorGuardListViewModel other = list.observableList.get(3);
        assertEquals("1栋大堂门", other.getDoorReponseEntity.getName());
        // Picking a row finishes the picker and renames the open screen at once, with no request
        // to wait for.
        other.itemClick.execute();
        assertTrue(doors.isFinishing());
        assertEquals("1栋大堂门", vm.name.get());

        // A fresh open screen loads the same door, so the choice outlives the first screen.
        OpenDoorModel again = viewModel(launch(OpenDoorActivity.class));
        waitFor(() -> again.getDoorReponseEntity != null);
        assertEquals("1栋大堂门", again.name.get());
    }

    @Test
    public void doorsAreAssignedToAResident() {
        loginAsManager();
        GetUserListReponseEntity.ListBean resident = new GetUserListReponseEntity.ListBean();
        resident.setId("2003");
        resident.setIsAuthenticate("1");
        CommonDetailActivity detail = launch(CommonDetailActivity.class,
                new Intent().putExtra("tag", "IS_USER").putExtra("obj", resident));
        CommonDetailModel detailVm = viewModel(detail);
        // getObserViewModelByText returns null until the user detail has loaded the
        // door-assignment row.
        waitFor(() -> detailVm.getObserViewModelByText("分配门") != null);
        detailVm.getObserViewModelByText("分配门").itemClick.execute();
        DoorGuardListActivity doors = launch(DoorGuardListActivity.class, started(detail));
        DoorGuardListView list = viewModel(doors);
        waitFor(() -> !list.observableList.isEmpty());
        // Some picker rows carry no door entity, so the filter checks for null before comparing
        // names.
        DoorGuardListViewModel lobby = list.observableList.stream()
                .filter(r -> r.getDoorReponseEntity != null && "1栋大堂门".equals(r.getDoorReponseEntity.getName()))
                .findFirst().get();
        // Checks the lobby door, then saves through the title bar's right text. The backend then
        // holds the resident's door ids as one comma-joined string in the expected order.
        lobby.onCheckChangeCommand.execute(true);
        list.rightTextOnClickCommand.execute();
        waitFor(() -> "成功".equals(toast()));
        assertEquals("501,503,502", backend.byId("residents", "2003").get("doorIds").getAsString());
    }

    @Test
    public void anOfflineDoorFailsAndTheFailureIsRecorded() {
        // Door 501 is marked offline before login, so opening the current door fails. The list's
        // first row is expected to be that failed attempt.
        backend.byId("doors", "501").addProperty("isOnline", "0");
        loginAsManager();
        OpenDoorModel vm = viewModel(launch(OpenDoorActivity.class));
        waitFor(() -> vm.getDoorReponseEntity != null);
        vm.openDoorClickCommand.execute();
        waitFor(() -> "门禁离线，开门失败".equals(toast()));
        CommonDoubleLineRecodeModel list = viewModel(launch(CommonDoubleLineActivity.class, new Intent().putExtra("openType", "1")));
        waitFor(() -> !list.observableList.isEmpty());
        assertTrue(list.observableList.get(0).openTime.get().endsWith(" 失败"));
    }

    @Test
    public void aResidentWithoutDoorsIsAskedToPickOne() {
        login("13800000003", "abc123");
        OpenDoorModel vm = viewModel(launch(OpenDoorActivity.class));
        // Waits for the loading dialog to close. The open command is then refused without a
        // request, so the toast is read at once and the name keeps its loading text.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        vm.openDoorClickCommand.execute();
        assertEquals("请选择门禁", toast());
        assertEquals("加载中", vm.name.get());
    }
}
