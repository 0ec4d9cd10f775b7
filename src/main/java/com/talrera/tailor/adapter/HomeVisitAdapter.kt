/*
 * Turns each appointment model into one row, laid out in one of two ways by visitType. A "Shop
 * Visit" row shows an item name, a price after discount and a delivery date. Any other row shows a
 * time slot and an address. Every bind rewrites the date labels, icons, colours, status badge and
 * the accept, decline and deliver buttons, so a recycled row keeps nothing from its previous
 * model. Taps are passed by position to ItemClick, which must be set through setOnclick before the
 * first click because the property is lateinit.
 */
package com.talrera.tailor.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrera.tailor.R
import com.talrera.tailor.beans.AppoiModel
import com.talrera.tailor.databinding.ItemShopListBinding
import com.talrera.tailor.store.AppUtils
import java.text.SimpleDateFormat
import java.util.Locale

class HomeVisitAdapter(var list: ArrayList<AppoiModel>, var context: Context) :
    RecyclerView.Adapter<HomeVisitAdapter.Holder>() {
    /**
     * Assigned only in setOnclick. Any tap before that throws, because the lateinit property is
     * still uninitialized.
     */
    lateinit var itemClick: ItemClick

    class Holder(val binding: ItemShopListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemShopListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            tvtitle.text = model.fullName
            // requestDate must be in year-month-day form or parse fails. The parsed Date is split
            // into a weekday abbreviation, a two-digit day and a month abbreviation, all in
            // English whatever the device locale.
            val inSDF = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = inSDF.parse(model.requestDate)
            val sdf = SimpleDateFormat("EEE", Locale.ENGLISH)
            val sdfdate = SimpleDateFormat("dd", Locale.ENGLISH)
            val sdfmonth = SimpleDateFormat("MMM", Locale.ENGLISH)
            tvday.text = sdf.format(date)
            tvdate.text = sdfdate.format(date)
            tvmonth.text = sdfmonth.format(date)
            if (model.visitType == "Shop Visit") {//order
                imgLock.visibility = View.GONE
                imgClock.visibility = View.GONE
                space.visibility = View.GONE
                // orderType chooses what fills the title line: 4 gives fabricName, 5 gives
                // galleryName, and any other value gives packageName.
                when (model.orderType) {
                    4 -> tvTime.text = model.fabricName
                    5 -> tvTime.text = model.galleryName
                    else -> tvTime.text = model.packageName
                }

                // A null, empty or "0" discount shows totalAmount unchanged. Otherwise the
                // discount is subtracted, so a total of 150 with a discount of 20 sends 130 to
                // AppUtils.decimal. In that case totalAmount must be non-null and numeric, or the
                // !! or toFloat throws.
                if (model.discountAmount == null || model.discountAmount in arrayOf("", "0")) {
                    tvlocation.text = "${model.totalAmount} SAR"
                } else {
                    val price = model.totalAmount!!.toFloat() - model.discountAmount!!.toFloat()
                    tvlocation.text = "${AppUtils.decimal(price)} SAR"
                }
                liDeliDate.visibility = View.VISIBLE
                // The delivery-date line is shown only for shop visits and is derived from
                // requestDate by AppUtils.after7Day.
                tvDeliDate.text = AppUtils.after7Day(model.requestDate)

                tvTime.setTypeface(tvTime.typeface, Typeface.BOLD)
                tvTime.setTextColor(context.resources.getColor(R.color.colorPrimary))
                tvlocation.setTextColor(context.resources.getColor(R.color.colorPrimary))
            } else {

                liDeliDate.visibility = View.GONE
                imgLock.visibility = View.VISIBLE
                imgClock.visibility = View.VISIBLE
                space.visibility = View.VISIBLE
                // The time slot is forced left-to-right so it reads in order even when the layout
                // is right-to-left.
                tvTime.apply {
                    textDirection = View.TEXT_DIRECTION_LTR
                    text = model.timeSlot
                }
                tvlocation.text = model.address
                // Typeface and colours are set in both branches because a recycled holder may last
                // have shown the other kind of visit.
                tvTime.setTypeface(null, Typeface.NORMAL)
                tvTime.setTextColor(context.resources.getColor(R.color._777))
                tvlocation.setTextColor(context.resources.getColor(R.color.colorPrimary))
            }
            rel.setBackgroundResource(0)

            // A status of 1 overrides requestStatus: the card turns red, the row is labelled
            // cancelled and deliver is hidden. Otherwise deliver appears only at requestStatus 7,
            // and showStatus styles the card and label, which needs a non-null requestStatus.
            if (model.status == 1) {
                status.text = context.getString(R.string.cancelled)
                btnDelivery.visibility = View.GONE
                card.setCardBackgroundColor(Color.RED)
            } else {
                if (model.requestStatus == 7)
                    btnDelivery.visibility = View.VISIBLE
                else btnDelivery.visibility = View.GONE
                AppUtils.showStatus(card, status, model.requestStatus!!, context)
            }

            // Accept and decline appear together, only for a requestStatus of 0 on a row that is
            // not cancelled.
            btnAccept.visibility = if (model.requestStatus == 0 && model.status != 1) View.VISIBLE
            else View.GONE
            btndecline.visibility = if (model.requestStatus == 0 && model.status != 1) View.VISIBLE
            else View.GONE

            // Tapping the price or address line builds a map query from latitude, longitude and
            // address and targets the Google Maps activity by class name. If starting it throws,
            // the tap does nothing.
            holder.binding.tvlocation.setOnClickListener {
                val uri = "http://maps.google.com/maps?q=loc:" + model.latitude + "," +
                        model.longitude + " (" + model.address + ")"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                intent.setClassName(
                    "com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity"
                )
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
            }
            // Each listener captures the position from this bind, so it reports the index the row
            // had when it was last bound.
            btnDelivery.setOnClickListener { itemClick.onDelivered(position) }
            btnAccept.setOnClickListener { itemClick.onAccept(position) }
            btndecline.setOnClickListener { itemClick.onDecline(position) }
            root.setOnClickListener { itemClick.onClick(position) }
        }
    }

    interface ItemClick {
        fun onDelivered(position: Int)
        fun onAccept(position: Int)
        fun onDecline(position: Int)
        fun onClick(position: Int)
    }

    fun setOnclick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }
}
