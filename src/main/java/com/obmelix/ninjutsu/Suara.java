/*
 * Fragment page that only inflates the activity_audio layout and holds no state.
 */
package com.obmelix.ninjutsu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Suara extends Fragment {

    public void Page_1(){

    }

    /**
     * The false flag leaves adding the view to container to the fragment manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.activity_audio, container, false);
    }

}
