package com.base.baselibrary.adapter.listener

/**
 * Callbacks of a SuperAdapter. Every member has a default, so listeners override only what they
 * need.
 */
interface ISuperAdapterListener<T> {
    /**
     * A tap on the select handle while the adapter is not in selection mode.
     */
    fun onViewHandleCheckClicked(item: T, position: Int) {}

    fun onItemSelected(item: T, position: Int, isSelected: Boolean) {}

    /**
     * Asked before an item is selected; false refuses the selection.
     */
    fun onValidateBeforeCheckingItem(item: T, position: Int): Boolean = true

    /**
     * The item at touchPosition was dragged to targetPosition, and the two were swapped.
     */
    fun onItemSwap(touchPosition: Int, targetPosition: Int) {}
}
