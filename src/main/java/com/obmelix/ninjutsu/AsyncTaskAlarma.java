/*
 * Copies a bundled sound to external storage and makes it the device's default alarm sound, based
 * on which radio button is checked in the host Activity. The task does no background work:
 * onPreExecute disables the btncompartir button, doInBackground returns at once, and onPostExecute
 * re-enables the button and then does all the real work on the UI thread. onPostExecute checks the
 * 78 rdbsound buttons in order and passes a file name and an open raw-resource stream to share.
 * share calls makeOutSide to write JutsuAudio/<name>.mp3, then registers that file as the alarm
 * sound and plays it, showing a toast when nothing was selected or the file could not be written.
 */
package com.obmelix.ninjutsu;

import android.app.Activity;
import android.content.Context;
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
 * All three type arguments are Void, so the task takes no parameters, reports no progress and
 * yields no result. Its effects come only from the two UI-thread callbacks around the empty
 * background step.
 */
public class AsyncTaskAlarma extends AsyncTask<Void, Void, Void> {

    /**
     * The context must really be an Activity, because both callbacks cast it to Activity to find
     * views. Passing an application or service context makes the first lookup throw
     * ClassCastException.
     */
    private Context context;
    /**
     * The field is assigned in both callbacks rather than once. Each assignment looks the button
     * up again from the Activity's current view tree.
     */
    Button btncompartir;
    /**
     * The constructor only stores the context and does no view lookups. It can therefore run
     * before the Activity's layout is set, as long as the layout exists when execute() triggers
     * onPreExecute.
     */
    public  AsyncTaskAlarma (Context context){
        this.context = context;

    }
    @Override
    protected void onPreExecute() {
        // This runs on the UI thread before doInBackground. If the layout has no view with this
        // id, findViewById returns null and setEnabled throws a NullPointerException.
        btncompartir = (Button) ((Activity)context).findViewById(R.id.btncompartir);
        // Disabling the button stops it from being pressed while the task is running.
        // onPostExecute enables it again.
        btncompartir.setEnabled(false);
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Nothing happens off the UI thread. The null returned here is the result handed to
        // onPostExecute, which ignores it.
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // From here on, everything runs on the UI thread, including the file copy in makeOutSide
        // and the ringtone change in share.
        super.onPostExecute(result);

        btncompartir = (Button) ((Activity)context).findViewById(R.id.btncompartir);
        // The button is enabled again before the selection is handled. It stays enabled even if
        // share later fails or the user is told to pick a sound.
        btncompartir.setEnabled(true);

        // Every rdbsound2 to rdbsound78 view is looked up before any is checked. Each id must
        // exist in the Activity's layout, or the isChecked call that reaches a missing one throws
        // a NullPointerException.
        RadioButton rdbSound2 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound2);
        RadioButton rdbSound3 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound3);
        RadioButton rdbSound4 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound4);
        RadioButton rdbSound5 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound5);
        RadioButton rdbSound6 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound6);
        RadioButton rdbSound7 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound7);
        RadioButton rdbSound8 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound8);
        RadioButton rdbSound9 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound9);
        RadioButton rdbSound10 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound10);
        RadioButton rdbSound11 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound11);
        RadioButton rdbSound12 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound12);
        RadioButton rdbSound13 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound13);
        RadioButton rdbSound14 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound14);
        RadioButton rdbSound15 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound15);
        RadioButton rdbSound16 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound16);
        RadioButton rdbSound17 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound17);
        RadioButton rdbSound18 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound18);
        RadioButton rdbSound19 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound19);
        RadioButton rdbSound20 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound20);
        RadioButton rdbSound21 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound21);
        RadioButton rdbSound22 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound22);
        RadioButton rdbSound23 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound23);
        RadioButton rdbSound24 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound24);
        RadioButton rdbSound25 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound25);
        RadioButton rdbSound26 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound26);
        RadioButton rdbSound27 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound27);
        RadioButton rdbSound28 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound28);
        RadioButton rdbSound29 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound29);
        RadioButton rdbSound30 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound30);
        RadioButton rdbSound31 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound31);
        RadioButton rdbSound32 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound32);
        RadioButton rdbSound33 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound33);
        RadioButton rdbSound34 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound34);
        RadioButton rdbSound35 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound35);
        RadioButton rdbSound36 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound36);
        RadioButton rdbSound37 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound37);
        RadioButton rdbSound38 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound38);
        RadioButton rdbSound39 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound39);
        RadioButton rdbSound40 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound40);
        RadioButton rdbSound41 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound41);
        RadioButton rdbSound42 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound42);
        RadioButton rdbSound43 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound43);
        RadioButton rdbSound44 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound44);
        RadioButton rdbSound45 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound45);
        RadioButton rdbSound46 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound46);
        RadioButton rdbSound47 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound47);
        RadioButton rdbSound48 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound48);
        RadioButton rdbSound49 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound49);
        RadioButton rdbSound50 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound50);
        RadioButton rdbSound51 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound51);
        RadioButton rdbSound52 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound52);
        RadioButton rdbSound53 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound53);
        RadioButton rdbSound54 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound54);
        RadioButton rdbSound55 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound55);
        RadioButton rdbSound56 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound56);
        RadioButton rdbSound57 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound57);
        RadioButton rdbSound58 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound58);
        RadioButton rdbSound59 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound59);
        RadioButton rdbSound60 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound60);
        RadioButton rdbSound61 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound61);
        RadioButton rdbSound62 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound62);
        RadioButton rdbSound63 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound63);
        RadioButton rdbSound64 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound64);
        RadioButton rdbSound65 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound65);
        RadioButton rdbSound66 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound66);
        RadioButton rdbSound67 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound67);
        RadioButton rdbSound68 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound68);
        RadioButton rdbSound69 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound69);
        RadioButton rdbSound70 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound70);
        RadioButton rdbSound71 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound71);
        RadioButton rdbSound72 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound72);
        RadioButton rdbSound73 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound73);
        RadioButton rdbSound74 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound74);
        RadioButton rdbSound75 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound75);
        RadioButton rdbSound76 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound76);
        RadioButton rdbSound77 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound77);
        RadioButton rdbSound78 = (RadioButton) ((Activity) context).findViewById(R.id.rdbsound78);

        // The chain tests the buttons from 1 to 78, and the first checked one wins; if several
        // were checked, the lowest number would be used. For example, with only rdbsound3 checked,
        // tests 1 and 2 fail and share("BaikaNoJutsu", stream of R.raw.baikanojutsu) writes
        // <external storage>/JutsuAudio/BaikaNoJutsu.mp3.
        if (((RadioButton)((Activity) context).findViewById(R.id.rdbsound1)).isChecked()) {
            // The stream opened here is owned by share from now on. share passes it straight to
            // makeOutSide, which reads it and closes it.
            share("Amaterasu",context.getResources().openRawResource(R.raw.amaterasu));

        } else if (rdbSound2.isChecked()) {
            share("Amaterasu2",context.getResources().openRawResource(R.raw.amaterasu2));
        } else if (rdbSound3.isChecked()) {
            share("BaikaNoJutsu",context.getResources().openRawResource(R.raw.baikanojutsu));
        } else if (rdbSound4.isChecked()) {
            share("BanshoTenin",context.getResources().openRawResource(R.raw.banshotenin));
        } else if (rdbSound5.isChecked()) {
            share("BanshoTenin2",context.getResources().openRawResource(R.raw.banshotenin2));
        } else if (rdbSound6.isChecked()) {
            share("Byakugan",context.getResources().openRawResource(R.raw.byakugan));
        } else if (rdbSound7.isChecked()) {
            // The first argument does not have to match the resource name. It becomes the file
            // name, so "Byakugan2" is saved from R.raw.jutsubyakugan2.
            share("Byakugan2",context.getResources().openRawResource(R.raw.jutsubyakugan2));
        } else if (rdbSound8.isChecked()) {
            share("ChibakuTensei",context.getResources().openRawResource(R.raw.chibakutensei1));
        } else if (rdbSound9.isChecked()) {
            share("ChidoriNagashi",context.getResources().openRawResource(R.raw.chidorinagashi));
        } else if (rdbSound10.isChecked()) {
            share("ChoRasengan",context.getResources().openRawResource(R.raw.chodamarasengan));
        } else if (rdbSound11.isChecked()) {
            share("ChojuGiga",context.getResources().openRawResource(R.raw.choujuugiga));
        } else if (rdbSound12.isChecked()) {
            share("Doryuheki",context.getResources().openRawResource(R.raw.doryuujouheki));
        } else if (rdbSound13.isChecked()) {
            share("DotonKajugan",context.getResources().openRawResource(R.raw.dotonkeijuugan));
        } else if (rdbSound14.isChecked()) {
            share("EdoTensei",context.getResources().openRawResource(R.raw.edotensei));
        } else if (rdbSound15.isChecked()) {
            share("EdoTenseiKai",context.getResources().openRawResource(R.raw.edotenseikai));
        } else if (rdbSound16.isChecked()) {
            share("Fuinjutsu",context.getResources().openRawResource(R.raw.fuinjutsu));
        } else if (rdbSound17.isChecked()) {
            share("HijutsuErimaki",context.getResources().openRawResource(R.raw.hiddenjutsu));
        } else if (rdbSound18.isChecked()) {
            share("Honoikazuchi",context.getResources().openRawResource(R.raw.honoikazuchi));
        } else if (rdbSound19.isChecked()) {
            share("IwaNoGoremu",context.getResources().openRawResource(R.raw.iwanogoremu));
        } else if (rdbSound20.isChecked()) {
            share("KageBunshin",context.getResources().openRawResource(R.raw.kagebunshin));
        } else if (rdbSound21.isChecked()) {
            share("Kamui",context.getResources().openRawResource(R.raw.kamui));
        } else if (rdbSound22.isChecked()) {
            share("KatonItachi",context.getResources().openRawResource(R.raw.katonitachi));
        } else if (rdbSound23.isChecked()) {
            share("KatonSasuke",context.getResources().openRawResource(R.raw.katonsasuke));
        } else if (rdbSound24.isChecked()) {
            share("KatonMadara",context.getResources().openRawResource(R.raw.katonmadara));
        } else if (rdbSound25.isChecked()) {
            share("KatonZukokku",context.getResources().openRawResource(R.raw.jutsukatonzukokku));
        } else if (rdbSound26.isChecked()) {
            share("Katsu",context.getResources().openRawResource(R.raw.katsu));
        } else if (rdbSound27.isChecked()) {
            share("Kuchiyose",context.getResources().openRawResource(R.raw.kuhiyose));
        } else if (rdbSound28.isChecked()) {
            // The name is placed into the file path exactly as written, so any character in it,
            // such as this underscore, appears in the saved file's name.
            share("Kuchiyose_es",context.getResources().openRawResource(R.raw.kuhiyoseesp));
        } else if (rdbSound29.isChecked()) {
            share("Kuchiyose2",context.getResources().openRawResource(R.raw.kuhiyose2));
        } else if (rdbSound30.isChecked()) {
            share("Mangekyou",context.getResources().openRawResource(R.raw.mangekyosharingan));
        } else if (rdbSound31.isChecked()) {
            share("MokutonKajukai",context.getResources().openRawResource(R.raw.kajukaikourin));
        } else if (rdbSound32.isChecked()) {
            share("OdamaRasengan",context.getResources().openRawResource(R.raw.oodama));
        } else if (rdbSound33.isChecked()) {
            share("Raikiri",context.getResources().openRawResource(R.raw.raikiri));
        } else if (rdbSound34.isChecked()) {
            share("Rasengan",context.getResources().openRawResource(R.raw.rasengan));
        } else if (rdbSound35.isChecked()) {
            share("Rasengan2",context.getResources().openRawResource(R.raw.rasengan2));
        } else if (rdbSound36.isChecked()) {
            share("RasenShuriken",context.getResources().openRawResource(R.raw.rasenshuriken));
        } else if (rdbSound37.isChecked()) {
            share("SageGoemon",context.getResources().openRawResource(R.raw.sagegoemon));
        } else if (rdbSound38.isChecked()) {
            share("Sharingan",context.getResources().openRawResource(R.raw.normalsharingan));
        } else if (rdbSound39.isChecked()) {
            share("Shintenshin",context.getResources().openRawResource(R.raw.shintenshinnojutsu));
        } else if (rdbSound40.isChecked()) {
            share("ShinraTensei",context.getResources().openRawResource(R.raw.shinratensei));
        } else if (rdbSound41.isChecked()) {
            share("Shugohakke",context.getResources().openRawResource(R.raw.jutsushugohakke));
        } else if (rdbSound42.isChecked()) {
            share("Suiton",context.getResources().openRawResource(R.raw.suitondaibakufunojutsu));
        } else if (rdbSound43.isChecked()) {
            share("ThunderBlast",context.getResources().openRawResource(R.raw.thunderblast));
        } else if (rdbSound44.isChecked()) {
            share("Chidori ",context.getResources().openRawResource(R.raw.chidori));
        } else if (rdbSound45.isChecked()) {
            share("Hiraishin",context.getResources().openRawResource(R.raw.hiraishin));
        } else if (rdbSound46.isChecked()) {
            share("Shakuton",context.getResources().openRawResource(R.raw.shakuton));
        } else if (rdbSound47.isChecked()) {
            share("ZabusaJutsu",context.getResources().openRawResource(R.raw.zabuza));
        } else if (rdbSound48.isChecked()) {
            // Every branch has the same shape, a literal file name and a fresh stream. Adding a
            // sound means adding a view lookup above and another else-if here.
            share("NarutoooSakura",context.getResources().openRawResource(R.raw.narutoxd));
        } else if (rdbSound49.isChecked()) {
            share("AsaKujaku",context.getResources().openRawResource(R.raw.asakujaku));
        } else if (rdbSound50.isChecked()) {
            share("Hachimon",context.getResources().openRawResource(R.raw.hachimontonkou));
        } else if (rdbSound51.isChecked()) {
            share("KonohaSenpuu",context.getResources().openRawResource(R.raw.konohasenpuu));
        } else if (rdbSound52.isChecked()) {
            share("KatonRyuuka",context.getResources().openRawResource(R.raw.katonryuuka));
        } else if (rdbSound53.isChecked()) {
            share("KatonHousenka",context.getResources().openRawResource(R.raw.katonhousenka));
        } else if (rdbSound54.isChecked()) {
            share("KatonGouryuuka",context.getResources().openRawResource(R.raw.katongouryuuka));
        } else if (rdbSound55.isChecked()) {
            share("Shikifujin",context.getResources().openRawResource(R.raw.shikifujin));
        } else if (rdbSound56.isChecked()) {
            share("KatonTsumabeni",context.getResources().openRawResource(R.raw.katontsumabeni));
        } else if (rdbSound57.isChecked()) {
            share("SuitonDaibakufu",context.getResources().openRawResource(R.raw.suitondaibakufunojutsu));
        } else if (rdbSound58.isChecked()) {
            share("SuitonMizukagami",context.getResources().openRawResource(R.raw.suitonmizukagami));
        } else if (rdbSound59.isChecked()) {
            share("SuitonSuijinheki",context.getResources().openRawResource(R.raw.suitonsuijinheki));
        } else if (rdbSound60.isChecked()) {
            share("SuitonSuikodan",context.getResources().openRawResource(R.raw.suitonsuikodannojutsujounin));
        } else if (rdbSound61.isChecked()) {
            share("OnokiJintonGenkai",context.getResources().openRawResource(R.raw.jinton));
        } else if (rdbSound62.isChecked()) {
            share("TsunadeKuchiyose",context.getResources().openRawResource(R.raw.tsunadekuchiyose));
        } else if (rdbSound63.isChecked()) {
            share("MakyouHyoushou",context.getResources().openRawResource(R.raw.makyouhyoushou));
        } else if (rdbSound64.isChecked()) {
            share("HinataJuukenhou",context.getResources().openRawResource(R.raw.juuhenhouhinata));
        } else if (rdbSound65.isChecked()) {
            share("JitonRasengan",context.getResources().openRawResource(R.raw.jitonrasengan));
        } else if (rdbSound66.isChecked()) {
            share("ChouBijuuRasen",context.getResources().openRawResource(R.raw.choubijuurasenshuriken));
        } else if (rdbSound67.isChecked()) {
            share("ShinoMushiyose",context.getResources().openRawResource(R.raw.mushiyosenojutsu));
        } else if (rdbSound68.isChecked()) {
            share("HijutsuMushidama",context.getResources().openRawResource(R.raw.mushidama));
        } else if (rdbSound69.isChecked()) {
            share("MokutonMokujin",context.getResources().openRawResource(R.raw.mokujin));
        } else if (rdbSound70.isChecked()) {
            share("KonohaShouufuu",context.getResources().openRawResource(R.raw.konohashoufuu));
        } else if (rdbSound71.isChecked()) {
            share("ShoutonSuishou",context.getResources().openRawResource(R.raw.shoutonsuishou));
        } else if (rdbSound72.isChecked()) {
            share("TobiramaHiraishinGiri",context.getResources().openRawResource(R.raw.hiraishingiri));
        } else if (rdbSound73.isChecked()) {
            share("JutsuNormal",context.getResources().openRawResource(R.raw.jutsunormal));
        } else if (rdbSound74.isChecked()) {
            share("Narutooooooo",context.getResources().openRawResource(R.raw.naruto));
        } else if (rdbSound75.isChecked()) {
            share("Sasukeeeeeeee",context.getResources().openRawResource(R.raw.sasuke));
        } else if (rdbSound76.isChecked()) {
            share("Dattebayo",context.getResources().openRawResource(R.raw.dattebayo));
        } else if (rdbSound77.isChecked()) {
            share("OkBrother",context.getResources().openRawResource(R.raw.okbrother));
        } else if (rdbSound78.isChecked()) {
            // This is the last button tested. Only when all 78 are unchecked does control reach
            // the else branch below.
            share("Madaraaaaaaa",context.getResources().openRawResource(R.raw.madarayhashirama));
        } else {
            // When no button is checked, no stream is opened, no file is written and the alarm
            // setting is left alone. The only effect is a short toast from the seleccionar_sound
            // string.
            Toast.makeText(context, R.string.seleccionar_sound,
                    Toast.LENGTH_SHORT).show();
        }
    }



    // Copies the given sound stream to <external storage>/JutsuAudio/<filename>.mp3; false if it
    // could not
    public boolean makeOutSide(String filename, InputStream channel){
        // The root of external storage is turned into text, and the JutsuAudio folder is built
        // under it. share rebuilds the same path on its own, so the two must stay identical.
        String externalPath = String.valueOf(Environment.getExternalStorageDirectory());
        File file = new File(externalPath + "/JutsuAudio/");
        if (!file.exists())
        {
            // mkdir creates only this last folder, so the storage root must already exist. Its
            // result is not checked, and if it fails the write below throws and false is returned.
            file.mkdir();
        }
        try {
            // The whole sound is held in memory in one array whose size comes from available(). A
            // single read call fills it, and the input stream is closed before the output file is
            // opened.
            byte[] buffer = new byte[channel.available()];
            channel.read(buffer);
            channel.close();
            // This is the same storage root as externalPath, fetched again. For filename "Kamui"
            // the target is <root>/JutsuAudio/Kamui.mp3.
            String path =  Environment.getExternalStorageDirectory().toString();
            // try-with-resources closes the output stream even if write throws. Because
            // FileOutputStream is opened in its default mode, a file with the same name is
            // overwritten rather than appended to.
            try (FileOutputStream fileOutput = new FileOutputStream(path + "/JutsuAudio/" + filename + ".mp3")) {
                // The file is written from the buffer in one call. A partly written file can
                // remain if this throws, but the method still returns false in that case.
                fileOutput.write(buffer);
            }

        } catch (Exception e) {
            // A false result tells share that nothing usable was written. share then shows the
            // error toast and does not change the alarm.
            return false;
        }
        // The method returns true only when the whole buffer was written and the output stream
        // closed without throwing.
        return true;
    }

    /**
     * Writes the sound file first and then registers it, because the alarm should point at a file
     * that already exists. If nothing was written, the user is told and the alarm stays as it was.
     */
    public void share(String name, InputStream channel) {
        // The copy must succeed first. Otherwise the alarm setting would be given a Uri that
        // points at no file.
        if (!makeOutSide(name,channel)) {
            // The error_guardar toast is the only feedback on a failed copy. The method returns
            // before any ringtone setting is touched.
            Toast.makeText(context, R.string.error_guardar, Toast.LENGTH_SHORT).show();
            return;
        }
        // This path must be built exactly as in makeOutSide, with the same root, folder, name and
        // ".mp3" suffix. Otherwise the Uri would point somewhere other than the file just written.
        String RutaFinal = Environment.getExternalStorageDirectory().toString()+"/JutsuAudio/"+name+".mp3";
        try {
            // The file's Uri, with its file scheme, becomes the alarm sound.
            Uri uri = Uri.fromFile(new File(RutaFinal));
            // The application context is used for the settings write and for the ringtone. Any
            // exception thrown while storing the new default alarm sound is caught below.
            RingtoneManager.setActualDefaultRingtoneUri(context.getApplicationContext(), RingtoneManager.TYPE_ALARM,uri);
            // The new alarm sound plays once right away as confirmation. If getRingtone returns
            // null, play throws a NullPointerException, which the catch below also handles.
            RingtoneManager.getRingtone(context.getApplicationContext(), uri).play();
        } catch (Exception e) {
            // A failure at this stage is only printed to the log, and no toast is shown. The
            // copied file stays on storage, and the alarm may or may not have been changed
            // depending on which call threw.
            e.printStackTrace();
        }
    }

}
