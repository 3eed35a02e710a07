/*
 * Holder that keeps a row's data binding; its itemView is the binding root.
 */
package com.base.baselibrary.adapter.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class SuperHolderBase(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
