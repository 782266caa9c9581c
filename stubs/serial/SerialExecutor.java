// Stand-in for appcompat's package-private AppLocalesStorageHelper.SerialExecutor (scheduleNext).
package serial;

public class SerialExecutor {
    public void scheduleNext() {
    }
}
