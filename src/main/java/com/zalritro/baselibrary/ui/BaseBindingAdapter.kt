/*
 * Base adapter for BaseQuickAdapter lists whose item layouts use DataBinding; it attaches a
 * binding to every item view when its holder is created and adds load-more support, leaving
 * subclasses only convert.
 */
package com.zalritro.baselibrary.ui

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * @Description 数据绑定的adapter
 *
 */
abstract class BaseBindingAdapter<T, VH : BaseDataBindingHolder<*>>(
    layoutResId: Int, data:
    MutableList<T>?
) : BaseQuickAdapter<T, VH>(layoutResId, data), LoadMoreModule {

    constructor(layoutResId: Int) : this(layoutResId, null)

    /**
     * The binding is attached to itemView here, so that convert can later take it from the
     * BaseDataBindingHolder.
     */
    override fun onItemViewHolderCreated(viewHolder: VH, viewType: Int) {
        // 这个方法默认处理的是DataBinding，如若不是可以do nothing
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    abstract override fun convert(holder: VH, item: T)
}
