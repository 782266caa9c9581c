// Stand-in for play-services-basement's IAccountAccessor (empty).
package common.client;

public interface AccountRequest {
}
