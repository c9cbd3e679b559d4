/*
 * Lets the user build a company-name logo by choosing a font, a size and a six-character color,
 * asks the server for a rendered preview, and passes the preview's picture path to the callback
 * given at construction. Each picker opens its container over coverView, and choosing an item
 * hides both, stores the item's tag and quietly retries the preview. The create button only
 * proceeds once a preview has set logoPath, so the flow is: enter the name and color, preview,
 * then create.
 */
package com.selvetra.zhucaiapp.ui.account

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.selvetra.zhucaiapp.databinding.DialogCustomLogoBinding
import com.selvetra.zhucaiapp.manager.ToastManager
import com.selvetra.zhucaiapp.network.ApiClient
import com.selvetra.zhucaiapp.network.ApiParams
import com.selvetra.zhucaiapp.utils.GsonUtil
import com.selvetra.zhucaiapp.utils.StringUtil
import com.selvetra.zhucaiapp.utils.getErrorMsg
import com.selvetra.zhucaiapp.utils.request
import com.selvetra.zhucaiapp.widget.BaseCenterDialog

class CustomLogoDialog() : BaseCenterDialog<DialogCustomLogoBinding>() {

    /**
     * Set only by a preview response that carries a non-empty picturePath; create is refused while
     * this is null or empty.
     */
    private var logoPath: String? = null
    /**
     * These defaults are sent with every preview request until a font or size item is chosen,
     * after which the item's tag replaces them.
     */
    private var fontFamily: String = "1"
    private var fontSize: String = "40"
    private var onCreate: ((String) -> Unit)? = null

    constructor(onCreate: (String) -> Unit) : this() {
        this.onCreate = onCreate
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fontTv.setOnClickListener { fontClick() }
        binding.sizeTv.setOnClickListener { sizeClick() }
        binding.colorTv.setOnClickListener { colorClick() }

        binding.cancelBtn.setOnClickListener { dismiss() }
        // An explicit preview shows the validation toasts, while the previews fired after each
        // picker choice fail silently.
        binding.preBtn.setOnClickListener { getPreview(true) }
        binding.createBtn.setOnClickListener {

            if (logoPath.isNullOrEmpty()) {

                ToastManager.show(requireActivity(), "请先预览图片")
                return@setOnClickListener
            }
            onCreate?.invoke(logoPath!!)
            dismiss()

        }

        // Swallow clicks on the overlay behind the option pickers
        binding.coverView.setOnClickListener(null)
    }

    private fun fontClick() {

        binding.coverView.visibility = View.VISIBLE
        binding.fontContainer.visibility = View.VISIBLE
        // Listeners are attached each time the picker opens; every item's tag must be a String, or
        // the cast in fontItemClick throws.
        binding.font1Tv.setOnClickListener(this::fontItemClick)
        binding.font2Tv.setOnClickListener(this::fontItemClick)

    }


    private fun sizeClick() {

        binding.coverView.visibility = View.VISIBLE
        binding.sizeContainer.visibility = View.VISIBLE
        binding.size1Tv.setOnClickListener(this::sizeItemClick)
        binding.size2Tv.setOnClickListener(this::sizeItemClick)
        binding.size3Tv.setOnClickListener(this::sizeItemClick)

    }


    private fun fontItemClick(view: View) {
        binding.fontContainer.visibility = View.GONE
        binding.coverView.visibility = View.GONE
        (view as TextView).let {
            binding.fontTv.text = "字体：" + it.text
            // The tag, not the visible label, is what is sent to the server, so the label text and
            // the request value can differ.
            fontFamily = it.tag as String
            getPreview()
        }
    }

    private fun sizeItemClick(view: View) {
        binding.sizeContainer.visibility = View.GONE
        binding.coverView.visibility = View.GONE
        (view as TextView).let {
            binding.sizeTv.text = "大小：" + it.text
            fontSize = it.tag as String
            getPreview()
        }
    }

    private fun colorClick() {

        binding.coverView.visibility = View.VISIBLE
        binding.colorContainer.visibility = View.VISIBLE

        // Every child of both color rows becomes a choice; its tag is copied into colorInput, and
        // a child without a String tag clears the field, which then fails the six-character check.
        for (i in 0 until binding.colorItemV1.childCount) {
            binding.colorItemV1.getChildAt(i).setOnClickListener(this::colorItemClick)
        }

        for (i in 0 until binding.colorItemV2.childCount) {
            binding.colorItemV2.getChildAt(i).setOnClickListener(this::colorItemClick)
        }
    }

    private fun colorItemClick(it: View) {
        binding.colorContainer.visibility = View.GONE
        binding.coverView.visibility = View.GONE
        binding.colorInput.setText(it.tag as? String)
        getPreview()
    }

    /**
     * Validates the name (4 to 8 characters) and the color (exactly six characters, sent with a
     * leading #, so "ff0000" goes out as "#ff0000"); on failure it returns before any request and
     * toasts only when toast is true.
     */
    private fun getPreview(toast: Boolean = false) {


        val name = binding.nameInput.text.toString()
        if (name.length !in 4..8) {
            if (toast) {
                ToastManager.show(requireActivity(), "企业名称长度需在4-8个字之间")
            }
            return
        }

        val color = binding.colorInput.text.toString()

        if (color.length != 6) {
            if (toast) {
                ToastManager.show(requireActivity(), "颜色值的长度必须为6位字符")
            }
            return
        }


        ApiClient.apiService.getPreviewLogo(name, fontFamily, fontSize, "#$color")
            .request({ result ->
                val params = GsonUtil.getObject2Cls(result.map, ApiParams::class.java)
                // A missing or empty picturePath leaves the previous logoPath and preview image
                // unchanged.
                val pic = params?.get("picturePath") as? String
                if (view != null && !pic.isNullOrEmpty()) {
                    logoPath = pic

                    binding.preIv.visibility = View.VISIBLE

                    Glide.with(this)
                        .load(StringUtil.getFullResUrl(pic))
                        .into(binding.preIv)
                }

            }, {
                if (view != null) ToastManager.show(activity, it.getErrorMsg())
            })


    }
}
