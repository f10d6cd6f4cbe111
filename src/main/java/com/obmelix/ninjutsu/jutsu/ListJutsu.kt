/*
 * Shows a list of BahanJutsu rows in a RecyclerView, each with an image, two texts and buttons
 * that show a toast, set the device ringtone or alarm from a raw sound resource, or share that
 * sound. listBahan holds every row and filterList holds the rows currently shown. Binding, item
 * count and tap lookups all read filterList, while the Filter rebuilds it from listBahan. The
 * ringtone and share buttons first copy the raw resource named by the row's details into a
 * JutsuSound folder on external storage and then use that copy, while the alarm button points at
 * the resource directly.
 */
package com.obmelix.ninjutsu.jutsu

import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.obmelix.ninjutsu.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

class ListJutsu(val listBahan: ArrayList<BahanJutsu>) : RecyclerView.Adapter<ListJutsu.ListViewHolder>(), Filterable {

    /**
     * Set only by setOnItemClickCallback; as a lateinit property, reading it before that call
     * throws, so the callback must be set before any row is tapped.
     */
    private lateinit var onItemClickCallback: OnItemClickCallback

    var filterList = ArrayList<BahanJutsu>()

    init {
        // Assigns the same list object, not a copy, so until the first filter result is published
        // the shown rows and listBahan are one list.
        this.filterList = listBahan
    }

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback){
        this.onItemClickCallback = onItemClickCallback
    }


    interface OnItemClickCallback{
        fun onItemClicked(data: BahanJutsu)
    }


    /**
     * Looks up each row view once, when the holder is created, so binding only sets values; every
     * id used here must exist in item_row.
     */
    inner class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var tvNama: TextView = itemView.findViewById(R.id.tv_litem_nama)
        var tvDetail: TextView = itemView.findViewById(R.id.tv_litem_detail)
        var imgPhoto: ImageView = itemView.findViewById(R.id.img_litem_photo)
        var btnNotif: Button = itemView.findViewById(R.id.tb_lfav)
        var btnShare :Button = itemView.findViewById(R.id.tb_lshare)
        var btnRingtone :Button = itemView.findViewById(R.id.tb_ringtone)
        var btnAlarm :Button = itemView.findViewById(R.id.tb_alarm)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself, but the parent is
        // still passed so the row's layout parameters are resolved against it.
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_row, parent, false)
        return ListViewHolder(v)
    }

    override fun getItemCount(): Int = filterList.size

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val jutsu = filterList[position]
        // Glide loads imgphoto asynchronously into the recycled ImageView, resized to 55 by 55
        // pixels.
        Glide.with(holder.itemView.context)
            .load(jutsu.imgphoto)
            .apply(RequestOptions().override(55,55))
            .into(holder.imgPhoto)
        holder.tvNama.text = jutsu.name
        holder.tvDetail.text = jutsu.detail
        holder.itemView.setOnClickListener{
            // The position is read at tap time rather than captured at bind time, so after a
            // filter changes the list the tap still maps to the item now shown in that row.
            onItemClickCallback.onItemClicked(filterList[holder.adapterPosition])
        }
        holder.btnNotif.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Only shows a toast naming the row; nothing is scheduled.
                Toast.makeText(holder.itemView.context,"notifications Set: ${jutsu.name}", Toast.LENGTH_SHORT).show()
            }
        })

        holder.btnRingtone.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // details names both the raw resource and the copy: a details value of x reads
                // raw/x and writes JutsuSound/x.mp3.
                val res : String = jutsu.details
                val soundFolder = File(Environment.getExternalStorageDirectory(),"/JutsuSound/")
                // Creates the folder, with any missing parents, on first use; if it still cannot
                // be made, the FileOutputStream below throws and the IOException branch shows the
                // failure toast.
                if (!soundFolder.exists()) {
                    soundFolder.mkdirs()
                }
                val soundFile = File(Environment.getExternalStorageDirectory().absolutePath + "/JutsuSound/" + "/", "$res.mp3")
                val soundUri = Uri.parse("android.resource://" + v.context.packageName + "/raw/" + res)
                var soundDescriptor :AssetFileDescriptor? = null

                try{
                    // Throws FileNotFoundException when no raw resource has that name, and the
                    // handler returns before any file is written.
                    soundDescriptor = v.context.contentResolver.openAssetFileDescriptor(soundUri,"r")
                }catch (e: FileNotFoundException){
                    Toast.makeText(holder.itemView.context,"Ringtone not set: ${jutsu.name}", Toast.LENGTH_SHORT).show()
                    return
                }
                // Copy the raw sound resource to external storage; both streams are closed
                // whatever happens
                try{
                    // A fixed 1024-byte buffer keeps memory per pass the same whatever the sound's
                    // size.
                    val buf = ByteArray(1024)
                    var len: Int
                    soundDescriptor!!.createInputStream().use { inputStream ->
                        FileOutputStream(soundFile).use { out ->
                            len = inputStream.read(buf)
                            // read returns -1 only at the end of the stream; a 2500-byte sound is
                            // written as 1024, 1024 and 452 bytes.
                            while (len != -1){
                                out.write(buf,0,len)
                                len = inputStream.read(buf)
                            }
                        }
                    }
                } catch (e: IOException) {
                    Toast.makeText(holder.itemView.context,"Ringtone not set: ${jutsu.name}", Toast.LENGTH_SHORT).show()
                    return
                }

                // A file Uri, with its scheme, that the system can resolve
                val ringtoneUri = Uri.fromFile(File(Environment.getExternalStorageDirectory().absolutePath + "/JutsuSound/" + res + ".mp3"))
                try {
                    // Sets the copied file, not the raw resource, as the default ringtone; any
                    // Throwable from the call is caught, so a refused settings change only shows
                    // the failure toast.
                    RingtoneManager.setActualDefaultRingtoneUri(App.context, RingtoneManager.TYPE_RINGTONE, ringtoneUri)
                    Toast.makeText(holder.itemView.context,"Ringtone Set: ${jutsu.name}", Toast.LENGTH_SHORT).show()
                } catch (t: Throwable) {
                    Toast.makeText(holder.itemView.context,"Ringtone not set: ${jutsu.name}", Toast.LENGTH_SHORT).show()
                }
            }
        })

        holder.btnAlarm.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // Unlike the ringtone button, nothing is copied: the alarm points straight at the
                // raw resource Uri built from details.
                val alarmUri = Uri.parse("android.resource://" + v.context.packageName + "/raw/" + jutsu.details)
                try {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        App.context,
                        RingtoneManager.TYPE_ALARM,
                        alarmUri)
                    Toast.makeText(holder.itemView.context,"Alarm Set: ${jutsu.name}", Toast.LENGTH_SHORT).show()
                } catch (t: Throwable) {
                    Toast.makeText(holder.itemView.context,"Alarm not set: ${jutsu.name}", Toast.LENGTH_SHORT).show()
                }
            }
        })

        holder.btnShare.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                val res : String = jutsu.details

                val soundFolder = File(Environment.getExternalStorageDirectory(),"/JutsuSound/")
                if (!soundFolder.exists()) {
                    soundFolder.mkdirs()
                }
                val soundFile = File(Environment.getExternalStorageDirectory().absolutePath + "/JutsuSound/" + "/", "$res.mp3")
                val soundUri = Uri.parse("android.resource://" + v.context.packageName + "/raw/" + res)
                var soundDescriptor :AssetFileDescriptor? = null

                try{
                    soundDescriptor = v.context.contentResolver.openAssetFileDescriptor(soundUri,"r")
                }catch (e: FileNotFoundException){
                    Toast.makeText(holder.itemView.context,"Share failed: $res", Toast.LENGTH_SHORT).show()
                    return
                }
                // Copy the raw sound resource to external storage before sharing it; both
                // streams are closed whatever happens
                try{
                    val buf = ByteArray(1024)
                    var len: Int
                    // Same copy as the ringtone button; FileOutputStream truncates an existing
                    // file, so both buttons overwrite one shared copy per details value.
                    soundDescriptor!!.createInputStream().use { inputStream ->
                        FileOutputStream(soundFile).use { out ->
                            len = inputStream.read(buf)
                            while (len != -1){
                                out.write(buf,0,len)
                                len = inputStream.read(buf)
                            }
                        }
                    }
                } catch (e: IOException) {
                    Toast.makeText(holder.itemView.context,"Share failed: $res", Toast.LENGTH_SHORT).show()
                    return
                }

                // The authority must match a FileProvider declared for this package, and the file
                // must lie in a path that provider exposes, otherwise getUriForFile throws.
                val fileUri: Uri = FileProvider.getUriForFile(v.context, v.context.packageName + ".fileprovider",
                    File(Environment.getExternalStorageDirectory().absolutePath + "/JutsuSound/" + res + ".mp3"))
                // ACTION_SEND with EXTRA_STREAM passes the file's content Uri, which the receiving
                // app may read, and the chooser lets the user pick that app.
                val sendIntent: Intent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                // Without this flag the receiving app could not open the content Uri.
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                sendIntent.type = "audio/*"
                sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                v.context.startActivity(Intent.createChooser(sendIntent, "Share Sound File"))
                // Shown as soon as the chooser starts, so it does not mean the sound was sent.
                Toast.makeText(holder.itemView.context,"Share: $res", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Returns a new Filter on each call; every search starts again from listBahan, so a narrower
     * search never depends on the previous result.
     */
    override fun getFilter(): Filter {
        return object :Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                // A null constraint becomes the text "null" here, so it is searched for rather
                // than treated as empty.
                val searchInput = constraint.toString()
                // The result is built in this local list; the adapter's own list is only replaced
                // in publishResults, on the UI thread that draws it.
                val filterList: ArrayList<BahanJutsu>

                if (searchInput.isEmpty()){
                    // Empty input returns listBahan itself, restoring every row.
                    filterList = listBahan
                }else{
                    val resultList = ArrayList<BahanJutsu>()
                    // Searching "KA" keeps a row whose names is "Kage", since both sides are
                    // lowercased to "ka" before contains is checked.
                    for (row in listBahan){
                        // Locale.ROOT keeps case folding independent of the device language.
                        // Matching uses names and details, not the name and detail shown in the
                        // row, so a null name or detail is matched as the text "null".
                        if (row.names.lowercase(Locale.ROOT).contains(searchInput.lowercase(Locale.ROOT))
                            || row.details.lowercase(Locale.ROOT).contains(searchInput.lowercase(Locale.ROOT))){
                            resultList.add(row)
                        }
                    }

                    filterList = resultList
                }

                val filterResults = FilterResults()
                filterResults.values = filterList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the shown rows with the list built in performFiltering;
                // notifyDataSetChanged redraws every row because the count and all positions may
                // have changed.
                filterList = results?.values as ArrayList<BahanJutsu>
                notifyDataSetChanged()
            }

        }
    }


}
