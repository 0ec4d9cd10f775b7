/*
 * Renders payment history rows: customer name and picture, invoice number, price, payment type,
 * package or item name, payment mode, transaction id and a local date. Each bind sets or clears
 * every field, so recycled holders carry nothing over from earlier items. paymentType drives three
 * separate choices: how the price is computed and coloured, which type label appears, and which
 * name fills tvPkg. The date arrives as a UTC timestamp string and is shown in the device zone.
 */
package com.talrera.tailor.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrera.tailor.R
import com.talrera.tailor.beans.HistoryModel
import com.talrera.tailor.databinding.ItemHistoryListBinding
import com.talrera.tailor.store.AppUtils
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class HistoryAdapter(val list: ArrayList<HistoryModel>, val context: Context) : RecyclerView.Adapter<HistoryAdapter.Holder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemHistoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = list[position]

        holder.binding.tvtitle.text = model.fullName

        // A null or empty orderId blanks the invoice line instead of showing the label alone.
        if (model.orderId != null && model.orderId != "") {

            holder.binding.tvInvoice.text = context.getString(R.string.invoice_hh) + " " + model.orderId
        } else {
            holder.binding.tvInvoice.text = ""
        }

        // Type 5 is a refund, and its price is the sum of amount, userBear and tailorBear. For
        // example, 100 + 5 + 2.5 = 107.5, and a missing share counts as 0. Other types show amount
        // alone. A null or empty amount leaves the price blank.
        holder.binding.tvprice.text = ""
        if (model.paymentType != 5) {

            if (model.amount != null && model.amount != "") {

                holder.binding.tvprice.text = "${AppUtils.decimal2(model.amount?.toFloat())} SAR"
            }

        } else {

            if (model.amount != null && model.amount != "") {

                // toFloat throws NumberFormatException on non-numeric text.
                val amount = model.amount!!.toFloat() + (model.userBear?.toFloat() ?: 0f) + (model.tailorBear?.toFloat() ?: 0f)
                holder.binding.tvprice.text = AppUtils.decimal2(amount) + " SAR"
            }
        }

        // Refunds are shown in red, and every other type in green.
        if (model.paymentType != 5) {
            holder.binding.tvprice.setTextColor(Color.GREEN)
        } else {
            holder.binding.tvprice.setTextColor(Color.RED)
        }

        // Types 1 to 8 each map to one string label.
        when (model.paymentType) {

            1 -> {
                holder.binding.payType.text = context.getString(R.string.subscription_charge)
            }
            2 -> {
                holder.binding.payType.text = context.getString(R.string.visiting_cost)
            }
            3 -> {
                holder.binding.payType.text = context.getString(R.string.invoice)
            }
            4 -> {
                holder.binding.payType.text = context.getString(R.string.offer)
            }
            5 -> {
                holder.binding.payType.text = context.getString(R.string.refund)
            }
            6 -> {
                holder.binding.payType.text = context.getString(R.string.fabric)
            }
            7 -> {
                holder.binding.payType.text = context.getString(R.string.gallery)
            }
            8 -> {
                holder.binding.payType.text = context.getString(R.string.hot_deals)
            }
        }

        // Only offers (4), fabric (6) and gallery (7) have a second name line. Each of these reads
        // a different model field, and all other types hide the line.
        if (model.paymentType == 4) {

            holder.binding.tvPkg.visibility = View.VISIBLE
            holder.binding.tvPkg.text = model.packageName

        } else if (model.paymentType == 6) {

            holder.binding.tvPkg.visibility = View.VISIBLE
            holder.binding.tvPkg.text = model.fabricName

        } else if (model.paymentType == 7) {

            holder.binding.tvPkg.visibility = View.VISIBLE
            holder.binding.tvPkg.text = model.galleryName

        } else {

            holder.binding.tvPkg.visibility = View.GONE
        }

        // Any payStatus other than exactly online, including null, is labelled cash.
        if (model.payStatus == "online") {

            holder.binding.tvPayMod.text = context.getString(R.string.credit_debit_card)

        } else {

            holder.binding.tvPayMod.text = context.getString(R.string.cash)
        }

        // Picasso shrinks larger pictures to 100 by 100 but leaves smaller ones at their own size,
        // and shows a placeholder drawable until the load finishes.
        Picasso.get().load("http://api.shop.example/" + model.custImage)
                .placeholder(R.drawable.dammy)
                .resize(100, 100)
                .onlyScaleDown()
                .into(holder.binding.img);

        // The transaction id goes on its own line below its label, and the view is hidden when the
        // id is null or empty.
        if (!model.transId.isNullOrEmpty()) {

            holder.binding.tvTranID.visibility = View.VISIBLE
            holder.binding.tvTranID.text = context.getString(R.string.transaction_id) + " \n" + model.transId
        } else {

            holder.binding.tvTranID.visibility = View.GONE
        }

        // The pattern treats the trailing Z as literal text, so the UTC zone must be set before
        // parsing; otherwise the time would be read as device local time.
        val serverFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        serverFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = serverFormat.parse(model.cdate)

        // Formatting and reparsing in the default zone gives back the same instant. The local time
        // comes from displayFormat, which uses the device zone.
        serverFormat.timeZone = TimeZone.getDefault()
        val reparsedDate = serverFormat.parse(serverFormat.format(date));
        // The output uses an English month abbreviation and a 12-hour clock with AM or PM, in the
        // device zone.
        val displayFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH)

        holder.binding.tvTime.text = displayFormat.format(reparsedDate)
    }

    /**
     * Holds the inflated row binding so onBindViewHolder can reach its views without lookups.
     */
    class Holder(v: ItemHistoryListBinding) : RecyclerView.ViewHolder(v.root) {

        val binding = v
    }
}
