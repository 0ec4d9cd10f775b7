/*
 * Shows one remote image for each entry in a list of relative paths, loads each image with
 * Picasso, and reports taps on an image to an Itemclic listener as its position. setOnclick must
 * run before any tap, because the lateinit listener is read only at that moment.
 */
package com.talrera.tailor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrera.tailor.R
import com.talrera.tailor.databinding.ItemImageSliderBinding
import com.squareup.picasso.Picasso

class SliderAdapter(var list: List<String>) :
    RecyclerView.Adapter<SliderAdapter.Holder>() {

    lateinit var itemclic: Itemclic

     class Holder(var binding: ItemImageSliderBinding) :
        RecyclerView.ViewHolder(binding.root)
    interface Itemclic{
        fun onClick(pos : Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemImageSliderBinding.
            inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Each entry is appended to a fixed server base URL, and the logo drawable is shown until
        // the download finishes.
        val path = "http://api.shop.example/" +list.get(position)
        Picasso.get().load(path).placeholder(R.drawable.ic_logo).into(holder.binding.img)

        holder.binding.img.setOnClickListener{
            itemclic.onClick(position)
        }
    }
    fun setOnclick(itemclic: SliderAdapter.Itemclic){
        this.itemclic=itemclic
    }
}
