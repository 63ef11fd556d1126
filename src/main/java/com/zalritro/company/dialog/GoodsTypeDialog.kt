/*
 * A bottom-sheet dialog that lets the user pick a goods category from two linked lists. The left
 * list shows the top-level types as received, and the right grid shows a flattened copy in which
 * each top-level type is followed by its own child types. Both lists come from one emission of the
 * view model's LiveData. Tapping a left item scrolls the grid to that type's title row. Tapping a
 * child in the grid selects it, and confirming hands the selected child to the registered
 * listener.
 */
package com.zalritro.company.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.ui.BaseBindingDialogFragment
import com.zalritro.commonlibrary.bean.GoodsTypeBean
import com.zalritro.commonlibrary.viewmodel.GoodsTypeViewModel
import com.zalritro.company.R
import com.zalritro.company.adapter.GoodsTypeBigAdapter
import com.zalritro.company.adapter.GoodsTypeSmallAdapter
import com.zalritro.company.databinding.DialogGoodsTypeBinding

class GoodsTypeDialog : BaseBindingDialogFragment<DialogGoodsTypeBinding, GoodsTypeViewModel>() {
    private var onSureClickListener: OnClickConfirmListener? = null

    private val mAdapterBig: GoodsTypeBigAdapter by lazy { GoodsTypeBigAdapter(arrayListOf()) }
    private val mAdapterSmall: GoodsTypeSmallAdapter by lazy { GoodsTypeSmallAdapter(arrayListOf()) }

    /**
     * Flattened parent-then-children list behind the right-hand grid, and the list that searchItem
     * scans, so grid positions and searchItem results refer to the same entries.
     */
    private val typeList = ArrayList<GoodsTypeBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_goods_type
    }

    override fun initView() {
        initRecyclerViewBigType()
        initRecyclerViewSmallType()

        // Reset highlights the first top-level type again and clears the child selection, so
        // confirming straight after shows the prompt toast.
        mBinding.tvReset.setOnClickListener {
            mAdapterBig.clickPosition = 0
            mAdapterBig.notifyDataSetChanged()

            mAdapterSmall.clickPosition = -1
            mAdapterSmall.notifyDataSetChanged()
        }

        mBinding.tvConfirm.setOnClickListener {
            // Nothing happens without a listener, and the dialog stays open after a confirm.
            if (null != onSureClickListener) {
                if (mAdapterSmall.clickPosition < 0) {
                    ToastUtils.showShort(R.string.str_goods_input_product_types)
                } else {
                    onSureClickListener!!.onClickConfirm(mAdapterSmall.getItem(mAdapterSmall.clickPosition))
                }
            }
        }
    }

    private fun initRecyclerViewBigType() {
        mAdapterBig.setOnItemClickListener { adapter, _, position ->
            val oldPosition = mAdapterBig.clickPosition
            // Both the previous and the new row are refreshed, so the old highlight is cleared and
            // the new one is drawn.
            mAdapterBig.clickPosition = position
            mAdapterBig.notifyItemChanged(oldPosition)
            mAdapterBig.notifyItemChanged(position)
            // Before any data has arrived, typeList is empty and searchItem returns -1, so the
            // grid does not scroll.
            val index = searchItem(mAdapterBig.getItem(position))
            if (index >= 0)
                mBinding.rvTypeSmall.scrollToPosition(index)
        }

        // Turning off change animations stops the default cross-fade flicker on notifyItemChanged
        // when the highlight moves.
        mBinding.rvTypeBig.adapter = mAdapterBig
        (mBinding.rvTypeBig.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun initRecyclerViewSmallType() {
        // Only child items (type 2) are selectable
        mAdapterSmall.setOnItemClickListener { adapter, _, position ->
            if (mAdapterSmall.getItem(position).itemType == GoodsTypeBean.CHILD) {
                val oldPosition = mAdapterSmall.clickPosition
                mAdapterSmall.clickPosition = position
                mAdapterSmall.notifyItemChanged(oldPosition)
                mAdapterSmall.notifyItemChanged(position)
            }
        }

        // Header items (type 1) span the full row of 3
        mAdapterSmall.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            if (viewType == GoodsTypeBean.TITLE)
                // Title rows take the full width of a three-column grid, so every category's
                // children start on a new row.
                return@setGridSpanSizeLookup 3
            return@setGridSpanSizeLookup 1
        }
        mBinding.rvTypeSmall.adapter = mAdapterSmall
        (mBinding.rvTypeSmall.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun initData() {
        // The observer is registered before the request is made, so the result is not missed. The
        // raw list feeds the left adapter, and the flattened typeList feeds the grid.
        mViewModel.getGoodsTypeLiveData().observe(this) {
            mAdapterBig.setList(it)
            processData(it)
            mAdapterSmall.setList(typeList)
        }

        mViewModel.getGoodsType()
    }

    /**
     * Flattening example: parents A with children a1 and a2, and B with no childTypes, give [A,
     * a1, a2, B]. The list is cleared first, so a repeat emission does not duplicate entries.
     */
    private fun processData(oldList: List<GoodsTypeBean>): List<GoodsTypeBean> {
        typeList.clear()
        oldList.forEach {
            typeList.add(it)
            if (null != it.childTypes) {
                it.childTypes!!.forEach { bean ->
                    typeList.add(bean)
                }
            }
        }
        return typeList
    }

    /**
     * 搜索大类在小类列表中应该展示的位置
     */
    private fun searchItem(goodsTypeBean: GoodsTypeBean): Int {
        // Only TITLE entries are matched by id, so a child that shares an id with a parent is
        // never returned.
        typeList.forEachIndexed { index, bean ->
            if (bean.itemType == GoodsTypeBean.TITLE && bean.id == goodsTypeBean.id)
                return index
        }
        return -1
    }

    fun setOnSureClickListener(onSureClickListener: OnClickConfirmListener) {
        this.onSureClickListener = onSureClickListener
    }

    interface OnClickConfirmListener {
        fun onClickConfirm(goodsTypeBean: GoodsTypeBean)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Window settings are applied here because the dialog's window exists by onStart. They
        // slide the sheet in from the bottom, stretch it to full width and let the layout's own
        // background show.
        dialog!!.window!!.setWindowAnimations(com.zalritro.commonlibrary.R.style.BottomAnimation)
        val win = dialog.window!!

        val params = win.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        win.attributes = params
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * The arguments Bundle is empty, so onCreate finds nothing to read.
         */
        fun newInstance(): GoodsTypeDialog {
            val args = Bundle()
            val fragment = GoodsTypeDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
