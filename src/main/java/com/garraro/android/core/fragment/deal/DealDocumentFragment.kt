/*
 * Shows a deal document as text, paged PDF, image or an "unsupported" panel, choosing among them
 * by the file's extension. The document view model exists only while the activity view model's
 * state is Ready.DocumentView, and its state LiveData drives the loading, error and login panels
 * and the final display. Its Download events open the system save dialog. onActivityResult then
 * attaches a one-shot observer that copies the ready file to the chosen URI and opens it. A
 * PdfRenderer and its file descriptor stay open while pages are shown and are closed before each
 * new PDF and on destroy.
 */
package com.garraro.android.core.fragment.deal

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.activity.LoginActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.dagger.assistedViewModel
import com.garraro.android.core.databinding.FragmentDealDocumentBinding
import com.garraro.android.core.groupie.deal.PdfPageItem
import com.garraro.android.core.util.extensions.copyToUri
import com.garraro.android.core.util.extensions.getMimeTypeFromExtension
import com.garraro.android.core.util.extensions.getShareableUri
import com.garraro.android.core.util.extensions.getText
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.multiStageUtils.LoginFlowController
import com.garraro.android.core.view.PanelManager
import com.garraro.android.core.viewmodel.deal.DealActivityViewModel
import com.garraro.android.core.viewmodel.deal.DealDocumentViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.domain.model.deal.DocumentInstance
import com.garraro.android.domain.model.deal.ExternalFile
import com.garraro.android.logging.Logger
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.util.Locale

import javax.inject.Inject

/**
 * Hilt-injected fragment; the activity's view model decides which document it shows, and the login
 * activity's result decides whether it refreshes or backs out.
 */
@AndroidEntryPoint
class DealDocumentFragment : Hilt_DealDocumentFragment() {

    /**
     * Scoped to the host activity, so its state and its finish and onBackPressed calls are shared
     * with the activity.
     */
    private val activityViewModel: DealActivityViewModel by activityViewModels()

    /**
     * Recomputed on every read: null unless the activity state is Ready.DocumentView, otherwise
     * the view model that assistedViewModel yields for the factory built from that state's
     * document instance and the cache dir. Every caller uses ?. so actions are skipped when it is
     * null.
     */
    private val viewModel: DealDocumentViewModel?
        get() = (activityViewModel.state.value as? DealActivityViewModel.State.Ready.DocumentView)?.let { documentView ->
            assistedViewModel<DealDocumentViewModel> {
                vmAssistedFactory.create(documentView.documentInstance, requireContext().cacheDir)
            }.value
        }

    /**
     * Read only inside the viewModel getter, so it must be injected before viewModel is first
     * accessed.
     */
    @Inject
    lateinit var vmAssistedFactory: DealDocumentViewModel.Factory

    /**
     * One adapter for the fragment's lifetime; displayPdf clears it before adding a new document's
     * pages.
     */
    private val adapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()
    /**
     * Assigned in onCreateView and read by every display method, so display must only run while
     * the view exists.
     */
    private var binding: FragmentDealDocumentBinding by nullOnDestroy()

    /**
     * Kept open after displayPdf because the page items render from it lazily; closeResources
     * releases it together with the descriptor below.
     */
    private var renderer: PdfRenderer? = null
    private var parcelFileDescriptor: ParcelFileDescriptor? = null

    private var recreated = false

    /**
     * Created in onViewCreated over the root view; shows the loading and error panels on top of
     * the content.
     */
    var panelManager: PanelManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onPrepareOptionsMenu to be called, which is where the download item is added.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        ): View {
        binding = FragmentDealDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a document view state there is nothing to show, so the activity is asked to
        // finish; setup below still runs, with view model calls skipped.
        if (viewModel == null) {
            activityViewModel.finish()
        }

        recreated = savedInstanceState != null

        val context = requireContext()
        // Requires the root view to be a ViewGroup, otherwise this cast throws.
        panelManager = PanelManager(context, view as ViewGroup)

        binding.pdfRecyclerView.run {
            // List scrolling is blocked while the list is scaled so drag gestures pan the zoomed
            // page instead of scrolling.
            layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                override fun canScrollVertically() = !binding.pdfRecyclerView.isScaled
            }

            // Snapping is disabled while the list is zoomed in so the user can pan freely
            val pagerSnapHelper = object : PagerSnapHelper() {
                override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
                    return when {
                        // A null snap view means no settling animation runs after a drag.
                        binding.pdfRecyclerView.isScaled -> null
                        else -> super.findSnapView(layoutManager)
                    }
                }

                override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                    return when {
                        // NO_POSITION makes a fling skip snapping to the next page.
                        binding.pdfRecyclerView.isScaled -> RecyclerView.NO_POSITION
                        else -> super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                    }
                }
            }

            adapter = this@DealDocumentFragment.adapter
            pagerSnapHelper.attachToRecyclerView(binding.pdfRecyclerView)
        }

        // Runs last because the observers use panelManager and binding.downloadButton set up
        // above.
        bindViewModel()
    }

    override fun onDestroy() {
        // Tied to fragment destroy, not view destroy, so the renderer outlives a view recreation
        // until the next displayPdf or destroy.
        closeResources()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clears the whole menu, so after each prepare the download item is its only entry and
        // repeated calls never duplicate it.
        menu.clear()

        val downloadItem = menu.add(
            Menu.NONE,
            R.id.deal_document_download,
            10,
            R.string.deal_document_download,
            )

        downloadItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        downloadItem.setIcon(R.drawable.ic_download)

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.deal_document_download) {
            // Only requests the download; the Download event it may raise opens the save dialog.
            // The click is tracked even when viewModel is null.
            viewModel?.onDownload()
            trackingController?.legacyTrackEvent(
                clickEventBuilder()
                    .section("your_documents")
                    .target("download_document")
                    .build(),
                )
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        when (requestCode) {
            REQUEST_SAVE_TARGET_CODE -> {
                when {
                    resultCode == RESULT_OK && resultData != null -> {
                        // The copy is deferred to an observer so it runs once the state is Ready;
                        // LiveData hands an active observer the current value at once, so an
                        // already-ready file is copied immediately.
                        resultData.data?.let { uri ->
                            viewModel?.state?.observe(this, DealDocumentDownloadObserver(uri))
                        }
                    }
                }
            }
            REQUEST_LOGIN_CODE -> {
                when (resultCode) {
                    // OK means the user signed in, so the document is fetched again; CANCELED
                    // leaves the document screen since it cannot be shown.
                    RESULT_OK -> viewModel?.onRefresh()
                    RESULT_CANCELED -> activityViewModel.onBackPressed()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, resultData)
        }
    }

    private fun bindViewModel() {
        viewModel?.state?.removeObservers(this)
        // Observed with the view lifecycle so updates stop once the view, and binding, are
        // destroyed.
        viewModel?.state?.observe(
            viewLifecycleOwner,
            Observer { state ->
                when (state) {
                    is DealDocumentViewModel.State.Error -> {
                        panelManager?.showError {
                            titleText = resources.getString(R.string.error_panel_default_title)
                            messageText = resources.getString(R.string.error_panel_default_message)
                            // The retry action re-requests the document from the view model.
                            setAction { viewModel?.onRefresh() }
                        }
                    }
                    is DealDocumentViewModel.State.Loading -> panelManager?.showLoading()
                    is DealDocumentViewModel.State.Ready -> {
                        panelManager?.hidePanels()
                        // Hiding panels first leaves the chosen content view visible under no
                        // overlay.
                        state.run { displayFile(documentInstance, file) }
                    }
                    DealDocumentViewModel.State.LoginRequired -> {
                        panelManager?.showError {
                            titleText = resources.getString(R.string.deal_document_secure_title)
                            messageText = resources.getString(R.string.deal_document_secure_message)
                            actionText = resources.getString(R.string.deal_document_secure_action)
                            // Clears the panel's default action icon for the login button.
                            setActionIcon(null)

                            // Special handling for login retry rather than request to retry
                            setAction {
                                // Replaces the usual refresh retry with the login flow, whose
                                // result comes back in onActivityResult.
                                login()
                            }
                        }
                    }
                    // exhaustive when
                }.also { }
            },
        )

        viewModel?.events?.removeObservers(this)
        // Bound to the fragment, not the view. Removing this owner's observers first stops a
        // rebind after view recreation from stacking observers that would open the save dialog
        // more than once per event.
        viewModel?.events?.observe(
            this,
            Observer { event ->
                when (event) {
                    is DealDocumentViewModel.Event.Download -> requestSaveTargetAndWriteFile(event.file)
                }.also {}
            },
        )

        binding.downloadButton.setOnClickListener {
            // Same download request as the menu item, but without the click tracking.
            viewModel?.onDownload()
        }
    }

    private fun login() {
        // The result returns under REQUEST_LOGIN_CODE and is handled in onActivityResult.
        startActivityForResult(
            LoginActivity.IntentBuilder.forLogin(
                context = requireContext(),
                signInReason = SignInReason.DOCUMENT_REAUTHENTICATION,
                registrationReason = RegistrationReason.VIEW_MY_REDFIN,
                gaPageEntryPoint = trackingPageName,
                gaSectionEntryPoint = "your_documents",
                gaTargetEntryPoint = "view_document",
                gaActionEntryPoint = "impression",
                initialFlowState = LoginFlowController.FlowState.SIGN_IN,
            ),
            REQUEST_LOGIN_CODE,
        )
    }

    private fun displayFile(documentInstance: DocumentInstance, file: File) {
        // The type comes only from the external file name's extension, not from the file's
        // content.
        when (documentInstance.externalFile.fileType) {
            FileType.TEXT -> displayText(documentInstance, file)
            FileType.PDF -> displayPdf(documentInstance, file)
            FileType.IMAGE -> displayImage(documentInstance, file)
            // Unknown types only reveal the unsupported panel; nothing is read from the file.
            FileType.UNKNOWN -> toggleFileTypeView(FileType.UNKNOWN)
        }
    }

    private fun displayText(documentInstance: DocumentInstance, file: File) {
        toggleFileTypeView(FileType.TEXT)

        try {
            binding.textView.text = file.getText()
        } catch (io: IOException) {
            Logger.exception(
                LOG_TAG,
                "Error displaying text for documentInstance ${documentInstance.id}",
                io,
            )
            // Falls back to the unsupported panel so an empty text view is not left showing.
            showDisplayError()
        }
    }

    private fun displayPdf(documentInstance: DocumentInstance, file: File) {
        // Old page items are removed before the renderer they reference is closed, so none draws
        // from a closed renderer.
        adapter.clear()
        closeResources()

        toggleFileTypeView(FileType.PDF)

        // Opened before the try, so only renderer creation and page setup failures reach the catch
        // below.
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

        try {
            val pdf = PdfRenderer(fd)

            // One item per page, all sharing the same renderer; a 3-page PDF adds items for pages
            // 0, 1 and 2.
            for (page in 0 until pdf.pageCount) {
                adapter.add(PdfPageItem(pdf, page))
            }

            // Assigned only once every page item is added, so a failure leaves renderer null.
            renderer = pdf
        } catch (t: Exception) {
            showDisplayError()

            Logger.exception(
                LOG_TAG,
                "Error rendering PDF for documentInstance ${documentInstance.id}",
                t,
            )
        }

        // Stored even when rendering failed so closeResources still closes the descriptor later.
        parcelFileDescriptor = fd
    }

    private fun displayImage(documentInstance: DocumentInstance, file: File) {
        toggleFileTypeView(FileType.IMAGE)

        // Glide.with(view) ties the request to that view's lifecycle.
        Glide.with(binding.imageView)
            .load(file)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        Logger.exception(
                            LOG_TAG,
                            "Error displaying image for documentInstance ${documentInstance.id}",
                            e,
                        )
                        showDisplayError()
                        // Returning false lets Glide continue its normal failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean = false
                },
            )
            .into(binding.imageView)
    }

    internal fun showDisplayError() {
        // Reuses the unsupported panel as the generic "cannot display" state.
        toggleFileTypeView(FileType.UNKNOWN)
    }

    /**
     * Exactly one of the four views ends up visible; the other three are GONE.
     */
    private fun toggleFileTypeView(fileType: FileType) {
        binding.textView.visibility = if (fileType == FileType.TEXT) View.VISIBLE else View.GONE
        binding.imageView.visibility = if (fileType == FileType.IMAGE) View.VISIBLE else View.GONE
        binding.pdfRecyclerView.visibility = if (fileType == FileType.PDF) View.VISIBLE else View.GONE
        binding.unsupportedDocumentPanel.visibility = if (fileType == FileType.UNKNOWN) View.VISIBLE else View.GONE
    }

    private fun requestSaveTargetAndWriteFile(file: File) {
        // Asks the user to pick a save location; the MIME type comes from the extension, and the
        // file name is suggested as the title.
        val saveIntent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = file.getMimeTypeFromExtension()
            putExtra(Intent.EXTRA_TITLE, file.name)
        }

        // The chosen URI comes back in onActivityResult under REQUEST_SAVE_TARGET_CODE.
        startActivityForResult(saveIntent, REQUEST_SAVE_TARGET_CODE)
    }

    private fun closeResources() {
        // Each field is nulled after closing so a second call, such as destroy after a new
        // displayPdf, does not close them twice.
        renderer?.close()
        renderer = null
        parcelFileDescriptor?.close()
        parcelFileDescriptor = null
    }

    /**
     * Takes the text after the last dot, lowercased in the default locale: "Contract.PDF" gives
     * "pdf" and so PDF. A name with no dot yields the whole name, so "README" gives UNKNOWN.
     */
    private val ExternalFile.fileType: FileType
        get() = when (filename.substringAfterLast(".").lowercase(Locale.getDefault())) {
            "bmp", "jpg", "jpeg", "png" -> FileType.IMAGE
            "pdf" -> FileType.PDF
            "txt" -> FileType.TEXT
            else -> FileType.UNKNOWN
        }

    /**
     * One-shot: removes itself on the first Error or Ready state, so each chosen save URI gets at
     * most one copy.
     */
    private inner class DealDocumentDownloadObserver(
        private val saveTargetUri: Uri,
    ) : Observer<DealDocumentViewModel.State> {
        override fun onChanged(state: DealDocumentViewModel.State) {
            when (state) {
                is DealDocumentViewModel.State.Error -> {
                    // On error it stops watching without copying or showing a message.
                    viewModel?.state?.removeObserver(this)
                }
                is DealDocumentViewModel.State.Ready -> {
                    viewModel?.state?.removeObserver(this)

                    val file = state.file
                    // copyToUri reports failure through a Result value, so the branches below
                    // check it.
                    val result = file.copyToUri(requireActivity().contentResolver, saveTargetUri)
                    if (result.isFailure) {
                        Logger.exception(LOG_TAG, "Error downloading document", result.exceptionOrNull())
                        // Failures are logged and shown as a toast; the save target is left as the
                        // copy left it.
                        Toast.makeText(requireContext(), R.string.deal_document_download_error, Toast.LENGTH_LONG).show()
                    } else if (result.isSuccess) {
                        // After a successful copy it opens the cached file, not the saved URI,
                        // through a shareable URI. The read grant lets the viewing app open it.
                        startActivity(
                            Intent(Intent.ACTION_VIEW, file.getShareableUri(requireContext())).apply {
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            },
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Chosen by the fileType extension property; UNKNOWN also serves as the display-error state.
     */
    enum class FileType {
        UNKNOWN,
        TEXT,
        IMAGE,
        PDF,
    }

    companion object {
        private const val LOG_TAG = "DealDocumentView"

        /**
         * Request codes that let onActivityResult tell a save-location result from a login result.
         */
        private const val REQUEST_SAVE_TARGET_CODE = 104
        private const val REQUEST_LOGIN_CODE = 105
    }
}
