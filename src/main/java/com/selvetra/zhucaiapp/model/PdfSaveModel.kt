package com.selvetra.zhucaiapp.model

/**
 * 记录PDF参数
 */
data class PdfSaveModel(
        var pdfPath: String? = "",
        var signNumber: Int = 0,
        var deletSignNumber: Int = 0
)
