/*
 * Displays one page of a PDF as an image, drawing that page through the shared PdfRenderer into a
 * new bitmap on every bind.
 */
package com.garraro.android.core.groupie.deal

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDealDocumentPageBinding
import com.xwray.groupie.viewbinding.BindableItem

class PdfPageItem(
    private val pdfRenderer: PdfRenderer,
    private val pageIndex: Int,
) : BindableItem<ItemDealDocumentPageBinding>() {
    override fun getLayout() = R.layout.item_deal_document_page

    override fun initializeViewBinding(view: View): ItemDealDocumentPageBinding {
        return ItemDealDocumentPageBinding.bind(view)
    }

    override fun bind(binding: ItemDealDocumentPageBinding, position: Int) {
        // PdfRenderer allows only one page to be open at a time, so the page is closed right after
        // its bitmap is drawn.
        pdfRenderer.openPage(pageIndex).let { page ->
            binding.imageView.setImageBitmap(page.toBitmap())
            page.close()
        }
    }

    private fun PdfRenderer.Page.toBitmap(): Bitmap {
        // The bitmap takes the page's size in points at one pixel per point; at 4 bytes per pixel,
        // a 612 by 792 page needs 1,939,104 bytes.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // With a null clip and transform, the whole page is scaled to fill the bitmap, using the
        // display render mode.
        render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        return bitmap
    }
}
