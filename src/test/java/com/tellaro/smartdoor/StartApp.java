package com.tellaro.smartdoor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.tellaro.smartdoor.ui.splash.SplashActivity;

import org.junit.Test;

import java.time.Duration;

/** The start command (README): the app from its launcher, SplashActivity, against the backend stand-in. */
public class StartApp extends AppTest {
    @Test
    public void start() {
        SplashActivity splash = launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = started(splash);
        System.out.println("SplashActivity went on to: " + (next == null ? "nothing" : next.getComponent().getClassName()));
    }
}
