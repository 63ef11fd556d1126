/*
 * Checks the company description and six photo fields in argument order and shows a toast for the
 * first one that is empty. If all are present, it calls start() and sends them as a CompanyPicBody
 * to CompanyApi under the current user's comId. On success it marks the stored user info as
 * auditing, saves it, and opens the company status route. picSubmitLiveData is declared here but
 * never written by submitCompanyPic.
 */
package com.zalritro.company.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.company.R
import com.zalritro.company.request.CompanyApi
import com.zalritro.company.request.body.CompanyPicBody

class CompanyPicViewModel : CompanyInfoViewModel() {

    var picSubmitLiveData = MutableLiveData<Boolean>()

    fun submitCompanyPic(
        description: String? = null,
        busLicense: String? = null,
        shopHead: String? = null,
        comEnvironment: String? = null,
        comInner: String? = null,
        legalIdNoFront: String? = null,
        legalIdNoBack: String? = null
    ) {
        // Each check returns right after its toast, so only the first missing value is reported.
        // For example, if both description and busLicense are empty, only the description message
        // appears.
        if (description.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.str_input_enterprise_description)
            return
        }
        if (busLicense.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.str_upload_business_license_photo)
            return
        }
        if (shopHead.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.str_upload_store_front_photo)
            return
        }
        if (comEnvironment.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.str_upload_corporate_environment_photos)
            return
        }
        if (comInner.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.str_upload_corporate_interior_photos)
            return
        }
        if (legalIdNoFront.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.str_upload_legal_person_ID_card)
            return
        }
        // The back side of the ID card reuses the front side's message, so the user sees the same
        // prompt for either missing image.
        if (legalIdNoBack.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.str_upload_legal_person_ID_card)
            return
        }
        start()
        // comId is force-unwrapped inside the request lambda, so a stored user without a comId
        // throws there instead of sending a request.
        launchData(request = {
            CompanyApi.apiClient.submitCompanyPic(
                UserInfoManager.getUserInfo().comId!!, CompanyPicBody(
                    description,
                    busLicense,
                    shopHead,
                    comEnvironment,
                    comInner,
                    legalIdNoFront,
                    legalIdNoBack
                ).toMyRequestBody()
            )
        }, success = {
            UserInfoManager.getUserInfo().apply {
                // The top-level status and the nested company status are both set before saving,
                // so the persisted copy shows a pending review. If companyInfoBean is null, only
                // the top-level field changes.
                auditStatus = "auditing"
                companyInfoBean?.auditStatus = "auditing"
                UserInfoManager.saveUserInfo(this)
            }

            ARouterUtils.startActivity("/company/CompanyStatusActivity")
        })
    }

}
