/*
 * File suffixes (lower case, with the dot) and their MIME types, read by FileManager.getMIMEType.
 */
package com.selvetra.zhucaiapp.app

/**
 * Each entry is a two-element array, with the suffix at index 0 and its type at index 1. Entries
 * are in alphabetical order and no suffix appears twice. Two suffixes can share a type: .htm and
 * .html both give text/html, and .jpg and .jpeg give image/jpeg. Matching is by exact text, so
 * ".PDF" matches no entry until it is lowered to ".pdf".
 */
val MIME_MapTable: Array<Array<String>> = arrayOf(
    arrayOf(".3gp", "video/3gpp"),
    arrayOf(".apk", "application/vnd.android.package-archive"),
    arrayOf(".bmp", "image/bmp"),
    arrayOf(".doc", "application/msword"),
    arrayOf(".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    arrayOf(".gif", "image/gif"),
    arrayOf(".htm", "text/html"),
    arrayOf(".html", "text/html"),
    arrayOf(".jpeg", "image/jpeg"),
    arrayOf(".jpg", "image/jpeg"),
    arrayOf(".mp3", "audio/x-mpeg"),
    arrayOf(".mp4", "video/mp4"),
    arrayOf(".pdf", "application/pdf"),
    arrayOf(".png", "image/png"),
    arrayOf(".ppt", "application/vnd.ms-powerpoint"),
    arrayOf(".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"),
    arrayOf(".rar", "application/x-rar-compressed"),
    arrayOf(".txt", "text/plain"),
    arrayOf(".wav", "audio/x-wav"),
    arrayOf(".xls", "application/vnd.ms-excel"),
    arrayOf(".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"),
    arrayOf(".xml", "text/xml"),
    arrayOf(".zip", "application/zip"),
)
