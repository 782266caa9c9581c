// Stand-in for an ads SDK client configuration that ll.java passes on (empty).
package client;

public class ClientConfig {
}
