/*
 * Shows a list of image URIs as tiles. Taps on a tile or on its cancel button are forwarded by
 * position to the Itemclic registered through setOnclick.
 */
package com.talrera.tailor.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrera.tailor.databinding.ItemPackageImageBinding

class PackageImages(var list:List<Uri?>):RecyclerView.Adapter<PackageImages.Holder>() {
    /**
     * This field is read only when a tile is tapped, so setOnclick must be called before the first
     * tap.
     */
    lateinit var itemclic:Itemclic
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemPackageImageBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Entries in the list may be null because its element type is Uri?.
        holder.binding.image.setImageURI(list[position])
        holder.binding.image.setOnClickListener {
            itemclic.onClick(position)
        }
        // A tap on the cancel button goes to onCancelClick, not onClick, with the same bind-time
        // position.
        holder.binding.imgCancel.setOnClickListener {
            itemclic.onCancelClick(position)
        }
    }
    fun setOnclick(itemclic: Itemclic){
        this.itemclic=itemclic
    }
    /**
     * The binding is exposed as a property so onBindViewHolder can reach the image and cancel
     * views.
     */
    class Holder(var binding: ItemPackageImageBinding):RecyclerView.ViewHolder(binding.root)
    interface Itemclic{
        fun onClick(pos:Int)
        fun onCancelClick(pos:Int)
    }
}
