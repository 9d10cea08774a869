/*
 * Starts a camera capture or a gallery pick and turns the returned result into a Bitmap. takePhoto
 * stores the capture file and its content URI in companion state. parsingResult, called with the
 * codes from onActivityResult, reads that same URI, so a capture must go through takePhoto first
 * in the same process. Camera images are rotated upright from their EXIF orientation; gallery
 * images are decoded as they are.
 */
package com.solbevio.code.code.photosmanger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * 图像管理
 */
class PhotosManger {
    /**
     * The request codes also serve as the type argument of takePhoto: 1 means camera, and any
     * other value means album.
     */
    companion object {
        //相册
        private const val fromAlbum:Int = 0
        //拍照
        private const val  takePhoto:Int = 1
        /**
         * Set by takePhoto and read by parsingResult and rotateIfRequired; reading either before a
         * capture throws UninitializedPropertyAccessException.
         */
        private lateinit var outputImage:File
        private lateinit var imageUri:Uri

        //拍照
        @JvmStatic
        fun takePhoto(context:Activity,type:Int){
            if(type == takePhoto){
                // The file name is fixed, so each capture replaces the previous file in the
                // external cache.
                outputImage = File(context.externalCacheDir,"output_image.jpg")
                if (outputImage.exists()){
                    outputImage.delete()
                }
                outputImage.createNewFile()
                // The camera app writes through this FileProvider URI; the authority must match a
                // provider declared in the manifest.
                imageUri = FileProvider.getUriForFile(context,"com.solbevio.btcontrol.fileprovider",outputImage)
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT,imageUri)
                context.startActivityForResult(intent, takePhoto)
            }else{
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*".trim()
                context.startActivityForResult(intent, fromAlbum)
            }
        }

        @JvmStatic
        fun getUri():Uri{
          return imageUri
        }

        /**
         * Callers should pass only a RESULT_OK result with request code 0 or 1; otherwise bitmap
         * is never assigned and the return throws.
         */
        fun parsingResult(context: Context,requestCode :Int,resultCode:Int,data: Intent):Bitmap{
            lateinit var bitmap:Bitmap
            when (requestCode){
                takePhoto ->
                    if (resultCode == Activity.RESULT_OK){
                        val pfd = context.contentResolver.openInputStream(imageUri)
                        // use closes the stream once decoding finishes.
                        val photo = pfd.use { BitmapFactory.decodeStream(it) }
                        bitmap = rotateIfRequired(photo)
                    }
                fromAlbum ->
                    if (resultCode == Activity.RESULT_OK){
                        data.data?.let {
                            bitmap = getBitmapFormUri(context,it)
                        }
                    }
            }
            return bitmap
        }

        private fun getBitmapFormUri(context: Context, uri: Uri):Bitmap{
            lateinit var bitmap:Bitmap
            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri,"r")
            parcelFileDescriptor?.use {
                val fileDescriptor = it.fileDescriptor
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            }
            return bitmap
        }

        private fun rotateIfRequired(bitmap: Bitmap): Bitmap {
            // EXIF is read from the capture file, because the decoded bitmap carries no
            // orientation.
            val exif = ExifInterface(outputImage.path)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,  ExifInterface.ORIENTATION_NORMAL)
            // For example, ORIENTATION_ROTATE_90 turns the bitmap 90 degrees clockwise; flips and
            // other tags return it unchanged.
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap, 90)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270)
                else -> bitmap
            }
        }

        private fun rotateBitmap(bitmap: Bitmap, degree: Int): Bitmap {
            val matrix = Matrix().apply { postRotate(degree.toFloat())}
            // The result is a filtered copy of the full source, and for 90 or 270 degrees its
            // width and height are swapped.
            val rotatedBitmap = Bitmap.createBitmap(bitmap,  0, 0, bitmap.width, bitmap.height, matrix, true)
            // The input is recycled, so callers must not use the bitmap they passed in afterwards.
            bitmap.recycle()
            return rotatedBitmap
        }
    }
}
