/*
 * A Fragment that only inflates activity_gmtraining. The view is not attached to the container
 * during inflation, because the fragment system adds the returned view itself. Page_8 has an empty
 * body.
 */
package com.obmelix.ninjutsu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class Gmtraining extends Fragment {

    public Gmtraining() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.activity_gmtraining,
                container, false);
     }

     public void Page_8 () {

    }
}
