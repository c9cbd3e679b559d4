/*
 * Shows a local PDF file in a scrollable viewer with an optional title. Launch it through start,
 * which packs the file and title into the intent extras that onCreate reads back.
 */
package com.selvetra.zhucaiapp.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.selvetra.zhucaiapp.databinding.ActPdfBinding
import java.io.File

class PdfActivity : BaseBindingActivity<ActPdfBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = intent.getStringExtra("title")
        if (!title.isNullOrBlank()) {
            binding.titleBar.setTitle(title)
        }

        // The file extra is required; if it is absent, the cast to a non-null File fails and the
        // activity crashes on open.
        val file = intent.getSerializableExtra("file") as File
        // Opens at the first page, draws annotations, adds a scroll handle and puts spacing
        // between pages; the page, load, error and draw callbacks do nothing.
        binding.pdfView.fromFile(file)
            .defaultPage(0)
            .onPageChange { page: Int, pageCount: Int -> }
            .enableAnnotationRendering(true)
            .onLoad {
            }
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError { page: Int, t: Throwable? -> }
            .onDraw { canvas: Canvas?, pageWidth: Float, pageHeight: Float, displayedPage: Int -> }
            .load()
    }

    companion object {
        fun start(
            activity: Activity,
            file: File,
            title: String? = null
        ) {
            val intent = Intent(activity.applicationContext, PdfActivity::class.java)
            intent.putExtra("file", file)
            // A null or blank title is left out of the intent, so the screen keeps its default
            // title bar text.
            if (!title.isNullOrBlank()) {
                intent.putExtra("title", title)
            }
            activity.startActivity(intent)
        }
    }
}
