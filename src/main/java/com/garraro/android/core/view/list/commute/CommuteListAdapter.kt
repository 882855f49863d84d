/*
 * Feeds a list of CommuteItemViewModel rows to a RecyclerView, choosing one of two row layouts by
 * a flag fixed at construction. onCreateViewHolder inflates that layout. onBindViewHolder styles
 * the plain layout's text views and then hands the row to CommuteItemViewHolder.bind.
 * updateDataSet swaps the whole list.
 */
package com.garraro.android.core.view.list.commute

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.core.R
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel

class CommuteListAdapter
(
    private val lifeCycleOwner: LifecycleOwner,
    private var commuteList: List<CommuteItemViewModel>,
    private var isXdpIaCommuteVar2ExpEnabled: Boolean
) : RecyclerView.Adapter<CommuteItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommuteItemViewHolder {
        // The flag is read each time a holder is created, and getItemViewType is not overridden,
        // so every row uses the same layout.
        val binding = if (isXdpIaCommuteVar2ExpEnabled) {
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.commute_item_exp, parent, false
            )
        } else {
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.commute_item, parent, false
            )
        }

        return CommuteItemViewHolder(binding!!)
    }

    override fun getItemCount() = commuteList.size

    override fun onBindViewHolder(holder: CommuteItemViewHolder, position: Int) {
        // The styleBody calls run only when the plain commute_item layout is in use.
        if (!isXdpIaCommuteVar2ExpEnabled) {
            val commuteTextView = holder.itemView.findViewById<TextView>(R.id.commute_text)
            styleBody(commuteTextView, null, true)
            val commuteAddressTextView = holder.itemView.findViewById<TextView>(R.id.commute_address_text)
            styleBody(commuteAddressTextView, null, true)
        }
        holder.bind(lifeCycleOwner, commuteList[position])
    }

    fun updateDataSet(commuteList: List<CommuteItemViewModel>?) {
        // A null list is ignored and the current rows stay. Otherwise every row is redrawn, with
        // no per-item change tracking.
        commuteList?.let {
            this.commuteList = it
            notifyDataSetChanged()
        }
    }

}
