// Stand-in for Firebase's ConfigFetchHandler (no server here): metadata, headers, the store of
// fetched values and the executor of the fetch step.
package fetch;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import executors.DirectExecutor;

public final class FetchHandler {
    // Back-off steps in minutes after failed fetches.
    public static final int[] INTERVALS = {2, 4, 8, 16, 32, 64, 128, 256};
    public static final long DEFAULT_INTERVAL = 43200L;
    public final FetchMetadata metadata;
    public final Map<String, String> headers = new HashMap<>();
    public final ConfigStore store = new ConfigStore();
    public final Executor executor = DirectExecutor.INSTANCE;

    public FetchHandler(Context context) {
        this.metadata = new FetchMetadata(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
    }
}
