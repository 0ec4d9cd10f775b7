/*
 * Shows FilterModel items as selectable chips, each with its title. A chip is drawn red with white
 * text when isCheck is true and outlined with black text otherwise. Taps go to the ItemClick given
 * through setOnclick, which must be set before any tap.
 */
package com.talrera.tailor.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrera.tailor.R
import com.talrera.tailor.beans.FilterModel
import com.talrera.tailor.databinding.ItemFilterBinding

class FilterAdapter(var list: ArrayList<FilterModel>) : RecyclerView.Adapter<FilterAdapter.Holder>() {


    lateinit var itemClick: ItemClick

    interface ItemClick {
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {

        val model = list[position]

        holder.binding.title.text = model.title

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's style.
        if (model.isCheck) {

            holder.binding.li.setBackgroundResource(R.drawable.bg_circle_red)
            holder.binding.title.setTextColor(Color.WHITE)

        } else {

            holder.binding.li.setBackgroundResource(R.drawable.bg_boder_primery)
            holder.binding.title.setTextColor(Color.BLACK)

        }

        // The listener reports the position captured at bind time. The adapter only reads isCheck,
        // so the receiver must change the model and rebind to move the highlight.
        holder.binding.root.setOnClickListener {

            itemClick.onClick(position)
        }


    }

    fun setOnclick(onclick: ItemClick) {

        this.itemClick = onclick

    }

    class Holder(var binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root)

}
