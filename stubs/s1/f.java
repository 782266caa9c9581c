// Stand-in for datatransport's BackendRegistry (a = get).
package s1;

public interface f {
    f a(String backendName);
}
