/*
 * Shows a gallery of FabImageModel items as titled thumbnails. Picasso loads each image from its
 * path on a fixed server base and shows the app logo as a placeholder. Thumbnail taps go by
 * position to Itemclic, which must be set through setOnclick first.
 */
package com.talrera.tailor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrera.tailor.R
import com.talrera.tailor.beans.FabImageModel
import com.talrera.tailor.databinding.ItemFabGalleryImageBinding
import com.squareup.picasso.Picasso

class FabGalleryAdapter(var list: List<FabImageModel>) :
    RecyclerView.Adapter<FabGalleryAdapter.Holder>() {


    lateinit var itemclic: Itemclic

    interface Itemclic {
        fun onClick(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemFabGalleryImageBinding.inflate(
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


        holder.binding.title.text = list[position].title
        // With resize(180, 180) and onlyScaleDown, a 720x480 source is scaled and centre-cropped
        // to 180x180, while a source smaller than the target, such as 120x90, is not enlarged.
        Picasso.get().load("http://api.sample-shop.example/" + list[position].image)
            .resize(180, 180)
            .onlyScaleDown()
            .centerCrop()
            .placeholder(R.drawable.ic_logo).into(holder.binding.image)

        // Only the image is clickable and the title is not. A tap before setOnclick throws,
        // because itemclic is lateinit.
        holder.binding.image.setOnClickListener {
            itemclic.onClick(position)
        }


    }

    fun setOnclick(itemclic: Itemclic) {
        this.itemclic = itemclic

    }


    class Holder(var binding: ItemFabGalleryImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
