package com.lorrotra.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

// What the tests share: the saved user, and a start-up run until it routes.
class AppUnderTest {

    static void user(boolean introduction, boolean login, boolean deviceLimit, String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("lorrotra", Context.MODE_PRIVATE).edit()
                .putBoolean("isIntroduction", introduction).putBoolean("isLogin", login)
                .putBoolean("deviceLimitReached", deviceLimit).putString("userId", userId).commit();
    }

    // Runs the main looper until an answer from the network has been handled.
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    // Starts the splash screen and returns the screen it routes to once the backend has answered or failed.
    static Intent startUp() throws InterruptedException {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            return splash.isFinishing();
        });
        return shadowOf(splash).getNextStartedActivity();
    }
}
