/*
 * Shows the jutsu entries as a searchable list or grid, plays an entry's sound and opens its
 * detail screen when it is tapped, and routes bottom-navigation taps to other screens. onCreate
 * records ad consent, initialises the ad SDK and loads an ad, then fills list from
 * DataViewJutsu.lisData and starts in list mode. The list and grid builders each make a fresh
 * adapter over the same list and rebind the in-layout search field to that adapter's filter. Text
 * typed into the action-bar search view is copied into that field, so both search boxes filter
 * whatever view is current.
 */
package com.obmelix.ninjutsu.jutsu

import android.app.AlertDialog
import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obmelix.ninjutsu.MainActivity
import com.obmelix.ninjutsu.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.StartAppSDK

class MainJutsu : AppCompatActivity() {
    private lateinit var rvView: RecyclerView
    /**
     * Filled once in onCreate and shared by both adapters, so switching modes wraps the same
     * entries again instead of reloading them.
     */
    private var list: ArrayList<BahanJutsu> = arrayListOf()
    /**
     * Shown until a mode is picked from the options menu, where setMode replaces it with a string
     * resource.
     */
    private var title = "Mode List"
    private val startAppAd = StartAppAd(this)
    private var counter = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consent is recorded, with the current time as its timestamp, before the SDK is
        // initialised and before any ad is loaded.
        StartAppSDK.setUserConsent (this,
            "pas",
            System.currentTimeMillis(),
            true)
        StartAppSDK.init(this, getString(R.string.starappads), false);

        startAppAd.loadAd()

        setContentView(R.layout.activity_jutsu)
        setActionBarTitle(title)
        rvView = findViewById(R.id.rv_data)
        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip
        // re-measuring itself on updates.
        rvView.setHasFixedSize(true)

        list.addAll(DataViewJutsu.lisData)
        // Starts in list mode, which also installs the in-layout search listener; it runs after
        // setContentView so that rv_data and search exist.
        showRecylerList()

        val search = findViewById<SearchView>(R.id.search)
        // The SearchView's inner icon and text views are found by their appcompat ids and tinted
        // white.
        val searchIcon = search.findViewById<ImageView>(R.id.search_mag_icon)
        searchIcon.setColorFilter(Color.WHITE)
        val closeIcon = search.findViewById<ImageView>(R.id.search_close_btn)
        closeIcon.setColorFilter(Color.WHITE)

        val textView = search.findViewById<TextView>(R.id.search_src_text)
        textView.setTextColor(Color.WHITE)

        val btNav = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        btNav.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                // satu starts a new copy of this activity; tiga and empat pass MainActivity.PAGE
                // so that MainActivity opens on a chosen page.
                when (item.itemId) {
                    R.id.satu -> {
                        startActivity(Intent(this@MainJutsu, MainJutsu::class.java))
                    }

                    R.id.dua -> {
                        startActivity(Intent(this@MainJutsu, MainActivity::class.java))
                    }
                    R.id.tiga -> {
                        startActivity(Intent(this@MainJutsu, MainActivity::class.java).putExtra(MainActivity.PAGE, MainActivity.PAGE_TRAINING))
                    }

                    R.id.empat -> {
                        startActivity(Intent(this@MainJutsu, MainActivity::class.java).putExtra(MainActivity.PAGE, MainActivity.PAGE_SHARE))
                    }
                }
                // Returning true for every id, unknown ones included, marks the tapped item as
                // selected.
                return true
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val menuSearch = menu.findItem(R.id.searchMenu)

        val searchView = menuSearch.actionView as SearchView
        searchView.setQueryHint(getString(R.string.search))
        // With searchable info attached, a submit that the listener leaves unhandled by returning
        // false is sent as a search intent for this component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchQuery(searchView)
        return super.onCreateOptionsMenu(menu)
    }


    // Mirrors the menu search text into the in-layout search field
    private fun searchQuery(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                val search = findViewById<SearchView>(R.id.search)
                // Because submit is false, this only changes the field's text, which fires the
                // filter listener installed by showRecylerList or showRecycleGrid.
                search.setQuery(newText,false)

                return false
            }
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })
    }


    // Plays the raw sound resource named by the item's detail and opens its detail screen
    private fun showSelectedData(bahan: BahanJutsu) {
        // The detail screen receives the image, name and detail under keys defined on DetailJutsu.
        val detail = Intent(this, DetailJutsu::class.java)
        detail.putExtra(DetailJutsu.GAMBAR, bahan.imgphoto)
        detail.putExtra(DetailJutsu.NAMA, bahan.name)
        detail.putExtra(DetailJutsu.DESKRIPSI, bahan.detail)

        val soundUri = Uri.parse("android.resource://"+packageName+"/raw/"+bahan.detail)

        // create returns null when the resource cannot be prepared, and the click then plays
        // nothing. The player is released once the sound has played.
        val mp: MediaPlayer? = MediaPlayer.create(applicationContext, soundUri)
        mp?.setOnCompletionListener { it.release() }
        mp?.start()
        startActivity(detail)
    }

    private fun setActionBarTitle(title: String) {
        supportActionBar?.title = title
    }

    private fun clearSearch() {

        val search = findViewById<SearchView>(R.id.search)

        // Clearing the query fires the old listener with an empty string before the caller swaps
        // adapter and listener, so the new view starts unfiltered.
        search.setQuery("", false)
        search.clearFocus()
    }

    private fun showRecylerList() {
        clearSearch()
        rvView.layoutManager = LinearLayoutManager(this)

        val listAdapter = ListJutsu(list)
        rvView.adapter = listAdapter

        listAdapter.setOnItemClickCallback(object : ListJutsu.OnItemClickCallback {
            override fun onItemClicked(data: BahanJutsu) {
                showSelectedData(data)
            }
        })

        findViewById<SearchView>(R.id.search)
                .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    // Each mode switch replaces this listener, so only the adapter on screen
                    // receives the filter text.
                    override fun onQueryTextChange(newText: String): Boolean {
                        listAdapter.getFilter().filter(newText)
                        return false
                    }
                })
    }

    private fun showRecycleGrid() {
        clearSearch()
        // One column per 90dp of screen width
        val displayRatio = (this.resources.displayMetrics.widthPixels / this.resources.displayMetrics.density) / 90
        rvView.layoutManager = GridLayoutManager(this, displayRatio.toInt())

        val gridAdapter = GridJutsu(list)
        rvView.adapter = gridAdapter

        gridAdapter.setOnItemClickCallback(object : GridJutsu.OnItemClickCallback {
            override fun onItemClicked(data: BahanJutsu) {
                showSelectedData(data)
            }
        })

        findViewById<SearchView>(R.id.search)
                .setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        // Same wiring as the list mode, but aimed at the grid adapter's filter.
                        gridAdapter.filter.filter(newText)
                        return false
                    }
                })

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        setMode(item.itemId)
        // Ids other than the two modes change nothing in setMode and are passed on to super.
        return super.onOptionsItemSelected(item)
    }

    private fun setMode(selectedMode: Int) {
        when (selectedMode) {
            R.id.action_list -> {
                title = getString(R.string.mlist)
                showRecylerList()
            }
            R.id.action_grid -> {
                title = getString(R.string.mgrid)
                showRecycleGrid()
            }
        }
        // Runs for every id, so an unmatched id simply reapplies the current title.
        setActionBarTitle(title)
    }

    /**
     * super is not called, so Back never closes the screen directly; only the dialog's yes button
     * finishes the activity.
     */
    override fun onBackPressed() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // setCancelable(false) stops Back or an outside tap from dismissing the dialog; No cancels
        // it and leaves the activity open.
        alertDialogBuilder.setIcon(R.drawable.b4)
                .setCancelable(false).setMessage(R.string.confirm_exit)
                .setTitle(R.string.app_name)
                .setPositiveButton(R.string.yes, DialogInterface.OnClickListener { dialog, which ->
                    finish()
                })
                .setNegativeButton(R.string.No, DialogInterface.OnClickListener { dialog, which ->
                    dialog.cancel()
                })

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }
}
