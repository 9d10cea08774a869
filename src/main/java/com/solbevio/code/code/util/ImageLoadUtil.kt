/*
 * Wraps Coil so that each call loads a remote URL, local file, drawable id or Bitmap into an
 * ImageView with a circle crop or rounded corners. Every method returns at once when the view is
 * null; otherwise it builds an ImageRequest targeting that view and enqueues it on the loader for
 * the view's context. Loading is asynchronous, and the returned request handle is discarded, so
 * callers cannot cancel it here.
 */
package com.solbevio.code.code.util

import android.graphics.Bitmap
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation

import java.io.File

/**
 * Describe :基于 Coil 的图片加载工具
 **/
object ImageLoadUtil {

    /*******************************************根据网络地址********************************************/
    fun fastLoad(imageView: ImageView?, url: String?, isCircle: Boolean) {
        // The view's context supplies both the loader and the request builder, and the view is the
        // target that receives the result.
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(url)
                .target(it)
            // Without isCircle, the image is shown with no transformation.
            if (isCircle) {
                request.transformations(CircleCropTransformation())
            }
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * This matches the other fastLoad but also sets a drawable resource id as the placeholder,
     * which is shown while the URL loads.
     */
    fun fastLoad(imageView: ImageView?, url: String?, isCircle: Boolean, placeholder: Int) {
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(url)
                .target(it)
            if (isCircle) {
                request.transformations(CircleCropTransformation())
            }
            request.placeholder(placeholder)
            imageLoader.enqueue(request.build())
        }
    }


    /*******************************************根据本地地址********************************************/
    fun loadLocalImg(imageView: ImageView?, imgPath: String?) {
        // This overload always circle-crops a local file.
        imageView?.let {
            val imgFile = File(imgPath)
            // If no file exists at the path, nothing is enqueued and the view keeps its current
            // content.
            if (imgFile.exists()) {
                val imageLoader = Coil.imageLoader(it.context)
                val request = ImageRequest.Builder(it.context)
                    .data(imgFile)
                    .target(it)
                request.transformations(CircleCropTransformation())
                imageLoader.enqueue(request.build())
            }
        }
    }

    /**
     * A two-argument call resolves to the circle-crop overload above, so callers must pass radio
     * to reach this rounded-corner version.
     */
    fun loadLocalImg(imageView: ImageView?, imgPath: String?, radio: Float = 30F) {
        imageView?.let {
            val imgFile = File(imgPath)
            if (imgFile.exists()) {
                val imageLoader = Coil.imageLoader(it.context)
                val request = ImageRequest.Builder(it.context)
                    .data(imgFile)
                    .target(it)
                // The same radius applies to all four corners; Coil treats these values as pixels.
                request.transformations(RoundedCornersTransformation(radio, radio, radio, radio))
                imageLoader.enqueue(request.build())
            }
        }
    }

    /*******************************************根据资源地址********************************************/
    fun loadDrawableImg(imageView: ImageView?, imgSrc: Int) {
        // This loads a drawable resource id and always circle-crops it.
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(imgSrc)
                .target(it)
            request.transformations(CircleCropTransformation())
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * A three-argument call (view, id, radius) resolves here rather than to the four-corner
     * overload, because Kotlin prefers the candidate that needs no default arguments.
     */
    fun loadDrawableImg(imageView: ImageView?, imgSrc: Int, radio: Float = 30F) {
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(imgSrc)
                .target(it)
            request.transformations(RoundedCornersTransformation(radio, radio, radio, radio))
            imageLoader.enqueue(request.build())
        }
    }

    /**
     * This overload is only chosen when at least one corner beyond the first is given, so four or
     * more arguments are needed.
     */
    fun loadDrawableImg(
        imageView: ImageView?,
        imgSrc: Int,
        topLeftRadio: Float = 30F,
        topRightRadio: Float = 30F,
        bottomLeftRadio: Float = 30F,
        bottomRightRadio: Float = 30F
    ) {
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(imgSrc)
                .target(it)
            // Corner order follows Coil: top-left, top-right, bottom-left, bottom-right.
            request.transformations(
                RoundedCornersTransformation(
                    topLeftRadio,
                    topRightRadio,
                    bottomLeftRadio,
                    bottomRightRadio
                )
            )
            imageLoader.enqueue(request.build())
        }
    }

    /*******************************************根据图片bitmap********************************************/
    fun loadBitmapImg(imageView: ImageView?, imgSrc: Bitmap, radio: Float = 30F) {
        // An in-memory Bitmap is rounded with one radius on every corner.
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(imgSrc)
                .target(it)
            request.transformations(
                RoundedCornersTransformation(
                    radio,
                    radio,
                    radio,
                    radio
                )
            )
            imageLoader.enqueue(request.build())
        }
    }

    /*******************************************根据网络图片地址********************************************/
    fun loadNetImg(imageView: ImageView?, imgUrl: String?, radio: Float = 30F) {
        // Unlike fastLoad, this always rounds the corners of the URL image and sets no
        // placeholder.
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(imgUrl)
                .target(it)
            request.transformations(
                RoundedCornersTransformation(
                    radio,
                    radio,
                    radio,
                    radio
                )
            )
            imageLoader.enqueue(request.build())
        }
    }
}
