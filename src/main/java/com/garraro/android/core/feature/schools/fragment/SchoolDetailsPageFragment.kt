/*
 * Shows one school's details in Compose. onCreateView first copies an optional home from the host
 * activity's intent into the fragment-scoped SchoolsItemViewModel. It then passes that view model,
 * the school model from the navigation arguments and the base fragment's bouncer to
 * SchoolDetailsPageUI.
 */
package com.garraro.android.core.feature.schools.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garraro.android.core.feature.schools.compose.SchoolDetailsPageUI
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Start destination of the school details nav graph (SchoolDetailsPageActivity): shows one school
 * from its SchoolDetailsPageModel argument. The home the school serves comes from the activity's
 * intent, where SchoolDetailsPageActivity.IntentBuilder put it.
 */
@AndroidEntryPoint
class SchoolDetailsPageFragment : Hilt_SchoolDetailsPageFragment() {

    @Inject
    lateinit var statsDUseCase: StatsDUseCase

    /**
     * Read lazily from the fragment's arguments; the first access throws if the fragment has no
     * arguments bundle.
     */
    private val args: SchoolDetailsPageFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, so it outlives a recreated view.
     */
    private val schoolsItemViewModel: SchoolsItemViewModel by viewModels()

    override val trackingPageName: String
        get() = args.schoolDetailsPageActivityTracking

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // When the activity, the extra or its value is missing, the view model's home is left as
        // it was.
        activity?.intent?.getParcelableExtra<IHome>("com.garraro.android.savedHomeKey")?.let {
            schoolsItemViewModel.home = it
        }
        return ComposeView(requireContext()).apply {
            setContent {
                BPRedfinTheme {
                    SchoolDetailsPageUI(
                        model = args.schoolDetails,
                        schoolsItemViewModel = schoolsItemViewModel,
                        bouncer = bouncer,
                    )
                }
            }
        }
    }
}
