// Stand-in for AddImageView (com.github.simplepeng:AddImageView), which no registry serves: only what this app calls.
package me.simple.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlavia.app.R

/** A grid of image cells (drawn by the item delegate) followed by an add cell while fewer than maxCount are shown. */
class AddImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val items = mutableListOf<String>()
    private val maxCount: Int
    private var itemViewDelegate: ItemViewDelegate<*>? = null
    private var addViewDelegate: AddViewDelegate<*>? = null
    private var onAddViewClickListener: ((position: Int) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AddImageView)
        maxCount = a.getInt(R.styleable.AddImageView_maxCount, Int.MAX_VALUE)
        a.recycle()
        layoutManager = GridLayoutManager(context, 3)
        adapter = InnerAdapter()
    }

    fun registerItemViewDelegate(delegate: ItemViewDelegate<*>) {
        itemViewDelegate = delegate
        adapter?.notifyDataSetChanged()
    }

    fun registerAddViewDelegate(delegate: AddViewDelegate<*>) {
        addViewDelegate = delegate
        adapter?.notifyDataSetChanged()
    }

    fun setOnAddViewClickListener(listener: (position: Int) -> Unit) {
        onAddViewClickListener = listener
    }

    fun addItem(path: String) {
        if (items.size >= maxCount) return
        items.add(path)
        adapter?.notifyDataSetChanged()
    }

    fun removeItem(path: String) {
        if (items.remove(path)) adapter?.notifyDataSetChanged()
    }

    private inner class InnerAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = if (items.size < maxCount && addViewDelegate != null) items.size + 1 else items.size

        override fun getItemViewType(position: Int) = if (position < items.size) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            if (viewType == 0) itemViewDelegate!!.onCreateViewHolder(parent) else addViewDelegate!!.onCreateViewHolder(parent)

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (position < items.size) {
                (itemViewDelegate as ItemViewDelegate<ViewHolder>).onBindViewHolder(holder, items[position], this@AddImageView)
            } else {
                (addViewDelegate as AddViewDelegate<ViewHolder>).onBindViewHolder(holder, position, this@AddImageView)
                holder.itemView.setOnClickListener { onAddViewClickListener?.invoke(holder.bindingAdapterPosition) }
            }
        }
    }

    /** Draws one image cell. */
    abstract class ItemViewDelegate<VH : ViewHolder> {
        abstract fun onCreateViewHolder(parent: ViewGroup): VH
        abstract fun onBindViewHolder(holder: VH, path: String, addImageView: AddImageView)
    }

    /** Draws the add cell. */
    abstract class AddViewDelegate<VH : ViewHolder> {
        abstract fun onCreateViewHolder(parent: ViewGroup): VH
        abstract fun onBindViewHolder(holder: VH, position: Int, addImageView: AddImageView)
    }
}
