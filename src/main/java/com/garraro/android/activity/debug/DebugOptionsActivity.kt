/*
 * Shows the debug options screen and prepares its launcher items. In onCreate each item is
 * attached to the activity's lifecycle before the layout is inflated and set as content.
 * findNavController looks up the controller for the debug_nav_graph view, so it only works once
 * that content is set.
 */
package com.garraro.android.activity.debug

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.garraro.android.R
import com.garraro.android.analytics.FirebaseAnalyticsUseCase
import com.garraro.android.databinding.DebugOptionsLayoutBinding
import com.garraro.android.domain.MyHomeUseCase
import com.garraro.android.fragment.debug.DebugActivityLauncherItem
import com.garraro.android.fragment.debug.launcherItem.DABuyerSafetyLauncherItem
import com.garraro.android.fragment.debug.launcherItem.DACovidSafetyLauncherItem
import com.garraro.android.fragment.debug.launcherItem.DAPostTourSurveyLauncherItem
import com.garraro.android.fragment.debug.launcherItem.DAVerificationLauncherItem
import com.garraro.android.fragment.debug.launcherItem.SellerDashboardLauncherItem
import com.garraro.android.fragment.debug.launcherItem.VerificationLauncherItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugOptionsActivity : Hilt_DebugOptionsActivity() {

    @Inject lateinit var firebaseAnalyticsUseCase: FirebaseAnalyticsUseCase

    @Inject lateinit var myHomeUseCase: MyHomeUseCase

    /**
     * Lazy so the list, which passes myHomeUseCase to one item, is first built in onCreate after
     * injection has filled the lateinit fields. Sorting by title makes the list's order follow
     * titles rather than construction order.
     */
    val launcherItems: List<DebugActivityLauncherItem> by lazy {
        listOf<DebugActivityLauncherItem>(
            DAPostTourSurveyLauncherItem(),
            VerificationLauncherItem(),
            DAVerificationLauncherItem(),
            DACovidSafetyLauncherItem(),
            DABuyerSafetyLauncherItem(),
            SellerDashboardLauncherItem(myHomeUseCase)
        )
            .sortedBy { it.title }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        launcherItems.forEach { it.attachToLifecycle(this) }

        val binding = DebugOptionsLayoutBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }

    fun findNavController(): NavController =
        Navigation.findNavController(this, R.id.debug_nav_graph)

    /**
     * Page name this screen reports for tracking.
     */
    override fun getTrackingPageName() = "debug_options"
}
