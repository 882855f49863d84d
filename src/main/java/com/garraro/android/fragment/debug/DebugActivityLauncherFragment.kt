/*
 * Lists the launcher items owned by the host DebugOptionsActivity in a vertical RecyclerView with
 * dividers, one row per item showing its title, and forwards a row tap to that item's onClick with
 * the row view's context. The items live in the activity, not here, so the fragment works only
 * inside a DebugOptionsActivity, and every item gets onDisposed once this fragment's view is
 * destroyed.
 */
package com.garraro.android.fragment.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.activity.debug.DebugOptionsActivity
import com.garraro.android.databinding.DebugActivityLauncherLayoutBinding
import com.garraro.android.databinding.DebugMenuItemBinding
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment in [DebugOptionsActivity], that displays items that should launch other activities.
 */
@AndroidEntryPoint
class DebugActivityLauncherFragment : Hilt_DebugActivityLauncherFragment() {

    var binding: DebugActivityLauncherLayoutBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DebugActivityLauncherLayoutBinding.inflate(inflater, container, false)

        binding.launcherRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(rootView.context, DividerItemDecoration.VERTICAL))

            // The unchecked cast throws if the fragment is hosted by any other activity; the
            // adapter keeps a reference to this same list.
            val launcherItems = (activity as DebugOptionsActivity).launcherItems
            adapter = LauncherAdapter(launcherItems)
        }

        // The binding is stored only after the recycler is fully configured, and the root is then
        // read back through the delegated property.
        this.binding = binding
        return this.binding.root
    }

    /**
     * Each item in the activity's list is told it is disposed after super.onDestroyView, so the
     * items' cleanup follows this fragment's view rather than the activity.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        (activity as DebugOptionsActivity).launcherItems.forEach { item -> item.onDisposed() }
    }

    class LauncherAdapter(private val items: List<DebugActivityLauncherItem>) : RecyclerView.Adapter<LauncherViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LauncherViewHolder {
            val binding = DebugMenuItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LauncherViewHolder(binding)
        }

        override fun onBindViewHolder(holder: LauncherViewHolder, position: Int) {
            holder.onBind(items[position])
        }

        override fun getItemCount() = items.size

    }

    class LauncherViewHolder(private val binding: DebugMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: DebugActivityLauncherItem) {
            binding.itemText.setText(item.title)

            // The listener is replaced on every bind, so a recycled row always calls the item
            // currently bound to it.
            binding.root.setOnClickListener {
                item.onClick(it.context)
            }
        }

    }
}
