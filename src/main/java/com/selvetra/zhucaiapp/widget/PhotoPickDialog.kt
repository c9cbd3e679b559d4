/*
 * Bottom sheet style dialog offering camera, gallery and cancel buttons, built only through its
 * Builder. The builder collects the two optional callbacks and create() shows the dialog, then
 * configures its window and content. Each button dismisses the dialog before calling its callback,
 * and a missing callback means the button only closes the dialog.
 */
package com.selvetra.zhucaiapp.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams

import com.selvetra.zhucaiapp.databinding.DialogPhotoPickBinding

/**
 * 对话框
 */
class PhotoPickDialog private constructor(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {

        private var onCameraClickListener: DialogInterface.OnClickListener? = null
        private var onGalleryClickListener: DialogInterface.OnClickListener? = null

        fun setOnCameraClickListener(onCameraClickListener: DialogInterface.OnClickListener?): Builder {
            this.onCameraClickListener = onCameraClickListener
            return this
        }

        fun setOnGalleryClickListener(onGalleryClickListener: DialogInterface.OnClickListener?): Builder {
            this.onGalleryClickListener = onGalleryClickListener
            return this
        }

        fun create(): PhotoPickDialog {
            val dialog = PhotoPickDialog(context)
            // The dialog is shown before its window is configured, so create() returns a dialog
            // that is already visible and callers need not call show().
            dialog.show()
            dialog.setTitle(null)
            dialog.setCanceledOnTouchOutside(true)
            // This replaces any earlier dismiss listener with one that does nothing.
            dialog.setOnDismissListener {
            }
            val window = dialog.window!!
            // 底部出现
            window.setGravity(Gravity.BOTTOM)
            // A fully transparent background lets the inflated layout supply its own shape instead
            // of the default dialog frame.
            window.setBackgroundDrawable(ColorDrawable(0x00))
            // 设置宽度充满屏幕
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val binding = DialogPhotoPickBinding.inflate(LayoutInflater.from(context))
            // The content is set on the window after the layout parameters, so it fills the
            // full-width bottom window.
            window.setContentView(binding.root)
            binding.cameraBtn.setOnClickListener {
                dialog.dismiss()
                // The which argument passed to the callback is the clicked button's view id.
                onCameraClickListener?.onClick(dialog, it.id)
            }
            binding.galleryBtn.setOnClickListener {
                dialog.dismiss()
                onGalleryClickListener?.onClick(dialog, it.id)
            }
            binding.cancelBtn.setOnClickListener {
                dialog.dismiss()
            }
            return dialog
        }
    }
}
