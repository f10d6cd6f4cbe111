/*
 * Checks the launch path from Intro through SplashScreen to MainActivity: online, offline and with
 * a failing consent update. fillsProgressAndStartsSplash waits, for at most AppTest's 40 seconds,
 * until Intro starts its next Activity. It then checks that this is SplashScreen and that the
 * progress bar ended full. Each test only changes the network or consent state before calling it.
 */
package com.obmelix.ninjutsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTest {

    private static Intent fillsProgressAndStartsSplash() throws InterruptedException {
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        Intent next = nextAfterIntro(intro);
        assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(100, ((ProgressBar) intro.findViewById(R.id.pbprogreso)).getProgress());
        String label = ((TextView) intro.findViewById(R.id.lblcargando)).getText().toString();
        // The label may end on 100 or 101, so both are accepted, while the bar itself must be at
        // exactly 100.
        assertTrue(label, label.matches("10[01]/100"));
        return next;
    }

    @Test
    public void launchGoesFromIntroThroughSplashToMainActivity() throws InterruptedException {
        ConsentInformation consent = ConsentInformation.getInstance(RuntimeEnvironment.getApplication());
        // Set before Intro starts, so the value checked after launch is a known one.
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        Intent splashIntent = fillsProgressAndStartsSplash();
        // The status that the update returns is the one kept.
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent.getConsentStatus());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, splashIntent).setup().get();
        idle();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The settings page's button is visible, so the Intent from SplashScreen opens the pager
        // on page 0.
        assertTrue(activity.findViewById(R.id.btnrgpd).isShown());
    }

    @Test
    public void offlineLaunchStartsSplashWithoutConsent() throws InterruptedException {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, Intro must still reach SplashScreen.
        shadowOf(cm).setActiveNetworkInfo(null);
        fillsProgressAndStartsSplash();
    }

    @Test
    public void aFailedConsentUpdateStillStartsSplash() throws InterruptedException {
        // AppTest clears this failure before the next test.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setFailure("no connection");
        fillsProgressAndStartsSplash();
    }
}
