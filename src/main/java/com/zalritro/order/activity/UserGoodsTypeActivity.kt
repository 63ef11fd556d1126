/*
 * Shows a two-pane goods category picker, with top-level categories on the left and, on the right,
 * the selected category followed by its children. initData registers the LiveData observer before
 * requesting a load. Each emission refills the left adapter, copies the list into typeList and
 * reapplies the default selection from the "title" extra. Tapping a left row moves the highlight
 * and rebuilds the right grid. Tapping a child row opens GoodsSearchActivity with that child's id
 * as "type".
 */
package com.zalritro.order.activity

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.GoodsTypeBean
import com.zalritro.commonlibrary.viewmodel.GoodsTypeViewModel
import com.zalritro.order.R
import com.zalritro.order.adapter.UserGoodsTypeBigAdapter
import com.zalritro.order.adapter.UserGoodsTypeSmallAdapter
import com.zalritro.order.databinding.ActivityUserGoodsTypeBinding

class UserGoodsTypeActivity : BaseBindingActivity<ActivityUserGoodsTypeBinding, GoodsTypeViewModel>() {

    override fun getLayoutId() = R.layout.activity_user_goods_type

    /**
     * Both adapters start empty and receive data later through setList, so initView can configure
     * them before any categories exist.
     */
    private val mAdapterBig by lazy { UserGoodsTypeBigAdapter(ArrayList()) }
    private val mAdapterSmall by lazy { UserGoodsTypeSmallAdapter(ArrayList()) }
    //标题
    var titleText: String? = null
    /**
     * Copy of the last loaded category list, read by checkDefaultIndex and searchItem instead of
     * the adapter's data.
     */
    private val typeList = ArrayList<GoodsTypeBean>()
    var onSureClickListener: OnClickConfirmListener? = null

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_goods_type)
    }

    override fun initView() {
        initRecyclerViewBigType()
        initRecyclerViewSmallType()
    }

    override fun initData() {
        // Runs on every emission, so a reload resets the selection to the category named by the
        // title extra.
        mViewModel.getGoodsTypeLiveData().observe(this){
            //大分类
            mAdapterBig.setList(it)
            processData(it)

            //检查默认选中项
            checkDefaultIndex()
        }
        mViewModel.getGoodsType()
    }

    private fun checkDefaultIndex() {
        // A missing title extra, or one matching no item's text, leaves index at 0, so the first
        // category is selected; an empty list selects none.
        titleText = intent.getStringExtra("title")
        var index = 0
        for (i in 0 until typeList.size) {
            if (typeList[i].text == titleText) {
                index = i
                break
            }
        }
        // A full refresh is used because the previously highlighted row is not known here, so
        // every row rebinds against the new clickPosition.
        mAdapterBig.clickPosition = index
        mAdapterBig.notifyDataSetChanged()
        //小分类列表数据更换
        mAdapterBig.getItemOrNull(index)?.apply {
            val listSmall = ArrayList<GoodsTypeBean>()
            listSmall.add(this)
            listSmall.addAll(childTypes!!)
            mAdapterSmall.setList(listSmall)
        }
    }

    /**
     * 左侧RecyclerView
     */
    private fun initRecyclerViewBigType() {
        mAdapterBig.setOnItemClickListener { adapter, view, position ->
            //未单击的需要刷新view
            val currentPosition = mAdapterBig.clickPosition
            mAdapterBig.clickPosition = position
            mAdapterBig.notifyItemChanged(currentPosition)
            mAdapterBig.notifyItemChanged(position)

            //小分类列表数据更换
            mAdapterBig.getItem(position).apply {
                // The right grid lists the tapped category itself first, then its children.
                val listSmall = ArrayList<GoodsTypeBean>()
                listSmall.add(this)
                listSmall.addAll(childTypes!!)
                mAdapterSmall.setList(listSmall)
            }
        }
        // Change animations are turned off after attaching, so these two-row updates redraw
        // without a cross-fade.
        mBinding.rvTypeBig.adapter = mAdapterBig

        (mBinding.rvTypeBig.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * 右侧RecyclerView
     */
    private fun initRecyclerViewSmallType() {
        //单击
        mAdapterSmall.setOnItemClickListener { adapter, view, position ->
            //大小分类ItemType都会触发单击，只处理小分类
            val curBean = mAdapterSmall.getItem(position)
            if (curBean.itemType == GoodsTypeBean.CHILD) {
                //跳转搜索结果
                startActivity(
                    Intent(this, GoodsSearchActivity::class.java).putExtra(
                        "type",
                        curBean.id
                    )
                )
            }
        }

        //分类标题占满3列，其余各占1列
        mAdapterSmall.setGridSpanSizeLookup(object : GridSpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
                return if (viewType == GoodsTypeBean.TITLE) 3 else 1
            }
        })

        mBinding.rvTypeSmall.adapter = mAdapterSmall
        (mBinding.rvTypeSmall.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * 保存分类列表到typeList
     */
    private fun processData(oldList: List<GoodsTypeBean>): List<GoodsTypeBean> {
        // Clearing first makes the copy match the latest emission exactly, with nothing left over
        // from an earlier load.
        typeList.clear()
        typeList.addAll(oldList)
        return typeList
    }

    /**
     * 根据item对象，获取在typeList里位置
     * return 没找到=-1
     */
    private fun searchItem(bean: GoodsTypeBean): Int {
        for (i in 0 until typeList.size) {
            // Only TITLE items can match, and only by id; the first hit wins, and -1 means none.
            if (typeList[i].itemType == GoodsTypeBean.TITLE && typeList[i].id == bean.id) {
                return i
            }
        }
        return -1
    }

    /**
     * function: 单选确认监听器
     */
    interface OnClickConfirmListener {
        fun onClickConfirm(bean: GoodsTypeBean)
    }

}
