/*
 * Base for bottom-anchored dialog fragments whose layout comes from the ViewBinding subclass given
 * as the type argument. onCreate applies the dialog theme. onCreateView then sets the window to
 * sit at the bottom at full width with a half dim, and inflates the binding by reflection.
 * outCancelable controls both outside-touch and back-key cancellation. binding is only usable
 * between onCreateView and onDestroy.
 */
package com.selvetra.zhucaiapp.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.selvetra.zhucaiapp.R
import java.lang.reflect.ParameterizedType

open class BaseBottomDialog<T : ViewBinding>(var outCancelable: Boolean = true) : DialogFragment() {
    private var _binding: T? = null
    /**
     * Throws if read before onViewBinding has run or after onDestroy has cleared the backing
     * field.
     */
    protected val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog)
    }

    private fun initDialog(){
        dialog?.let {
            it.setCanceledOnTouchOutside(outCancelable)
            // Returning true consumes the back key, so back closes the dialog only when
            // outCancelable is true; other keys pass through untouched.
            it.setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK && !outCancelable
            }
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setBackgroundColor(Color.TRANSPARENT)
                setDimAmount(.5f)
                val params = attributes
                params.gravity = Gravity.BOTTOM
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes = params
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       initDialog()
        return onViewBinding(inflater, container)
    }

    // Inflates the binding class given as type argument by calling its static inflate method
    @Suppress("UNCHECKED_CAST")
    protected fun onViewBinding(inflater: LayoutInflater, parent: ViewGroup? , attachToParent: Boolean = false): View {
        // Reads T from the concrete class's direct superclass, so a subclass must extend
        // BaseBottomDialog directly with a concrete binding type or these casts fail.
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<T>
        val inflate = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        _binding = inflate.invoke(null, inflater, parent, attachToParent) as T
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
