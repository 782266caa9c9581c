// Stand-in for Firebase's Provider (get).
package C3;

public interface a_2 {
    Object get();
}
