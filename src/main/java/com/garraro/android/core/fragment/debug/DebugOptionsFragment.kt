/*
 * Builds the debug menu from the full set of debug options and shows only those whose displayFlags
 * have bit value 2 set, in a vertical, divided list. Hilt injects the fields before onCreateView
 * runs, and they are passed straight to DebugOption.getDebugOptions. Each row shows the option's
 * buttonText and then lets the option adjust that text view. A tap goes through
 * debugOptionClickListener, which calls the option's onClick with the host activity and the value
 * 2, or does nothing if the fragment has no activity.
 */
package com.garraro.android.core.fragment.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.dagger.GoogleApiClientProvider
import com.garraro.android.core.databinding.DebugMenuBinding
import com.garraro.android.core.databinding.DebugMenuItemBinding
import com.garraro.android.core.domain.AppNotificationsUseCase
import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.apponboarding.AppOnboardingUseCase
import com.garraro.android.core.model.AppState
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.service.SaveAppStateRequester
import com.garraro.android.core.util.AlertsEmailHelper
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugOptionsFragment : Hilt_DebugOptionsFragment() {

    @Inject lateinit var alertsEmailHelper: AlertsEmailHelper
    @Inject lateinit var appNotificationsUseCase: AppNotificationsUseCase
    @Inject lateinit var appOnboardingUseCase: AppOnboardingUseCase
    @Inject lateinit var appState: AppState
    @Inject lateinit var bouncer: Bouncer
    @Inject lateinit var debugSettingsUseCase: DebugSettingsUseCase
    @Inject lateinit var googleApiClientProvider: GoogleApiClientProvider
    @Inject lateinit var loginManager: LoginManager
    @Inject lateinit var persistentCookieStore: PersistentCookieStore
    @Inject lateinit var redfinLocationManager: LegacyRedfinForegroundLocationManager
    @Inject lateinit var saveAppStateRequester: SaveAppStateRequester

    var binding by nullOnDestroy<DebugMenuBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments are positional, so their order must match getDebugOptions' signature. The
        // two use cases go last, unlike the alphabetical field order above.
        val options =
            DebugOption.getDebugOptions(
                alertsEmailHelper,
                appState,
                bouncer,
                debugSettingsUseCase,
                googleApiClientProvider,
                loginManager,
                persistentCookieStore,
                redfinLocationManager,
                saveAppStateRequester,
                appOnboardingUseCase,
                appNotificationsUseCase
            ).filter {
                // Keep only options flagged for display in this menu
                (it.displayFlags and 2) == 2
            }

        binding = DebugMenuBinding.inflate(inflater, container, false).apply {
            debugRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DividerItemDecoration(
                        rootView.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                // debugOptionClickListener is declared below, but property initializers run at
                // construction, so it is already set when onCreateView reads it.
                adapter = DebugAdapter(options, debugOptionClickListener)
            }
        }

        return binding.root
    }
    /**
     * The activity is read at tap time, not captured, so a tap after detach finds null and is
     * ignored.
     */
    private val debugOptionClickListener: (DebugOption) -> Unit =
        {
            activity?.let { activity -> it.onClick(activity, 2) }
        }

    class DebugAdapter(
        private val items: List<DebugOption>,
        private val onOptionClicked: (DebugOption) -> Unit
    ) :
        RecyclerView.Adapter<DebugViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugViewHolder =
            DebugViewHolder(
                DebugMenuItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: DebugViewHolder, position: Int) {
            val option = items[position]
            holder.onBind(option)
            // The click listener is attached here rather than in the holder, so a recycled holder
            // always forwards the option it is currently bound to.
            holder.itemView.setOnClickListener { onOptionClicked(option) }
        }

        override fun getItemCount(): Int =
            items.size
    }

    class DebugViewHolder(
        private val binding: DebugMenuItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This only fills the views; click handling belongs to the adapter.
         */
        fun onBind(item: DebugOption) {
            with(binding) {
                itemText.text = item.buttonText
                // This runs after the text is set, so the option can restyle the view it just
                // filled.
                item.setButtonDisplay(itemText)
            }
        }
    }
}
