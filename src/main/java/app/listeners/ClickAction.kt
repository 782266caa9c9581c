/*
 * Handles two button clicks, picked by kind, with the three constructor values cast to the types
 * that kind expects. Kind 0 is the Done button of the add-text dialog: it checks the text box,
 * hides the keyboard and hands the text over to a TaskRunnable after a short delay. Any other kind
 * is a sticker pick: it loads the chosen bitmap through Glide into a BitmapTarget for the sheet,
 * then closes the sheet.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.bralazo.birthday.photo.frame.wishes.activities.PhotoEditorActivity

import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.clicks.StickerAdapter
import app.editor.BitmapTarget
import app.editor.ImageItemViewHolder
import app.editor.StickerSheetFragment
import com.bumptech.glide.request.RequestOptions
import app.messaging.TaskRunnable

class ClickAction(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val edit = first as EditText
                val activity = second as PhotoEditorActivity
                val dialog = third as Dialog
                // Empty text keeps the dialog open and marks the box with an error.
                if (edit.text.length == 0) {
                    edit.error = "Required Field"
                } else {
                    val imm = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(edit.windowToken, 0)
                    // View clicks arrive on the main thread, which has a looper. TaskRunnable kind
                    // 2 runs 200 ms after the hide request.
                    val handler = Handler(Looper.myLooper()!!)
                    val runnable = TaskRunnable(activity, edit, dialog, 2)
                    handler.postDelayed(runnable, 200)
                }
            }
            else -> {
                val targetFragment = first as StickerSheetFragment
                val listAdapter = second as StickerAdapter
                val holder = third as ImageItemViewHolder
                // With no host activity, the image load is skipped, but the sheet is still
                // dismissed.
                if (targetFragment.hostActivity != null) {
                    val context = targetFragment.requireContext()
                    // bindingAdapterPosition is read at click time, so it picks the item the
                    // holder shows now. DiskCacheStrategy.NONE keeps the bitmap out of Glide's
                    // disk cache.
                    val requestBuilder = com.bumptech.glide.Glide.with(context)
                        .`as`(Bitmap::class.java)
                        .apply(RequestOptions.decodeTypeOf(Bitmap::class.java))
                        .load(listAdapter.items[holder.bindingAdapterPosition] as Bitmap?)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    requestBuilder.into(BitmapTarget(targetFragment))
                }
                // dismiss runs right after the load is started, without waiting for BitmapTarget
                // to receive the bitmap.
                targetFragment.dismiss()
            }
        }
    }
}
