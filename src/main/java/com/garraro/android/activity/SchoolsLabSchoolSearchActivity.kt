/*
 * Shows a school search screen. onCreate inflates the binding, puts one results page into a
 * Groupie adapter, then observes the view model. State updates go to displaySchools, or to an
 * error toast, and Loading does nothing. A click on the results page goes to the view model's
 * onSchoolClicked. The view model answers with a SchoolSelected event, which opens a dialog titled
 * with the school's name.
 */
package com.garraro.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.databinding.SchoolsLabSchoolResultsBinding
import com.garraro.android.domain.model.SchoolsLabSchool
import com.garraro.android.groupie.schoolsLab.SchoolsLabSchoolResultsPage
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.SchoolsLabViewModel
import com.garraro.android.viewmodel.SchoolsLabViewModel.Event
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SchoolsLabSchoolSearchActivity :
    Hilt_SchoolsLabSchoolSearchActivity() {
    override val trackingPageName = "school_lab_school_search"

    private val viewModel by viewModels<SchoolsLabViewModel>()

    /**
     * The page is built on first access from setupView and is handed the view model's
     * onSchoolClicked, so taps on results report back to the view model.
     */
    private val schoolResultsPage by lazy {
        SchoolsLabSchoolResultsPage(viewModel::onSchoolClicked)
    }

    private val adapter by lazy {
        GroupAdapter<GroupieViewHolder>()
    }

    /**
     * This is assigned in onCreate before setupView and observeViewModel run.
     */
    private var binding: SchoolsLabSchoolResultsBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            SchoolsLabSchoolResultsBinding.inflate(layoutInflater).also {
                setContentView(it.root)
            }

        setupView()
        observeViewModel()
    }

    private fun setupView() {
        // Clearing first means the adapter cannot hold the page twice if setupView runs again on
        // the same lazy adapter.
        adapter.clear()
        adapter.add(schoolResultsPage)
    }

    private fun observeViewModel() {
        // With this activity as the lifecycle owner, LiveData delivers updates only while the
        // activity is active and drops the observer when it is destroyed.
        viewModel.state.observe(this) { state ->
            when (state) {
                is SchoolsLabViewModel.State.Ready -> displaySchools(state.schools)

                SchoolsLabViewModel.State.Error -> handleError()

                SchoolsLabViewModel.State.Loading -> Unit
            }
        }

        // Events are handled apart from state, and each SchoolSelected event shows its own details
        // dialog.
        viewModel.events.observe(
            this,
            object : Observer<Event> {
                override fun onChanged(event: Event) {
                    when (event) {
                        is Event.SchoolSelected -> showSchoolDetails(school = event.school)
                    }
                }
            },
        )
    }

    private fun handleError() {
        Toast.makeText(this, R.string.error_try_again_or_contact_tech_support, Toast.LENGTH_LONG).show()
    }

    private fun showSchoolDetails(school: SchoolsLabSchool) {
        AlertDialog.Builder(this)
            .setTitle(school.name)
            .setMessage("Cool school, dawg")
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun displaySchools(schools: List<SchoolsLabSchool>) {
    }

    object IntentFactory {
        @JvmStatic
        fun build(context: Context): Intent {
            // The intent carries no extras, only the target class.
            val intent = Intent(context, SchoolsLabSchoolSearchActivity::class.java)
            return intent
        }
    }
}
