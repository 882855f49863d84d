/*
 * Debug console where a tester picks one experiment, sees its current variant, registers that
 * experiment's goals with the ref tracker and views a count per goal. onCreate builds the spinner
 * from the experiment entries and restores any experiment the tracker already holds. A spinner
 * pick clears the old state, stores the feature in the tracker and loads its goals in the
 * background. The goals are then added to the tracker and drawn as rows. onResume redraws the rows
 * when the variant has changed, for example after tapping the value opens the bouncer settings
 * screen.
 */
package com.garraro.android.core.activity.debug

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.analytics.Experiment
import com.garraro.android.core.databinding.RefDebugConsoleBinding
import com.garraro.android.core.domain.DebugSettingsUseCase
import com.garraro.android.core.model.ExperimentGoal
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.task.ExperimentGoalsUseCase
import com.garraro.android.core.util.RefTracker
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class RefDebugConsoleActivity : Hilt_RefDebugConsoleActivity() {
    @Inject
    lateinit var refTracker: RefTracker

    @Inject
    lateinit var experimentGoalsUseCase: ExperimentGoalsUseCase

    @Inject
    lateinit var debugSettingsUseCase: DebugSettingsUseCase

    @Inject
    lateinit var buildConfigData: BuildConfigData

    /**
     * Null means no experiment is chosen. The spinner listener compares a new pick to this by
     * identity, so picking the same feature again does not fetch its goals twice.
     */
    private var selectedFeature: Feature? = null

    /**
     * Assigned in onCreate. spinnerListener reads it, so the listener is attached only after the
     * adapter exists.
     */
    private lateinit var adapter: ArrayAdapter<String>

    private var binding by nullOnDestroy<RefDebugConsoleBinding>()

    /**
     * Maps each feature name to its Feature. Spinner items are looked up here by their text, and
     * "None" has no entry.
     */
    private val experiments: MutableMap<String, Feature> = HashMap()

    override val trackingPageName: String get() = "ref_monitoring"

    /**
     * Keeps the debug button hidden on this screen.
     */
    override fun showDebugButton() {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The rift toggle item exists only while rift events are being recorded.
        if (debugSettingsUseCase.isRecordingRiftEvents) {
            menuInflater.inflate(R.menu.ref_debug_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.rift_ref_toggle) {
            showRiftDebugActivity()
            // The console is finished after the rift screen opens, so it does not stay in the back
            // stack.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws behind the system bars. The insets
        // listener below puts the space back as padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = RefDebugConsoleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only below API 35 does this set dark navigation bar icons, and only when the app theme
        // is not dark.
        if (Build.VERSION.SDK_INT < 35) {
            val windowInsetsControllerCompat = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsControllerCompat.isAppearanceLightNavigationBars = !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
        supportActionBar?.elevation = resources.getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge).toFloat()
        val actionBarComposeView = binding.actionBarGradient
        JavaActionBarGradientHelper.showCompose(actionBarComposeView)
        binding.actionBarGradient.visibility = View.VISIBLE
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view: View, insets: WindowInsetsCompat ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top and bottom system bar insets are applied as padding. Returning CONSUMED
            // stops the insets from reaching child views.
            view.setPadding(0, systemBarsInsets.top, 0, systemBarsInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // The test experiment is left out of the list.
        for (experiment in Experiment.entries) {
            val feature = experiment.feature
            if (feature == Feature.BOUNCER_EXPERIMENT_TEST_EXPERIMENT) continue
            // Entries are keyed by name, so two experiments with the same feature name leave only
            // one entry.
            experiments[feature.name] = feature
        }
        val keys = experiments.keys
        // The extra slot holds the "None" entry.
        val spinnerArray: MutableList<String> = java.util.ArrayList(keys.size + 1)

        // "None" must stay at position 0; the experiment names follow sorted.
        spinnerArray.add("None")
        spinnerArray.addAll(keys.sortedBy { it })
        // The adapter gets its own copy of the list, so later changes to spinnerArray do not reach
        // the spinner.
        val adapter = ArrayAdapter<String>(this, android.R.layout.activity_list_item, android.R.id.text1, java.util.ArrayList(spinnerArray))
        this.adapter = adapter
        binding.experimentSpinner.adapter = adapter
        binding.refToggle.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            binding.toggledSection.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Turning the toggle off hides the section, clears the tracker and moves the spinner
            // back to "None". If an experiment was selected, the listener then runs its position-0
            // branch, which also nulls selectedFeature.
            if (!isChecked) {
                clear()
                binding.experimentSpinner.setSelection(0)
            }
        }
        // A tracker that already holds an experiment is shown again. Checking the toggle opens the
        // section, and the spinner is moved to that name. When the spinner later reports this
        // selection, the identity check in the listener skips the fetch.
        val feature = refTracker.experiment
        if (feature != null) {
            selectedFeature = feature
            binding.refToggle.isChecked = true
            binding.experimentSpinner.setSelection(adapter.getPosition(feature.name))
            binding.experimentValue.visibility = View.VISIBLE
            binding.experimentValueText.text = bouncer.getVariantForExperiment(feature)
            populateGoalsSection()
        }
        binding.experimentSpinner.onItemSelectedListener = spinnerListener
        binding.experimentValue.setOnClickListener { startActivity(Intent(this, BouncerSettingsActivity::class.java)) }
    }

    private val spinnerListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Position 0 is "None". Picking it forgets the feature and clears the view and the
            // tracker.
            if (position <= 0) {
                selectedFeature = null
                clear()
            } else {
                // The item text is the feature name, so the lookup goes through the experiments
                // map.
                val feature = experiments[adapter.getItem(position)]
                if (feature != null && feature !== selectedFeature) {
                    clear()
                    selectedFeature = feature
                    refTracker.experiment = selectedFeature
                    binding.experimentValue.visibility = View.VISIBLE
                    binding.experimentValueText.text = bouncer.getVariantForExperiment(feature)
                    addDisposable(
                        experimentGoalsUseCase.getExperimentGoals(feature)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { experimentGoals ->
                                    if (experimentGoals.isEmpty()) {
                                        Util.showDialog(this@RefDebugConsoleActivity, "No Results", "No goals found. Make sure your goals are defined in the database.")
                                        return@subscribe
                                    }
                                    // A synthetic "start" goal is built from the first goal's
                                    // start events and added before the fetched ones. With two
                                    // fetched goals, three goals are added to the tracker.
                                    val startGoal = ExperimentGoal("start", experimentGoals[0].startEvents)
                                    refTracker.addGoal(startGoal)
                                    for (g in experimentGoals) {
                                        refTracker.addGoal(g)
                                    }
                                    populateGoalsSection()
                                },
                                { exc ->
                                    Util.showNetworkExceptionDialog(this@RefDebugConsoleActivity, exc, false, buildConfigData.isProduction)
                                }
                            )
                    )
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * Hides the cohort title and the value, removes all goal rows and clears the tracker's
     * experiment. It leaves selectedFeature alone, so callers set or null it themselves.
     */
    private fun clear() {
        binding.cohortTitle.visibility = View.GONE
        binding.goalsSection.removeAllViews()
        binding.experimentValue.visibility = View.GONE
        refTracker.experiment = null
    }

    /**
     * Nothing is drawn when no feature is selected or the variant is null. For a variant "control"
     * the title reads "CONTROL COHORT".
     */
    private fun populateGoalsSection() {
        // Rows are only added here, so callers remove the old rows first.
        val selectedFeature = selectedFeature ?: return
        val variantForExperiment: String? = bouncer.getVariantForExperiment(selectedFeature)
        if (variantForExperiment != null) {
            binding.cohortTitle.visibility = View.VISIBLE
            binding.cohortTitle.text = variantForExperiment.uppercase(Locale.getDefault()) + " COHORT"
            val goalCounts = refTracker.goalCounts
            if (goalCounts != null) {
                // One row is drawn for each entry in the tracker's goal counts, showing the goal's
                // name and its count.
                for ((key, value) in goalCounts) {
                    val goal = layoutInflater.inflate(R.layout.ref_goal_row, binding.goalsSection, false)
                    (goal.findViewById<View>(R.id.goal_name) as TextView).text = key.name
                    (goal.findViewById<View>(R.id.goal_count) as TextView).text = value.toString()
                    // Tapping a row lists each stop event of the goal, with page, section, target
                    // and action. A params block follows only when the event has params.
                    goal.setOnClickListener {
                        val message = StringBuilder()
                        for (event in key.stopEvents) {
                            message.append("Page: ").append(event.page)
                                .append("\nSection: ").append(event.section)
                                .append("\nTarget: ").append(event.target)
                                .append("\nAction: ").append(event.action)
                            if (!event.params.isNullOrEmpty()) {
                                message.append("\nParams: {")
                                for ((paramName, paramValue) in event.params!!) {
                                    message.append("\n\t").append(paramName).append(": ").append(paramValue)
                                }
                                message.append("\n}")
                            }
                            message.append("\n\n")
                        }
                        AlertDialog.Builder(this)
                            .setTitle(key.name)
                            .setMessage(message.toString().trim())
                            .setNegativeButton("OK", null)
                            .create()
                            .show()
                    }
                    binding.goalsSection.addView(goal)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on first start. The variant text was set in onCreate, so the rows are not
        // rebuilt then unless the variant differs.
        val selectedFeature = selectedFeature
        if (selectedFeature != null) {
            val currentVariant = binding.experimentValueText.text.toString()
            val newVariant = bouncer.getVariantForExperiment(selectedFeature)
            // The shown variant text is compared with the current one. If they differ, for example
            // after a change in the bouncer settings screen, the rows and title are rebuilt for
            // the new variant.
            if (currentVariant != newVariant) {
                binding.goalsSection.removeAllViews()
                binding.experimentValueText.text = newVariant
                populateGoalsSection()
            }
        }
    }
}
