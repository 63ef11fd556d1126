/*
 * Screen for adding or editing a receive address. A serializable "item" extra turns on edit mode,
 * which changes the title, pre-fills the binding and makes Save call update instead of add. A
 * province/city/district dialog stores its picks in three fields, and on save those picks take
 * priority over the item's saved names. Once the view model reports a saved address, edit mode
 * returns it as an OK result and the screen finishes.
 */
package com.zalritro.order.activity

import android.app.Activity
import android.content.Intent
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.dialog.address.AddressBean
import com.zalritro.commonlibrary.dialog.address.AddressDialog
import com.zalritro.order.R
import com.zalritro.order.bean.ReceiveAddressBean
import com.zalritro.order.databinding.ActivityAddReceiveAddressBinding
import com.zalritro.order.viewmodel.ReceiveAddressViewModel
import com.qmuiteam.qmui.util.QMUIKeyboardHelper

//添加收货地址
class AddReceiveAddressActivity : BaseBindingActivity<ActivityAddReceiveAddressBinding, ReceiveAddressViewModel>() {


		override fun getLayoutId(): Int = R.layout.activity_add_receive_address

		override fun setTitleContent(titleLayout: TitleLayout) {
				val item = intent.getSerializableExtra("item") as ReceiveAddressBean?
				if (item == null) {
						titleLayout.setTitleText(R.string.str_order_add_new_receive_address)
				} else {
						titleLayout.setTitleText(R.string.str_order_update_receive_address)
				}
		}

		/**
		 * The dialog is created on first open and reused after that; its listener stores the three
		 * picks, which Save later reads.
		 */
		private val addressDialog: AddressDialog by lazy {
				AddressDialog.newInstance(getString(com.zalritro.commonlibrary.R.string.str_select_province_city_district)).apply {
						onCitySelectListener = object : AddressDialog.OnCitySelectListener {

								override fun onDetailSelect(provinceBean: AddressBean?, cityBean: AddressBean?, districtBean: AddressBean?) {
										province = provinceBean
										city = cityBean
										district = districtBean
										// A missing district adds nothing; for example, province
										// "A", city "B" and no district show as "AB".
										val districtName = district?.name ?: ""
										val allAddress = "${province?.name}${city?.name}$districtName"
										mBinding.tvChooseAddress.text = allAddress
								}
						}
				}
		}

		private var province: AddressBean? = null
		private var city: AddressBean? = null
		private var district: AddressBean? = null


		override fun initView() {

				//选择省市区
				mBinding.tvChooseAddress.setOnClickListener {
						QMUIKeyboardHelper.hideKeyboard(mBinding.tvChooseAddress)
						showAddressDialog()
				}

				mBinding.ivDefault.setOnClickListener {
						// A null flag toggles to true; otherwise the current value is flipped.
						mBinding.isDefault = mBinding.isDefault?.not()?:true
				}

				mBinding.tvSave.setOnClickListener {
						// These fallbacks apply when nothing was picked in the dialog: an edit
						// keeps the item's saved names, and an add sends empty strings.
						val defaultProvince = mBinding.item?.province ?: ""
						val defaultCity = mBinding.item?.city ?: ""
						val defaultRegion = mBinding.item?.region ?: ""
						if (mBinding.item == null) {
								mViewModel.addReceiveAddress(
										mBinding.isDefault!!,
										mBinding.etName.text.toString(),
										mBinding.etPhone.text.toString(),
										mBinding.etDetailAddress.text.toString(),
										province?.name ?: defaultProvince,
										city?.name ?: defaultCity,
										district?.name ?: defaultRegion)
						} else {
								mViewModel.updateReceiveAddress(
										mBinding.isDefault!!,
										mBinding.etName.text.toString(),
										mBinding.etPhone.text.toString(),
										mBinding.etDetailAddress.text.toString(),
										province?.name ?: defaultProvince,
										city?.name ?: defaultCity,
										district?.name ?: defaultRegion,
										mBinding.item!!.id)
						}
				}
		}

		override fun initData() {
				//保存成功, 修改地址时回传结果
				mViewModel.addAddressLiveData.observe(this@AddReceiveAddressActivity) {
						// Only edit mode passes the saved address back to the caller; an add just
						// closes the screen.
						if (mBinding.item != null) {
								val intent = Intent()
								intent.putExtra("item", it)
								setResult(Activity.RESULT_OK, intent)
						}
						finish()
				}

				// Set to false before the item check so that isDefault!! in the Save handler never
				// sees null when adding; an edit then replaces it with receiveStatus.
				mBinding.isDefault = false
				val item = intent.getSerializableExtra("item") as ReceiveAddressBean?
				item?.let {
						mBinding.item = it
						mBinding.allAddress = "${it.province}${it.city}${it.region}"
						mBinding.isDefault = it.receiveStatus
				}
		}


		private fun showAddressDialog() {
				// Dismissing first means show is never asked to add a dialog fragment that is
				// already attached.
				if (addressDialog.isAdded) {
						addressDialog.dismiss()
				}
				addressDialog.show(supportFragmentManager, javaClass.simpleName)
		}
}
