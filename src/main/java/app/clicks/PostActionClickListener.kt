/*
 * Handles a click on a text post in an ItemAdapter hosted by BirthdayPostDetailActivity. Type 0
 * shares the post string through a plain-text chooser, and any other type copies it to the
 * clipboard and confirms with a toast.
 */
package app.clicks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayPostDetailActivity

class PostActionClickListener(
    private val owner: ItemAdapter,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val sendIntent = Intent(Intent.ACTION_SEND)
                // The item at position is read as a String, so the adapter's items must hold text
                // here.
                sendIntent.putExtra(Intent.EXTRA_TEXT, owner.items[position] as String?)
                sendIntent.type = "text/plain"
                val shareIntent = Intent.createChooser(sendIntent, "Share Via")
                (owner.host as BirthdayPostDetailActivity).startActivity(shareIntent)
            }
            else -> {
                val host = owner.host as BirthdayPostDetailActivity
                try {
                    val clipboardManager = host.getSystemService(
                        Context.CLIPBOARD_SERVICE
                    ) as ClipboardManager
                    val clip = ClipData.newPlainText("data", owner.items[position] as CharSequence?)
                    clipboardManager.setPrimaryClip(clip)
                    Toast.makeText(host, "Copied!", Toast.LENGTH_SHORT).show()
                } catch (ex: Exception) {
                    // Any failure in the copy, including a failed cast, is only printed, so the
                    // user sees no toast.
                    println(ex.message)
                }
            }
        }
    }
}
