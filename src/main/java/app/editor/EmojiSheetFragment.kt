/*
 * Shows a bottom sheet with a grid of emoji for EditFrameActivity. The emoji strings are built
 * once, in the companion, from a string-array resource read through AppOpenManager.instance.
 * TextItemAdapter then fills a five-column grid from this fragment. A SheetDismissCallback is
 * attached to the sheet's BottomSheetBehavior when the dialog is set up.
 */
package app.editor

import android.app.Dialog
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralazo.birthday.photo.frame.wishes.R
import com.bralazo.birthday.photo.frame.wishes.activities.EditFrameActivity
import com.bralazo.birthday.photo.frame.wishes.ads.AppOpenManager

class EmojiSheetFragment : BottomSheetDialogFragment() {
    /**
     * Created with the value 1 and this fragment; StickerSheetFragment builds its own with 2.
     */
    private val sheetCallback = SheetDismissCallback(1, this)
    /**
     * Set by the caller; nothing in this fragment assigns it.
     */
    @JvmField var activity: EditFrameActivity? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView: View = View.inflate(requireContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null)
        dialog.setContentView(contentView)
        // The inflated view's parent is the sheet container from the bottom sheet dialog, and its
        // layout params carry the BottomSheetBehavior.
        val params: CoordinatorLayout.LayoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(sheetCallback)
        }
        (contentView.parent as View).setBackgroundColor(ContextCompat.getColor(requireActivity(),android.R.color.transparent))

        val list =
            contentView.findViewById<View>(R.id.list) as RecyclerView
        list.layoutManager = GridLayoutManager(requireActivity(), 5)

        list.adapter = TextItemAdapter(this)
        list.setHasFixedSize(true)
        // Caches as many item views as there are emoji, so cells that scroll off are kept rather
        // than rebound.
        list.setItemViewCacheSize(emojis.size)
    }

    companion object {
        @JvmField
        val emojis: ArrayList<String>

        /**
         * Runs once when the companion is first touched, and needs AppOpenManager.instance to be set
         * by then or the !! throws.
         */
        init {
            val emojiList = ArrayList<String>()
            for (hex in AppOpenManager.instance!!.resources.getStringArray(
                R.array.emoji
            )) {
                // Starts empty so an entry that fails to parse still takes a slot, which keeps
                // list positions in step with the resource array.
                var emoji = ""
                try {
                    // each entry is a hex code point after a two-character prefix
                    emoji = String(Character.toChars(hex.substring(2).toInt(16)))

                } catch (e: java.lang.NumberFormatException) {
                    // unparsable entries stay as empty strings
                }
                emojiList.add(emoji)
            }
            emojis = emojiList
        }
    }
}
