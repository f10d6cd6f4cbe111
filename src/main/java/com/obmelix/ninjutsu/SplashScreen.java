/*
 * Activity that sets no layout and starts AsyncTaskMain with itself.
 */
package com.obmelix.ninjutsu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs again whenever the activity is recreated.
        new AsyncTaskMain(this).execute();
    }
}
