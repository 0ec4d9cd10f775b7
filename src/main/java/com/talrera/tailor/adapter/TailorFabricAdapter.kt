/*
 * Binds FabImageModel entries into data-bound rows and loads each model's image field from a fixed
 * server base URL with Glide, using the supplied context. Row taps reach an Itemclic listener as
 * positions, so setOnclick must be called before the user taps a row.
 */
package com.talrera.tailor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talrera.tailor.R
import com.talrera.tailor.beans.FabImageModel
import com.talrera.tailor.databinding.ItemTailorFabricBinding

class TailorFabricAdapter(var list: List<FabImageModel>, val context: Context) :
    RecyclerView.Adapter<TailorFabricAdapter.Holder>() {

    lateinit var itemclic: Itemclic

     class Holder(var binding: ItemTailorFabricBinding) :
        RecyclerView.ViewHolder(binding.root)
    interface Itemclic{
        fun onClick(pos : Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemTailorFabricBinding.
            inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Hands the whole model to the layout's binding variable, while the image below is loaded
        // separately.
        holder.binding.model = list[position]

        // Requests a 150 by 150 pixel, center-cropped image and shows the logo while it loads.
        Glide.with(context)
            .load("http://api.shop.example/" +list[position].image)
            .placeholder(R.drawable.ic_logo)
            .override(150,150)
            .centerCrop()
            .into(holder.binding.image)

        holder.binding.root.setOnClickListener{
            itemclic.onClick(position)
        }
    }
    fun setOnclick(itemclic: TailorFabricAdapter.Itemclic){
        this.itemclic=itemclic
    }
}
