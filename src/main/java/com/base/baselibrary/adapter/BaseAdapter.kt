/*
 * Generic RecyclerView adapter base whose rows use SuperHolderBase holders, adding nothing more.
 */
package com.base.baselibrary.adapter

import androidx.recyclerview.widget.RecyclerView
import com.base.baselibrary.adapter.viewholder.SuperHolderBase

abstract class BaseAdapter<T> : RecyclerView.Adapter<SuperHolderBase>()
