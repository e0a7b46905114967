/*
 * Declares the backend HTTP API as a Retrofit interface, covering auth, notifications, GPS
 * tracking, profile, lookup lists, cargo search and cargo lifecycle actions, plus club rewards,
 * support and location. Most methods suspend and return the parsed response wrapper directly,
 * throwing HttpException on a non-2xx reply, which ExceptionParser turns into text and a code.
 * Three methods return Call instead, so they can run outside coroutines. Every relative path
 * resolves against BASE_URL; most carry the v1.1 prefix, a few v1.
 */
package ir.milanix.nbdriver.remote

import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.DynamicResponseNoContent
import ir.milanix.nbdriver.models.auth.LoginContent
import ir.milanix.nbdriver.models.auth.RefreshTokenEntity
import ir.milanix.nbdriver.models.auth.SignUpContent
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.cargoes.SearchContent
import ir.milanix.nbdriver.models.cargoes.detail.ActionContent
import ir.milanix.nbdriver.models.cargoes.detail.DetailContent
import ir.milanix.nbdriver.models.cargoes.detail.GatherContent
import ir.milanix.nbdriver.models.cargoes.detail.Signer
import ir.milanix.nbdriver.models.config.ConfigBody
import ir.milanix.nbdriver.models.config.ConfigContent
import ir.milanix.nbdriver.models.contactus.ContactUsModel
import ir.milanix.nbdriver.models.contactus.ContactUsSendData
import ir.milanix.nbdriver.models.customerClub.HistoryPointsContent
import ir.milanix.nbdriver.models.customerClub.RewardsContent
import ir.milanix.nbdriver.models.filters.FilterBody
import ir.milanix.nbdriver.models.filters.FilterContentEntity
import ir.milanix.nbdriver.models.message.MessageContent
import ir.milanix.nbdriver.models.message.SendMessageContent
import ir.milanix.nbdriver.models.profile.CarProfile
import ir.milanix.nbdriver.models.profile.PlaqueProfile
import ir.milanix.nbdriver.models.profile.ProfileContent
import ir.milanix.nbdriver.models.profile.SendProfileContent
import ir.milanix.nbdriver.models.searchAddress.ContentCities
import ir.milanix.nbdriver.models.searchAddress.SearchAddressContent
import ir.milanix.nbdriver.models.support.SupportDataItem
import ir.milanix.nbdriver.models.tracking.SendCarGPS
import ir.milanix.nbdriver.models.transport.SearchResults
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface RemoteService {

    @PUT("v1.1/auth/logOut")
    suspend fun logOut(): DynamicResponseNoContent


    /**
     * The body is an untyped map serialized as a JSON object, so its key names are not checked at
     * compile time.
     */
    @POST("v1.1/Auth/login")
    suspend fun login(@Body param: HashMap<String, Any>): DynamicResponse<LoginContent>


    @POST("v1.1/Auth/sign-up")
    suspend fun signUpSendCode(@Body param: HashMap<String, Any>): DynamicResponse<SignUpContent>

    /**
     * Uses the same path as signUpSendCode and differs only in being a GET with no body.
     */
    @GET("v1.1/Auth/sign-up")
    suspend fun signUpSendCodeRetry(): DynamicResponse<SignUpContent>


    /**
     * Returns Call rather than suspending, so callers can run it synchronously with execute() from
     * non-coroutine code. The token goes as a multipart form field named RefreshToken.
     */
    @Multipart
    @PUT("v1.1/auth/refresh-token")
    fun refreshToken(@Part("RefreshToken") RefreshToken: String): Call<DynamicResponse<RefreshTokenEntity>>

    @Multipart
    @PUT("v1.1/notification/seen")
    suspend fun seen(@Part("Id") Id: String?): DynamicResponseNoContent


    @Multipart
    @PUT("v1.1/notification/revoke")
    fun revoke(@Part("Token") Token: String): Call<DynamicResponseNoContent>

    @POST("v1.1/notification/messages")
    suspend fun messages(@Body sendMessageContent: SendMessageContent): DynamicResponse<MessageContent>

    /**
     * Same endpoint as sendCarGPS, exposed as a Call for non-suspending callers. The array is sent
     * as a JSON array in the body.
     */
    @PUT("v1.1/profile/car-gps")
    fun sendCarGPS2(@Body sendCarGPSList: Array<SendCarGPS>): Call<DynamicResponseNoContent>

    @PUT("v1.1/profile/car-gps")
    suspend fun sendCarGPS(@Body sendCarGPSList: Array<SendCarGPS>): DynamicResponseNoContent

    @GET("v1.1/profile/gather-gps")
    suspend fun gatherGps(): DynamicResponse<GatherContent>

    @GET("v1.1/profile/profile")
    suspend fun getProfile(): DynamicResponse<ProfileContent>

    @POST("v1.1/profile/profile")
    suspend fun postProfile(@Body sendProfileContent: SendProfileContent): DynamicResponse<RefreshTokenEntity>

    /**
     * deleteImage and uploadImage share one path and are told apart only by HTTP method.
     */
    @DELETE("v1.1/profile/image")
    suspend fun deleteImage(): DynamicResponse<String>

    @Multipart
    @PUT("v1.1/profile/image")
    suspend fun uploadImage(@Part Image: MultipartBody.Part?): DynamicResponse<String>


    @POST("v1.1/profile/car")
    suspend fun car(@Body plaqueProfile: PlaqueProfile): DynamicResponse<CarProfile>



    /**
     * The six lookup endpoints below all take a FilterBody and return a list of
     * FilterContentEntity. They differ only in path.
     */
    @POST("v1.1/core/car-types")
    suspend fun carTypes(@Body filterBody: FilterBody): DynamicResponse<List<FilterContentEntity>>

    @POST("v1.1/core/car-categories")
    suspend fun carCategories(@Body filterBody: FilterBody): DynamicResponse<List<FilterContentEntity>>

    @POST("v1.1/core/cities")
    suspend fun cities(@Body filterBody: FilterBody): DynamicResponse<List<FilterContentEntity>>

    @POST("v1.1/core/states")
    suspend fun states(@Body filterBody: FilterBody): DynamicResponse<List<FilterContentEntity>>

    @POST("v1.1/core/products")
    suspend fun products(@Body filterBody: FilterBody): DynamicResponse<List<FilterContentEntity>>

    @POST("v1.1/core/packaging")
    suspend fun packaging(@Body filterBody: FilterBody): DynamicResponse<List<FilterContentEntity>>



    /**
     * The five search endpoints below share the same request and response types. Only the path
     * selects which set of cargoes comes back.
     */
    @POST("v1.1/search/around")
    suspend fun around(@Body cargoesSendData: CargoesSendData): DynamicResponse<SearchContent<SearchResults>>


    @POST("v1.1/search/active")
    suspend fun active(@Body cargoesSendData: CargoesSendData): DynamicResponse<SearchContent<SearchResults>>


    /**
     * Named allCargoes but posts to the assigned search path.
     */
    @POST("v1.1/search/assigned")
    suspend fun allCargoes(@Body cargoesSendData: CargoesSendData): DynamicResponse<SearchContent<SearchResults>>


    @POST("v1.1/search/special")
    suspend fun mySpecialCargoes(@Body cargoesSendData: CargoesSendData): DynamicResponse<SearchContent<SearchResults>>


    @POST("v1.1/search/archive")
    suspend fun archive(@Body cargoesSendData: CargoesSendData): DynamicResponse<SearchContent<SearchResults>>


    @POST("v1.1/cargo/details")
    suspend fun cargoDetails(@Body param: HashMap<String, Any>): DynamicResponse<DetailContent>

    /**
     * Uses the v1 prefix, unlike the other cargo actions, and sends a JSON map rather than
     * multipart fields.
     */
    @PUT("v1/cargo/reserve")
    suspend fun reserve(@Body param: HashMap<String, Any>): DynamicResponseNoContent


    /**
     * reject, ignore and accept each send only the cargo id, as a multipart field named
     * request.Id.
     */
    @Multipart
    @PUT("v1.1/cargo/reject")
    suspend fun reject(@Part("request.Id") Id: Long): DynamicResponseNoContent

    @Multipart
    @PUT("v1.1/cargo/ignore")
    suspend fun ignore(@Part("request.Id") Id: Long): DynamicResponseNoContent

    @Multipart
    @PUT("v1.1/cargo/accept")
    suspend fun accept(@Part("request.Id") Id: Long): DynamicResponseNoContent


    /**
     * standby and driving also name the address stop the action applies to, and return an
     * ActionContent.
     */
    @Multipart
    @PUT("v1.1/cargo/standby")
    suspend fun standby(@Part("request.Id") Id: Long, @Part("request.AddressId") AddressId: Int): DynamicResponse<ActionContent>

    @Multipart
    @PUT("v1.1/cargo/driving")
    suspend fun driving(@Part("request.Id") Id: Long, @Part("request.AddressId") AddressId: Int): DynamicResponse<ActionContent>

    /**
     * Named delay but sent to the stop path. Id is an Int here, unlike the Long used by standby
     * and driving, so callers must narrow the id. A null Hours or Reason omits that field.
     */
    @Multipart
    @PUT("v1.1/cargo/stop")
    suspend fun delay(@Part("request.Id") Id: Int, @Part("request.AddressId") AddressId: Int, @Part("request.Hours") Hours: Int?, @Part("request.Reason") Reason: String?): DynamicResponse<ActionContent>

    /**
     * Each Have flag is paired with a percent field. Any null argument is left out of the
     * multipart body, so only the filled fields reach the server.
     */
    @Multipart
    @PUT("v1.1/cargo/incident")
    suspend fun incident(
        @Part("request.Id") Id: Int,
        @Part("request.AddressId") AddressId: Int,
        @Part("request.HaveHumanInjury") HaveHumanInjury: Boolean?,
        @Part("request.HumanInjuryPercent") HumanInjuryPercent: Int?,
        @Part("request.HaveRobbery") HaveRobbery: Boolean?,
        @Part("request.CargoRobberyPercent") CargoRobberyPercent: Int?,
        @Part("request.HaveCargoDamage") HaveCargoDamage: Boolean?,
        @Part("request.CargoDamagePercent") CargoDamagePercent: Int?,
        @Part("request.HaveCarDamage") HaveCarDamage: Boolean?,
        @Part("request.CarDamagePercent") CarDamagePercent: Int?,
        @Part("request.Detail") Detail: String?
    ): DynamicResponse<ActionContent>

    /**
     * These field names lack the request. prefix used by the other cargo actions. The signer is
     * sent twice: as one Signer part and as separate Signer fields. All arguments are non-null, so
     * every field is always sent.
     */
    @Multipart
    @PUT("v1.1/cargo/upload-start")
    suspend fun uploadStart(
        @Part("Id") Id: Long,
        @Part("AddressId") AddressId: Int,
        @Part("DeliveryCode") DeliveryCode: String,
        @Part("Signer") PartSigner: Signer,
        @Part("Signer.Name") FirstName: String,
        @Part("Signer.Surname") LastName: String,
        @Part("Signer.Mobile") Mobile: String,
        @Part("Signer.NationalCode") NationalCode: String,
        @Part("Signer.Comment") Comment: String
    ): DynamicResponse<ActionContent>

    /**
     * The file part is nullable here but not in downloadFinished; a null file leaves that part
     * out.
     */
    @Multipart
    @PUT("v1.1/cargo/upload-finished")
    suspend fun uploadFinished(@Part("request.Id") Id: Long, @Part("request.AddressId") AddressId: Int, @Part file: MultipartBody.Part?): DynamicResponse<ActionContent>

    /**
     * Same field layout as uploadStart, with the same double encoding of the signer, sent to the
     * download path.
     */
    @Multipart
    @PUT("v1.1/cargo/download-start")
    suspend fun downloadStart(
        @Part("Id") Id: Long,
        @Part("AddressId") AddressId: Int,
        @Part("DeliveryCode") DeliveryCode: String,
        @Part("Signer") PartSigner: Signer,
        @Part("Signer.Name") FirstName: String,
        @Part("Signer.Surname") LastName: String,
        @Part("Signer.Mobile") Mobile: String,
        @Part("Signer.NationalCode") NationalCode: String,
        @Part("Signer.Comment") Comment: String
    ): DynamicResponse<ActionContent>


    @Multipart
    @PUT("v1.1/cargo/download-finished")
    suspend fun downloadFinished(@Part("request.Id") Id: Long, @Part("request.AddressId") AddressId: Int, @Part file: MultipartBody.Part): DynamicResponse<ActionContent>


    /**
     * Fetches app configuration, although it sits under the Auth path.
     */
    @POST("v1.1/Auth/config")
    suspend fun config(@Body configBody: ConfigBody): DynamicResponse<ConfigContent>

    @GET("v1.1/club/rewards")
    suspend fun rewards(): DynamicResponse<List<RewardsContent>>

    @GET("v1.1/club/history-rewards")
    suspend fun driverRewards(): DynamicResponse<List<RewardsContent>>

    @GET("v1.1/club/history-points")
    suspend fun historyPoints(): DynamicResponse<List<HistoryPointsContent>>

    /**
     * The reward request is an untyped map, and the reply content is a single Long.
     */
    @POST("v1.1/club/apply-reward")
    suspend fun applyReward(@Body param: HashMap<String, Any>): DynamicResponse<Long>


    @POST("v1.1/support/contact-us")
    suspend fun contactUs(@Body contactUsSendData: ContactUsSendData): DynamicResponse<ContactUsModel>

    @GET("v1.1/support/faq")
    suspend fun getSupport(): DynamicResponse<List<SupportDataItem>>


    /**
     * Kotlin fills in the default, so a call without the second argument sends
     * forceGeoLocation=true.
     */
    @GET("v1.1/location/cities")
    suspend fun citiesLocation(@Query("stateId") stateId: Int, @Query("forceGeoLocation") forceGeoLocation: Boolean = true): DynamicResponse<List<ContentCities>>

    @GET("v1.1/location/states")
    suspend fun statesLocation(@Query("countryId") countryId: Int): DynamicResponse<List<ContentCities>>

    /**
     * Uses the v1 prefix; the search text goes in the Key query parameter.
     */
    @GET("v1/location/search")
    suspend fun getAddressText(@Query("Key") key: String): DynamicResponse<SearchAddressContent>

    companion object {
        // Read once, when the companion object is first initialized, from the system property
        // nbdriver.baseUrl, with a built-in fallback. An override must end in a slash, because
        // Retrofit rejects a base URL without a trailing slash.
        val BASE_URL: String = System.getProperty("nbdriver.baseUrl", "https://driver.api.example/api/")
    }
}
