/*
 * Provides a debug screen for choosing one experiment feature to monitor, showing its current
 * variant, and listing tracked goals with their counts. A spinner lists experiment feature names
 * sorted after a leading "None" entry, and choosing one resets the view, hands the feature to
 * refTracker, and loads its goals from experimentGoalsUseCase. Goal rows are rebuilt from
 * refTracker.goalCounts whenever a variant is known. refTracker carries the chosen experiment
 * across launches, so onCreate restores the selection, and onResume refreshes the rows if the
 * variant text has changed.
 */
package com.garraro.android.activity.debug

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.garraro.android.R
import com.garraro.android.analytics.Experiment
import com.garraro.android.databinding.RefDebugConsoleBinding
import com.garraro.android.domain.DebugSettingsUseCase
import com.garraro.android.model.ExperimentGoal
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.task.ExperimentGoalsUseCase
import com.garraro.android.util.RefTracker
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RefDebugConsoleActivity : Hilt_RefDebugConsoleActivity() {
    private var binding by nullOnDestroy<RefDebugConsoleBinding>()
    private var selectedFeature: Feature? = null
    private lateinit var adapter : ArrayAdapter<String>
    /**
     * Maps each display name to its feature, so a spinner label can be turned back into a Feature.
     */
    private val experiments = mutableMapOf<String, Feature>()

    @Inject lateinit var debugSettingsUseCase: DebugSettingsUseCase
    @Inject lateinit var experimentGoalsUseCase: ExperimentGoalsUseCase
    @Inject lateinit var refTracker: RefTracker


    override fun showDebugButton() {
        // Dont need the button in the console.
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only offer the Rift toggle while Rift events are being recorded.
        if (debugSettingsUseCase.isRecordingRiftEvents) {
            // The menu holds the rift_ref_toggle item handled in onOptionsItemSelected.
            menuInflater.inflate(R.menu.ref_debug_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.rift_ref_toggle) {
            showRiftDebugActivity()
            // This console is closed after the Rift screen opens, so it does not stay in the back
            // stack.
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RefDebugConsoleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        for (experiment: Experiment in Experiment.values()) {
            val feature = experiment.feature
            // The bouncer test experiment is skipped, so it never appears in the spinner.
            if (feature !== Feature.BOUNCER_EXPERIMENT_TEST_EXPERIMENT) {
                experiments[feature.getName()] = feature
            }
        }

        val strings = experiments.keys.toMutableList()

        // Sorting the names before inserting "None" keeps "None" at index 0. For example, keys [B,
        // A] become [None, A, B], so spinner position 0 always means no experiment.
        if (strings.size > 1) strings.sort()
        strings.add(0, "None")

        adapter = ArrayAdapter(
            this,
            android.R.layout.activity_list_item,
            android.R.id.text1,
            ArrayList(strings)
        )
        binding.experimentSpinner.adapter = adapter

        val activity = this
        binding.refToggle.setOnCheckedChangeListener { _, isChecked ->
            binding.toggledSection.visibility = if (isChecked) View.VISIBLE else View.GONE

            // Turning the toggle off wipes the goals and the tracked experiment, then moves the
            // spinner back to "None". That selection reaches the listener at position 0, which
            // also nulls selectedFeature.
            if (!isChecked) {
                clear()
                binding.experimentSpinner.setSelection(0)
            }
        }
        // Restores an experiment that refTracker still holds, showing its variant and goal rows.
        // The spinner listener is attached only after this setSelection call.
        val experiment = refTracker.experiment
        if (experiment != null) {
            selectedFeature = experiment
            binding.refToggle.isChecked = true
            binding.experimentSpinner.setSelection(adapter.getPosition(experiment.name))
            binding.experimentValue.visibility = View.VISIBLE
            binding.experimentValueText.text = bouncer.getVariantForExperiment(experiment)
            populateGoalsSection()
        }
        binding.experimentSpinner.onItemSelectedListener = spinnerListener
        // Opens BouncerSettingsActivity, where the variant may be changed. onResume then picks up
        // any change.
        binding.experimentValue.setOnClickListener {
            val intent = Intent(activity, BouncerSettingsActivity::class.java)
            startActivity(intent)
        }
    }

    private val spinnerListener: AdapterView.OnItemSelectedListener =  object : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            parentView: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
            // Position 0 is the "None" entry, so any value at or below it clears the current
            // experiment.
            if (position <= 0) {
                selectedFeature = null
                clear()
                return
            }

            val feature: Feature? = experiments[adapter.getItem(position)]
            // Reselecting the feature that is already chosen returns early, so its existing goal
            // rows and tracker state are kept.
            if (feature == null || feature === selectedFeature) return

            // clear() sets the tracker's experiment to null, so it must run before the new feature
            // is passed to refTracker.
            clear()
            selectedFeature = feature
            refTracker.setExperiment(selectedFeature)
            binding.experimentValue.visibility = View.VISIBLE
            binding.experimentValueText.text = bouncer.getVariantForExperiment(feature)


            val disposable = experimentGoalsUseCase.getExperimentGoals(feature)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { experimentGoals: List<ExperimentGoal> ->
                        if (experimentGoals.isEmpty()) {
                            Util.showDialog(
                                this@RefDebugConsoleActivity,
                                "No Results",
                                "No goals found. Make sure your goals are defined in the database."
                            )
                        } else {
                            // A synthetic "start" goal, built from the first goal's start events,
                            // is added ahead of the fetched goals.
                            refTracker.addGoal(ExperimentGoal("start", experimentGoals[0].startEvents))
                            for (goal in experimentGoals) {
                                refTracker.addGoal(goal)
                            }
                            populateGoalsSection()
                        }
                    },
                    { e ->
                        Util.showNetworkExceptionDialog(
                            this@RefDebugConsoleActivity, e, false
                        )
                    }
                )
            // The subscription is handed to addDisposable rather than being held in this class.
            addDisposable(disposable)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    /**
     * Resets the UI that depends on the experiment and detaches the experiment from refTracker,
     * but leaves selectedFeature unchanged.
     */
    private fun clear() {
        binding.cohortTitle.visibility = View.GONE
        binding.goalsSection.removeAllViews()
        binding.experimentValue.visibility = View.GONE
        refTracker.setExperiment(null)
    }

    fun populateGoalsSection() {
        val experiment = selectedFeature ?: return
        // Without a variant for the feature, no cohort title or goal rows are shown.
        if (bouncer.getVariantForExperiment(experiment) == null) return
        binding.cohortTitle.visibility = View.VISIBLE
        // A variant of "control" would show as "CONTROL COHORT".
        binding.cohortTitle.text = bouncer.getVariantForExperiment(experiment)?.uppercase(Locale.getDefault()) + " COHORT"
        val counts = refTracker.goalCounts
        // Each entry pairs a goal with its count and becomes one inflated row. Rows are appended,
        // so callers remove the old rows first.
        counts?.let {
            val goalCounts = it.entries
            for ((key, value) in goalCounts) {
                val goalRow = layoutInflater.inflate(R.layout.ref_goal_row, binding.goalsSection, false)
                (goalRow.findViewById<View>(R.id.goal_name) as TextView).text = key.name
                (goalRow.findViewById<View>(R.id.goal_count) as TextView).text = value.toString()
                // Tapping a row lists that goal's stop events, with their params included only
                // when non-empty.
                goalRow.setOnClickListener {
                    val message = StringBuilder()
                    for (event in key.stopEvents) {
                        message.append("Page: ").append(event.page).append("\nSection: ")
                        message.append(event.section).append("\nTarget: ").append(event.target)
                        message.append("\nAction: ").append(event.action)
                        val params = event.params
                        if (params != null && params.isNotEmpty()) {
                            message.append("\nParams: {")
                            for ((key1, value1) in params) {
                                message.append("\n\t").append(key1).append(": ").append(value1)
                            }
                            message.append("\n}")
                        }
                        message.append("\n\n")
                    }
                    // Trimming removes the trailing blank lines left after the last event.
                    AlertDialog.Builder(this@RefDebugConsoleActivity).setTitle(key.name)
                        .setMessage(message.toString().trim { it <= ' ' })
                        .setNegativeButton("OK", null)
                        .create()
                        .show()
                }
                binding.goalsSection.addView(goalRow)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val experiment = selectedFeature ?: return

        // A different variant, for example one changed in the bouncer settings screen, triggers a
        // rebuild of the goal rows.
        val current: String? = binding.experimentValueText.text.toString()
        val actual = bouncer.getVariantForExperiment(experiment)
        if (current != actual) {
            binding.goalsSection.removeAllViews()
            binding.experimentValueText.text = actual
            populateGoalsSection()
        }
    }

    override val trackingPageName = "ref_monitoring"

}
