package com.tellaro.smartdoor.home;

import static org.junit.Assert.assertEquals;

import com.tellaro.smartdoor.AppTest;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * Each test gets a fresh backend (the tests change its data) and an empty message bus: screens of
 * earlier tests are never destroyed, so their view models would still answer the bus. An exception
 * thrown while handling an answer (which would end the app on a device) fails the test.
 */
public abstract class FreshBackendTest extends AppTest {
    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void fresh() throws Exception {
        stopBackend();
        startBackend();
        Field registrations = Messenger.class.getDeclaredField("registrations");
        registrations.setAccessible(true);
        ((List<?>) registrations.get(Messenger.getDefault())).clear();
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void noCrash() {
        RxJavaPlugins.setErrorHandler(null);
        assertEquals(Collections.emptyList(), crashes);
    }
}
