/*
 * Hosts a Compose form for a builder listing. The listing id and inquiry source come from intent
 * extras set by IntentBuilder. The view model factory passes them to the injected assisted
 * factory, together with a use case built from the repository and getString. onCreate renders the
 * form, then observes view model events to close the screen or open a URL in another app.
 */
package com.garraro.android.feature.ldp.builderAaqForm.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle

import com.garraro.android.feature.ldp.builder.repository.BuilderRepository
import com.garraro.android.feature.ldp.builderAaqForm.compose.BuilderAaqFormOverview
import com.garraro.android.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase
import com.garraro.android.feature.ldp.builderAaqForm.viewModels.BuilderAaqFormViewModel
import com.garraro.android.model.InquirySource
import com.garraro.android.uikit.compose.RedfinTheme

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class BuilderAaqFormActivity : Hilt_BuilderAaqFormActivity() {

    override val trackingPageName = "BuilderAaqFormActivity"

    /**
     * Read once, on first use; it is -1 when the extra is missing.
     */
    val listingId: Long by lazy {
        intent.getLongExtra(listingIdKey, -1)
    }

    /**
     * A missing extra is read as id -1. If getEnum returns null for the id, the first access
     * throws, and that access happens when the view model is created.
     */
    val inquirySource: InquirySource by lazy {
        return@lazy InquirySource.getEnum(intent.getIntExtra(inquirySourceIdKey, -1))
            ?: throw IllegalStateException("Can't find intent extra inquirySourceKey")
    }

    @Inject
    lateinit var builderAaqFormViewModelFactory: BuilderAaqFormViewModel.Factory

    @Inject
    lateinit var builderRepository: BuilderRepository

    /**
     * This is lazy because Hilt injects builderRepository only during the super.onCreate call.
     * getString is passed as a function reference so the use case can resolve string resources.
     */
    private val builderAaqFormUseCase by lazy {BuilderAaqFormUseCase(this::getString, builderRepository)}

    // The view model is built through the assisted factory, with the intent extras as default args
    internal val viewModel: BuilderAaqFormViewModel by viewModels(factoryProducer = {
        object :
            AbstractSavedStateViewModelFactory(
                this,
                intent.extras
            ) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The saved state handle is not used; the view model gets its inputs through the
                // lazy properties instead.
                return builderAaqFormViewModelFactory.create(listingId, inquirySource, builderAaqFormUseCase) as T
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RedfinTheme {
                BuilderAaqFormOverview(viewModel)
            }
        }

        // Events other than Finished and ViewUrl are ignored.
        viewModel.events.observe(this) {
            if (it is BuilderAaqFormViewModel.Event.Finished) {
                finish()
            } else if (it is BuilderAaqFormViewModel.Event.ViewUrl) {
                val uri = Uri.parse(it.url)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    /**
     * Builds an intent whose extras use the same keys that the lazy properties read.
     */
    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, listingId: Long, inquirySourceId: Int): Intent {
            return Intent(context, BuilderAaqFormActivity::class.java)
                .putExtra(listingIdKey, listingId)
                .putExtra(inquirySourceIdKey, inquirySourceId)
        }
    }

    companion object {
        const val listingIdKey = "BuilderAaqFormActivity.listingId"
        const val inquirySourceIdKey = "BuilderAaqFormActivity.inquirySourceId"
    }
}
