/*
 * Shows one entry from the Intent extras: the image id, name and description fill the layout, and
 * a raw sound resource named by the description plays as the screen opens. The share button builds
 * plain text from the shown name and description and offers it through a system chooser. The
 * favourite button only shows a toast. Every action bar item, including the up arrow, acts as a
 * back press.
 */
package com.obmelix.ninjutsu.jutsu

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.obmelix.ninjutsu.R

class DetailJutsu : AppCompatActivity(), View.OnClickListener {

    /**
     * These are the extra keys a caller must use when starting this activity.
     */
    companion object {
        const val DESKRIPSI = "deskripsi"
        const val GAMBAR = "gambar"
        const val NAMA = "nama"
    }

    private var mp: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.detail)


        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The same extra supplies both the shown description and the raw sound path below.
        val deskripsi = intent.getStringExtra(DESKRIPSI)

        val path = Uri.parse("android.resource://" + packageName + "/raw/" + deskripsi)

        // Any failure while preparing or starting playback is only logged, so the screen still
        // shows its text and image. The player is released once the sound has played.
        mp = MediaPlayer()
        mp?.setOnCompletionListener { it.release() }
        try {
            mp?.setDataSource(applicationContext, path)
            mp?.prepare()
            mp?.start()
        } catch (e : Exception){
            e.printStackTrace()
        }

        val imgphoto = findViewById<ImageView>(R.id.imageView)
        val nama = findViewById<TextView>(R.id.tv_nama_detail)
        val det = findViewById<TextView>(R.id.tv_detail)

        // If the image extra is missing, this gives 0.
        val gambar = intent.getIntExtra(GAMBAR, 0)
        val nam = intent.getStringExtra(NAMA)

        imgphoto.setImageResource(gambar)
        nama.text = nam
        det.text = deskripsi


        findViewById<Button>(R.id.btn_share).setOnClickListener(this)
        findViewById<Button>(R.id.btn_dtfavorite).setOnClickListener(this)


        }

    /**
     * Every menu item is treated as back, not only the home arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.btn_share->{

                // The shared text is read back from the views, so it matches what is on screen.
                // The chooser title is the share string followed by "via".
                val shareText = App.context?.resources?.getText(R.string.type_data) as String
                val message = "${App.context?.resources?.getText(R.string.share)} via"
                val title = findViewById<TextView>(R.id.tv_nama_detail)
                val det = findViewById<TextView>(R.id.tv_detail)
                val name = title.text.toString()
                val details = det.text.toString()
                // For example, name X and detail Y give "===X===", then Y on the next line.
                val content = "===" + name + "===" + "\n" + details
                val send = Intent()
                send.action = Intent.ACTION_SEND
                send.type = shareText
                send.putExtra(Intent.EXTRA_TEXT, content)
                v.context.startActivity(Intent.createChooser(send, message))

            }
            R.id.btn_dtfavorite->{

                val title = findViewById<TextView>(R.id.tv_nama_detail)
                // The toast reads as the shown name, then the Favorite_dialog string.
                val message = "${title.text} ${App.context?.resources?.getText(R.string.Favorite_dialog)}"
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    }






}
