/*
 * Shows a full-screen dialog that collects a property name and value. A Builder stores the confirm
 * and cancel listeners, and create() then inflates the layout and wires three buttons. Confirm
 * reports to the listener and dismisses only when both fields are non-blank. Otherwise it shows a
 * toast and leaves the dialog open.
 */
package com.selvetra.zhucaiapp.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.manager.ToastManager

class AddGoodsPropDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {

	fun interface PropOnClickListener {
		/**
		 * Receives the raw, untrimmed text of both fields, and only after both have passed the
		 * blank check.
		 */
		fun onAdded(dialog: AddGoodsPropDialog, propName: String, propValue: String);

	}

	class Builder(private val context: Context) {
		private var positiveButtonClickListener: PropOnClickListener? = null
		private var negativeButtonClickListener: DialogInterface.OnClickListener? = null

		/**
		 * Set a listener to be invoked when positive button of the dialog is pressed.
		 *
		 * @param listener the listener to be invoked
		 */
		fun setPositiveButton(
			listener: PropOnClickListener
		): Builder {
			this.positiveButtonClickListener = listener
			return this
		}

		/**
		 * Set a listener to be invoked when negative button of the dialog is pressed.
		 * @param listener the listener to be invoked
		 */
		fun setNegativeButton(
			listener: DialogInterface.OnClickListener
		): Builder {
			this.negativeButtonClickListener = listener
			return this
		}


		/**
		 * Create the custom dialog
		 */
		fun create(): AddGoodsPropDialog {
			val dialog = AddGoodsPropDialog(context)
			// The content must be set before the findViewById calls below, which look up views in
			// this layout.
			dialog.setContentView(R.layout.dialog_add_goods_prop);


			// set the confirm button
			val okBtn = dialog.findViewById<View>(R.id.tv_ok_btn)
			val nameInput = dialog.findViewById<EditText>(R.id.nameInput)
			val valueInput = dialog.findViewById<EditText>(R.id.valueInput)
			okBtn.setOnClickListener {
				val nameStr = nameInput.text.toString();
				val valueStr = valueInput.text.toString();
				// isBlank also rejects whitespace-only input, so "  " triggers the name toast; the
				// name is checked first, so with both fields empty only the name toast appears.
				if (nameStr.isBlank()) {
					ToastManager.show(context, "请输入属性名称");
				} else if (valueStr.isBlank()) {
					ToastManager.show(context, "请输入属性内容");
				} else {
					positiveButtonClickListener?.onAdded(dialog, nameStr,valueStr)
					dialog.dismiss()
				}

			}
			// set the cancel button
			(dialog.findViewById<View>(R.id.tv_cancel_btn)).setOnClickListener {
				negativeButtonClickListener?.onClick(
					dialog,
					R.id.tv_cancel_btn
				)
				dialog.dismiss()
			}
			(dialog.findViewById<View>(R.id.cancelBtn)).setOnClickListener {
				// This close button dismisses without notifying the negative listener, unlike
				// tv_cancel_btn.
				dialog.dismiss()
			}
			return dialog
		}
	}
}
