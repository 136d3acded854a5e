/*
 * Read-only pairing of a request scene with its operation type.
 */
package com.didi.sdk.business.orderselector.model

import com.didi.sdk.business.orderselector.constants.OperationType
import com.didi.sdk.business.orderselector.constants.RequestScene

class RequestEnv(val requestScene: RequestScene, val operationType: OperationType) {
}
