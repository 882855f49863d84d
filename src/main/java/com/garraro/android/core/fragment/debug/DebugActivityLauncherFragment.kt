/*
 * Shows a vertical, divided list of launcher items and lets each row start its item's action when
 * tapped. The items come from the hosting DebugOptionsActivity's launcherItems, so the cast throws
 * if the fragment sits in any other activity. The same list feeds the adapter and gets disposed in
 * onDestroyView. Each item therefore sees its rows bound while the view lives and gets one
 * onDisposed call per view teardown. attachToLifecycle is never called here.
 */
package com.garraro.android.core.fragment.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.activity.debug.DebugOptionsActivity
import com.garraro.android.core.databinding.DebugActivityLauncherLayoutBinding
import com.garraro.android.core.databinding.DebugMenuItemBinding
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

/**
 * Displays a list that allows a user to launch various debug-related screens.
 */
@AndroidEntryPoint
class DebugActivityLauncherFragment : Hilt_DebugActivityLauncherFragment() {

    var binding by nullOnDestroy<DebugActivityLauncherLayoutBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before the binding.launcherRecycler and binding.root reads
        // below.
        binding = DebugActivityLauncherLayoutBinding.inflate(inflater, container, false)

        binding.launcherRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    rootView.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            // The adapter keeps a reference to the activity's list, so changes to that list after
            // this point are not announced to the RecyclerView.
            adapter = LauncherAdapter((activity as DebugOptionsActivity).launcherItems)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // This disposes the same items the adapter showed. It runs after super, once per view
        // destruction, so recreating the view reuses items that were already disposed.
        super.onDestroyView()
        (activity as DebugOptionsActivity).launcherItems.forEach { it.onDisposed() }
    }

    class LauncherAdapter(private val items: List<DebugActivityLauncherItem>) :
        RecyclerView.Adapter<LauncherViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LauncherViewHolder =
            LauncherViewHolder(DebugMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LauncherViewHolder, position: Int) {
            // The position is always below getItemCount, so it indexes the list directly.
            holder.onBind(items[position])
        }

        override fun getItemCount(): Int = items.size
    }

    class LauncherViewHolder(
        private val binding: DebugMenuItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: DebugActivityLauncherItem) {
            with(binding) {
                itemText.text = item.title
                // The listener is replaced on every bind, so a recycled row always fires for the
                // item it currently shows. Its context comes from the tapped view.
                root.setOnClickListener {
                    item.onClick(it.context)
                }
            }
        }
    }
}
