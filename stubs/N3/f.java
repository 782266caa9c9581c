// Stand-in for Remote Config's ConfigContainer (b = configs, e = personalization metadata).
package N3;

import org.json.JSONObject;

public class f {
    public JSONObject b;
    public JSONObject e;
}
