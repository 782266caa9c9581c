/*
 * Receives activity results and updates the photo editor or the creations list, depending on kind,
 * which is fixed at construction. Each image result follows the same path. It copies the incoming
 * image into the cache through UriFileCopier, stores the copy's path on PhotoEditorActivity and
 * shows the image in binding.photoImage. Kind 0 stores the copy in editedPath and leaves imagePath
 * alone. The camera and picker results clear editedPath and store the copy in imagePath.
 */
package app.listeners

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.bralazo.birthday.photo.frame.wishes.activities.CreationActivity
import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity

import androidx.core.content.ContextCompat
import com.bumptech.glide.signature.AndroidResourceSignature

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import utils.UriFileCopier

/**
 * Handles the three image results for PhotoEditorActivity: kind 0 uses a "Path" extra, kind 1 a
 * camera bitmap, and any other kind a picked content URI. Kind 6 reloads CreationActivity's list
 * after its viewer deleted a file. Results other than RESULT_OK are ignored, except kind 0, which
 * logs them.
 */
class ActivityResultHandler(
    val target: Any,
    val kind: Int
) : ActivityResultCallback<ActivityResult> {
    /**
     * The cast runs on every read. Kind 6 uses a CreationActivity target and never reads this
     * property, but for any other kind a target of another type throws ClassCastException.
     */
    private val activity: PhotoEditorActivity
        get() = target as PhotoEditorActivity

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                val dataIntent = result.data
                val path =
                    dataIntent?.getStringExtra("Path").toString()
                // Any failure in the copy, display or delete is caught and printed. Steps before
                // the failure keep their effect, so a failed delete still leaves editedPath and
                // the image set.
                try {
                    val uri = Uri.parse(path)
                    val file =
                        UriFileCopier.copyToCache(activity, uri)
                    activity.editedPath = file.absolutePath
                    activity.binding.photoImage.setImageURI(Uri.parse(path))
                    // The source is deleted only after the copy exists and editedPath points at
                    // it.
                    activity.contentResolver.delete(Uri.parse(path), null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Log.e("", "Error ")
            }
            1 -> if (result.resultCode == Activity.RESULT_OK) {
                // Without the CAMERA permission the result is ignored: no file is written and
                // neither path changes.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val extras = result.data?.extras
                    // Without a data extra the result is dropped and the paths are left unchanged.
                    val imageBitmap = extras?.get("data") as Bitmap? ?: return
                    // Clearing editedPath means imagePath now holds the current image, as it does
                    // in the else branch.
                    activity.editedPath = ""
                    val wrapper =
                        ContextWrapper(activity.applicationContext)
                    val cacheDir = wrapper.cacheDir
                    // Every capture writes to the same name in the cache, replacing the previous
                    // image.jpg.
                    var imageFile: File? = File(cacheDir, "image.jpg")
                    var fos: FileOutputStream? = null
                    try {
                        fos = FileOutputStream(imageFile)
                        // Use the compress method on the BitMap object to write image to the OutputStream
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // A write failure nulls the file, so the steps below are skipped and
                        // editedPath stays cleared.
                        imageFile = null
                    } finally {
                        fos?.close()
                    }
                    val imageUri = if (imageFile != null) Uri.fromFile(imageFile) else null
                    if (imageUri != null) {
                        // imagePath takes whatever File copyToCache returns for the file URI,
                        // while the view is loaded from image.jpg's own URI.
                        val cachedFile =
                            UriFileCopier.copyToCache(activity, imageUri)
                        activity.imagePath = cachedFile.absolutePath
                        val requestBuilder =
                            com.bumptech.glide.Glide.with(activity)
                                .asDrawable()
                        var loadBuilder = requestBuilder.load(imageUri)
                        // android.resource URIs get the activity's theme and a resource signature
                        if (ContentResolver.SCHEME_ANDROID_RESOURCE == imageUri.scheme) {
                            loadBuilder = loadBuilder.theme(activity.theme)
                                .signature(AndroidResourceSignature.obtain(activity))
                        }
                        // Glide loads into the view asynchronously and ties the request to the
                        // activity's lifecycle.
                        loadBuilder.into(activity.binding.photoImage)
                    }
                }
            }
            6 -> if (result.resultCode == Activity.RESULT_OK) {
                // Here target must be a CreationActivity rather than the PhotoEditorActivity the
                // other kinds expect.
                val creationActivity = target as CreationActivity
                creationActivity.creations.clear()
                creationActivity.loadCreations()
            }
            else -> if (result.resultCode == Activity.RESULT_OK) {
                // editedPath is cleared as soon as the result is OK, even if the result carries no
                // URI and nothing else changes.
                activity.editedPath = ""
                val selectUri = result.data?.data
                if (selectUri != null) {
                    // A copy failure also skips the display, leaving imagePath as it was while
                    // editedPath is already empty.
                    try {
                        val cachedFile =
                            UriFileCopier.copyToCache(activity, selectUri)
                        activity.imagePath = cachedFile.absolutePath
                        val requestBuilder =
                            com.bumptech.glide.Glide.with(activity)
                                .asDrawable()
                        var loadBuilder = requestBuilder.load(selectUri)
                        // android.resource URIs get the activity's theme and a resource signature
                        if (ContentResolver.SCHEME_ANDROID_RESOURCE == selectUri.scheme) {
                            loadBuilder = loadBuilder.theme(activity.theme)
                                .signature(AndroidResourceSignature.obtain(activity))
                        }
                        loadBuilder.into(activity.binding.photoImage)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
