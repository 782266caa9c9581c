// Stand-in for play-services-basement's Feature (empty).
package common;

public class ApiFeature {
}
