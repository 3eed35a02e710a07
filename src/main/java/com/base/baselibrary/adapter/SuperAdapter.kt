package com.base.baselibrary.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.base.baselibrary.adapter.function.SuperActionMenu
import com.base.baselibrary.adapter.function.SuperDragVertical
import com.base.baselibrary.adapter.function.SuperSelect
import com.base.baselibrary.adapter.listener.IDragVerticalAdapter
import com.base.baselibrary.adapter.listener.ISuperAdapterListener
import com.base.baselibrary.adapter.viewholder.SuperHolderBase
import com.base.baselibrary.utils.onDebouncedClick
import com.base.baselibrary.views.rv_touch_helper.ItemTouchHelperExtension
import com.base.baselibrary.views.rv_touch_helper.VerticalDragTouchHelper
import com.quasavia.audiocuttrimmerge.BR
import com.quasavia.audiocuttrimmerge.R
import java.util.Collections
import java.util.Stack

/**
 * Adapter whose rows are data-binding layouts. Each row gets the variables item, itemPosition,
 * listener, listSelected and modeSelected. Selection, vertical drag and the swipe action menu are
 * turned on by the annotations SuperSelect, SuperDragVertical and SuperActionMenu on the subclass.
 *
 * The adapter keeps the list given to setData, not a copy, so callers may change that list in
 * place and then notify the adapter.
 */
abstract class SuperAdapter<T>(@LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<SuperHolderBase>(), IDragVerticalAdapter {

    private var listData: List<T> = mutableListOf()
    private var listener: ISuperAdapterListener<T>? = null
    private val superSelect: SuperSelect? = javaClass.getAnnotation(SuperSelect::class.java)
    private var itemTouchHelperExtension: ItemTouchHelperExtension? = null

    /**
     * The selected items. It is posted again after every change of the selection.
     */
    var liveListSelected = MutableLiveData(Stack<T>())
        private set

    /**
     * True while the adapter is in selection mode, i.e. while a long-click selection holds items.
     */
    val liveModeSelected = MutableLiveData(false)

    fun setListener(listener: ISuperAdapterListener<T>?) {
        this.listener = listener
    }

    fun setData(list: List<T>?) {
        listData = list ?: mutableListOf()
        notifyDataSetChanged()
    }

    fun getListSelected(): Stack<T> = liveListSelected.value!!

    /**
     * Uses live as the selection store, so selecting an item pushes it onto live's Stack.
     */
    fun setListSelected(live: MutableLiveData<Stack<T>>) {
        liveListSelected = live
        notifyDataSetChanged()
    }

    fun selectedAll() {
        getListSelected().apply {
            clear()
            addAll(listData)
        }
        notifyItemRangeChanged(0, itemCount, PAYLOAD_UPDATE)
        onSelectionChanged()
    }

    fun clearAllSelect() {
        getListSelected().clear()
        notifyItemRangeChanged(0, itemCount, PAYLOAD_UPDATE)
        onSelectionChanged()
    }

    fun clearSelectWithoutPayloads() {
        getListSelected().clear()
        notifyDataSetChanged()
        onSelectionChanged()
    }

    fun closeAllActionMenu() {
        itemTouchHelperExtension?.closeOpened()
    }

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperHolderBase {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutId, parent, false
        )
        // Rows observe LiveData, which needs a lifecycle owner: the fragment's view owner when the
        // list sits in a fragment, else the activity.
        binding.lifecycleOwner = ViewTreeLifecycleOwner.get(parent) ?: parent.context as? LifecycleOwner
        return SuperHolderBase(binding)
    }

    override fun onBindViewHolder(holder: SuperHolderBase, position: Int) {
        onConfigViewHolder(holder, position)
    }

    open fun onConfigViewHolder(holder: SuperHolderBase, adapterPosition: Int) {
        holder.binding.apply {
            setVariable(BR.item, listData[adapterPosition])
            setVariable(BR.itemPosition, adapterPosition)
            setVariable(BR.listener, listener)
            setVariable(BR.listSelected, getListSelected())
            setVariable(BR.modeSelected, liveModeSelected)
            executePendingBindings()
        }
        if (itemTouchHelperExtension != null) {
            // A recycled row may still be slid open.
            holder.itemView.findViewById<View>(R.id.layout_item_main_content)?.translationX = 0f
        }
        // Set after executePendingBindings, so the binding's own click listener on the same view
        // does not replace this one.
        val select = superSelect ?: return
        val handleView = holder.itemView.findViewById<View>(select.viewHandleSelectId) ?: return
        if (select.handleByLongClick) {
            handleView.setOnLongClickListener {
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onSelectItem(it) }
                true
            }
            handleView.onDebouncedClick {
                val position = holder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@onDebouncedClick
                if (liveModeSelected.value == true) onSelectItem(position)
                else listener?.onViewHandleCheckClicked(listData[position], position)
            }
        } else {
            handleView.onDebouncedClick {
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onSelectItem(it) }
            }
        }
    }

    private fun onSelectItem(position: Int) {
        val select = superSelect ?: return
        val item = listData[position]
        val listSelected = getListSelected()
        val isSelected: Boolean
        if (listSelected.contains(item) && !select.enableSelectItemMultipleTime) {
            if (!select.enableUnSelect) return
            listSelected.remove(item)
            isSelected = false
        } else {
            if (listener?.onValidateBeforeCheckingItem(item, position) == false) return
            if (!select.enableMultiSelect) listSelected.clear()
            listSelected.push(item)
            isSelected = true
        }
        if (select.enableMultiSelect) notifyItemChanged(position, PAYLOAD_UPDATE)
        else notifyItemRangeChanged(0, itemCount, PAYLOAD_UPDATE)
        onSelectionChanged()
        listener?.onItemSelected(item, position, isSelected)
    }

    private fun onSelectionChanged() {
        liveModeSelected.value = superSelect?.handleByLongClick == true && getListSelected().isNotEmpty()
        // The Stack is changed in place, so it is set again for its observers.
        liveListSelected.value = liveListSelected.value
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (javaClass.isAnnotationPresent(SuperDragVertical::class.java)) {
            ItemTouchHelper(VerticalDragTouchHelper(this)).attachToRecyclerView(recyclerView)
        }
        if (javaClass.isAnnotationPresent(SuperActionMenu::class.java)) {
            itemTouchHelperExtension = ItemTouchHelperExtension(
                R.id.layout_item_main_content, R.id.layout_item_menu_action
            ).apply { attachToRecyclerView(recyclerView) }
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        Collections.swap(listData, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        listener?.onItemSwap(fromPosition, toPosition)
        return true
    }

    override fun onItemDropped() {
        // Rows show their position, which the moves changed.
        notifyItemRangeChanged(0, itemCount, PAYLOAD_UPDATE)
    }

    companion object {
        private const val PAYLOAD_UPDATE = "PAYLOAD_UPDATE"
    }
}
