/*
 * Shows each OfflinePayModel in the list as a row with a total amount, a payment type, a pending
 * or success tag and a date. onCreateViewHolder inflates the row layout into a Holder.
 * onBindViewHolder then fills that Holder from the model at the given position. A listener can be
 * stored through setItemClick.
 */
package com.talrera.tailor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrera.tailor.R
import com.talrera.tailor.beans.OfflinePayModel
import com.talrera.tailor.databinding.ItemRefundBinding
import com.talrera.tailor.store.AppUtils

import java.util.ArrayList

class RefundAdapter(val list: ArrayList<OfflinePayModel>, val context: Context) : RecyclerView.Adapter<RefundAdapter.Holder>() {

    private var itemClick: ItemClick? = null


    class Holder(val binding: ItemRefundBinding) : RecyclerView.ViewHolder(binding.root)


    //creates holder for our adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemRefundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    //gives a number of items in list
    override fun getItemCount() = list.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = list[position]
        // The total is amount plus userBear plus tailorBear; a null or empty extra is skipped, so
        // "100", "5" and "" give 105.0. If amount is null, the total stays null, because the sum
        // is only taken through the safe call.
        var amount  = model.amount?.toFloat()
        if (model.userBear != null && model.userBear != ""){
            amount = amount?.plus(model.userBear!!.toFloat())
        }
        if (model.tailorBear != null && model.tailorBear != ""){
            amount = amount?.plus( model.tailorBear!!.toFloat())
        }

        holder.binding.tvAmount.text = AppUtils.decimal(amount) + " SAR "
        // The match ignores case, so "OFFLINE" also takes the cash branch; a null payStatus
        // compares false and falls through to the card branch.
        if(model.payStatus.equals("offline",true)){
            holder.binding.tvTranID.visibility = View.GONE
            holder.binding.tvType.text = context.getString(R.string.cash)

            // Any receiveStatus other than 1, null included, counts as pending.
            if (model.receiveStatus != 1) {
                holder.binding.tvPending.visibility = View.VISIBLE
                holder.binding.tvSuccess.visibility = View.GONE
            }else{
                holder.binding.tvPending.visibility = View.GONE
                holder.binding.tvSuccess.visibility = View.VISIBLE
            }
        }else{
            // Card payments always show the transaction id and the success tag; each branch sets
            // every view it touches, so a recycled row keeps no state from before.
            holder.binding.tvTranID.visibility = View.VISIBLE
            holder.binding.tvTranID.text = context.getString(R.string.transaction_id)+" "+model.transId
            holder.binding.tvType.text = context.getString(R.string.credit_debit_card)
            holder.binding.tvPending.visibility = View.GONE
            holder.binding.tvSuccess.visibility = View.VISIBLE
        }

        // Only the text before the first "T" of the cdate timestamp is passed to
        // AppUtils.dateFormat.
        holder.binding.tvDate.text = AppUtils.dateFormat(model.cdate!!.split("T")[0])




    }


    fun setItemClick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }

    interface ItemClick {
        fun onClick(position: Int)
    }
}
