/*
 * Renders appointment requests as cards showing the requester's name, time slot, address and a
 * split weekday/day/month date, and colours each card by its state. A cancelled status overrides
 * the colour and text that AppUtils.showStatus would derive from requestStatus. Accept and Decline
 * appear only for pending, uncancelled requests. Row, accept and decline taps go by position to
 * ItemClick, which must be set through setOnclick before any tap.
 */
package com.talrera.tailor.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrera.tailor.R
import com.talrera.tailor.beans.AppoiModel
import com.talrera.tailor.databinding.ItemAppointmentListBinding
import com.talrera.tailor.store.AppUtils

import java.text.SimpleDateFormat
import java.util.ArrayList

class AppoiAdapter(var list: ArrayList<AppoiModel>, var context: Context) :
    RecyclerView.Adapter<AppoiAdapter.Holder>() {

    class Holder(val binding: ItemAppointmentListBinding) : RecyclerView.ViewHolder(binding.root)

    interface ItemClick {
        fun onClick(position: Int)
        fun onAccept(position: Int)
        fun onDecline(position: Int)
    }

    /**
     * lateinit, so tapping a row or button before setOnclick throws.
     */
    lateinit var itemClick: ItemClick

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppoiAdapter.Holder {
        return Holder(
            ItemAppointmentListBinding.inflate(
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
        val data = list[position]
        holder.binding.tvtitle.text = data.fullName
        holder.binding.tvTime.text =
            data.timeSlot
        holder.binding.tvlocation.text = data.address


        // requestDate must be in year-month-day form. parse throws ParseException on anything
        // else, and these formatters use the device's default locale for day and month names.
        val oldFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = oldFormat.parse(data.requestDate)

        // One parsed Date is formatted three ways: "EEE" gives the short weekday name, "dd" the
        // zero-padded day of the month (7 becomes "07"), and "MMM" the short month name.
        val formatterDay = SimpleDateFormat("EEE")
        val formatterDateOfMonth = SimpleDateFormat("dd")
        val formatterMonth = SimpleDateFormat("MMM")

        val day: String = formatterDay.format(date)
        val dateNum: String = formatterDateOfMonth.format(date)
        val month: String = formatterMonth.format(date)

        holder.binding.tvday.text = day
        holder.binding.tvdate.text = dateNum
        holder.binding.tvmonth.text = month


        var status = data.status
        var requestStatus = data.requestStatus

        // status 1 marks a cancelled appointment
        if (status != null && status == 1) {
            holder.binding.status.setText(context.getString(R.string.cancelled))
            holder.binding.card.setCardBackgroundColor(Color.RED)
        } else {
            // Reached only when the appointment is not cancelled. requestStatus must be non-null
            // here because of the !! assertion.
            AppUtils.showStatus(
                holder.binding.card,
                holder.binding.status,
                data.requestStatus!!,
                context
            )
        }

        // The buttons show only when requestStatus is 0 and status is not 1. For example,
        // requestStatus 0 with status null shows them, requestStatus 0 with status 1 hides them,
        // and a null requestStatus hides them. Both branches set visibility, so a recycled holder
        // never keeps a previous row's buttons.
        if (requestStatus != null && requestStatus == 0 && (status == null || status != 1)) {
            holder.binding.btnAccept.visibility = View.VISIBLE
            holder.binding.btndecline.visibility = View.VISIBLE
        } else {
            holder.binding.btnAccept.visibility = View.GONE
            holder.binding.btndecline.visibility = View.GONE
        }

        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                itemClick.onClick(position)
            }
        })

        holder.binding.btnAccept.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                itemClick.onAccept(position)
            }
        })

        holder.binding.btndecline.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                itemClick.onDecline(position)
            }
        })

    }

    fun setOnclick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }
}
