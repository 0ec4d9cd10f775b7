/*
 * Binds a list of AppoiModel orders to RecyclerView rows. Each row shows the request date split
 * into weekday, day and month, then details that depend on the visit type, then a status. The host
 * registers an ItemClick through setOnclick, and row taps and delivery-button taps reach it with
 * the row's position. Each bind sets every view property that either branch changes, so a recycled
 * holder never keeps the look of the row it showed before.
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
import com.talrera.tailor.databinding.ItemOrdersListBinding
import com.talrera.tailor.store.AppUtils

import java.text.SimpleDateFormat
import java.util.Locale

class OrderListAdapter(var list: ArrayList<AppoiModel>,var context: Context):RecyclerView.Adapter<OrderListAdapter.Holder>() {
    /**
     * This field is read only inside the click listeners set in onBindViewHolder, so setOnclick
     * must run before the first tap or the lateinit access throws.
     */
    lateinit var     itemClick: ItemClick
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemOrdersListBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model=list[position]
        holder.binding.tvtitle.text=model.fullName
         // requestDate must follow yyyy-MM-dd, and parse throws ParseException on text it cannot
         // read. The formatters below use Locale.ENGLISH, so weekday and month names stay English
         // whatever the device locale is.
         var sd = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        var date= sd.parse(model.requestDate)


        var formatter = SimpleDateFormat("EEE", Locale.ENGLISH);
        var formatterDateOfMonth = SimpleDateFormat("dd", Locale.ENGLISH);
        var formatterMonth = SimpleDateFormat("MMM", Locale.ENGLISH);
        val nameOfDay: String = formatter.format(date);// Thu
        var dateNum: String = formatterDateOfMonth.format(date);
        var monthName: String = formatterMonth.format(date);
        holder.binding.tvday.text=nameOfDay
        holder.binding.tvdate.text=dateNum
        holder.binding.tvmonth.text=monthName
        // This is an exact, case-sensitive string match. Any other visitType, including null,
        // takes the else branch, which shows the time slot and address.
        if (model.visitType =="Shop Visit") {
            holder.binding.imgLock.visibility = View.GONE
            holder.binding.imgClock.visibility = View.GONE
            holder.binding.space.visibility = View.GONE

            // orderType is nullable. Null and any value other than 4 or 5 fall through to
            // packageName.
            if ( model.orderType != null && model.orderType == 4)
                holder.binding.tvTime.text = model.fabricName
            else if ( model.orderType != null && model.orderType == 5)
                holder.binding.tvTime.text = model.galleryName
            else
                holder.binding.tvTime.text = model.packageName

            // For shop visits this second line shows the amount with a currency suffix in place of
            // the address.
            holder.binding.tvlocation.text = model.totalAmount + " SAR"
            holder.binding.tvTime.textDirection = View.TEXT_DIRECTION_LOCALE
           holder.binding.liDeliDate.visibility = View.VISIBLE
                // The delivery date comes from AppUtils and is based on the same requestDate that
                // was parsed above.
                holder.binding.tvDeliDate.text = AppUtils.after7Day(model.requestDate)

            // Passing the current typeface keeps its family and adds bold. The else branch passes
            // null with NORMAL to undo this when the holder is reused.
            holder.binding.tvTime.setTypeface(holder.binding.tvTime.typeface, Typeface.BOLD)
            holder.binding.tvTime.setTextColor(context.resources.getColor(R.color.colorPrimary));
            holder.binding.tvlocation.setTextColor(context.resources.getColor(R.color.colorPrimary));

        } else {
            // This resets everything the shop branch changed (visibility, text direction, typeface
            // and colors) because a holder can move between rows of either kind.
            holder.binding.liDeliDate.visibility = View.GONE
            holder.binding.imgLock.visibility = View.VISIBLE
            holder.binding.imgClock.visibility = View.VISIBLE
            holder.binding.space.visibility = View.VISIBLE

            // The time slot is always laid out left to right, while the shop-visit text follows
            // the locale's direction.
            holder.binding.tvTime.textDirection = View.TEXT_DIRECTION_LTR
            holder.binding.tvTime.text = model.timeSlot
            holder.binding.tvlocation.text = model.address
            holder.binding.tvTime.setTypeface(null, Typeface.NORMAL)
            holder.binding.tvTime.setTextColor(context.resources.getColor(R.color._777));
            holder.binding.tvlocation.setTextColor(context.resources.getColor(R.color._777));
        }
        // A status of 1 takes priority over requestStatus: the row shows the cancelled text on a
        // red card with no delivery button, and showStatus is not called.
        if (model.status==1){
            holder.binding.status.text=context.getString(R.string.cancelled)
            holder.binding.btnDelivery.visibility=View.GONE


            holder.binding.card.setCardBackgroundColor(Color.RED);
        }else
        if (model.requestStatus==7){
              holder.binding.btnDelivery.visibility=View.VISIBLE
            AppUtils.showStatus(holder.binding.card,holder.binding.status,model.requestStatus!!,context)
        }else {
            holder.binding.btnDelivery.visibility=View.GONE
            AppUtils.showStatus(holder.binding.card,holder.binding.status,model.requestStatus!!,context)
        }

            // Both lambdas capture the position at bind time. The delivery listener is set even
            // when the button is GONE, but a GONE view receives no taps.
            holder.binding.btnDelivery.setOnClickListener { itemClick.onDelivered(position) }
            holder.binding.root.setOnClickListener { itemClick.onClick(position) }
    }
    /**
     * Sets the receiver for row and delivery taps, replacing any earlier one.
     */
    fun setOnclick(itemClick:ItemClick){
        this.itemClick=itemClick
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    class  Holder(v:ItemOrdersListBinding) : RecyclerView.ViewHolder(v.root){
        val binding=v
    }
    interface ItemClick{
        fun onClick(position:Int)
        fun onDelivered(position:Int)
    }
}
