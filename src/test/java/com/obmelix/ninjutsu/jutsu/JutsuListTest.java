/*
 * Tests MainJutsu's RecyclerView of jutsu rows in list and grid mode, along with its search
 * fields, its menu, each row's buttons, DetailJutsu and the back dialog. Most tests reach the
 * Byakugan2 row by searching for it. Filter results arrive later through the main looper, so
 * search polls with waitFor, and frame lays the new rows out before they are read. players
 * registers a 100 ms sound for the raw Uri and records each MediaPlayer created after the call, so
 * where a test calls it decides which player comes first.
 */
package com.obmelix.ninjutsu.jutsu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obmelix.ninjutsu.AppTest;
import com.obmelix.ninjutsu.MainActivity;
import com.obmelix.ninjutsu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The jutsu list as MainJutsu shows it, its rows' buttons, and DetailJutsu. */
@RunWith(RobolectricTestRunner.class)
public class JutsuListTest extends AppTest {

    /**
     * The resource Uri of the raw sound: the players are expected to play it, and the alarm
     * setting stores this string rather than a file copy.
     */
    private static final String SOUND = "android.resource://com.obmelix.ninjutsu/raw/jutsubyakugan2";

    private MainJutsu activity;
    private RecyclerView rows;

    @Before
    public void openList() {
        activity = Robolectric.buildActivity(MainJutsu.class).setup().get();
        rows = activity.findViewById(R.id.rv_data);
        // Lets the first layout pass run, so the rows' view holders exist.
        frame();
    }

    private static void frame() {
        // Moves the paused looper's clock 100 ms and runs whatever falls due, which covers layout
        // and one play of the 100 ms sound registered by players.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void search(SearchView field, String text, int expectedRows) throws InterruptedException {
        field.setQuery(text, false);
        // Waits on the adapter's count, not on the views, since results are published later; frame
        // then lays out the new rows.
        waitFor(() -> rows.getAdapter().getItemCount() == expectedRows);
        frame();
    }

    private void menu(int item) {
        Toolbar bar = activity.findViewById(R.id.action_bar);
        // Runs the options item as if it had been chosen from the toolbar's menu.
        bar.getMenu().performIdentifierAction(item, 0);
        frame();
    }

    /** The row of Byakugan2 (sound 7, raw jutsubyakugan2), found by searching its name. */
    private View byakugan2() throws InterruptedException {
        // Exactly one row: Byakugan2 matches by name and jutsubyakugan2 by detail, while Byakugan
        // alone lacks the 2.
        search(activity.findViewById(R.id.search), "byakugan2", 1);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Records each MediaPlayer created from here on; the sound plays for 100 ms. */
    private List<ShadowMediaPlayer> players() {
        // A duration of 100 ms and no preparation delay for this source, so playback starts at
        // once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(SOUND)),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Only players created after this line are recorded, in creation order.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> players.add(shadow));
        return players;
    }

    private Intent sent() {
        // Takes the next started Intent, so each call uses one up.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void listModeShowsEachEntry() throws InterruptedException {
        assertEquals("Mode List", activity.getSupportActionBar().getTitle());
        // DataViewJutsu is a Kotlin object reached from Java through INSTANCE; the list must show
        // all 78 of its entries.
        assertEquals(DataViewJutsu.INSTANCE.getLisData().size(), rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Amaterasu", text(first, R.id.tv_litem_nama));
        assertEquals("amaterasu", text(first, R.id.tv_litem_detail));
        ImageView photo = first.findViewById(R.id.img_litem_photo);
        // The photo is not set during binding, so the test polls until it appears.
        waitFor(() -> photo.getDrawable() != null);
    }

    @Test
    public void searchFiltersByNameOrDetailAndTheMenuFieldMirrorsIt() throws InterruptedException {
        SearchView search = activity.findViewById(R.id.search);
        // Upper-case letters that occur only in the detail jutsubyakugan2 still find the row, so
        // matching ignores case and covers details.
        search(search, "JUTSUBYAK", 1);
        assertEquals("Byakugan2", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_litem_nama));
        // An empty query brings back all 78 rows.
        search(search, "", 78);
        Toolbar bar = activity.findViewById(R.id.action_bar);
        SearchView menuField = (SearchView) bar.getMenu().findItem(R.id.searchMenu).getActionView();
        search(menuField, "kamui", 1);
        // Typing in the toolbar's field copied the query into the page's field.
        assertEquals("kamui", search.getQuery().toString());
    }

    @Test
    public void gridModeAndBackToListMode() throws InterruptedException {
        menu(R.id.action_grid);
        assertEquals(activity.getString(R.string.mgrid), activity.getSupportActionBar().getTitle());
        assertTrue(rows.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(rows.getAdapter() instanceof GridJutsu);
        // In grid mode only the name is searched.
        search(activity.findViewById(R.id.search), "jutsubyak", 0);
        menu(R.id.action_list);
        assertEquals(activity.getString(R.string.mlist), activity.getSupportActionBar().getTitle());
        assertFalse(rows.getLayoutManager() instanceof GridLayoutManager);
        // Back in list mode, the list adapter shows all 78 rows.
        assertEquals(78, rows.getAdapter().getItemCount());
    }

    @Test
    public void tappingARowPlaysItsSoundAndOpensItsDetail() throws InterruptedException {
        // Recorded before the tap, so players.get(0) is the row's player.
        List<ShadowMediaPlayer> players = players();
        byakugan2().performClick();
        ShadowMediaPlayer player = players.get(0);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals(DataSource.toDataSource(activity, Uri.parse(SOUND)), player.getDataSource());
        // Once the sound has played, its player is released.
        frame();
        frame();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailJutsu.class.getName(), detail.getComponent().getClassName());
        assertEquals("Byakugan2", detail.getStringExtra(DetailJutsu.NAMA));
        assertEquals("jutsubyakugan2", detail.getStringExtra(DetailJutsu.DESKRIPSI));
        // The Intent carries the row's title, its raw sound name and the shared kuchiyose
        // drawable.
        assertEquals(R.drawable.kuchiyose, detail.getIntExtra(DetailJutsu.GAMBAR, 0));
    }

    @Test
    public void detailShowsTheEntryPlaysItSharesItAndClosesOnUp() throws InterruptedException {
        byakugan2().performClick();
        // Recorded after the row's tap, so players.get(0) is the player DetailJutsu creates while
        // being set up, not the row's.
        List<ShadowMediaPlayer> players = players();
        // Built from the Intent the row started, so it gets NAMA, DESKRIPSI and GAMBAR as the row
        // sent them.
        DetailJutsu detail = Robolectric.buildActivity(DetailJutsu.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals(DataSource.toDataSource(activity, Uri.parse(SOUND)), players.get(0).getDataSource());
        assertEquals("Byakugan2", ((TextView) detail.findViewById(R.id.tv_nama_detail)).getText().toString());
        assertEquals("jutsubyakugan2", ((TextView) detail.findViewById(R.id.tv_detail)).getText().toString());
        ImageView photo = detail.findViewById(R.id.imageView);
        assertEquals(R.drawable.kuchiyose, shadowOf(photo.getDrawable()).getCreatedFromResId());

        detail.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text frames the title in === and puts the detail on the next line.
        assertEquals("===Byakugan2===\njutsubyakugan2", send.getStringExtra(Intent.EXTRA_TEXT));

        detail.findViewById(R.id.btn_dtfavorite).performClick();
        assertEquals("Byakugan2 ditambahkan ke favorit", ShadowToast.getTextOfLatestToast());

        // The home item is what the action bar's Up arrow sends.
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void listRowButtonsShareAndSetTheSound() throws InterruptedException, IOException {
        View row = byakugan2();
        // The list's copies go to JutsuSound under the raw name, unlike the sounds page's
        // JutsuAudio copies, which are named by title.
        File copy = new File(Environment.getExternalStorageDirectory(), "JutsuSound/jutsubyakugan2.mp3");

        row.findViewById(R.id.tb_lshare).performClick();
        Intent send = sent();
        assertEquals("audio/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Without this grant the receiving app could not read the content Uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The receiving app reads the copy through the Uri.
        try (InputStream raw = activity.getResources().openRawResource(R.raw.jutsubyakugan2);
             InputStream shared = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(raw.readAllBytes(), shared.readAllBytes());
        }

        row.findViewById(R.id.tb_ringtone).performClick();
        // The ringtone is set to the copy's file Uri, while the alarm below gets the resource Uri
        // itself.
        assertEquals(Uri.fromFile(copy).toString(), Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        assertEquals("Ringtone Set: Byakugan2", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.tb_alarm).performClick();
        assertEquals(SOUND, Settings.System.getString(activity.getContentResolver(), Settings.System.ALARM_ALERT));
        assertEquals("Alarm Set: Byakugan2", ShadowToast.getTextOfLatestToast());

        // tb_lfav sets the notification sound; only its toast is checked.
        row.findViewById(R.id.tb_lfav).performClick();
        assertEquals("notifications Set: Byakugan2", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowWhoseSoundCannotBeOpenedIsReportedNotUsed() {
        BahanJutsu missing = new BahanJutsu();
        missing.setName("Missing");
        // The detail missing names no raw resource, so opening its sound fails.
        missing.setDetail("missing");
        // Replaces MainJutsu's adapter with one holding only this row, which frame then binds.
        rows.setAdapter(new ListJutsu(new ArrayList<>(List.of(missing))));
        frame();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.tb_ringtone).performClick();
        assertEquals("Ringtone not set: Missing", ShadowToast.getTextOfLatestToast());
        // The failure leaves the setting untouched.
        assertEquals(null, Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        row.findViewById(R.id.tb_lshare).performClick();
        // The share failure toast names the detail, not the title.
        assertEquals("Share failed: missing", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void searchWorkLeavesTheShownRowsToTheUiThread() {
        for (int mode : new int[] {R.id.action_list, R.id.action_grid}) {
            menu(mode);
            RecyclerView.Adapter<?> adapter = rows.getAdapter();
            // Filter calls performFiltering on a worker thread (Robolectric calls it inline), so it
            // must leave the rows that the UI thread counts and binds as they are.
            ReflectionHelpers.callInstanceMethod(((Filterable) adapter).getFilter(), "performFiltering",
                    ReflectionHelpers.ClassParameter.from(CharSequence.class, "kamui"));
            // With no results published, the count must stay at 78 in both modes.
            assertEquals(78, adapter.getItemCount());
        }
    }

    @Test
    public void gridRowButtonsShareTheTextAndMarkAFavourite() throws InterruptedException {
        menu(R.id.action_grid);
        View cell = byakugan2();
        cell.findViewById(R.id.tb_gshare).performClick();
        // The grid's share sends the same text as DetailJutsu's.
        assertEquals("===Byakugan2===\njutsubyakugan2", sent().getStringExtra(Intent.EXTRA_TEXT));
        cell.findViewById(R.id.tb_gfav).performClick();
        assertEquals("Byakugan2 ditambahkan ke favorit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bottomMenuStartsWhatItNames() {
        BottomNavigationView nav = activity.findViewById(R.id.bottomNavigationView);
        // Selecting an item runs the same listener as a tap, and satu starts MainJutsu again.
        nav.setSelectedItemId(R.id.satu);
        assertEquals(MainJutsu.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Pairs of a menu item and the pager index the started MainActivity must open on; 3 and 4
        // differ from MainActivity's default of 0, so the Intent must carry them in the PAGE
        // extra.
        int[][] pages = {{R.id.dua, 0}, {R.id.tiga, MainActivity.PAGE_TRAINING}, {R.id.empat, MainActivity.PAGE_SHARE}};
        for (int[] page : pages) {
            nav.setSelectedItemId(page[0]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            assertEquals(page[1], ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        }
    }

    @Test
    public void backAsksBeforeClosing() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.confirm_exit), shadowOf(dialog).getMessage().toString());
        // The negative button dismisses the dialog and keeps MainJutsu open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        // A second back press shows a new dialog, whose positive button finishes the Activity.
        activity.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
