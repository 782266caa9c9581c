/*
 * Callback pair told when a connection is made or suspended, with an int cause.
 */
package common.api;

public
interface ConnectionListener {

    void onConnected();

    void onConnectionSuspended(int cause);
}
