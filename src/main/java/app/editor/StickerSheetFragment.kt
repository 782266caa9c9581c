/*
 * Shows a bottom sheet listing the images in the "Sticker" assets folder in a three-column grid
 * backed by StickerAdapter. The bitmaps are decoded each time setupDialog runs and held in the
 * stickers list passed to the adapter. The sheet behavior gets a SheetDismissCallback created with
 * 2 and this fragment.
 */
package app.editor

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clicks.StickerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bralazo.birthday.photo.frame.wishes.R

class StickerSheetFragment : BottomSheetDialogFragment() {
    private lateinit var stickers: java.util.ArrayList<Bitmap>
    private val sheetCallback = SheetDismissCallback(2, this)
    @JvmField var hostActivity: androidx.appcompat.app.AppCompatActivity? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView: View = View.inflate(requireContext(), R.layout.sticker_list_layout, null)
        dialog.setContentView(contentView)
        val params: CoordinatorLayout.LayoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            // setBottomSheetCallback replaces any callback already set on the behavior.
            behavior.setBottomSheetCallback(sheetCallback)
        }
        (contentView.parent as View).setBackgroundColor(requireContext().getResources().getColor(android.R.color.transparent))

        val list = contentView.findViewById<View>(R.id.list) as RecyclerView
        stickers = java.util.ArrayList()
        try {
            val files = requireActivity().getAssets().list("Sticker")
            if (files != null) {
                for (i in files.indices) {
                    val inputStream = requireActivity().getAssets().open("Sticker/" + files[i])
                    // use closes the stream even if decoding throws. A null bitmap means the file
                    // could not be decoded as an image, and it is skipped.
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    if (bitmap != null) {
                        stickers.add(bitmap)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception ends the loop, so stickers decoded before it are still shown and the
            // rest are dropped.
            println(e)
        }
        list.layoutManager = GridLayoutManager(requireActivity(), 3)
        list.adapter = StickerAdapter(this, requireActivity(), stickers)
        list.setHasFixedSize(true)
        // The cache size matches the sticker count, so every cell stays bound once created.
        list.setItemViewCacheSize(stickers.size)
    }
}
