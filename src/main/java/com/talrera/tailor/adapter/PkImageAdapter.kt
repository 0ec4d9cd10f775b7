/*
 * Shows package images loaded through Picasso from a server path, or an add-photo tile for slots
 * without an image. Cancel and image taps are forwarded by position to the Itemclic registered
 * through setOnclick.
 */
package com.talrera.tailor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrera.tailor.R
import com.talrera.tailor.beans.PkImageModel
import com.talrera.tailor.databinding.ItemPackageImageBinding
import com.squareup.picasso.Picasso

class PkImageAdapter(var list:List<PkImageModel>):RecyclerView.Adapter<PkImageAdapter.Holder>() {
    /**
     * Click lambdas read this field, so setOnclick has to be called before any tap.
     */
    lateinit var itemclic:Itemclic
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemPackageImageBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null packImage and an empty packImage both count as an empty slot.
        if (list[position].packImage!=null&&list[position].packImage!="") {
            // The stored path is appended to a fixed base URL, and app_icon is shown while the
            // load is in progress.
            Picasso.get().load("http://api.shop.example/" + list[position].packImage)
                .placeholder(R.drawable.app_icon)
                .into(holder.binding.image)
            // Set in both branches because recycled holders carry over the last visibility.
            holder.binding.imgCancel.visibility=View.VISIBLE
        }
        else {
            // empty slot: show the add-photo placeholder without a cancel button
            Picasso.get().cancelRequest(holder.binding.image)
            holder.binding.image.setImageResource(R.drawable.ic_add_photo)
            holder.binding.imgCancel.visibility=View.GONE
        }
        // Cancel taps go to onCancelClick and image taps to onImageClick. The cancel button is GONE
        // on empty slots, so onCancelClick fires only for slots holding an image.
        holder.binding.imgCancel.setOnClickListener {
            itemclic.onCancelClick(position)
        }
        holder.binding.image.setOnClickListener {
            itemclic.onImageClick(position)
        }
    }
    fun setOnclick(itemclic: Itemclic){
        this.itemclic=itemclic
    }
    class Holder(var binding: ItemPackageImageBinding):RecyclerView.ViewHolder(binding.root)
    interface Itemclic{
        fun onCancelClick(pos:Int)
        fun onImageClick(pos: Int)
    }
}
