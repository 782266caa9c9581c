/*
 * Contract for a client of a remote API. It covers connection and sign-in state queries, listener
 * and callback registration, and account name and scope settings. It also exposes the minimum APK
 * version and the required features, which callers can check before use.
 */
package common.api;

import app.actions.FontAction;

import common.ApiFeature;
import common.client.AccountRequest;
import common.client.ClientEventListener;

import java.util.Set;

public interface ClientApi {

    void disconnect();

    void clearStates();

    void addListener(ClientEventListener listener);

    String getEndpointPackageName();

    void setCallback(FontAction callback);

    boolean isConnected();

    boolean isReady();

    boolean isSigningIn();

    void requestSignIn(AccountRequest resolveAccountRequest, Set set);

    int getMinApkVersion();

    ApiFeature[] getRequiredFeatures();

    void setAccountName(String accountName);

    Set getScopes();
}
