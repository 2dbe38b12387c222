package com.tellaro.smartdoor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tellaro.smartdoor.ui.home.HomeActivity;

import org.junit.Test;

public class LoginTest extends AppTest {
    @Test
    public void managerLogsInAndLandsOnHome() {
        Intent next = loginAsManager();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
