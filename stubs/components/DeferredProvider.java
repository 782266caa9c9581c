// Stand-in for Firebase components' OptionalProvider.
package components;

public class DeferredProvider {
    public static inject.Provider EMPTY;
    public inject.Provider delegate;
    public callback.IndexedCallback handler;
}
