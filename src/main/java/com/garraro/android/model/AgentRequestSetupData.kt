package com.garraro.android.model

/**
* Data needed to set up an agent request: the login info, whether the user just registered,
* and the inquiry ID.
* */
data class AgentRequestSetupData(
    val login:LoginData? = null,
    val justRegistered: Boolean = false,
    val inquiryId:Int? = null)
