/*
 * Debug screen that loads a form into FfuiViewModel, either from an id typed by the user or from
 * fixed arguments, and renders the model's state into a RecyclerView through a Groupie adapter.
 * Each state update is cached in state and triggers setFormLayout. That method builds a fresh
 * renderer, either the text debug form or the full layout depending on the toggle, and replays the
 * cached state on it. View-model events then act on whichever renderer is current: validity
 * results go to the matching visible input field, and stage changes swap which fields are
 * observed.
 */
package com.garraro.android.activity.fastForms

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garraro.android.R
import com.garraro.android.core.databinding.FastFormsDebugActivityBinding
import com.garraro.android.groupie.fastForms.FormRenderer
import com.garraro.android.groupie.fastForms.debug.FfuiDebugForm
import com.garraro.android.groupie.fastForms.field.FfuiField
import com.garraro.android.groupie.fastForms.field.FfuiInputField
import com.garraro.android.groupie.fastForms.layout.FfuiFormLayout
import com.garraro.android.logging.Logger
import com.garraro.android.core.util.extensions.hideKeyboard
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.viewmodel.fastForms.FfuiViewModel
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FastFormsDebugActivity : Hilt_FastFormsDebugActivity() {
    private lateinit var binding: FastFormsDebugActivityBinding

    private val viewModel: FfuiViewModel by viewModels()
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Fixed substitution values handed to FfuiFormLayout on every rebuild.
     */
    private val templateValues = mapOf(
        "agentResponseTimeWithUnits" to "4 business hours"
    )

    @Inject
    lateinit var gson: Gson
    private var formRenderer: FormRenderer? = null
    /**
     * Cached so that flipping the render toggle can redraw the last state without reloading. It
     * starts as Empty, so the first layout shows the empty view.
     */
    private var state: FfuiViewModel.State = FfuiViewModel.State.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FastFormsDebugActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecyclerView()
        setupClickListeners()
        observeViewModels()
    }

    private fun setupRecyclerView() {
        binding.formRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.formRecyclerView.adapter = adapter
    }

    private fun setupClickListeners() {
        binding.fastFormsDebugLoadButton.setOnClickListener {
            loadForm()
            hideKeyboard(binding.fastFormsDebugLoadButton)
        }

        binding.fastFormsDebugLoadAaqButton.setOnClickListener {
            loadAaqForm()
            hideKeyboard(binding.fastFormsDebugLoadButton)
        }

        binding.textRenderToggle.setOnClickListener {
            setFormLayout()
        }
    }

    private fun loadForm() {
        // Blank or non-numeric text makes toLong throw, and the catch turns that into a null id.
        // For example, "42" loads 42, while "42a" or "" passes null to load.
        val id = try {
            binding.fastFormsDebugInstanceEditText.text.toString().toLong()
        } catch (exception: Exception) {
            null
        }

        viewModel.load(id)
    }

    private fun loadAaqForm() {
        // Loads a form built from hard-coded arguments rather than anything typed on screen.
        viewModel.createAndLoadAaqForm(
            listingId = 0,
            postalCode = null,
            agentId = 0,
            buying = true,
            overrideDataKeyToValue = emptyMap()
        )
    }

    private fun observeViewModels() {
        viewModel.state.observe(this) { state ->
            this.state = state
            setFormLayout()
        }

        viewModel.events.observe(this) { event ->
            when (event) {
                is FfuiViewModel.Event.FieldValiditySet -> {
                    // Only searches the fields the current renderer is showing. If no field has
                    // that dataKey, or the match is not an FfuiInputField, the safe cast yields
                    // null and only a warning is logged.
                    val field = formRenderer?.currentFields?.firstOrNull {
                        it.field.component.dataKey == event.dataKey
                    } as? FfuiInputField<*>
                    if (field != null) {
                        field.valid = event.valid
                    } else {
                        Logger.w(logTag, "unable to find visible field with dataKey ${event.dataKey}")
                    }
                }
                FfuiViewModel.Event.StageUpdated -> {
                    formRenderer?.apply {
                        // The previous stage's field observers are removed before the new stage is
                        // drawn. Then currentFields, which now hold the new stage, are observed.
                        viewModel.stopObservingInputFields()
                        displayCurrentStage()
                        viewModel.observeFieldStates(
                            lifecycleOwner = this@FastFormsDebugActivity,
                            fieldDataKeyToFieldState = getCurrentFieldDataKeyToFieldState(currentFields)
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps dataKey to fieldState for input fields only. Non-input fields and fields with a null
     * dataKey are dropped, and on a duplicate key toMap keeps the last one. For example, the
     * fields [input "a", plain field, input with null key] give {"a" to its state}.
     */
    private fun getCurrentFieldDataKeyToFieldState(ffuiFields: List<FfuiField<*>>): Map<String, LiveState<FfuiInputField.State>> =
        ffuiFields.mapNotNull {
            if (it !is FfuiInputField<*> || it.field.component.dataKey == null) {
                return@mapNotNull null
            }

            it.field.component.dataKey?.let { dataKey -> dataKey to it.fieldState }
        }.toMap()

    private fun setFormLayout() {
        // A new renderer is created on every call, so fields from the old one are discarded.
        // formRenderer is non-null right after this, so the let block below always runs.
        formRenderer = if (binding.textRenderToggle.isChecked) {
            FfuiDebugForm(resources)
        } else {
            FfuiFormLayout(
                templateValues = templateValues,
                lifecycleOwner = this,
                viewModel = viewModel,
                displayPager = true
            )
        }

        // The adapter is cleared first so that it holds only the current renderer's group.
        adapter.clear()
        formRenderer?.let {
            adapter.add(it as Group)
            // Empty and Loading are matched by equality, while Ready and Error are matched by type
            // so their data can be read. An Error with no localized message falls back to a
            // generic string.
            if (state == FfuiViewModel.State.Empty) {
                it.showEmpty()
            } else if (state == FfuiViewModel.State.Loading) {
                it.showLoading()
            } else if (state is FfuiViewModel.State.Ready) {
                val readyState = (state as FfuiViewModel.State.Ready)
                it.setContent(
                    form = readyState.fastForm,
                    invalidFieldMessages = readyState.invalidFieldMessages,
                    defaultInvalidFieldMessage = getString(R.string.fast_forms_generic_invalid_field_error),
                    errorMessage = getString(R.string.fast_forms_error_parsing)
                )
            } else if (state is FfuiViewModel.State.Error) {
                val error = (state as FfuiViewModel.State.Error).error
                it.showError(error.localizedMessage ?: getString(R.string.fast_forms_error_no_message))
            }
        }
    }

    override val trackingPageName = "FastFormsDebugActivity"

    companion object {
        private const val logTag = "FastFormsDebugActivity"
    }
}
