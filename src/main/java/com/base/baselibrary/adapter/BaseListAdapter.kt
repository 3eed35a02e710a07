/*
 * ListAdapter base for SuperHolderBase rows; the passed diffCallback compares items between
 * submitted lists.
 */
package com.base.baselibrary.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.base.baselibrary.adapter.viewholder.SuperHolderBase

abstract class BaseListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, SuperHolderBase>(diffCallback)
