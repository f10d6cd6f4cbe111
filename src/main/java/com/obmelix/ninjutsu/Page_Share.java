/*
 * Fragment page that only displays the pageshare layout and holds no state.
 */
package com.obmelix.ninjutsu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Page_Share extends Fragment {
    public void Page_Share(){

    }

    /**
     * Passing false leaves attaching the view to container to the fragment manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.pageshare, container, false);
    }

}
