/*
 * Creates a subclass's ViewBinding by reflection from its generic argument and sets its root as
 * the content view. It then offers a picture picker that launches into a full-size container view
 * placed on top of that root. onViewBinding runs right after BaseActivity's onCreate, so binding
 * is ready once a subclass's call to super.onCreate returns. openPictureSelector first makes sure
 * the container exists and is the root's last child. It then starts either the camera or the
 * gallery, with optional cropping.
 */
package com.selvetra.zhucaiapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.selvetra.zhucaiapp.R
import com.selvetra.zhucaiapp.utils.pictureselector.GlideEngine
import com.selvetra.zhucaiapp.utils.pictureselector.ImageFileCropEngine
import com.selvetra.zhucaiapp.utils.pictureselector.PsUiStyle
import java.lang.reflect.ParameterizedType

abstract class BaseBindingActivity<T : ViewBinding> : BaseActivity() {

    protected lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onViewBinding()
    }

    @Suppress("UNCHECKED_CAST")
    protected fun onViewBinding() {
        // The direct superclass must be BaseBindingActivity with a concrete binding class as its
        // first type argument. That class's static inflate(LayoutInflater) is then invoked with a
        // null receiver.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
        //调用type的inflate方法
        val method = type.getDeclaredMethod("inflate", LayoutInflater::class.java)
        binding = method.invoke(null, layoutInflater) as T
        setContentView(binding.root)
    }

    /**
     * An existing container is removed and re-added so that it becomes the root's last child and
     * draws above the other views. The binding root must be a ViewGroup for the cast to succeed.
     */
    protected fun addPictureSelectorView() {
        var fragmentContainer = findViewById<View>(R.id.fragment_container)
        if (fragmentContainer == null) {
            fragmentContainer = FrameLayout(this)
            fragmentContainer.id = R.id.fragment_container
        } else {
            (binding.root as ViewGroup).removeView(fragmentContainer)
        }
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (binding.root as ViewGroup).addView(fragmentContainer, params)
    }

    /**
     * Cropping is enabled only when cropOptions is given. In the gallery, a multiSelectNum of 1
     * selects single mode with direct return. A value such as 3 selects multiple mode, capped at 3
     * pictures.
     */
    protected fun openPictureSelector(isCamera: Boolean = false, multiSelectNum: Int = 1, cropOptions: UCrop.Options? = null, listener: OnResultCallbackListener<LocalMedia>) {
        addPictureSelectorView()
        if (isCamera) {
            PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(if (cropOptions == null) null else ImageFileCropEngine(cropOptions))
                .buildLaunch(R.id.fragment_container, listener)
        } else {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(if (multiSelectNum > 1) SelectModeConfig.MULTIPLE else SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .isPreviewImage(false)
                .setMaxSelectNum(multiSelectNum)
                .setSelectorUIStyle(PsUiStyle.style)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(if (cropOptions == null) null else ImageFileCropEngine(cropOptions))
                .isDisplayCamera(false)
                .buildLaunch(R.id.fragment_container, listener)
        }
    }
}
