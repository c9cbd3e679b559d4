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
import com.selvetra.zhucaiapp.utils.dp
import java.lang.reflect.ParameterizedType

/**
 * Base for centred dialog fragments built from a ViewBinding type argument, like the bottom
 * variant but with a set width and a stronger dim. onCreate sets the CenterDialog theme.
 * onCreateView sizes and centres the window, then inflates the binding by reflection.
 * outCancelable governs outside taps and the back key together.
 */
open class BaseCenterDialog<T : ViewBinding>(var outCancelable: Boolean = true) : DialogFragment() {
    private var _binding: T? = null
    protected val binding get() = _binding!!
    /**
     * The default width is 303 converted by dp. It is read in initDialog during onCreateView,
     * so a subclass override must hold its value by then.
     */
    protected open var mWidth: Int = 303.dp.toInt()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CenterDialog)
    }

    private fun initDialog(){
        dialog?.let {
            it.setCanceledOnTouchOutside(outCancelable)
            // Consuming the back key only when outCancelable is false blocks back dismissal; when
            // it is true the dialog handles back normally.
            it.setOnKeyListener { _, keyCode, _ ->
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK && !outCancelable
            }
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setBackgroundColor(Color.TRANSPARENT)
                setDimAmount(.7f)
                val params = attributes
                params.gravity = Gravity.CENTER
                params.width = mWidth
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
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<T>
        val inflate = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // Calls the binding's static inflate(LayoutInflater, ViewGroup?, Boolean) with a null
        // receiver. attachToParent defaults to false, so the fragment adds the returned root
        // itself.
        _binding = inflate.invoke(null, inflater, parent, attachToParent) as T
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
