/*
 * Supplies pages of remote images to a paging view: each string in the list is a relative path
 * that is appended to a fixed server base URL and loaded with Picasso.
 */
package com.talrera.tailor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrera.tailor.R
import com.talrera.tailor.databinding.ItemViewpager2Binding
import com.squareup.picasso.Picasso
import java.util.ArrayList

class ViewpageAdapter(var list: ArrayList<String>) :
    RecyclerView.Adapter<ViewpageAdapter.Holder>() {

    lateinit var itemclic: Itemclic

    class Holder(var binding: ItemViewpager2Binding) :
        RecyclerView.ViewHolder(binding.root)
    interface Itemclic{
        fun onClick(pos : Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Inflated with attachToRoot set to false, because the paging view adds the page itself.
        val binding = ItemViewpager2Binding.
        inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The logo drawable stays on the page until the image has loaded.
        val path = "http://api.shop.example/" +list.get(position)
        Picasso.get().load(path).placeholder(R.drawable.ic_logo).into(holder.binding.img)

    }
    fun setOnclick(itemclic: ViewpageAdapter.Itemclic){
        this.itemclic=itemclic
    }
}
