// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (v = context).
package X0;

import android.content.Context;

public class e_2 {
    public Context v;
}
