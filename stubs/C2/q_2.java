// Stand-in for gms Tasks' Task (h = getResult, e = continueWith, f = continueWithTask).
package C2;

public class q_2 {
    public Object h() {
        return null;
    }

    public q_2 e(Object executor, Object continuation) {
        return this;
    }

    public q_2 f(Object executor, Object continuation) {
        return this;
    }
}
