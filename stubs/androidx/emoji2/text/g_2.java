// Stand-in for emoji2's EmojiCompat.Config (b = metadata loader).
package androidx.emoji2.text;

public class g_2 {
    public Object b;
}
