/*
 * Declares the Retrofit endpoints the app calls, each returning an unexecuted Call that the caller
 * runs with execute or enqueue. Paths are relative, so they resolve against the base URL of
 * whichever Retrofit instance builds the proxy. Every method except authenticate and getplacelist
 * takes the session token as its first argument and sends it verbatim as the Authorization header.
 * Ids, dates and filters travel as query parameters or JSON bodies. A null query argument is left
 * out of the URL by Retrofit, and with Void the body is discarded, so only the status code and
 * headers reach the caller.
 */
package com.zenvoto.myatom.gateway;

import com.zenvoto.myatom.Model.ActiveOptions;
import com.zenvoto.myatom.Model.Adhoclistall.Adhoctypefinal;
import com.zenvoto.myatom.Model.AdhocsubmitPojo.AdhocBooking;
import com.zenvoto.myatom.Model.AdhocsubmitPojo.Adhocidmodel;
import com.zenvoto.myatom.Model.AdhocsubmitPojo.Adhocsubmit;
import com.zenvoto.myatom.Model.Holidaylist;
import com.zenvoto.myatom.Model.Holidayshift;
import com.zenvoto.myatom.Model.LatenightShift.Latenightshiftcompare;
import com.zenvoto.myatom.Model.PanicmsgModel;
import com.zenvoto.myatom.Model.Placelist;
import com.zenvoto.myatom.Model.Siteshift;
import com.zenvoto.myatom.Model.SpecialBooking;
import com.zenvoto.myatom.Model.SubscriptionResponse;
import com.zenvoto.myatom.Model.User;
import com.zenvoto.myatom.Model.UserInfo;
import com.zenvoto.myatom.Pojo.AdhocData.AdhocPojo;
import com.zenvoto.myatom.Pojo.AdhocData.AdhocTimePojo;
import com.zenvoto.myatom.Pojo.AdhocData.AdhocTypePojo;
import com.zenvoto.myatom.Pojo.AdhocData.SiteIdPojo;
import com.zenvoto.myatom.Pojo.AdminPositionInput;
import com.zenvoto.myatom.Pojo.AdminPositionOutPut;
import com.zenvoto.myatom.Pojo.BookingIDmodel.UserdetailsBooking;
import com.zenvoto.myatom.Pojo.BookingTypePojo;
import com.zenvoto.myatom.Pojo.CabPositionPojo;
import com.zenvoto.myatom.Pojo.CheckPanicPojo;
import com.zenvoto.myatom.Pojo.Copassengers.CopassengersPojo;
import com.zenvoto.myatom.Pojo.DetailPojo;
import com.zenvoto.myatom.Pojo.Feedback.CheckFeedbackStatusPojo;
import com.zenvoto.myatom.Pojo.Feedback.FeedbackPojo;
import com.zenvoto.myatom.Pojo.Feedback.Feedbackget;
import com.zenvoto.myatom.Pojo.Feedback.Feedbackpost;
import com.zenvoto.myatom.Pojo.FeedbackInput;
import com.zenvoto.myatom.Pojo.Getsheduleddates;
import com.zenvoto.myatom.Pojo.HelpDeskPojo;
import com.zenvoto.myatom.Pojo.HistoryPojo;
import com.zenvoto.myatom.Pojo.Inpojo.PanicIn;
import com.zenvoto.myatom.Pojo.IvrCall;
import com.zenvoto.myatom.Pojo.LateNightCab.LateNightCabInput;
import com.zenvoto.myatom.Pojo.LateNightCab.LateNightCabOutput;
import com.zenvoto.myatom.Pojo.LateNightCab.LatenightShiftNew;
import com.zenvoto.myatom.Pojo.OutPojo.PanicOut;
import com.zenvoto.myatom.Pojo.ProfilePojo;
import com.zenvoto.myatom.Pojo.Scheduling.SchedulingPojo;
import com.zenvoto.myatom.Pojo.Scheduling.TimingPojo;
import com.zenvoto.myatom.Pojo.SetImeiDto;
import com.zenvoto.myatom.Pojo.ShiftwisetripPojo;
import com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingInputPojo.SpecialBookingInput;
import com.zenvoto.myatom.Pojo.SpecialBooking.SpecialBookingOutputPojo.SpecialBookingOutput;
import com.zenvoto.myatom.Pojo.UpdateVersion.UpdateVersionInput;

import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface RestService {
    /**
     * No Authorization header here: this call is made before any token exists, and with Void the
     * outcome is read only from the status code and headers.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("login")
    Call<Void> authenticate(@Body User user);

    /**
     * Sends the same ProfilePojo type that getProfileDetails returns, so a fetched profile can be
     * edited and sent back as the PUT body.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @PUT("user")
    Call<Void> updateProfileDetails(@Header("Authorization") String token, @Body ProfilePojo profilePojo);

    /**
     * The whole list goes out as one JSON array in a single request; sendAdhocDetailstrue posts
     * the same type to submitadhocbookings1 instead.
     */
    @POST("adhocbooking/submitadhocbookings")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<Void> sendAdhocDetails(@Header("Authorization") String token, @Body List<Adhocsubmit> adhocsubmits);

    /**
     * IvrCall is both the request body and the parsed response type.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("ivrcall")
    Call<IvrCall> getIVRCAll(@Header("Authorization") String token, @Body IvrCall ivrCall);

    @PUT("employeeAppUser/addempapploggeddetails")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<Void> updateVersion(@Header("Authorization") String token, @Body UpdateVersionInput updateVersionInput);

    /**
     * setImei and checkDevice share the SetImeiDto body; setImei keeps the raw body, while
     * checkDevice converts it to a Boolean.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("employeedevice/setimei")
    Call<ResponseBody> setImei(@Header("Authorization") String token, @Body SetImeiDto setImeiDto);

    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("employeedevice/checklogin")
    Call<Boolean> checkDevice(@Header("Authorization") String token, @Body SetImeiDto setImeiDto);

    /**
     * The user id goes under the query name userId here, but under "id" in the two calls below;
     * the names must match what the server expects exactly.
     */
    @GET("user/tripDetailsOnloginUser")
    Call<List<HistoryPojo>> getHistoryDetails(@Header("Authorization") String token, @Query("userId") String userId);

    @GET("user/getprofile")
    Call<ProfilePojo> getProfileDetails(@Header("Authorization") String token, @Query("id") String userId);

    @GET("user/getTodayTrips")
    Call<DetailPojo> getTodayTripDetails(@Header("Authorization") String token, @Query("id") String userId);

    /**
     * All four filters are Strings; passing null for siteId or travelDate drops that parameter
     * from the URL.
     */
    @GET("adhocbooking/getAdhocBookingsOnEmp")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<List<AdhocPojo>> getAdhocDetails(@Header("Authorization") String token, @Query("id") String userId, @Query("travelDate") String travelDate, @Query("siteId") String siteId);

    @GET("shift/getbysiteshifttype")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<List<TimingPojo>> getTimings(@Header("Authorization") String token, @Query("siteid") String siteId, @Query("shifttype") String shifttype);

    /**
     * Unlike most calls, the site id here is an Integer, so its decimal form is what appears in
     * the query.
     */
    @GET("adhocsetup/getadhocsetupbysiteidandpickupdrop")
    Call<Adhocidmodel> getsetupid(@Header("Authorization") String token, @Query("siteid") Integer siteid, @Query("pickupdrop") String pickupDrop);

    /**
     * Returns the Adhoctypefinal from the Adhoctypepojonew package, written out in full because
     * the imported Adhoctypefinal belongs to Adhoclistall.
     */
    @GET(" adhocsetup/getadhocbysiteidanduserid")
    Call<com.zenvoto.myatom.Model.Adhoctypepojonew.Adhoctypefinal> getAdhocType(@Header("Authorization") String token,@Query("siteid") Integer siteid,@Query("userid") Integer userid);

    @GET("site/getsiteshifttimesbylocationid")
    Call<List<Siteshift>> getSiteshift(@Header("Authorization") String token,@Query("locationId") Integer locationId);

    @GET("adhocsetup/adhocSetupsBySiteIdAndPickUpDrop")
    Call<List<AdhocTypePojo>> getAdhocTypeold(@Header("Authorization") String token, @Query("siteid") String siteId, @Query("pickupdrop") String pickUpDrop);

    /**
     * getSiteID and getSite below hit the same path with the same parameter and return type, so
     * they return the same data.
     */
    @GET("site/sitesByLocation")
    Call<List<SiteIdPojo>> getSiteID(@Header("Authorization") String token, @Query("siteId") String id);

    @GET("shift/getShiftByLogType")
    Call<List<AdhocTimePojo>> getAdhocTime(@Header("Authorization") String token, @Query("logType") String logType, @Query("shiftType") String shiftType);

    @GET("site/sitesByLocation")
    Call<List<SiteIdPojo>> getSite(@Header("Authorization") String token, @Query("siteId") String id);

    @GET("helpdesk")
    Call<List<HelpDeskPojo>> getContactDetails(@Header("Authorization") String token);

    @GET("user/cancelTodayTrip")
    Call<Void> getcancelTodayTrip(@Header("Authorization") String token, @Query("tripId") String tripId, @Query("logType") String logType);
    /**
     * Returns the weekly roster as SchedulingPojo rows, the same type later posted back by
     * postSubmitWeeklyRoasterMobile.
     */
    @GET("employeedevice/getweeklyroastermobile")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<List<SchedulingPojo>> getRoasterScheduleDetails(@Header("Authorization") String token, @Query("userid") String userId);

    /**
     * The raw ResponseBody is kept because the answer is read directly rather than mapped to a
     * model.
     */
    @GET("employeedevice/isweeklyroasteropenedmobile")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<ResponseBody> getRoasterWeekly(@Header("Authorization") String token, @Query("userid") String employee);

    @GET("employeedevice/gettripuser")
    Call<List<CopassengersPojo>> getCopassengers(@Header("Authorization") String token, @Query("tripId") String tripId);

    @GET("feedback/getbyuserid")
    Call<List<Feedbackget>> getfeedback(@Header("Authorization") String token, @Query("userid") String userid);

    /**
     * Posts a Feedbackpost to the same feedback path that feedbackSubmit uses, but keeps the reply
     * as a raw body.
     */
    @POST("feedback")
    Call<ResponseBody> postfeedback(@Header("Authorization") String token, @Body Feedbackpost feedbackPost);

    @GET("employeedevice/getlasttripbyuseridtogivefeedback")
    Call<List<CheckFeedbackStatusPojo>> feedbackStatus(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * Same path as the next method; this one keeps the reply as a raw ResponseBody, while
     * alterSubmitWeeklyRoasterMobile lets the converter parse it into a generic Object.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("employeedevice/submitweeklyroastermobile")
    Call<ResponseBody> postSubmitWeeklyRoasterMobile(@Header("Authorization") String token, @Body List<SchedulingPojo> schedulingPojos);
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("employeedevice/submitweeklyroastermobile")
    Call<Object> alterSubmitWeeklyRoasterMobile(@Header("Authorization") String token, @Body List<SchedulingPojo> schedulingPojos);

    /**
     * A POST that mixes query parameters and a body: the date range goes in the URL and the
     * UserdetailsBooking selection goes in the JSON body.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("employeedevice/getbookingsbyusers")
    Call<List<SchedulingPojo>> getScheduleDetails(@Header("Authorization") String token,@Query("fromDate") String fromDate, @Query("toDate") String toDate, @Body UserdetailsBooking users);

    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("booking/submitbookings")
    Call<List<SchedulingPojo>> postScheduleDetails(@Header("Authorization") String token, @Body List<SchedulingPojo> schedulingPojos);

    /**
     * A GET carrying the user id and a fromDate string; the raw reply is returned unparsed.
     */
    @GET("employeedevice/unSubscribeUser")
    Call<ResponseBody> unsubscribeUser(@Header("Authorization") String token, @Query("userId") String employeeId, @Query("fromDate") String fromDate);

    @GET("vehicle/getvehicleposition")
    Call<CabPositionPojo> checkCabPosition(@Header("Authorization") String token, @Query("tripId") String tripId, @Query("clientCode") String clientCode);

    @GET("employeedevice/isTripStarted")
    Call<CheckPanicPojo> checkPanicStatus(@Header("Authorization") String token, @Query("userId") String userId);

    /**
     * The same panic endpoint as getpanicpojoCalltrack; the two differ only in the model the reply
     * is parsed into, PanicOut here and PanicmsgModel there.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("employeedevice/addemployeepanicmobile")
    Call<PanicOut> getpanicpojoCall
            (@Header("Authorization") String token, @Body PanicIn panicIn);

    /**
     * Posts an AdminPositionInput and returns a list, one AdminPositionOutPut per matching
     * position.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("vehicle/fetchgeoposition")
    Call<List<AdminPositionOutPut>> getGeoPosition
            (@Header("Authorization") String token, @Body AdminPositionInput input);

    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("employeedevice/addemployeepanicmobile")
    Call<PanicmsgModel> getpanicpojoCalltrack
            (@Header("Authorization") String token, @Body PanicIn panicIn);

    /**
     * The only call besides login without a token; q is free text, which Retrofit URL-encodes, and
     * format picks the response encoding of the search service.
     */
    @GET("nominatim/search")
    Call<List<Placelist>> getplacelist(@Query("format") String format, @Query("q") String q);

    /**
     * Object as the return type leaves the reply as whatever generic structure the converter
     * produces, so callers must inspect it themselves.
     */
    @GET("adhocbooking/getadhocsforemp")
    Call<Object> getValidationsubmitadhoc(@Header("Authorization") String token, @Query("userId") Integer userId);

    @GET("adhocbooking/getbookingsforempforvalid")
    Call<Object> getvalidationfirst(@Header("Authorization") String token, @Query("subId") Integer subId,@Query("travelDate") String travelDate);

    /**
     * The reply body is converted to a single Integer; every argument, including the date, is sent
     * as a String.
     */
    @GET("adhocbooking/getshifttimeforemp")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<Integer> getsheduledtime(@Header("Authorization") String token, @Query("siteId") String siteid, @Query("travelDate") String date, @Query("subscribedUserId") String userid, @Query("logType") String logType);

    /**
     * Shares the submitadhocbookings1 path with edituploadadhoc, which sends a single AdhocBooking
     * instead of a list.
     */
    @POST("adhocbooking/submitadhocbookings1")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<Void> sendAdhocDetailstrue(@Header("Authorization") String token, @Body List<Adhocsubmit> adhocsubmits);

    /**
     * Page is an Integer and the other filters may be null, in which case Retrofit omits them from
     * the query.
     */
    @GET("adhocbooking/getalladhocbookingsviewmobile")
    Call<List<Adhoctypefinal>> getalllistadhoc(@Header("Authorization") String token, @Query("page")Integer page,@Query("searchkey") String searchKey,@Query("empId") Integer empId,@Query("spocId") String spocId);

    /**
     * roleId is a primitive int, so it can never be null and is always sent, unlike the Integer
     * parameters elsewhere.
     */
    @GET("role/getrolepermissions")
    Call<ActiveOptions>getallstatus(@Header("Authorization") String token,@Query("roleid") int roleId);


    /**
     * Takes an Adhoctypefinal, the same element type that getalllistadhoc returns, so a listed
     * booking can be checked before it is cancelled or edited.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("adhocbooking/validatecutoff")
    Call<Object> canceleditvaliadtion(@Header("Authorization") String token,@Body Adhoctypefinal subvalidation );

    /**
     * Sends the booking as the PUT body and expects the reply as a String.
     */
    @PUT("adhocbooking/cancelbooking")
    Call<String> canceladhocbooking(@Header("Authorization") String token,@Body AdhocBooking adhoc );

    @POST("adhocbooking/submitadhocbookings1")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<Void> edituploadadhoc(@Header("Authorization") String token, @Body AdhocBooking adhoc);

    @GET("employeeleave/getholidayshifts")
    Call<List<Holidayshift>> getholidayshift(@Header("Authorization") String token);

    /**
     * The booking list is returned as Getsheduleddates entries; getallbookinglist then fetches the
     * rows for one booking id.
     */
    @GET("employeedevice/getempbookings")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<List<Getsheduleddates>> getaltersheduledatelist(@Header("Authorization") String token,@Query("userId") String id);

    @GET("employeedevice/getbookingdetails")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<List<SchedulingPojo>> getallbookinglist(@Header("Authorization") String token,@Query("bookingId") String id);

    @GET("employeedevice/getalterroastermobile")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<List<SchedulingPojo>> getalterroastermobile(@Header("Authorization") String token,@Query("userid") String id);

    /**
     * A POST with no body; the user id is sent as an int query parameter. Common.isSubscribed
     * calls this and handles the reply.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("subscription/issubscribed")
    Call<SubscriptionResponse> issubscribed(@Header("Authorization") String token,@Query("userid") int userId);

    /**
     * Dates are sent as plain strings, so their format is entirely up to the caller.
     */
    @GET("employeedevice/getholidaylist")
    Call<List<Holidaylist>> getholidaylist(@Header("Authorization") String token,@Query("siteId") String siteId,@Query("fromDate") String fromDate ,@Query("toDate") String toDate);

    /**
     * Void: the caller learns the panic status only from the HTTP status code.
     */
    @GET("panicaction/getPanicActionStatusForMobileApp")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<Void> getpanicstatus(@Header("Authorization") String token,@Query("tripId") String id,@Query("activatedBy") String activatedBy);

    /**
     * Needs only the token, so it serves as the current-user lookup right after login.
     */
    @GET("user/currentuserinfo")
    Call<UserInfo> getinfo(@Header("Authorization") String token);

    /**
     * Arguments go in longitude-then-latitude order, destination first. The response body is
     * converted to a Double.
     */
    @GET("osrm/geteta")
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    Call<Double>getOsmEta(@Header("Authorization") String token,@Query("destLng") Double destLng,@Query("destLat") Double destLat,@Query("srcLng") Double srcLng,@Query("srcLat") Double srcLat);

    /**
     * A POST carrying only query parameters and no body; every filter is a String, and a null
     * filter drops out of the URL.
     */
    @POST("livetracking/showshiftwiselivetrip")
    Call<List<ShiftwisetripPojo>> getSearchedTrips(@Header("Authorization") String token, @Query("siteId") String siteId, @Query("vendorId") String vendorId, @Query("loginShiftId") String loginShiftId, @Query("logoutShiftId") String logoutShiftId, @Query("vehicleTypeId") String vehicleTypeId, @Query("searchkey") String searchkey);

    /**
     * Returns the same ShiftwisetripPojo type as getSearchedTrips, filtered only by site.
     */
    @POST("tripdetails/showshiftwisetrip")
    Call<List<ShiftwisetripPojo>> getShiftwisetrip(@Header("Authorization") String token, @Query("siteid") String siteid);

    @GET("shift/latenightshift")
    Call<List<LatenightShiftNew>> getLateNightTime(@Header("Authorization") String token, @Query("siteid") String siteid);

    /**
     * Ids are Integers here, while getLateNightTime takes its site id as a String.
     */
    @GET("latenightcab/getlatenightbookingforapp")
    Call<List<Latenightshiftcompare>> latelightshiftime(@Header("Authorization") String token, @Query("empId") Integer empId, @Query("siteId") Integer siteId,@Query("travelDate") String travelDate);

    @GET("specialbooking/bookingtype")
    Call<List<BookingTypePojo>> bookingType(@Header("Authorization") String token);

    /**
     * Late-night and special bookings below each post a typed input body and parse a matching
     * typed output.
     */
    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("latenightcab")
    Call<LateNightCabOutput> sendLateNightBookingDetails(@Header("Authorization") String token, @Body LateNightCabInput booking);

    @Headers({"Accept:application/json", "Content-Type:application/json"})
    @POST("specialbooking")
    Call<SpecialBookingOutput> sendSpecialBooking(@Header("Authorization") String token, @Body SpecialBookingInput booking);

    /**
     * Same feedback path as postfeedback, but with a FeedbackInput body and a parsed FeedbackPojo
     * reply.
     */
    @POST("feedback")
    Call<FeedbackPojo> feedbackSubmit(@Header("Authorization") String token, @Body FeedbackInput input);

    /**
     * Retrofit turns the Date into text with its string converter; unless a registered converter
     * factory supplies one, that is Date.toString, so the server receives that format.
     */
    @GET("specialbooking/getspecialbookingforapp")
    Call<List<SpecialBooking>> specialbookinglist(@Header("Authorization") String token, @Query("subId") Integer subId, @Query("siteId") Integer siteId, @Query("empName") String empName, @Query("shiftTime") String shiftTime, @Query("date") Date date);
}
