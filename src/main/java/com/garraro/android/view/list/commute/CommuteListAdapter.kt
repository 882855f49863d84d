/*
 * Feeds a RecyclerView with commute rows. Each row is inflated through data binding, given the
 * body text style, then bound to the view model at its position with the adapter's lifecycle
 * owner. updateDataSet swaps in the whole list at once.
 */
package com.garraro.android.view.list.commute

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.garraro.android.databinding.CommuteItemBinding
import com.garraro.android.util.ldp.styleBody
import com.garraro.android.viewmodel.commute.CommuteItemViewModel

class CommuteListAdapter(private val lifeCycleOwner: LifecycleOwner, private var commuteList: List<CommuteItemViewModel>) : RecyclerView.Adapter<CommuteItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommuteItemViewHolder {
        val binding = DataBindingUtil.inflate<CommuteItemBinding>(
                LayoutInflater.from(parent.context), R.layout.commute_item, parent,
                false)
        return CommuteItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return commuteList.size
    }

    override fun onBindViewHolder(holder: CommuteItemViewHolder, position: Int) {
        // This runs on every bind, so both text views get the body style whether the holder is new
        // or recycled.
        holder.itemView.findViewById<TextView>(R.id.commute_text).styleBody(null, true)
        holder.itemView.findViewById<TextView>(R.id.commute_address_text).styleBody(null, true)
        holder.bind(lifeCycleOwner, commuteList[position])
    }

    /**
     * A null list is ignored and the old data kept. Otherwise the whole list is replaced and every
     * row redrawn, with no diffing.
     */
    fun updateDataSet(commuteList: List<CommuteItemViewModel>?) {
        if (commuteList != null) {
            this.commuteList = commuteList
            notifyDataSetChanged()
        }
    }
}
