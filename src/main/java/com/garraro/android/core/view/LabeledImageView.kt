/*
 * Shows an image with a text label and an optional video-duration badge, all inflated from the
 * labeled_image layout. Images load through Glide, and the caller can adjust the request before it
 * targets the image view; the label text also serves as the image's content description.
 */
package com.garraro.android.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.garraro.android.core.R
import com.garraro.android.core.databinding.LabeledImageBinding

class LabeledImageView : ConstraintLayout {

    private lateinit var binding: LabeledImageBinding
    lateinit var imageView: ImageView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.labeled_image, this).let {
            binding = LabeledImageBinding.bind(it)
            imageView = binding.imageView
        }
    }

    /**
     * The block runs on the builder before into(), so options such as placeholders or transforms
     * apply to this load.
     */
    fun loadImage(url: String?, modifierBlock: RequestBuilder<Drawable>.() -> Unit) {
        val builder = Glide.with(context).load(url)
        modifierBlock(builder)
        builder.into(binding.imageView)
    }

    fun setText(text: String) {
        binding.label.text = text
        binding.imageView.contentDescription = text
    }

    fun setDurationText(text: String) {
        binding.videoDuration.visibility = View.VISIBLE
        binding.videoDuration.text = text
    }
}
