/*
 * Declares the Retrofit endpoint contract the app uses to reach its back ends: each method maps
 * one HTTP call to a path, headers and a response model. Most member operations send a single form
 * field, queryStr, and parse a typed reply. Other groups send JSON bodies with Client-Type,
 * Authorization and Account-Token headers, call chat account paths under api/v1/accounts/1 with an
 * api_access_token header, or call merchant payment paths. Every relative path resolves against
 * the base URL of whichever Retrofit instance creates the proxy, so a group only reaches its
 * server through an instance built with the matching base URL.
 */
package com.cyvevia.aon.ui.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.cyvevia.aon.ui.Model.ApiVersionCheckModel;
import com.cyvevia.aon.ui.Model.AppointmentInfoReturnObj;
import com.cyvevia.aon.ui.Model.AppointmentObj;
import com.cyvevia.aon.ui.Model.AppointmentPaymentObj;
import com.cyvevia.aon.ui.Model.AppointmentReturnObj;
import com.cyvevia.aon.ui.Model.BenefitReturnObj;
import com.cyvevia.aon.ui.Model.BenefitsAtAGlanceListReturnObj;
import com.cyvevia.aon.ui.Model.CalculateDrugCostObj;
import com.cyvevia.aon.ui.Model.CalculateDrugCostReturnObj;
import com.cyvevia.aon.ui.Model.ClaimAckReturnObj;
import com.cyvevia.aon.ui.Model.ClinicFilterReturnObj;
import com.cyvevia.aon.ui.Model.ConsultationCostObj;
import com.cyvevia.aon.ui.Model.ConsultationCostReturnObj;
import com.cyvevia.aon.ui.Model.ConsultationHistoryResponse;
import com.cyvevia.aon.ui.Model.ContactRetrunObj;
import com.cyvevia.aon.ui.Model.CountryCodeInfo;
import com.cyvevia.aon.ui.Model.CreateOTPReturnObj;
import com.cyvevia.aon.ui.Model.CreateTokenReturnObj;
import com.cyvevia.aon.ui.Model.DoctorInfoReturnObj;
import com.cyvevia.aon.ui.Model.DocumentsReturnObj;
import com.cyvevia.aon.ui.Model.FamilyCareMembersResponse;
import com.cyvevia.aon.ui.Model.FulerUserReturnObj;
import com.cyvevia.aon.ui.Model.FullerUser;
import com.cyvevia.aon.ui.Model.GetLiveChatContactResponse;
import com.cyvevia.aon.ui.Model.GetLiveChatConversationResponse;
import com.cyvevia.aon.ui.Model.GetLiveChatMessageResponse;
import com.cyvevia.aon.ui.Model.ICDReturnObj;
import com.cyvevia.aon.ui.Model.LFUserInfoReturnObj;
import com.cyvevia.aon.ui.Model.LiveChatContactObj;
import com.cyvevia.aon.ui.Model.LiveChatContactResponse;
import com.cyvevia.aon.ui.Model.LiveChatContactUpdateResponse;
import com.cyvevia.aon.ui.Model.LiveChatConversationObj;
import com.cyvevia.aon.ui.Model.LiveChatConversationsResponse;
import com.cyvevia.aon.ui.Model.LiveChatMessageResponse;
import com.cyvevia.aon.ui.Model.MOauth;
import com.cyvevia.aon.ui.Model.MOauthSend;
import com.cyvevia.aon.ui.Model.MapDistinct;
import com.cyvevia.aon.ui.Model.MedicalDeliveryReturnObj;
import com.cyvevia.aon.ui.Model.MemberReturnObj;
import com.cyvevia.aon.ui.Model.NotificationReadReturnObj;
import com.cyvevia.aon.ui.Model.NotificationReturnObj;
import com.cyvevia.aon.ui.Model.OTPReturnObj;
import com.cyvevia.aon.ui.Model.PatientReturnObj;
import com.cyvevia.aon.ui.Model.PaymentDetailsReturnObj;
import com.cyvevia.aon.ui.Model.PaymentSessionObj;
import com.cyvevia.aon.ui.Model.PaymentSessionReturnObj;
import com.cyvevia.aon.ui.Model.ProviderListReturnObj;
import com.cyvevia.aon.ui.Model.ProviderNameReturnObj;
import com.cyvevia.aon.ui.Model.ProviderTypeReturnObj;
import com.cyvevia.aon.ui.Model.PublicKey;
import com.cyvevia.aon.ui.Model.ResetPasswordReturnObj;
import com.cyvevia.aon.ui.Model.ReviewObj;
import com.cyvevia.aon.ui.Model.SGHolidayResponse;
import com.cyvevia.aon.ui.Model.SchemeListReturnObj;
import com.cyvevia.aon.ui.Model.StatusResponse;
import com.cyvevia.aon.ui.Model.SubmitConsultObj;
import com.cyvevia.aon.ui.Model.SubmitConsultReturnObj;
import com.cyvevia.aon.ui.Model.SubmitPrescriptionObj;
import com.cyvevia.aon.ui.Model.SubmitPrescriptionReturnObj;
import com.cyvevia.aon.ui.Model.SymptomsObj;
import com.cyvevia.aon.ui.Model.SymptomsReturnObj;
import com.cyvevia.aon.ui.Model.TeleAPIData;
import com.cyvevia.aon.ui.Model.TeleDoctorsResponse;
import com.cyvevia.aon.ui.Model.TeleLoginReturnObj;
import com.cyvevia.aon.ui.Model.TeleMedOTP;
import com.cyvevia.aon.ui.Model.TeleVerifyOTPReturnObj;
import com.cyvevia.aon.ui.Model.VisitDetailReturnObj;
import com.cyvevia.aon.ui.Model.VisitReturnObj;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Retrofit.create builds the implementation; each call returns a new Call that sends nothing until
 * execute or enqueue, and one Call object can run only once, so a retry needs clone().
 */
public interface ApiService {

    /**
     * The whole request travels as one form field named queryStr, and Retrofit URL-encodes its
     * value, so a string such as a=b&c=d reaches the server as one field rather than two; a null
     * str leaves the field out of the body.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_listProvider")
    Call<ProviderListReturnObj> listProviders(@Field("queryStr") String str);

    @GET
    Call<NotificationReturnObj> getNotifications(@Url String url);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_populateScheme")
    Call<SchemeListReturnObj> populateSchemes(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_listBenefit")
    Call<BenefitReturnObj> listBenefits(@Field("queryStr") String str);

    /**
     * Same endpoint and field as ackClaimResponse below; this variant parses the reply into
     * ClaimAckReturnObj, the other hands back the raw body.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_ackClaim")
    Call<ClaimAckReturnObj> ackClaim(@Field("queryStr") String str);

    /**
     * resourceId is appended as ?resource_id=... after URL-encoding; a null value drops the
     * parameter from the URL.
     */
    @GET("api/action/datastore_search")
    @Headers("Content-Type:application/json")
    Call<SGHolidayResponse> getSgHolidays(@Query("resource_id") String resourceId);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_loginChange")
    Call<StatusResponse> changeLogin(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_newLogin")
    Call<MemberReturnObj> newLogin(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_referenceIcd")
    Call<ICDReturnObj> referenceIcd(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_retrieveMemberFamilyList")
    Call<MemberReturnObj> retrieveMemberFamilyList(@Field("queryStr") String str);

    /**
     * Takes no arguments, so the request is a bare GET on the path with only the instance's
     * default headers.
     */
    @GET("m_validateKeys")
    Call<PublicKey> validateKeys();

    /**
     * With encoded=true the int is inserted as its decimal text without escaping, so id 7 gives
     * api/v1/accounts/1/contacts/7; the account segment is fixed at 1 for every chat call in this
     * interface.
     */
    @Headers("Content-Type:application/json")
    @PATCH("api/v1/accounts/1/contacts/{id}")
    Call<LiveChatContactUpdateResponse> updateLiveChatContact(@Path(value = "id", encoded = true) int i,
                                                              @Body LiveChatContactObj contact, @Header("api_access_token") String token);

    /**
     * page is sent as a query value, so page 2 gives api/v1/accounts/1/contacts?page=2.
     */
    @GET("api/v1/accounts/1/contacts")
    @Headers("Content-Type:application/json")
    Call<GetLiveChatContactResponse> getLiveChatContacts(@Query("page") int page, @Header("api_access_token") String token);

    /**
     * A null before leaves the before parameter off the URL, while id fills the conversation
     * segment as in updateLiveChatContact.
     */
    @GET("api/v1/accounts/1/conversations/{id}/messages")
    @Headers("Content-Type:application/json")
    Call<GetLiveChatMessageResponse> getLiveChatMessages(@Path(value = "id", encoded = true) int id,
                                                         @Query("before") String before, @Header("api_access_token") String token);

    /**
     * Each RequestBody becomes a form-data part named content or message_type, and its own media
     * type is sent as that part's Content-Type.
     */
    @Multipart
    @POST("api/v1/accounts/1/conversations/{id}/messages")
    Call<LiveChatMessageResponse> sendLiveChatMessage(@Path(value = "id", encoded = true) int id,
                                                      @Header("api_access_token") String token, @Part("content") RequestBody content, @Part("message_type") RequestBody messageType);

    /**
     * Same path as sendLiveChatMessage plus one extra part; since the annotation gives no name,
     * the MultipartBody.Part must carry its own Content-Disposition name and filename, as
     * MultipartBody.Part.createFormData builds.
     */
    @Multipart
    @POST("api/v1/accounts/1/conversations/{id}/messages")
    Call<LiveChatMessageResponse> sendLiveChatMessageWithAttachment(@Path(value = "id", encoded = true) int id,
                                                                    @Header("api_access_token") String token, @Part("content") RequestBody content,
                                                                    @Part("message_type") RequestBody messageType, @Part MultipartBody.Part image);

    /**
     * The body is serialized by the converter registered on the Retrofit instance; a null body
     * makes Retrofit throw IllegalArgumentException, whereas a null header value simply omits that
     * header.
     */
    @Headers("Content-Type:application/json")
    @POST("submit/appointment")
    Call<AppointmentReturnObj> submitAppointment(@Body AppointmentObj appointment, @Header("Client-Type") String clientType,
                                                 @Header("Authorization") String auth, @Header("Account-Token") String token);

    /**
     * Uses the same three headers as submitAppointment, in the same parameter order, and parses
     * the reply as TeleLoginReturnObj, the type saveUserCertificate also returns.
     */
    @Headers("Content-Type:application/json")
    @POST("submit/appointment/payment")
    Call<TeleLoginReturnObj> submitAppointmentPayment(@Body AppointmentPaymentObj ret, @Header("Client-Type") String clientType,
                                                      @Header("Authorization") String auth, @Header("Account-Token") String token);

    /**
     * Authorizes with an access_token header instead of the Authorization header used by the
     * appointment calls.
     */
    @Headers("Content-Type:application/json")
    @POST("m_calculateDrugCost")
    Call<CalculateDrugCostReturnObj> calculateDrugCost(@Body CalculateDrugCostObj obj, @Header("access_token") String token);

    /**
     * Same header scheme as calculateDrugCost; only the body type and path differ.
     */
    @Headers("Content-Type:application/json")
    @POST("m_calculateConsultationCost")
    Call<ConsultationCostReturnObj> calculateConsultationCost(@Body ConsultationCostObj obj, @Header("access_token") String token);

    @Headers("Content-Type:application/json")
    @POST("save/user/info")
    Call<FulerUserReturnObj> saveUserInfo(@Body FullerUser fullerUser, @Header("Client-Type") String clientType,
                                          @Header("Authorization") String auth, @Header("Account-Token") String token);

    /**
     * Creates a chat contact on the same account path that getLiveChatContacts pages through, with
     * the token passed per call.
     */
    @Headers("Content-Type:application/json")
    @POST("api/v1/accounts/1/contacts")
    Call<LiveChatContactResponse> createLiveChatContact(@Body LiveChatContactObj contact, @Header("api_access_token") String token);

    /**
     * The returned conversation's id is the kind of int the message calls take in their {id}
     * segment.
     */
    @Headers("Content-Type:application/json")
    @POST("api/v1/accounts/1/conversations")
    Call<LiveChatConversationsResponse> createLiveChatConversation(@Body LiveChatConversationObj conversation,
                                                                   @Header("api_access_token") String token);

    /**
     * Credentials go as two request headers, client-key and client-secret, alongside the JSON
     * body.
     */
    @Headers("Content-Type:application/json")
    @POST("m_oauth")
    Call<MOauth> oauth(@Body MOauthSend value, @Header("client-key") String key, @Header("client-secret") String secret);

    /**
     * Replies are parsed as SymptomsReturnObj, the same model submitClinicalInfo returns.
     */
    @Headers("Content-Type:application/json")
    @POST("submit/appointment/review")
    Call<SymptomsReturnObj> submitAppointmentReview(@Body ReviewObj review, @Header("Client-Type") String clientType,
                                                    @Header("Authorization") String auth, @Header("Account-Token") String token);

    /**
     * Uses the access_token header scheme, like the two cost calculations.
     */
    @Headers("Content-Type:application/json")
    @POST("m_submitTransactionNew")
    Call<SubmitConsultReturnObj> submitConsultTransaction(@Body SubmitConsultObj submitConsultObj, @Header("access_token") String token);

    @Headers("Content-Type:application/json")
    @POST("submit/prescription")
    Call<SubmitPrescriptionReturnObj> submitPrescription(@Body SubmitPrescriptionObj prescription,
                                                         @Header("Client-Type") String clientType, @Header("Authorization") String auth,
                                                         @Header("Account-Token") String token);

    @Headers("Content-Type:application/json")
    @POST("submit/clinical/info")
    Call<SymptomsReturnObj> submitClinicalInfo(@Body SymptomsObj symptoms, @Header("Client-Type") String clientType,
                                               @Header("Authorization") String auth, @Header("Account-Token") String token);

    /**
     * Paging data goes in the JSON body rather than as query parameters; getConsultationHistory
     * sends the same body type.
     */
    @Headers("Content-Type:application/json")
    @POST("page/doctor")
    Call<TeleDoctorsResponse> getDoctorPage(@Body TeleAPIData data, @Header("Client-Type") String clientType,
                                            @Header("Authorization") String auth, @Header("Account-Token") String token);

    /**
     * Sends no authorization headers; only the OTP body is posted.
     */
    @Headers("Content-Type:application/json")
    @POST("V1/CreateOTP")
    Call<CreateOTPReturnObj> createOtp(@Body TeleMedOTP otp);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_version")
    Call<ApiVersionCheckModel> checkVersion(@Field("queryStr") String str);

    /**
     * encoded=true inserts merchantId verbatim, so it must already be URL-safe; the version
     * segment 56 is fixed in the path.
     */
    @Headers("Content-Type:application/json")
    @POST("api/rest/version/56/merchant/{merchant_id}/session")
    Call<PaymentSessionReturnObj> createPaymentSession(@Path(value = "merchant_id", encoded = true) String merchantId,
                                                       @Body PaymentSessionObj sessionObj, @Header("Authorization") String auth);

    /**
     * These path values are not marked encoded, so Retrofit percent-escapes them; an otp of 12 34
     * becomes 12%2034 in the URL, and a null for either throws IllegalArgumentException.
     */
    @GET("V1/Get/TokenId/{tokenid}/OTP/{otp}")
    Call<TeleVerifyOTPReturnObj> verifyTeleOtp(@Path("tokenid") String tokenId, @Path("otp") String otp);

    /**
     * Both path values are inserted unescaped, as in createPaymentSession.
     */
    @GET("api/rest/version/56/merchant/{merchant_id}/order/{order_id}")
    @Headers("Content-Type:application/json")
    Call<PaymentDetailsReturnObj> getPaymentDetails(@Path(value = "merchant_id", encoded = true) String merchantId,
                                                    @Path(value = "order_id", encoded = true) String orderId, @Header("Authorization") String auth);

    @GET("query/doctor")
    @Headers("Content-Type:application/json")
    Call<DoctorInfoReturnObj> getDoctorInfo(@Query("doctorId") String doctorId, @Header("Client-Type") String clientType,
                                            @Header("Authorization") String auth, @Header("Account-Token") String token);

    /**
     * Sends one unnamed part, which must carry its own form-data name, after the three standard
     * headers.
     */
    @Multipart
    @POST("save/user/certificate")
    Call<TeleLoginReturnObj> saveUserCertificate(@Header("Client-Type") String clientType, @Header("Authorization") String auth,
                                                 @Header("Account-Token") String token, @Part MultipartBody.Part part);

    @POST
    Call<NotificationReturnObj> postToUrl(@Url String url, @Body RequestBody body);

    /**
     * Retrofit writes the parts in parameter order: the named scalar parts, then one part per
     * entry of each map keyed by its map key, then each attachment in list order; null scalar
     * parts are skipped, and the attachment parts must carry their own names.
     */
    @Multipart
    @POST("m_submitClaim")
    Call<VisitDetailReturnObj> submitClaim(@Part("queryStr") RequestBody queryStr,
                                           @Part("claim.patient.memberId") RequestBody memberId,
                                           @Part("claim.providerType.value") RequestBody providerTypeValue,
                                           @Part("claim.provider.name") RequestBody providerName,
                                           @Part("claim.invoiceNo") RequestBody invoiceNo,
                                           @Part("claim.invoiceDateStr") RequestBody invoiceDate,
                                           @Part("claim.visitDateStr") RequestBody visitDate,
                                           @Part("claim.scheme.schemeId") RequestBody schemeId,
                                           @Part("claim.grandTotal") RequestBody grandTotal,
                                           @Part("claim.patient.currency.code") RequestBody currencyCode,
                                           @Part("claim.medCert.type.value") RequestBody medCertTypeVal,
                                           @Part("claim.medCert.medCertId") RequestBody medCertId,
                                           @Part("claim.medCert.certNo") RequestBody certNo,
                                           @Part("claim.medCert.startDateStr") RequestBody startDate,
                                           @Part("claim.medCert.endDateStr") RequestBody endDate,
                                           @Part("claim.medCert.day") RequestBody day,
                                           @Part("claim.visitStartDateStr") RequestBody visitStartDate,
                                           @Part("claim.visitEndDateStr") RequestBody visitEndDate,
                                           @Part("claim.patient.currency.rate") RequestBody currencyRate,
                                           @Part("claim.scheme.type.value") RequestBody schemeTypeValue,
                                           @Part("claim.remarksMember") RequestBody remarksMember,
                                           @Part("claim.visitId") RequestBody visitId,
                                           @Part("claim.hospSickness") RequestBody hospSickness,
                                           @Part("claim.treated") RequestBody treated,
                                           @Part("claim.workInjuryClaim") RequestBody workInjuryClaim,
                                           @Part("claim.otherClaim") RequestBody otherClaim,
                                           @Part("claim.attachmentList[0].visitAttachId") RequestBody visitAttachId,
                                           @PartMap() Map<String, RequestBody> lineJson,
                                           @PartMap() Map<String, RequestBody> tempFiles, @Part() List<MultipartBody.Part> attachments);

    /**
     * Same body type and header order as getDoctorPage.
     */
    @Headers("Content-Type:application/json")
    @POST("page/appointment")
    Call<ConsultationHistoryResponse> getConsultationHistory(@Body TeleAPIData data, @Header("Client-Type") String clientType,
                                                             @Header("Authorization") String auth, @Header("Account-Token") String token);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_registerSilver")
    Call<StatusResponse> registerSilver(@Field("queryStr") String str);

    /**
     * Parameter order differs from the other tele calls, Authorization first then Client-Type, so
     * swapping arguments sends each value under the other header name.
     */
    @GET("query/user/info")
    @Headers("Content-Type:application/json")
    Call<LFUserInfoReturnObj> getLfUserInfo(@Header("Authorization") String auth, @Header("Client-Type") String clientType,
                                            @Header("Account-Token") String token);

    @GET("query/appointment")
    @Headers("Content-Type:application/json")
    Call<AppointmentInfoReturnObj> getAppointmentInfo(@Query("appointmentId") String appointmentId,
                                                      @Header("Client-Type") String clientType, @Header("Authorization") String auth,
                                                      @Header("Account-Token") String token);

    /**
     * Unlike getLiveChatContacts, no page parameter is sent.
     */
    @GET("api/v1/accounts/1/conversations")
    @Headers("Content-Type:application/json")
    Call<GetLiveChatConversationResponse> getLiveChatConversations(@Header("api_access_token") String token);

    /**
     * All three values go in the query string and the POST carries an empty body.
     */
    @POST("V3/CreateToken")
    Call<CreateTokenReturnObj> createToken(@Query("product") String product, @Query("username") String userName, @Query("key") String key);

    @GET("query/delivery/time")
    @Headers("Content-Type:application/json")
    Call<MedicalDeliveryReturnObj> getDeliveryTime(@Query("appointmentId") String appointmentId,
                                                   @Header("Client-Type") String clientType, @Header("Authorization") String auth,
                                                   @Header("Account-Token") String token);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_listGlance")
    Call<BenefitsAtAGlanceListReturnObj> listBenefitsAtAGlance(@Field("queryStr") String str);

    /**
     * The appointment id travels as a query parameter and the POST carries an empty body.
     */
    @Headers("Content-Type:application/json")
    @POST("cancel/appointment")
    Call<AppointmentReturnObj> cancelAppointment(@Query("appointmentId") String id, @Header("Client-Type") String clientType,
                                                 @Header("Authorization") String auth, @Header("Account-Token") String token);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_listVisit")
    Call<VisitReturnObj> listVisits(@Field("queryStr") String str);

    /**
     * Same endpoint, field and response type as listProviders.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_listProvider")
    Call<ProviderListReturnObj> listProviderPage(@Field("queryStr") String str);

    /**
     * Returns the raw body, which the caller must close after reading to release the connection.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_ackClaim")
    Call<ResponseBody> ackClaimResponse(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_populateprovider")
    Call<ProviderNameReturnObj> populateProviderNames(@Field("queryStr") String str);

    /**
     * Unlike retrieveOtp, queryStr goes into the URL query string, and the POST carries an empty
     * body.
     */
    @Headers("Content-Type:application/json")
    @POST("m_verifyOtp")
    Call<OTPReturnObj> verifyOtp(@Query("queryStr") String str);

    /**
     * The raw reply must be closed by the caller, as with ackClaimResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_logout")
    Call<ResponseBody> logout(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_retrieveCard")
    Call<PatientReturnObj> retrieveCard(@Field("queryStr") String str);

    @Streaming
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_downloadAttachment")
    Call<ResponseBody> downloadAttachment(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_populateProviderType")
    Call<ProviderTypeReturnObj> populateProviderTypes(@Field("queryStr") String str);

    @FormUrlEncoded
    @POST("m_distanceMatrix")
    Call<MapDistinct> getDistanceMatrix(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_listDocument")
    Call<DocumentsReturnObj> listDocuments(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_resetPassword")
    Call<ResetPasswordReturnObj> resetPassword(@Field("queryStr") String str);

    /**
     * Parses the reply as VisitDetailReturnObj, the same model submitClaim returns.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_retrieveVisit")
    Call<VisitDetailReturnObj> retrieveVisit(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_retrieveMemberSilverList ")
    Call<FamilyCareMembersResponse> retrieveMemberSilverList(@Field("queryStr") String str);

    /**
     * Like getDistanceMatrix, relies on the form body for its Content-Type.
     */
    @FormUrlEncoded
    @POST("m_geocoding")
    Call<CountryCodeInfo> geocode(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_downloadDocument")
    Call<ResponseBody> downloadDocument(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_acceptMemberSilverTC")
    Call<StatusResponse> acceptMemberSilverTc(@Field("queryStr") String str);

    /**
     * Shares ResetPasswordReturnObj with resetPassword.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_updatePassword")
    Call<ResetPasswordReturnObj> updatePassword(@Field("queryStr") String str);

    @POST
    Call<NotificationReadReturnObj> markNotificationRead(@Url String url);

    /**
     * The counterpart of verifyOtp, but sends queryStr as a form field in the body.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_retrieveOtp")
    Call<OTPReturnObj> retrieveOtp(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_contactUs")
    Call<ContactRetrunObj> contactUs(@Field("queryStr") String str);

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("m_listClinicFilter")
    Call<ClinicFilterReturnObj> listClinicFilters(@Field("queryStr") String str);
}
