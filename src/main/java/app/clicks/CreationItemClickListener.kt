/*
 * Handles clicks on one saved creation in a StickerAdapter list, with the action picked by the
 * type fixed at construction. Type 0 asks for confirmation and then hands deletion to
 * DeleteClickListener. Type 1 shares the image file through a FileProvider content URI. Any other
 * type opens the image in WishImageShowActivity. Each path reads the MediaItem at position from
 * owner.items and casts owner.activity to CreationActivity, so the adapter must hold MediaItems
 * and belong to that activity.
 */
package app.clicks

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import app.listeners.DismissDialogListener
import app.models.MediaItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bralazo.birthday.photo.frame.wishes.activities.CreationActivity
import com.bralazo.birthday.photo.frame.wishes.activities.WishImageShowActivity
import java.io.File

class CreationItemClickListener(
    private val owner: StickerAdapter,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val file = File((owner.items[position] as MediaItem).path)
                // A missing file shows no dialog, so the click does nothing.
                if (file.exists()) {
                    val alert = MaterialAlertDialogBuilder(owner.activity as CreationActivity)
                    alert.setMessage("Are you sure you want to Delete?")
                    // The dialog cannot be cancelled, so it closes only through Yes or No.
                    alert.setCancelable(false)
                    alert.setPositiveButton("Yes", DeleteClickListener(owner, file, position))
                    alert.setNegativeButton("No", DismissDialogListener(2))
                    val alertDialog = alert.create()
                    alertDialog.show()
                    return
                }
            }
            1 -> {
                val host = owner.activity as CreationActivity
                val file = File((owner.items[position] as MediaItem).path)
                // The authority is the package name plus ".provider". It must match the
                // FileProvider declared for the app, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(host, host.packageName + ".provider", file.absoluteFile)
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "Happy Birthday \n Hey check out this app at: https://play.google.com/store/apps/details?id=com.bralazo.birthday.photo.frame.wishes"
                )
                share.putExtra(Intent.EXTRA_STREAM, uri)
                share.type = "image/jpeg"
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                host.startActivity(Intent.createChooser(share, "Birthday Photo Frame"))
            }
            else -> {
                val host = owner.activity as CreationActivity
                val intent = Intent(host, WishImageShowActivity::class.java)
                intent.putExtra("key", "Creation")
                intent.putExtra("path", (owner.items[position] as MediaItem).path)
                // The viewer is started through the activity's result launcher, so
                // CreationActivity gets a result back when it closes.
                host.resultLauncher.launch(intent)
            }
        }
    }
}
