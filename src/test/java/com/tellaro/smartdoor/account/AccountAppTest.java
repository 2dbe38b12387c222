package com.tellaro.smartdoor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.smarttop.library.widget.BottomDialog;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.registe.RegisteActivity;
import com.tellaro.smartdoor.ui.splash.SplashActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Steps of the account screens as a user takes them: find by the text or hint shown, type, tap. */
public abstract class AccountAppTest extends AppTest {
    /** The shown text views whose text or hint is the label, in layout order. */
    static List<TextView> findAll(View root, String label, List<TextView> out) {
        if (root.isShown() && root instanceof TextView && (label.contentEquals(((TextView) root).getText())
                || label.contentEquals(String.valueOf(((TextView) root).getHint())))) {
            out.add((TextView) root);
        }
        if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                findAll(((ViewGroup) root).getChildAt(i), label, out);
            }
        }
        return out;
    }

    static TextView find(Activity activity, String label) {
        List<TextView> views = findAll(activity.getWindow().getDecorView(), label, new ArrayList<>());
        if (views.isEmpty()) {
            throw new AssertionError("nothing shows " + label);
        }
        return views.get(0);
    }

    static void type(Activity activity, String hint, String text) {
        find(activity, hint).setText(text);
    }

    /** Taps the view showing the label, or the row holding it. */
    static void tap(View root, String label) {
        for (View view : findAll(root, label, new ArrayList<>())) {
            while (view != null && !view.isClickable()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view != null) {
                view.performClick();
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("nothing to tap shows " + label);
    }

    static void tap(Activity activity, String label) {
        tap(activity.getWindow().getDecorView(), label);
    }

    /** Runs the screen an intent names, as the system would start it. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A open(Intent intent) {
        try {
            return launch((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the next screen the app starts (after a backend answer). */
    static Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(activity)) != null);
        return next[0];
    }

    static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The SMS code the backend sent to the phone (its SMS gateway only logs it). */
    static String smsCode(String phone) {
        waitFor(() -> !backend.find("msgCodes", r -> BackendServer.eq(r, "mobile", phone)).isEmpty());
        return backend.find("msgCodes", r -> BackendServer.eq(r, "mobile", phone)).get(0).get("code").getAsString();
    }

    static JsonObject user(String phone) {
        List<JsonObject> users = backend.find("users", u -> BackendServer.eq(u, "mobile", phone));
        return users.isEmpty() ? null : users.get(0);
    }

    /** Asks for the SMS code on the register/reset screen and types it in, with the passwords. */
    static void fillCodeAndPasswords(Activity screen, String phone, String password) {
        type(screen, "请输入手机号", phone);
        tap(screen, "获取动态码");
        type(screen, "请输入验证码", smsCode(phone));
        type(screen, "请输入密码(6-12位字母和数字)", password);
        type(screen, "请再次输入密码", password);
    }

    /** Taps the village row; this machine has no location service, so the fix is handed to the app's listener. */
    static BottomDialog openVillagePicker(Activity screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, "请选择小区");
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("深圳市");
        locate(viewModel(screen), fix);
        BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.selector.provinces.isEmpty());
        return dialog;
    }

    /** Picks the entries level by level, each level loaded from the backend after the one above. */
    static void choose(Dialog dialog, String... entries) {
        for (String entry : entries) {
            ListView shown = first(dialog.getWindow().getDecorView(), ListView.class);
            int position = -1;
            for (int i = 0; i < shown.getCount(); i++) {
                if (entry.contentEquals(((TextView) shown.getAdapter().getView(i, null, shown)).getText())) {
                    position = i;
                }
            }
            if (position < 0) {
                throw new AssertionError("no entry " + entry);
            }
            Object adapter = shown.getAdapter();
            shown.performItemClick(null, position, position);
            waitFor(() -> shown.getAdapter() != adapter || !dialog.isShowing());
        }
    }

    /** The first shown view of the type, in layout order. */
    static <V extends View> V first(View root, Class<V> type) {
        if (root.isShown() && type.isInstance(root)) {
            return type.cast(root);
        }
        if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Registers a new account through the login screen's link. */
    static void register(String phone, String name, String password) {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, "注册账号");
        RegisteActivity screen = open(started(login));
        type(screen, "请输入真实姓名", name);
        fillCodeAndPasswords(screen, phone, password);
        choose(openVillagePicker(screen), "幸福家园", "1栋", "1单元", "101");
        tap(screen, "注册");
        waitFor(screen::isFinishing);
    }

    /** Starts the app from its launcher and returns the screen the splash went on to after its 3 s. */
    static Class<?> splashGoesTo() {
        SplashActivity splash = launch(SplashActivity.class);
        while (started(splash) != null) {
            // screens started before the app was started again
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(started(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        try {
            return Class.forName(started(splash).getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in and opens the My tab of the home screen. */
    static HomeActivity myTab(String phone, String password) {
        assertOpens(HomeActivity.class, login(phone, password));
        HomeActivity home = launch(HomeActivity.class);
        tap(home, "我的");
        return home;
    }
}
