/*
 * Builds a runtime form from a DTO and applies its show/hide rules. Each template component is
 * wrapped in Compose mutable state, and the structure tree is walked recursively to attach saved
 * values and the inherited rift page and section. The second-level sections are kept for display.
 * Every populated structure holds the same MutableState instances as the components map, so a
 * change made through one is visible through the other. On construction, rules that name a
 * component's data key or an experiment's bouncer id are evaluated, and their actions hide or show
 * target components by replacing the state value with a copy.
 */
package com.garraro.android.feature.fastforms.uimodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.feature.fastforms.enums.FFActionType
import com.garraro.android.feature.fastforms.enums.FFComponentType
import com.garraro.android.feature.fastforms.enums.FFConditionJoiner
import com.garraro.android.feature.fastforms.enums.FFFieldType
import com.garraro.android.feature.fastforms.enums.FFPiiType
import com.garraro.android.feature.fastforms.models.FFAction
import com.garraro.android.feature.fastforms.models.FFComponent
import com.garraro.android.feature.fastforms.models.FFCondition
import com.garraro.android.feature.fastforms.models.FFDto
import com.garraro.android.feature.fastforms.models.FFExperiment
import com.garraro.android.feature.fastforms.models.FFLogin
import com.garraro.android.feature.fastforms.models.FFRule
import com.garraro.android.feature.fastforms.models.FFStructure
import com.garraro.android.feature.fastforms.models.FFValue
import com.garraro.android.feature.fastforms.models.submission.FFResponseItem
import com.garraro.android.logging.Logger
import com.garraro.android.util.Bouncer

data class FFPopulatedTemplate(
    val id: Long,
    val versionId: Long,
    val title: String,
    val ffComponentsMap: Map<String, MutableState<FFComponent>>,
    val ffSections: List<FFPopulatedStructure>,
    val ffRules: List<FFRule>,
    val ffExperiments: List<FFExperiment>,
    private val bouncer: Bouncer?,
) {
    /**
     * Thrown when no top-level structure survives population; the form title is carried in the
     * message.
     */
    class InvalidStructure(val title: String) : Throwable("Form title: $title")

    companion object {
        /**
         * Components are wrapped before population so the structures and the map share state
         * instances. The kept sections are the children of the top-level structures, filtered to
         * Section type. For example, a structure for page P with children [section S1, text T]
         * yields ffSections = [S1].
         */
        fun createFFPopulatedTemplate(ffDto: FFDto, bouncer: Bouncer? = null): FFPopulatedTemplate {
            val ffTemplate = ffDto.ffTemplate
            val ffValues = ffDto.values
            val ffComponents = ffTemplate.componentsMap.mapValues { mutableStateOf(it.value) }
            val collectedSections = ffTemplate.structures.mapNotNull { childStructure ->
                populateFFStructure(
                    ffStructure = childStructure,
                    componentsMap = ffComponents,
                    values = ffValues
                )
            }

            // The exception is logged before it is thrown. This happens when every top-level
            // structure names a missing component id or a component of Unknown type.
            if (collectedSections.isEmpty()) {
                throw InvalidStructure(ffTemplate.title).also {
                    Logger.exception(it)
                }
            }
            return FFPopulatedTemplate(
                id = ffDto.id,
                versionId = ffTemplate.versionId,
                title = ffTemplate.title,
                ffComponentsMap = ffComponents,
                ffSections = collectedSections.flatMap { it.childComponents }.filter {
                    it.ffComponent.value.ffComponentType == FFComponentType.Section
                },
                ffRules = ffTemplate.ffRules,
                ffExperiments = ffTemplate.ffExperiments,
                bouncer = bouncer
            )
        }

        /**
         * Returns null for a missing id or an Unknown component type, and the caller's mapNotNull
         * then drops that whole subtree. This mutates the shared state in place, so a component id
         * used by several structures is updated on each visit.
         */
        private fun populateFFStructure(
            ffStructure: FFStructure,
            componentsMap: Map<String, MutableState<FFComponent>>,
            values: List<FFValue>,
            riftPage: String? = null,
            riftSection: String? = null
        ): FFPopulatedStructure? {
            val currentComponent = componentsMap[ffStructure.componentId] ?: return null
            if (currentComponent.value.ffComponentType == FFComponentType.Unknown) return null

            // The first FFValue whose key matches the data key wins. With no match, the component
            // keeps its existing value.
            val value = values.firstOrNull { it.key == currentComponent.value.dataKey }?.value
            value?.let {
                currentComponent.value = currentComponent.value.copy(value = value)
            }
            // The structure's component id is written into the component itself, so later copies
            // carry it.
            currentComponent.value = currentComponent.value.copy(componentId = ffStructure.componentId)
            // Children inherit the parent's rift page and section when they don't define their own
            if (currentComponent.value.riftPage.isNullOrBlank() && !riftPage.isNullOrBlank()) currentComponent.value =
                currentComponent.value.copy(riftPage = riftPage)
            if (currentComponent.value.riftSection.isNullOrBlank() && !riftSection.isNullOrBlank()) currentComponent.value =
                currentComponent.value.copy(riftSection = riftSection)
            return FFPopulatedStructure(
                ffComponent = currentComponent,
                childComponents = mutableStateListOf<FFPopulatedStructure>().apply {
                    addAll(
                        ffStructure.children.mapNotNull {
                            // Children receive the parent's rift values after inheritance has been
                            // applied. A page set at the top therefore propagates through every
                            // level until a component defines its own.
                            populateFFStructure(
                                ffStructure = it,
                                componentsMap = componentsMap,
                                values = values,
                                riftPage = currentComponent.value.riftPage,
                                riftSection = currentComponent.value.riftSection
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * Runs after all properties are set, so the rules are available. Component rules run before
     * experiment rules, so an experiment action can override a component action on the same
     * target. A data class copy() runs this block again.
     */
    init {
        ffComponentsMap.values.forEach { validateComponent(it.value) }
        validateExperiments()
    }

    fun getNonHiddenSections(): List<FFPopulatedStructure> {
        return ffSections.filter { !it.ffComponent.value.hideComponent }
    }

    /**
     * Only components passing isValid are included. Because associate is used, a later component
     * with a duplicate data key replaces an earlier one.
     */
    fun getResponseMap(): Map<String, FFResponseItem> =
        ffComponentsMap.values.filter { it.value.isValid() }.associate { it.value.dataKey to FFResponseItem(it.value) }

    /**
     * Returns null unless all four PII types are each found on a valid component. The first match
     * in map iteration order is used for each type.
     */
    fun getFfLogin(): FFLogin? {
        val firstName = ffComponentsMap.values.find {
            it.value.ffPiiType == FFPiiType.FirstName && it.value.isValid()
        }?.value?.value ?: return null
        val lastName = ffComponentsMap.values.find {
            it.value.ffPiiType == FFPiiType.LastName && it.value.isValid()
        }?.value?.value ?: return null
        val email = ffComponentsMap.values.find {
            it.value.ffPiiType == FFPiiType.Email && it.value.isValid()
        }?.value?.value ?: return null
        val phoneNumber = ffComponentsMap.values.find {
            it.value.ffPiiType == FFPiiType.TelephoneNumber && it.value.isValid()
        }?.value?.value ?: return null
        return FFLogin(
            firstName = firstName, lastName = lastName, email = email, phoneNumber = phoneNumber
        )
    }

    /**
     * The component is passed as the parent, so any Show action fired here first hides what the
     * component's other options could show.
     */
    fun validateComponent(ffComponent: FFComponent) =
        ffRules.filter { rule -> rule.ffConditions.any { it.targetDataKey == ffComponent.dataKey } }
            .forEach { validateRule(it, ffComponent) }

    /**
     * An experiment is matched when a condition's target key equals its bouncer id as a string. No
     * parent is passed, so Show actions here hide no options first.
     */
    private fun validateExperiments() {
        ffExperiments.forEach { experiment ->
            ffRules.filter { rule -> rule.ffConditions.any { it.targetDataKey == experiment.bouncerId.toString() } }
                .forEach { validateRule(it) }
        }
    }

    private fun validateRule(ffRule: FFRule, parentComponent: FFComponent? = null) {
        // An Unknown joiner never fires. The rules reaching here each have at least one matching
        // condition, so neither all nor any is evaluated on an empty list.
        val isValid = when (ffRule.ffConditionJoiner) {
            FFConditionJoiner.And -> ffRule.ffConditions.all { verifyCondition(it) }
            FFConditionJoiner.Or -> ffRule.ffConditions.any { verifyCondition(it) }
            FFConditionJoiner.Unknown -> false
        }
        if (isValid) {
            ffRule.ffActions.forEach { executeAction(it, parentComponent) }
        }
    }

    private fun verifyCondition(ffCondition: FFCondition): Boolean {
        if (ffCondition.ffFieldType == FFFieldType.Experiment) {
            // The target key is parsed with toInt, which throws on non-numeric text. With no
            // bouncer the variant is null, so a non-null condition value cannot match. The
            // comparison ignores case.
            val experimentVariant = bouncer?.getVariantForExperiment(ffCondition.targetDataKey.toInt())
            return ffCondition.value.equals(experimentVariant, ignoreCase = true)
        }
        // A condition whose target component is missing is false.
        val targetComponent = ffComponentsMap.values.find { it.value.dataKey == ffCondition.targetDataKey } ?: return false
        return when (ffCondition.ffFieldType) {
            FFFieldType.Boolean -> {
                // toBoolean is true only for "true", ignoring case, so an empty, null or "yes"
                // value reads as false. For example, a condition value of "false" matches a
                // component with no value.
                ffCondition.value.toBoolean() == targetComponent.value.value.toBoolean()
            }
            // Experiment is already handled above and is listed only to keep the when exhaustive.
            FFFieldType.Unknown, FFFieldType.Experiment -> false
            FFFieldType.ManualList -> ffCondition.value.equals(targetComponent.value.value, ignoreCase = true)
        }
    }

    private fun executeAction(ffAction: FFAction, parentComponent: FFComponent?) {
        // An action whose target is missing is silently skipped.
        val targetComponent = ffComponentsMap.values.find { it.value.dataKey == ffAction.targetDataKey } ?: return
        when (ffAction.ffActionType) {
            FFActionType.Hide -> {
                targetComponent.value = targetComponent.value.copy(hideComponent = true)
            }
            FFActionType.Show -> {
                // Hiding the parent's option targets first means that switching from option A to
                // option B hides A's field before B's field is shown.
                parentComponent?.let { hideSelectableOptions(it) }
                targetComponent.value = targetComponent.value.copy(hideComponent = false)
            }
            // Unknown actions do nothing.
            FFActionType.Unknown -> {

            }
        }
    }

    // Hides the non-section components shown by any option of the given component
    private fun hideSelectableOptions(ffComponent: FFComponent) {
        val selectableOptions = ffComponent.ffSelectableOptions ?: return
        val options = selectableOptions.options ?: return
        // A rule is matched when any of its conditions has a value exactly equal to the option
        // value, case-sensitively, whatever that condition's target key is.
        options.forEach { option ->
            ffRules.filter { rule -> rule.ffConditions.any { it.value == option.value } }
                .forEach { ffRule ->
                    ffRule.ffActions.filter { it.ffActionType == FFActionType.Show }.forEach { ffAction ->
                        ffComponentsMap.values.firstOrNull {
                            // Sections are excluded, so a shown section stays visible. Only the
                            // first component with the target key is hidden.
                            it.value.dataKey == ffAction.targetDataKey &&
                                it.value.ffComponentType != FFComponentType.Section
                        }?.run {
                            value = value.copy(hideComponent = true)
                        }
                    }
                }
        }
    }
}
