/*
 * Checks where the splash screen sends the user in three cases: no stored login, a stored login,
 * and a stored login after the home screen has recorded a launch image. Each test reads the
 * splash's choice through splashGoesTo. The advert test also opens the advert screen, checks which
 * image URL it holds, waits for the image to load, then advances the main looper by three seconds
 * and checks that the advert closes into home.
 */
package com.tellaro.smartdoor.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.home.HomeViewModel;
import com.tellaro.smartdoor.ui.launch.LaunchActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.splash.SplashViewModel;

import org.junit.Test;

import java.time.Duration;

/** J01 start routing and J02 launch advert. */
public class StartTest extends AccountAppTest {

    @Test
    public void withoutAStoredLoginTheSplashGoesToLogin() {
        assertEquals(LoginActivity.class, splashGoesTo());
    }

    @Test
    public void aStoredLoginGoesStraightHome() {
        // A stored login is the only difference from the test above, and it is enough to switch
        // the target from login to home.
        login("13800000002", "abc123");
        assertEquals(HomeActivity.class, splashGoesTo());
    }

    @Test
    public void launchAdvertStoredByHomeShowsOnTheNextStartThenGoesHome() {
        login("13800000002", "abc123");
        HomeViewModel home = viewModel(launch(HomeActivity.class));
        // The splash only routes to the advert once the launch image URL is stored, and loading
        // the home screen stores it, so the check below must wait for that URL.
        waitFor(() -> home.getLoginUser().getLanchImageUrl() != null);
        assertEquals(LaunchActivity.class, splashGoesTo());
        LaunchActivity advert = launch(LaunchActivity.class);
        assertEquals(backend.url() + "oss/seed/launch.png", ((SplashViewModel) viewModel(advert)).getLoginBean().getLanchImageUrl());
        ImageView image = first(advert.getWindow().getDecorView(), ImageView.class);
        waitFor(() -> image.getDrawable() != null);
        // Three seconds of main-looper time lets the advert's delayed step run, after which it
        // must be finishing and must have started home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(advert.isFinishing());
        assertOpens(HomeActivity.class, started(advert));
    }
}
