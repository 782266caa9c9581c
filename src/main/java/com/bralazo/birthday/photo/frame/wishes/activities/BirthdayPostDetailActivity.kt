/*
 * Shows a scrolling list of wishes for one category. The category key comes from the "wish" intent
 * extra. The bundled birthday_post.json asset is read and parsed, and each entry's text under that
 * key is paired with a randomly picked color. Both arrays then go to the adapter, and they stay
 * index-aligned, so position i in each describes the same row.
 */
package com.bralazo.birthday.photo.frame.wishes.activities

import app.clicks.ItemAdapter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bralazo.birthday.photo.frame.wishes.R
import databinding.EmptyStateBinding
import app.listeners.MultiActionClickListener
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Random

class BirthdayPostDetailActivity : AppCompatActivity() {
    lateinit var binding: EmptyStateBinding

    lateinit var json: String
    private var jsonObject: JSONObject? = null
    lateinit var list: ArrayList<String>
    lateinit var colorlist: IntArray
    lateinit var wishType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmptyStateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        wishType = intent.getStringExtra("wish").toString()

        list = ArrayList()

        binding.content.titleText.setText(R.string.birthdayDay)

        binding.content.backImage.setOnClickListener(MultiActionClickListener(2, this))

        json = readAsset()!!
        jsonObject = JSONObject(json)
        // Sized to the category's entry count so each row gets one color; for example, 5 entries
        // give 5 slots, filled in order through index.
        colorlist = IntArray(jsonObject!!.getJSONArray(wishType).length())
        var index = 0
        for (i in 0 until jsonObject!!.getJSONArray(wishType).length()) {
            val entry: Any = jsonObject!!.getJSONArray(wishType).get(i)
            entry as JSONObject
            // Each element is an object whose text sits under the same key as the category, e.g.
            // {"k": [{"k": "Happy birthday"}]} yields "Happy birthday".
            val wish = entry.get(wishType).toString()
            list.add(wish)
            val colors = resources.getIntArray(R.array.mdcolor_400)
            // Each pick is independent, so neighbouring rows can share a color.
            val color = colors[Random().nextInt(colors.size)]
            colorlist[index++] = color
        }

        val linearLayoutManager = LinearLayoutManager(applicationContext)
        binding.list.layoutManager = linearLayoutManager
        val itemAdapter = ItemAdapter(list, colorlist, this)
        binding.list.adapter = itemAdapter
        binding.list.setHasFixedSize(true)
    }

    /**
     * Reads the whole asset as UTF-8 text, and use closes the reader. On IOException it prints the
     * trace and returns null instead of throwing.
     */
    private fun readAsset(): String? {
        var json: String? = null
        val charset: Charset = Charsets.UTF_8
        try {
            assets.open("birthday_post.json").bufferedReader(charset).use { reader ->
                json = reader.readText()
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }
}
