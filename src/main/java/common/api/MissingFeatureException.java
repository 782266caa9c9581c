/*
 * Unchecked exception carrying the unavailable ApiFeature. Its message is built on each call, and
 * a null feature yields "Missing null".
 */
package common.api;

import common.ApiFeature;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final ApiFeature feature;

    public MissingFeatureException(ApiFeature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing " + String.valueOf(feature);
    }

}
