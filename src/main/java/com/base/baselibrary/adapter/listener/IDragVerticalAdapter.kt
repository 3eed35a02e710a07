package com.base.baselibrary.adapter.listener

/**
 * What VerticalDragTouchHelper needs from the adapter it reorders.
 */
interface IDragVerticalAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /**
     * The dragged row was released.
     */
    fun onItemDropped()
}
