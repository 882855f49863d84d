package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.AboutMeDTO

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Reads and updates the signed-in user's name, email and phone.
 */
interface PersonalInformationService {

    @GET("/stingray/do/api/login/aboutMe")
    fun getPersonalInformation(): Single<AboutMeDTO>

    /**
     * A null phoneTypeId is left out of the form body.
     */
    @FormUrlEncoded
    @POST("/stingray/do/api/login/aboutMe")
    fun updatePersonalInformation(
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("email") email: String,
        @Field("phoneNumber") phoneNumber: String,
        @Field("phoneTypeId") phoneTypeId: Int?
    ): Completable
}
