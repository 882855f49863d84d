/*
 * Hosts the internet data navigation graph. IntentBuilder stores the InternetDataInfo and the
 * caller's tracking page name as navigation args in the intent extras.
 */
package com.garraro.android.feature.internetData

import android.content.Context
import android.content.Intent
import com.garraro.android.R
import com.garraro.android.activity.NavigationActivity
import com.garraro.android.feature.internetData.fragment.InternetDataFragmentArgs
import com.garraro.android.model.internetData.InternetDataInfo

class InternetDataActivity : NavigationActivity() {

    override fun getNavGraphId() = R.navigation.internet_data_nav_graph

    /**
     * Returns an empty name here, because the caller's page name travels in the args bundle.
     */
    override fun getTrackingPageName() = ""

    object IntentBuilder {
        @JvmStatic
        fun buildIntent(context: Context, internetData: InternetDataInfo, trackingPageName: String): Intent {
            val intent = Intent(context, InternetDataActivity::class.java)
            // Converts the generated args object to a Bundle so InternetDataFragmentArgs can be
            // rebuilt from these extras.
            intent.putExtras(InternetDataFragmentArgs.Builder(internetData, trackingPageName).build().toBundle())
            return intent
        }
    }
}
