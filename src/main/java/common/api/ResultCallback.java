/*
 * Single-method callback handed an OperationResult, usable as a lambda target.
 */
package common.api;

import common.OperationResult;

public
interface ResultCallback {

    void onResult(OperationResult result);
}
