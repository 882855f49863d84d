/*
 * Hosts the internet data navigation graph and builds the launch intent, which packs a listing's
 * internet data and the caller's tracking page name into fragment arguments.
 */
package com.garraro.android.core.feature.internetData

import android.content.Context
import android.content.Intent
import com.garraro.android.core.R
import com.garraro.android.core.activity.NavigationActivity
import com.garraro.android.core.feature.internetData.fragment.InternetDataFragmentArgs
import com.garraro.android.core.model.internetData.InternetDataInfo

/**
 * Activity which is responsible for starting Internet Data Fragment.
 */
class InternetDataActivity : NavigationActivity() {

    override val navGraphId: Int
        get() = R.navigation.internet_data_nav_graph

    /**
     * Left empty because the caller's page name travels inside the intent extras instead.
     */
    override val trackingPageName: String = ""

    object IntentBuilder {
        @JvmStatic
        fun buildIntent(
            context: Context,
            internetData: InternetDataInfo,
            trackingPageName: String
        ): Intent {
            val intent = Intent(context, InternetDataActivity::class.java)
            // The bundle comes from the generated InternetDataFragmentArgs, so its keys match what
            // that args class reads back on the receiving side.
            intent.putExtras(
                InternetDataFragmentArgs.Builder(internetData, trackingPageName).build()
                    .toBundle()
            )
            return intent
        }
    }
}
