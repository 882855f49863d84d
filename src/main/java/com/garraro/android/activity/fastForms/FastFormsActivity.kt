/*
 * Hosts an ask-a-question fast form: it reads the launch extras, asks FfuiViewModel to build and
 * load the form, and renders each State the view model publishes through one FormRenderer group in
 * a Groupie adapter. onCreate inflates the binding before the recycler view, observers and button
 * touch it. The submit button moves forward through sections, and back moves to the previous
 * section or closes the screen. A Submitted state opens the confirmation screen and finishes this
 * one. One-off events update the validity of the fields currently shown and rebind field
 * observation when the stage changes.
 */
package com.garraro.android.activity.fastForms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.garraro.android.R
import com.garraro.android.databinding.FastFormsActivityBinding
import com.garraro.android.core.domain.FastFormsUseCase.FormType
import com.garraro.android.core.domain.FastFormsUseCase.KnownDataKeys
import com.garraro.android.groupie.fastForms.FormRenderer
import com.garraro.android.groupie.fastForms.field.FfuiField
import com.garraro.android.groupie.fastForms.field.FfuiInputField
import com.garraro.android.groupie.fastForms.layout.FfuiFormLayout
import com.garraro.android.logging.Logger
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.viewmodel.fastForms.FfuiViewModel
import com.garraro.android.viewmodel.fastForms.FfuiViewModel.Event
import com.garraro.android.viewmodel.fastForms.FfuiViewModel.SectionState
import com.garraro.android.viewmodel.fastForms.FfuiViewModel.State
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FastFormsActivity : Hilt_FastFormsActivity() {

    /**
     * Stores each argument under the keys in FastFormsActivityKt and fixes the form type to
     * ASK_A_QUESTION, the only type loadForm accepts.
     */
    object IntentBuilder {
        @JvmStatic
        fun createAaqIntent(
            context: Context,
            agentNotes: String,
            listingId: Long?,
            postalCode: String,
            agentId: Long,
            buying: Boolean,
            agentAvgResponseMinutes: Int?
        ): Intent = Intent(context, FastFormsActivity::class.java).apply {
            putExtra(FORM_TYPE_KEY, FormType.ASK_A_QUESTION.name)
            putExtra(AAQ_AGENT_NOTES_KEY, agentNotes)
            // A nullable Long goes in as a nullable object, so a null listingId is read back by
            // aaqListingId as its default of -1.
            putExtra(AAQ_LISTING_ID_KEY, listingId)
            putExtra(AAQ_POSTAL_CODE_KEY, postalCode)
            putExtra(AAQ_AGENT_ID_KEY, agentId)
            putExtra(AAQ_BUYING_KEY, buying)
            // A null minute count still makes hasExtra true, but getIntExtra then yields 0, which
            // selects the default response-time text.
            putExtra(AAQ_AGENT_AVG_RESPONSE_MINUTES_KEY, agentAvgResponseMinutes)
        }
    }

    private val logTag = "FastFormsActivity"
    override val trackingPageName = "FastFormsActivity"

    private val viewModel by viewModels<FfuiViewModel>()
    private lateinit var binding: FastFormsActivityBinding
    /**
     * Holds a single group, the form renderer, added by setFormLayoutIfNeeded.
     */
    private val adapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()
    /**
     * A positive minute count fills the minutes format, so 15 gives that format with 15. Zero,
     * negative or absent counts give the default text.
     */
    private val aaqAgentAvgResponseString: String by lazy {
        val agentAvgResponseMinutes: Int = if (intent.hasExtra(AAQ_AGENT_AVG_RESPONSE_MINUTES_KEY)) {
            intent.getIntExtra(AAQ_AGENT_AVG_RESPONSE_MINUTES_KEY, 0)
        } else {
            0
        }
        if (agentAvgResponseMinutes > 0) {
            getString(R.string.aaq_typical_response_time_quantity_minutes_format, agentAvgResponseMinutes)
        } else {
            getString(R.string.aaq_typical_response_time_quantity_default)
        }
    }
    /**
     * Template substitutions handed to FfuiFormLayout. The map holds only the agent response time
     * key.
     */
    private val templateValues: Map<String, String> by lazy {
        mapOf(
            "agentResponseTimeWithUnits" to aaqAgentAvgResponseString
        )
    }

    /**
     * Stays null until the first non-Submitted state arrives, and is then reused for every later
     * render.
     */
    private var formRenderer: FormRenderer? = null

    // Extract values from intent
    private val formType: String by lazy { intent.getStringExtra(FORM_TYPE_KEY) ?: throw IllegalStateException("Can't find intent extra FORM_TYPE_KEY") }

    // AAQ Data...
    private val aaqAgentNotes: String? by lazy { intent.getStringExtra(AAQ_AGENT_NOTES_KEY) }
    /**
     * Defaults to -1 when the extra is absent or null.
     */
    private val aaqListingId: Long by lazy { intent.getLongExtra(AAQ_LISTING_ID_KEY, -1) }
    private val aaqPostalCode: String? by lazy { intent.getStringExtra(AAQ_POSTAL_CODE_KEY) }
    private val aaqAgentId: Long by lazy { intent.getLongExtra(AAQ_AGENT_ID_KEY, Agent.UNKNOWN_AGENT_ID) }
    /**
     * A missing extra is treated as buying.
     */
    private val aaqBuying: Boolean by lazy { intent.getBooleanExtra(AAQ_BUYING_KEY, true) }
    private val aaqAgentNotesDefault by lazy { getString(R.string.aaq_default_notes_no_address) }

    // Keep track of the last state
    private var state: State = State.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FastFormsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Reading formType here throws IllegalStateException if the launch intent lacks
        // FORM_TYPE_KEY.
        setTitle(getFormTitle())

        setupRecyclerView()
        observeViewModels()
        setUpNavButtons()
        loadForm()
    }

    override fun onBackPressed() {
        trackBackButtonClickEvent()
        handleBackAction()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                trackHardwareBackButtonClickEvent()
                handleBackAction()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Shared by system back and the toolbar home button. It steps back one section while one
     * exists, and otherwise closes the screen.
     */
    private fun handleBackAction() {
        if (viewModel.hasPrevSection) {
            viewModel.moveToPreviousSection()
        } else {
            finish()
        }
    }

    @StringRes
    private fun getFormTitle() =
        if (formType == FormType.ASK_A_QUESTION.name) {
            R.string.ask_a_question
        } else {
            R.string.empty_title
        }

    private fun setUpNavButtons() {
        // The same button serves as Next and Send. Its label comes from the availability observer,
        // and its enabled state from the section state observer.
        binding.submitButton.setOnClickListener { viewModel.moveToNextSection() }
    }

    /**
     * Missing agent notes are replaced by the default text before they are passed under the
     * AGENT_NOTES data key. Any form type other than ask-a-question throws.
     */
    private fun loadForm() {
        when (formType) {
            FormType.ASK_A_QUESTION.name -> {
                val agentNotesKey = KnownDataKeys.AGENT_NOTES.dataKey
                val agentNotes = aaqAgentNotes ?: aaqAgentNotesDefault
                viewModel.createAndLoadAaqForm(
                    aaqListingId,
                    aaqPostalCode,
                    aaqAgentId,
                    aaqBuying,
                    mapOf(agentNotesKey to agentNotes)
                )
            }
            else -> throw IllegalStateException("unknown fast form type: $formType")
        }
    }

    private fun setupRecyclerView() {
        binding.formRecyclerView.adapter = adapter
    }

    private fun observeViewModels() {
        viewModel.state.observe(this) { newState ->
            val prevState = state
            // The new state is stored before rendering because updateFormLayout reads this field
            // rather than the lambda argument.
            state = newState
            if (newState is State.Submitted) {
                startActivity(FastFormsConfirmationActivity.IntentBuilder.build(applicationContext, null))
                // Finishing means back from the confirmation screen does not return to the
                // completed form.
                finish()
            } else {
                setFormLayoutIfNeeded()
                updateFormLayout()
            }
        }
        // The button is enabled only while the current section is Valid.
        viewModel.currentSectionState.observe(this) { currentSectionState ->
            binding.submitButton.isEnabled = currentSectionState == SectionState.Valid
        }
        viewModel.prevNextSectionAvailabilities.observe(this) { (_, nextAvailable) ->
            binding.submitButton.text = getText(
                if (!nextAvailable && viewModel.currentSectionState.value is SectionState.Valid) {
                    R.string.aaq_send_question
                } else {
                    R.string.aaq_next
                }
            )
        }
        viewModel.events.observe(this) { event ->
            when (event) {
                is Event.FieldValiditySet -> {
                    // The search covers only the fields the renderer currently displays. A missing
                    // or non-input field is logged and the event is dropped.
                    val field = formRenderer?.currentFields?.find {
                        it.field.component.dataKey == event.dataKey
                    }

                    if (field is FfuiInputField<*>) {
                        field.valid = event.valid
                    } else {
                        Logger.w(logTag, "unable to find visible field with dataKey ${event.dataKey}")
                    }
                }
                // If no renderer exists yet, the event is ignored.
                Event.StageUpdated -> formRenderer?.let { renderer ->
                    // Must be called before displayCurrentStage.
                    viewModel.stopObservingInputFields()

                    renderer.displayCurrentStage()

                    // The observed map is rebuilt from the fields of the newly displayed stage, so
                    // observation follows the visible inputs.
                    val fieldDataKeyToState = getCurrentFieldDataKeyToFieldState(renderer.currentFields)
                    viewModel.observeFieldStates(this, fieldDataKeyToState)
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps input fields that have a data key and maps each key to its field state. If two fields
     * share a key, toMap keeps the last one.
     */
    private fun getCurrentFieldDataKeyToFieldState(fields: List<FfuiField<*>>) =
        fields
            .filterIsInstance<FfuiInputField<*>>()
            .filter { it.field.component.dataKey != null }
            .mapNotNull { field -> field.field.component.dataKey?.to(field.fieldState) }
            .toMap()

    private fun setFormLayoutIfNeeded() {
        if (formRenderer == null) {
            // The adapter is cleared before the renderer is added, so it always holds exactly one
            // group. The cast requires the renderer to be a Groupie Group.
            formRenderer = FfuiFormLayout(templateValues, this, viewModel)
            adapter.clear()
            formRenderer?.let { adapter.add(it as Group) }
        }
    }

    private fun updateFormLayout() {
        val renderer = formRenderer
        if (renderer == null) {
            Logger.w(logTag, "failed to update null formRenderer layout")
            return
        }

        // Submitted and any other unlisted state fall through to the empty branch and leave the
        // current content as it is.
        when (val state = state) {
            State.Empty -> renderer.showEmpty()
            State.Loading -> renderer.showLoading()
            is State.Ready -> renderer.setContent(
                state.fastForm,
                state.invalidFieldMessages,
                getString(R.string.fast_forms_generic_invalid_field_error),
                getString(R.string.fast_forms_error_parsing)
            )
            is State.Error -> renderer.showError(state.error.localizedMessage ?: getString(R.string.fast_forms_error_no_message))
            else -> {}
        }
    }
}
