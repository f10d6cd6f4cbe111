/*
 * Tests MainActivity's jutsus page at pager index 2 and its settings page at index 0 through their
 * buttons. open starts the Activity on a page through the PAGE extra. show checks a jutsu's radio
 * button and presses btnverjutsu. assertShown then checks the name, all 18 seal slots, the table
 * visibilities and the rank buttons. AppTest runs AsyncTasks inline, so a click's background work
 * is done when performClick returns. idle then runs the results posted to the main looper.
 */
package com.obmelix.ninjutsu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** MainActivity's jutsus page (Page_jutsus) and settings page (Pengaturan). */
@RunWith(RobolectricTestRunner.class)
public class JutsusAndSettingsPageTest extends AppTest {

    /**
     * The three rank radio buttons, whose enabled state assertShown checks together.
     */
    private static final int[] RANKS = {R.id.rdbgenin, R.id.rdbjounin, R.id.rdbhokage};

    private MainActivity open(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.PAGE, page);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * A jutsu of 0 presses btnverjutsu with nothing checked, which is how the no-selection toast
     * is reached.
     */
    private MainActivity show(int jutsu) {
        MainActivity activity = open(2);
        if (jutsu != 0) {
            ((RadioButton) activity.findViewById(jutsu)).performClick();
        }
        activity.findViewById(R.id.btnverjutsu).performClick();
        idle();
        return activity;
    }

    private static void assertShown(MainActivity activity, String name, int[] seals, boolean ranksEnabled) {
        assertEquals(name, ((TextView) activity.findViewById(R.id.lblnamejutsu)).getText().toString());
        // Slots are looked up by resource name, imagejutsu1 to imagejutsu18, and slots past the
        // seal count must hold no drawable, so seals left over from an earlier, longer jutsu fail
        // here.
        for (int slot = 0; slot < 18; slot++) {
            int id = activity.getResources().getIdentifier("imagejutsu" + (slot + 1), "id", activity.getPackageName());
            ImageView image = activity.findViewById(id);
            if (slot < seals.length) {
                assertEquals("slot " + (slot + 1), seals[slot], shadowOf(image.getDrawable()).getCreatedFromResId());
            } else {
                assertNull("slot " + (slot + 1), image.getDrawable());
            }
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tbljutsus).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tblpagina9).getVisibility());
        // Jounin stays checked in every case, whether the ranks are enabled or not.
        assertTrue(((RadioButton) activity.findViewById(R.id.rdbjounin)).isChecked());
        for (int rank : RANKS) {
            assertEquals(ranksEnabled, activity.findViewById(rank).isEnabled());
        }
    }

    @Test
    public void showsAllEighteenSealsOfALongJutsu() {
        assertShown(show(R.id.rdjutsu24), "Suiton Daibakufu no Jutsu", new int[] {
                R.drawable.tigre, R.drawable.buey, R.drawable.mono, R.drawable.liebre, R.drawable.carnero,
                R.drawable.jabali, R.drawable.buey, R.drawable.caballo, R.drawable.mono, R.drawable.tigre,
                R.drawable.perro, R.drawable.tigre, R.drawable.serpiente, R.drawable.tigre, R.drawable.buey,
                R.drawable.mono, R.drawable.liebre, R.drawable.pajaro}, true);
    }

    @Test
    public void aOneSealJutsuAfterTheLongOneShowsOnlyItsSealAndDisablesTheRanks() {
        // Showing the 18-seal jutsu first fills every slot; the one-seal jutsu must then leave
        // manojuntas in slot 1 and clear slots 2 to 18.
        MainActivity activity = show(R.id.rdjutsu24);
        ((RadioButton) activity.findViewById(R.id.rdjutsu23)).performClick();
        activity.findViewById(R.id.btnverjutsu).performClick();
        idle();
        assertShown(activity, "Suiton Suishoha", new int[] {R.drawable.manojuntas}, false);
    }

    @Test
    public void withNoJutsuCheckedAToastAsksForOne() {
        MainActivity activity = show(0);
        assertEquals("Selecciona un jutsu...", ShadowToast.getTextOfLatestToast());
        // Nothing was shown, so the seal table stays hidden.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tbljutsus).getVisibility());
    }

    @Test
    public void resetsAdConsent() {
        MainActivity activity = open(0);
        activity.findViewById(R.id.btnrgpd).performClick();
        // The loading toast appears during the click itself, before idle; the result toast comes
        // only after the posted work runs.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.alerta_cargando)));
        idle();
        assertEquals(activity.getString(R.string.alerta_modificado), ShadowToast.getTextOfLatestToast());
    }
}
