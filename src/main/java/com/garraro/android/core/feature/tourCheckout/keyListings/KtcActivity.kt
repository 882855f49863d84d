package com.garraro.android.core.feature.tourCheckout.keyListings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.getSafeParcelable
import com.garraro.android.logging.Logger
import java.time.Instant

/**
 * Activity that hosts the [KtcFragment].
 */
class KtcActivity : AbstractRedfinActivity() {

    override val trackingPageName = "KtcActivity"

    private val home: IHome? by lazy {
        intent?.extras?.getSafeParcelable(KEY_HOME, IHome::class.java)
    }

    /**
     * When the extra is absent, as getIntent leaves it for a null date, this yields 0, not null;
     * null comes only from a null intent.
     */
    private val selectedDateMs: Long? by lazy {
        intent?.getLongExtra(KEY_SELECTED_DATE_MS, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ktc_activity)
        // Copying the lazy property into a local lets the null check smart-cast it.
        val home = home
        // The fragment is added only on first creation; on recreation the restored one is kept.
        // With no home, only the empty layout is shown.
        if (home != null) {
            if (savedInstanceState == null) {
                val fragment = KtcFragment.create()
                supportFragmentManager.beginTransaction().replace(R.id.main_fragment, fragment, "KtcFragment").commit()
            }
        } else {
            Logger.exception(TAG, "No home available")
        }
    }

    companion object {
        const val TAG = "KtcActivity"

        private const val KEY_HOME = "KEY_HOME"
        private const val KEY_SELECTED_DATE_MS = "KEY_SELECTED_DATE_MS"

        /**
         * Get KTC intent
         *
         * @param[home] The tour home
         * @param[selectedDate] Selected property tour time
         * @param[context] Activity context
         * @return KTC intent
         */
        @JvmStatic
        fun getIntent(home: IHome?, selectedDate: Instant?, context: Context): Intent {
            val intent = Intent(context, KtcActivity::class.java)
            intent.putExtra(KEY_HOME, home)
            // The date travels as epoch milliseconds and is left out entirely when null.
            selectedDate?.let { intent.putExtra(KEY_SELECTED_DATE_MS, it.toEpochMilli()) }
            return intent
        }
    }
}
