// Stand-in for Firebase's CustomThreadFactory settings (priority, threadPolicy).
package executors;

import android.os.StrictMode;

public class ThreadSettings {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
