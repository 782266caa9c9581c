// Stand-in for gms Tasks' Continuation (d = then).
package C2;

public interface a_2 {
    Object d(q_2 task);
}
