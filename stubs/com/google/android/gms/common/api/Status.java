// Stand-in for play-services-basement's Status (u = status code, v = status message).
package com.google.android.gms.common.api;

public class Status {
    public int u;
    public String v;
}
