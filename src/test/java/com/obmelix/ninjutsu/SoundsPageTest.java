/*
 * Tests the sounds page at pager index 1, with sound 7 either checked or not. With sound 7
 * checked, a button leaves a copy of the raw resource at JutsuAudio/Byakugan2.mp3 on external
 * storage, named by the row's title. The tests read that copy back byte for byte, through the file
 * Uri that the system settings get and through the shared content Uri. Two cases check that
 * nothing is written or started when no sound is checked or when the folder cannot be made.
 */
package com.obmelix.ninjutsu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Button;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** The sounds page of MainActivity: its four buttons on sound 7, Byakugan2 (raw jutsubyakugan2). */
@RunWith(RobolectricTestRunner.class)
public class SoundsPageTest extends AppTest {

    private MainActivity activity;
    /**
     * The folder the copies go to; each test has its own external storage, so it starts out
     * absent.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "JutsuAudio");
    /**
     * The copy is named by the title Byakugan2, not by the raw name jutsubyakugan2.
     */
    private final File copy = new File(folder, "Byakugan2.mp3");

    @Before
    public void openSoundsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.PAGE, 1);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
    }

    /** Presses a button of the page; btncompartir is disabled until the task has run. */
    private void press(int button) {
        Button share = activity.findViewById(R.id.btncompartir);
        activity.findViewById(button).performClick();
        // Between the click and idle only the background part has run, so the result that enables
        // the button again is still queued on the main looper.
        assertFalse(share.isEnabled());
        idle();
        assertTrue(share.isEnabled());
    }

    /** Other apps, and the system, open the sound through this Uri. */
    private void assertOpensToSound7(Uri uri) throws IOException {
        try (InputStream raw = activity.getResources().openRawResource(R.raw.jutsubyakugan2);
             InputStream sound = activity.getContentResolver().openInputStream(uri)) {
            // Comparing the whole streams shows that the Uri leads to an exact copy of the raw
            // resource.
            assertArrayEquals(raw.readAllBytes(), sound.readAllBytes());
        }
    }

    private void pressOnSound7(int button) throws IOException {
        ((RadioButton) activity.findViewById(R.id.rdbsound7)).performClick();
        press(button);
        assertOpensToSound7(Uri.fromFile(copy));
    }

    private void assertDefaultSound(int button, String setting) throws IOException {
        pressOnSound7(button);
        // The setting holds the copy's file Uri as a string, not a content Uri.
        assertEquals(Uri.fromFile(copy).toString(), Settings.System.getString(activity.getContentResolver(), setting));
    }

    @Test
    public void shareCopiesTheSoundAndOffersIt() throws IOException {
        pressOnSound7(R.id.btncompartir);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content Uri from FileProvider rather than the file Uri the settings get; the read
        // grant flag checked below lets the chosen app open it.
        assertEquals("content", stream.getScheme());
        assertOpensToSound7(stream);
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void ringtoneIsTheCopy() throws IOException {
        assertDefaultSound(R.id.btnringtone, Settings.System.RINGTONE);
    }

    @Test
    public void notificationSoundIsTheCopy() throws IOException {
        assertDefaultSound(R.id.btnnotificacion, Settings.System.NOTIFICATION_SOUND);
    }

    @Test
    public void alarmIsTheCopy() throws IOException {
        assertDefaultSound(R.id.btnalarma, Settings.System.ALARM_ALERT);
    }

    @Test
    public void withNoSoundCheckedNothingIsWritten() {
        for (int button : new int[] {R.id.btncompartir, R.id.btnringtone, R.id.btnnotificacion, R.id.btnalarma}) {
            // Cleared for each button, so the toast checked is the one this press produced.
            ShadowToast.reset();
            press(button);
            assertEquals(activity.getString(R.string.seleccionar_sound), ShadowToast.getTextOfLatestToast());
        }
        // Not even the folder is created when nothing is checked.
        assertFalse(folder.exists());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSoundThatCannotBeSavedIsReportedAndNotUsed() throws IOException {
        // A file where the folder should be: the copy cannot be written.
        assertTrue(folder.createNewFile());
        ((RadioButton) activity.findViewById(R.id.rdbsound7)).performClick();
        for (int button : new int[] {R.id.btncompartir, R.id.btnringtone, R.id.btnnotificacion, R.id.btnalarma}) {
            ShadowToast.reset();
            press(button);
            assertEquals(activity.getString(R.string.error_guardar), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        // The settings stay unset, so no Uri of an unwritten file is saved.
        for (String setting : new String[] {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT}) {
            assertEquals(null, Settings.System.getString(activity.getContentResolver(), setting));
        }
    }
}
