/*
 * An AsyncTask that shares one of 78 bundled sounds from an Activity screen. onPreExecute disables
 * the share button. doInBackground does no work, so all the real work runs on the UI thread in
 * onPostExecute. That method re-enables the button, finds the first checked radio button among
 * rdbsound1..rdbsound78 and passes a display name plus an open raw-resource stream to share. share
 * calls makeOutSide to copy the stream to JutsuAudio/<name>.mp3 under external storage, then sends
 * that file through a FileProvider content Uri in an ACTION_SEND chooser. The context must be an
 * Activity that hosts btncompartir and every rdbsound id, because each lookup casts it to
 * Activity.
 */
package com.obmelix.ninjutsu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AsyncTaskShare extends AsyncTask<Void, Void, Void> {

    /**
     * Held for the whole life of the task and cast to Activity in both callbacks, so the Activity
     * should still be showing when onPostExecute runs.
     */
    private Context context;
    /**
     * Looked up again in each callback instead of being kept from the constructor, so it always
     * points at the view in the current layout of the Activity held in context.
     */
    Button btncompartir;

    /**
     * Only stores the context; no view is touched until the task is executed and onPreExecute runs
     * on the UI thread.
     */
    public AsyncTaskShare (Context context){
        this.context = context;
    }
    @Override
    protected void onPreExecute() {
        // Disabling the button before the task runs stops a second share from being started while
        // this one is still pending; onPostExecute turns it back on.
        btncompartir=((Button) ((Activity)context).findViewById(R.id.btncompartir));
        btncompartir.setEnabled(false);
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Returns null straight away, so onPostExecute follows at once and no file or network work
        // happens off the UI thread.
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {

        super.onPostExecute(aVoid);

        // The button is re-enabled before the selection is checked, so it comes back on in every
        // outcome, including the branch that only shows the "select a sound" toast.
        btncompartir=((Button) ((Activity)context).findViewById(R.id.btncompartir));
        btncompartir.setEnabled(true);

        //RadioButtons
        RadioButton rdbSound2 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound2);
        // Every radio button is looked up on each run. A lookup only matters once the chain below
        // calls isChecked on it, so a missing id fails with a NullPointerException only if every
        // earlier button was unchecked.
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


        // Se comprueba el sonido y se crea el InputStream para que lo coja makeOutSide-----------------------

        RadioButton rdbSound1 = (RadioButton) ((Activity)context).findViewById(R.id.rdbsound1);
        // The chain tests the buttons in order 1 to 78 and acts only on the first checked one. For
        // example, if only rdbsound3 is checked, tests 1 and 2 fail and share("BaikaNoJutsu",
        // stream of R.raw.baikanojutsu) runs. That writes JutsuAudio/BaikaNoJutsu.mp3. The stream
        // opened here is read and closed inside makeOutSide.
        if (rdbSound1.isChecked()) {
            // InputStream para convertir en byte[] el sonido, OpenRawResource coge el sonido de RES
            share("Amaterasu",context.getResources().openRawResource(R.raw.amaterasu));
        } else if (rdbSound2.isChecked()){
            // The first argument becomes the file name on storage and the second chooses the
            // content, so "Amaterasu2" is written to Amaterasu2.mp3 from R.raw.amaterasu2.
            share("Amaterasu2",context.getResources().openRawResource(R.raw.amaterasu2));
        } else if (rdbSound3.isChecked()){
            share("BaikaNoJutsu",context.getResources().openRawResource(R.raw.baikanojutsu));
        }  else if (rdbSound4.isChecked()){
            share("BanshoTenin",context.getResources().openRawResource(R.raw.banshotenin));
        } else if (rdbSound5.isChecked()){
            share("BanshoTenin2",context.getResources().openRawResource(R.raw.banshotenin2));
        } else if (rdbSound6.isChecked()){
            share("Byakugan",context.getResources().openRawResource(R.raw.byakugan));
        } else if (rdbSound7.isChecked()){
            // The shared file name and the resource name need not match: this branch writes
            // Byakugan2.mp3 with the bytes of R.raw.jutsubyakugan2.
            share("Byakugan2",context.getResources().openRawResource(R.raw.jutsubyakugan2));
        } else if (rdbSound8.isChecked()){
            // ChibakuTensei.mp3 is filled from R.raw.chibakutensei1; the recipient only sees the
            // display name, never the resource name.
            share("ChibakuTensei",context.getResources().openRawResource(R.raw.chibakutensei1));
        } else if (rdbSound9.isChecked()){
            share("ChidoriNagashi",context.getResources().openRawResource(R.raw.chidorinagashi));
        } else if (rdbSound10.isChecked()){
            // The display name is used as a path segment without changes, so it must stay a valid
            // file name: no slashes, and nothing the FileProvider path mapping cannot cover.
            share("ChoRasengan",context.getResources().openRawResource(R.raw.chodamarasengan));
        } else if (rdbSound11.isChecked()){
            share("ChojuGiga",context.getResources().openRawResource(R.raw.choujuugiga));
        } else if (rdbSound12.isChecked()){
            share("Doryuheki",context.getResources().openRawResource(R.raw.doryuujouheki));
        } else if (rdbSound13.isChecked()){
            share("DotonKajugan",context.getResources().openRawResource(R.raw.dotonkeijuugan));
        } else if (rdbSound14.isChecked()){
            share("EdoTensei",context.getResources().openRawResource(R.raw.edotensei));
        } else if (rdbSound15.isChecked()){
            share("EdoTenseiKai",context.getResources().openRawResource(R.raw.edotenseikai));
        } else if (rdbSound16.isChecked()){
            share("Fuinjutsu",context.getResources().openRawResource(R.raw.fuinjutsu));
        } else if (rdbSound17.isChecked()){
            // Writes HijutsuErimaki.mp3 from R.raw.hiddenjutsu; renaming the first argument
            // changes only the shared file name, not which sound is sent.
            share("HijutsuErimaki",context.getResources().openRawResource(R.raw.hiddenjutsu));
        } else if (rdbSound18.isChecked()){
            share("Honoikazuchi",context.getResources().openRawResource(R.raw.honoikazuchi));
        } else if (rdbSound19.isChecked()){
            share("IwaNoGoremu",context.getResources().openRawResource(R.raw.iwanogoremu));
        } else if (rdbSound20.isChecked()){
            share("KageBunshin",context.getResources().openRawResource(R.raw.kagebunshin));
        } else if (rdbSound21.isChecked()){
            share("Kamui",context.getResources().openRawResource(R.raw.kamui));
        } else if (rdbSound22.isChecked()){
            share("KatonItachi",context.getResources().openRawResource(R.raw.katonitachi));
        } else if (rdbSound23.isChecked()){
            share("KatonSasuke",context.getResources().openRawResource(R.raw.katonsasuke));
        } else if (rdbSound24.isChecked()){
            share("KatonMadara",context.getResources().openRawResource(R.raw.katonmadara));
        } else if (rdbSound25.isChecked()){
            share("KatonZukokku",context.getResources().openRawResource(R.raw.jutsukatonzukokku));
        } else if (rdbSound26.isChecked()){
            share("Katsu",context.getResources().openRawResource(R.raw.katsu));
        } else if (rdbSound27.isChecked()){
            share("Kuchiyose",context.getResources().openRawResource(R.raw.kuhiyose));
        } else if (rdbSound28.isChecked()){
            // Each display name gives its own file. Two branches with the same name would write
            // the same path, and the later share would overwrite the earlier copy.
            share("Kuchiyose_es",context.getResources().openRawResource(R.raw.kuhiyoseesp));
        } else if (rdbSound29.isChecked()){
            share("Kuchiyose2",context.getResources().openRawResource(R.raw.kuhiyose2));
        } else if (rdbSound30.isChecked()){
            // Mangekyou.mp3 holds the bytes of R.raw.mangekyosharingan; the file stays in
            // JutsuAudio after sharing, and the next share of this sound overwrites it.
            share("Mangekyou",context.getResources().openRawResource(R.raw.mangekyosharingan));
        } else if (rdbSound31.isChecked()){
            share("MokutonKajukai",context.getResources().openRawResource(R.raw.kajukaikourin));
        } else if (rdbSound32.isChecked()){
            share("OdamaRasengan",context.getResources().openRawResource(R.raw.oodama));
        } else if (rdbSound33.isChecked()){
            share("Raikiri",context.getResources().openRawResource(R.raw.raikiri));
        } else if (rdbSound34.isChecked()){
            share("Rasengan",context.getResources().openRawResource(R.raw.rasengan));
        } else if (rdbSound35.isChecked()){
            share("Rasengan2",context.getResources().openRawResource(R.raw.rasengan2));
        } else if (rdbSound36.isChecked()){
            share("RasenShuriken",context.getResources().openRawResource(R.raw.rasenshuriken));
        } else if (rdbSound37.isChecked()){
            share("SageGoemon",context.getResources().openRawResource(R.raw.sagegoemon));
        } else if (rdbSound38.isChecked()){
            share("Sharingan",context.getResources().openRawResource(R.raw.normalsharingan));
        } else if (rdbSound39.isChecked()){
            share("Shintenshin",context.getResources().openRawResource(R.raw.shintenshinnojutsu));
        } else if (rdbSound40.isChecked()){
            share("ShinraTensei",context.getResources().openRawResource(R.raw.shinratensei));
        } else if (rdbSound41.isChecked()){
            share("Shugohakke",context.getResources().openRawResource(R.raw.jutsushugohakke));
        } else if (rdbSound42.isChecked()){
            share("Suiton",context.getResources().openRawResource(R.raw.suitondaibakufunojutsu));
        } else if (rdbSound43.isChecked()){
            share("ThunderBlast",context.getResources().openRawResource(R.raw.thunderblast));
        } else if (rdbSound44.isChecked()){
            share("Chidori ",context.getResources().openRawResource(R.raw.chidori));
        } else if (rdbSound45.isChecked()){
            share("Hiraishin",context.getResources().openRawResource(R.raw.hiraishin));
        } else if (rdbSound46.isChecked()){
            share("Shakuton",context.getResources().openRawResource(R.raw.shakuton));
        } else if (rdbSound47.isChecked()){
            share("ZabusaJutsu",context.getResources().openRawResource(R.raw.zabuza));
        } else if (rdbSound48.isChecked()){
            // The file written here is NarutoooSakura.mp3, taken from R.raw.narutoxd.
            share("NarutoooSakura",context.getResources().openRawResource(R.raw.narutoxd));
        } else if (rdbSound49.isChecked()){
            share("AsaKujaku",context.getResources().openRawResource(R.raw.asakujaku));
        } else if (rdbSound50.isChecked()){
            share("Hachimon",context.getResources().openRawResource(R.raw.hachimontonkou));
        } else if (rdbSound51.isChecked()){
            share("KonohaSenpuu",context.getResources().openRawResource(R.raw.konohasenpuu));
        } else if (rdbSound52.isChecked()){
            share("KatonRyuuka",context.getResources().openRawResource(R.raw.katonryuuka));
        } else if (rdbSound53.isChecked()){
            share("KatonHousenka",context.getResources().openRawResource(R.raw.katonhousenka));
        } else if (rdbSound54.isChecked()){
            share("KatonGouryuuka",context.getResources().openRawResource(R.raw.katongouryuuka));
        } else if (rdbSound55.isChecked()){
            share("Shikifujin",context.getResources().openRawResource(R.raw.shikifujin));
        } else if (rdbSound56.isChecked()){
            share("KatonTsumabeni",context.getResources().openRawResource(R.raw.katontsumabeni));
        } else if (rdbSound57.isChecked()){
            share("SuitonDaibakufu",context.getResources().openRawResource(R.raw.suitondaibakufunojutsu));
        } else if (rdbSound58.isChecked()){
            share("SuitonMizukagami",context.getResources().openRawResource(R.raw.suitonmizukagami));
        } else if (rdbSound59.isChecked()){
            share("SuitonSuijinheki",context.getResources().openRawResource(R.raw.suitonsuijinheki));
        } else if (rdbSound60.isChecked()){
            share("SuitonSuikodan",context.getResources().openRawResource(R.raw.suitonsuikodannojutsujounin));
        } else if (rdbSound61.isChecked()){
            // Writes OnokiJintonGenkai.mp3 from R.raw.jinton; each extra branch needs a matching
            // rdbsound id in the layout and a lookup above.
            share("OnokiJintonGenkai",context.getResources().openRawResource(R.raw.jinton));
        } else if (rdbSound62.isChecked()){
            share("TsunadeKuchiyose",context.getResources().openRawResource(R.raw.tsunadekuchiyose));
        } else if (rdbSound63.isChecked()){
            share("MakyouHyoushou",context.getResources().openRawResource(R.raw.makyouhyoushou));
        } else if (rdbSound64.isChecked()){
            share("HinataJuukenhou",context.getResources().openRawResource(R.raw.juuhenhouhinata));
        } else if (rdbSound65.isChecked()){
            share("JitonRasengan",context.getResources().openRawResource(R.raw.jitonrasengan));
        } else if (rdbSound66.isChecked()){
            share("ChouBijuuRasen",context.getResources().openRawResource(R.raw.choubijuurasenshuriken));
        } else if (rdbSound67.isChecked()){
            share("ShinoMushiyose",context.getResources().openRawResource(R.raw.mushiyosenojutsu));
        } else if (rdbSound68.isChecked()){
            share("HijutsuMushidama",context.getResources().openRawResource(R.raw.mushidama));
        } else if (rdbSound69.isChecked()){
            share("MokutonMokujin",context.getResources().openRawResource(R.raw.mokujin));
        } else if (rdbSound70.isChecked()){
            share("KonohaShouufuu",context.getResources().openRawResource(R.raw.konohashoufuu));
        } else if (rdbSound71.isChecked()){
            share("ShoutonSuishou",context.getResources().openRawResource(R.raw.shoutonsuishou));
        } else if (rdbSound72.isChecked()){
            share("TobiramaHiraishinGiri",context.getResources().openRawResource(R.raw.hiraishingiri));
        } else if (rdbSound73.isChecked()){
            share("JutsuNormal",context.getResources().openRawResource(R.raw.jutsunormal));
        } else if (rdbSound74.isChecked()){
            share("Narutooooooo",context.getResources().openRawResource(R.raw.naruto));
        } else if (rdbSound75.isChecked()){
            share("Sasukeeeeeeee",context.getResources().openRawResource(R.raw.sasuke));
        } else if (rdbSound76.isChecked()){
            share("Dattebayo",context.getResources().openRawResource(R.raw.dattebayo));
        } else if (rdbSound77.isChecked()){
            share("OkBrother",context.getResources().openRawResource(R.raw.okbrother));
        } else if (rdbSound78.isChecked()){
            // This is the last checked branch. Adding sound 79 means adding its lookup above and
            // an extra else-if before the final else.
            share("Madaraaaaaaa",context.getResources().openRawResource(R.raw.madarayhashirama));
        } else {
            // Reached only when none of the 78 buttons is checked. No stream is opened, no file is
            // written and no chooser is shown; the button was already re-enabled above.
            Toast.makeText(context, R.string.seleccionar_sound, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the sound to storage and then shares it. The path built here for the Uri and the path
     * written in makeOutSide use the same external-storage root, the JutsuAudio folder and name +
     * ".mp3". The two must stay identical, or the Uri would point at a file that was never
     * written.
     */
    public void share(String nombreSonido, InputStream ficheroSonido) {

        // This must run before the Intent is built so that the file already exists when the path
        // is handed out. It runs synchronously on the UI thread. If the file could not be written,
        // the user is told and nothing is shared.
        if (!makeOutSide(nombreSonido, ficheroSonido)) {
            Toast.makeText(context, R.string.error_guardar, Toast.LENGTH_SHORT).show();
            return;
        }

        // Se obtiene la ruta de almacenamiento y el sonido, como content Uri del FileProvider que
        // las otras apps pueden abrir
        Uri ruta = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                new File(Environment.getExternalStorageDirectory().toString() + "/JutsuAudio/" + nombreSonido + ".mp3"));

         // Se crea un Intent ACTION_SEND de tipo audio y se define la ruta con EXTRA_STREAM;
         // seguidamente se muestra un selector con las apps que pueden compartirlo
        Intent shareIntent =
                new Intent(Intent.ACTION_SEND);
        // The wildcard audio type lets any app that accepts audio appear in the chooser, even
        // though the file itself is always an .mp3.
        shareIntent.setType("audio/*");
        // NEW_TASK lets startActivity work even when the context is not an Activity; the receiving
        // app is allowed to read the Uri.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // EXTRA_STREAM carries the content Uri built above. FileProvider.getUriForFile needs the
        // authority to match the provider declared for this package, and it throws
        // IllegalArgumentException if the file lies outside that provider's configured paths.
        shareIntent.putExtra(Intent.EXTRA_STREAM, ruta);
        // createChooser shows the app picker on every share, with "Share Jutsu..." as its title,
        // instead of using a saved default handler.
        context.startActivity(Intent.createChooser(shareIntent, "Share Jutsu..."));
    }

    //Método que copia el sonido a la memoria externa; false si no pudo
    public boolean makeOutSide(String nombreSonido, InputStream ficheroSonido) { //Nombre y InputStream del raw

        {
            // Si no existe el directorio, lo crea y continua
            String path = String.valueOf(Environment.getExternalStorageDirectory());
            // The folder sits directly under the external-storage root. mkdir creates only this
            // last level and its result is ignored; if creation fails, the FileOutputStream below
            // throws and the method returns false.
            File direct = new File(path + "/JutsuAudio/");
            if(!direct.exists())
                direct.mkdir();
        }

        String filePath;

        // Coje el sonido de RES y lo pasa a byte[]
        byte[] buffer;

        // Any exception while reading or writing ends the copy with false, so share sends nothing.
        try {
            // The whole resource is read into one array sized by available() and then written in a
            // single call, so the full sound is held in memory during the copy.
            buffer = new byte[ficheroSonido.available()];
            ficheroSonido.read(buffer);
            // The input stream is closed as soon as its bytes are in the buffer, before any file
            // is opened for writing.
            ficheroSonido.close();

            // Coje la ruta del móvil
            filePath = Environment.getExternalStorageDirectory().toString();
            // try-with-resources closes the output stream even if write throws. An existing file
            // with the same name is truncated and replaced, so repeated shares of one sound reuse
            // a single file.
            try (FileOutputStream out = new FileOutputStream(filePath + "/JutsuAudio/" + nombreSonido + ".mp3")) {
                out.write(buffer);
            }
        } catch (Exception e) {
            // Any failure in reading, opening or writing ends here. share then shows the
            // error_guardar toast and builds no Intent.
            return false;
        }
        // Returned only after the write has finished and the output stream has been closed, so
        // share can safely build the Uri for a complete file.
        return true;
    }
}
