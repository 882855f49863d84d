/*
 * Displays schools from SchoolsLabViewModel in a list and reacts to the view model's state and
 * events. onCreate inflates the binding, then setupView installs an adapter holding a single
 * results page, then observeViewModel subscribes. The page passes clicks to the view model, whose
 * SchoolSelected event opens a dialog titled with the school's name. A Ready state pushes the
 * school list into the page, and an Error state shows a long toast.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.garraro.android.core.R
import com.garraro.android.core.databinding.SchoolsLabSchoolResultsBinding
import com.garraro.android.core.groupie.schoolsLab.SchoolsLabSchoolResultsPage
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.SchoolsLabViewModel
import com.garraro.android.domain.model.SchoolsLabSchool
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class SchoolsLabSchoolSearchActivity : Hilt_SchoolsLabSchoolSearchActivity() {

    private val viewModel: SchoolsLabViewModel by viewModels()

    /**
     * Created lazily on first use; each click on a school goes straight to
     * viewModel.onSchoolClicked.
     */
    private val schoolResultsPage: SchoolsLabSchoolResultsPage by lazy {
        SchoolsLabSchoolResultsPage(viewModel::onSchoolClicked)
    }

    private val adapter: GroupAdapter<GroupieViewHolder> by lazy {
        GroupAdapter()
    }

    /**
     * Assigned in onCreate before setupView reads it, so it must not be accessed earlier.
     */
    private var binding: SchoolsLabSchoolResultsBinding by nullOnDestroy()

    override val trackingPageName: String = "school_lab_school_search"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SchoolsLabSchoolResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
        observeViewModel()
    }

    private fun setupView() {
        // Clearing before adding keeps the adapter at exactly one group, the results page, even if
        // setupView runs again.
        adapter.apply {
            clear()
            add(schoolResultsPage)
        }
        binding.schoolsLabSchoolList.adapter = adapter
    }

    private fun observeViewModel() {
        viewModel.state.observe(this) { state ->
            when (state) {
                // Loading does nothing, so whatever list is already shown stays on screen.
                SchoolsLabViewModel.State.Loading -> {}
                SchoolsLabViewModel.State.Error -> handleError()
                is SchoolsLabViewModel.State.Ready -> displaySchools(state.schools)
            }
        }

        viewModel.events.observe(this) { event ->
            when (event) {
                is SchoolsLabViewModel.Event.SchoolSelected -> showSchoolDetails(event.school)
            }
        }
    }

    private fun displaySchools(schools: List<SchoolsLabSchool>) {
        // Updates the existing page in place; the adapter and its single group are not replaced.
        schoolResultsPage.setSchools(schools)
    }

    private fun handleError() {
        Toast.makeText(
            this,
            R.string.error_try_again_or_contact_tech_support,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showSchoolDetails(school: SchoolsLabSchool) {
        AlertDialog.Builder(this, R.style.DialogTheme)
            .setTitle(school.name)
            .setMessage("Cool school, dawg")
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    object IntentFactory {
        /**
         * Lets Java callers use IntentFactory.build as a static method to get the Intent that
         * starts this screen.
         */
        @JvmStatic
        fun build(context: Context): Intent {
            return Intent(context, SchoolsLabSchoolSearchActivity::class.java)
        }
    }
}
