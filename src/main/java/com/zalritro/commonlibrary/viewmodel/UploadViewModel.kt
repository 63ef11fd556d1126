/*
 * Compresses a local image off the calling thread with Luban, then uploads the compressed file as
 * a multipart form part and publishes the returned string through uploadImageUrlLiveData. Control
 * runs from uploadImage to compress, then to the listener's onSuccess, which calls uploadFile,
 * whose success callback sets the LiveData. If compression fails, complete() is called and a toast
 * is shown, and nothing is uploaded. uploadFile is open, so a subclass can replace the upload step
 * and still keep the same compression path.
 */
package com.zalritro.commonlibrary.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.R
import com.zalritro.commonlibrary.request.CommonApi
import com.zalritro.commonlibrary.utils.UserInfoManager

import java.io.File
import java.util.concurrent.Executors

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 *
 * @Description:上传图片
 *
 */
open class UploadViewModel : BaseViewModel() {


    /**
     * Holds the string returned by the upload call; it is set with value inside launchData's
     * success callback.
     */
    val uploadImageUrlLiveData = MutableLiveData<String>()

    /**
     * Compressed files go into the external pictures directory; the trailing slash is added so the
     * string ends as a directory path.
     */
    private val tempPath = "${PathUtils.getExternalPicturesPath()}/"

    /**
     * 上传图片
     * @param type String
     */
    fun uploadImage(context: Context?, type: String, path: String?) {
        start()
        // Each call creates its own single-thread executor, so compression starts off the calling
        // thread; its thread ends once that task is done.
        Executors.newSingleThreadExecutor().apply { execute { compress(context, type, path) } }.shutdown()
    }


    fun compress(context: Context?, type: String, path: String?) {
        Luban.with(context)
            .load(path)
            .ignoreBy(1000)
            .setTargetDir(tempPath)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    start()
                }

                // Hands the compressed file to uploadFile with the same type that came into
                // uploadImage.
                override fun onSuccess(file: File) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    uploadFile(type, file)
                }

                // complete() matches the earlier start(), because no upload follows a failed
                // compression.
                override fun onError(e: Throwable?) {
                    complete()
                    // 当压缩过程出现问题时调用
                    ToastUtils.showShort(R.string.str_compression_fail_tips)
                }
            }).launch()

    }

    open fun uploadFile(type: String, file: File) {


        // The file is always sent as the part "picture" with the fixed name "fileName.jpg",
        // whatever its real name is; the user's comId is sent as a string along with the type.
        launchData(request = {
            val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())


            val multipartBody = MultipartBody.Builder()
                .addFormDataPart("picture", "fileName.jpg", fileBody)
                .setType(MultipartBody.FORM)
                .build()
            CommonApi.apiClient.upload(
                UserInfoManager.getUserInfo().comId.toString(),
                type,
                multipartBody.parts
            )
        }, success = {
            uploadImageUrlLiveData.value = it
        }
        )
    }
}
