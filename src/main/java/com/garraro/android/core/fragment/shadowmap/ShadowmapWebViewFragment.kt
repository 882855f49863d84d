/*
 * Shows a shadow map page for one home in a WebView, with the page address built from the
 * fragment's arguments. Factory packs those arguments, and onCreateView inflates the layout or
 * falls back to an error dialog. onViewCreated turns on JavaScript and DOM storage, builds the URL
 * on a new thread and posts the load back to the view. The first read of shadowMapUrl also reads
 * geoPoint and currentHome, so any blocking home fetch runs off the main thread.
 */
package com.garraro.android.core.fragment.shadowmap

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ShadowmapWebviewFragmentBinding
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.domain.model.GeoPoint
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class ShadowmapWebViewFragment : Hilt_ShadowmapWebViewFragment() {

    @Inject
    lateinit var homeUseCase: HomeUseCase

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    private var binding: ShadowmapWebviewFragmentBinding? = null

    /**
     * Resolved on first use, which happens when the URL is built on the background thread started
     * in onViewCreated. A cached home is preferred; otherwise blockingGet waits on the calling
     * thread for the fetch, and a failed fetch counts as no home.
     */
    private val currentHome: IHome? by lazy {
        // A missing bundle or key yields -1, and the check below treats any id that is not
        // positive as no home.
        val currentIHomePropertyIdTag = arguments?.getLong("iHomePropertyIdTag") ?: -1L
        if (currentIHomePropertyIdTag > 0) {
            homeUseCase.getCachedHome(currentIHomePropertyIdTag)
                ?: runCatching { homeUseCase.getHome(currentIHomePropertyIdTag).blockingGet() }.getOrNull()
        } else {
            null
        }
    }

    private val geoPoint: GeoPoint? by lazy {
        // Null when the factory was given no point or the fragment has no arguments.
        arguments?.getParcelable("ldp_geopoint_key")
    }

    private val shadowMapUrl by lazy {
        val builder = Uri.Builder().scheme("https")
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_SHADOWMAP_DIRECT_URL_Q2_26)) {
            builder.authority("redfin-mobile.poweredby.shadowmap.org")
        } else {
            builder.apply {
                authority(redfinUrlUseCase.webServer)
                path("/shadowmap")
            }
        }
        // Each parameter is always present: latitude and longitude fall back to 0 and ptype to 1.
        builder
            .appendQueryParameter("lat", geoPoint?.latitude?.toString() ?: "0")
            .appendQueryParameter("lng", geoPoint?.longitude?.toString() ?: "0")
            .appendQueryParameter("ptype", currentHome?.propertyTypeRaw?.toString() ?: "1")
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflating the layout creates the WebView and can throw. The catch returns a dialog view
        // instead and leaves binding null.
        return try {
            ShadowmapWebviewFragmentBinding.inflate(inflater, container, false)
                .also { binding = it }
                .root
        } catch (e: Exception) {
            Logger.exception(
                "AbstractRedfinFragment",
                "WebView failed to inflate; showing error dialog",
                e,
            )
            ComposeView(requireContext()).apply {
                setContent {
                    BPRedfinTheme {
                        // Both callbacks do nothing here.
                        BPAlertDialog(
                            onConfirmClick = {},
                            onDismissRequest = {},
                            title = stringResource(R.string.error_panel_default_title),
                            message = stringResource(R.string.error_panel_default_message),
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped entirely when inflation failed and binding is null.
        binding?.apply {
            shadowmapWebView?.apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // Reading shadowMapUrl the first time may wait on the home fetch through
                // blockingGet, so it runs on a plain thread. post then hands loadUrl back to the
                // view's thread, where WebView calls belong.
                Thread {
                    val url = shadowMapUrl.toString()
                    post { loadUrl(url) }
                }.start()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no views after they are destroyed.
        binding = null
    }

    object Factory {
        fun newInstance(
            address: String?,
            currentHome: IHome?,
            parcelBoundsResult: Serializable?,
            geoPoint: GeoPoint?,
        ): ShadowmapWebViewFragment {
            val arguments = Bundle().apply {
                putSerializable("ldp_address_google_maps_key", address)
                // Only the property id is stored. A null home gives -1, which currentHome treats
                // as no home.
                putLong("iHomePropertyIdTag", currentHome?.propertyId ?: -1L)
                putSerializable("ldp_bounds_key", parcelBoundsResult)
                putParcelable("ldp_geopoint_key", geoPoint)
            }
            return ShadowmapWebViewFragment().apply { this.arguments = arguments }
        }
    }
}
