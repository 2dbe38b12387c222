/*
 * Robolectric tests of the home screen. openHome() launches it, takes the home fragment (tag 0),
 * and reads its view model from BaseFragment's declared viewModel field by reflection. It then
 * blocks until the tiles, news, notice ticker, banner, unread badge and launch image have all
 * arrived. Helpers read views under that fragment's root, and recycler() picks the tile grid or
 * the news list by position. Tests cover content, paging, tab switching, offline refresh, the role
 * check, the nine-plus badge, every tile's target screen and switching villages.
 */
package com.tellaro.smartdoor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lake.banner.HBanner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.cloud.CloudActivity;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.home.HomeViewModel;
import com.tellaro.smartdoor.ui.home.fragment.FragmentHomeModel;
import com.tellaro.smartdoor.ui.home.fragment.HomeTabViewModel;
import com.tellaro.smartdoor.ui.home.fragment.MyFragment;
import com.tellaro.smartdoor.ui.hourse.MyHourseActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseModel;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.message.MessageActivity;
import com.tellaro.smartdoor.ui.open.OpenDoorActivity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineActivity;
import com.tellaro.smartdoor.ui.statistics.StatisticsActivity;
import com.tellaro.smartdoor.ui.watch.VideoWatchActivity;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.Fragment;
import com.google.gson.JsonObject;
import me.goldze.mvvmhabit.base.BaseFragment;

/** J11 home tab, J12 tiles, J13 village switch. */
public class HomeTest extends AppTest {
    /**
     * These four are set by openHome() and stay null until it runs. The role test sets only
     * activity.
     */
    private HomeActivity activity;
    private View root;
    private FragmentHomeModel vm;
    private Fragment home;

    private void openHome() throws ReflectiveOperationException {
        activity = launch(HomeActivity.class);
        home = activity.getSupportFragmentManager().findFragmentByTag("0");
        // getDeclaredField throws NoSuchFieldException, a ReflectiveOperationException, if
        // BaseFragment lacks the field. setAccessible lets get() read it.
        Field field = BaseFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        vm = (FragmentHomeModel) field.get(home);
        root = home.getView();
        HBanner banner = root.findViewById(R.id.banner);
        // The login user's launch image URL is the last startup answer the wait checks for.
        HomeViewModel homeVm = viewModel(activity);
        // every request of the opening screen has answered
        waitFor(() -> !vm.observableList.isEmpty() && !vm.itemInfoObservableList.isEmpty() && !ticker().getTextList().isEmpty()
                && !banner.getItems().isEmpty() && text(R.id.messageUnReadNote).getVisibility() == View.VISIBLE
                && homeVm.getLoginUser().getLanchImageUrl() != null);
    }

    private TextBannerView ticker() {
        return root.findViewById(R.id.tv_banner);
    }

    private TextView text(int id) {
        return root.findViewById(id);
    }

    /** The n-th list on the home tab: 0 the tiles, 1 the news. */
    private RecyclerView recycler(int n) {
        // The never view's first child holds the lists, and the tile grid and news list are its
        // last two children. With four children, n=0 gives index 2 and n=1 gives index 3.
        ViewGroup lists = (ViewGroup) ((ViewGroup) root.findViewById(R.id.never)).getChildAt(0);
        return (RecyclerView) lists.getChildAt(lists.getChildCount() - 2 + n);
    }

    /**
     * Tile labels in view-model order, so the whole menu can be compared in one assertion.
     */
    private List<String> tiles() {
        List<String> out = new ArrayList<>();
        for (HomeTabViewModel tile : vm.observableList) {
            out.add(tile.text.get());
        }
        return out;
    }

    @Test
    public void managerSeesVillageNoticesBannerTilesNewsAndBadge() throws Exception {
        loginAsManager();
        openHome();
        assertEquals(2, ((HBanner) root.findViewById(R.id.banner)).getItems().size());
        assertEquals("幸福家园", text(R.id.tv_title).getText().toString());
        assertEquals(Arrays.asList("门禁系统将于本周六凌晨升级", "请业主及时完成实名认证"), ticker().getTextList());
        assertEquals(Arrays.asList("开门", "用户管理", "访客管理", "开卡", "门卡管理", "门禁记录", "房屋管理", "物业管理",
                "异常管理", "设备管理", "报表管理", "门禁管理", "门禁管理-4G", "视频监控", "监控管理", "消息管理"), tiles());
        // The grid adapter has one item per label above, 16.
        assertEquals(16, recycler(0).getAdapter().getItemCount());
        assertEquals(backend.url() + "oss/seed/menu.png", vm.observableList.get(0).imageUrl.get());
        ImageView icon = (ImageView) ((ViewGroup) recycler(0).getChildAt(0)).getChildAt(0);
        // Waits until the drawable was not created from pic_zanwu, so the image from the backend
        // URL has replaced it.
        waitFor(() -> icon.getDrawable() != null && shadowOf(icon.getDrawable()).getCreatedFromResId() != R.mipmap.pic_zanwu);
        // The news list shows one page of 10. Tapping the first item starts a screen with its page
        // address in the url extra.
        assertEquals(10, recycler(1).getAdapter().getItemCount());
        assertEquals("冬季防火安全提示", vm.itemInfoObservableList.get(0).title.get());
        vm.itemInfoObservableList.get(0).itemClick.execute();
        assertEquals("https://www.doorapp.example/zx/901.html", started(activity).getStringExtra("url"));
        // 2 unread system messages of the village + 1 unread app message
        assertEquals("3", text(R.id.messageUnReadNote).getText().toString());
        // The right icon of the title bar opens the message screen.
        root.findViewById(R.id.iv_right_icon).performClick();
        assertEquals(MessageActivity.class.getName(), started(activity).getComponent().getClassName());

        TwinklingRefreshLayout refresh = root.findViewById(R.id.twinklingRefreshLayout);
        // Load-more adds one item (10 to 11). A second load-more finds none, toasts and keeps 11,
        // and refresh reloads only the first page of 10.
        refresh.startLoadMore();
        waitFor(() -> !refresh.isLoadingMore());
        assertEquals(11, vm.itemInfoObservableList.size());
        refresh.startLoadMore();
        waitFor(() -> !refresh.isLoadingMore());
        assertEquals("没有更多数据了", toast());
        assertEquals(11, vm.itemInfoObservableList.size());
        refresh.startRefresh();
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(10, vm.itemInfoObservableList.size());

        ViewGroup tabs = activity.findViewById(R.id.pagerBottomTab);
        // Tab 1 shows the fragment tagged 1 and hides home. Idling the main looper lets the
        // fragment transaction finish before visibility is read.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment my = activity.getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(my instanceof MyFragment && my.isVisible() && !home.isVisible());
        tabs.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isVisible() && !my.isVisible());
    }

    @Test
    public void refreshWithoutNetworkShowsTheSavedNewsOnce() throws Exception {
        loginAsManager();
        openHome();
        TwinklingRefreshLayout refresh = root.findViewById(R.id.twinklingRefreshLayout);
        // saves the news again, after the launch image (whose answer saves the login it read before)
        refresh.startRefresh();
        waitFor(() -> !refresh.isRefreshing());
        stopBackend();
        // With the backend down the refresh fails but the list still holds 10, not 20. The saved
        // page therefore replaces the list instead of being appended.
        refresh.startRefresh();
        waitFor(() -> "网络连接失败,请检查网络".equals(toast()));
        assertEquals(10, vm.itemInfoObservableList.size());
        // Runs posted main-looper work so the indicator has had its chance to stop.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void accountWithoutRoleIsSentBackToLogin() throws Exception {
        // An account with no role: the home screen toasts, starts the login screen and leaves its
        // view model with no login user.
        login("13800000004", "abc123");
        activity = launch(HomeActivity.class);
        waitFor(() -> "未绑定角色".equals(toast()));
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());
        assertNull(((HomeViewModel) viewModel(activity)).getLoginUser());
    }

    @Test
    public void moreThanNineUnreadShowsNinePlus() throws Exception {
        // Adds seven unread system messages for village 101. With the 3 unread counted in the
        // first test, the total is 10, above nine, so the badge reads 9+. i+1 runs from 1 to 7, so
        // the time string keeps its two-digit field.
        for (int i = 0; i < 7; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("villageId", "101");
            message.addProperty("title", "通知" + i);
            message.addProperty("addTime", "2026-12-0" + (i + 1) + " 08:00:00");
            backend.insert("systemMessages", message);
        }
        loginAsManager();
        openHome();
        assertEquals("9+", text(R.id.messageUnReadNote).getText().toString());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        loginAsManager();
        openHome();
        // Each route holds a label, the activity class it should start and the expected tag extra,
        // with null where the intent carries no tag.
        Object[][] routes = {
                {"开门", OpenDoorActivity.class, null}, {"用户管理", MyHourseDetailActivity.class, "user"},
                {"访客管理", MyHourseDetailActivity.class, "visitorList"}, {"开卡", CommonSingleLineActivity.class, "kaika"},
                {"门卡管理", CommonDoubleLineActivity.class, "menka"}, {"门禁记录", CommonSingleLineActivity.class, "doorRecode"},
                {"房屋管理", MyHourseActivity.class, null}, {"物业管理", CommonSingleLineActivity.class, null},
                {"异常管理", CommonSingleLineActivity.class, "exception"}, {"设备管理", CommonSingleLineActivity.class, "device"},
                {"报表管理", StatisticsActivity.class, null}, {"门禁管理", CloudActivity.class, null},
                {"门禁管理-4G", CloudActivity.class, "4g"}, {"视频监控", VideoWatchActivity.class, null},
                {"监控管理", CommonDoubleLineActivity.class, "video"}, {"消息管理", MessageActivity.class, null}};
        RecyclerView grid = recycler(0);
        // Every tile must be laid out as a grid child, so all 16 can be clicked by view position.
        assertEquals(routes.length, grid.getChildCount());
        for (int i = 0; i < routes.length; i++) {
            ViewGroup tile = (ViewGroup) grid.getChildAt(i);
            // The label is the tile's second child; the first is the icon checked in the first
            // test.
            String label = ((TextView) tile.getChildAt(1)).getText().toString();
            assertEquals(routes[i][0], label);
            tile.performClick();
            // Reads the intent this click started. The label is passed as the assertion message,
            // so a failure names the tile.
            Intent next = started(activity);
            assertEquals(label, ((Class<?>) routes[i][1]).getName(), next.getComponent().getClassName());
            assertEquals(label, routes[i][2], next.getStringExtra("tag"));
            // resolveActivity confirms that the manifest declares the target, so the intent could
            // really launch.
            assertNotNull(label, activity.getPackageManager().resolveActivity(next, 0));
            if ("设备管理".equals(label)) {
                // the parent of the device sub-menus
                assertEquals("30", next.getStringExtra("pId"));
            }
        }
    }

    @Test
    public void switchingVillageChangesTitleAndNotices() throws Exception {
        loginAsManager();
        openHome();
        // Tapping the title starts the village list with the choose tag.
        text(R.id.tv_title).performClick();
        Intent choose = started(activity);
        assertEquals("choose", choose.getStringExtra("tag"));
        MyHourseActivity villages = launch(MyHourseActivity.class, choose);
        MyHourseModel villagesVm = viewModel(villages);
        // Waits for both villages and for the first row's id, which is filled in only when the
        // answer arrives.
        waitFor(() -> villagesVm.observableList.size() == 2 && villagesVm.observableList.get(0).id != null);
        assertEquals("阳光花园", villagesVm.observableList.get(1).title.get());
        // Choosing the second village finishes the chooser and shows a toast. The ticker then
        // reloads with that village's single notice, the title changes, and the backend user's
        // villageId becomes 102.
        villagesVm.observableList.get(1).itemClick.execute();
        waitFor(villages::isFinishing);
        assertEquals("小区切换成功", toast());
        waitFor(() -> ticker().getTextList().equals(Arrays.asList("南门维修期间请走东门")));
        assertEquals("阳光花园", text(R.id.tv_title).getText().toString());
        assertEquals("102", backend.byId("users", "1001").get("villageId").getAsString());
    }
}
