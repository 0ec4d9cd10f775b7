/*
 * Shows each ReviewModel as a row with the reviewer name, the remark after AppUtils.decodeEmoji, a
 * star rating and a date. The list is read by position on each bind.
 */
package com.talrera.tailor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrera.tailor.beans.ReviewModel
import com.talrera.tailor.databinding.ItemReviewsBinding
import com.talrera.tailor.store.AppUtils

class ReviewAdapter(var list: List<ReviewModel>)
    : RecyclerView.Adapter<ReviewAdapter.Holder>() {


    class Holder(var binding: ItemReviewsBinding) : RecyclerView.ViewHolder(binding.root)

    //creates holder for our adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemReviewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    //gives a number of items in list
    override fun getItemCount() = list.size

    //used to set data in UI
    override fun onBindViewHolder(holder: Holder, position: Int) {

        val model = list[position]

        holder.binding.tvName.text = model.fullName
        holder.binding.tvDes.text = AppUtils.decodeEmoji(model.remark)

        // A null or empty rating shows zero stars, and a value such as "4.5" shows 4.5. The else
        // branch also clears any rating left from a recycled row.
        if (model.rating != null && model.rating != "") {
            holder.binding.rb.rating = model.rating!!.toFloat()
        } else {
            holder.binding.rb.rating = 0f
        }
        // Only the part of cdate before the first "T" is formatted.
        holder.binding.tvDate.text = AppUtils.dateFormat(model.cdate!!.split("T")[0])


    }


}
