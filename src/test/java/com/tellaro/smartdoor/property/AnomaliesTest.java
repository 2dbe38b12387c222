package com.tellaro.smartdoor.property;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.entity.response.GetUserListReponseEntity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineActivity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeModel;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineActivity;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;

import org.junit.Test;

import java.util.List;

/** J34 anomalies: open-door, house-registration and face anomalies, each list and its detail. */
public class AnomaliesTest extends AppTest {
    /** Opens the anomaly menu as its home tile does, then each named row, and returns the list screen reached. */
    static CommonDoubleLineActivity list(String... rows) {
        Activity screen = launch(CommonSingleLineActivity.class, new Intent().putExtra("tag", "exception"));
        for (String row : rows) {
            Screens.row(viewModel(screen), row).itemClick.execute();
            Intent next = started(screen);
            screen = CommonSingleLineActivity.class.getName().equals(next.getComponent().getClassName())
                    ? launch(CommonSingleLineActivity.class, next) : launch(CommonDoubleLineActivity.class, next);
        }
        CommonDoubleLineRecodeModel vm = viewModel(screen);
        waitFor(() -> !vm.observableList.isEmpty());
        assertEquals(rows[rows.length - 1], vm.toolbarViewModel.titleText.get());
        return (CommonDoubleLineActivity) screen;
    }

    static List<String> names(Activity list) {
        return PropertyTest.texts(AppTest.<CommonDoubleLineRecodeModel>viewModel(list).observableList, r -> r.name.get());
    }

    /** Taps the list's first row and opens the detail screen it starts. */
    static CommonDetailActivity openFirst(Activity list) {
        AppTest.<CommonDoubleLineRecodeModel>viewModel(list).observableList.get(0).itemClick.execute();
        return launch(CommonDetailActivity.class, started(list));
    }

    @Test
    public void openDoorAnomaliesListAndLeadToTheResident() {
        loginAsManager();
        CommonSingleLineActivity menu = launch(CommonSingleLineActivity.class, new Intent().putExtra("tag", "exception"));
        assertEquals(List.of("开门次数异常", "房屋注册人数异常", "开门时间异常(4:00~8:00)", "人脸图像异常"),
                PropertyTest.texts(AppTest.<CommonSingleLineModel>viewModel(menu).observableList, r -> r.text.get()));

        CommonDoubleLineActivity idle = list("开门次数异常", "7天未开门");
        assertEquals(List.of("赵强"), names(idle));
        AppTest.<CommonDoubleLineRecodeModel>viewModel(idle).observableList.get(0).itemClick.execute();
        Intent resident = started(idle);
        assertEquals("IS_USER", resident.getStringExtra("tag"));
        assertEquals("1004", resident.<GetUserListReponseEntity.ListBean>getParcelableExtra("obj").getId());

        CommonDoubleLineActivity cards = list("开门次数异常", "非同一个门刷卡间隔短于10秒");
        assertEquals(List.of("李明"), names(cards));
        AppTest.<CommonDoubleLineRecodeModel>viewModel(cards).observableList.get(0).itemClick.execute();
        Intent records = started(cards);
        assertEquals(CommonDoubleLineActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("1002", records.getStringExtra("userId"));

        assertEquals("empty", AppTest.<CommonDoubleLineRecodeModel>viewModel(list("开门次数异常", "单日开门次数超过20次")).observableList.get(0).getItemType());
        CommonDoubleLineActivity early = list("开门时间异常(4:00~8:00)");
        assertEquals(List.of("李明"), names(early));
        assertEquals("2026-12-15 07:30:05 1栋***1单元102 业主", AppTest.<CommonDoubleLineRecodeModel>viewModel(early).observableList.get(0).openTime.get());
    }

    @Test
    public void anEmptyHouseListsAndOpens() {
        loginAsManager();
        CommonDoubleLineActivity empty = list("房屋注册人数异常", "房屋未住人");
        assertEquals(List.of("2栋 1单元 102"), names(empty));
        CommonDetailModel detail = viewModel(openFirst(empty));
        waitFor(() -> detail.observableList.size() == 3);
        assertEquals("2栋1单元", detail.getObserViewModelByText("所属大楼").location.get());
        assertEquals("已注册(0)", detail.observableList.get(2).divTitleText.get());
    }

    @Test
    public void anOvercrowdedHousePagesItsResidentsFiveAtATime() {
        for (int i = 0; i < 11; i++) {
            backend.insert("residents", Screens.record("userId", "", "villageId", "101", "buildingId", "201", "unitId", "301", "houseId", "401",
                    "type", "3", "isAuthenticate", "0", "status", "0", "doorIds", "", "addTime", "2026-12-0" + (1 + i % 9) + " 10:00:00"));
        }
        loginAsManager();
        CommonDoubleLineActivity crowded = list("房屋注册人数异常", "房屋注册人数超过10人");
        assertEquals("已注册(12)", AppTest.<CommonDoubleLineRecodeModel>viewModel(crowded).observableList.get(0).openTime.get());
        CommonDetailActivity screen = openFirst(crowded);
        CommonDetailModel detail = viewModel(screen);
        waitFor(() -> detail.observableList.size() == 3 + 5);
        assertEquals("王经理", detail.observableList.get(3).name.get());
        assertEquals("2026-11-01 1栋1单元101 业主", detail.observableList.get(3).location.get());
        detail.onLoadMoreCommand.execute();
        waitFor(() -> detail.observableList.size() == 3 + 10);
        detail.onLoadMoreCommand.execute();
        waitFor(() -> detail.observableList.size() == 3 + 12);
        detail.onLoadMoreCommand.execute();
        waitFor(() -> "没有更多用户数据了".equals(Screens.toast()));
        assertEquals(3 + 12, detail.observableList.size());

        detail.observableList.get(3).itemDoubleLineClick.execute();
        Intent person = started(screen);
        assertEquals("houseNumExceptionUserDetail", person.getStringExtra("tag"));
    }

    @Test
    public void faceAnomaliesListAndShowTheCapture() {
        loginAsManager();
        assertEquals(List.of("张丽(13800000003)"), names(list("人脸图像异常", "非开门人员")));
        assertEquals(List.of("李明(13800000002)"), names(list("人脸图像异常", "人脸遮挡")));
        CommonDoubleLineActivity strangers = list("人脸图像异常", "非注册人员");
        assertEquals(List.of("陌生人"), names(strangers));
        CommonDetailModel detail = viewModel(openFirst(strangers));
        waitFor(() -> detail.getObserViewModelByText("关联设备") != null);
        assertEquals("2026-12-16 21:03:11", detail.getObserViewModelByText("抓拍时间").location.get());
        assertEquals("FC00000001", detail.getObserViewModelByText("枪机序列号").location.get());
        assertEquals("东大门岗亭", detail.getObserViewModelByText("摆放位置").location.get());
        assertEquals("进", detail.getObserViewModelByText("方向").location.get());
        assertEquals(1, detail.getObserViewModelByText("人脸图片").imageList.size());
        assertEquals("东大门", detail.getObserViewModelByText("关联设备").location.get());
    }
}
