/*
 * Lets a user create or edit a goods listing with a name, description, price, type, up to five
 * carousel pictures and up to five detail pictures, and submits it through GoodsPushViewModel.
 * Edit mode applies when the launching intent carries an "item" extra, whose fields and images
 * prefill the form. Each picture list keeps a trailing empty-string entry as its add slot while it
 * holds fewer than five images. Tapping that slot stores the target list and its current image
 * count in fields, requests camera and storage permissions, and opens the Matisse picker. The
 * picked paths go to the view model for upload, and each value emitted by uploadImageUrlLiveData
 * is placed into whichever list the stored type names. A successful push opens GoodsStatusActivity
 * and finishes this screen.
 */
package com.zalritro.company.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.dialog.CommonDialog
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.ui.PhotoViewActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.bean.GoodsTypeBean
import com.zalritro.commonlibrary.utils.EditTextFilterUtils
import com.zalritro.commonlibrary.utils.GlideLoadEngine
import com.zalritro.company.R
import com.zalritro.company.adapter.GoodsPushPictureAdapter
import com.zalritro.company.databinding.ActivityGoodsPushBinding
import com.zalritro.company.dialog.GoodsTypeDialog
import com.zalritro.company.viewmodel.GoodsPushViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class GoodsPushActivity : BaseBindingActivity<ActivityGoodsPushBinding, GoodsPushViewModel>() {
    /**
     * Set only when the type dialog is confirmed; while it is null, submit falls back to the
     * edited item's productTypeId.
     */
    private var goodsTypeBean:GoodsTypeBean?=null
    /**
     * Non-null only in edit mode, read from the intent in setData; its id goes to pushGoods and is
     * null for a new listing.
     */
    private var goodsItemBean: GoodsItemBean? = null

    private val REQUEST_CODE_CHOOSE = 1
    private var mSelected: List<String>? = null
    /**
     * Either "picture" or "detail"; it tells the upload observer which adapter receives results,
     * so it must be set before the picker opens.
     */
    private var type = ""
    /**
     * Number of real images already in the target list when the picker opens; it caps the picker
     * at 5 - count and is forwarded to uploadImage.
     */
    private var count = 0
    /**
     * Both adapters hold image strings, where an empty string marks the add slot rather than an
     * image.
     */
    private val mPictureAdapter by lazy { GoodsPushPictureAdapter(ArrayList()) }
    private val mDetailsAdapter by lazy { GoodsPushPictureAdapter(ArrayList()) }

    /**
     * Built once on first use and reused for every tap; confirming stores the chosen type and
     * shows its text.
     */
    private val goodsTypeDialog by lazy {
        val dialog = GoodsTypeDialog.newInstance()
        dialog.setOnSureClickListener(object : GoodsTypeDialog.OnClickConfirmListener {
            override fun onClickConfirm(goodsTypeBean: GoodsTypeBean) {
                this@GoodsPushActivity.goodsTypeBean=goodsTypeBean
                mBinding.tvGoodsType.text=goodsTypeBean.text
                dialog.dismiss()
            }
        })
        return@lazy dialog
    }


    override fun getLayoutId()= R.layout.activity_goods_push

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_commodity_push)
        // The back icon asks for confirmation instead of leaving at once, so typed input is not
        // dropped silently.
        titleLayout.setOnLeftImageClickListener {
            val title = getString(com.zalritro.baselibrary.R.string.str_warm_tips)
            val message = getString(R.string.str_edit_company_info_tips)
            showCommonDialog(title, message)
        }
    }

    override fun initView() {
        initRecyclerViewPicture()
        initRecyclerViewDetail()

        mBinding.tvSubmit.setOnClickListener {
            // The type id prefers a newly chosen type and otherwise uses the existing item's type;
            // the adapter data is passed as it stands.
            mViewModel.pushGoods(
                goodsTypeBean?.id ?: goodsItemBean?.productTypeId,
                mBinding.etGoodsName.text.toString(),
                mBinding.etDesc.text.toString(),
                mBinding.etPrice.text.toString(),
                mPictureAdapter.data,
                mDetailsAdapter.data,
                goodsItemBean?.id
            )
        }

        mBinding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the typed length against 300, e.g. a 42-character description displays
                // "42/300".
                mBinding.tvCount.text = "${s?.length}/300"
            }

        })

        mBinding.tvGoodsType.setOnClickListener {
            goodsTypeDialog.show(supportFragmentManager,"goodsTypeDialog")
        }
        // Digits and the decimal point stay, so an edited price such as 15.00 keeps its value.
        EditTextFilterUtils.filterText(mBinding.etPrice, "[^0-9.]")
    }


    override fun initData() {
        //发布成功后跳转到商品状态界面，并传入商品及其ID
        mViewModel.goodsPushLiveData.observe(this){
            // Null emissions are ignored; finish() takes the form off the back stack after the
            // status screen opens.
            if (it!=null){
                val intent=Intent(this,GoodsStatusActivity::class.java)
                intent.putExtra("item",it)
                intent.putExtra("id",it.id)
                startActivity(intent)
                finish()
            }
        }
        //图片上传成功以后，需要将图片显示在列表以及可滑动的位置
        mViewModel.uploadImageUrlLiveData.observe(this) {
            // Routes the uploaded result by the type stored when the picker was launched.
            when (type) {
                "picture" -> {
                    // With fewer than five entries, the last one is the add slot, so the result is
                    // inserted before it: 3 images plus the slot (4 entries) puts the result at
                    // index 3, and the slot stays last.
                    if (mPictureAdapter.itemCount < 5) {
                        mPictureAdapter.addData(mPictureAdapter.itemCount - 1, it)
                    } else {
                        // With five entries, the result is written only when the last entry is
                        // still the slot: 4 images plus the slot becomes 5 images with no slot.
                        if (TextUtils.isEmpty(mPictureAdapter.getItem(mPictureAdapter.itemCount - 1))) {
                            mPictureAdapter.setData(mPictureAdapter.itemCount - 1, it)
                        }
                    }
                    setPictureCountText()
                }
                "detail" -> {
                    if (mDetailsAdapter.itemCount < 5) {
                        mDetailsAdapter.addData(mDetailsAdapter.itemCount - 1, it)
                    } else {
                        if (TextUtils.isEmpty(mDetailsAdapter.getItem(mDetailsAdapter.itemCount - 1))) {
                            mDetailsAdapter.setData(mDetailsAdapter.itemCount - 1, it)
                        }
                    }
                    setDetailCountText()
                }
            }

            // Relayout and scroll to the bottom so the newly added images come into view.
            mBinding.scrollView.requestLayout()
            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
        setData()
    }

    /**
     * 初始化商品需要的部分数据
     */
    private fun setData() {
        // A missing "item" extra yields null, which selects new-listing mode below.
        goodsItemBean = intent.getSerializableExtra("item") as GoodsItemBean?
        if (goodsItemBean != null) {
            mBinding.goodsBean=goodsItemBean
            val pictureList = arrayListOf<String>()
            // Collects the non-empty picture1 to picture5 fields in that order and skips blanks.
            goodsItemBean?.run {
                if (!picture1.isNullOrEmpty()) pictureList.add(picture1!!)
                if (!picture2.isNullOrEmpty()) pictureList.add(picture2!!)
                if (!picture3.isNullOrEmpty()) pictureList.add(picture3!!)
                if (!picture4.isNullOrEmpty()) pictureList.add(picture4!!)
                if (!picture5.isNullOrEmpty()) pictureList.add(picture5!!)
            }
            mPictureAdapter.setList(pictureList)
            mDetailsAdapter.setList(goodsItemBean!!.detailsImg)


            // Counts are set before any add slot is appended, so they equal the number of real
            // images.
            mBinding.tvPictureCount.text = getString(
                R.string.str_goods_carousel,
                "${mPictureAdapter.itemCount}"
            )
            mBinding.tvDetailCount.text = getString(
                R.string.str_goods_details_pictures,
                "${mDetailsAdapter.itemCount}"
            )

            // The slot is appended only when under five images and the last entry is not already
            // empty; e.g. 3 pictures become 4 entries.
            if (pictureList.size < 5 && (pictureList.isEmpty() || !TextUtils.isEmpty(mPictureAdapter.getItem(mPictureAdapter.itemCount - 1)))) {
                mPictureAdapter.addData("")
            }
            // A null detailsImg counts as zero here, so the details list still gets an add slot.
            if ((goodsItemBean!!.detailsImg?.size ?: 0) < 5) {
                mDetailsAdapter.addData("")
            }
        } else {
            // A new listing starts each list with only the add slot and shows counts of 0.
            mPictureAdapter.addData("")
            mDetailsAdapter.addData("")
            mBinding.tvPictureCount.text = getString(R.string.str_goods_carousel, "0")
            mBinding.tvDetailCount.text = getString(R.string.str_goods_details_pictures, "0")
        }
    }

    private fun setPictureCountText() {
        // Excludes a trailing add slot from the count, e.g. 4 entries with an empty last entry
        // shows 3.
        val count =
            if (TextUtils.isEmpty(mPictureAdapter.getItem(mPictureAdapter.itemCount - 1))) mPictureAdapter.itemCount - 1 else mPictureAdapter.itemCount
        mBinding.tvPictureCount.text =
            getString(R.string.str_goods_carousel, "$count")
    }

    private fun setDetailCountText() {
        val count =
            if (TextUtils.isEmpty(mDetailsAdapter.getItem(mDetailsAdapter.itemCount - 1))) mDetailsAdapter.itemCount - 1 else mDetailsAdapter.itemCount
        mBinding.tvDetailCount.text = getString(R.string.str_goods_details_pictures, "$count")
    }


    /**
     * 1.初始化轮播图 RV
     */
    private fun initRecyclerViewPicture() {
        mPictureAdapter.setOnItemClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(mBinding.etGoodsName.text.toString())) {
                ToastUtils.showShort(R.string.str_goods_input_product_name_before)
                return@setOnItemClickListener
            }
            val path = mPictureAdapter.getItem(position)
            if (TextUtils.isEmpty(path)) {
                // itemCount - 1 is the number of real images when the slot is last, e.g. 2 images
                // plus the slot passes 2.
                startSelectPhoto("picture", mPictureAdapter.itemCount - 1)
            } else {
                // A filled entry opens the full-screen viewer with its path instead of picking.
                val intent = Intent(this@GoodsPushActivity, PhotoViewActivity::class.java)
                intent.putExtra("item", path)
                startActivity(intent)
            }
        }
        mPictureAdapter.addChildClickViewIds(R.id.iv_remove)
        mPictureAdapter.setOnItemChildClickListener { adapter, _, position ->
            mPictureAdapter.removeAt(position)
            // After a removal, an add slot is appended again when the last entry is a real image;
            // e.g. removing one of five images leaves 4 real entries, so the slot returns. When
            // the list is empty, index 0 is checked.
            val count =
                if (mPictureAdapter.itemCount > 0) mPictureAdapter.itemCount else 1
            if (!TextUtils.isEmpty(mPictureAdapter.getItem(count - 1))) {
                mPictureAdapter.addData("")
            }
            setPictureCountText()
        }
        mBinding.rvPicture.adapter = mPictureAdapter
    }

    /**
     * 2.初始化商品详情 RV
     */
    private fun initRecyclerViewDetail() {
        // Mirrors the carousel handler, but tags picks as "detail" and counts the details adapter.
        mDetailsAdapter.setOnItemClickListener { adapter, view, position ->
            if (TextUtils.isEmpty(mBinding.etGoodsName.text.toString())) {
                ToastUtils.showShort(R.string.str_goods_input_product_name_before)
                return@setOnItemClickListener
            }
            val path = mDetailsAdapter.getItem(position)
            if (TextUtils.isEmpty(path)) {
                startSelectPhoto("detail", mDetailsAdapter.itemCount - 1)
            } else {
                val intent = Intent(this@GoodsPushActivity, PhotoViewActivity::class.java)
                intent.putExtra("item", path)
                startActivity(intent)
            }
        }
        mDetailsAdapter.addChildClickViewIds(R.id.iv_remove)
        mDetailsAdapter.setOnItemChildClickListener { adapter, _, position ->
            mDetailsAdapter.removeAt(position)
            val count =
                if (mDetailsAdapter.itemCount > 0) mDetailsAdapter.itemCount else 1
            if (!TextUtils.isEmpty(mDetailsAdapter.getItem(count - 1))) {
                mDetailsAdapter.addData("")
            }
            setDetailCountText()
        }
        mBinding.rvDetail.adapter = mDetailsAdapter
    }


    /**
     * 处理申请权限
     */
    private val fileManagerRequester: PermissionsRequester by lazy {
        // launch() runs the no-argument startSelectPhoto only once camera and storage permissions
        // are granted; a denial or a never-ask-again answer both end in the same toast.
        constructPermissionsRequest(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, requiresPermission = ::startSelectPhoto,
            onShowRationale = ::onFileShowRationale,
            onPermissionDenied = ::showPermissionError,
            onNeverAskAgain = ::showPermissionNeverAsk
        )
    }

    /**
     * 1.type : 区分照片是上传的详情还是轮播
     * 2.count : 当前已有的图片数量
     */
    private fun startSelectPhoto(type: String, count: Int) {
        // Stored in fields because the requester later calls the no-argument overload, which
        // cannot take these values as arguments.
        this.type = type
        this.count = count
        fileManagerRequester.launch()
    }

    /**
     * Allows images only, with in-picker camera capture through the given FileProvider authority,
     * portrait orientation and at most 5 - count picks (count 2 allows 3); the result returns to
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    internal fun startSelectPhoto() {
        /**
         * Matisse参数设置
         * theme 用于设置主题，传入一个int类型的，通常我们会默认使用Matisse提供的Zhihu主题，不必传入
         * showSingleMediaType 在MimeType只选择了同一种类型的文件是否显示标签,图片/视频,不必传入
         * countable 数字显示在item右上角，还是第几张，false(默认)是第几张
         * maxSelectable 最多可选择图片数量
         * thumbnailScale 缩略图的比例
         * imageEngine 用于声明我们自己实现的图片加载策略ImageEngine接口的子类。
         */
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .showSingleMediaType(true)
            .countable(false)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true, "com.zalritro.qiyuanbao.FileProvider")
            )
            .maxSelectable(5 - count)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .theme(com.zhihu.matisse.R.style.Matisse_Zhihu)
            .imageEngine(GlideLoadEngine())
            .forResult(REQUEST_CODE_CHOOSE)
    }

    /**
     * Shown when the user denies permission this time.
     */
    internal fun showPermissionError() {
        ToastUtils.showLong(getString(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips))
    }

    /**
     * Shows the same message as a plain denial.
     */
    internal fun showPermissionNeverAsk() {
        ToastUtils.showLong(getString(com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips))
    }

    /**
     * After the toast, proceed() continues to the system permission prompt instead of cancelling
     * it.
     */
    internal fun onFileShowRationale(request: PermissionRequest) {
        ToastUtils.showShort(
            com.zalritro.baselibrary.R.string.str_no_agree_authorize_tips
        )
        request.proceed()
    }

    /**
     * Confirm closes the whole screen and discards unsaved input, while cancel only closes the
     * dialog.
     */
    fun showCommonDialog(title: String, msg: String) {
        val dialog = CommonDialog.newInstance(title, msg)
        dialog.setButtonBackground(
            com.zalritro.commonlibrary.R.drawable.background_blue_little_5,
            com.zalritro.commonlibrary.R.drawable.background_main_5
        )
        dialog.setOnSureClickListener {
            finish()
            dialog.dismiss()
        }
        dialog.setOnCancelClickListener {
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager, "commonDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored; type and count still hold the values stored
        // when the picker was launched.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            mSelected = Matisse.obtainPathResult(data)
            if (mSelected != null) {
                mViewModel.uploadImage(
                    this, type,
                    mSelected!!, mBinding.etGoodsName.text.toString(), count
                )
            }
        }
    }
}
