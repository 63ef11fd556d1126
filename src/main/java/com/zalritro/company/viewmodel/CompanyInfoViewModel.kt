/*
 * Validates and submits a company's registration details, and loads company info back from the
 * common API. submitCompanyInfo checks the required fields in a fixed order, showing a toast and
 * stopping at the first empty one, before sending a request body built from every field. On
 * success it sets the stored user's app status to "2" and opens the company picture screen. Both
 * getCompanyInfo overloads publish the fetched bean in companyInfoLiveData, and the no-argument
 * one also saves it into the stored user info.
 */
package com.zalritro.company.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.commonlibrary.bean.CompanyInfoBean
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.commonlibrary.viewmodel.UploadViewModel
import com.zalritro.company.R
import com.zalritro.company.request.CompanyApi
import com.zalritro.company.request.body.CompanyInfoBody
import com.zalritro.commonlibrary.request.CommonApi

open class CompanyInfoViewModel : UploadViewModel() {

    //提交信息是否成功
    var infoSubmitLiveData = MutableLiveData<Boolean>()
    /**
     * Set by each successful getCompanyInfo call, after that call's success callback has run.
     */
    var companyInfoLiveData = MutableLiveData<CompanyInfoBean>()


    /**
     * 提交企业信息
     */
    fun submitCompanyInfo(
        comProvince: String? = null,
        comCity: String? = null,
        comArea: String? = null,
        comName: String? = null,
        creditCode: String? = null,
        busLicenseRegTime: String? = null,
        comAddress: String? = null,
        legalName: String? = null,
        legalIdNo: String? = null,
        chargePhone: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        // Province, city and district share one prompt, so any of the three being null or empty
        // gives the same toast; TextUtils.isEmpty treats null as empty.
        if (TextUtils.isEmpty(comProvince) || TextUtils.isEmpty(comCity) || TextUtils.isEmpty(
                comArea
            )
        ) {
            ToastUtils.showShort(com.zalritro.commonlibrary.R.string.str_select_province_city_district)
            return
        }

        // Each later check runs only once the earlier fields pass, so the user sees one prompt at
        // a time, in form order.
        if (TextUtils.isEmpty(comName)) {
            ToastUtils.showShort(R.string.str_input_company_name)
            return
        }

        if (TextUtils.isEmpty(creditCode)) {
            ToastUtils.showShort(R.string.str_input_credit_code)
            return
        }

        if (TextUtils.isEmpty(busLicenseRegTime)) {
            ToastUtils.showShort(R.string.str_input_business_license_registration_time)

            return
        }

        if (TextUtils.isEmpty(comAddress)) {
            ToastUtils.showShort(R.string.str_input_corporate_office_address)
            return
        }

        if (TextUtils.isEmpty(legalName)) {
            ToastUtils.showShort(R.string.str_input_corporate_name)
            return
        }

        if (TextUtils.isEmpty(legalIdNo)) {
            ToastUtils.showShort(R.string.str_input_enterprise_legal_person_ID_card)

            return
        }

        if (TextUtils.isEmpty(chargePhone)) {
            ToastUtils.showShort(R.string.str_input_person_in_charge_phone)
            return
        }


        if (latitude == 0.0 || latitude == null) {
            latitude == -1.0
        }

        if (longitude == 0.0 || longitude == null) {
            longitude == -1.0
        }

        start()
        // The stored user's comId must be non-null here, because the !! makes the request block
        // throw otherwise.
        launchData(request = {

            CompanyApi.apiClient.submitCompanyInfo(
                UserInfoManager.getUserInfo().comId!!, CompanyInfoBody(
                    comProvince, comCity, comArea, comName, creditCode,
                    busLicenseRegTime, comAddress, legalName, legalIdNo, chargePhone,
                    latitude, longitude

                ).toMyRequestBody()
            )
        }, success = {
            var userInfo = UserInfoManager.getUserInfo()
            userInfo.appStatus = "2"
            userInfo.companyInfoBean?.appStatus = "2"
            UserInfoManager.saveUserInfo(userInfo)
            ARouterUtils.startActivity("/company/CompanyPicActivity")

        })
    }

    /**
     * Fetches the stored user's company and writes the result back into the stored user info, so
     * later reads of that user info carry the bean.
     */
    fun getCompanyInfo() {
        // If comId is null, toString() yields the text "null" rather than throwing.
        getCompanyInfo(UserInfoManager.getUserInfo().comId.toString()) {
            var userInfo = UserInfoManager.getUserInfo()
            userInfo.companyInfoBean = it
            UserInfoManager.saveUserInfo(userInfo)
        }
    }

    /**
     * The caller's success callback runs before companyInfoLiveData is set, so observers see the
     * value only after the callback's side effects, such as saving user info.
     */
    fun getCompanyInfo(comId: String, success: (CompanyInfoBean) -> Unit = {}) {
        start()
        launchData(request = {
            CommonApi.apiClient.getCompanyInfo(comId)
        }, success = {
            success(it)
            companyInfoLiveData.value = it

        })
    }
}
