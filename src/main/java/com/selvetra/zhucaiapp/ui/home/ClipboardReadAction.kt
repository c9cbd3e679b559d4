/*
 * Callback that makes the given HomeFragment read the held ClipboardManager.
 */
package com.selvetra.zhucaiapp.ui.home

import android.content.ClipboardManager

internal class ClipboardReadAction(
    private val fragment: HomeFragment,
    private val clipboardManager: ClipboardManager,
) : Function0<Unit> {
    override fun invoke() {
        fragment.readClipboard(clipboardManager)
    }
}
