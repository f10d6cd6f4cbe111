/*
 * Lets the user pick one of 78 radio-button sound choices and makes it the device's default
 * ringtone. The task does no background work: onPreExecute disables the share button,
 * doInBackground returns at once, and then onPostExecute runs on the UI thread. It re-enables the
 * button, finds the first checked radio button, and passes a file name and a raw-resource stream
 * to share. share has makeOutSide copy the stream to an .mp3 in a JutsuAudio folder on external
 * storage, then sets that file's uri as the default ringtone and plays it. The Context given to
 * the constructor is used by every step and is cast to Activity to reach the views.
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
 * All three type parameters are Void, so no data moves between the task's phases; everything
 * onPostExecute needs is read from the activity's views at that moment.
 */
public class AsyncTaskRingtone extends AsyncTask<Void, Void, Void> {
    /**
     * Must be an Activity whose current layout holds btncompartir and rdbsound1 to rdbsound78,
     * because both UI callbacks cast it to Activity and look those views up.
     */
    private Context context;
    /**
     * Written by both onPreExecute and onPostExecute; each callback looks the button up again
     * instead of reading the value the other one stored.
     */
    Button btncompartir;

    /**
     * Copies the given stream to <external storage>/JutsuAudio/<Completo>.mp3, replacing any file
     * of that name. It returns false on any exception, and share() then stops there.
     */
    public boolean makeOutSide(String Completo, InputStream input){
        // Both makeOutSide and share build the target path from the same external storage root, so
        // Completo "Rasengan" becomes <root>/JutsuAudio/Rasengan.mp3.
        String mdir = String.valueOf(Environment.getExternalStorageDirectory());
        File  JutsuAudioFolder = new File( mdir + "/JutsuAudio/");
        //para verificar si ya existe dicho directorio o carpeta
        boolean DirectoryExists = JutsuAudioFolder.exists();
        //si no existe dicho directorio o carpeta que lo cree
        if(DirectoryExists!=true) {
            // Only the last folder level is created and the result of mkdir is not read; if the
            // folder is still missing, opening the output stream below throws, and the catch turns
            // that into false.
            JutsuAudioFolder.mkdir();
        }
        //copia el sonido a un archivo .mp3 dentro de la carpeta
        try (input) {
            // The buffer is sized by what available() reports, and a single read fills it; if
            // available() gives 0, a zero-length array is read and written, so an empty .mp3 is
            // created and the method still returns true.
            int size = input.available();
            byte[] buffer = new byte[size];
            input.read(buffer);//input leer es igual a buffer
            // The try-with-resources on input closes it again on exit; by the Closeable contract a
            // second close has no effect.
            input.close(); //cerrar input
            //crear la ruta en la que se guardará el archivo
            //añadiendo al objeto File el directorio y el nombre del archivo
            String rutaCompleta = Environment.getExternalStorageDirectory().toString();
            // The path is rebuilt here rather than taken from JutsuAudioFolder, so it must stay
            // the same as the one share builds or the ringtone uri will point somewhere else.
            // Opening without append truncates an existing file of that name.
            try (FileOutputStream o = new FileOutputStream(rutaCompleta + "/JutsuAudio/" + Completo + ".mp3")) { //que guarde buffer en el obj (o)
                o.write(buffer); // lo escribe en vez de mostrarlo
            }
        } catch (Exception exep){
            // This catches failures from reading, opening, writing and closing alike, so the
            // caller can't tell which step failed.
            return false;
        }
        // Reached only after the buffer has been written and the output stream closed by its try
        // block.
        return true;
    }

    /**
     * Receives one choice from onPostExecute: Completo names the file on disk and mp3 is the open
     * raw-resource stream, which makeOutSide then owns and closes. Everything runs on the thread
     * that calls it, here the UI thread.
     */
    public void share(String Completo, InputStream mp3) {
        // This must run first and finish before the uri is registered. It runs synchronously on
        // this thread, so the file is complete by the next line; if it could not be written, the
        // user is told and the ringtone stays as it was.
        if (!makeOutSide(Completo, mp3)) {
            // Only a failed copy shows a message; a failure while setting or playing the ringtone
            // below is just printed.
            Toast.makeText(context, R.string.error_guardar, Toast.LENGTH_SHORT).show();
            return;
        }
        // Same root and folder as in makeOutSide, so music names the file that was just written.
        String ruta = Environment.getExternalStorageDirectory().toString();
        String music = ruta + "/JutsuAudio/" + Completo + ".mp3";
        try
        {
            // A file Uri, with its scheme, that the system can resolve
            Uri uri = Uri.fromFile(new File(music));
            // Writes the choice into the system settings as the ringtone type only; notification
            // and alarm sounds are left as they were. Without permission to change system settings
            // this throws, and the catch below swallows it, leaving the copied file on disk.
            RingtoneManager.setActualDefaultRingtoneUri(context.getApplicationContext(), RingtoneManager.TYPE_RINGTONE, uri);
            // getRingtone can return null when it can't handle the uri, in which case play throws
            // and the catch handles it.
            Ringtone r = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
            // The new tone is played once straight after the setting is stored, so the user hears
            // the tone that was set.
            r.play();
        }
        catch (Exception e)
        {
            // The error is only printed; the user gets no message, and the copied file is not
            // removed.
            e.printStackTrace();
        }
    }
    // constructor
    public AsyncTaskRingtone(Context context){
        // The context is kept as given and not converted, so the Activity must still be showing
        // its views when the callbacks run.
        this.context = context;
    }
    @Override
    protected Void doInBackground(Void... params) {
        //we can do background tasks. In background we
        //cannot make changes to UI
        return null;
    }
    //this method is invoked if a process is starting
    @Override
    protected void onPreExecute() {
        //change UI
        btncompartir = (Button) ((Activity)context).findViewById(R.id.btncompartir);
        btncompartir.setEnabled(false);
        // The super call comes after the button change; the base AsyncTask callback adds no
        // behavior that depends on this order.
        super.onPreExecute();//para que llame al metodo anterior y ejecute esta accion
    }
    //this method is invoked if the process ends
    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Looked up again by id, not taken from the field set in onPreExecute.
        btncompartir = (Button) ((Activity)context).findViewById(R.id.btncompartir);
        // Re-enabled before the copy starts; since share runs synchronously on this same thread, a
        // new press can't be handled until this method returns.
        btncompartir.setEnabled(true);
        // Every lookup must find its view: a missing id yields null, and the exception comes when
        // the if-chain reaches that button's isChecked call.
        RadioButton rdbSound2 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound2);
        RadioButton rdbSound3 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound3);
        RadioButton rdbSound4 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound4);
        RadioButton rdbSound5 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound5);
        RadioButton rdbSound6 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound6);
        RadioButton rdbSound7 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound7);
        RadioButton rdbSound8 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound8);
        RadioButton rdbSound9 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound9);
        RadioButton rdbSound10 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound10);
        RadioButton rdbSound11 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound11);
        RadioButton rdbSound12 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound12);
        RadioButton rdbSound13 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound13);
        RadioButton rdbSound14 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound14);
        RadioButton rdbSound15 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound15);
        RadioButton rdbSound16 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound16);
        RadioButton rdbSound17 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound17);
        RadioButton rdbSound18 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound18);
        RadioButton rdbSound19 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound19);
        RadioButton rdbSound20 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound20);
        RadioButton rdbSound21 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound21);
        RadioButton rdbSound22 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound22);
        RadioButton rdbSound23 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound23);
        RadioButton rdbSound24 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound24);
        RadioButton rdbSound25 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound25);
        RadioButton rdbSound26 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound26);
        RadioButton rdbSound27 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound27);
        RadioButton rdbSound28 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound28);
        RadioButton rdbSound29 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound29);
        RadioButton rdbSound30 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound30);
        RadioButton rdbSound31 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound31);
        RadioButton rdbSound32 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound32);
        RadioButton rdbSound33 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound33);
        RadioButton rdbSound34 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound34);
        RadioButton rdbSound35 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound35);
        RadioButton rdbSound36 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound36);
        RadioButton rdbSound37 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound37);
        RadioButton rdbSound38 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound38);
        RadioButton rdbSound39 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound39);
        RadioButton rdbSound40 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound40);
        RadioButton rdbSound41 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound41);
        RadioButton rdbSound42 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound42);
        RadioButton rdbSound43 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound43);
        RadioButton rdbSound44 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound44);
        RadioButton rdbSound45 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound45);
        RadioButton rdbSound46 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound46);
        RadioButton rdbSound47 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound47);
        RadioButton rdbSound48 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound48);
        RadioButton rdbSound49 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound49);
        RadioButton rdbSound50 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound50);
        RadioButton rdbSound51 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound51);
        RadioButton rdbSound52 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound52);
        RadioButton rdbSound53 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound53);
        RadioButton rdbSound54 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound54);
        RadioButton rdbSound55 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound55);
        RadioButton rdbSound56 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound56);
        RadioButton rdbSound57 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound57);
        RadioButton rdbSound58 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound58);
        RadioButton rdbSound59 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound59);
        RadioButton rdbSound60 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound60);
        RadioButton rdbSound61 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound61);
        RadioButton rdbSound62 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound62);
        RadioButton rdbSound63 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound63);
        RadioButton rdbSound64 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound64);
        RadioButton rdbSound65 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound65);
        RadioButton rdbSound66 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound66);
        RadioButton rdbSound67 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound67);
        RadioButton rdbSound68 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound68);
        RadioButton rdbSound69 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound69);
        RadioButton rdbSound70 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound70);
        RadioButton rdbSound71 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound71);
        RadioButton rdbSound72 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound72);
        RadioButton rdbSound73 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound73);
        RadioButton rdbSound74 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound74);
        RadioButton rdbSound75 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound75);
        RadioButton rdbSound76 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound76);
        RadioButton rdbSound77 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound77);
        RadioButton rdbSound78 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound78);
        // rdbsound1 is looked up last but tested first in the chain below.
        RadioButton radioButton = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound1);

        // The chain stops at the first checked button in the order 1 to 78, so at most one sound
        // is set per run; if both rdbsound5 and rdbsound40 were checked, only BanshoTenin2 is
        // written and set.
        if (radioButton.isChecked()) {
            // The first argument becomes the file name, so this choice writes Amaterasu.mp3;
            // picking it again later overwrites that same file.
            share("Amaterasu", context.getResources().openRawResource(R.raw.amaterasu));
        }
        else if (rdbSound2.isChecked()) {
            share("Amaterasu2", context.getResources().openRawResource(R.raw.amaterasu2));
        }
        else if (rdbSound3.isChecked()) {
            share("BaikaNoJutsu", context.getResources().openRawResource(R.raw.baikanojutsu));
        }
        else if (rdbSound4.isChecked()) {
            share("BanshoTenin", context.getResources().openRawResource(R.raw.banshotenin));
        }
        else if (rdbSound5.isChecked()) {
            share("BanshoTenin2", context.getResources().openRawResource(R.raw.banshotenin2));
        }
        else if (rdbSound6.isChecked()) {
            share("Byakugan", context.getResources().openRawResource(R.raw.byakugan));
        }
        else if (rdbSound7.isChecked()) {
            // The file name and the resource name need not match: this branch reads jutsubyakugan2
            // and saves it as Byakugan2.mp3.
            share("Byakugan2", context.getResources().openRawResource(R.raw.jutsubyakugan2));
        }
        else if (rdbSound8.isChecked()) {
            share("ChibakuTensei", context.getResources().openRawResource(R.raw.chibakutensei1));
        }
        else if (rdbSound9.isChecked()) {
            share("ChidoriNagashi", context.getResources().openRawResource(R.raw.chidorinagashi));
        }
        else if (rdbSound10.isChecked()) {
            share("ChoRasengan", context.getResources().openRawResource(R.raw.chodamarasengan));
        }
        else if (rdbSound11.isChecked()) {
            share("ChojuGiga", context.getResources().openRawResource(R.raw.choujuugiga));
        }
        else if (rdbSound12.isChecked()) {
            share("Doryuheki", context.getResources().openRawResource(R.raw.doryuujouheki));
        }
        else if (rdbSound13.isChecked()) {
            share("DotonKajugan", context.getResources().openRawResource(R.raw.dotonkeijuugan));
        }
        else if (rdbSound14.isChecked()) {
            share("EdoTensei", context.getResources().openRawResource(R.raw.edotensei));
        }
        else if (rdbSound15.isChecked()) {
            share("EdoTenseiKai", context.getResources().openRawResource(R.raw.edotenseikai));
        }
        else if (rdbSound16.isChecked()) {
            share("Fuinjutsu", context.getResources().openRawResource(R.raw.fuinjutsu));
        }
        else if (rdbSound17.isChecked()) {
            share("HijutsuErimaki", context.getResources().openRawResource(R.raw.hiddenjutsu));
        }
        else if (rdbSound18.isChecked()) {
            share("Honoikazuchi", context.getResources().openRawResource(R.raw.honoikazuchi));
        }
        else if (rdbSound19.isChecked()) {
            share("IwaNoGoremu", context.getResources().openRawResource(R.raw.iwanogoremu));
        }
        else if (rdbSound20.isChecked()) {
            share("KageBunshin", context.getResources().openRawResource(R.raw.kagebunshin));
        }
        else if (rdbSound21.isChecked()) {
            share("Kamui", context.getResources().openRawResource(R.raw.kamui));
        }
        else if (rdbSound22.isChecked()) {
            share("KatonItachi", context.getResources().openRawResource(R.raw.katonitachi));
        }
        else if (rdbSound23.isChecked()) {
            share("KatonSasuke", context.getResources().openRawResource(R.raw.katonsasuke));
        }
        else if (rdbSound24.isChecked()) {
            share("KatonMadara", context.getResources().openRawResource(R.raw.katonmadara));
        }
        else if (rdbSound25.isChecked()) {
            share("KatonZukokku", context.getResources().openRawResource(R.raw.jutsukatonzukokku));
        }
        else if (rdbSound26.isChecked()) {
            share("Katsu", context.getResources().openRawResource(R.raw.katsu));
        }
        else if (rdbSound27.isChecked()) {
            share("Kuchiyose", context.getResources().openRawResource(R.raw.kuhiyose));
        }
        else if (rdbSound28.isChecked()) {
            // Kuchiyose, Kuchiyose_es and Kuchiyose2 are distinct names, so the three choices get
            // separate files; two branches sharing a name would overwrite each other's file.
            share("Kuchiyose_es", context.getResources().openRawResource(R.raw.kuhiyoseesp));
        }
        else if (rdbSound29.isChecked()) {
            share("Kuchiyose2", context.getResources().openRawResource(R.raw.kuhiyose2));
        }
        else if (rdbSound30.isChecked()) {
            share("Mangekyou", context.getResources().openRawResource(R.raw.mangekyosharingan));
        }
        else if (rdbSound31.isChecked()) {
            share("MokutonKajukai", context.getResources().openRawResource(R.raw.kajukaikourin));
        }
        else if (rdbSound32.isChecked()) {
            share("OdamaRasengan", context.getResources().openRawResource(R.raw.oodama));
        }
        else if (rdbSound33.isChecked()) {
            share("Raikiri", context.getResources().openRawResource(R.raw.raikiri));
        }
        else if (rdbSound34.isChecked()) {
            share("Rasengan", context.getResources().openRawResource(R.raw.rasengan));
        }
        else if (rdbSound35.isChecked()) {
            share("Rasengan2", context.getResources().openRawResource(R.raw.rasengan2));
        }
        else if (rdbSound36.isChecked()) {
            share("RasenShuriken", context.getResources().openRawResource(R.raw.rasenshuriken));
        }
        else if (rdbSound37.isChecked()) {
            share("SageGoemon", context.getResources().openRawResource(R.raw.sagegoemon));
        }
        else if (rdbSound38.isChecked()) {
            share("Sharingan", context.getResources().openRawResource(R.raw.normalsharingan));
        }
        else if (rdbSound39.isChecked()) {
            share("Shintenshin", context.getResources().openRawResource(R.raw.shintenshinnojutsu));
        }
        else if (rdbSound40.isChecked()) {
            share("ShinraTensei", context.getResources().openRawResource(R.raw.shinratensei));
        }
        else if (rdbSound41.isChecked()) {
            share("Shugohakke", context.getResources().openRawResource(R.raw.jutsushugohakke));
        }
        else if (rdbSound42.isChecked()) {
            // This branch reads the same raw resource as rdbSound57, but the two save it under
            // different file names.
            share("Suiton", context.getResources().openRawResource(R.raw.suitondaibakufunojutsu));
        }
        else if (rdbSound43.isChecked()) {
            share("ThunderBlast", context.getResources().openRawResource(R.raw.thunderblast));
        }
        else if (rdbSound44.isChecked()) {
            share("Chidori ", context.getResources().openRawResource(R.raw.chidori));
        }
        else if (rdbSound45.isChecked()) {
            share("Hiraishin", context.getResources().openRawResource(R.raw.hiraishin));
        }
        else if (rdbSound46.isChecked()) {
            share("Shakuton", context.getResources().openRawResource(R.raw.shakuton));
        }
        else if (rdbSound47.isChecked()) {
            share("ZabusaJutsu", context.getResources().openRawResource(R.raw.zabuza));
        }
        else if (rdbSound48.isChecked()) {
            share("NarutoooSakura", context.getResources().openRawResource(R.raw.narutoxd));
        }
        else if (rdbSound49.isChecked()) {
        share("AsaKujaku", context.getResources().openRawResource(R.raw.asakujaku));

        }
        else if (rdbSound50.isChecked()) {
        share("Hachimon", context.getResources().openRawResource(R.raw.hachimontonkou));
        }
        else if (rdbSound51.isChecked()) {
            share("KonohaSenpuu", context.getResources().openRawResource(R.raw.konohasenpuu));

        }
        else if (rdbSound52.isChecked()) {
            share("KatonRyuuka", context.getResources().openRawResource(R.raw.katonryuuka));
        }
        else if (rdbSound53.isChecked()) {
            share("KatonHousenka", context.getResources().openRawResource(R.raw.katonhousenka));
        }
        else if (rdbSound54.isChecked()) {
            share("KatonGouryuuka", context.getResources().openRawResource(R.raw.katongouryuuka));
        }
        else if (rdbSound55.isChecked()) {
            share("Shikifujin", context.getResources().openRawResource(R.raw.shikifujin));
        }
        else if (rdbSound56.isChecked()) {
            share("KatonTsumabeni", context.getResources().openRawResource(R.raw.katontsumabeni));

        }
        else if (rdbSound57.isChecked()) {
            // Same resource as the rdbSound42 branch, saved as SuitonDaibakufu.mp3, so picking
            // both at different times leaves two copies of the same audio.
            share("SuitonDaibakufu", context.getResources().openRawResource(R.raw.suitondaibakufunojutsu));

        }
        else if (rdbSound58.isChecked()) {
            share("SuitonMizukagami", context.getResources().openRawResource(R.raw.suitonmizukagami));

        }
        else if (rdbSound59.isChecked()) {
            share("SuitonSuijinheki", context.getResources().openRawResource(R.raw.suitonsuijinheki));

        }
        else if (rdbSound60.isChecked()) {
            share("SuitonSuikodan", context.getResources().openRawResource(R.raw.suitonsuikodannojutsujounin));

        }
        else if (rdbSound61.isChecked()) {
            // The saved name is what the user will find in the JutsuAudio folder; the resource
            // name jinton does not appear on disk.
            share("OnokiJintonGenkai", context.getResources().openRawResource(R.raw.jinton));
        }
        else if (rdbSound62.isChecked()) {
            share("TsunadeKuchiyose", context.getResources().openRawResource(R.raw.tsunadekuchiyose));
        }
        else if (rdbSound63.isChecked()) {
            share("MakyouHyoushou", context.getResources().openRawResource(R.raw.makyouhyoushou));
        }
        else if (rdbSound64.isChecked()) {
            share("HinataJuukenhou", context.getResources().openRawResource(R.raw.juuhenhouhinata));
        }
        else if (rdbSound65.isChecked()) {
            share("JitonRasengan", context.getResources().openRawResource(R.raw.jitonrasengan));
        }
        else if (rdbSound66.isChecked()) {
            share("ChouBijuuRasen", context.getResources().openRawResource(R.raw.choubijuurasenshuriken));
        }
        else if (rdbSound67.isChecked()) {
            share("ShinoMushiyose", context.getResources().openRawResource(R.raw.mushiyosenojutsu));
        }
        else if (rdbSound68.isChecked()) {
            share("HijutsuMushidama", context.getResources().openRawResource(R.raw.mushidama));
        }
        else if (rdbSound69.isChecked()) {
            share("MokutonMokujin", context.getResources().openRawResource(R.raw.mokujin));
        }
        else if (rdbSound70.isChecked()) {
            share("KonohaShouufuu", context.getResources().openRawResource(R.raw.konohashoufuu));
        }
        else if (rdbSound71.isChecked()) {
            share("ShoutonSuishou", context.getResources().openRawResource(R.raw.shoutonsuishou));
        }
        else if (rdbSound72.isChecked()) {
            // Like every other branch, this opens a new stream from the raw resource each time,
            // and makeOutSide closes it whether the copy succeeds or fails.
            share("TobiramaHiraishinGiri", context.getResources().openRawResource(R.raw.hiraishingiri));
        }
        else if (rdbSound73.isChecked()) {
            share("JutsuNormal", context.getResources().openRawResource(R.raw.jutsunormal));
        }
        else if (rdbSound74.isChecked()) {
            share("Narutooooooo", context.getResources().openRawResource(R.raw.naruto));
        }
        else if (rdbSound75.isChecked()) {
            share("Sasukeeeeeeee", context.getResources().openRawResource(R.raw.sasuke));
        }
        else if (rdbSound76.isChecked()) {
            share("Dattebayo", context.getResources().openRawResource(R.raw.dattebayo));
        }
        else if (rdbSound77.isChecked()) {
            share("OkBrother", context.getResources().openRawResource(R.raw.okbrother));
        }
        else if (rdbSound78.isChecked()) {
            // Last option in the chain; it is checked only when none of rdbsound1 to rdbsound77 is
            // checked.
            share("Madaraaaaaaa", context.getResources().openRawResource(R.raw.madarayhashirama));
        }

        else {
            // Reached when no radio button is checked: nothing is written, the ringtone stays as
            // it was, and only the prompt appears.
            Toast.makeText(context, R.string.seleccionar_sound,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
