/*
 * Builds the debug option list from the injected services, keeps only options whose displayFlags
 * include the value 2, and shows them as a divided vertical list of tappable rows. Each row's text
 * comes from the option's buttonText, and the option is then handed the row's TextView to set its
 * display. A tap travels from the row's click listener through the adapter's callback to
 * debugOptionClickListener, which runs the option against the host activity with the same value 2
 * and does nothing once the fragment is detached.
 */
package com.garraro.android.fragment.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.dagger.GoogleApiClientProvider
import com.garraro.android.databinding.DebugMenuBinding
import com.garraro.android.databinding.DebugMenuItemBinding
import com.garraro.android.domain.DebugSettingsUseCase
import com.garraro.android.domain.DirectAccessUseCase
import com.garraro.android.domain.GeofenceManager
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.apponboarding.AppOnboardingUseCase
import com.garraro.android.model.AppState
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.service.SaveAppStateRequester
import com.garraro.android.util.AlertsEmailHelper
import com.garraro.android.util.Bouncer
import com.garraro.android.util.LegacyRedfinForegroundLocationManager
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugOptionsFragment : Hilt_DebugOptionsFragment() {

    @Inject
    lateinit var alertsEmailHelper: AlertsEmailHelper

    @Inject
    lateinit var appOnboardingUseCase: AppOnboardingUseCase

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var bouncer: Bouncer

    @Inject
    lateinit var debugSettingsUseCase: DebugSettingsUseCase

    @Inject
    lateinit var directAccessUseCase: DirectAccessUseCase

    @Inject
    lateinit var geofenceManager: GeofenceManager

    @Inject
    lateinit var googleApiClientProvider: GoogleApiClientProvider

    @Inject
    lateinit var loginManager: LoginManager

    @Inject
    lateinit var persistentCookieStore: PersistentCookieStore

    @Inject
    lateinit var redfinLocationManager: LegacyRedfinForegroundLocationManager

    @Inject
    lateinit var saveAppStateRequester: SaveAppStateRequester

    var binding: DebugMenuBinding by nullOnDestroy()

    /**
     * The list is rebuilt on every view creation; the mask test keeps an option when the 2 bit is
     * set, e.g. displayFlags 3 gives 3 and 2 = 2 and is kept, while 1 gives 0 and is dropped.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only options flagged for in-app display (flag 2) are shown
        val list = DebugOption.getDebugOptions(
            alertsEmailHelper,
            appState,
            bouncer,
            debugSettingsUseCase,
            directAccessUseCase,
            geofenceManager,
            googleApiClientProvider,
            loginManager,
            persistentCookieStore,
            redfinLocationManager,
            saveAppStateRequester,
            appOnboardingUseCase,
        ).filter { debugOption -> (debugOption.displayFlags and 2) == 2 }

        val binding = DebugMenuBinding.inflate(inflater, container, false)
        binding.debugRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(rootView.context, DividerItemDecoration.VERTICAL))
            // debugOptionClickListener is declared further down but, being a property initializer,
            // is set during construction, so it already holds the lambda here.
            adapter = DebugAdapter(list, debugOptionClickListener)
        }

        this.binding = binding
        return this.binding.root
    }

    /**
     * activity is null when the fragment is detached, so a late tap is silently ignored instead of
     * reaching onClick.
     */
    private val debugOptionClickListener: (DebugOption) -> Unit = { debugOption ->
        activity?.run {
            debugOption.onClick(this, 2)
        }
    }

    class DebugAdapter(private val items: List<DebugOption>, private val onOptionClicked: (DebugOption) -> Unit) : RecyclerView.Adapter<DebugViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebugViewHolder {
            val binding = DebugMenuItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DebugViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DebugViewHolder, position: Int) {
            val item = items[position]
            holder.onBind(item)
            // The click listener is set on each bind and captures this position's option, so a
            // recycled holder never fires for the option it showed before.
            holder.itemView.setOnClickListener {
                onOptionClicked(item)
            }
        }

        override fun getItemCount() = items.size

    }

    class DebugViewHolder(private val binding: DebugMenuItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: DebugOption) {
            binding.apply {
                itemText.setText(item.buttonText)
                // The option gets the TextView only after its text is set, on every bind.
                item.setButtonDisplay(itemText)
            }
        }

    }
}
