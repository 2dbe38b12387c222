package com.tellaro.smartdoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.tellaro.smartdoor.data.source.http.RetrofitClient;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.login.LoginViewModel;
import com.tellaro.smartdoor.utils.LocUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Runs the app under Robolectric against a fresh backend stand-in on this machine for each test,
 * with an empty message bus: screens of earlier tests are never destroyed, so their view models
 * would still answer it. An exception thrown while handling an answer (which would end the app on a
 * device) fails the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String MANAGER_PHONE = "13800000001";
    public static final String MANAGER_PASSWORD = "admin123";

    protected static BackendServer backend;
    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0, BackendServer.SEED).start();
        System.setProperty(RetrofitClient.SERVER_PROPERTY, backend.url());
        Field registrations = Messenger.class.getDeclaredField("registrations");
        registrations.setAccessible(true);
        ((List<?>) registrations.get(Messenger.getDefault())).clear();
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void stopBackend() {
        backend.stop();
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(Collections.emptyList(), crashes);
    }

    /** Runs the main looper until the condition holds: answers arrive from the network threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <A extends Activity> A launch(Class<A> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    public static <A extends Activity> A launch(Class<A> activity) {
        return launch(activity, null);
    }

    /** The next activity the given one started, or null. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen's view model, as BaseActivity holds it. */
    @SuppressWarnings("unchecked")
    public static <VM> VM viewModel(Activity activity) {
        try {
            Field field = BaseActivity.class.getDeclaredField("viewModel");
            field.setAccessible(true);
            return (VM) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a location fix to the screen's LocUtils, as the location SDK does on a device (none runs here). */
    public static void locate(Object viewModel, AMapLocation fix) {
        try {
            Field field = viewModel.getClass().getDeclaredField("locUtils");
            field.setAccessible(true);
            ((LocUtils) field.get(viewModel)).onLocationChanged(fix);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in through the login screen as the given account and returns the screen it opened. */
    public static Intent login(String phone, String password) {
        // The wait below stops at the first toast, so earlier ones are cleared first.
        ShadowToast.reset();
        LoginActivity activity = launch(LoginActivity.class);
        LoginViewModel vm = viewModel(activity);
        vm.userName.set(phone);
        vm.password.set(password);
        vm.loginOnClickCommand.execute();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(activity)) != null || toast() != null);
        return next[0];
    }

    public static Intent loginAsManager() {
        return login(MANAGER_PHONE, MANAGER_PASSWORD);
    }

    /** The latest toast's text, also for the utility library's toasts, which carry it in their own view. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        return text != null || toast == null ? text : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    /** Taps the entry with this label in the latest list dialog (pickers, action sheets, day lists) once it shows. */
    public static void pick(String label) {
        int[] index = {-1};
        ListView[] list = new ListView[1];
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            list[0] = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView()
                    : dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getListView() : null;
            for (int i = 0; list[0] != null && dialog.isShowing() && i < list[0].getAdapter().getCount(); i++) {
                if (label.equals(String.valueOf(list[0].getAdapter().getItem(i)))) {
                    index[0] = i;
                }
            }
            return index[0] >= 0;
        });
        list[0].performItemClick(list[0].getAdapter().getView(index[0], null, list[0]), index[0], index[0]);
    }
}
