/*
 * Adapter that shows entries as grid cells with image, name and detail, and filters them by name.
 * FilterList holds what the grid shows. It starts as the same list object as listBahan, and the
 * filter replaces it with either listBahan or a new list of matches. Cell taps go to a callback
 * that must be set through setOnItemClickCallback before any tap, since the field is lateinit.
 * Each cell's share and favourite buttons act on that cell's entry.
 */
package com.obmelix.ninjutsu.jutsu

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.obmelix.ninjutsu.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

class GridJutsu(private val listBahan: ArrayList<BahanJutsu>) : RecyclerView.Adapter<GridJutsu.GridViewHolder>(), Filterable {

    private lateinit var onItemClickCallback: OnItemClickCallback

    /**
     * Positions in onBindViewHolder and the item count both index into this list, not into
     * listBahan.
     */
    var FilterList = ArrayList<BahanJutsu>()

    init {
        this.FilterList = listBahan
    }

    fun setOnItemClickCallback(onItemClickCallback: OnItemClickCallback){
        this.onItemClickCallback = onItemClickCallback
    }

    interface OnItemClickCallback {
        fun onItemClicked(data: BahanJutsu)
    }


    inner class GridViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var imgPhoto: ImageView = itemView.findViewById(R.id.img_gitem_photo)
        var tvName: TextView = itemView.findViewById(R.id.tv_gnama_detail)
        var tvDetail: TextView = itemView.findViewById(R.id.tv_gitem_detail)
        var btnFavorite: Button = itemView.findViewById(R.id.tb_gfav)
        var btnShare : Button = itemView.findViewById(R.id.tb_gshare)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_grid, parent, false)
        return GridViewHolder(view)
    }

    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        val bahanData = FilterList[position]
        // Glide loads the drawable resource id and scales it to 90 by 90 pixels before placing it
        // in the cell.
        Glide.with(holder.itemView.context).load(bahanData.imgphoto).apply(RequestOptions().override(90, 90)).into(holder.imgPhoto)
        holder.tvName.text = bahanData.name
        holder.tvDetail.text = bahanData.detail
        // The entry is looked up by the holder's position at tap time, not by the position
        // captured during binding.
        holder.itemView.setOnClickListener {onItemClickCallback.onItemClicked(FilterList[holder.adapterPosition])}

        // Listeners are set again on every bind, so a recycled holder acts on the entry it now
        // shows, captured as bahanData.
        holder.btnShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                val shareText = App.context?.resources?.getText(R.string.type_data) as String
                val message = "${App.context?.resources?.getText(R.string.share)} via"
                val content = "===" + bahanData.name + "===" + "\n" + bahanData.detail
                val send = Intent()
                send.action = Intent.ACTION_SEND
                send.type = shareText
                send.putExtra(Intent.EXTRA_TEXT, content)
                v.context.startActivity(Intent.createChooser(send, message))
            }
        })

        holder.btnFavorite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Toast.makeText(holder.itemView.context, "${bahanData.name} ${App.context?.resources?.getText(R.string.Favorite_dialog)}", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The count follows the filtered list, so it shrinks while a search is active.
     */
    override fun getItemCount(): Int = FilterList.size

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                // An empty query restores the full, unfiltered list. The result is a local list; the
                // adapter's own list is only replaced in publishResults, on the UI thread.
                val FilterList = if(charSearch.isEmpty()){
                    listBahan
                }else{
                    val resultList = ArrayList<BahanJutsu>()
                    for(row in listBahan){
                        // The match is a case-insensitive substring test on the name. For example,
                        // the query "FIRE" keeps an entry named "Fireball" and drops one named
                        // "Water Wall".
                        if(row.names.lowercase(Locale.ROOT).contains(charSearch.lowercase(Locale.ROOT))){
                            resultList.add(row)
                        }
                    }
                    resultList
                }
                val filterResult = FilterResults()
                filterResult.values = FilterList
                return filterResult
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // This runs on the UI thread, so swapping the list and notifying here keeps the
                // adapter's data and the drawn grid in step.
                FilterList = results?.values as ArrayList<BahanJutsu>
                notifyDataSetChanged()
            }

        }
    }
}
