/*
 * Checks a goods form and submits it, and compresses and uploads goods pictures. pushGoods checks
 * each required field in turn and shows a toast for the first one missing. Once all pass, it calls
 * start() and sends a PushGoodsBody through launchData. On success it posts REFRESH_SHOP_LIST on
 * the EventBus and publishes the returned item in goodsPushLiveData. uploadImage compresses and
 * uploads each path in order on the IO dispatcher and publishes each result in
 * uploadImageUrlLiveData. It calls complete() after the last result or when an error stops the
 * flow.
 */
package com.zalritro.company.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.commonlibrary.bean.GoodsItemBean
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.company.R
import com.zalritro.company.request.CompanyApi
import com.zalritro.company.request.body.PushGoodsBody
import java.net.ConnectException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import top.zibin.luban.Luban

class GoodsPushViewModel : GoodsInfoViewModel() {
    var goodsPushLiveData: MutableLiveData<GoodsItemBean> = MutableLiveData()

    fun pushGoods(
        goodsTypeId: Int? = null,
        goodsName: String? = null,
        goodsDesc: String? = null,
        goodsPrice: String? = null,
        pictureList: List<String>? = null,
        detailList: List<String>? = null,
        goodsId: Int? = null
    ) {
        // A type id of 0 is rejected the same as a missing one.
        if (goodsTypeId == null || goodsTypeId == 0) {
            ToastUtils.showShort(R.string.str_goods_input_product_types)
            return
        }
        if (TextUtils.isEmpty(goodsName)) {
            ToastUtils.showShort(R.string.str_goods_input_product_name)
            return
        }
        if (TextUtils.isEmpty(goodsDesc)) {
            ToastUtils.showShort(R.string.str_goods_input_product_description)
            return
        }
        if (TextUtils.isEmpty(goodsPrice)) {
            ToastUtils.showShort(R.string.str_goods_input_commodity_price)
            return
        }
        // A list holding only one empty string counts as no carousel picture chosen.
        if (pictureList == null || pictureList.size == 1 && TextUtils.isEmpty(pictureList[0])) {
            ToastUtils.showShort(R.string.str_goods_chooose_carousel)
            return
        }
        // An empty detail list counts as none chosen too.
        if (detailList.isNullOrEmpty() || detailList.size == 1 && TextUtils.isEmpty(detailList[0])) {
            ToastUtils.showShort(R.string.str_goods_choose_details_pictures)
            return
        }
        start()

        // Copies the details and drops a trailing empty entry, e.g. ["a", "b", ""] becomes ["a",
        // "b"]. Only the last entry is checked, so empty entries earlier in the list are kept. The
        // check above leaves at least one entry, so reading the last index stays in range.
        val details = mutableListOf<String>().also {
            it.addAll(detailList)
            if (TextUtils.isEmpty(it[it.size - 1])) {
                it.removeAt(it.size - 1)
            }
        }
        // goodsPrice!! holds because the empty check above already returned on null. The body has
        // five carousel slots, 0 to 4, so pictures past the fifth are not sent.
        launchData(
            request = {
                CompanyApi.apiClient.submitPushGoods(
                    PushGoodsBody(
                        goodsTypeId,
                        goodsName,
                        goodsDesc,
                        goodsPrice!!,
                        getPicture(pictureList, 0),
                        getPicture(pictureList, 1),
                        getPicture(pictureList, 2),
                        getPicture(pictureList, 3),
                        getPicture(pictureList, 4),
                        details,
                        goodsId
                    ).toMyRequestBody()
                )
            },
            success = {
                ToastUtils.showShort(R.string.str_goods_push_succeed)
                EventBus.getDefault().post(EventType.REFRESH_SHOP_LIST)
                goodsPushLiveData.value = it
            },
        )
    }

    private val tempPath = "${PathUtils.getExternalPicturesPath()}/"

    /**
     * Gives null for an index past the end or an empty entry. For example, a two-picture list
     * fills slots 0 and 1 and leaves slots 2 to 4 null.
     */
    private fun getPicture(list: List<String>?, index: Int) =
        if (list == null || index >= list.size) null else if (TextUtils.isEmpty(list[index])) null else list[index]

    val uploadImageUrlLiveData = MutableLiveData<String>()

    // 上传商品图片
    // count is the number of pictures already in the list; each picked one is uploaded under its
    // own position after them, e.g. picture3 and picture4.
    fun uploadImage(context: Context?, type: String, path: List<String>, productName: String, count: Int = 0) {
        start()
        // The flow handles paths one at a time, so i moves up by one per upload in path order.
        var i = count
        viewModelScope.launch {
            path.asFlow()
                .map {
                    // Each path is compressed into tempPath, and ignoreBy(1000) leaves small files
                    // as they are. The path is loaded alone, so the first result is its output
                    // file.
                    Luban.with(context)
                        .load(it)
                        .ignoreBy(1000)
                        .setTargetDir(tempPath)
                        .get()[0]
                }
                .map { file ->
                    val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val mBodyParts =
                        MultipartBody.Builder().addFormDataPart("picture", "fileName.jpg", requestBody).setType(MultipartBody.FORM)
                            .build()
                    // The value returned by the upload is what is later collected and published as
                    // the picture URL.
                    CommonApi.apiClient.uploadGoodsPic(productName, type + "${++i}", mBodyParts.parts)
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    // An exception ends the flow, so the remaining paths are not uploaded and
                    // complete() runs only here.
                    complete()
                    if (it is ConnectException) {
                        ToastUtils.showShort("连接超时，请稍候再试")
                    } else {
                        ToastUtils.showShort(it.message ?: "")
                    }
                }
                .collectIndexed { index, value ->
                    uploadImageUrlLiveData.value = value
                    // complete() waits for the last path's result, so uploadImageUrlLiveData has
                    // received every URL before it runs.
                    if (index == path.size - 1) {
                        complete()
                    }
                }
        }
    }
}
