// Stand-in for emoji2's FontRequestMetadataLoader (x = lock, z = executor).
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class p_2 {
    public Object x = new Object();
    public Executor z;
}
