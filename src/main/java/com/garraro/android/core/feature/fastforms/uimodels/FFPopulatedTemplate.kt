/*
 * Builds a live form from a template plus saved answers, with each component held as a Compose
 * MutableState, and applies conditional show/hide rules to those states. The factory wraps every
 * template component in a state and walks the structure tree to fill in saved values, ids and
 * inherited page/section fields. It then builds the template, whose init runs the rules. A rule
 * whose And/Or-joined conditions match runs Hide or Show actions, each replacing a component's
 * state with a modified copy. Sections, responses and login data all read these same shared
 * states, so action results show up in every later read.
 */
package com.garraro.android.core.feature.fastforms.uimodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.garraro.android.core.feature.fastforms.enums.FFActionType
import com.garraro.android.core.feature.fastforms.enums.FFComponentType
import com.garraro.android.core.feature.fastforms.enums.FFConditionJoiner
import com.garraro.android.core.feature.fastforms.enums.FFFieldType
import com.garraro.android.core.feature.fastforms.enums.FFPiiType
import com.garraro.android.core.feature.fastforms.models.FFAction
import com.garraro.android.core.feature.fastforms.models.FFComponent
import com.garraro.android.core.feature.fastforms.models.FFCondition
import com.garraro.android.core.feature.fastforms.models.FFDto
import com.garraro.android.core.feature.fastforms.models.FFExperiment
import com.garraro.android.core.feature.fastforms.models.FFLogin
import com.garraro.android.core.feature.fastforms.models.FFRule
import com.garraro.android.core.feature.fastforms.models.FFStructure
import com.garraro.android.core.feature.fastforms.models.FFValue
import com.garraro.android.core.feature.fastforms.models.submission.FFResponseItem
import com.garraro.android.core.util.Bouncer
import com.garraro.android.logging.Logger

/**
 * ffComponentsMap and the structures in ffSections hold the same MutableState objects, so a rule
 * action that writes a state here also changes what the sections render.
 */
data class FFPopulatedTemplate(
    val id: Long,
    val versionId: Long,
    val title: String,
    val ffComponentsMap: Map<String, MutableState<FFComponent>>,
    val ffSections: List<FFPopulatedStructure>,
    val ffRules: List<FFRule>,
    val ffExperiments: List<FFExperiment>,
    private val bouncer: Bouncer?
) {

    /**
     * Components are processed in map order and experiments afterwards, so a later rule can
     * override a Hide or Show applied by an earlier one.
     */
    init {
        ffComponentsMap.values.forEach { ffComponent ->
            validateComponent(ffComponent = ffComponent.value)
        }

        validateExperiments()
    }

    /**
     * Recomputed on every read from the current hideComponent flags, so it reflects the latest
     * rule actions.
     */
    val nonHiddenSections: List<FFPopulatedStructure>
        get() = ffSections.filter { !it.ffComponent.value.hideComponent }

    /**
     * Only components that pass isValid are included; if two valid components share a dataKey,
     * associate keeps the later one.
     */
    val responseMap: Map<String, FFResponseItem>
        get() = ffComponentsMap.values
            .filter { it.value.isValid() }
            .associate { it.value.dataKey to FFResponseItem(ffComponent = it.value) }

    /**
     * Returns null unless there is a valid first name, last name, email and telephone component
     * and each has a non-null value; for each type, the first matching component in map order is
     * used.
     */
    val ffLogin: FFLogin?
        get() = with(ffComponentsMap.values) {
            val firstName = (firstOrNull { it.value.ffPiiType == FFPiiType.FirstName && it.value.isValid() }
                ?: return null).value.value ?: return null

            val lastName =
                (firstOrNull { it.value.ffPiiType == FFPiiType.LastName && it.value.isValid() } ?: return null)
                    .value.value ?: return null
            val email =
                (firstOrNull { it.value.ffPiiType == FFPiiType.Email && it.value.isValid() } ?: return null)
                    .value.value ?: return null

            val telephone =
                (firstOrNull { ffComponentState ->
                    ffComponentState.value.ffPiiType == FFPiiType.TelephoneNumber &&
                            ffComponentState.value.isValid()
                } ?: return null).value.value ?: return null

            FFLogin(firstName = firstName, lastName = lastName, email = email, phone = telephone)
        }

    /**
     * Runs every rule with at least one condition on this component's dataKey, even if its other
     * conditions target other components; the component is passed as parent, so its Show actions
     * first hide the targets of its options' rules.
     */
    fun validateComponent(ffComponent: FFComponent) {
        ffRules
            .filter { ffRule ->
                ffRule.ffConditions.any { ffCondition -> ffCondition.targetDataKey == ffComponent.dataKey }
            }
            .forEach { ffRule ->
                validateRule(ffRule = ffRule, parentComponent = ffComponent)
            }
    }

    /**
     * An experiment is tied to rules whose condition targetDataKey equals its bouncerId as a
     * string; no parent is passed, so Show actions here skip option hiding.
     */
    private fun validateExperiments() {
        ffExperiments.forEach { ffExperiment ->
            ffRules
                .filter { ffRule ->
                    ffRule.ffConditions.any { ffCondition ->
                        ffCondition.targetDataKey == ffExperiment.bouncerId.toString()
                    }
                }
                .forEach { ffRule -> validateRule(ffRule = ffRule) }
        }
    }

    private fun validateRule(ffRule: FFRule, parentComponent: FFComponent? = null) {
        // A joiner other than And or Or makes the rule a no-op. With an empty condition list, And
        // matches (all is true) and Or does not (any is false).
        val doesRuleConditionMatch = when (ffRule.ffConditionJoiner) {
            FFConditionJoiner.And -> ffRule.ffConditions.all(::verifyCondition)
            FFConditionJoiner.Or -> ffRule.ffConditions.any(::verifyCondition)
            else -> return
        }

        if (doesRuleConditionMatch) {
            ffRule.ffActions.forEach { ffAction ->
                executeAction(ffAction = ffAction, parentComponent = parentComponent)
            }
        }
    }

    private fun verifyCondition(ffCondition: FFCondition): Boolean {
        // Experiment conditions are answered by the bouncer variant rather than by a component;
        // targetDataKey must parse as an Int or toInt throws, and with no bouncer the variant
        // compared is null.
        if (ffCondition.ffFieldType == FFFieldType.Experiment) {
            val itemValue =
                bouncer?.getVariantForExperiment(ffCondition.targetDataKey.toInt())

            return ffCondition.value.equals(other = itemValue, ignoreCase = true)
        }

        // A condition whose target component does not exist never matches.
        val itemToVerify = ffComponentsMap.values
            .firstOrNull { it.value.dataKey == ffCondition.targetDataKey } ?: return false

        return when (ffCondition.ffFieldType) {
            // Experiment conditions have already returned above.
            FFFieldType.Experiment,
            FFFieldType.Unknown,
            -> false

            FFFieldType.Boolean -> {
                // toBoolean is true only for "true" in any case, so a null or "no" component value
                // counts as false; a condition value of "false" therefore matches an unanswered
                // component.
                ffCondition.value.toBoolean() == itemToVerify.value.value.toBoolean()
            }

            FFFieldType.ManualList -> {
                // Case-insensitive text comparison, e.g. condition "Yes" matches a component value
                // of "yes".
                ffCondition.value.equals(other = itemToVerify.value.value, ignoreCase = true)
            }
        }
    }

    private fun executeAction(ffAction: FFAction, parentComponent: FFComponent?) {
        // An action whose target dataKey matches no component is skipped.
        val itemToExecuteOn = ffComponentsMap.values
            .firstOrNull { it.value.dataKey == ffAction.targetDataKey } ?: return

        when (ffAction.ffActionType) {
            FFActionType.Hide -> {
                itemToExecuteOn.value = itemToExecuteOn.value.copy(hideComponent = true)
            }

            FFActionType.Show -> {
                // Switching options: if option A shows X and option B shows Y, choosing B first
                // hides X and Y and then shows Y, so only the current choice's targets remain
                // visible.
                if (parentComponent != null) {
                    hideSelectableOptions(parentComponent)
                }
                itemToExecuteOn.value = itemToExecuteOn.value.copy(hideComponent = false)
            }

            FFActionType.Unknown -> {}
        }
    }

    /**
     * For each option of the component, finds rules with any condition whose value equals the
     * option value, regardless of which component the condition targets, and hides every
     * non-section target of their Show actions.
     */
    private fun hideSelectableOptions(ffComponent: FFComponent) {
        ffComponent.ffSelectableOptions
            ?.options
            ?.forEach { ffSelectableOption ->
                val optionRules = ffRules
                    .filter { ffRule ->
                        ffRule.ffConditions.any { ffCondition ->
                            ffCondition.value == ffSelectableOption.value
                        }
                    }

                optionRules.forEach { optionRule ->
                    optionRule.ffActions.forEach { ffAction ->
                        if (ffAction.ffActionType == FFActionType.Show) {
                            val component = ffComponentsMap.values
                                .firstOrNull { it.value.dataKey == ffAction.targetDataKey && it.value.ffComponentType != FFComponentType.Section }
                            if (component != null) {
                                component.value = component.value.copy(
                                    hideComponent = true
                                )
                            }
                        }
                    }
                }
            }
    }

    companion object {
        fun createFFPopulatedTemplate(
            ffDto: FFDto,
            bouncer: Bouncer? = null
        ): FFPopulatedTemplate {
            // componentsMap is filled and mutated before the constructor runs, so the init rules
            // see saved values rather than template defaults.
            val ffTemplate = ffDto.ffTemplate
            val ffValues = ffDto.values

            val componentsMap: MutableMap<String, MutableState<FFComponent>> = mutableMapOf()
            ffTemplate.componentsMap.forEach { (componentId, ffComponent) ->
                componentsMap[componentId] = mutableStateOf(value = ffComponent)
            }

            // Top-level structures whose component is missing or of Unknown type are dropped here.
            val ffSections = ffTemplate.structures.mapNotNull { ffStructure ->
                populateFFStructure(
                    ffStructure = ffStructure,
                    componentsMap = componentsMap,
                    values = ffValues
                )
            }

            // If no top-level structure survives, the error is logged and then thrown to the
            // caller.
            if (ffSections.isEmpty()) {
                val error = InvalidStructure(title = ffTemplate.title)

                Logger.exception(error)

                throw error
            }

            return FFPopulatedTemplate(
                id = ffDto.id,
                versionId = ffTemplate.versionId,
                title = ffTemplate.title,
                ffComponentsMap = componentsMap,
                ffRules = ffTemplate.ffRules,
                ffSections = ffSections.flatMap { it.childComponents }
                    .filter { ffStructure ->
                        ffStructure.ffComponent.value.ffComponentType == FFComponentType.Section
                    },
                ffExperiments = ffTemplate.ffExperiments,
                bouncer = bouncer
            )
        }

        private fun populateFFStructure(
            ffStructure: FFStructure,
            componentsMap: Map<String, MutableState<FFComponent>>,
            values: List<FFValue>,
            riftPage: String? = null,
            riftSection: String? = null
        ): FFPopulatedStructure? {
            // Returning null here drops the node together with its whole subtree.
            val ffComponent = componentsMap[ffStructure.componentId] ?: return null
            if (ffComponent.value.ffComponentType == FFComponentType.Unknown) {
                return null
            }

            // The saved entry is matched by dataKey, and the first match wins. A missing entry or
            // null value leaves the template value in place.
            val savedFFComponent = values.firstOrNull { it.key == ffComponent.value.dataKey }

            savedFFComponent?.value?.let { savedValue ->
                ffComponent.value = ffComponent.value.copy(value = savedValue)
            }

            // The component's id is replaced with the structure's componentId key.
            ffComponent.value = ffComponent.value.copy(id = ffStructure.componentId)

            // Own riftPage/riftSection win; a blank one inherits the parent's resolved value.
            // Because children receive the resolved values, a grandchild can inherit from a
            // grandparent through a blank parent.
            if (ffComponent.value.riftPage.isNullOrBlank() && !riftPage.isNullOrBlank()) {
                ffComponent.value = ffComponent.value.copy(riftPage = riftPage)
            }
            if (ffComponent.value.riftSection.isNullOrBlank() && !riftSection.isNullOrBlank()) {
                ffComponent.value = ffComponent.value.copy(riftSection = riftSection)
            }

            return FFPopulatedStructure(
                ffComponent = ffComponent,
                childComponents = mutableStateListOf<FFPopulatedStructure>().apply {
                    // Children are built after the parent's own fields are resolved, so they
                    // receive the parent's final riftPage and riftSection.
                    addAll(
                        elements = ffStructure.children.mapNotNull { ffStructure ->
                            populateFFStructure(
                                ffStructure = ffStructure,
                                componentsMap = componentsMap,
                                values = values,
                                riftPage = ffComponent.value.riftPage,
                                riftSection = ffComponent.value.riftSection
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * Carries the template title in its message so the logged exception identifies the form.
     */
    class InvalidStructure(val title: String) : Throwable(message = "Form title: $title")
}
