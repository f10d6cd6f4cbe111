package com.obmelix.ninjutsu;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.util.Random;

/**
 * Splash activity that fills a progress bar from 0 to 100 on a worker thread, then starts
 * SplashScreen.
 */
public class Intro extends AppCompatActivity {
    // Label showing the progress value
    private TextView textView;
    private int connect;

    // Define the Handler that receives messages from the thread and update the progress
    private final Handler handler = new Handler();

    // Define the max number that a random function can generate
    int max=2;
    // Define the min number that a random function can generate
    int min=1;

    // Define the ProgressBar
    private ProgressBar progressBar;
    // Define the starting position of the value of progressStatus variable
    private int progressStatus = 0;
    ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Find the progress bar and its label in the activity_splash_screen layout
        progressBar = findViewById(R.id.pbprogreso);
        textView = findViewById(R.id.lblcargando);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // 1 when a network is connected or connecting, otherwise null, which selects the offline
        // branch below.
        Integer connection = activeNetwork != null && activeNetwork.isConnectedOrConnecting() ? 1 : null;

        ConsentInformation consentInformation = ConsentInformation.getInstance(Intro.this);
        String[] publisherIds = {
                "pub-1234" //Google Publisher
        };

        if(connection != null){
            // Online, the progress animation starts once consent info is updated, or has failed
            // to update.
            consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                @Override
                public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                    // User's consent status successfully updated.
                    ConsentInformation consentInformation = ConsentInformation.getInstance(Intro.this);
                    // Stores the consentStatus that was returned.
                    consentInformation.setConsentStatus(consentStatus);

                    new Thread(new Runnable() {
                        public void run() {
                            // Each step adds 1 or 2 every 200 ms, so 100 is reached in 50 to 100
                            // steps (about 10 to 20 seconds) and may overshoot, e.g. 99 + 2 = 101.
                            while (progressStatus< 100) {
                                // Update the progress status
                                progressStatus+= new Random().nextInt((max - min) + 1) + min;

                                // Views may only be touched on the UI thread; this Handler was
                                // created there, so its runnables run there.
                                handler.post(new Runnable() {
                                    public void run() {
                                        progressBar.setProgress(progressStatus);
                                        textView.setText(progressStatus +"/"+ progressBar.getMax());
                                    }
                                });
                                try {
                                    // Sleep for 200 milliseconds
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                            // changing activity, unless this screen was destroyed (closed, or
                            // rotated and replaced by a new one with its own thread)
                            if (progressStatus >= 100 && !isDestroyed()) {
                                startActivity(new Intent(Intro.this, SplashScreen.class));
                            }
                        }
                    }).start(); // Start the operation
                }

                @Override
                public void onFailedToUpdateConsentInfo(String errorDescription) {
                    // User's consent status failed to update: the stored status is kept, and the
                    // app starts all the same.
                    onConsentInfoUpdated(ConsentInformation.getInstance(Intro.this).getConsentStatus());
                }
            });
        }else{
            // Same animation as the online branch, started at once without any consent request.
            new Thread(new Runnable() {
                public void run() {
                    while (progressStatus< 100) {
                        // Update the progress status
                        progressStatus+= new Random().nextInt((max - min) + 1) + min;

                        handler.post(new Runnable() {
                            public void run() {
                                progressBar.setProgress(progressStatus);
                                textView.setText(progressStatus +"/"+ progressBar.getMax());
                            }
                        });
                        try {
                            // Sleep for 200 milliseconds
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // Now it is time to change the activity after the progress bar is drawn, as
                    // above only from a screen that is not destroyed
                    if (progressStatus >= 100 && !isDestroyed()) {
                        startActivity(new Intent(Intro.this, SplashScreen.class));
                    }
                }
            }).start(); // Start the operation

        }
    }
}
