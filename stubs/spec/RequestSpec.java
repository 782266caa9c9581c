// Stand-in for a library request spec (origin unknown; empty).
package spec;

public class RequestSpec {
}
