// Stand-in for Firebase's DelegatingScheduledFuture.
package executors;

public abstract class CallableFuture implements future.SettableResult {
}
