/*
 * Shows a loading toast, then on the UI thread asks the ads consent library to refresh consent
 * information and reports the result by toast. doInBackground does no work, so the request starts
 * right after onPreExecute. If the request location is in the EEA or unknown, the stored consent
 * status is set to UNKNOWN and the alerta_modificado message is shown. Otherwise only the
 * alerta_soloeruopa message appears. On failure, the library's error text is shown as is.
 */
package com.obmelix.ninjutsu;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class AsyncTaskrRGPD extends AsyncTask<Void, Void, Void> {

    private Context context;

    public AsyncTaskrRGPD (Context context){
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        Toast.makeText(context, R.string.alerta_cargando, Toast.LENGTH_SHORT).show();

        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        // An empty array means the update request is sent with no publisher ids.
        String[] publisherIds = new String[0];
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                ConsentInformation consentInformation = ConsentInformation.getInstance(context);
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    consentInformation.setConsentStatus(ConsentStatus.UNKNOWN);
                    Toast.makeText(context, R.string.alerta_modificado, Toast.LENGTH_LONG
                    ).show();
                } else {
                    Toast.makeText(context,R.string.alerta_soloeruopa, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String s) {
                Toast.makeText(context, s, Toast.LENGTH_LONG).show();
            }
        });

    }
}
