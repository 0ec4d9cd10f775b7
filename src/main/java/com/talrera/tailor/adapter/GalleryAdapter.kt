/*
 * Binds GalleryModel items into cards that show title, description, category, cost, a status badge
 * and a thumbnail loaded with Glide. Each row sends two kinds of tap to the Itemclic handed in
 * through setOnclick: one for the whole row and one for its cancel icon. Both callbacks get the
 * position captured at bind time. A tap before setOnclick throws, because the field is lateinit.
 */
package com.talrera.tailor.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrera.tailor.R
import com.talrera.tailor.beans.GalleryModel
import com.talrera.tailor.databinding.ItemGalleryImageBinding

class GalleryAdapter(var context: Context, var list: List<GalleryModel>) : RecyclerView.Adapter<GalleryAdapter.Holder>() {

    lateinit var itemclic: Itemclic

    interface Itemclic {
        fun onClick(pos: Int)
        fun onCancelClick(pos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        val binding = ItemGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return Holder(binding)

    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val model = list[position]

        holder.binding.title.text = model.title
        holder.binding.tvDis.text = model.description
        holder.binding.tvCat.text = model.categoryName
        holder.binding.tvAmount.text = model.cost

        // The badge is made visible first because a recycled holder may have been hidden by the
        // else branch for an earlier item.
        holder.binding.card.visibility = View.VISIBLE
        // Status 0, 1 and 2 each pick a label and a card colour (request, active, decline); any
        // other value hides the badge card entirely.
        when (model.status) {
            0 -> {
                holder.binding.status.text = context.getString(R.string.request)
                holder.binding.card.setCardBackgroundColor(context.resources.getColor(R.color.aaa))
            }
            1 -> {
                holder.binding.status.text = context.getString(R.string.active)
                holder.binding.card.setCardBackgroundColor(context.resources.getColor(R.color.green))
            }
            2 -> {
                holder.binding.status.text = context.getString(R.string.decline)
                holder.binding.card.setCardBackgroundColor(Color.RED)
            }
            else -> {
                holder.binding.card.visibility = View.GONE
            }
        }

        // The image path from the model is appended to a fixed server base and cropped to fill a
        // 150 by 150 target, with the app logo shown until the image loads.
        Glide.with(context)
                .load("http://api.shop.example/" + model.galleryImage)
                .centerCrop()
                .override(150, 150)
                .placeholder(R.drawable.ic_logo)
                .into(holder.binding.image);

        holder.binding.root.setOnClickListener { itemclic.onClick(position) }

        holder.binding.imgCancel.setOnClickListener { itemclic.onCancelClick(position) }
    }

    fun setOnclick(itemclic: Itemclic) {
        this.itemclic = itemclic
    }

    class Holder(var binding: ItemGalleryImageBinding) : RecyclerView.ViewHolder(binding.root)
}
