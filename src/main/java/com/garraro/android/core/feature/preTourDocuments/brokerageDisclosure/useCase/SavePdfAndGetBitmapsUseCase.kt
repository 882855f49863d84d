/*
 * Writes a downloaded PDF body into the app's files directory, then renders each page into a
 * bitmap. The work runs on the IO dispatcher. Any failure is returned as Response.Error, so
 * callers get either every page or an error.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure.useCase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import com.garraro.android.core.feature.tourCheckout.base.network.Response

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

private const val HIGH_QUALITY_DPI = 300
/**
 * PDF page sizes are measured in points, at 72 per inch, so pixel size is points × DPI / 72.
 */
private const val STANDARD_PDF_DPI = 72

class SavePdfAndGetBitmapsUseCase @Inject constructor(
    private val context: Context
) {

    suspend fun execute(pdf: ResponseBody, fileName: String): Response<List<Bitmap>> = withContext(Dispatchers.IO) {
        try {
            // Save the PDF to device
            val file = File(context.filesDir, "$fileName.pdf")

            val inputStream: InputStream = pdf.byteStream()
            // Closing the stream uses up the body, so it cannot be read a second time.
            inputStream.use {
                FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
            }

            val pdfBitmaps = loadPdfBitmaps(file)

            Response.Success(pdfBitmaps)
        } catch (e: Exception) {
            e.printStackTrace()
            Response.Error(e)
        }
    }

    @Throws(IOException::class)
    private fun loadPdfBitmaps(file: File, dpi: Int = HIGH_QUALITY_DPI): List<Bitmap> {
        val bitmaps = mutableListOf<Bitmap>()
        // The nested finally blocks close the page, then the renderer, then the descriptor, even
        // if rendering throws. PdfRenderer allows only one open page at a time.
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        try {
            val pdfRenderer = PdfRenderer(fileDescriptor)
            try {
                val pageCount = pdfRenderer.pageCount
                for (i in 0 until pageCount) {
                    val page = pdfRenderer.openPage(i)
                    try {
                        // Scale the bitmap based on the desired DPI relative to the PDF's 72 DPI
                        val bitmap = Bitmap.createBitmap(
                            page.width * dpi / STANDARD_PDF_DPI,
                            page.height * dpi / STANDARD_PDF_DPI,
                            Bitmap.Config.ARGB_8888
                        )

                        // With a null clip and transform, the whole page is scaled to fill the
                        // bitmap.
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        bitmaps.add(bitmap)
                    } finally {
                        page.close()
                    }
                }
            } finally {
                pdfRenderer.close()
            }
        } finally {
            fileDescriptor.close()
        }

        // Bitmaps come back in page order. A PDF with zero pages gives an empty list.
        return bitmaps
    }
}
