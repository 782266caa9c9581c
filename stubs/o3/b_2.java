// Stand-in for Firebase AnalyticsConnector interface.
package o3;

public interface b_2 {
}
