/*
 * Lists payment records as rows showing the amount in SAR, the date, and whether the payment was
 * cash or by card. Cash rows show an action button until the record's receiveStatus is 1, and that
 * button reports its position through the ItemClick registered with setItemClick. Card rows show
 * the transaction id and a success mark instead. Since itemClick is lateinit, setItemClick must
 * run before any cash button is tapped.
 */
package com.talrera.tailor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrera.tailor.R
import com.talrera.tailor.beans.OfflinePayModel
import com.talrera.tailor.databinding.ItemOfflinePayBinding
import com.talrera.tailor.store.AppUtils

class OfflinePyaAdapter(val list: ArrayList<OfflinePayModel>, val context: Context) :
    RecyclerView.Adapter<OfflinePyaAdapter.Holder>() {

    private lateinit var itemClick: ItemClick
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemOfflinePayBinding.inflate(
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
     * Holders are recycled, so each branch sets the visibility of tvTranID, btn and tvSuccess
     * explicitly instead of relying on the layout defaults.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = list[position]
        holder.binding.tvAmount.text = AppUtils.decimal(model.amount?.toFloat()) + " SAR "
        // only the date part of the timestamp is shown
        holder.binding.tvDate.text = AppUtils.dateFormat(model.cdate!!.split("T")[0])
        // Only payStatus exactly "offline" counts as cash. Any other value, null included, is
        // shown as a card payment.
        if (model.payStatus == "offline") {
            holder.binding.tvTranID.visibility = View.GONE
            holder.binding.tvType.text = context.getString(R.string.cash)
            // For example, receiveStatus 1 hides the button and shows tvSuccess, while 0 or null
            // keeps the button visible and hides tvSuccess.
            if (model.receiveStatus != null && model.receiveStatus == 1) {
                holder.binding.btn.visibility = View.GONE
                holder.binding.tvSuccess.visibility = View.VISIBLE
            } else {
                holder.binding.btn.visibility = View.VISIBLE
                holder.binding.tvSuccess.visibility = View.GONE
            }
            holder.binding.btn.setOnClickListener {
                itemClick.onClick(position)
            }
        } else {
            holder.binding.tvTranID.visibility = View.VISIBLE
            holder.binding.tvTranID.text =
                context.getString(R.string.transaction_id) + " : " + model.transId
            holder.binding.tvType.text = context.getString(R.string.credit_debit_card)
            holder.binding.btn.visibility = View.GONE
            holder.binding.tvSuccess.visibility = View.VISIBLE

        }
    }

    class Holder(val binding: ItemOfflinePayBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItemClick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }

    interface ItemClick {
        fun onClick(position: Int)
    }
}
