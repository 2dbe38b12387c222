/*
 * Logs in through myTab and exercises the My tab's rows: the shown account data, password change,
 * log out, account deletion, the push switch and the links that open WebActivity. HomeActivity
 * starts screens of its own when opened, so next() drains the started intents and keeps only the
 * last. Tests call next() once after myTab to discard home's own starts, and again after a tap to
 * get the screen that tap opened. Results are checked in three places: the toast, the backend's
 * user record and the home view model's login user.
 */
package com.tellaro.smartdoor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Switch;

import com.lake.banner.HBanner;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.deleteUser.UserRemoveAccountActivity;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.home.HomeViewModel;
import com.tellaro.smartdoor.ui.hourse.MyHourseActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.registe.RegisteActivity;
import com.tellaro.smartdoor.ui.setting.forget.ForgetPasswordActivity;
import com.tellaro.smartdoor.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** J16 the My tab and the jobs started from it: J06 change password, J07 log out, J08 delete account, J09 push switch, J10 web pages. */
public class MyTabTest extends AccountAppTest {

    /** The last screen started so far; the earlier ones (home's own) are dropped. */
    private static Intent next(HomeActivity home) {
        // The loop relies on started() handing out each started intent once and then null; when
        // nothing was started since the last drain, null is returned.
        Intent intent;
        Intent last = null;
        while ((intent = started(home)) != null) {
            last = intent;
        }
        return last;
    }

    @Test
    public void myTabShowsTheAccountAndItsRows() {
        HomeActivity home = myTab("13800000002", "abc123");
        find(home, "李明");
        find(home, "住户");
        // The icon is the first child of the address row, and it must have a drawable set.
        ImageView addressIcon = (ImageView) ((ViewGroup) find(home, "地址").getParent()).getChildAt(0);
        assertNotNull(addressIcon.getDrawable());
        find(home, "幸福家园1栋1单元102");
        find(home, "幸福家园");
        find(home, "版本");
        find(home, "允许发送通知");
        find(home, "账户注销");
        // Drops the screens home started on its own, so the next call returns only what the tap
        // starts.
        next(home);
        tap(home, "小区名称");
        Intent choose = next(home);
        assertOpens(MyHourseActivity.class, choose);
        // The village-name row opens the house list in choose mode, marked by the tag extra.
        assertEquals("choose", choose.getStringExtra("tag"));
    }

    @Test
    public void passwordIsChangedFromTheMyTab() {
        HomeActivity home = myTab("13800000003", "abc123");
        next(home);
        tap(home, "密码修改");
        ForgetPasswordActivity screen = open(next(home));
        // The account field comes prefilled with the logged-in phone.
        assertEquals("13800000003", find(screen, "请输入账号").getText().toString());
        type(screen, "请输入旧密码", "abc123");
        type(screen, "请输入新密码(6-12位字母和数字)", "xyz789");
        type(screen, "请再次输入新密码", "xyz789");
        tap(screen, "确认修改");
        waitFor(screen::isFinishing);
        assertEquals("修改密码成功", toast());
        assertEquals("xyz789", user("13800000003").get("password").getAsString());
    }

    @Test
    public void changePasswordChecksEachField() {
        // The screen is launched directly after a login, not through the tab.
        assertOpens(HomeActivity.class, login("13800000004", "abc123"));
        ForgetPasswordActivity screen = launch(ForgetPasswordActivity.class);
        // Rows build on each other, as in the register checks. The last row empties the prefilled
        // account while the two new passwords still differ, and the account prompt is shown. So
        // the account check comes before the match check.
        String[][] steps = {
                {"请输入旧密码", "abc123", "请输入密码"},
                {"请输入新密码(6-12位字母和数字)", "abcdef", "请输入密码"},
                {"请再次输入新密码", "abcdef", "密码格式不对"},
                {"请输入新密码(6-12位字母和数字)", "abc456", "密码格式不对"},
                {"请再次输入新密码", "abc457", "两次密码输入不一致"},
                {"请输入账号", "", "请输入账号"},
        };
        tap(screen, "确认修改");
        assertEquals("请输入旧密码", toast());
        for (String[] step : steps) {
            type(screen, step[0], step[1]);
            tap(screen, "确认修改");
            assertEquals(step[2], toast());
        }
        // The backend checks the old password.
        type(screen, "请输入账号", "13800000004");
        type(screen, "请输入旧密码", "abc999");
        type(screen, "请再次输入新密码", "abc456");
        tap(screen, "确认修改");
        waitFor(() -> "原密码错误".equals(toast()));
        // The refused change leaves the stored password as it was, and the screen stays open.
        assertEquals("abc123", user("13800000004").get("password").getAsString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void logOutGoesBackToLoginAndTheNextStartAsksForLoginAgain() {
        HomeActivity home = myTab("13800000002", "abc123");
        next(home);
        tap(home, "退出登录");
        assertOpens(LoginActivity.class, awaitStarted(home));
        // Logging out removes the token from the backend's user record, and the next start from
        // the splash goes to login.
        assertFalse(user("13800000002").has("token"));
        assertEquals(LoginActivity.class, splashGoesTo());
    }

    @Test
    public void newAccountIsDeletedFromTheMyTab() {
        register("13900000021", "钱多", "qian123");
        HomeActivity home = myTab("13900000021", "qian123");
        next(home);
        tap(home, "账户注销");
        // The delete row first shows a dialog; tapping its confirm button is what starts the
        // removal screen.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认并继续");
        UserRemoveAccountActivity remove = open(next(home));
        tap(remove, "确认注销");
        waitFor(remove::isFinishing);
        assertEquals("注销成功", toast());
        assertNull(user("13900000021"));
        assertOpens(LoginActivity.class, started(remove));
        // Deletion also clears the home view model's login user, and a later login is refused
        // because the account no longer exists.
        assertNull(((HomeViewModel) viewModel(home)).getLoginUser());
        assertNull(login("13900000021", "qian123"));
        assertEquals("该账号未注册", toast());
    }

    @Test
    public void pushSwitchSendsAndKeepsTheChoice() {
        HomeActivity home = myTab("13800000002", "abc123");
        // The switch is the fourth child of the notification row and starts checked.
        Switch push = (Switch) ((ViewGroup) find(home, "允许发送通知").getParent()).getChildAt(3);
        assertTrue(push.isChecked());
        push.performClick();
        waitFor(() -> "操作成功".equals(toast()));
        // Switching it off stores msgType 0 in the backend record, and the view model's user is
        // updated to the same value.
        assertEquals("0", user("13800000002").get("msgType").getAsString());
        assertEquals("0", ((HomeViewModel) viewModel(home)).getLoginUser().getMsgType());
    }

    @Test
    public void termsPrivacyAboutUsBannerAndNoticeOpenInTheWebScreen() {
        RegisteActivity register = launch(RegisteActivity.class);
        tap(register, "《用户协议》");
        // The terms and privacy links pass their page address to the next screen as the url extra.
        assertEquals("https://www.doorapp.example//h5/useterm.html", started(register).getStringExtra("url"));
        tap(register, "《隐私政策》");
        assertEquals("https://www.doorapp.example//h5/privacy.html", started(register).getStringExtra("url"));
        HomeActivity home = myTab("13800000002", "abc123");
        next(home);
        tap(home, "关于我们");
        WebActivity web = open(next(home));
        // WebActivity loads the given address into its web_view.
        assertEquals("https://www.doorapp.example//h5/aboutus.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The banner loads its items from the backend asynchronously, so the test waits for them
        // before clicking.
        tap(home, "首页");
        HBanner banner = first(home.getWindow().getDecorView(), HBanner.class);
        waitFor(() -> !banner.getItems().isEmpty());
        banner.performClick();
        assertEquals("https://www.doorapp.example/banner/851.html", next(home).getStringExtra("url"));
        // The notice text also arrives from the backend; tapping it opens that notice's own page
        // address.
        waitFor(() -> findAll(home.getWindow().getDecorView(), "门禁系统将于本周六凌晨升级", new ArrayList<>()).size() > 0);
        tap(home, "门禁系统将于本周六凌晨升级");
        assertEquals("https://www.doorapp.example/notice/801.html", next(home).getStringExtra("url"));
    }
}
