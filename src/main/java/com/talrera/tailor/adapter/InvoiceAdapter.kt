/*
 * Fills invoice rows with order id, amount, description and dates. It then works out the
 * visibility of the edit section, delete and deliver controls and the status badge from
 * requestStatus, orderType, visitType, draftStatus and jsonArray, in that order, with later steps
 * overriding earlier ones. Taps are forwarded by position to ItemClick, which must be given
 * through setItemClick before any click because it is lateinit.
 */
package com.talrera.tailor.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrera.tailor.R
import com.talrera.tailor.beans.InvoiceDetailsModel
import com.talrera.tailor.databinding.ItemInvoiceListBinding
import com.talrera.tailor.store.AppUtils

class InvoiceAdapter(private val list: ArrayList<InvoiceDetailsModel>, val context: Context) :
    RecyclerView.Adapter<InvoiceAdapter.Holder>() {
    class Holder(val binding: ItemInvoiceListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceAdapter.Holder {
        return Holder(
            ItemInvoiceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: InvoiceAdapter.Holder, position: Int) {
        val model = list[position]
        holder.binding.apply {
            tvTitle.text = "${context.getString(R.string.invoice_hh)}:${model.orderId}"
            // A null totalAmount is passed on as a null Float, and AppUtils.decimal decides how it
            // is shown.
            tvAmount.text = AppUtils.decimal(model.totalAmount?.toFloat())
            // invoiceText can arrive as the literal string "null". That value and a real null both
            // blank tvDes, as a missing date blanks its line.
            if (!(model.invoiceText == null || model.invoiceText == "null"))
                tvDes.text = AppUtils.decodeEmoji(model.invoiceText)
            else tvDes.text = ""
            // A null or empty date blanks its field without calling AppUtils.dateFormat.
            if (model.deliveryDate != null && model.deliveryDate != "")
                tvDelDate.text = AppUtils.dateFormat(model.deliveryDate)
            else tvDelDate.text = ""

            if (model.invoiceDate != null && model.invoiceDate != "")
                tvInvDate.text = AppUtils.dateFormat(model.invoiceDate)
            else tvInvDate.text = ""

            btnEdit.setOnClickListener { itemClick.onEdit(position) }
            btnDelete.setOnClickListener { itemClick.onDelete(position) }
            btnDelivery.setOnClickListener { itemClick.onDeliver(position) }
            root.setOnClickListener { itemClick.onClick(position) }
            // requestStatus must be non-null here. Outside 6..7 the edit section and delete are
            // shown, but a "Home Visit" whose orderType is not 1 keeps delete hidden. At 6 or 7
            // only the edit section is hidden.
            if (model.requestStatus!! !in 6..7) {
                liEdit.visibility = View.VISIBLE
                btnDelete.visibility = View.VISIBLE
                if (model.orderType != 1 && model.visitType == "Home Visit")
                    btnDelete.visibility = View.GONE
            } else
                liEdit.visibility = View.GONE

            // Any entry in jsonArray hides the edit section whatever the status, overriding the
            // step above.
            if (model.jsonArray.length() > 0)
                liEdit.visibility = View.GONE
            // From status 5 up, deliver shows only at 7 and showStatus styles the badge. Below 5
            // the card is red and is labelled as a draft when draftStatus is 1, or with the "no"
            // string otherwise.
            if (model.requestStatus!! >= 5) {
                if (model.requestStatus == 7) {
                    btnDelivery.visibility = View.VISIBLE
                } else {
                    btnDelivery.visibility = View.GONE
                }
                AppUtils.showStatus(card, status, model.requestStatus!!, context)
            } else {
                btnDelivery.visibility = View.GONE
                if (model.draftStatus == 1) {
                    card.setCardBackgroundColor(Color.RED)
                    status.text = context.getString(R.string.save_as_draft)
                } else {
                    card.setCardBackgroundColor(Color.RED)
                    status.text = context.getString(R.string.no)
                }
            }
        }
    }

    interface ItemClick {
        fun onEdit(position: Int)
        fun onDeliver(position: Int)
        fun onDelete(position: Int)
        fun onClick(position: Int)
    }

    /**
     * Assigned only in setItemClick. A tap before that throws an uninitialized-property error.
     */
    private lateinit var itemClick: ItemClick

    fun setItemClick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }

}
