/*
 * Runs the key-listing tour checkout screen. It reads a TcInfoKeyListing from the launching intent
 * and seeds the injected TcInfoStateHolder with it only when the holder has no home yet. It then
 * pads the fragment container for the system bars and places KtcFragment in it on first creation.
 * IntentBuilder writes the same private extra key that onCreate reads, so callers outside this
 * class must launch through it.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.garraro.android.core.R
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoKeyListing
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KeyListingsTourCheckoutActivity : Hilt_KeyListingsTourCheckoutActivity() {

    @Inject
    lateinit var tcInfoStateHolder: TcInfoStateHolder

    override val trackingPageName: String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.ktc_activity)

        // A missing extra is only logged. The screen still loads with whatever tcInfoStateHolder
        // already holds.
        intent?.extras?.getSafeParcelable(KEY_TC_INFO, TcInfoKeyListing::class.java)
            ?.let {
                val initial = tcInfoStateHolder.tcInfo.value.home
                // Create runs only while home is null, so a state already held in
                // tcInfoStateHolder is never replaced by the intent's copy.
                if (initial == null) {
                    tcInfoStateHolder.reduce(TcInfoStateHolder.Mutation.Create(it))
                }
            } ?: Logger.exception(TAG, "No tcInfo available")

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<FrameLayout>(R.id.main_fragment)) { fragmentContainer, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            fragmentContainer.updatePadding(
                top = insets.top,
                bottom = insets.bottom,
            )
            // Returning CONSUMED stops these insets from reaching child views, so they are not
            // padded a second time.
            WindowInsetsCompat.CONSUMED
        }

        // The fragment is added only on first creation; on recreation the restored one is kept.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main_fragment,
                    KtcFragment.create(),
                    "KtcFragment",
                ).commit()
        }
    }

    object IntentBuilder {
        @JvmStatic
        fun build(
            context: Context,
            tcInfo: TcInfoKeyListing,
        ) = Intent(context, KeyListingsTourCheckoutActivity::class.java)
            .apply {
                putExtra(KEY_TC_INFO, tcInfo)
            }
    }

    companion object {
        private const val KEY_TC_INFO = "KEY_TC_INFO"
        const val TAG = "KtcActivity"
    }
}
