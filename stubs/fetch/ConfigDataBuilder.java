// Stand-in for Firebase's ConfigContainer.Builder: copies the given configs.
package fetch;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigDataBuilder {
    public JSONObject json = new JSONObject();

    public ConfigData build() throws JSONException {
        return new ConfigData(new JSONObject(json.toString()));
    }
}
