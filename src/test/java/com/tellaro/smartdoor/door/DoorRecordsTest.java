/*
 * Robolectric tests that drive the door-records flow through view models. records() opens the
 * records menu with the doorRecode tag, clicks one named row, and relaunches the intent that click
 * started as the list screen, which it keeps in a field. Later helpers launch detail screens from
 * the intent a screen last started. Each helper waits until its observable list fills, because the
 * test backend answers asynchronously.
 */
package com.tellaro.smartdoor.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineActivity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeModel;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeViewModel;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineActivity;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;
import com.tellaro.smartdoor.ui.wuye.charge.ManageMentImageViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J20: the door records menu, its three record lists (search, paging) and a record's detail. */
public class DoorRecordsTest extends AppTest {
    /**
     * Set by records() and null until it runs. Tests use it as the source of detail intents and to
     * find the refresh layout.
     */
    private CommonDoubleLineActivity screen;

    /**
     * Runs before every test, so each one starts from a manager session.
     */
    @Before
    public void logIn() {
        loginAsManager();
    }

    /** Opens the records menu as the home tile 门禁记录 does and taps one of its rows. */
    private CommonDoubleLineRecodeModel records(String row) {
        CommonSingleLineActivity menu = launch(CommonSingleLineActivity.class, new Intent().putExtra("tag", "doorRecode"));
        CommonSingleLineModel menuVm = viewModel(menu);
        // findFirst().get() throws NoSuchElementException when no menu row has that text, which
        // fails the test. Under Robolectric the click only records the started intent, so the next
        // line launches it by hand.
        menuVm.observableList.stream().filter(r -> row.equals(r.text.get())).findFirst().get().itemClick.execute();
        screen = launch(CommonDoubleLineActivity.class, started(menu));
        CommonDoubleLineRecodeModel list = viewModel(screen);
        // Waits for the first page, so callers never get the still-empty list.
        waitFor(() -> !list.observableList.isEmpty());
        return list;
    }

    private static CommonDoubleLineRecodeViewModel row(CommonDoubleLineRecodeModel list, String name) {
        // Matches the whole name exactly, so a row whose name carries a phone in parentheses must
        // be asked for with it.
        return list.observableList.stream().filter(r -> name.equals(r.name.get())).findFirst().get();
    }

    /** The detail screen the tap opened, once its rows have arrived. */
    private static CommonDetailModel opened(Activity from) {
        // started(from) reads the intent the last tap on from issued, so that tap must come just
        // before this call.
        CommonDetailModel detail = viewModel(launch(CommonDetailActivity.class, started(from)));
        waitFor(() -> !detail.observableList.isEmpty());
        return detail;
    }

    @Test
    public void openRecordsPageSearchAndShowTheirDetail() {
        // Inserts eleven openType 1 logs whose times differ by one second, 10 to 20. The
        // assertions expect 13 such records in all, so two besides these already exist.
        for (int i = 0; i < 11; i++) {
            JsonObject log = new JsonObject();
            log.addProperty("villageId", "101");
            log.addProperty("doorId", "502");
            log.addProperty("userId", "1001");
            log.addProperty("openType", "1");
            log.addProperty("openTime", "2026-12-01 08:00:" + (10 + i));
            log.addProperty("status", "1");
            backend.insert("doorLogs", log);
        }
        CommonDoubleLineRecodeModel list = records("开门记录");
        assertEquals("开门记录", list.titleText.get());
        // The first page holds 10 rows and one load-more adds the last 3. A further request finds
        // nothing, shows the no-more toast and leaves 13.
        assertEquals(10, list.observableList.size());
        list.onLoadMoreCommand.execute();
        waitFor(() -> list.observableList.size() == 13);
        list.onLoadMoreCommand.execute();
        waitFor(() -> "没有更多数据了".equals(toast()));
        assertEquals(13, list.observableList.size());

        // Setting the search text alone reloads the list. The row's time line joins the open time
        // with the status word.
        list.searchText.set("李明");
        waitFor(() -> list.observableList.size() == 1);
        assertEquals("2026-12-14 08:01:12 成功", list.observableList.get(0).openTime.get());
        list.observableList.get(0).itemClick.execute();
        CommonDetailModel detail = opened(screen);
        assertEquals("东大门", detail.getObserRightInfoText("门名称"));
        assertEquals("APP开门", detail.getObserRightInfoText("开门方式"));
        // Clicking the face image opens a dialog whose content view's first child is the preview.
        // Its tag holds the image URL before the drawable finishes loading.
        ManageMentImageViewModel face = detail.getObserViewModelByText("人脸照片").imageList.get(0);
        face.onBindingImageClick.execute();
        ImageView preview = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(backend.url() + "oss/seed/face.png", preview.getTag());
        waitFor(() -> preview.getDrawable() != null);

        // A name with no match leaves one placeholder row of item type empty rather than an empty
        // list, so get(0) is valid.
        list.searchText.set("无此人");
        waitFor(() -> "empty".equals(list.observableList.get(0).getItemType()));
    }

    @Test
    public void cardSwipesShowTheHolderAndOpenTheCard() {
        CommonDoubleLineRecodeModel list = records("刷卡记录");
        assertEquals("刷卡记录", list.titleText.get());
        // Rows of assigned cards are named by holder and phone. A swipe of an unassigned card uses
        // its swipe time as the name and the unassigned text as the subtitle.
        CommonDoubleLineRecodeViewModel held = row(list, "李明(13800000002)");
        assertEquals("1栋1单元", held.locationSub.get());
        CommonDoubleLineRecodeViewModel unknown = row(list, "2026-12-16 18:02:31");
        assertEquals("该卡未分配", unknown.locationSub.get());

        // The row's right-top control opens the card detail rather than the swipe detail.
        held.rightTopOnClickCommand.execute();
        CommonDetailModel card = opened(screen);
        assertEquals("A1000001", card.getObserRightInfoText("卡号"));
        assertEquals("李明", card.getObserRightInfoText("用户名"));

        // unbinding refreshes the card lists, and the swipes stay as they were
        card.submitOnClickCommand.execute();
        // Confirms the unbind in the alert that the submit raised.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "解绑成功".equals(toast()));
        // Allows one second of wall time for any reload the unbind triggers. assertSame then
        // proves the swipe row object was not replaced.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertSame(held, row(list, "李明(13800000002)"));
    }

    @Test
    public void aFailedRefreshStopsTheIndicator() {
        // Fills the list first so the refresh below acts on a loaded screen.
        records("开门记录");
        TwinklingRefreshLayout refresh = screen.findViewById(R.id.twinklingRefreshLayout);
        stopBackend();
        refresh.startRefresh();
        waitFor(() -> "网络连接失败,请检查网络".equals(toast()));
        // Runs the main-looper tasks posted after the failure, which is where the indicator is
        // expected to stop.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void visitorOpeningsShowTheVisitorAndTheInviter() {
        CommonDoubleLineRecodeModel list = records("访客开门记录");
        CommonDoubleLineRecodeViewModel visit = row(list, "陈晨(2)");
        // A visitor row's time line joins the time, the room and the relation.
        assertEquals("2026-12-16 10:05:44 1栋1单元102 亲友", visit.openTime.get());
        visit.itemClick.execute();
        // Launched by hand instead of through opened(), because this activity is needed later as
        // the source of the inviter screen.
        CommonDetailActivity detailScreen = launch(CommonDetailActivity.class, started(screen));
        CommonDetailModel detail = viewModel(detailScreen);
        waitFor(() -> !detail.observableList.isEmpty());
        assertEquals("2026-12-16 10:00-12:00", detail.getObserRightInfoText("拜访时间"));

        // The inviter row opens a second detail screen from this detail activity, with its own
        // title and a phone row.
        detail.getObserViewModelByText("邀请人").itemClick.execute();
        CommonDetailModel inviter = viewModel(launch(CommonDetailActivity.class, started(detailScreen)));
        assertEquals("邀请人信息", inviter.titleText.get());
        assertEquals("13800000002", inviter.getObserRightInfoText("手机号"));
    }
}
