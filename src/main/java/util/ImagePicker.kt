package util

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.blankj.utilcode.util.UriUtils
import java.io.File

object ImagePicker {
    /** Opens the gallery; the chosen picture comes back as the result's data uri. */
    fun pickFromGallery(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the camera writing into a new file, which is returned: the camera's result carries no
     * data, so the photo is read from that file.
     */
    fun takePhoto(activity: Activity, requestCode: Int): File {
        val dir = activity.externalCacheDir ?: activity.cacheDir
        val file = File(dir, "photo_${System.currentTimeMillis()}.jpg")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(file))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
        return file
    }
}
