// Stand-in for Firebase's ConfigMetadataClient: the stored fetch settings.
package fetch;

import android.content.SharedPreferences;

public final class FetchMetadata {
    public final SharedPreferences preferences;

    public FetchMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
