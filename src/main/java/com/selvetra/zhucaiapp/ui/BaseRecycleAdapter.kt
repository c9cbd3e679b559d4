/*
 * Backs a RecyclerView with a caller-owned ArrayList, building each row from a ViewBinding class
 * found by reflection from the subclass's second type argument. onCreateViewHolder makes the
 * holders and attaches the item click listener at that moment, so the listener must be set before
 * the list is shown. Each mutation method changes the list first and then sends the matching
 * notify call. When a change empties the list, or fills a list that was empty, it falls back to a
 * full refresh. getItemCount also shows or hides an optional empty view.
 */
package com.selvetra.zhucaiapp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseRecycleAdapter<T, VB : ViewBinding>(protected val list: ArrayList<T>) :
    RecyclerView.Adapter<BaseRecycleAdapter.ViewHolder<VB>>() {
    var onItemClickListener: ((view: View, position: Int) -> Unit)? = null
    var onItemChildClickListener: ((view: View, position: Int) -> Unit)? = null


    fun getItem(position: Int): T {
        return list[position]
    }

    val allList: ArrayList<T>
        get() = list

    // Inflates the binding class given as the second type argument of the subclass
    protected fun getViewBinding(parent: ViewGroup): VB {
        // This works only when the runtime class directly extends this adapter with concrete type
        // arguments, as in class A : BaseRecycleAdapter<Item, ItemBinding>; index 1 is then the
        // binding class.
        val types = (javaClass
            .genericSuperclass as ParameterizedType).actualTypeArguments
        val clazz = types[1] as Class<VB>
        val method = clazz.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType,
        )
        // Calls the binding's static inflate(inflater, parent, false), so the row gets the
        // parent's layout params without being attached to it.
        return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        val holder = ViewHolder(getViewBinding(parent))
        onItemClickListener?.let {
            holder.itemView.setOnClickListener { v ->

                val position = holder.bindingAdapterPosition
                // The position is read when the click happens, not when the row is bound, so
                // clicks after inserts or deletes reach the current item; NO_POSITION, as during a
                // removal animation, is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                it.invoke(v, position)
            }
        }
        return holder
    }

    override fun getItemCount(): Int {
        if (null != emptyView) {
            // The visibility change is posted to run 20 ms later instead of inside the count
            // query, and list.size is read when the post runs.
            emptyView?.postDelayed({
                emptyView?.visibility = if (list.size == 0) View.VISIBLE else View.GONE
            }, 20)

        }
        return list.size
    }

    private var emptyView: View? = null

    fun setEmptyView(view: View) {
        this.emptyView = view
    }

    open fun replaceItem(data: T, position: Int, refreshAll: Boolean = false) {
        if (position < list.size && position >= 0) {
            list[position] = data
            if (refreshAll) {
                notifyDataSetChanged()
            } else {
                notifyItemChanged(position)
            }
        }
    }

    open fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    open fun replaceData(data: ArrayList<T>) {
        if (data !== list) {
            list.clear()
            if (data.isNotEmpty()) list.addAll(data)
        } else {
            // When the same list is passed in, it is copied first, because clearing list would
            // also clear data; a 3-item list is copied, cleared and refilled with the same 3
            // items.
            if (data.isNotEmpty()) {
                val copyLst = ArrayList(data)
                list.clear()
                list.addAll(copyLst)
            } else {
                list.clear()
            }
        }
        notifyDataSetChanged()
    }

    open fun deleteData(position: Int, refreshAll: Boolean = false) {
        if (position < 0 || position >= list.size) {
            return
        }
        list.removeAt(position)
        if (refreshAll) {
            notifyDataSetChanged()
        } else {
            // Rows after the removed one are rebound so their positions stay current: deleting
            // index 1 from 5 items leaves 4 and rebinds the range (1, 3).
            // compatibilityDataSizeChanged(0) forces a full refresh once the list is empty.
            notifyItemRemoved(position)
            compatibilityDataSizeChanged(0)
            notifyItemRangeChanged(position, list.size - position)
        }
    }

    open fun deleteData(e: T) {
        val index = list.indexOf(e)
        if (index < 0 || index >= list.size) {
            return
        }
        list.remove(e)
        notifyItemRemoved(index)
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(index, list.size - index)
    }

    open fun addData(newData: ArrayList<T>, refreshAll: Boolean = false) {
        list.addAll(newData)
        if (refreshAll) {
            notifyDataSetChanged()
        } else {
            // New items sit at the end: with 3 items and 2 added, size is 5 and the inserted range
            // starts at 5 - 2 = 3. If the list was empty before, size equals newData.size and a
            // full refresh follows.
            notifyItemRangeInserted(list.size - newData.size, newData.size)
            compatibilityDataSizeChanged(newData.size)
        }
    }

    /**
     * Calls notifyDataSetChanged only when the list size equals the given value, which serves as
     * the empty-after-delete and was-empty-before-add checks.
     */
    private fun compatibilityDataSizeChanged(size: Int) {
        if (list.size == size) {
            notifyDataSetChanged()
        }
    }

    class ViewHolder<VB : ViewBinding>(val viewBinding: VB) : RecyclerView.ViewHolder(viewBinding.root)
}
