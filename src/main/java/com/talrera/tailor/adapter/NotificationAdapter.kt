/*
 * Shows each NotificationModel in list as a row with a title and a description, in Arabic or
 * English depending on the language AppUtils.getLang reports for context. A tap anywhere on the
 * row calls the ItemClick given to setOnclick with that row's position. The listener must be set
 * before any tap, because itemClick is lateinit.
 */
package com.talrera.tailor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrera.tailor.beans.NotificationModel
import com.talrera.tailor.databinding.ItemNotificationBinding
import com.talrera.tailor.store.AppUtils

class NotificationAdapter(var list: ArrayList<NotificationModel>, var context: Context) :
    RecyclerView.Adapter<NotificationAdapter.Holder>() {

    lateinit var itemClick: ItemClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(

            ItemNotificationBinding.inflate(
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
        // Only the exact value "ar" selects the Arabic fields. Every other language code falls
        // back to the English title and description.
        if (AppUtils.getLang(context) == "ar") {
            holder.binding.tvtitle.text = list[position].arabicTitle
            holder.binding.tvdes.text = list[position].arabicDescription
        } else {
            holder.binding.tvtitle.text = list[position].engTitle
            holder.binding.tvdes.text = list[position].description
        }
        holder.binding.root.setOnClickListener {
            itemClick.onClick(position)
        }

    }

    class Holder(v: ItemNotificationBinding) : RecyclerView.ViewHolder(v.root) {
        val binding = v
    }

    fun setOnclick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }

    interface ItemClick {
        fun onClick(position: Int)
    }
}
