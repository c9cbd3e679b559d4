/*
 * Gives the upload endpoints (UploadService) through the same Retrofit setup as ApiClient, so
 * uploads carry the session cookie and go to the same base address.
 */
package com.selvetra.zhucaiapp.network

object UploadClient {

    val uploadService: UploadService by lazy {
        ApiClient.retrofit.create(UploadService::class.java)
    }
}
