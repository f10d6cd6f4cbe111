/*
 * Copies one of the app's bundled raw audio clips to a JutsuAudio folder on external storage and
 * makes it the device's default notification sound, chosen by which of 78 radio buttons in the
 * hosting Activity is checked. The background step does nothing, so all work runs in the UI-thread
 * callbacks. onPreExecute disables btncompartir; onPostExecute re-enables it, finds the first
 * checked rdbsound button and calls share. share calls makeOutSide to write <name>.mp3 and, only
 * if that returns true, sets and plays that file as the notification sound. Every step uses the
 * constructor's context, which must be an Activity holding these views.
 */
package com.obmelix.ninjutsu;

import android.app.Activity;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * All three type arguments are Void: execute() takes no arguments, publishes no progress and
 * passes null from doInBackground to onPostExecute. As with any AsyncTask, an instance can be
 * executed only once, so each button press needs a new AsyncTaskNoti.
 */
public class AsyncTaskNoti extends AsyncTask<Void, Void, Void> {

    /**
     * Looked up again in both onPreExecute and onPostExecute, so the field only keeps the result
     * of the latest lookup.
     */
    Button btncompartir;
    /**
     * Cast to Activity in both callbacks, so passing any other Context makes onPreExecute throw
     * ClassCastException before any sound is chosen.
     */
    private Context context;

    /**
     * Copies the whole stream into <external storage>/JutsuAudio/<name>.mp3 and closes the stream.
     * For name "Amaterasu" the target is <external storage>/JutsuAudio/Amaterasu.mp3. It returns
     * false on any exception, so callers know whether the file was written.
     */
    public boolean makeOutSide(String name, InputStream datoTel) {
        String strDirectory = String.valueOf(Environment.getExternalStorageDirectory());
        File f = new File(strDirectory + "/JutsuAudio/");
        // mkdir creates only the last level and its boolean result is ignored; if the folder still
        // doesn't exist, opening the output stream below throws, and the method returns false.
        if (!f.exists()) {
            f.mkdir();

        }
        try {
            // The buffer length is whatever available() reports at this moment, and one read call
            // fills it; the whole buffer is then written, so the file's length equals that
            // reported count.
            byte[] buffer = new byte[datoTel.available()];
            datoTel.read(buffer);
            // The caller's stream is closed here, so callers such as onPostExecute open a raw
            // resource and leave closing it to this method.
            datoTel.close();

            File outFile = null;
            String s = Environment.getExternalStorageDirectory().toString();
            String ruta = s + "/JutsuAudio/";
            // The caller's name is used as it stands, plus ".mp3"; for "Amaterasu2" the file is
            // <external storage>/JutsuAudio/Amaterasu2.mp3. FileOutputStream truncates an existing
            // file of that name, so choosing the same sound again replaces it.
            outFile = new File(ruta, name + ".mp3");
            // try-with-resources closes the output stream even when write throws; that exception
            // still reaches the outer catch, which returns false. A file that was already opened
            // is left on disk in that case.
            try (FileOutputStream fos = new FileOutputStream(outFile)) {
                fos.write(buffer);
            }

        } catch (Exception e) {
            // Any Exception from sizing, reading, opening or writing ends here; the false result
            // is share's only signal that the copy failed.
            return false;
        }
        // Reached only after the buffer was written and the output stream closed without an
        // exception.
        return true;
    }

    // Copies the sound to external storage, sets it as the default notification sound and plays it
    public void share(String name, InputStream datoTel) {

        // The copy must come first, because the ringtone URI below names this file and the system
        // reads it when setting and playing it. If the copy failed, the user is told and the
        // notification sound stays as it was.
        if (!makeOutSide(name, datoTel)) {
            // share is called from onPostExecute, which runs on the UI thread, so showing a Toast
            // directly is allowed here.
            Toast.makeText(context, R.string.error_guardar, Toast.LENGTH_SHORT).show();
            // Returning here skips the ringtone step, so a failed copy never makes the setting
            // point at a missing file or at one left by an earlier selection.
            return;
        }
        // Rebuilds the exact path makeOutSide wrote: for name "Kamui" this is <external
        // storage>/JutsuAudio/Kamui.mp3.
        String s = Environment.getExternalStorageDirectory().toString();
        String ruta = s + "/JutsuAudio/" + name + ".mp3";

        // Declared outside the try but only read inside it.
        Uri rutasound;

        // Each step below depends on the one before it: if setting the default throws, getRingtone
        // and play are skipped.
        try {
            // A file Uri, with its scheme, that the system can resolve
            rutasound = Uri.fromFile(new File(ruta));
            // Writes the system's default notification sound, a system setting the platform can
            // refuse to let the app change; the exception that refusal raises is caught below, and
            // the sound is then neither set nor played.
            RingtoneManager.setActualDefaultRingtoneUri(context.getApplicationContext(), RingtoneManager.TYPE_NOTIFICATION, rutasound);
            // getRingtone returns null when it can't build a Ringtone for the Uri; play() would
            // then throw NullPointerException, which the catch below also absorbs.
            Ringtone uriRingtone = RingtoneManager.getRingtone(context.getApplicationContext(), rutasound);
            // play() starts playback and returns at once; the Ringtone isn't kept, so nothing here
            // can stop it later.
            uriRingtone.play();
        } catch (Exception e) {
            // Unlike a failed copy, a failure here only reaches the log: the user sees no Toast,
            // even though the file was written.
            e.printStackTrace();
        }

    }

    /**
     * Only stores the context; views are looked up later in the callbacks, so the Activity's
     * layout must already be set when execute() runs.
     */
    public AsyncTaskNoti(Context context){
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the button is disabled before anything
        // else the task does.
        btncompartir = ((Button) ((Activity) context).findViewById(R.id.btncompartir));
        // Keeps further taps from starting more tasks while this one is pending; onPostExecute
        // enables it again.
        btncompartir.setEnabled(false);
        super.onPreExecute();
    }
    @Override
    protected Void doInBackground(Void... params) {
        // Returns at once without work, so onPostExecute follows immediately and the file copy
        // runs on the UI thread.
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // The null result from doInBackground is passed to the superclass and otherwise unused.
        super.onPostExecute(aVoid);
        btncompartir = ((Button) ((Activity) context).findViewById(R.id.btncompartir));
        // Enabled again before the sound is chosen, so the button is usable whether share
        // succeeds, fails, or no sound is selected.
        btncompartir.setEnabled(true);

        // One local per radio button: the button for sound n has id R.id.rdbsound<n>, for n from 1
        // to 78.
        RadioButton rdbsound1;
        RadioButton rdbsound2;
        RadioButton rdbsound3;
        RadioButton rdbsound4;
        RadioButton rdbsound5;
        RadioButton rdbsound6;
        RadioButton rdbsound7;
        RadioButton rdbsound8;
        RadioButton rdbsound9;
        RadioButton rdbsound10;
        RadioButton rdbsound11;
        RadioButton rdbsound12;
        RadioButton rdbsound13;
        RadioButton rdbsound14;
        RadioButton rdbsound15;
        RadioButton rdbsound16;
        RadioButton rdbsound17;
        RadioButton rdbsound18;
        RadioButton rdbsound19;
        RadioButton rdbsound20;
        RadioButton rdbsound21;
        RadioButton rdbsound22;
        RadioButton rdbsound23;
        RadioButton rdbsound24;
        RadioButton rdbsound25;
        RadioButton rdbsound26;
        RadioButton rdbsound27;
        RadioButton rdbsound28;
        RadioButton rdbsound29;
        RadioButton rdbsound30;
        RadioButton rdbsound31;
        RadioButton rdbsound32;
        RadioButton rdbsound33;
        RadioButton rdbsound34;
        RadioButton rdbsound35;
        RadioButton rdbsound36;
        RadioButton rdbsound37;
        RadioButton rdbsound38;
        RadioButton rdbsound39;
        RadioButton rdbsound40;
        RadioButton rdbsound41;
        RadioButton rdbsound42;
        RadioButton rdbsound43;
        RadioButton rdbsound44;
        RadioButton rdbsound45;
        RadioButton rdbsound46;
        RadioButton rdbsound47;
        RadioButton rdbsound48;
        RadioButton rdbsound49;
        RadioButton rdbsound50;
        RadioButton rdbsound51;
        RadioButton rdbsound52;
        RadioButton rdbsound53;
        RadioButton rdbsound54;
        RadioButton rdbsound55;
        RadioButton rdbsound56;
        RadioButton rdbsound57;
        RadioButton rdbsound58;
        RadioButton rdbsound59;
        RadioButton rdbsound60;
        RadioButton rdbsound61;
        RadioButton rdbsound62;
        RadioButton rdbsound63;
        RadioButton rdbsound64;
        RadioButton rdbsound65;
        RadioButton rdbsound66;
        RadioButton rdbsound67;
        RadioButton rdbsound68;
        RadioButton rdbsound69;
        RadioButton rdbsound70;
        RadioButton rdbsound71;
        RadioButton rdbsound72;
        RadioButton rdbsound73;
        RadioButton rdbsound74;
        RadioButton rdbsound75;
        RadioButton rdbsound76;
        RadioButton rdbsound77;
        RadioButton rdbsound78;

        //Asignacion de los id
        rdbsound1 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound1));
        // Each lookup returns null when the id isn't in the current layout; that only fails when
        // the if-chain below reaches that button's isChecked call, which happens for every button
        // up to the first one that is checked.
        rdbsound2 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound2));
        rdbsound3 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound3));
        rdbsound4 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound4));
        rdbsound5 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound5));
        rdbsound6 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound6));
        rdbsound7 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound7));
        rdbsound8 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound8));
        rdbsound9 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound9));
        rdbsound10 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound10));
        rdbsound11 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound11));
        rdbsound12 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound12));
        rdbsound13 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound13));
        rdbsound14 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound14));
        rdbsound15 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound15));
        rdbsound16 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound16));
        rdbsound17 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound17));
        rdbsound18 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound18));
        rdbsound19 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound19));
        rdbsound20 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound20));
        rdbsound21 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound21));
        rdbsound22 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound22));
        rdbsound23 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound23));
        rdbsound24 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound24));
        rdbsound25 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound25));
        rdbsound26 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound26));
        rdbsound27 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound27));
        rdbsound28 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound28));
        rdbsound29 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound29));
        rdbsound30 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound30));
        rdbsound31 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound31));
        rdbsound32 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound32));
        rdbsound33 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound33));
        rdbsound34 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound34));
        rdbsound35 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound35));
        rdbsound36 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound36));
        rdbsound37 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound37));
        rdbsound38 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound38));
        rdbsound39 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound39));
        rdbsound40 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound40));
        rdbsound41 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound41));
        rdbsound42 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound42));
        rdbsound43 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound43));
        rdbsound44 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound44));
        rdbsound45 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound45));
        rdbsound46 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound46));
        rdbsound47 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound47));
        rdbsound48 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound48));
        rdbsound49 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound49));
        rdbsound50 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound50));
        rdbsound51 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound51));
        rdbsound52 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound52));
        rdbsound53 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound53));
        rdbsound54 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound54));
        rdbsound55 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound55));
        rdbsound56 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound56));
        rdbsound57 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound57));
        rdbsound58 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound58));
        rdbsound59 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound59));
        rdbsound60 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound60));
        rdbsound61 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound61));
        rdbsound62 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound62));
        rdbsound63 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound63));
        rdbsound64 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound64));
        rdbsound65 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound65));
        rdbsound66 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound66));
        rdbsound67 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound67));
        rdbsound68 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound68));
        rdbsound69 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound69));
        rdbsound70 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound70));
        rdbsound71 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound71));
        rdbsound72 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound72));
        rdbsound73 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound73));
        rdbsound74 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound74));
        rdbsound75 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound75));
        rdbsound76 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound76));
        rdbsound77 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound77));
        rdbsound78 = ((RadioButton) ((Activity) context).findViewById(R.id.rdbsound78));

        // Buttons are tested in order 1 to 78 and only the first checked one is used: if rdbsound3
        // and rdbsound40 were both checked, only "BaikaNoJutsu" would be written and set.
        if (rdbsound1.isChecked()) {

            String sh_jutsu_ama = "Amaterasu";
            // The string sets the file name and the raw resource sets the audio; the opened stream
            // is passed to share, and makeOutSide closes it.
            share(sh_jutsu_ama,context.getResources().openRawResource(R.raw.amaterasu));

        } else if (rdbsound2.isChecked()) {

            String sh_jutsu_amaa = "Amaterasu2";
            share(sh_jutsu_amaa,context.getResources().openRawResource(R.raw.amaterasu2));

        } else if (rdbsound3.isChecked()) {

            String sh_jutsu_baiNo = "BaikaNoJutsu";
            share(sh_jutsu_baiNo,context.getResources().openRawResource(R.raw.baikanojutsu));

        } else if (rdbsound4.isChecked()) {

            String sh_jutsu_banshoT = "BanshoTenin";
            share(sh_jutsu_banshoT,context.getResources().openRawResource(R.raw.banshotenin));

        } else if (rdbsound5.isChecked()) {

            String sh_jutsu_banshoTT = "BanshoTenin2";
            share(sh_jutsu_banshoTT,context.getResources().openRawResource(R.raw.banshotenin2));

        } else if (rdbsound6.isChecked()) {

            String sh_jutsu_byakugan = "Byakugan";
            share(sh_jutsu_byakugan,context.getResources().openRawResource(R.raw.byakugan));

        } else if (rdbsound7.isChecked()) {

            String sh_jutsu_byakugann = "Byakugan2";
            // Here the file name "Byakugan2" and the resource name jutsubyakugan2 differ, so the
            // file on disk can't be matched to its resource by name.
            share(sh_jutsu_byakugann,context.getResources().openRawResource(R.raw.jutsubyakugan2));

        } else if (rdbsound8.isChecked()) {

            String sh_jutsu_chibaku = "ChibakuTensei";
            share(sh_jutsu_chibaku,context.getResources().openRawResource(R.raw.chibakutensei1));

        } else if (rdbsound9.isChecked()) {

            String sh_jutsu_chN = "ChidoriNagashi";
            share(sh_jutsu_chN,context.getResources().openRawResource(R.raw.chidorinagashi));

        } else if (rdbsound10.isChecked()) {

            String sh_jutsu_choRasen = "ChoRasengan";
            share(sh_jutsu_choRasen,context.getResources().openRawResource(R.raw.chodamarasengan));

        } else if (rdbsound11.isChecked()) {

            String sh_jutsu_chojuG = "ChojuGiga";
            share(sh_jutsu_chojuG,context.getResources().openRawResource(R.raw.choujuugiga));

        } else if (rdbsound12.isChecked()) {

            String sh_jutsu_dory = "Doryuheki";
            share(sh_jutsu_dory,context.getResources().openRawResource(R.raw.doryuujouheki));

        } else if (rdbsound13.isChecked()) {

            String sh_jutsu_dotonK = "DotonKajugan";
            share(sh_jutsu_dotonK,context.getResources().openRawResource(R.raw.dotonkeijuugan));

        } else if (rdbsound14.isChecked()) {

            String sh_jutsu_EdoT = "EdoTensei";
            share(sh_jutsu_EdoT,context.getResources().openRawResource(R.raw.edotensei));

        } else if (rdbsound15.isChecked()) {

            String sh_jutsu_EdoTK = "EdoTenseiKai";
            share(sh_jutsu_EdoTK,context.getResources().openRawResource(R.raw.edotenseikai));

        } else if (rdbsound16.isChecked()) {

            String sh_jutsu_Fuinjutsu = "Fuinjutsu";
            share(sh_jutsu_Fuinjutsu,context.getResources().openRawResource(R.raw.fuinjutsu));

        } else if (rdbsound17.isChecked()) {

            String sh_jutsu_HrmEri = "HijutsuErimaki";
            share(sh_jutsu_HrmEri,context.getResources().openRawResource(R.raw.hiddenjutsu));

        } else if (rdbsound18.isChecked()) {

            String sh_jutsu_HonK = "Honoikazuchi";
            share(sh_jutsu_HonK,context.getResources().openRawResource(R.raw.honoikazuchi));

        } else if (rdbsound19.isChecked()) {

            String sh_jutsu_IwGo = "IwaNoGoremu";
            share(sh_jutsu_IwGo,context.getResources().openRawResource(R.raw.iwanogoremu));

        } else if (rdbsound20.isChecked()) {

            String sh_jutsu_KageB = "KageBunshin";
            share(sh_jutsu_KageB,context.getResources().openRawResource(R.raw.kagebunshin));

        } else if (rdbsound21.isChecked()) {

            String sh_jutsu_Kamui = "Kamui";
            share(sh_jutsu_Kamui,context.getResources().openRawResource(R.raw.kamui));

        } else if (rdbsound22.isChecked()) {

            String sh_jutsu_KatonI = "KatonItachi";
            share(sh_jutsu_KatonI,context.getResources().openRawResource(R.raw.katonitachi));

        } else if (rdbsound23.isChecked()) {

            String sh_jutsu_KatonS = "KatonSasuke";
            share(sh_jutsu_KatonS,context.getResources().openRawResource(R.raw.katonsasuke));

        } else if (rdbsound24.isChecked()) {

            String sh_jutsu_KatonM = "KatonMadara";
            share(sh_jutsu_KatonM,context.getResources().openRawResource(R.raw.katonmadara));

        } else if (rdbsound25.isChecked()) {

            String sh_jutsu_KatonZ = "KatonZukokku";
            share(sh_jutsu_KatonZ,context.getResources().openRawResource(R.raw.jutsukatonzukokku));

        } else if (rdbsound26.isChecked()) {

            String sh_jutsu_Katsu = "Katsu";
            share(sh_jutsu_Katsu,context.getResources().openRawResource(R.raw.katsu));

        } else if (rdbsound27.isChecked()) {

            String sh_jutsu_Kuchi = "Kuchiyose";
            share(sh_jutsu_Kuchi,context.getResources().openRawResource(R.raw.kuhiyose));

        } else if (rdbsound28.isChecked()) {

            String sh_jutsu_KuchiE = "Kuchiyose_es";
            // The underscore stays in the file name, which becomes Kuchiyose_es.mp3.
            share(sh_jutsu_KuchiE,context.getResources().openRawResource(R.raw.kuhiyoseesp));

        } else if (rdbsound29.isChecked()) {

            String sh_jutsu_Kuchii = "Kuchiyose2";
            share(sh_jutsu_Kuchii,context.getResources().openRawResource(R.raw.kuhiyose2));

        } else if (rdbsound30.isChecked()) {

            String sh_jutsu_Mangeky = "Mangekyou";
            share(sh_jutsu_Mangeky,context.getResources().openRawResource(R.raw.mangekyosharingan));

        } else if (rdbsound31.isChecked()) {

            String sh_jutsu_MokutonK = "MokutonKajukai";
            share(sh_jutsu_MokutonK,context.getResources().openRawResource(R.raw.kajukaikourin));

        } else if (rdbsound32.isChecked()) {

            String sh_jutsu_OdamaRasen = "OdamaRasengan";
            share(sh_jutsu_OdamaRasen,context.getResources().openRawResource(R.raw.oodama));

        } else if (rdbsound33.isChecked()) {

            String sh_jutsu_Raikiri = "Raikiri";
            share(sh_jutsu_Raikiri,context.getResources().openRawResource(R.raw.raikiri));

        } else if (rdbsound34.isChecked()) {

            String sh_jutsu_Rasengan = "Rasengan";
            share(sh_jutsu_Rasengan,context.getResources().openRawResource(R.raw.rasengan));

        } else if (rdbsound35.isChecked()) {

            String sh_jutsu_Rasengann = "Rasengan2";
            share(sh_jutsu_Rasengann,context.getResources().openRawResource(R.raw.rasengan2));

        } else if (rdbsound36.isChecked()) {

            String sh_jutsu_RasenS = "RasenShuriken";
            share(sh_jutsu_RasenS,context.getResources().openRawResource(R.raw.rasenshuriken));

        } else if (rdbsound37.isChecked()) {

            String sh_jutsu_SageG = "SageGoemon";
            share(sh_jutsu_SageG,context.getResources().openRawResource(R.raw.sagegoemon));

        } else if (rdbsound38.isChecked()) {

            String sh_jutsu_Sharing = "Sharingan";
            share(sh_jutsu_Sharing,context.getResources().openRawResource(R.raw.normalsharingan));

        } else if (rdbsound39.isChecked()) {

            String sh_jutsu_Shinte = "Shintenshin";
            share(sh_jutsu_Shinte,context.getResources().openRawResource(R.raw.shintenshinnojutsu));

        } else if (rdbsound40.isChecked()) {

            String sh_jutsu_ShinraT = "ShinraTensei";
            share(sh_jutsu_ShinraT,context.getResources().openRawResource(R.raw.shinratensei));

        } else if (rdbsound41.isChecked()) {

            String sh_jutsu_Shugoh = "Shugohakke";
            share(sh_jutsu_Shugoh,context.getResources().openRawResource(R.raw.jutsushugohakke));

        } else if (rdbsound42.isChecked()) {

            String sh_jutsu_Suiton = "Suiton";
            // The same raw resource is used again under rdbsound57 with the name
            // "SuitonDaibakufu", so the two choices write identical audio to two different files.
            share(sh_jutsu_Suiton,context.getResources().openRawResource(R.raw.suitondaibakufunojutsu));

        } else if (rdbsound43.isChecked()) {

            String sh_jutsu_ThunderB = "ThunderBlast";
            share(sh_jutsu_ThunderB,context.getResources().openRawResource(R.raw.thunderblast));

        } else if (rdbsound44.isChecked()) {

            String sh_jutsu_Chid = "Chidori ";
            share(sh_jutsu_Chid,context.getResources().openRawResource(R.raw.chidori));

        } else if (rdbsound45.isChecked()) {

            String sh_jutsu_Hira = "Hiraishin";
            share(sh_jutsu_Hira,context.getResources().openRawResource(R.raw.hiraishin));

        } else if (rdbsound46.isChecked()) {

            String sh_jutsu_Shak = "Shakuton";
            share(sh_jutsu_Shak,context.getResources().openRawResource(R.raw.shakuton));

        } else if (rdbsound47.isChecked()) {

            String sh_jutsu_Zabusa = "ZabusaJutsu";
            share(sh_jutsu_Zabusa,context.getResources().openRawResource(R.raw.zabuza));

        } else if (rdbsound48.isChecked()) {

            String sh_jutsu_NaruS = "NarutoooSakura";
            share(sh_jutsu_NaruS,context.getResources().openRawResource(R.raw.narutoxd));

        } else if (rdbsound49.isChecked()) {

            String sh_jutsu_AsaK = "AsaKujaku";
            share(sh_jutsu_AsaK,context.getResources().openRawResource(R.raw.asakujaku));

        } else if (rdbsound50.isChecked()) {

            String sh_jutsu_Hacch = "Hachimon";
            share(sh_jutsu_Hacch,context.getResources().openRawResource(R.raw.hachimontonkou));

        } else if (rdbsound51.isChecked()) {

            String sh_jutsu_KonohaS = "KonohaSenpuu";
            share(sh_jutsu_KonohaS,context.getResources().openRawResource(R.raw.konohasenpuu));

        }else if (rdbsound52.isChecked()) {

            String sh_jutsu_KatonRyuuka = "KatonRyuuka";
            share(sh_jutsu_KatonRyuuka,context.getResources().openRawResource(R.raw.katonryuuka));

        }else if (rdbsound53.isChecked()) {

            String sh_jutsu_KatonHousenka = "KatonHousenka";
            share(sh_jutsu_KatonHousenka,context.getResources().openRawResource(R.raw.katonhousenka));

        }else if (rdbsound54.isChecked()) {

            String sh_jutsu_KatonGouryuuka = "KatonGouryuuka";
            share(sh_jutsu_KatonGouryuuka,context.getResources().openRawResource(R.raw.katongouryuuka));

        }else if (rdbsound55.isChecked()) {

            String sh_jutsu_Shikifujin = "Shikifujin";
            share(sh_jutsu_Shikifujin,context.getResources().openRawResource(R.raw.shikifujin));

        }else if (rdbsound56.isChecked()) {

            String sh_jutsu_KatonTsumabeni = "KatonTsumabeni";
            share(sh_jutsu_KatonTsumabeni,context.getResources().openRawResource(R.raw.katontsumabeni));

        }else if (rdbsound57.isChecked()) {

            String sh_jutsu_SuitonDaibakufu = "SuitonDaibakufu";
            // Same audio as rdbsound42; only the written file name differs.
            share(sh_jutsu_SuitonDaibakufu,context.getResources().openRawResource(R.raw.suitondaibakufunojutsu));

        }else if (rdbsound58.isChecked()) {

            String sh_jutsu_SuitonMizukagami = "SuitonMizukagami";
            share(sh_jutsu_SuitonMizukagami,context.getResources().openRawResource(R.raw.suitonmizukagami));

        }else if (rdbsound59.isChecked()) {

            String sh_jutsu_SuitonSuijinheki = "SuitonSuijinheki";
            share(sh_jutsu_SuitonSuijinheki,context.getResources().openRawResource(R.raw.suitonsuijinheki));

        }else if (rdbsound60.isChecked()) {

            String sh_jutsu_SuitonSuikodan = "SuitonSuikodan";
            share(sh_jutsu_SuitonSuikodan,context.getResources().openRawResource(R.raw.suitonsuikodannojutsujounin));

        }else if (rdbsound61.isChecked()) {

            String sh_jutsu_OnokiJintonGenkai = "OnokiJintonGenkai";
            share(sh_jutsu_OnokiJintonGenkai,context.getResources().openRawResource(R.raw.jinton));

        }else if (rdbsound62.isChecked()) {

            String sh_jutsu_TsunadeKuchiyose = "TsunadeKuchiyose";
            share(sh_jutsu_TsunadeKuchiyose,context.getResources().openRawResource(R.raw.tsunadekuchiyose));

        }else if (rdbsound63.isChecked()) {

            String sh_jutsu_MakyouHyoushou = "MakyouHyoushou";
            share(sh_jutsu_MakyouHyoushou,context.getResources().openRawResource(R.raw.makyouhyoushou));

        }else if (rdbsound64.isChecked()) {

            String sh_jutsu_HinataJuukenhou = "HinataJuukenhou";
            share(sh_jutsu_HinataJuukenhou,context.getResources().openRawResource(R.raw.juuhenhouhinata));

        }else if (rdbsound65.isChecked()) {

            String sh_jutsu_JitonRasengan = "JitonRasengan";
            share(sh_jutsu_JitonRasengan,context.getResources().openRawResource(R.raw.jitonrasengan));

        }else if (rdbsound66.isChecked()) {

            String sh_jutsu_ChouBijuuRasen = "ChouBijuuRasen";
            share(sh_jutsu_ChouBijuuRasen,context.getResources().openRawResource(R.raw.choubijuurasenshuriken));

        }else if (rdbsound67.isChecked()) {

            String sh_jutsu_ShinoMushiyose = "ShinoMushiyose";
            share(sh_jutsu_ShinoMushiyose,context.getResources().openRawResource(R.raw.mushiyosenojutsu));

        }else if (rdbsound68.isChecked()) {

            String sh_jutsu_HijutsuMushidama = "HijutsuMushidama";
            share(sh_jutsu_HijutsuMushidama,context.getResources().openRawResource(R.raw.mushidama));

        }else if (rdbsound69.isChecked()) {

            String sh_jutsu_MokutonMokujin = "MokutonMokujin";
            share(sh_jutsu_MokutonMokujin,context.getResources().openRawResource(R.raw.mokujin));

        }else if (rdbsound70.isChecked()) {

            String sh_jutsu_KonohaShoufuu = "KonohaShouufuu";
            share(sh_jutsu_KonohaShoufuu,context.getResources().openRawResource(R.raw.konohashoufuu));

        }else if (rdbsound71.isChecked()) {

            String sh_jutsu_ShoutonSuishou = "ShoutonSuishou";
            share(sh_jutsu_ShoutonSuishou,context.getResources().openRawResource(R.raw.shoutonsuishou));

        }else if (rdbsound72.isChecked()) {

            String sh_jutsu_TobiramaHiraishinGiri = "TobiramaHiraishinGiri";
            share(sh_jutsu_TobiramaHiraishinGiri,context.getResources().openRawResource(R.raw.hiraishingiri));

        }else if (rdbsound73.isChecked()) {

            String sh_jutsu_JutsuNormal = "JutsuNormal";
            // Each of these branches has the same shape, so adding a sound means a new local, a
            // new lookup and a new branch before the final else, in the order the buttons should
            // take priority.
            share(sh_jutsu_JutsuNormal,context.getResources().openRawResource(R.raw.jutsunormal));

        }else if (rdbsound74.isChecked()) {

            String sh_jutsu_Narutooooooo = "Narutooooooo";
            share(sh_jutsu_Narutooooooo,context.getResources().openRawResource(R.raw.naruto));

        }else if (rdbsound75.isChecked()) {

            String sh_jutsu_Sasukeeeeeeee = "Sasukeeeeeeee";
            share(sh_jutsu_Sasukeeeeeeee,context.getResources().openRawResource(R.raw.sasuke));

        }else if (rdbsound76.isChecked()) {

            String sh_jutsu_Dattebayo = "Dattebayo";
            share(sh_jutsu_Dattebayo,context.getResources().openRawResource(R.raw.dattebayo));

        }else if (rdbsound77.isChecked()) {

            String sh_jutsu_OkBrother = "OkBrother";
            share(sh_jutsu_OkBrother,context.getResources().openRawResource(R.raw.okbrother));

        }else if (rdbsound78.isChecked()) {

            String sh_jutsu_Madaraaaaaaa = "Madaraaaaaaa";
            // The last button tested: it is used only when none of rdbsound1 to rdbsound77 is
            // checked.
            share(sh_jutsu_Madaraaaaaaa,context.getResources().openRawResource(R.raw.madarayhashirama));

        }

        else{

            // Reached only when none of the 78 buttons is checked; nothing is written, the
            // notification setting stays as it was, and btncompartir is already enabled again.
            Toast.makeText(context, R.string.seleccionar_sound,Toast.LENGTH_SHORT).show();

        }

    }
}
