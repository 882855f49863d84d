package com.garraro.android.groupie.fastForms.layout

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.R
import com.garraro.android.core.groupie.LazyLoadingShimmerItem
import com.garraro.android.core.groupie.TextItem
import com.garraro.android.groupie.fastForms.FormRenderer
import com.garraro.android.groupie.fastForms.debug.FfuiDebugPager
import com.garraro.android.groupie.fastForms.field.FfuiField
import com.garraro.android.logging.Logger
import com.garraro.android.model.fastForms.FastFormsForm
import com.garraro.android.model.fastForms.FastFormsSection
import com.garraro.android.viewmodel.fastForms.FfuiViewModel
import com.xwray.groupie.Section

/**
 * Renders a [FastFormsForm] to display fields for section(s). Renders one section at a time. You
 * can choose to display a debug pager that allows pages/sections to be navigated back & forth.
 *
 * @param templateValues are values from the contact to populate fields with.
 * @param lifecycleOwner is the [LifecycleOwner] that will be used to update Ui in response to live
 *        data changes.
 * @param viewModel manages the [FastFormsForm] rendered by this [FfuiFormLayout] instance.
 * @param displayPager determines whether or not a pager is displayed to allow form sections to
 *        be navigated back & forth.
 */
internal class FfuiFormLayout(
    private val templateValues: Map<String, String>,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: FfuiViewModel,
    private val displayPager: Boolean = false
) : Section(), FormRenderer {
    /**
     * Tag used for every warning this layout logs.
     */
    private val logTag: String = "FfuiDebugFormLayout"
    private val loadingShimmerItem by lazy {
        LazyLoadingShimmerItem(
            R.drawable.amenity_loading_mask,
            R.dimen.ldp_amenity_loading_shimmer_height
        )
    }
    /**
     * Built lazily on first use. Stays null when displayPager is false, so every pager?. call
     * below does nothing.
     */
    private val pager by lazy { if (displayPager) FfuiDebugPager(
        onPreviousSectionClicked = { viewModel.moveToPreviousSection() },
        onNextSectionClicked = { viewModel.moveToNextSection() }
    ) else null }
    private var currentFfuiSection: FfuiSectionLayout? = null
    private var invalidFieldMessages: Map<String, String>? = null
    private var defaultInvalidFieldMessage: String? = null

    /**
     * Empty until a section has been rendered.
     */
    override val currentFields: List<FfuiField<*>>
        get() = currentFfuiSection?.ffuiFields.orEmpty()

    init {
        // The observer is tied to lifecycleOwner, so updates only arrive while that owner is
        // active.
        viewModel.prevNextSectionAvailabilities.observe(lifecycleOwner, {
            val (previousEnabled: Boolean, nextEnabled: Boolean) = it
            pager?.apply {
                // If neither direction is available, both buttons are removed from layout.
                // Otherwise a disabled button is INVISIBLE, keeping its space so the other button
                // does not shift.
                if (!previousEnabled && !nextEnabled) {
                    previousButtonVisibility = View.GONE
                    nextButtonVisibility = View.GONE
                } else {
                    previousButtonVisibility = if (previousEnabled) View.VISIBLE else View.INVISIBLE
                    nextButtonVisibility = if (nextEnabled) View.VISIBLE else View.INVISIBLE
                }
            }
        })
    }

    /**
     * Only the message values are kept; they are read when a section is built.
     */
    override fun setContent(
        form: FastFormsForm,
        invalidFieldMessages: Map<String, String?>,
        defaultInvalidFieldMessage: String,
        errorMessage: String
    ) {
        // A data key without a message of its own shows the default message.
        this.invalidFieldMessages = invalidFieldMessages.mapValues { it.value ?: defaultInvalidFieldMessage }
        this.defaultInvalidFieldMessage = defaultInvalidFieldMessage
    }

    override fun displayCurrentStage() {
        // Clearing first means repeated calls show a single pager and section, never stacked
        // copies.
        clear()

        // Added before the section so the pager appears above the fields. It is added even when
        // the section is then skipped.
        pager?.apply { add(this) }
        addDisplaySection(viewModel.currentSection)
    }

    override fun showEmpty() {
        clear()
    }

    override fun showLoading() {
        clear()
        add(loadingShimmerItem)
    }

    override fun showError(message: String) {
        clear()
        add(TextItem(message))
    }

    private fun addDisplaySection(section: FastFormsSection?) {
        // A null or hidden section leaves the layout empty except for the pager.
        if (section == null || section.component.hidden) {
            Logger.w(logTag, "ff: skipping display of null or hidden section")
            return
        }
        // Requires setContent to have run first; otherwise nothing is rendered.
        val invalidFieldMessages: Map<String, String> = this.invalidFieldMessages ?: run {
            Logger.w(logTag, "ff: null invalidFieldMessages or defaultInvalidFieldMessage")
            return
        }
        val defaultInvalidFieldMessage: String = this.defaultInvalidFieldMessage ?: run {
            Logger.w(logTag, "ff: null invalidFieldMessages or defaultInvalidFieldMessage")
            return
        }

        // debug is passed as true, so unsupported field types are shown with FfuiUnsupportedField
        // instead of being dropped.
        FfuiSectionLayout(
            templateValues,
            invalidFieldMessages,
            defaultInvalidFieldMessage,
            section,
            true
        ).let {
            add(it)
            currentFfuiSection = it
        }
    }
}
