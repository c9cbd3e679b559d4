/*
 * A failure reported by the backend: its result code and the message to show.
 */
package com.selvetra.zhucaiapp.network

class ZcNetworkException(val code: Int, message: String) : Exception(message)
