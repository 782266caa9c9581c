/*
 * Full-screen dialog for entering text in a chosen colour. show supplies the arguments, an empty
 * string and white, and onCreateView inflates the layout. onViewCreated then loads those arguments
 * into the EditText, sets up a horizontal font picker and toggles the soft keyboard. onStart
 * stretches the window to full screen, clears its background and focuses the field. The done
 * button hands off to MultiActionClickListener with 7 and this fragment. callback, inputEditText,
 * inputMethodManager and colorCode are public fields that other classes can read and set.
 */
package app.editor

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.FontAction
import app.clicks.ItemAdapter
import app.listeners.MultiActionClickListener
import com.bralazo.birthday.photo.frame.wishes.R

class TextInputFragment : DialogFragment() {
    @JvmField var inputMethodManager: InputMethodManager? = null
    @JvmField var inputEditText: EditText? = null
    @JvmField var callback: TextInputListener? = null
    /**
     * Holds the text colour as an int; it starts at 0 and is replaced by the EXTRA_COLOR_CODE
     * argument in onViewCreated.
     */
    @JvmField var colorCode = 0
    private var doneButton: TextView? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        inputEditText = view.findViewById<View>(R.id.add_text_edit_text) as EditText?
        inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        doneButton = view.findViewById<View>(R.id.done_btn) as TextView?
        val recyclerView = view.findViewById<View>(R.id.recyclerViewFonts) as RecyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false))
        recyclerView.setHasFixedSize(true)

        val adapter = ItemAdapter(requireActivity())
        // Passes 18 and this fragment to FontAction, which is set as the adapter's host so colour
        // picks reach this dialog.
        adapter.host = FontAction(18, this)
        recyclerView.setAdapter(adapter)

        // Arguments are required, so a fragment whose arguments were never set fails here with
        // IllegalStateException.
        val arguments = arguments
            ?: throw IllegalStateException("Fragment " + this + " does not have any arguments.")
        inputEditText!!.setText(arguments.getString(EXTRA_INPUT_TEXT))
        val colorArguments = this.arguments
            ?: throw IllegalStateException("Fragment " + this + " does not have any arguments.")
        // getInt returns 0 when the key is missing, which setTextColor treats as fully
        // transparent.
        colorCode = colorArguments.getInt(EXTRA_COLOR_CODE)
        inputEditText!!.setTextColor(colorCode)

        // toggleSoftInput flips the keyboard state, so it opens the keyboard only if the keyboard
        // is hidden at this point.
        inputMethodManager!!.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        doneButton!!.setOnClickListener(MultiActionClickListener(7, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.frag_text_input, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // MATCH_PARENT in both directions makes the dialog a full-screen overlay. It is set in
            // onStart because the dialog window exists by then.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (inputEditText != null) {
                inputEditText!!.requestFocus()
            }
        }
    }

    companion object {
        const val EXTRA_INPUT_TEXT = "extra_input_text"
        const val EXTRA_COLOR_CODE = "extra_color_code"
        const val initialValue = 0

        /**
         * Opens the text input over the activity with empty text in white; set callback on the
         * returned fragment to receive the typed text.
         */
        @JvmStatic
        fun show(activity: AppCompatActivity): TextInputFragment {
            val args = Bundle()
            args.putString(EXTRA_INPUT_TEXT, "")
            args.putInt(EXTRA_COLOR_CODE, ContextCompat.getColor(activity, R.color.white))
            val fragment = TextInputFragment()
            fragment.arguments = args
            // The fragment is returned right away, before the dialog is on screen, because show
            // only commits a fragment transaction under the tag "TextInputFragment".
            fragment.show(activity.supportFragmentManager, "TextInputFragment")
            return fragment
        }
    }
}
