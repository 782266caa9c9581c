/*
 * Checks the messages category list, the detail screen it opens, and the share and copy buttons on
 * a row, under Robolectric. A helper reads the expected texts straight from the birthday_post.json
 * asset, so the screen is compared with the data file rather than with copied strings. The
 * category click passes its name to the detail screen in the "wish" extra. The second test starts
 * the detail screen directly with that extra.
 */
package com.bralazo.birthday.photo.frame.wishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.bralazo.birthday.photo.frame.wishes.Ui.show;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ItemAdapter;

import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayPostActivity;
import com.bralazo.birthday.photo.frame.wishes.activities.BirthdayPostDetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Issue 9: the messages screen, its detail list and the share and copy actions of a row. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * The asset's top-level object maps each category name to an array of objects, and each object
     * holds its text under the same category key, e.g. "Sister's" → [{"Sister's": text}, …]. The
     * \A delimiter makes the Scanner return the whole stream as one token. A missing key throws
     * JSONException, which fails the test.
     */
    private static List<String> messages(Context context, String wish) throws Exception {
        try (InputStream in = context.getAssets().open("birthday_post.json")) {
            JSONArray array = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray(wish);
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                texts.add(array.getJSONObject(i).getString(wish));
            }
            return texts;
        }
    }

    @Test
    public void categoryClickOpensDetailListingThatCategorysMessages() throws Exception {
        BirthdayPostActivity posts = show(BirthdayPostActivity.class, null);
        RecyclerView categories = posts.findViewById(R.id.rv_posts);
        // The category list must hold eight rows, and the row at position 2 must carry the
        // "Sister's" extra.
        assertEquals(8, categories.getAdapter().getItemCount());
        categories.getChildAt(2).performClick();

        Intent started = shadowOf(posts).getNextStartedActivity();
        assertEquals(BirthdayPostDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Sister's", started.getStringExtra("wish"));

        // The detail screen is shown with the captured intent, so it receives the extra exactly as
        // the click set it.
        BirthdayPostDetailActivity detail = show(BirthdayPostDetailActivity.class, started);
        RecyclerView list = detail.findViewById(R.id.list);
        List<String> expected = messages(detail, "Sister's");
        // The adapter's items must match the asset's texts in the same order.
        assertEquals(expected, ((ItemAdapter) list.getAdapter()).items);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_post);
        assertEquals(expected.get(0), first.getText().toString());
        // The text colour only has to be one of the mdcolor_400 entries, not a particular one. The
        // loop ORs a match flag across the whole palette.
        boolean fromPalette = false;
        for (int color : detail.getResources().getIntArray(R.array.mdcolor_400)) {
            fromPalette |= color == first.getCurrentTextColor();
        }
        assertTrue(fromPalette);
    }

    @Test
    public void rowShareStartsTextChooserAndCopyFillsClipboard() throws Exception {
        Intent intent = new Intent().putExtra("wish", "Dad's");
        BirthdayPostDetailActivity detail = show(BirthdayPostDetailActivity.class, intent);
        List<String> expected = messages(detail, "Dad's");
        RecyclerView list = detail.findViewById(R.id.list);

        // Share on row 0 must wrap a plain-text send of that row's message in a chooser.
        list.getChildAt(0).findViewById(R.id.iv_share_post).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(expected.get(0), send.getStringExtra(Intent.EXTRA_TEXT));

        // Copy on row 1 must put row 1's text into the clipboard's first item and show a "Copied!"
        // toast.
        list.getChildAt(1).findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected.get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
    }
}
