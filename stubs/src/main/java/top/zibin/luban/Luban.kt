// Stand-in for Luban (top.zibin:Luban), which no registry serves: only what this app calls.
package top.zibin.luban

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Images larger than ignoreBy KB are scaled down (long side to about 1280 px) and saved as JPEG in
 * the target directory, on a background thread; smaller ones are returned as they are.
 */
class Luban private constructor(private val context: Context?) {
    private val files = mutableListOf<File>()
    private var ignoreBy = 100
    private var targetDir: String? = null
    private var listener: OnCompressListener? = null

    fun load(file: File?) = apply { file?.let { files.add(it) } }

    fun load(path: String) = apply { files.add(File(path)) }

    fun ignoreBy(size: Int) = apply { ignoreBy = size }

    fun setTargetDir(dir: String?) = apply { targetDir = dir }

    fun setCompressListener(listener: OnCompressListener?) = apply { this.listener = listener }

    fun launch() {
        val main = Handler(Looper.getMainLooper())
        listener?.onStart()
        Thread {
            for (file in files) {
                try {
                    val result = compress(file)
                    main.post { listener?.onSuccess(result) }
                } catch (e: Throwable) {
                    main.post { listener?.onError(e) }
                }
            }
        }.start()
    }

    private fun compress(file: File): File {
        if (file.length() <= ignoreBy * 1024L) return file
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        val longSide = maxOf(bounds.outWidth, bounds.outHeight)
        val options = BitmapFactory.Options().apply { inSampleSize = maxOf(1, longSide / 1280) }
        val bitmap = BitmapFactory.decodeFile(file.path, options) ?: throw IOException("not an image: ${file.path}")
        val dir = File(targetDir ?: context!!.cacheDir.path).apply { mkdirs() }
        val out = File(dir, "${System.currentTimeMillis()}${(0..999).random()}.jpg")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
        bitmap.recycle()
        return out
    }

    companion object {
        @JvmStatic
        fun with(context: Context?) = Luban(context)
    }
}
