package common.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    public final Status status;

    /**
     * Create an {@code ApiException} from a {@link Status}; the message holds the status code and
     * the status message.
     */
    public ApiException(Status status) {
        // A null status message becomes an empty string, so the text is always "code: message",
        // for example "8: " when there is no message.
        super(status.u + ": " + (status.v == null ? "" : status.v));
        this.status = status;
    }

}
