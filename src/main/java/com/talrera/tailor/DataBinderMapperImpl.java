/*
 * Maps the app's Android layout resource ids and root-view tag strings to generated data-binding
 * classes, as a DataBinderMapper for the androidx data binding runtime. A layout id is first
 * turned into a dense internal number from 1 to 84 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then picks one of two switch methods by blocks of 50, and that method checks the
 * view's tag before building the binding. getLayoutId works the other way, from tag string to
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. The static tables are filled once in static initializers, and the methods
 * here only read them.
 */
package com.talrera.tailor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrera.tailor.databinding.ActivityAboutUsBindingImpl;
import com.talrera.tailor.databinding.ActivityAddFabPhotoBindingImpl;
import com.talrera.tailor.databinding.ActivityAddGalleryBindingImpl;
import com.talrera.tailor.databinding.ActivityAddInvoiceBindingImpl;
import com.talrera.tailor.databinding.ActivityAddMeasurBindingImpl;
import com.talrera.tailor.databinding.ActivityAddPackageBindingImpl;
import com.talrera.tailor.databinding.ActivityAlertBindingImpl;
import com.talrera.tailor.databinding.ActivityChangeLangBindingImpl;
import com.talrera.tailor.databinding.ActivityChangePassBindingImpl;
import com.talrera.tailor.databinding.ActivityContactUsBindingImpl;
import com.talrera.tailor.databinding.ActivityEditFabricBindingImpl;
import com.talrera.tailor.databinding.ActivityEditGalleryDetailsBindingImpl;
import com.talrera.tailor.databinding.ActivityEditMeasurBindingImpl;
import com.talrera.tailor.databinding.ActivityFabricDetailsBindingImpl;
import com.talrera.tailor.databinding.ActivityFullImageBindingImpl;
import com.talrera.tailor.databinding.ActivityGalleryDetailsBindingImpl;
import com.talrera.tailor.databinding.ActivityHistoryBindingImpl;
import com.talrera.tailor.databinding.ActivityImageMeasurBindingImpl;
import com.talrera.tailor.databinding.ActivityInvoiceDetailsBindingImpl;
import com.talrera.tailor.databinding.ActivityLoginBindingImpl;
import com.talrera.tailor.databinding.ActivityMainBindingImpl;
import com.talrera.tailor.databinding.ActivityMapsBindingImpl;
import com.talrera.tailor.databinding.ActivityMeasurDetailBindingImpl;
import com.talrera.tailor.databinding.ActivityNewPasswordBindingImpl;
import com.talrera.tailor.databinding.ActivityNotificationBindingImpl;
import com.talrera.tailor.databinding.ActivityOrderDetailsBindingImpl;
import com.talrera.tailor.databinding.ActivityOtpBindingImpl;
import com.talrera.tailor.databinding.ActivityPkDetailBindingImpl;
import com.talrera.tailor.databinding.ActivityPkEditBindingImpl;
import com.talrera.tailor.databinding.ActivityPrivacyPolicyBindingImpl;
import com.talrera.tailor.databinding.ActivityRejectOrdBindingImpl;
import com.talrera.tailor.databinding.ActivityReviewsBindingImpl;
import com.talrera.tailor.databinding.ActivitySettingBindingImpl;
import com.talrera.tailor.databinding.ActivitySignupBindingImpl;
import com.talrera.tailor.databinding.ActivityTermConditionBindingImpl;
import com.talrera.tailor.databinding.ActivityThodeImagesBindingImpl;
import com.talrera.tailor.databinding.DialogAppUpdateBindingImpl;
import com.talrera.tailor.databinding.DialogChangeNameBindingImpl;
import com.talrera.tailor.databinding.DialogChoosBindingImpl;
import com.talrera.tailor.databinding.DialogDeclineBindingImpl;
import com.talrera.tailor.databinding.DialogInvoiceBindingImpl;
import com.talrera.tailor.databinding.DialogPaymentSuccessBindingImpl;
import com.talrera.tailor.databinding.DialogRatingBindingImpl;
import com.talrera.tailor.databinding.DialogUpdateDetailsBindingImpl;
import com.talrera.tailor.databinding.FragmentAboutBindingImpl;
import com.talrera.tailor.databinding.FragmentAppointmentBindingImpl;
import com.talrera.tailor.databinding.FragmentDashboardBindingImpl;
import com.talrera.tailor.databinding.FragmentFabricPhotoListBindingImpl;
import com.talrera.tailor.databinding.FragmentGalleryBindingImpl;
import com.talrera.tailor.databinding.FragmentHomeActiveBindingImpl;
import com.talrera.tailor.databinding.FragmentHomeBindingImpl;
import com.talrera.tailor.databinding.FragmentHomeVisitBindingImpl;
import com.talrera.tailor.databinding.FragmentInvoiceListBindingImpl;
import com.talrera.tailor.databinding.FragmentMeasurementBindingImpl;
import com.talrera.tailor.databinding.FragmentOrderDetailBindingImpl;
import com.talrera.tailor.databinding.FragmentOrdersListBindingImpl;
import com.talrera.tailor.databinding.FragmentPricingBindingImpl;
import com.talrera.tailor.databinding.FragmentRequestBindingImpl;
import com.talrera.tailor.databinding.FragmentShopVisitBindingImpl;
import com.talrera.tailor.databinding.FragmentThobeGalleryBindingImpl;
import com.talrera.tailor.databinding.ItemAddressListBindingImpl;
import com.talrera.tailor.databinding.ItemAppointmentListBindingImpl;
import com.talrera.tailor.databinding.ItemBannerSliderBindingImpl;
import com.talrera.tailor.databinding.ItemClaimBindingImpl;
import com.talrera.tailor.databinding.ItemFabGalleryImageBindingImpl;
import com.talrera.tailor.databinding.ItemFilterBindingImpl;
import com.talrera.tailor.databinding.ItemGalleryImageBindingImpl;
import com.talrera.tailor.databinding.ItemHistoryListBindingImpl;
import com.talrera.tailor.databinding.ItemImageSliderBindingImpl;
import com.talrera.tailor.databinding.ItemInvoiceBindingImpl;
import com.talrera.tailor.databinding.ItemInvoiceListBindingImpl;
import com.talrera.tailor.databinding.ItemMeasurmentBindingImpl;
import com.talrera.tailor.databinding.ItemMultioptionBindingImpl;
import com.talrera.tailor.databinding.ItemNotificationBindingImpl;
import com.talrera.tailor.databinding.ItemOfflinePayBindingImpl;
import com.talrera.tailor.databinding.ItemOrdersListBindingImpl;
import com.talrera.tailor.databinding.ItemPackageImageBindingImpl;
import com.talrera.tailor.databinding.ItemPkBindingImpl;
import com.talrera.tailor.databinding.ItemRefundBindingImpl;
import com.talrera.tailor.databinding.ItemReviewsBindingImpl;
import com.talrera.tailor.databinding.ItemShopListBindingImpl;
import com.talrera.tailor.databinding.ItemSideMenuBindingImpl;
import com.talrera.tailor.databinding.ItemTailorFabricBindingImpl;
import com.talrera.tailor.databinding.ItemViewpager2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way. Adding a layout means changing
 * several places together: a new constant with the next internal number, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the right switch method, and a tag entry in
 * InnerLayoutIdLookup. The constant's number decides which switch method needs the case. If the
 * total passes 100, the dispatch switch in getDataBinder also needs a third branch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 up to 84 with no gaps, and none is 0. Zero is what
   * SparseIntArray.get returns for a missing key, so getDataBinder reads 0 as "layout not handled
   * here". Each number is a switch case label and also picks the dispatch block through (number -
   * 1) / 50. Numbers 1 to 50 go to internalGetViewDataBinding0 and 51 to 84 go to
   * internalGetViewDataBinding1. Renumbering one constant without moving its case to the matching
   * method would make that layout fall through to a null result.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDFABPHOTO = 2;

  private static final int LAYOUT_ACTIVITYADDGALLERY = 3;

  private static final int LAYOUT_ACTIVITYADDINVOICE = 4;

  private static final int LAYOUT_ACTIVITYADDMEASUR = 5;

  private static final int LAYOUT_ACTIVITYADDPACKAGE = 6;

  private static final int LAYOUT_ACTIVITYALERT = 7;

  private static final int LAYOUT_ACTIVITYCHANGELANG = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASS = 9;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 10;

  private static final int LAYOUT_ACTIVITYEDITFABRIC = 11;

  private static final int LAYOUT_ACTIVITYEDITGALLERYDETAILS = 12;

  private static final int LAYOUT_ACTIVITYEDITMEASUR = 13;

  private static final int LAYOUT_ACTIVITYFABRICDETAILS = 14;

  private static final int LAYOUT_ACTIVITYFULLIMAGE = 15;

  private static final int LAYOUT_ACTIVITYGALLERYDETAILS = 16;

  private static final int LAYOUT_ACTIVITYHISTORY = 17;

  private static final int LAYOUT_ACTIVITYIMAGEMEASUR = 18;

  private static final int LAYOUT_ACTIVITYINVOICEDETAILS = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  /**
   * activity_main gets 21, which is used as the worked example further down: (21 - 1) / 50 = 0, so
   * it is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMAPS = 22;

  private static final int LAYOUT_ACTIVITYMEASURDETAIL = 23;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 25;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 26;

  private static final int LAYOUT_ACTIVITYOTP = 27;

  private static final int LAYOUT_ACTIVITYPKDETAIL = 28;

  private static final int LAYOUT_ACTIVITYPKEDIT = 29;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 30;

  private static final int LAYOUT_ACTIVITYREJECTORD = 31;

  private static final int LAYOUT_ACTIVITYREVIEWS = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYSIGNUP = 34;

  private static final int LAYOUT_ACTIVITYTERMCONDITION = 35;

  private static final int LAYOUT_ACTIVITYTHODEIMAGES = 36;

  /**
   * Dialog layouts take numbers 37 to 44 and follow straight after the activity layouts. Numbering
   * follows the alphabetical order of the layout names and has no meaning beyond switch labels and
   * block choice.
   */
  private static final int LAYOUT_DIALOGAPPUPDATE = 37;

  private static final int LAYOUT_DIALOGCHANGENAME = 38;

  private static final int LAYOUT_DIALOGCHOOS = 39;

  private static final int LAYOUT_DIALOGDECLINE = 40;

  private static final int LAYOUT_DIALOGINVOICE = 41;

  private static final int LAYOUT_DIALOGPAYMENTSUCCESS = 42;

  private static final int LAYOUT_DIALOGRATING = 43;

  private static final int LAYOUT_DIALOGUPDATEDETAILS = 44;

  /**
   * Fragment layouts start at 45. They are the group that crosses the block boundary, because
   * fragment_home is 50 and fragment_home_active is 51.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 45;

  private static final int LAYOUT_FRAGMENTAPPOINTMENT = 46;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 47;

  private static final int LAYOUT_FRAGMENTFABRICPHOTOLIST = 48;

  private static final int LAYOUT_FRAGMENTGALLERY = 49;

  /**
   * 50 is the last number in block 0, since (50 - 1) / 50 = 49 / 50 = 0. Without the minus one it
   * would give 50 / 50 = 1 and be sent to the wrong switch method.
   */
  private static final int LAYOUT_FRAGMENTHOME = 50;

  /**
   * 51 is the first number in block 1, since (51 - 1) / 50 = 1. Its case therefore has to stay in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHOMEACTIVE = 51;

  private static final int LAYOUT_FRAGMENTHOMEVISIT = 52;

  private static final int LAYOUT_FRAGMENTINVOICELIST = 53;

  private static final int LAYOUT_FRAGMENTMEASUREMENT = 54;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 55;

  private static final int LAYOUT_FRAGMENTORDERSLIST = 56;

  private static final int LAYOUT_FRAGMENTPRICING = 57;

  private static final int LAYOUT_FRAGMENTREQUEST = 58;

  private static final int LAYOUT_FRAGMENTSHOPVISIT = 59;

  private static final int LAYOUT_FRAGMENTTHOBEGALLERY = 60;

  /**
   * Item (row and page) layouts take numbers 61 to 84, all in block 1.
   */
  private static final int LAYOUT_ITEMADDRESSLIST = 61;

  private static final int LAYOUT_ITEMAPPOINTMENTLIST = 62;

  private static final int LAYOUT_ITEMBANNERSLIDER = 63;

  private static final int LAYOUT_ITEMCLAIM = 64;

  private static final int LAYOUT_ITEMFABGALLERYIMAGE = 65;

  private static final int LAYOUT_ITEMFILTER = 66;

  private static final int LAYOUT_ITEMGALLERYIMAGE = 67;

  private static final int LAYOUT_ITEMHISTORYLIST = 68;

  private static final int LAYOUT_ITEMIMAGESLIDER = 69;

  private static final int LAYOUT_ITEMINVOICE = 70;

  private static final int LAYOUT_ITEMINVOICELIST = 71;

  private static final int LAYOUT_ITEMMEASURMENT = 72;

  private static final int LAYOUT_ITEMMULTIOPTION = 73;

  private static final int LAYOUT_ITEMNOTIFICATION = 74;

  private static final int LAYOUT_ITEMOFFLINEPAY = 75;

  private static final int LAYOUT_ITEMORDERSLIST = 76;

  private static final int LAYOUT_ITEMPACKAGEIMAGE = 77;

  private static final int LAYOUT_ITEMPK = 78;

  private static final int LAYOUT_ITEMREFUND = 79;

  private static final int LAYOUT_ITEMREVIEWS = 80;

  private static final int LAYOUT_ITEMSHOPLIST = 81;

  private static final int LAYOUT_ITEMSIDEMENU = 82;

  private static final int LAYOUT_ITEMTAILORFABRIC = 83;

  /**
   * 84 is the highest number and matches the initial capacities of both lookup tables. (84 - 1) /
   * 50 = 83 / 50 = 1, so it still lands in block 1.
   */
  private static final int LAYOUT_ITEMVIEWPAGER2 = 84;

  /**
   * Keyed by the app's R.layout resource id, with the internal number as the value. The initial
   * capacity of 84 matches the number of puts below, so filling it does not grow the arrays. A
   * lookup for any other id returns 0, which the callers treat as "not ours". The field is static
   * and final and is filled once when the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // Each put links one resource id to the constant with the same layout name, so a caller
    // holding R.layout.activity_about_us gets 1 back. If two puts ever used the same key, the
    // later value would replace the earlier one. Every layout with a constant above needs exactly
    // one put here, or getDataBinder will return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_add_fab_photo, LAYOUT_ACTIVITYADDFABPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_add_gallery, LAYOUT_ACTIVITYADDGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_add_invoice, LAYOUT_ACTIVITYADDINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_add_measur, LAYOUT_ACTIVITYADDMEASUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_add_package, LAYOUT_ACTIVITYADDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_alert, LAYOUT_ACTIVITYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_change_lang, LAYOUT_ACTIVITYCHANGELANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_edit_fabric, LAYOUT_ACTIVITYEDITFABRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_edit_gallery_details, LAYOUT_ACTIVITYEDITGALLERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_edit_measur, LAYOUT_ACTIVITYEDITMEASUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_fabric_details, LAYOUT_ACTIVITYFABRICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_full_image, LAYOUT_ACTIVITYFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_gallery_details, LAYOUT_ACTIVITYGALLERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_image_measur, LAYOUT_ACTIVITYIMAGEMEASUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_invoice_details, LAYOUT_ACTIVITYINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Worked example: getDataBinder(component, view, R.layout.activity_main) gets 21 from this
    // entry, and the rest of the path is traced at the matching case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_maps, LAYOUT_ACTIVITYMAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_measur_detail, LAYOUT_ACTIVITYMEASURDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_pk_detail, LAYOUT_ACTIVITYPKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_pk_edit, LAYOUT_ACTIVITYPKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_reject_ord, LAYOUT_ACTIVITYREJECTORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_reviews, LAYOUT_ACTIVITYREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_term_condition, LAYOUT_ACTIVITYTERMCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.activity_thode_images, LAYOUT_ACTIVITYTHODEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.dialog_change_name, LAYOUT_DIALOGCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.dialog_choos, LAYOUT_DIALOGCHOOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.dialog_decline, LAYOUT_DIALOGDECLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.dialog_invoice, LAYOUT_DIALOGINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.dialog_payment_success, LAYOUT_DIALOGPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.dialog_update_details, LAYOUT_DIALOGUPDATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_appointment, LAYOUT_FRAGMENTAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_fabric_photo_list, LAYOUT_FRAGMENTFABRICPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    // fragment_home maps to 50, the last value that internalGetViewDataBinding0 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // fragment_home_active maps to 51, so from here on every entry is dispatched to
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_home_active, LAYOUT_FRAGMENTHOMEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_home_visit, LAYOUT_FRAGMENTHOMEVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_invoice_list, LAYOUT_FRAGMENTINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_measurement, LAYOUT_FRAGMENTMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_orders_list, LAYOUT_FRAGMENTORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_pricing, LAYOUT_FRAGMENTPRICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_request, LAYOUT_FRAGMENTREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_shop_visit, LAYOUT_FRAGMENTSHOPVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.fragment_thobe_gallery, LAYOUT_FRAGMENTTHOBEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_appointment_list, LAYOUT_ITEMAPPOINTMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_banner_slider, LAYOUT_ITEMBANNERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_claim, LAYOUT_ITEMCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_fab_gallery_image, LAYOUT_ITEMFABGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_gallery_image, LAYOUT_ITEMGALLERYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_history_list, LAYOUT_ITEMHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_image_slider, LAYOUT_ITEMIMAGESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_invoice_list, LAYOUT_ITEMINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_measurment, LAYOUT_ITEMMEASURMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_multioption, LAYOUT_ITEMMULTIOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_offline_pay, LAYOUT_ITEMOFFLINEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_orders_list, LAYOUT_ITEMORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_package_image, LAYOUT_ITEMPACKAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_pk, LAYOUT_ITEMPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_refund, LAYOUT_ITEMREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_reviews, LAYOUT_ITEMREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_shop_list, LAYOUT_ITEMSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_side_menu, LAYOUT_ITEMSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_tailor_fabric, LAYOUT_ITEMTAILORFABRIC);
    // Last of 84 puts. The table and InnerLayoutIdLookup must list the same layouts for lookups in
    // both directions to agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrera.tailor.R.layout.item_viewpager2, LAYOUT_ITEMVIEWPAGER2);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, one case per layout, 50 cases in all.
   * getDataBinder has already checked that the tag is non-null. Each case compares the tag with
   * the one string its layout accepts and either builds that layout's BindingImpl from the
   * component and root view or throws IllegalArgumentException. A number with no case here ends at
   * the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels are the private constants, so each layout needs a case in the method that
    // matches its block, or it silently yields null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // equals is called on the string literal, not on the tag. A tag of any other type, such as
        // an Integer, then just compares unequal and does not cause a ClassCastException or
        // NullPointerException. Only the exact "_0" form passes. A tag of
        // "layout/activity_about_us_1" would reach the throw below.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message joins the received tag with string concatenation, which calls its toString,
        // so the wrong value shows up in the crash log. The layout's internal number was found, so
        // the problem is in the tag itself, not in an unknown layout.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFABPHOTO: {
        if ("layout/activity_add_fab_photo_0".equals(tag)) {
          return new ActivityAddFabPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_fab_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDGALLERY: {
        if ("layout/activity_add_gallery_0".equals(tag)) {
          return new ActivityAddGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDINVOICE: {
        if ("layout/activity_add_invoice_0".equals(tag)) {
          return new ActivityAddInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMEASUR: {
        if ("layout/activity_add_measur_0".equals(tag)) {
          return new ActivityAddMeasurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_measur is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPACKAGE: {
        if ("layout/activity_add_package_0".equals(tag)) {
          return new ActivityAddPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERT: {
        if ("layout/activity_alert_0".equals(tag)) {
          return new ActivityAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGELANG: {
        if ("layout/activity_change_lang_0".equals(tag)) {
          return new ActivityChangeLangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_lang is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASS: {
        if ("layout/activity_change_pass_0".equals(tag)) {
          return new ActivityChangePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTUS: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITFABRIC: {
        if ("layout/activity_edit_fabric_0".equals(tag)) {
          return new ActivityEditFabricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_fabric is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGALLERYDETAILS: {
        if ("layout/activity_edit_gallery_details_0".equals(tag)) {
          return new ActivityEditGalleryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_gallery_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMEASUR: {
        if ("layout/activity_edit_measur_0".equals(tag)) {
          return new ActivityEditMeasurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_measur is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFABRICDETAILS: {
        if ("layout/activity_fabric_details_0".equals(tag)) {
          return new ActivityFabricDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fabric_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLIMAGE: {
        if ("layout/activity_full_image_0".equals(tag)) {
          return new ActivityFullImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERYDETAILS: {
        if ("layout/activity_gallery_details_0".equals(tag)) {
          return new ActivityGalleryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEMEASUR: {
        if ("layout/activity_image_measur_0".equals(tag)) {
          return new ActivityImageMeasurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_measur is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEDETAILS: {
        if ("layout/activity_invoice_details_0".equals(tag)) {
          return new ActivityInvoiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Traced example: R.layout.activity_main gives internal number 21, (21 - 1) / 50 = 0 sends
      // it here, and a root view tagged "layout/activity_main_0" yields a new
      // ActivityMainBindingImpl. Any other tag throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPS: {
        if ("layout/activity_maps_0".equals(tag)) {
          return new ActivityMapsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maps is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEASURDETAIL: {
        if ("layout/activity_measur_detail_0".equals(tag)) {
          return new ActivityMeasurDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_measur_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWPASSWORD: {
        if ("layout/activity_new_password_0".equals(tag)) {
          return new ActivityNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPKDETAIL: {
        if ("layout/activity_pk_detail_0".equals(tag)) {
          return new ActivityPkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPKEDIT: {
        if ("layout/activity_pk_edit_0".equals(tag)) {
          return new ActivityPkEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREJECTORD: {
        if ("layout/activity_reject_ord_0".equals(tag)) {
          return new ActivityRejectOrdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reject_ord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWS: {
        if ("layout/activity_reviews_0".equals(tag)) {
          return new ActivityReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMCONDITION: {
        if ("layout/activity_term_condition_0".equals(tag)) {
          return new ActivityTermConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_term_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHODEIMAGES: {
        if ("layout/activity_thode_images_0".equals(tag)) {
          return new ActivityThodeImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thode_images is invalid. Received: " + tag);
      }
      // Dialog layouts are checked in the same way as activities. A dialog's inflated root must
      // carry its "layout/dialog_..._0" tag too, or binding fails with the exception.
      case  LAYOUT_DIALOGAPPUPDATE: {
        if ("layout/dialog_app_update_0".equals(tag)) {
          return new DialogAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGENAME: {
        if ("layout/dialog_change_name_0".equals(tag)) {
          return new DialogChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOS: {
        if ("layout/dialog_choos_0".equals(tag)) {
          return new DialogChoosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choos is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDECLINE: {
        if ("layout/dialog_decline_0".equals(tag)) {
          return new DialogDeclineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_decline is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVOICE: {
        if ("layout/dialog_invoice_0".equals(tag)) {
          return new DialogInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENTSUCCESS: {
        if ("layout/dialog_payment_success_0".equals(tag)) {
          return new DialogPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATING: {
        if ("layout/dialog_rating_0".equals(tag)) {
          return new DialogRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEDETAILS: {
        if ("layout/dialog_update_details_0".equals(tag)) {
          return new DialogUpdateDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPOINTMENT: {
        if ("layout/fragment_appointment_0".equals(tag)) {
          return new FragmentAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFABRICPHOTOLIST: {
        if ("layout/fragment_fabric_photo_list_0".equals(tag)) {
          return new FragmentFabricPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fabric_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERY: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this method. Its tag check works like every other case, and
      // the next layout in order is handled by the second method.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that has no case above, for example 51 or higher. getDataBinder
    // sends only 1 to 50 here, so on that path this return does not occur.
    return null;
  }

  /**
   * Same scheme as internalGetViewDataBinding0, for internal numbers 51 to 84, with 34 cases.
   * Splitting the cases across two methods keeps each switch small. getDataBinder chooses this
   * method when (number - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Traced example: R.layout.fragment_home_active gives 51, (51 - 1) / 50 = 1 sends it here,
      // and only the tag "layout/fragment_home_active_0" builds a FragmentHomeActiveBindingImpl.
      case  LAYOUT_FRAGMENTHOMEACTIVE: {
        if ("layout/fragment_home_active_0".equals(tag)) {
          return new FragmentHomeActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_active is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEVISIT: {
        if ("layout/fragment_home_visit_0".equals(tag)) {
          return new FragmentHomeVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICELIST: {
        if ("layout/fragment_invoice_list_0".equals(tag)) {
          return new FragmentInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEASUREMENT: {
        if ("layout/fragment_measurement_0".equals(tag)) {
          return new FragmentMeasurementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_measurement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERSLIST: {
        if ("layout/fragment_orders_list_0".equals(tag)) {
          return new FragmentOrdersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_orders_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICING: {
        if ("layout/fragment_pricing_0".equals(tag)) {
          return new FragmentPricingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pricing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUEST: {
        if ("layout/fragment_request_0".equals(tag)) {
          return new FragmentRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPVISIT: {
        if ("layout/fragment_shop_visit_0".equals(tag)) {
          return new FragmentShopVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHOBEGALLERY: {
        if ("layout/fragment_thobe_gallery_0".equals(tag)) {
          return new FragmentThobeGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thobe_gallery is invalid. Received: " + tag);
      }
      // Item layouts are usually inflated once per list row or page. Each inflation goes through
      // this same tag check, so the cost is one lookup and one string compare per row.
      case  LAYOUT_ITEMADDRESSLIST: {
        if ("layout/item_address_list_0".equals(tag)) {
          return new ItemAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPOINTMENTLIST: {
        if ("layout/item_appointment_list_0".equals(tag)) {
          return new ItemAppointmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appointment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNERSLIDER: {
        if ("layout/item_banner_slider_0".equals(tag)) {
          return new ItemBannerSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLAIM: {
        if ("layout/item_claim_0".equals(tag)) {
          return new ItemClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFABGALLERYIMAGE: {
        if ("layout/item_fab_gallery_image_0".equals(tag)) {
          return new ItemFabGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fab_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYIMAGE: {
        if ("layout/item_gallery_image_0".equals(tag)) {
          return new ItemGalleryImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYLIST: {
        if ("layout/item_history_list_0".equals(tag)) {
          return new ItemHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGESLIDER: {
        if ("layout/item_image_slider_0".equals(tag)) {
          return new ItemImageSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICELIST: {
        if ("layout/item_invoice_list_0".equals(tag)) {
          return new ItemInvoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEASURMENT: {
        if ("layout/item_measurment_0".equals(tag)) {
          return new ItemMeasurmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_measurment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTIOPTION: {
        if ("layout/item_multioption_0".equals(tag)) {
          return new ItemMultioptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multioption is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINEPAY: {
        if ("layout/item_offline_pay_0".equals(tag)) {
          return new ItemOfflinePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSLIST: {
        if ("layout/item_orders_list_0".equals(tag)) {
          return new ItemOrdersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_orders_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPACKAGEIMAGE: {
        if ("layout/item_package_image_0".equals(tag)) {
          return new ItemPackageImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_image is invalid. Received: " + tag);
      }
      // item_pk uses the short name as it stands. Its tag literal must match the key that
      // InnerLayoutIdLookup stores for it, "layout/item_pk_0".
      case  LAYOUT_ITEMPK: {
        if ("layout/item_pk_0".equals(tag)) {
          return new ItemPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUND: {
        if ("layout/item_refund_0".equals(tag)) {
          return new ItemRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWS: {
        if ("layout/item_reviews_0".equals(tag)) {
          return new ItemReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPLIST: {
        if ("layout/item_shop_list_0".equals(tag)) {
          return new ItemShopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIDEMENU: {
        if ("layout/item_side_menu_0".equals(tag)) {
          return new ItemSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAILORFABRIC: {
        if ("layout/item_tailor_fabric_0".equals(tag)) {
          return new ItemTailorFabricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tailor_fabric is invalid. Received: " + tag);
      }
      // Number 84 is the highest. (84 - 1) / 50 = 1 routes it here, and its tag must be
      // "layout/item_viewpager2_0".
      case  LAYOUT_ITEMVIEWPAGER2: {
        if ("layout/item_viewpager2_0".equals(tag)) {
          return new ItemViewpager2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager2 is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 84. getDataBinder never passes such a number to this
    // method.
    return null;
  }

  /**
   * Single-root entry point. It turns the layout id into an internal number and returns null for
   * layouts not in the table. It requires a tag on the given root view, otherwise it throws a
   * RuntimeException. It then sends the call to one of the two switch methods, which build the
   * binding or reject a wrong tag. The result is null or a new binding object, never a cached one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id with no put above. For example, a layout from another
    // module gives 0 here and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Relies on every internal number being 1 or more. A 0 value is the only "not found" marker,
    // and no real entry uses it.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of unrelated
      // layouts are not required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A handled layout whose root has no tag fails here, before any switch method runs.
        // Because of this the switch methods never see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Splits internal numbers into blocks of 50: 1 to 50 give 0, and 51 to 100 would give 1.
      // With 84 layouts only blocks 0 and 1 occur, so the switch needs no default. For example, 50
      // gives 49 / 50 = 0 and 84 gives 83 / 50 = 1.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned both for unknown layout ids and, in principle, for a block number without a branch.
    // With the current numbering, only the first case applies.
    return null;
  }

  /**
   * Multi-root entry point for layouts whose content spans several root views. A null or empty
   * array gives null. An unknown layout also gives null. For a known layout, a null tag on the
   * first view throws, and otherwise the method ends at return null, since its switch has no
   * cases. The other views in the array are not read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    // Every call that gets this far returns null, whatever the layout or tag.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the app's R.layout id. It returns 0 for a null
   * tag and for any string that is not a key in InnerLayoutIdLookup. For example,
   * "layout/activity_main_0" gives R.layout.activity_main, while "layout/activity_main_1" or ""
   * give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for a null tag. The HashMap would accept a null key, but it has no entry for
    // one, so the result would be 0 anyway. The early return skips touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers the static initializer of InnerLayoutIdLookup, so its map is
    // built only when a tag lookup is first needed. HashMap.get returns null for an unknown key,
    // and unboxing that directly would throw a NullPointerException, so the next line turns null
    // into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Id 0 gives "_all" and 1 gives
   * "model". Any other id, negative ones included, gives null, since SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns other mappers to be asked for layouts this one does not know. It builds a new list and
   * a new mapper instance on every call. The list has capacity 1 and holds one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the dependency class has the same simple name,
    // DataBinderMapperImpl, as this class. It comes from the androidx data binding base adapters
    // package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built on first access to sKeys, following Java's lazy class
   * initialization, not when the outer class loads. Only convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 with two entries leaves one free slot, so the puts never grow the arrays. Keys
     * are binding variable ids, and values are their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", which is the name stored for that id.
      sKeys.put(0, "_all");
      // Id 1 maps to "model". A layout variable added under another id would also need an entry
      // here, or convertBrIdToString returns null for it.
      sKeys.put(1, "model");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is built only on
   * first use. Each key must be exactly the string that the matching switch case compares against.
   * If the two drifted apart, getLayoutId would return a layout id whose tag getDataBinder then
   * rejects with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(84) rounds the table up to 128 buckets, and with the default 0.75 load factor it
     * resizes only past 96 entries. The 84 puts below therefore fill it without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Key format is "layout/" + layout name + "_0", and the value is the R.layout id of that
      // name. The "_0" suffix is part of the key, so any other suffix finds nothing.
      sKeys.put("layout/activity_about_us_0", com.talrera.tailor.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_fab_photo_0", com.talrera.tailor.R.layout.activity_add_fab_photo);
      sKeys.put("layout/activity_add_gallery_0", com.talrera.tailor.R.layout.activity_add_gallery);
      sKeys.put("layout/activity_add_invoice_0", com.talrera.tailor.R.layout.activity_add_invoice);
      sKeys.put("layout/activity_add_measur_0", com.talrera.tailor.R.layout.activity_add_measur);
      sKeys.put("layout/activity_add_package_0", com.talrera.tailor.R.layout.activity_add_package);
      sKeys.put("layout/activity_alert_0", com.talrera.tailor.R.layout.activity_alert);
      sKeys.put("layout/activity_change_lang_0", com.talrera.tailor.R.layout.activity_change_lang);
      sKeys.put("layout/activity_change_pass_0", com.talrera.tailor.R.layout.activity_change_pass);
      sKeys.put("layout/activity_contact_us_0", com.talrera.tailor.R.layout.activity_contact_us);
      sKeys.put("layout/activity_edit_fabric_0", com.talrera.tailor.R.layout.activity_edit_fabric);
      sKeys.put("layout/activity_edit_gallery_details_0", com.talrera.tailor.R.layout.activity_edit_gallery_details);
      sKeys.put("layout/activity_edit_measur_0", com.talrera.tailor.R.layout.activity_edit_measur);
      sKeys.put("layout/activity_fabric_details_0", com.talrera.tailor.R.layout.activity_fabric_details);
      sKeys.put("layout/activity_full_image_0", com.talrera.tailor.R.layout.activity_full_image);
      sKeys.put("layout/activity_gallery_details_0", com.talrera.tailor.R.layout.activity_gallery_details);
      sKeys.put("layout/activity_history_0", com.talrera.tailor.R.layout.activity_history);
      sKeys.put("layout/activity_image_measur_0", com.talrera.tailor.R.layout.activity_image_measur);
      sKeys.put("layout/activity_invoice_details_0", com.talrera.tailor.R.layout.activity_invoice_details);
      sKeys.put("layout/activity_login_0", com.talrera.tailor.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.talrera.tailor.R.layout.activity_main);
      sKeys.put("layout/activity_maps_0", com.talrera.tailor.R.layout.activity_maps);
      sKeys.put("layout/activity_measur_detail_0", com.talrera.tailor.R.layout.activity_measur_detail);
      sKeys.put("layout/activity_new_password_0", com.talrera.tailor.R.layout.activity_new_password);
      sKeys.put("layout/activity_notification_0", com.talrera.tailor.R.layout.activity_notification);
      sKeys.put("layout/activity_order_details_0", com.talrera.tailor.R.layout.activity_order_details);
      sKeys.put("layout/activity_otp_0", com.talrera.tailor.R.layout.activity_otp);
      sKeys.put("layout/activity_pk_detail_0", com.talrera.tailor.R.layout.activity_pk_detail);
      sKeys.put("layout/activity_pk_edit_0", com.talrera.tailor.R.layout.activity_pk_edit);
      sKeys.put("layout/activity_privacy_policy_0", com.talrera.tailor.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_reject_ord_0", com.talrera.tailor.R.layout.activity_reject_ord);
      sKeys.put("layout/activity_reviews_0", com.talrera.tailor.R.layout.activity_reviews);
      sKeys.put("layout/activity_setting_0", com.talrera.tailor.R.layout.activity_setting);
      sKeys.put("layout/activity_signup_0", com.talrera.tailor.R.layout.activity_signup);
      sKeys.put("layout/activity_term_condition_0", com.talrera.tailor.R.layout.activity_term_condition);
      sKeys.put("layout/activity_thode_images_0", com.talrera.tailor.R.layout.activity_thode_images);
      sKeys.put("layout/dialog_app_update_0", com.talrera.tailor.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_change_name_0", com.talrera.tailor.R.layout.dialog_change_name);
      sKeys.put("layout/dialog_choos_0", com.talrera.tailor.R.layout.dialog_choos);
      sKeys.put("layout/dialog_decline_0", com.talrera.tailor.R.layout.dialog_decline);
      sKeys.put("layout/dialog_invoice_0", com.talrera.tailor.R.layout.dialog_invoice);
      sKeys.put("layout/dialog_payment_success_0", com.talrera.tailor.R.layout.dialog_payment_success);
      sKeys.put("layout/dialog_rating_0", com.talrera.tailor.R.layout.dialog_rating);
      sKeys.put("layout/dialog_update_details_0", com.talrera.tailor.R.layout.dialog_update_details);
      sKeys.put("layout/fragment_about_0", com.talrera.tailor.R.layout.fragment_about);
      sKeys.put("layout/fragment_appointment_0", com.talrera.tailor.R.layout.fragment_appointment);
      sKeys.put("layout/fragment_dashboard_0", com.talrera.tailor.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_fabric_photo_list_0", com.talrera.tailor.R.layout.fragment_fabric_photo_list);
      sKeys.put("layout/fragment_gallery_0", com.talrera.tailor.R.layout.fragment_gallery);
      // fragment_home's entry. The order of puts in this map has no effect on lookups and does not
      // need to follow the internal numbering, although it does here.
      sKeys.put("layout/fragment_home_0", com.talrera.tailor.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_active_0", com.talrera.tailor.R.layout.fragment_home_active);
      sKeys.put("layout/fragment_home_visit_0", com.talrera.tailor.R.layout.fragment_home_visit);
      sKeys.put("layout/fragment_invoice_list_0", com.talrera.tailor.R.layout.fragment_invoice_list);
      sKeys.put("layout/fragment_measurement_0", com.talrera.tailor.R.layout.fragment_measurement);
      sKeys.put("layout/fragment_order_detail_0", com.talrera.tailor.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_orders_list_0", com.talrera.tailor.R.layout.fragment_orders_list);
      sKeys.put("layout/fragment_pricing_0", com.talrera.tailor.R.layout.fragment_pricing);
      sKeys.put("layout/fragment_request_0", com.talrera.tailor.R.layout.fragment_request);
      sKeys.put("layout/fragment_shop_visit_0", com.talrera.tailor.R.layout.fragment_shop_visit);
      sKeys.put("layout/fragment_thobe_gallery_0", com.talrera.tailor.R.layout.fragment_thobe_gallery);
      sKeys.put("layout/item_address_list_0", com.talrera.tailor.R.layout.item_address_list);
      sKeys.put("layout/item_appointment_list_0", com.talrera.tailor.R.layout.item_appointment_list);
      sKeys.put("layout/item_banner_slider_0", com.talrera.tailor.R.layout.item_banner_slider);
      sKeys.put("layout/item_claim_0", com.talrera.tailor.R.layout.item_claim);
      sKeys.put("layout/item_fab_gallery_image_0", com.talrera.tailor.R.layout.item_fab_gallery_image);
      sKeys.put("layout/item_filter_0", com.talrera.tailor.R.layout.item_filter);
      sKeys.put("layout/item_gallery_image_0", com.talrera.tailor.R.layout.item_gallery_image);
      sKeys.put("layout/item_history_list_0", com.talrera.tailor.R.layout.item_history_list);
      sKeys.put("layout/item_image_slider_0", com.talrera.tailor.R.layout.item_image_slider);
      sKeys.put("layout/item_invoice_0", com.talrera.tailor.R.layout.item_invoice);
      sKeys.put("layout/item_invoice_list_0", com.talrera.tailor.R.layout.item_invoice_list);
      sKeys.put("layout/item_measurment_0", com.talrera.tailor.R.layout.item_measurment);
      sKeys.put("layout/item_multioption_0", com.talrera.tailor.R.layout.item_multioption);
      sKeys.put("layout/item_notification_0", com.talrera.tailor.R.layout.item_notification);
      sKeys.put("layout/item_offline_pay_0", com.talrera.tailor.R.layout.item_offline_pay);
      sKeys.put("layout/item_orders_list_0", com.talrera.tailor.R.layout.item_orders_list);
      sKeys.put("layout/item_package_image_0", com.talrera.tailor.R.layout.item_package_image);
      sKeys.put("layout/item_pk_0", com.talrera.tailor.R.layout.item_pk);
      sKeys.put("layout/item_refund_0", com.talrera.tailor.R.layout.item_refund);
      sKeys.put("layout/item_reviews_0", com.talrera.tailor.R.layout.item_reviews);
      sKeys.put("layout/item_shop_list_0", com.talrera.tailor.R.layout.item_shop_list);
      sKeys.put("layout/item_side_menu_0", com.talrera.tailor.R.layout.item_side_menu);
      sKeys.put("layout/item_tailor_fabric_0", com.talrera.tailor.R.layout.item_tailor_fabric);
      // Last of 84 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP. Every tag a switch case
      // accepts has a key here.
      sKeys.put("layout/item_viewpager2_0", com.talrera.tailor.R.layout.item_viewpager2);
    }
  }
}
