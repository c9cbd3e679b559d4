/*
 * Carries one file record's metadata, including names, URLs, type codes, size and identifiers,
 * which can be passed between Android components as a Parcelable.
 */
package com.selvetra.zhucaiapp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from these constructor properties.
 */
@Parcelize
data class AuthFileModel(
        var contentId: Int = 0,
        var createTime: String = "",

        var encryptTid: String = "",

        var fileName: String = "",

        var fileType: Int = 0,

        var iconUrl: String = "",

        var isShow: Int = 0,

        var pictureId: Int = 0,

        var showName: String = "",

        var size: Int = 0,

        var tId: Long = 0,

        var type: Int = 0,

        var url: String = "",

        var id : Long = 0
) : Parcelable
