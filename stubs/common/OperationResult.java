// Stand-in for play-services-basement's Result (empty).
package common;

public interface OperationResult {
}
