// Stand-in for datatransport's DefaultScheduler critical section (constructor only).
package app.messaging;

public class q_2 {
    public q_2(w1.a_2 scheduler, r1.i_2 transportContext, r1.h_2 event, int kind) {
    }
}
