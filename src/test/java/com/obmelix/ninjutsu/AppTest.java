package com.obmelix.ninjutsu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.ads.consent.ConsentInformation;

import org.junit.Before;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

/** What the Robolectric tests share: tasks run in order, and bounded waits for real threads. */
public abstract class AppTest {

    @Before
    public void runTasksInOrder() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Each test has its own external storage folder, so FileProvider must not keep the last
        // test's; and consent updates answer again.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        ConsentInformation.getInstance(null).setFailure(null);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most 40 seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 40_000;
        idle();
        boolean done;
        while (!(done = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", done);
    }

    /** Lets Intro's progress thread run out and returns the Intent it starts. */
    public static Intent nextAfterIntro(Intro intro) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(intro).getNextStartedActivity()) != null);
        idle();
        return next[0];
    }
}
