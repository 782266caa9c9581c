// Stand-in for Firebase's ConfigContainer: one set of key/value configs.
package fetch;

import org.json.JSONObject;

public final class ConfigData {
    public final JSONObject configs;

    public ConfigData(JSONObject configs) {
        this.configs = configs;
    }

    public static ConfigDataBuilder builder() {
        return new ConfigDataBuilder();
    }
}
