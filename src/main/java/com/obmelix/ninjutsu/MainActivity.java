/*
 * Shows five fragment pages in a ViewPager and moves between them from a bottom navigation bar,
 * starting on the page index given by the PAGE extra. onCreate builds the page array once, and the
 * adapter returns those same instances by position. Pager indices 0 to 4 therefore follow the
 * array order, and PAGE_TRAINING and PAGE_SHARE must match that order. One bottom item starts
 * MainJutsu instead of turning the pager.
 */
package com.obmelix.ninjutsu;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obmelix.ninjutsu.jutsu.MainJutsu;

/**
 * The main screen: a ViewPager of the five pages and the bottom menu. The page layouts' buttons
 * call the public methods below, which run their tasks with this Activity as the context, since
 * the tasks find the page's views through it.
 */
public class MainActivity extends AppCompatActivity {

    // The int extra that names the page to open on
    public static final String PAGE = "page";
    /**
     * Pager indices of Gmtraining and Page_Share in the pages array; reordering that array without
     * changing these sends the bottom menu to the wrong page.
     */
    public static final int PAGE_TRAINING = 3;
    public static final int PAGE_SHARE = 4;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final Fragment[] pages = {new Pengaturan(), new Suara(), new Page_jutsus(), new Gmtraining(),
                new Page_Share()};
        viewPager = findViewById(R.id.viewpager);
        // Only the visible page is resumed and the others stay at most started, so a page's
        // onResume runs when it is swiped to.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        // With no extra the pager opens on page 0; ViewPager clamps an out-of-range index to the
        // nearest page, so 9 would open page 4.
        viewPager.setCurrentItem(getIntent().getIntExtra(PAGE, 0));

        BottomNavigationView btNav = findViewById(R.id.bottomNavigationView);
        btNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.satu) {
                    startActivity(new Intent(MainActivity.this, MainJutsu.class));
                } else if (id == R.id.dua) {
                    viewPager.setCurrentItem(0);
                } else if (id == R.id.tiga) {
                    viewPager.setCurrentItem(PAGE_TRAINING);
                } else if (id == R.id.empat) {
                    viewPager.setCurrentItem(PAGE_SHARE);
                }
                // Returning true marks the tapped item as selected, also for satu, whose Activity
                // is started on top of this one.
                return true;
            }
        });
    }

    public void compartir(View view) {
        // An AsyncTask instance can execute only once, so every press builds a new one.
        new AsyncTaskShare(this).execute();
    }

    public void ringtone(View view) {
        new AsyncTaskRingtone(this).execute();
    }

    public void notificacion(View view) {
        new AsyncTaskNoti(this).execute();
    }

    public void alarma(View view) {
        new AsyncTaskAlarma(this).execute();
    }

    public void verJutsu(View view) {
        new AsyncTaskJutsus(this).execute();
    }

    public void rgpd(View view) {
        new AsyncTaskrRGPD(this).execute();
    }
}
