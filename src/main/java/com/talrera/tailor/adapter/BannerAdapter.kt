/*
 * Shows banner images in a slider. Glide loads each list entry after adding a fixed server base in
 * front of it and shows the app logo until the image arrives. Image taps report their position to
 * Itemclic, which is lateinit and must be set through setOnclick before the first tap.
 */
package com.talrera.tailor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.talrera.tailor.R
import com.talrera.tailor.databinding.ItemBannerSliderBinding

class BannerAdapter(var list: List<String>, val context: Context) : RecyclerView.Adapter<BannerAdapter.Holder>() {


    lateinit var itemclic: Itemclic

    interface Itemclic {
        fun onClick(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemBannerSliderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        // Each entry is added as-is after the base, which already ends in a slash, so entries are
        // paths relative to that server.
        Glide.with(context)
            .load("http://api.sample-shop.example/" + list[position])
            .placeholder(R.drawable.ic_logo)
            .into(holder.binding.img)

        // A tap before setOnclick throws, because itemclic is lateinit.
        holder.binding.img.setOnClickListener {
            itemclic.onClick(position)
        }


    }

    fun setOnclick(itemclic: Itemclic) {
        this.itemclic = itemclic

    }


    class Holder(var binding: ItemBannerSliderBinding) :
        RecyclerView.ViewHolder(binding.root)
}
