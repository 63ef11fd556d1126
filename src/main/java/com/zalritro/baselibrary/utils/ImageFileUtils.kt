/*
 * Loads, deletes and saves images through the MediaStore content provider instead of raw file
 * paths. query matches a file's name against the display-name column, turns the first match into a
 * content URI and decodes a bitmap from a read-only file descriptor. insertImage creates a new
 * Pictures entry and streams a JPEG into it. deleteImage removes an entry by URI. The methods
 * share no state.
 */
package com.zalritro.baselibrary.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import com.blankj.utilcode.util.ToastUtils

import java.io.File
import java.io.FileNotFoundException

object ImageFileUtils {
    @Throws(FileNotFoundException::class)
    fun query(context: Context, path: String): Bitmap? {
        val fileId: Uri
        var bitmap: Bitmap? = null
        val mQuery = File(path).name
        val external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Only the last path segment is compared: for /a/b/photo.jpg the query matches any image
        // named photo.jpg, whatever its folder.
        val cursor = context.contentResolver.query(external, null, MediaStore.MediaColumns.DISPLAY_NAME + "=?", arrayOf(mQuery), null)
        if (cursor != null && cursor.moveToFirst()) {
            // The long in column 0 of the first row is appended to the collection URI as the row
            // id.
            val mImageId = cursor.getLong(0)
            // Only the id is needed, so the cursor is closed before the file is opened.
            cursor.close()
            fileId = ContentUris.withAppendedId(external, mImageId)
            val descriptor = context.contentResolver.openFileDescriptor(fileId, "r")
            val fileDescriptor = descriptor!!.fileDescriptor
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            descriptor.close()
            return bitmap
        }
        cursor?.close()
        // A null cursor or an empty result gives null.
        return null
    }
    fun deleteImage(context: Context, uri: Uri) {
        val delete = context.contentResolver.delete(uri, null)
        // The toast appears only when at least one row was removed.
        if (delete > 0) {
            ToastUtils.showShort("删除成功")
        }
    }
    fun insertImage(context: Context, bitmap: Bitmap?, fileName: String) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + File.separator + "teammall" + File.separator)
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        try {
            val outputStream = context.contentResolver.openOutputStream(uri!!)
            // Quality 100 is the highest JPEG setting.
            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream!!.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogDebug.i("ImageFileUtils", "insertImage succeed")
    }
}
