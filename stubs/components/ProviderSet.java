// Stand-in for Firebase components' LazySet (values once built, pending providers before).
package components;

import java.util.Set;

public class ProviderSet {
    public Set values;
    public Set pending;
}
