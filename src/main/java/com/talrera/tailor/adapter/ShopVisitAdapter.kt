/*
 * Shows each AppoiModel appointment as a row with its request date split into parts, either
 * shop-visit details or time-slot details, a status badge and an optional delivery button. The
 * isAct flag turns on the grey highlight for rows with viewMeasurement 0 and the measurement tag.
 * setOnclick has to be called before any row or button is clicked, because itemClick is lateinit.
 * Clicks pass the bound position to ItemClick.onClick or ItemClick.onDelivered.
 */
package com.talrera.tailor.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrera.tailor.R
import com.talrera.tailor.beans.AppoiModel
import com.talrera.tailor.databinding.ItemShopListBinding
import com.talrera.tailor.store.AppUtils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ShopVisitAdapter(var list: ArrayList<AppoiModel>, var context: Context, var isAct: Boolean)
    : RecyclerView.Adapter<ShopVisitAdapter.Holder>() {


    /**
     * This has to be set through setOnclick before the first click.
     */
    lateinit var itemClick: ItemClick

    class Holder(v: ItemShopListBinding) : RecyclerView.ViewHolder(v.root) {
        val binding = v
    }

    //creates holder for our adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemShopListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    //gives a number of items in list
    override fun getItemCount() = list.size

    //used to set data in UI
    override fun onBindViewHolder(holder: Holder, position: Int) {

        val model = list[position]

        holder.binding.tvtitle.text = model.fullName
        // The grey is only applied when isAct is true. The else branch resets the background to
        // transparent, so a recycled row does not keep a highlight.
        if (model.viewMeasurement == 0 && isAct) {
            holder.binding.rel.setBackgroundColor(Color.parseColor("#80d3d3d3"))
        } else {
            holder.binding.rel.setBackgroundColor(Color.TRANSPARENT)
        }

        // requestDate must have the form yyyy-MM-dd. It is shown as a three-letter weekday, a
        // two-digit day of month and a three-letter month, all in English, so the text does not
        // depend on the device locale.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val convertedDate: Date = dateFormat.parse(model.requestDate)
        val dayFormat = SimpleDateFormat("EEE", Locale.ENGLISH)
        val dayOfMonthFormat = SimpleDateFormat("dd", Locale.ENGLISH)
        val monthFormat = SimpleDateFormat("MMM", Locale.ENGLISH)

        val day = dayFormat.format(convertedDate)
        val date = dayOfMonthFormat.format(convertedDate)
        val month = monthFormat.format(convertedDate)

        holder.binding.tvday.text = day
        holder.binding.tvdate.text = date
        holder.binding.tvmonth.text = month

        // Only the exact text "Shop Visit" takes this branch, and every other visitType shows the
        // time slot and the address.
        if (model.visitType == "Shop Visit") {

            holder.binding.imgLock.visibility = View.GONE
            holder.binding.imgClock.visibility = View.GONE
            holder.binding.space.visibility = View.GONE

            // tvTime shows fabricName for orderType 4 and galleryName for orderType 5. Any other
            // orderType shows packageName.
            when (model.orderType) {
                4 -> {
                    holder.binding.tvTime.text = model.fabricName
                }
                5 -> {
                    holder.binding.tvTime.text = model.galleryName
                }
                else -> {
                    holder.binding.tvTime.text = model.packageName
                }
            }


            holder.binding.tvlocation.text = model.totalAmount + " SAR"
            holder.binding.liDeliDate.visibility = View.VISIBLE
            // The delivery date comes from AppUtils.after7Day applied to the request date.
            holder.binding.tvDeliDate.text = AppUtils.after7Day(model.requestDate)


            // Bold text and the primary color here are paired with the normal typeface and grey
            // color in the else branch, so a reused holder never keeps the other style.
            holder.binding.tvTime.setTypeface(holder.binding.tvTime.typeface, Typeface.BOLD)
            holder.binding.tvTime.setTextColor(context.resources.getColor(R.color.colorPrimary))
            holder.binding.tvlocation.setTextColor(context.resources.getColor(R.color.colorPrimary))


        } else {
            holder.binding.liDeliDate.visibility = View.GONE
            holder.binding.imgLock.visibility = View.VISIBLE
            holder.binding.imgClock.visibility = View.VISIBLE
            holder.binding.space.visibility = View.VISIBLE
            holder.binding.tvTime.text = model.timeSlot
            holder.binding.tvlocation.text = model.address

            holder.binding.tvTime.setTypeface(null, Typeface.NORMAL)
            holder.binding.tvTime.setTextColor(context.resources.getColor(R.color._777))
            holder.binding.tvlocation.setTextColor(context.resources.getColor(R.color._777))

        }


        // A status of 1 shows a red "cancelled" card with no delivery button. Otherwise
        // requestStatus 7 shows the button, and AppUtils.showStatus styles the card; a null
        // requestStatus throws there.
        if (model.status != 1) {

            if (model.requestStatus == 7) {
                holder.binding.btnDelivery.visibility = View.VISIBLE
            } else {
                holder.binding.btnDelivery.visibility = View.GONE
            }
            AppUtils.showStatus(holder.binding.card, holder.binding.status, model.requestStatus!!, context)
        } else {

            holder.binding.status.text = context.getString(R.string.cancelled)
            holder.binding.btnDelivery.visibility = View.GONE
            holder.binding.card.setCardBackgroundColor(Color.RED)

        }

        // The measurement tag appears only when isAct is true and lastMeasurement is 2.
        if (isAct) {
            if (model.lastMeasurement == 2) {
                holder.binding.tvMeasure.visibility = View.VISIBLE
            } else {
                holder.binding.tvMeasure.visibility = View.GONE
            }
        } else {
            holder.binding.tvMeasure.visibility = View.GONE
        }


        // The listeners capture the position at bind time, and ItemClick uses it to look up the
        // model.
        holder.binding.btnDelivery.setOnClickListener {
            itemClick.onDelivered(position)
        }

        holder.binding.root.setOnClickListener {
            itemClick.onClick(position)
        }


    }


    fun setOnclick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }

    interface ItemClick {
        fun onClick(position: Int)

        fun onDelivered(position: Int)
    }
}
