package com.zalritro.baselibrary.ui.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalritro.baselibrary.ui.BaseBindingAdapter

/**
 * ListAdapter基类
 * @param layoutResId 布局资源id
 * @param data 数据list
 */
abstract class BaseListAdapter<T,B : ViewDataBinding>(layoutResId: Int, data: MutableList<T>) : BaseBindingAdapter<T,BaseDataBindingHolder<B>>(layoutResId, data) {

    /**
     * 此方法用于初始化基础的View配置
     */
    override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
        // dataBinding is null when the item layout is not a data binding layout, and the !! then
        // throws here.
        val bind = holder.dataBinding!!
        //设置RecyclerView的Item View数据
        convertItem(bind, item)
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous item's values.
        bind.executePendingBindings()
    }

    /**
     * 给item的view设置数据
     * @param binding item布局
     * @param item item数据
     */
    abstract fun convertItem(binding: B, item: T)
}
