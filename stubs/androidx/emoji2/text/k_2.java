// Stand-in for emoji2's background loader callback (constructor only).
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public class k_2 {
    public k_2(n2.e_2 callback, ThreadPoolExecutor executor) {
    }
}
