/*
 * Hosts the school details navigation graph and provides a builder for the intent that launches
 * it. The builder converts the page model and tracking name into the fragment's
 * navigation-argument bundle and merges that bundle into the intent extras. It then adds the home
 * as a separate Parcelable extra under a fixed key.
 */
package com.garraro.android.feature.schools

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.garraro.android.R
import com.garraro.android.activity.NavigationActivity
import com.garraro.android.feature.schools.fragment.SchoolDetailsPageFragmentArgs
import com.garraro.android.listingdetails.viewmodel.SchoolDetailsPageModel
import com.garraro.android.model.homes.IHome

class SchoolDetailsPageActivity : NavigationActivity() {

    override fun getTrackingPageName(): String = ""

    override fun getNavGraphId(): Int = R.navigation.school_details_page_nav_graph

    object IntentBuilder {
        @JvmStatic
        fun buildIntent(
            context: Context,
            schoolDetailsPageData: SchoolDetailsPageModel,
            trackingPageName: String,
            home: IHome
        ): Intent {
            val intent = Intent(context, SchoolDetailsPageActivity::class.java)
            // The generated args builder is flattened to a Bundle so that its keys sit directly in
            // the intent's extras, alongside the home entry added below.
            val schoolDetailsPageArgs = SchoolDetailsPageFragmentArgs.Builder(
                schoolDetailsPageData,
                trackingPageName
            )
                .build()
                .toBundle()
            intent.putExtras(schoolDetailsPageArgs)
            // The cast throws ClassCastException if the passed IHome implementation is not
            // Parcelable, and any reader must use this exact key string to get the home back.
            intent.putExtra("com.garraro.android.savedHomeKey", home as Parcelable)
            return intent
        }
    }
}
