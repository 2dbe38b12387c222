/*
 * Drives the login, registration and password-reset screens as a user would, through the find,
 * type and tap helpers of AccountAppTest. After each step it checks both the toast shown and the
 * records the backend stored. A screen started by a tap is fetched with started() and launched
 * with open(), so each test walks the same activity chain the app uses. Field-check tests run a
 * table in which each row types one field and the following tap must show the listed toast. The
 * order of the rows therefore follows the order in which the screen validates its fields.
 */
package com.tellaro.smartdoor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.smarttop.library.widget.BottomDialog;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.registe.RegisteActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;

/** J03 log in, J04 register, J05 reset a forgotten password, with the field checks they rest on. */
public class AccountTest extends AccountAppTest {

    @Test
    public void newUserRegistersThroughTheVillagePickerThenLogsIn() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, "注册账号");
        RegisteActivity screen = open(started(login));
        type(screen, "请输入真实姓名", "赵新");
        type(screen, "请输入手机号", "13900000011");
        TextView codeButton = find(screen, "获取动态码");
        tap(screen, "获取动态码");
        String code = smsCode("13900000011");
        // Once a code is requested, the button is disabled and counts down from 60 seconds. Idling
        // the main looper for 60 s runs the countdown out and restores both its label and its
        // enabled state.
        waitFor(() -> !codeButton.isEnabled());
        assertEquals("60秒", codeButton.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(codeButton.isEnabled());
        assertEquals("获取动态码", codeButton.getText().toString());
        type(screen, "请输入验证码", code);
        type(screen, "请输入密码(6-12位字母和数字)", "zhao2026");
        type(screen, "请再次输入密码", "zhao2026");
        choose(openVillagePicker(screen), "幸福家园", "1栋", "1单元", "101");
        // The picker joins the four chosen levels into the text of the village field.
        assertEquals("幸福家园1栋1单元101", find(screen, "请选择小区").getText().toString());
        tap(screen, "注册");
        waitFor(screen::isFinishing);
        assertEquals("注册成功", toast());
        JsonObject user = user("13900000011");
        assertEquals("赵新", user.get("name").getAsString());
        // Registration also creates exactly one resident record linking the new user to village
        // 101.
        assertEquals(1, backend.find("residents", r -> BackendServer.eq(r, "userId", user.get("id").getAsString())
                && BackendServer.eq(r, "villageId", "101")).size());
        // The login screen is refilled with the new account and logs it in.
        tap(login, "登录");
        waitFor(login::isFinishing);
        assertOpens(HomeActivity.class, started(login));
    }

    @Test
    public void registerChecksEachFieldBeforeSending() {
        RegisteActivity screen = launch(RegisteActivity.class);
        // Each row is {hint of the field to type or null, text, expected toast}, and rows build on
        // each other. For example, row 5 completes both passwords as 123456, which fails the
        // format check. Row 8 makes them match, so the name prompt appears next. The ten-digit
        // phone from row 2 counts as present until a village is picked; only then is it refused as
        // malformed.
        String[][] steps = {
                {null, null, "请输入手机号"},
                {"请输入手机号", "1390000001", "请输入验证码"},
                {"请输入验证码", "123456", "请输入密码"},
                {"请输入密码(6-12位字母和数字)", "123456", "请输入密码"},
                {"请再次输入密码", "123456", "密码格式不对"},
                {"请输入密码(6-12位字母和数字)", "abc123", "密码格式不对"},
                {"请再次输入密码", "abc124", "两次密码输入不一致"},
                {"请再次输入密码", "abc123", "请输入真实名字"},
                {"请输入真实姓名", "孙一", "请选择小区"},
        };
        for (String[] step : steps) {
            if (step[0] != null) {
                type(screen, step[0], step[1]);
            }
            tap(screen, "注册");
            assertEquals(step[2], toast());
        }
        BottomDialog picker = openVillagePicker(screen);
        // The first shown EditText in the picker is its search box; the search action narrows the
        // top list to one matching village.
        EditText search = first(picker.getWindow().getDecorView(), EditText.class);
        search.setText("阳光");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // provinces is the selector's top list, which here holds the villages.
        waitFor(() -> picker.selector.provinces.size() == 1);
        choose(picker, "阳光花园", "A栋", "1单元", "1501");
        tap(screen, "注册");
        assertEquals("请输入正确的手机号", toast());
        // A code the backend never sent is refused by it, and no account is made.
        type(screen, "请输入手机号", "13900000012");
        // The eleven-digit number passes every local check, so the request reaches the backend
        // with the code typed earlier, which it never sent.
        tap(screen, "注册");
        waitFor(() -> "验证码错误".equals(toast()));
        assertNull(user("13900000012"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void loginChecksFieldsAndPassword() {
        LoginActivity login = launch(LoginActivity.class);
        // The checks run in order: an empty phone first, then an empty password, and only then is
        // the backend asked.
        tap(login, "登录");
        assertEquals("请输入手机号", toast());
        type(login, "请输入手机号", "13800000002");
        tap(login, "登录");
        assertEquals("请输入密码", toast());
        type(login, "请输入密码", "abc124");
        tap(login, "登录");
        // The wrong password is reported by the backend, so the toast is awaited; no next screen
        // is started.
        waitFor(() -> "密码错误".equals(toast()));
        assertNull(started(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void residentLogsInAndTheAccountIsKeptForTheNextLogin() {
        assertOpens(HomeActivity.class, login("13800000002", "abc123"));
        LoginActivity again = launch(LoginActivity.class);
        // A fresh login screen comes prefilled with both the phone and the password of the last
        // successful login.
        assertEquals("13800000002", find(again, "请输入手机号").getText().toString());
        assertEquals("abc123", find(again, "请输入密码").getText().toString());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        LoginActivity login = launch(LoginActivity.class);
        // The forgot-password link opens RegisteActivity in a reset form, which shows the reset
        // title and has no real-name field.
        tap(login, "忘记密码");
        RegisteActivity screen = open(started(login));
        find(screen, "忘记密码");
        assertTrue(findAll(screen.getWindow().getDecorView(), "请输入真实姓名", new ArrayList<>()).isEmpty());
        fillCodeAndPasswords(screen, "13800000003", "reset99");
        tap(screen, "确认重置密码");
        waitFor(screen::isFinishing);
        assertEquals("重置密码成功", toast());
        // The backend stores the new password as typed, so its record can be compared directly.
        assertEquals("reset99", user("13800000003").get("password").getAsString());
        assertOpens(HomeActivity.class, login("13800000003", "reset99"));
    }
}
