/*
 * Declares the HTTP endpoints the tailor app calls through Retrofit: each method maps to one POST
 * path relative to the client's base URL and returns a Call that sends nothing until it is
 * executed or enqueued. Most endpoints take a Gson JsonObject as the whole request body, whose
 * keys are not checked at compile time. The multipart endpoints send each form field as its own
 * RequestBody part beside one or more file parts. Replies decode into ProfileModel or MessageModel
 * where a typed reply exists, while list and detail endpoints return the raw ResponseBody for the
 * caller to parse and close.
 */
package com.talrera.tailor.store;

import com.google.gson.JsonObject;
import com.talrera.tailor.beans.MessageModel;
import com.talrera.tailor.beans.ProfileModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {
    /**
     * The reply is converted straight into ProfileModel by whatever converter the Retrofit
     * instance was built with, so a server reply of a different shape surfaces as a conversion
     * failure, not as a model.
     */
    @POST("api/v1/tailor_login")
    Call<ProfileModel> setLogindata(@Body JsonObject jsonobject);

    /**
     * A raw ResponseBody can be read only once and must be closed by the caller, or the underlying
     * connection is held open.
     */
    @POST("api/v1/tailor_register")
    Call<ResponseBody> setRegisterdata(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_Forget_otp")
    Call<ResponseBody> forgetPass(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_otp_verify")
    Call<MessageModel> otpVerify(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_resend_otp")
    Call<ResponseBody> resendOTP(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_chanage_password")
    Call<MessageModel> changePassword(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_gallery_detail")
    Call<ResponseBody> galleryDetails(@Body JsonObject jsonobject);

    @POST("api/v1/update_tailor_name")
    Call<MessageModel> updateName(@Body JsonObject jsonobject);

    @POST("api/v1/update_tailor_Profile")
    Call<MessageModel> updateProfile(@Body JsonObject jsonObject);

    @POST("api/v1/tailor_profile")
    Call<ProfileModel> getProfiledata(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_add_address")
    Call<MessageModel> setAddress(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_delete_address")
    Call<MessageModel> deleteAddress(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_address_list")
    Call<ResponseBody> getAddressList(@Body JsonObject jsonobject);

    /**
     * This path has no api/v1 prefix, so it resolves directly against the base URL; the unnamed
     * part must be a MultipartBody.Part carrying its own form name and filename.
     */
    @Multipart
    @POST("tailor_image")
    Call<MessageModel> setProfile(@Part MultipartBody.Part file,
                                  @Part("tailor_id") RequestBody tailor_id,
                                  @Part("language") RequestBody language);

    @POST("api/v1/tailor_rating_list")
    Call<ResponseBody> reviewList(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_all_payment_history")
    Call<ResponseBody> paymentHistory(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_request_list")
    Call<ResponseBody> getAppointment(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_request_deatil")
    Call<ResponseBody> getReqDetails(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_request_status")
    Call<MessageModel> setReqStatus(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_non_availability_list")
    Call<ResponseBody> getNonList(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_add_non_availability")
    Call<MessageModel> setNonData(@Body JsonObject jsonobject);

    /**
     * With no body parameter, Retrofit still sends a POST, using an empty request body.
     */
    @POST("api/v1/mobile_app_version")
    Call<ResponseBody> getAppVersion();

    @POST("api/v1/tailor_notification")
    Call<ResponseBody> getNotification(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_contact_us")
    Call<MessageModel> contactUs(@Body JsonObject jsonobject);

    /**
     * Like getAppVersion and appcategory, it takes no arguments, so the server answers without any
     * tailor identifier.
     */
    @POST("api/v1/admin_slider_list")
    Call<ResponseBody> sliderImages();


    @POST("api/v1/tailor_dashboard_total")
    Call<ResponseBody> dashBoard(@Body JsonObject jsonobject);

    @POST("api/v1/measurement_list")
    Call<ResponseBody> getMeasList(@Body JsonObject jsonobject);

    @POST("api/v1/measurement_images_list")
    Call<ResponseBody> getMesImage(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_measurement_images_delete")
    Call<MessageModel> deleteMeasImage(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_measurement_detail")
    Call<ResponseBody> getMeasDetails(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_measurement_delete")
    Call<MessageModel> measurementDelete(@Body JsonObject jsonobject);

    @POST("api/v1/admin_fabric_photo_list")
    Call<ResponseBody> getAdminImage(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_edit_measurement")
    Call<MessageModel> updateMeasurement(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_edit_measurement_image")
    Call<MessageModel> measureImgTitle(@Body JsonObject jsonobject);

    @POST("api/v1/update_last_measurment")
    Call<MessageModel> statusMeasurement(@Body JsonObject jsonobject);

    @POST("api/v1/online_status")
    Call<MessageModel> setStatus(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_packages_list")
    Call<ResponseBody> getPackageList(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_packages_detail")
    Call<ResponseBody> getPackageDetails(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_delete_packages")
    Call<MessageModel> deletePackage(@Body JsonObject jsonobject);

    @POST("api/v1/delete_packages_image")
    Call<MessageModel> deletePkImage(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_edit_packages")
    Call<MessageModel> UpdatePk(@Body JsonObject jsonobject);

    @POST("api/v1/packages_image_list")
    Call<ResponseBody> getPackageImage(@Body JsonObject jsonobject);

    /**
     * Uploads a single image per call, unlike addPackage, which accepts a list of file parts.
     */
    @Multipart
    @POST("addpackageimages")
    Call<MessageModel> addPKImage(
            @Part MultipartBody.Part image,
            @Part("tailor_id") RequestBody tailor_id,
            @Part("package_id") RequestBody package_id,
            @Part("language") RequestBody language);

    @POST("api/v1/tailor_new_measurement")
    Call<MessageModel>  addMeasurement(@Body JsonObject jsonobject);

    /**
     * Each element of the list is added as its own part, so several images go up in one request
     * alongside the five named text fields.
     */
    @Multipart
    @POST("tailor_add_packages")
    Call<MessageModel> addPackage(@Part List<MultipartBody.Part> image,
                                    @Part("tailor_id") RequestBody tailor_id,
                                    @Part("package_name") RequestBody package_name,
                                    @Part("package_description") RequestBody package_description,
                                    @Part("package_cost") RequestBody package_cost,
                                    @Part("language") RequestBody language);


    /**
     * Eight named text parts travel with the file list; every value, including numeric ones such
     * as quantity and amount, must already be wrapped as a RequestBody.
     */
    @Multipart
    @POST("tailor_add_measurement_image")
    Call<MessageModel> measImageAdd(@Part List<MultipartBody.Part> file,
                                    @Part("tailor_id") RequestBody tailor_id,
                                    @Part("request_id") RequestBody request_id,
                                    @Part("user_id") RequestBody user_id,
                                    @Part("title") RequestBody title,
                                    @Part("quantity") RequestBody quantity,
                                    @Part("amount") RequestBody amount,
                                    @Part("order_number") RequestBody order_number,
                                    @Part("language") RequestBody language);

    @POST("api/v1/tailor_add_fabric_photo")
    Call<MessageModel> addTailorFabImage(@Body JsonObject jsonobject);


    /**
     * Sends exactly one file together with measure_id, request_id and order_number, whereas
     * measImageAdd takes a list of files.
     */
    @Multipart
    @POST("tailor_upload_measurement_image")
    Call<MessageModel> updateMeasureImage(@Part MultipartBody.Part file,
                                          @Part("measure_id") RequestBody measure_id,
                                          @Part("request_id") RequestBody request_id,
                                          @Part("order_number") RequestBody order_number,
                                          @Part("language") RequestBody language);

    @POST("api/v1/tailor_fabric_photo_update")
    Call<MessageModel> tailorFabUpdate(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_fabric_photo_detail")
    Call<ResponseBody> tailorFabDetail(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_fabric_photo_list")
    Call<ResponseBody> getTailorFabImage(@Body JsonObject jsonobject);

    @POST("api/v1/request_fabric_photo_list")
    Call<ResponseBody> getFabImage(@Body JsonObject jsonobject);

    @POST("api/v1/request_delete_fabric_photo")
    Call<MessageModel> deleteFabric(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_fabric_photo_delete")
    Call<MessageModel> tailorDeleteFabric(@Body JsonObject jsonobject);

    @POST("api/v1/appcategory")
    Call<ResponseBody> appcategory();

    @POST("api/v1/tailorgallery")
    Call<ResponseBody> getGallery(@Body JsonObject jsonobject);

    @POST("api/v1/deletetailorgallery")
    Call<MessageModel> deletetailorgallery(@Body JsonObject jsonobject);

    @Multipart
    @POST("addtailorphotogallery")
    Call<MessageModel> addImageGallery(
            @Part MultipartBody.Part image,
            @Part("tailor_id") RequestBody tailor_id,
            @Part("title") RequestBody title,
            @Part("category_id") RequestBody category_id,
            @Part("description") RequestBody description,
            @Part("cost") RequestBody cost,
            @Part("language") RequestBody language);


@POST("api/v1/tailor_my_order_list")
    Call<ResponseBody> getOrderList(@Body JsonObject jsonobject);


    /**
     * Draft, confirm and delete of an invoice use separate paths and reply with MessageModel,
     * while invoiceDetails returns the raw body.
     */
    @POST("api/v1/tailor_request_invoice_draft")
    Call<MessageModel> invoiceDraft(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_confirm_order")
    Call<MessageModel> invoiceConfirm(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_shopvisit_request_list")
    Call<ResponseBody> pendingShopVisit(@Body JsonObject jsonobject);


    @POST("api/v1/tailor_shopvisit_order_list")
    Call<ResponseBody> activeShopVisit(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_order_invoice_detail")
    Call<ResponseBody> invoiceDetails(@Body JsonObject jsonobject);


    @POST("api/v1/tailor_request_invoice_delete")
    Call<MessageModel> invoiceDelete(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_recive_payment_status")
    Call<MessageModel> paymentReceive(@Body JsonObject jsonobject);


    @POST("api/v1/tailor_homevisit_request_list")
    Call<ResponseBody> homeVisitCommon(@Body JsonObject jsonobject);

    @POST("api/v1/tailor_homevisit_order_list")
    Call<ResponseBody> homeActive(@Body JsonObject jsonobject);


    /**
     * Here the file part comes last; parts are written in parameter order, and images is sent as a
     * text field, not as a file.
     */
    @Multipart
    @POST("request_fabric_photo")
    Call<MessageModel> addFabImage(@Part("tailor_id") RequestBody tailor_id,
                                 @Part("request_id") RequestBody request_id,
                                 @Part("user_id") RequestBody user_id,
                                 @Part("fabric_photo_id") RequestBody fabric_photo_id,
                                 @Part("title") RequestBody title,
                                 @Part("images") RequestBody images,
                                 @Part("description") RequestBody description,
                                 @Part("cost") RequestBody cost,
                                 @Part("category_id") RequestBody category_id,
                                 @Part MultipartBody.Part image);


    /**
     * Unlike addImageGallery, it sends no language part and returns a raw ResponseBody that the
     * caller must read and close.
     */
    @Multipart
    @POST("edit_tailorphotogallery")
    Call<ResponseBody> setGalleryImage(@Part("tailor_id") RequestBody tailor_id,
                                 @Part("row_id") RequestBody row_id,
                                 @Part("title") RequestBody title,
                                 @Part("category_id") RequestBody category_id,
                                 @Part("description") RequestBody description,
                                 @Part("cost") RequestBody cost,
                                 @Part MultipartBody.Part image);


    /**
     * Like the other status-changing calls, it replies with MessageModel, and the fields of the
     * request are whatever the caller puts in the JsonObject.
     */
    @POST("api/v1/user_refund_request")
    Call<MessageModel> refundRequest(@Body JsonObject jsonobject);

}
