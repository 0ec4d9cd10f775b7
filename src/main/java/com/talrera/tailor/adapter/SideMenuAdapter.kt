/*
 * Shows a list of MenuModel entries as rows, each with a name and an image resource, and passes
 * taps to one Itemclic listener as the row position. The caller supplies the list at construction
 * and must call setOnclick before any row is tapped, because the lateinit listener is read only
 * inside the click handler.
 */
package com.talrera.tailor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrera.tailor.beans.MenuModel
import com.talrera.tailor.databinding.ItemSideMenuBinding

class SideMenuAdapter(var list: List<MenuModel>) :
    RecyclerView.Adapter<SideMenuAdapter.Holder>() {

    lateinit var itemclic: Itemclic

     class Holder(var binding: ItemSideMenuBinding) :
        RecyclerView.ViewHolder(binding.root)
    interface Itemclic{
        fun onClick(pos : Int)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemSideMenuBinding.
            inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.name.text= list[position].name
        holder.binding.image.setImageResource(list[position].image)

        // Sends the listener the position this holder was bound at.
        holder.binding.root.setOnClickListener{
            itemclic.onClick(position)
        }
    }
    fun setOnclick(itemclic: SideMenuAdapter.Itemclic){
        this.itemclic=itemclic
    }
}
