// Stand-in for the Google Mobile Ads SDK's AdError.
package b2;

public class n_2 {
    public final int code;
    public final String message;

    public n_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError { code: " + code + ", message: " + message + " }";
    }
}
