package com.didi.sdk.business.core.modesettings.model

import java.io.Serializable

/**
 * The counties chosen, as the H5 page sends and receives them.
 */
class CountyH5BridgeInfo(val chooseCountyInfo: CountyOrder.ChooseCountyInfo?) : Serializable
