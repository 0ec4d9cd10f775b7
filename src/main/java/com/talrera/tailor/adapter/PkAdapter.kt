/*
 * Lists PackageModel entries as cards showing name, cost and description, and reports card taps by
 * position to the Itemclic set through setOnclick.
 */
package com.talrera.tailor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrera.tailor.beans.PackageModel
import com.talrera.tailor.databinding.ItemPkBinding

class PkAdapter(var list:List<PackageModel>):RecyclerView.Adapter<PkAdapter.Holder>() {
    /**
     * This field is read only inside the card's click listener, so setOnclick must run before the
     * first tap.
     */
    lateinit var itemclic:Itemclic
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemPkBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.card.setOnClickListener {
            itemclic.onClick(position)
        }
        holder.binding.tvtitle.text=list[position].packageName
        holder.binding.tvamount.text=list[position].packageCost
        holder.binding.tvDis.text=list[position].packageDescription
        // Only the last row shows the fac view; with three packages, only position 2 shows it. The
        // else branch hides it again, since a recycled holder may have been the last row before.
        if (position==list.size-1)
            holder.binding.fac.visibility=View.VISIBLE
        else
            holder.binding.fac.visibility=View.GONE
    }
    fun setOnclick(itemclic: Itemclic){
        this.itemclic=itemclic
    }
    class Holder(var binding: ItemPkBinding):RecyclerView.ViewHolder(binding.root)
    interface Itemclic{
        fun onClick(pos:Int)
    }
}
