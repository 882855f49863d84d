/*
 * Hosts a Compose form for one listing, opened through an intent whose extras carry the listing id
 * and an inquiry source id. On first use of the view model, the activity reads both extras, builds
 * a use case from its own string lookup and the injected repository, and passes all three to the
 * injected factory. The screen then renders that view model. The activity reacts to its events by
 * closing itself or by opening a URL in another app.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.core.feature.ldp.builder.repository.BuilderRepository
import com.garraro.android.core.feature.ldp.builderAaqForm.compose.BuilderAaqFormOverview
import com.garraro.android.core.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase
import com.garraro.android.core.feature.ldp.builderAaqForm.viewModels.BuilderAaqFormViewModel
import com.garraro.android.core.model.InquirySource
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BuilderAaqFormActivity : Hilt_BuilderAaqFormActivity() {

    @Inject
    lateinit var builderAaqFormViewModelFactory: BuilderAaqFormViewModel.Factory

    @Inject
    lateinit var builderRepository: BuilderRepository

    override val trackingPageName: String = "BuilderAaqFormActivity"

    /**
     * If the extra is absent, the id is -1. Being lazy, the intent is read only when the view
     * model factory first needs it.
     */
    val listingId by lazy {
        intent.getLongExtra(listingIdKey, -1)
    }

    val inquirySource by lazy {
        // When InquirySource.getEnum yields null for the stored id, error throws
        // IllegalStateException, so the failure surfaces at first view model creation.
        InquirySource.getEnum(intent.getIntExtra(inquirySourceIdKey, -1)) ?: error("Can't find intent extra inquirySourceKey")
    }

    private val builderAaqFormUseCase by lazy {
        // Passing ::getString lets the use case resolve string resources through this activity.
        BuilderAaqFormUseCase(::getString, builderRepository)
    }


    @Suppress("UNCHECKED_CAST")
    private val viewModel by viewModels<BuilderAaqFormViewModel> {
        // The SavedStateHandle is ignored; the cast is unchecked because the injected factory
        // always returns a BuilderAaqFormViewModel whatever class is requested.
        object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ) = builderAaqFormViewModelFactory.create(listingId, inquirySource, builderAaqFormUseCase) as T
        }
    }

    companion object {
        /**
         * Both keys are shared by IntentBuilder and the lazy readers above, so changing one side
         * alone breaks extra lookup.
         */
        const val listingIdKey = "BuilderAaqFormActivity.listingId"
        const val inquirySourceIdKey = "BuilderAaqFormActivity.inquirySourceId"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, listingId: Long, inquirySourceId: Int): Intent {
            return Intent(context, BuilderAaqFormActivity::class.java)
                .putExtra(listingIdKey, listingId)
                .putExtra(inquirySourceIdKey, inquirySourceId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setContent so the first composition already draws behind the system
        // bars.
        setEdgeToEdge()

        setContent {
            BPRedfinTheme {
                BuilderAaqFormOverview(viewModel)
            }
        }

        // Observing with this activity as owner delivers events only while it is at least started.
        viewModel.events.observe(this) { event ->
            when (event) {
                is BuilderAaqFormViewModel.Event.Finished -> {
                    finish()
                }
                is BuilderAaqFormViewModel.Event.ViewUrl -> {
                    val uri = Uri.parse(event.url)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
        }
    }

    private fun setEdgeToEdge() {
        // Draws edge-to-edge; below API 35 the navigation bar icons are matched to the app theme.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT < 35) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }
}
