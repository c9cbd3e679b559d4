/*
 * Inflates a fragment's view binding by reflection: onCreateView reads the subclass's generic
 * binding type, calls that class's static inflate(LayoutInflater, ViewGroup, boolean) and returns
 * the binding's root view. The binding is held until onDestroy clears it.
 */
package com.selvetra.zhucaiapp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<T : ViewBinding> : BaseFragment() {

    private var _binding: T? = null
    /**
     * Throws if read before onViewBinding has run or after onDestroy.
     */
    protected val binding: T
        get() = _binding!!

     override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = onViewBinding(inflater, container)

    protected fun onViewBinding(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false
    ): View {
        //通过反射,调用inflate方法
        _binding = ((javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<*>)
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, inflater, parent, attachToParent) as T
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


}
