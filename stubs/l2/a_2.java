// Stand-in for an R8 merge of gms Tasks (m = forResult, e = call) and emoji2's DefaultEmojiCompatConfig (j = create).
package l2;

import android.content.Context;

public class a_2 {
    public static androidx.emoji2.text.g_2 j(Context context) {
        return null;
    }

    public static C2.q_2 m(Object result) {
        return new C2.q_2();
    }

    public static C2.q_2 e(Object executor, Object callable) {
        return new C2.q_2();
    }
}
