/*
 * Holds a version's number, size, content, download URL and forced-update flag with its text.
 */
package com.selvetra.zhucaiapp.model

data class VersionModel (
    var versionNo : String? = "",
    var no : Long = 0,
    var fileSize:String? = null,
    var content:String? = null,
    var downloadUrl : String? = null,
    var forceUpdate : Boolean = false,
    var forceUpdateContent:String? = null
)
