/*
 * Lists saved addresses, one text row per AddressModel, and passes taps on a row's image and
 * delete icon to an optional Itemclic listener by position. The listener is nullable, so taps
 * before setOnclick are ignored instead of failing.
 */
package com.talrera.tailor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrera.tailor.beans.AddressModel
import com.talrera.tailor.databinding.ItemAddressListBinding

class AddressAdapter(var list: List<AddressModel>) : RecyclerView.Adapter<AddressAdapter.Holder>() {


    /**
     * Stays null until setOnclick is called, and every click handler checks it first.
     */
    var itemclic: Itemclic? = null

    interface Itemclic {
        fun onClick(pos: Int)
        fun onDelete(pos: Int)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemAddressListBinding.inflate(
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


        holder.binding.etaddress.text = list[position].address

        // A null itemclic makes this tap do nothing; otherwise the bound position goes to onClick.
        holder.binding.img.setOnClickListener {
            if (itemclic != null) {
                itemclic!!.onClick(position)

            }
        }

        // A tap here reports the bound position to onDelete, and removing the address is left to
        // the listener.
        holder.binding.imgdelete.setOnClickListener {
            if (itemclic != null) {
                itemclic!!.onDelete(position)

            }
        }


    }

    fun setOnclick(itemclic: Itemclic) {
        this.itemclic = itemclic

    }


    class Holder(var binding: ItemAddressListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
