/*
 * Carries a single share URL string, empty by default.
 */
package com.selvetra.zhucaiapp.model

data class ConfigModel(var shareUrl: String = "") {
}
