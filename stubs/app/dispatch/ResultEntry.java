// Stand-in for the library type ResultHolder implements (origin unknown; empty).
package app.dispatch;

public interface ResultEntry {
}
