// Stand-in for play-services-basement's client event listener (empty).
package common.client;

public interface ClientEventListener {
}
