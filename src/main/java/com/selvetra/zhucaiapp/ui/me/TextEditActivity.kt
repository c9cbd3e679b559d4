/*
 * Edits a block of text on its own screen and hands it back to the caller. start passes an
 * optional title and content and launches for a result. onCreate fills the title bar and input
 * from those extras.
 */
package com.selvetra.zhucaiapp.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvetra.zhucaiapp.databinding.ActTextEditBinding
import com.selvetra.zhucaiapp.ui.BaseBindingActivity

class TextEditActivity : BaseBindingActivity<ActTextEditBinding>() {
    companion object {
        fun start(activity: Activity, requestCode: Int, title: String? = null, content: String? = null) {

            val intent = Intent(activity.applicationContext, TextEditActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title")
        val content = intent.getStringExtra("content")
        binding.titleBar.setTitle(title)
        binding.contentInput.setText(content)
    }

    /**
     * Takes a View so a layout onClick can call it; the edited text goes back under the same
     * "content" key with RESULT_OK.
     */
    fun submitClick(view: View) {
        val content = binding.contentInput.text.toString()
        val intent = Intent()
        intent.putExtra("content", content)
        setResult(RESULT_OK, intent)
        finish()
    }
}
