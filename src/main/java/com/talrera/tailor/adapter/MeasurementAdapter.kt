/*
 * Binds each MeasurementModel in list to an inflated ItemMeasurmentBinding row that shows its
 * title, formatted date and order number. A tap on a row's view button is passed on through the
 * ItemClick interface with that row's position. setItemClick has to be called before any button is
 * tapped, because reading an unset lateinit property throws.
 */
package com.talrera.tailor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrera.tailor.R
import com.talrera.tailor.beans.MeasurementModel
import com.talrera.tailor.databinding.ItemMeasurmentBinding
import com.talrera.tailor.store.AppUtils

class MeasurementAdapter(var list: ArrayList<MeasurementModel>, val context: Context) :
    RecyclerView.Adapter<MeasurementAdapter.Holder>() {

    private lateinit var itemClick: ItemClick


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeasurementAdapter.Holder {
        return Holder(
            ItemMeasurmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * cdate must not be null because of the !! assertion. split keeps the text before the first
     * 'T', and a value with no 'T' goes to AppUtils.dateFormat whole.
     */
    override fun onBindViewHolder(holder: MeasurementAdapter.Holder, position: Int) {
        val model = list[position]
        holder.binding.tvtitle.text = model.title
        // only the date part of the timestamp is shown
        holder.binding.tvdate.text =
            context.getString(R.string.date)+" "+AppUtils.dateFormat(
                model.cdate!!.split("T")[0]
            )
        holder.binding.tvorder.text =
            context.getString(R.string.order_id) + ": " + model.orderNumber

        // The position captured at bind time is passed back so the caller can index the same list.
        holder.binding.btnView.setOnClickListener {
            itemClick.onClick(position)
        }


    }

    class Holder(v: ItemMeasurmentBinding) : RecyclerView.ViewHolder(v.root) {
        val binding = v
    }

    fun setItemClick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }

    interface ItemClick {
        fun onClick(position: Int)
    }
}
