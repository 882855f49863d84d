/*
 * Debug renderer that lays out a fast-forms form as a Groupie section of text items. setContent
 * only stores the form and messages; displayCurrentStage converts the form, its pages, sections,
 * rows and fields through the private getDisplayData extensions, then adds a header and one
 * FfuiDebugPage per page. Any node that fails to convert makes the whole result null, and the
 * stored error message is shown instead.
 */
package com.garraro.android.groupie.fastForms.debug

import android.content.res.Resources
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsTextDebugFormHeaderBinding
import com.garraro.android.core.groupie.LazyLoadingShimmerItem
import com.garraro.android.core.groupie.TextItem
import com.garraro.android.groupie.fastForms.FormRenderer
import com.garraro.android.groupie.fastForms.field.FfuiField
import com.garraro.android.model.fastForms.FastFormsElementType
import com.garraro.android.model.fastForms.FastFormsField
import com.garraro.android.model.fastForms.FastFormsForm
import com.garraro.android.model.fastForms.FastFormsPage
import com.garraro.android.model.fastForms.FastFormsRow
import com.garraro.android.model.fastForms.FastFormsSection
import com.garraro.android.net.retrofit.fastForms.FastFormsDtoComponent
import com.garraro.android.viewmodel.fastForms.FastFormsDebugComponentDisplayData
import com.garraro.android.viewmodel.fastForms.FastFormsDebugFormDisplayData
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem

internal class FfuiDebugForm(private val resources: Resources) : Section(), FormRenderer {

    /**
     * Built on first use by showLoading and reused afterwards.
     */
    private val loadingShimmerItem: LazyLoadingShimmerItem by lazy {
        LazyLoadingShimmerItem(
            R.drawable.amenity_loading_mask,
            R.dimen.ldp_amenity_loading_shimmer_height
        )
    }

    /**
     * Set only after a successful build and never cleared here, so displayCurrentStage builds the
     * content at most once per instance.
     */
    private var rendered = false
    /**
     * These four hold the latest setContent arguments and stay null until it is called.
     */
    private var form: FastFormsForm? = null
    private var invalidFieldMessages: Map<String, String?>? = null
    private var defaultInvalidFieldMessage: String? = null
    private var errorMessage: String? = null

    /**
     * Always empty: this renderer adds text items, not FfuiField instances.
     */
    override val currentFields: List<FfuiField<*>>
        get() {
            return emptyList()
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

    override fun setContent(
        form: FastFormsForm,
        invalidFieldMessages: Map<String, String?>,
        defaultInvalidFieldMessage: String,
        errorMessage: String,
    ) {
        this.form = form
        this.invalidFieldMessages = invalidFieldMessages
        this.defaultInvalidFieldMessage = defaultInvalidFieldMessage
        this.errorMessage = errorMessage
    }

    override fun displayCurrentStage() {
        if (rendered) {
            return
        }

        // Null when setContent has not run or when any page, section, row or field lacks a data
        // key.
        val data = form?.getDisplayData()
        if (data == null) {
            // The rendered flag stays false here, so a later call retries the build.
            showError(errorMessage ?: "no error provided")
            return
        }

        clear()

        add(
            FfuiDebugFormHeader(
                resources = resources,
                instanceId = data.id,
                title = data.title,
            )
        )

        data.children.forEach {
            add(FfuiDebugPage(resources, it))
        }

        rendered = true
    }
}

/**
 * Displays the form header.
 */
private class FfuiDebugFormHeader(
    private val resources: Resources,
    private val instanceId: Long,
    private val title: String?
) : BindableItem<ItemFastFormsTextDebugFormHeaderBinding>() {

    override fun getLayout() = R.layout.item_fast_forms_text_debug_form_header

    override fun initializeViewBinding(view: View) = ItemFastFormsTextDebugFormHeaderBinding.bind(view)

    override fun bind(viewBinding: ItemFastFormsTextDebugFormHeaderBinding, position: Int) {
        viewBinding.formHeader.text =
            resources.getString(R.string.fast_forms_debug_form_header_format, instanceId, title)
    }
}

/**
 * Converts an entire form into data for display.
 * Returns null if there are any data integrity problems.
 */
private fun FastFormsForm.getDisplayData(): FastFormsDebugFormDisplayData? {
    // mapNotNull drops children that failed, so a shorter list signals an error: a form with 3
    // pages, one missing its data key, gives 2 entries, 2 >= 3 is false and null is returned.
    // Inside the lambda, children is still the receiver's property.
    val children = children
        .mapNotNull { it.getDisplayData() }
        .takeIf {
            // If not all children were converted, there was at least one error
            it.size >= children.size
        } ?: return null

    return FastFormsDebugFormDisplayData(
        id = id,
        title = title,
        children = children
    )
}

/**
 * Same all-or-nothing rule, plus the page component's own data key is required; either failure
 * makes the whole form null.
 */
private fun FastFormsPage.getDisplayData(): FastFormsDebugComponentDisplayData? {
    val children = children
        .mapNotNull { it.getDisplayData() }
        .takeIf {
            // If not all children were converted, there was at least one error
            it.size >= children.size
        } ?: return null
    val dataKey = component.dataKey ?: return null

    return FastFormsDebugComponentDisplayData(
        dataKey = dataKey,
        description = component.getDescription(),
        children = children
    )
}

/**
 * Section conversion follows the page rule, so its failures also surface as a null form.
 */
private fun FastFormsSection.getDisplayData(): FastFormsDebugComponentDisplayData? {
    val children = children
        .mapNotNull { it.getDisplayData() }
        .takeIf {
            // If not all children were converted, there was at least one error
            it.size >= children.size
        } ?: return null
    val dataKey = component.dataKey ?: return null

    return FastFormsDebugComponentDisplayData(
        dataKey = dataKey,
        description = component.getDescription(),
        children = children
    )
}

/**
 * One field without a data key invalidates its row and every ancestor above it.
 */
private fun FastFormsRow.getDisplayData(): FastFormsDebugComponentDisplayData? {
    val children = children
        .mapNotNull { it.getDisplayData() }
        .takeIf {
            // If not all children were converted, there was at least one error
            it.size >= children.size
        } ?: return null
    val dataKey = component.dataKey ?: return null

    return FastFormsDebugComponentDisplayData(
        dataKey = dataKey,
        description = component.getDescription(),
        children = children
    )
}

/**
 * Leaf level: children is null rather than empty, and a missing data key is the only failure.
 */
private fun FastFormsField.getDisplayData(): FastFormsDebugComponentDisplayData? {
    val dataKey = component.dataKey ?: return null

    return FastFormsDebugComponentDisplayData(
        dataKey = dataKey,
        description = component.getDescription(),
        children = null
    )
}

/**
 * A layout component with a non-blank title gives "title: ..."; a field component gives its
 * properties joined by semicolons; anything else, including a layout with a null or blank title,
 * gives an empty string.
 */
private fun FastFormsDtoComponent.getDescription(): String {
    val titleDescription = "title: $title"
    val dataKey = dataKey
    val type = type
    val elementType = elementType
    val sectionType = sectionType
    val piiType = piiType
    val fieldIsRequired = fieldIsRequired
    val label = label
    val placeholderValue = placeholderValue
    val fieldDescription = "dataKey: $dataKey; type: $type; elementType: $elementType; sectionType: $sectionType; piiType: $piiType; fieldIsRequired: $fieldIsRequired; label: $label; placeholderValue: $placeholderValue"
    if (elementType == FastFormsElementType.LAYOUT.jsonName && !title.isNullOrBlank()) {
        return titleDescription
    }

    return if (elementType == FastFormsElementType.FIELD.jsonName) {
        fieldDescription
    } else {
        ""
    }
}
