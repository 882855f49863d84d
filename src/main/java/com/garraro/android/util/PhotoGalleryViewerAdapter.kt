/*
 * Feeds a RecyclerView gallery from PhotoGalleryViewerViewModel, which supplies the item count, a
 * view type per position, image URLs and transition names. Positions bind as a plain photo, a
 * sign-in or verify placeholder, an overlay-topped photo, a video, or an attribution row.
 * Photo-like rows share one holder whose subviews are reset on every bind. Glide then loads into
 * PhotoGalleryImageViewTarget, which sizes the view for the current list or grid layout.
 * sharedPhotoLoadedListener goes to the first row matching the shared transition name and is then
 * cleared; clicks reach photoClickedListener with adjusted indexes or the negative constants.
 */
package com.garraro.android.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.garraro.android.R
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.model.NoPhotoSize
import com.garraro.android.view.adapter.ImagePagerAdapter
import com.garraro.android.viewmodel.PhotoGalleryViewerViewModel
import com.garraro.android.viewmodel.PhotoGalleryViewerViewModel.ViewLayout

/**
 * Prefix of the shared transition name; a row is the shared element when its name equals this
 * prefix plus its adjusted photo position, e.g. position 3 gives "sharedPhotoTransitionName3".
 */
private const val SHARED_PHOTO_TRANSITION_NAME = "sharedPhotoTransitionName"
/**
 * Negative click indexes stand for rows with no gallery photo: -1 is sent for overlay-row taps and
 * -2 for video taps, so they cannot collide with a real photo index of 0 or more.
 */
private const val NO_PHOTO_INDEX = -1
private const val VIDEO_PHOTO_INDEX = -2

/**
 * targetPhoto is read on every list-layout image load and scrolled to while it is 0 or more.
 * sharedPhotoLoadedListener is set to null once a matching row has used it.
 */
class PhotoGalleryViewerAdapter constructor(
    private val viewModel: PhotoGalleryViewerViewModel,
    private val layoutManager: GridLayoutManager,
    var targetPhoto: Int,
    private var photoClickedListener: ImagePagerAdapter.OnItemClickListener?,
    var sharedPhotoLoadedListener: RequestListener<Drawable>?
) : RecyclerView.Adapter<PhotoGalleryViewerAdapter.ViewHolder>() {

    /**
     * Sealed so each bind branch can cast to one of exactly two holder kinds.
     */
    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class PhotoViewHolder(itemView: View) : ViewHolder(itemView) {
            val imageView: ImageView by lazy { itemView.findViewById<ImageView>(R.id.imageView) }
            /**
             * Reading this property inflates the stub, which a ViewStub allows only once; the lazy
             * delegate keeps it to one inflate per holder. bindPhotoView reads it too, so every
             * photo holder inflates it on its first bind.
             */
            val signInVerifyView: View by lazy {
                signInVerifyViewStub.inflate()
            }
            val container: View by lazy { itemView.findViewById<View>(R.id.container) }
            private val signInVerifyViewStub: ViewStub by lazy { itemView.findViewById<ViewStub>(R.id.signInVerifyViewStub) }
            val matterportOverlay: View by lazy { itemView.findViewById<View>(R.id.matterportOverlay) }
            val matterportOverlayLogo: View by lazy { itemView.findViewById<View>(R.id.matterportOverlayLogo) }
            val durationText: TextView by lazy { itemView.findViewById<TextView>(R.id.durationText) }
            val overlayImageText: TextView by lazy { itemView.findViewById<TextView>(R.id.overlayImageText) }
        }

        class MlsAttributionViewHolder(itemView: View) : ViewHolder(itemView) {
            init {
                // Runs once per holder creation, not per bind, so the background persists across
                // recycling.
                itemView.setBackgroundResource(R.color.default_background)
            }

            val mlsLogo: ImageView by lazy { itemView.findViewById<ImageView>(R.id.mlsLogo) }
            val mlsAttributionText: TextView by lazy { itemView.findViewById<TextView>(R.id.mlsAttributionText) }
        }
    }

    /**
     * Only view type 3 gets the attribution layout; every other type, including unknown ones, gets
     * the shared photo item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        val itemViewHolder: ViewHolder
        val layoutInflater = LayoutInflater.from(parent.context)

        // View type 3 is the MLS attribution row
        if (viewType == 3) {
            view = layoutInflater.inflate(R.layout.photo_gallery_mls_attribution, parent, false)
            itemViewHolder = ViewHolder.MlsAttributionViewHolder(view)
        } else {
            view = layoutInflater.inflate(R.layout.photo_gallery_item, parent, false)
            itemViewHolder = ViewHolder.PhotoViewHolder(view)
        }
        return itemViewHolder
    }

    /**
     * Transition names are fetched for every position, even the attribution row, which ignores it.
     * An unlisted view type binds nothing and leaves the recycled holder's prior state in place.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transitionName = viewModel.getPhotoTransitionName(position)
        when (holder.itemViewType) {
            0 -> {
                bindPhotoView(holder as ViewHolder.PhotoViewHolder, transitionName, position)
                // The impression is posted on every bind of a plain photo, so scrolling a row off
                // and back posts it again.
                viewModel.postPhotoImpression(position)
            }
            1 -> {
                bindSignInVerifyView(holder as ViewHolder.PhotoViewHolder, transitionName, position)
            }
            2 -> {
                bindMatterportView(holder as ViewHolder.PhotoViewHolder, transitionName, position)
            }
            3 -> {
                bindMlsAttributionViewType(holder as ViewHolder.MlsAttributionViewHolder)
            }
            4 -> {
                bindVideoView(holder as ViewHolder.PhotoViewHolder, transitionName, position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewModel.getPhotoViewType(position)
    }

    override fun getItemCount(): Int {
        return viewModel.photoCount
    }

    /**
     * Builds on bindPhotoView, then re-shows the overlay; bindPhotoView hides the overlay, so this
     * order is required. The label depends on layout: the guided-tour string in list layout and
     * the plain video string otherwise, including when the layout value is null.
     */
    private fun bindVideoView(vh: ViewHolder.PhotoViewHolder, transitionName: String, adapterPosition: Int) {
        vh.container.visibility = View.VISIBLE
        bindPhotoView(vh, transitionName, adapterPosition)
        vh.matterportOverlay.visibility = View.VISIBLE
        vh.matterportOverlayLogo.visibility = View.GONE
        // Tapping the overlay reports VIDEO_PHOTO_INDEX rather than a photo position, with both
        // flags true.
        vh.matterportOverlay.setOnClickListener { photoClickedListener?.onItemClick(it,
            VIDEO_PHOTO_INDEX, true, true) }

        val context = vh.itemView.context

        val text = if (viewModel.viewLayoutLiveData.value == ViewLayout.LIST_LAYOUT) {
            context.getString(R.string.photo_gallery_guided_video_tour)
        } else {
            context.getString(R.string.video)
        }

        vh.overlayImageText.text = text

        // The view stays visible for "0:00" but shows empty text, since the text check also
        // excludes "0:00".
        vh.durationText.visibility = if (!viewModel.getFriendlyDurationText().isNullOrBlank()) View.VISIBLE else View.GONE
        // Example: "1:25" shows "1:25"; null or "" hides the view and sets empty text; "0:00"
        // keeps the view visible with empty text.
        vh.durationText.text = if (viewModel.getFriendlyDurationText() != "0:00"
            && !viewModel.getFriendlyDurationText().isNullOrEmpty()) viewModel.getFriendlyDurationText() else ""
    }

    /**
     * Every visibility and tag is reset here because holders are recycled across view types; for
     * example, a holder last used as a sign-in placeholder must have its overlay hidden and image
     * shown again.
     */
    private fun bindPhotoView(viewHolder: ViewHolder.PhotoViewHolder, transitionName: String,
        adapterPosition: Int) {
        viewHolder.container.visibility = View.VISIBLE
        viewHolder.signInVerifyView.visibility = View.GONE
        viewHolder.matterportOverlay.visibility = View.GONE
        viewHolder.imageView.visibility = View.VISIBLE
        viewHolder.signInVerifyView.tag = null
        // The image view is tagged with its adapter position while the sign-in view's tag is
        // cleared, so only the visible child of the row carries the position.
        viewHolder.imageView.tag = adapterPosition

        viewHolder.imageView.transitionName = transitionName

        val context = viewHolder.itemView.context

        // Height starts at 0 until PhotoGalleryImageViewTarget sets the layout-specific height
        // when the image arrives.
        viewHolder.imageView.layoutParams.height = 0

        // True only while a shared listener is still pending and this row's name matches the
        // prefix plus its adjusted position.
        val needsSharedElementTransition = sharedPhotoLoadedListener != null &&
            transitionName == SHARED_PHOTO_TRANSITION_NAME + viewModel.getAdjustedAdapterPhotoPosition(
                adapterPosition)
        downloadImage(context,
            viewHolder.imageView,
            adapterPosition, needsSharedElementTransition) {
            // On load failure the whole row container is hidden.
            viewHolder.container.visibility = View.GONE
        }

        viewHolder.imageView.setOnClickListener {
            // The adjusted position, not the raw adapter position, is reported, keeping click
            // indexes consistent with the names built for transitions.
            photoClickedListener?.onItemClick(it,
                viewModel.getAdjustedAdapterPhotoPosition(adapterPosition), true, false)

        }
    }

    /**
     * Like bindVideoView, relies on bindPhotoView running first and then re-showing the overlay it
     * hid. The duration is always hidden, and the logo shows only when the layout value is
     * LIST_LAYOUT.
     */
    private fun bindMatterportView(vh: ViewHolder.PhotoViewHolder,
        transitionName: String, adapterPosition: Int) {
        vh.container.visibility = View.VISIBLE
        bindPhotoView(vh, transitionName, adapterPosition)
        vh.matterportOverlay.visibility = View.VISIBLE
        vh.matterportOverlay.setOnClickListener {
            // NO_PHOTO_INDEX marks this tap as coming from the overlay rather than from a photo.
            photoClickedListener?.onItemClick(it, NO_PHOTO_INDEX, true, true)
        }
        vh.durationText.visibility = View.GONE
        vh.matterportOverlayLogo.visibility =
            if (viewModel.viewLayoutLiveData.value == ViewLayout.LIST_LAYOUT) View.VISIBLE else View.GONE
    }

    /**
     * Photos that require Sign-in or Verify get an overlay asking user to
     * either Sign in, Verify, or re-Authorize.
     *
     * Called from onBindViewHolder. Shows the SignInVerifyView overlay, styled for the
     * photo's display level.
     */
    private fun bindSignInVerifyView(viewHolder: ViewHolder.PhotoViewHolder, transitionName: String,
        adapterPosition: Int) {
        viewHolder.container.visibility = View.VISIBLE
        viewHolder.imageView.visibility = View.GONE
        viewHolder.matterportOverlay.visibility = View.GONE
        viewHolder.imageView.tag = null

        viewHolder.signInVerifyView.visibility = View.VISIBLE
        viewHolder.signInVerifyView.transitionName = transitionName
        viewHolder.signInVerifyView.tag = adapterPosition

        // A null photo or a null level leaves the placeholder unstyled, showing whatever styling
        // the inflated view last had.
        val privateAlbumPhoto: DisplayLevelValue<String>? = viewModel.getPhoto(adapterPosition)
        val noPhotoSize = NoPhotoSize.FULL_SIZE

        when (privateAlbumPhoto?.level) {
            null -> {
            }
            DisplayLevel.SIGN_IN ->
                SignInVerifyViewStyler.styleSignInScreen(viewHolder.signInVerifyView, noPhotoSize, photoClickedListener)
            // Both re-auth levels share one style, which receives the level so it can tell them
            // apart.
            DisplayLevel.RE_ENTER_PASSWORD,
            DisplayLevel.ACCEPT_TOS ->
                SignInVerifyViewStyler.styleReAuthScreen(viewHolder.signInVerifyView, privateAlbumPhoto.level, noPhotoSize)
            else ->
                SignInVerifyViewStyler.styleVerifyScreen(viewHolder.signInVerifyView, noPhotoSize)
        }

        if (sharedPhotoLoadedListener != null &&
            transitionName == SHARED_PHOTO_TRANSITION_NAME + viewModel.getAdjustedAdapterPhotoPosition(
                adapterPosition)) {
            // There is no image to download in this case for the shared element.
            // By marking onLoadFailed as true, the shared element will be done
            // animating in
            sharedPhotoLoadedListener?.onLoadFailed(null, null, null, true)
            // Cleared so the shared-element callback is not fired again by a later bind.
            sharedPhotoLoadedListener = null
        }
        viewHolder.signInVerifyView.setOnClickListener {
            photoClickedListener?.onEmptyItemClick(it)
        }
    }

    /**
     * Glide is given the logo URL directly; a null mlsAttributionData yields a null model.
     */
    private fun bindMlsAttributionViewType(vh: ViewHolder.MlsAttributionViewHolder) {
        val context = vh.itemView.context
        vh.mlsAttributionText.text = viewModel.getMlsAttributionText(context.resources)

        Glide.with(context).load(viewModel.mlsAttributionData?.mlsLogoUrl).into(vh.mlsLogo)
    }

    /**
     * The errorListener runs from Glide's failure callback. Returning false from both callbacks
     * lets Glide continue its normal handling, so the target still receives the image or the
     * failure.
     */
    private fun downloadImage(context: Context, view: ImageView, position: Int,
        sharedElement: Boolean, errorListener: () -> Unit) {

        val errorRequestListener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                errorListener()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        }
        // The shared element gets no transition so it appears at once for the entering animation;
        // other rows cross-fade.
        val transition = if (sharedElement) {
            GenericTransitionOptions.withNoTransition()
        } else {
            DrawableTransitionOptions.withCrossFade()
        }

        Glide.with(context)
            .load(viewModel.getPhotoUrl(position))
            .apply(viewModel.photoRequestOptions)
            .transition(transition)
            .addListener(errorRequestListener)
            .into(
                PhotoGalleryImageViewTarget(
                    view = view,
                    listener = if (sharedElement) sharedPhotoLoadedListener else null
                )
            )

        if (sharedElement) {
            sharedPhotoLoadedListener = null
        }
    }

    inner class PhotoGalleryImageViewTarget constructor(
        view: ImageView, private val listener: RequestListener<Drawable>?) :
        DrawableImageViewTarget(view) {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?) {
            // A null layout value is treated as list layout.
            when (viewModel.viewLayoutLiveData.value ?: ViewLayout.LIST_LAYOUT) {
                ViewLayout.LIST_LAYOUT -> {
                    // The view is sized before super.onResourceReady sets the drawable, so the
                    // first frame already uses the layout's height and scale type.
                    prepViewForListLayout()
                }
                ViewLayout.GRID_LAYOUT -> {
                    prepViewForGridLayout()
                }
            }
            super.onResourceReady(resource, transition)
            // Notified after the drawable is displayed, with an empty model and null data source;
            // its return value is ignored.
            listener?.onResourceReady(resource, "", this, null,
                true)
        }

        private fun prepViewForListLayout() {
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.scaleType = ImageView.ScaleType.FIT_CENTER
            // Each image load in list layout re-scrolls to targetPhoto, for example putting
            // position 5 at the top with zero offset, until targetPhoto is set below 0.
            if (targetPhoto >= 0) {
                layoutManager.scrollToPositionWithOffset(targetPhoto, 0)
            }
        }

        private fun prepViewForGridLayout() {
            // Grid mode puts height back to 0 and center-crops the image to fill its cell.
            view.layoutParams.height = 0
            view.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
