/*
 * Shows invoice line items in a RecyclerView, one row per InvoiceModel with its title, quantity
 * and amount, and passes Edit and Delete taps to an ItemClick listener by row position. The isEdit
 * and isHome flags are fixed at construction and decide which row buttons are revealed. setOnclick
 * must run before any button is tapped, because itemClick is lateinit.
 */
package com.talrera.tailor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talrera.tailor.beans.InvoiceModel
import com.talrera.tailor.databinding.ItemInvoiceBinding

import java.util.ArrayList

class AddInvoiceAdapter(var list: ArrayList<InvoiceModel>, val isEdit: Boolean, val isHome: Boolean) :
    RecyclerView.Adapter<AddInvoiceAdapter.Holder>() {

    class Holder(val binding: ItemInvoiceBinding) : RecyclerView.ViewHolder(binding.root)

    interface ItemClick {
        fun onEdit(position: Int)
        fun onDelete(position: Int)
    }

    /**
     * Unset until setOnclick is called, so a tap before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemClick: ItemClick

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddInvoiceAdapter.Holder {
        return Holder(
            ItemInvoiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AddInvoiceAdapter.Holder, position: Int) {
        holder.binding.tvTitle.text = list[position].title
        holder.binding.tvQua.text = list[position].qua.toString()
        // The amount is shown as realAmount with a fixed " SAR" suffix added.
        holder.binding.tvAmount.text = list[position].realAmount.toString() + " SAR"

        if (isEdit) {
            holder.binding.btnEdit.visibility = View.VISIBLE
            holder.binding.btnDelete.visibility = View.VISIBLE
        }

        // This check runs after the isEdit check, so isHome wins: with both flags true, Edit stays
        // visible but Delete is hidden.
        if (isHome) {
            holder.binding.btnDelete.visibility = View.GONE
        }

        // The listener reports the position this row was bound at, and the host uses it to index
        // its own list.
        holder.binding.btnEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                itemClick.onEdit(position)
            }
        })

        holder.binding.btnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                itemClick.onDelete(position)
            }
        })
    }

    fun setOnclick(itemClick: ItemClick) {
        this.itemClick = itemClick
    }
}
