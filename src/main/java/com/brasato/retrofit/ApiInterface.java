/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation at runtime, and each call returns an RxJava Observable that sends its request
 * only when subscribed and then emits the decoded response body. Relative paths resolve against
 * the Retrofit instance's base URL. The three methods taking @Url instead send to an address the
 * caller supplies. Most results are wrapped in BaseResponse with a per-endpoint model, and several
 * server paths are declared more than once so that one route can be sent different parameters or
 * decoded into different models. The Retrofit instance needs an RxJava 2 call adapter and a
 * converter that can read these models and write the @Body request objects.
 */
package com.brasato.retrofit;

import com.brasato.activity.academicinfo.model.GetRecordsResponse;
import com.brasato.activity.academicinfo.model.GetSubjectsResponse;
import com.brasato.activity.add_acc.model.SocialResult;
import com.brasato.activity.add_acc.model.User;
import com.brasato.activity.add_card.model.AddCardResult;
import com.brasato.activity.add_child.bean.SearchUser;
import com.brasato.activity.add_child.bean.add_child_parent.AddChildParent;
import com.brasato.activity.add_child.bean.add_create_child_parent.AddCreateChildParent;
import com.brasato.activity.agencyproduct.model.ProductListResult;
import com.brasato.activity.bookmark.model.FavProgramResult;
import com.brasato.activity.bookmark.updatedmodel.BookmarkKeywordsResponse;
import com.brasato.activity.bookmark.updatedmodel.BookmarksResponse;
import com.brasato.activity.bookmark.updatedmodel.NewsroomArticleResponse;
import com.brasato.activity.bookmark.updatedmodel.NewsroomVideosResponse;
import com.brasato.activity.childprogress.model.EnrolledChild;
import com.brasato.activity.childprogress.model.ProgressReport;
import com.brasato.activity.eqpq.model.EQQuestionResponse;
import com.brasato.activity.eqpq.model.EQResultResponse;
import com.brasato.activity.eqpq.model.PQQuestionResponse;
import com.brasato.activity.ethnicity.model.CompleteProfileResult;
import com.brasato.activity.ethnicity.model.EthnicityResult;
import com.brasato.activity.ethnicity.model.EthnicityTypeResult;
import com.brasato.activity.explore.model.filter.SendFilterRequest;
import com.brasato.activity.explore.model.filter.SendFilterRequestLatLng;
import com.brasato.activity.explore.model.map.MapProgramListModel;
import com.brasato.activity.forgot_password.bean.ForgetPasswordModel;
import com.brasato.activity.genie_activity.model.ActivityModel;
import com.brasato.activity.home.model.CountResult;
import com.brasato.activity.home.model.MessageResponse;
import com.brasato.activity.home.model.bean.ProgramListModel;
import com.brasato.activity.home.model.bean_program_fav.ProgramFavModel;
import com.brasato.activity.home.model.search.ProgramSearchModel;
import com.brasato.activity.home.profile_fragment.bean.ProfileFragmentModel;
import com.brasato.activity.home.profile_fragment.edit_profile_bean.EditProfileModel;
import com.brasato.activity.homemodule.model.GetKeywordResponse;
import com.brasato.activity.homemodule.model.HomeBase;
import com.brasato.activity.homemodule.model.HomeNullResponse;
import com.brasato.activity.newsticker.model.BookmarkResponse;
import com.brasato.activity.newsticker.model.NewsListResponse;
import com.brasato.activity.notification.bean.NotificationResponse;
import com.brasato.activity.notification.bean.NotificationStatus;
import com.brasato.activity.otp.OtpModel;
import com.brasato.activity.otp.resend_otp.ResendOtpModel;
import com.brasato.activity.otp.resend_otp.Result;
import com.brasato.activity.physicalcharacters.model.GetPhysicalCharactersResponse;
import com.brasato.activity.physicalcharacters.model.PhysicalCharactersRequest;
import com.brasato.activity.physicalcharacters.model.PhysicalCharactersticksResponse;
import com.brasato.activity.pip.model.CompleteAnswerResponse;
import com.brasato.activity.pip.model.QuestionsResponse;
import com.brasato.activity.productdetail.model.ProductDetail;
import com.brasato.activity.productpayment.model.CardResult;
import com.brasato.activity.productpayment.model.PaymentResult;
import com.brasato.activity.productpayment.model.Transcript;
import com.brasato.activity.profilemodules.model.AddMemberResponse;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.activity.profilemodules.model.AgencyList;
import com.brasato.activity.profilemodules.model.Agencyinfo;
import com.brasato.activity.profilemodules.model.DistributeRewardsResult;
import com.brasato.activity.profilemodules.model.GetEqPqResponse;
import com.brasato.activity.profilemodules.model.LeaderShipResult;
import com.brasato.activity.profilemodules.model.MembershipInfoResponse;
import com.brasato.activity.profilemodules.model.ProfileResult;
import com.brasato.activity.profilemodules.model.SchoolCityResponse;
import com.brasato.activity.profilemodules.model.SchoolStateResponse;
import com.brasato.activity.profilemodules.model.TotalPointsResult;
import com.brasato.activity.profilemodules.model.TranscriptPaymentResponse;
import com.brasato.activity.profilemodules.model.UploadFileRequest;
import com.brasato.activity.profilemodules.model.UploadFileResponse;
import com.brasato.activity.profilemodules.model.WalletHistoryResult;
import com.brasato.activity.programdetails.model.AddChildResult;
import com.brasato.activity.programdetails.model.AddRateResult;
import com.brasato.activity.programdetails.model.CheckinResult;
import com.brasato.activity.programdetails.model.EnrollmentRequest;
import com.brasato.activity.programdetails.model.EnrollmentResponse;
import com.brasato.activity.programdetails.model.GetRatingQuestions;
import com.brasato.activity.programdetails.model.ProgramDetailsResult;
import com.brasato.activity.programdetails.model.ProgramMessageResult;
import com.brasato.activity.programdetails.model.ProgramShareResult;
import com.brasato.activity.programdetails.model.ReviewListResult;
import com.brasato.activity.select_interest.model.BucketListResult;
import com.brasato.activity.select_interest.model.SaveResult;
import com.brasato.activity.set_password.model.SetPwdResult;
import com.brasato.activity.setting.model.AppInviteResult;
import com.brasato.activity.setting.model.NotiSettingResult;
import com.brasato.activity.shopping.model.OrdersResult;
import com.brasato.activity.signin.model.SignInResult;
import com.brasato.activity.signupmodule.latlongmodel.LatLongBase;
import com.brasato.activity.signupmodule.model.AddLocationResult;
import com.brasato.activity.signupmodule.model.MembershipListResult;
import com.brasato.activity.signupmodule.model.PlacesResponse;
import com.brasato.activity.signupmodule.model.SchoolListResult;
import com.brasato.activity.videogallery.model.BookmarkVideoResponse;
import com.brasato.activity.videogallery.model.DislikeVideoResponse;
import com.brasato.activity.videogallery.model.LikeVideoResponse;
import com.brasato.activity.videogallery.model.VideoDetailResponse;
import com.brasato.activity.videogallery.model.VideoListResponse;
import com.brasato.linkedin.AccessToken;
import com.brasato.model.AlertListResponse;
import com.brasato.model.CheckInReq;
import com.brasato.model.CountResultResponse;
import com.brasato.model.GenieViewAllResponse;
import com.brasato.model.GenieViewAllResult;
import com.brasato.model.GraduateResponse;
import com.brasato.model.IsGraduateResponse;
import com.brasato.model.KeywordNullRequest;
import com.brasato.model.KeywordResponse;
import com.brasato.model.LinkedProgramResponse;
import com.brasato.model.NewGradeResponse;
import com.brasato.model.PollCategoryResult;
import com.brasato.model.PollsResult;
import com.brasato.model.ProfileBarResponse;
import com.brasato.model.RequestCareer;
import com.brasato.model.RequestEqPq;
import com.brasato.model.ResultCartProduct;
import com.brasato.model.SchoolDetailResult;
import com.brasato.model.SchoolResponse;
import com.brasato.model.SubCategory;
import com.brasato.model.SubCategoryResult;
import com.brasato.model.SubcategoryBookMarkResponse;
import com.brasato.model.UniversityRequest;
import com.brasato.model.base_request.BaseResponse;
import com.brasato.model.common.EmptyResult;
import com.brasato.model.common.MessageResult;
import com.brasato.modules.forum.model.BookMarkResponse;
import com.brasato.modules.forum.model.EditAnswerModel;
import com.brasato.modules.forum.model.EditQuestionModel;
import com.brasato.modules.forum.model.ForumHeadingListResult;
import com.brasato.modules.forum.model.MyAnswersResult;
import com.brasato.modules.forum.model.MyBookmarkResult;
import com.brasato.modules.forum.model.MyQuestionsResponse;
import com.brasato.modules.forum.model.MyTopicAnswersData;
import com.brasato.modules.forum.model.MyTopicsData;
import com.brasato.modules.forum.model.PostAnsRequest;
import com.brasato.modules.forum.model.PostAnsResponse;
import com.brasato.modules.forum.model.PostQuestionRequest;
import com.brasato.modules.forum.model.PostQuestionResponse;
import com.brasato.modules.forum.model.TopicQuestionsData;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Each method returns an Observable, so calling it sends nothing. The request goes out on
 * subscription, and each further subscription repeats the request, which matters for POSTs that
 * change state, such as payments, cart edits and reward-point transfers.
 */
public interface ApiInterface {

    /*signin Module*/
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResponse<SignInResult>> login(
            @Field("email") String email,
            @Field("password") String pass);

    /*forget password*/
    @FormUrlEncoded
    @POST("user/password/forgot")
    Observable<ForgetPasswordModel> forgetPasswordParam(
            @Field("email") String email);

    /*set password*/
    @FormUrlEncoded
    @POST("user/setPassword")
    Observable<BaseResponse<SetPwdResult>> setPassword(
            @Field("id") String id,
            @Field("password") String password);

/* signup main */

    @Multipart
    @POST("user/register")
    Observable<BaseResponse<MessageResult>> signupMainParam(
            @Part("email") RequestBody email,
            @Part("password") RequestBody password,
            @Part("first_name") RequestBody first_name,
            @Part("last_name") RequestBody last_name,
            @Part("role") RequestBody role,
            @Part("phone_no") RequestBody phone_no,
            @Part("gender") RequestBody gender,
            @Part("dob") RequestBody dob,
            @Part("login_type") RequestBody login_type,
            @Part("fb_id") RequestBody fb_id,
            @Part("gplus_id") RequestBody gplus_id,
            @Part("intstrgm_id") RequestBody intstrgm_id,
            @Part("timezone") RequestBody timeZone,
            @Part MultipartBody.Part profile_pic,
            @Part("bucket") RequestBody cities,
            @Part("referral_code") RequestBody refrralCode,
            @Part("profile_pic") RequestBody user_type,
            @Part("country_code") RequestBody country_code
    );

    /*program check mail or phone*/
    @FormUrlEncoded
    @POST("user/checkEmailOrPhone")
    Observable<BaseResponse<ProgramMessageResult>> checKEmailPhone(
            @Field("email") String email,
            @Field("referral_code") String phone);

    /*otp confirmation*/
    @FormUrlEncoded
    @POST("user/otpconfirmation")
    Observable<OtpModel> otpConfirmationParam(
            @Field("phone_no") String model,
            @Field("otp") int phoneno);

    /**
     * Form fields here and below are written as url-encoded key=value pairs in the body. A null
     * String field is left out of the body rather than sent empty, so resendOtpParam("123", null)
     * sends only phone_no. The same path is declared again as resendOtp, which sends only phone_no
     * and decodes a BaseResponse<SaveResult> instead of a ResendOtpModel.
     */
    @FormUrlEncoded
    @POST("user/resendotp")
    Observable<ResendOtpModel> resendOtpParam(
            @Field("phone_no") String phoneno,
            @Field("country_code") String countryCode);

    /**
     * Takes no arguments, so the POST carries an empty body. The same user/school_list path is
     * reused below with state and city, or with skip and limit, passed as query-string parameters
     * rather than body fields.
     */
    @POST("user/school_list")
    Observable<BaseResponse<SchoolListResult>> schoolListParamio(
    );

    @GET("user/membership")
    Observable<BaseResponse<MembershipListResult>> membershipListParamioWithStateCity(
            @Query("state") String state,
            @Query("city") String city
    );

    /**
     * Although this is a POST, the filters travel in the query string and the body stays empty.
     * With state "A" and city "B" the request goes to user/school_list?state=A&city=B, and
     * Retrofit URL-encodes spaces or other special characters in either value.
     */
    @POST("user/school_list")
    Observable<BaseResponse<SchoolListResult>> schoolListParamioWithStateCity(
            @Query("state") String state,
            @Query("city") String city
    );

    /**
     * skip and limit are primitive ints and so are always present: (0, 20) produces
     * user/school_list?skip=0&limit=20. Unlike the boxed Integer parameters used elsewhere, they
     * cannot be omitted by passing null.
     */
    @POST("user/school_list")
    Observable<BaseResponse<SchoolListResult>> schoolListParamioWithPagination(
            @Query("skip") int skip,
            @Query("limit") int limit
    );

    /**
     * Sent as a POST with an empty body even though no data is supplied. Retrofit sends exactly
     * the verb in the annotation, so keep it as declared when editing.
     */
    @POST("user/ethnicity_list")
    Observable<BaseResponse<EthnicityResult>> ethnicityListParamio(
    );

    /**
     * Only membership_id is sent. deleteMembership on the same path takes no id at all.
     */
    @FormUrlEncoded
    @POST("user/membership")
    Observable<BaseResponse<AddMemberResponse>> addMembership(
            @Field("membership_id") String membershipId
    );

    /**
     * DELETE with no body and no parameters: nothing in the request names which membership is
     * removed.
     */
    @DELETE("user/membership")
    Observable<BaseResponse<AddSchoolResponse>> deleteMembership();

    /**
     * Plain GET with no parameters. Its results are typed separately from the ethnicity list
     * fetched by ethnicityListParamio.
     */
    @GET("user/ethnicity_type_list")
    Observable<BaseResponse<EthnicityTypeResult>> ethnicityTypeParamio(
    );

    /**
     * lat and long are Strings, so the caller decides how the coordinates are formatted. The Java
     * parameter is named long_ only because long is a reserved word; the key on the wire is still
     * long.
     */
    @FormUrlEncoded
    @POST("user/complete_profile")
    Observable<BaseResponse<CompleteProfileResult>> completeProfileParamio(
            @Field("zipcode") String zipcode,
            @Field("address") String address,
            @Field("lat") String lat,
            @Field("long") String long_,
            @Field("ethnicity") String ethnicity,
            @Field("ethnicity_type") String ethnicity_type,
            @Field("other_ethnicity") String other_ethnicity
    );

    /**
     * The JSONArray becomes a single form value through Retrofit's string conversion, which by
     * default calls toString and so yields the array's JSON text. That text is then URL-encoded,
     * so a large contact list is sent as one long encoded field.
     */
    @FormUrlEncoded
    @POST("user/sync_contacts")
    Observable<BaseResponse<EmptyResult>> contactParamio(
            @Field("contacts") JSONArray contacts
    );


    /**
     * user/get_profile is declared here and again as getProfilePrefrence and getProgfileParam. All
     * three send the same GET and differ only in the model the body is decoded into, so a change
     * to the server's profile payload can affect all three.
     */
    @GET("user/get_profile")
    Observable<BaseResponse<ProfileResult>> getProgfileParamio(
    );


    /**
     * The result type is written fully qualified because the simple name Result is already
     * imported from the resend-OTP package, where addToCart uses it.
     */
    @GET("user/get_profile")
    Observable<BaseResponse<com.brasato.activity.home.profile_fragment.bean.Result>> getProfilePrefrence(
    );

    @POST("user/edit_profile")
    Observable<BaseResponse<com.brasato.activity.home.profile_fragment.edit_profile_bean.User>> setPrefrence(
            @Body UniversityRequest universityRequest
    );

    /**
     * profile_completed is a primitive boolean and is always sent as "true" or "false". Unlike
     * completeProfileParamio, this call sends no zipcode field.
     */
    @FormUrlEncoded
    @POST("user/edit_profile")
    Observable<BaseResponse<CompleteProfileResult>> editProfileParamio(
            @Field("address") String address,
            @Field("lat") String lat,
            @Field("long") String long_,
            @Field("ethnicity") String ethnicity,
            @Field("ethnicity_type") String ethnicity_type,
            @Field("other_ethnicity") String other_ethnicity,
            @Field("profile_completed") boolean profile_completed
    );

    /**
     * Multipart overload that carries a profile picture. The unnamed MultipartBody.Part must carry
     * its own Content-Disposition name. A null part, like a null RequestBody, is skipped.
     * profile_completed is not a RequestBody, so the Retrofit instance's converter serialises it
     * into its part body.
     */
    @Multipart
    @POST("user/edit_profile")
    Observable<EditProfileModel> editBasicInfoParam(
            @Part("first_name") RequestBody first_name,
            @Part("last_name") RequestBody last_name,
            @Part("email") RequestBody email,
            @Part("phone_no") RequestBody phone_no,
            @Part("gender") RequestBody gender,
            @Part MultipartBody.Part profilePic,
            @Part("profile_completed") boolean profile_completed,
            @Part("country_code") RequestBody country_code
    );

    /**
     * Form-encoded overload with no picture. Java picks between the two editBasicInfoParam
     * versions by argument types. Here gender is an int sent as its decimal text, while the
     * multipart version takes a RequestBody.
     */
    @FormUrlEncoded
    @POST("user/edit_profile")
    Observable<EditProfileModel> editBasicInfoParam(
            @Field("first_name") String first_name,
            @Field("last_name") String last_name,
            @Field("email") String email,
            @Field("phone_no") String phone_no,
            @Field("gender") int gender,
            @Field("profile_completed") boolean profile_completed,
            @Field("country_code") String country_code
    );

    /*facebook login*/
    @FormUrlEncoded
    @POST("user/login/fb")
    Observable<BaseResponse<com.brasato.facebook.bean.Result>> facebookLoginParam(
            @Field("accessToken") String accessToken);

    /*google login*/
    @FormUrlEncoded
    @POST("user/login/gplus")
    Observable<BaseResponse<com.brasato.facebook.bean.Result>> googleLoginParamNew(
            @Field("accessToken") String accessToken);

    /*instagram login*/
    @FormUrlEncoded
    @POST("user/login/instagram")
    Observable<BaseResponse<com.brasato.facebook.bean.Result>> instaLoginParamNew(
            @Field("accessToken") String accessToken);


    //home screens api
    @POST("program/list")
    Observable<ProgramListModel> filterProgramList(
                                                   @Body SendFilterRequest sendFilterRequest
    );

    /**
     * latitude and longitude are primitive doubles converted with toString, so 12.5 is sent as
     * "12.5". page_no and limit are primitives too, so all five fields are always present; only a
     * null keyword is dropped.
     */
    @FormUrlEncoded
    @POST("program/search_keyword")
    Observable<ProgramSearchModel> programSearchParam(
            @Field("keyword") String keyword,
            @Field("latitude") double latitude,
            @Field("longitude") double longitude,
            @Field("page_no") int page_no,
            @Field("limit") int limit
    );

    /**
     * Posts the same SendFilterRequest body as filterProgramList, but to the lat/lng route, and
     * decodes a MapProgramListModel. The body's JSON shape comes from the converter, not from this
     * interface.
     */
    @POST("program/list_by_latlng")
    Observable<MapProgramListModel> filterMapList(
                                                  @Body SendFilterRequest sendFilterRequest
    );

    /**
     * Same path and result type as filterMapList but with a SendFilterRequestLatLng body. Java
     * chooses between the two by the argument's type, since the method names differ only by the
     * suffix.
     */
    @POST("program/list_by_latlng")
    Observable<MapProgramListModel> filterMapList2(
                                                  @Body SendFilterRequestLatLng sendFilterRequest
    );

    /**
     * program/fav is declared here, as programFavParamio and as deleteBookmark, always with the
     * same programId and isFav fields. The three requests are identical on the wire and differ
     * only in the model the response is decoded into.
     */
    @FormUrlEncoded
    @POST("program/fav")
    Observable<ProgramFavModel> programFavParam(
            @Field("programId") String programId,
            @Field("isFav") boolean isFav
    );

    /**
     * Same request as programFavParam, decoded into the BaseResponse<ProgramMessageResult>
     * envelope rather than a bare ProgramFavModel.
     */
    @FormUrlEncoded
    @POST("program/fav")
    Observable<BaseResponse<ProgramMessageResult>> programFavParamio(
            @Field("programId") String programId,
            @Field("isFav") boolean isFav
    );

    /**
     * Uses the snake_case key is_like, while program/fav uses camelCase isFav. The keys must match
     * the server exactly, because a misspelt key is sent without any error.
     */
    @FormUrlEncoded
    @POST("program/like")
    Observable<BaseResponse<ProgramMessageResult>> programLikeParamio(
            @Field("programId") String programId,
            @Field("is_like") boolean is_like
    );

    /**
     * The third argument is sent under premium_type and the fourth under program_type, so argument
     * order, not the Java parameter name, decides the key. latitude and longitude are boxed
     * Doubles and are omitted when null. timestamp, limit, premium_type, program_type and page_no
     * are primitives and are always sent.
     */
    @FormUrlEncoded
    @POST("program/home")
    Observable<BaseResponse<HomeBase>> programHomeList(
            @Field("timestamp") long timestamp,
            @Field("limit") int limit,
            @Field("premium_type") int program_type,
            @Field("program_type") int program_type2,
            @Field("page_no") int page_no,
            @Field("bucket") String bucket,
            @Field("latitude") Double latitude,
            @Field("longitude") Double longitude
    );

    /**
     * Same path as programHomeList, but page_no comes before limit and the bucket key is bucket_id
     * instead of bucket. For example, programHomeViewAll(t, 2, 10, "b", 1, 0, null, null) sends
     * timestamp=t, page_no=2, limit=10, bucket_id=b, program_type=1 and premium_type=0, and no
     * coordinates.
     */
    @FormUrlEncoded
    @POST("program/home")
    Observable<BaseResponse<HomeBase>> programHomeViewAll(
            @Field("timestamp") long timestamp,
            @Field("page_no") int page_no,
            @Field("limit") int limit,
            @Field("bucket_id") String bucket_id,
            @Field("program_type") int program_type,
            @Field("premium_type") int premium_type,
            @Field("latitude") Double latitude,
            @Field("longitude") Double longitude
    );

    /**
     * A third program/home variant that sends only limit, page_no and an int bucket_id, with no
     * timestamp or coordinates. All three are primitives, so none can be left out.
     */
    @FormUrlEncoded
    @POST("program/home")
    Observable<BaseResponse<HomeBase>> checkInProgramList(
            @Field("limit") int limit,
            @Field("page_no") int page_no,
            @Field("bucket_id") int bucket_id
    );

    /*with location*/
    @FormUrlEncoded
    @POST("user/check/null")
    Observable<BaseResponse<HomeNullResponse>> checkNullHome(
            @Field("latitude") Double lattitude,
            @Field("longitude") Double longitude,
            @Field("limit") int limit,
            @Field("program_type") int program_type,
            @Field("page_no") int page_no,
            @Field("premium_type") int premium_type
    );

    /**
     * The third GET on user/get_profile. It decodes into ProfileFragmentModel directly rather than
     * through BaseResponse, so that model maps the entire response body itself.
     */
    @GET("user/get_profile")
    Observable<ProfileFragmentModel> getProgfileParam(
    );

    /**
     * GET with no parameters. Despite the method name, the path is program/share.
     */
    @GET("program/share")
    Observable<BaseResponse<ProgramShareResult>> appShareParamio();

    /**
     * id fills {id} without URL-encoding. The parameters are boxed Integers: a null skip or limit
     * drops that query parameter, but a null id makes Retrofit throw, because path values may not
     * be null. getAlertList(7, 0, 10) requests user/alerts-notification/7?skip=0&limit=10.
     */
    @GET("user/alerts-notification/{id}")
    Observable<BaseResponse<AlertListResponse>> getAlertList(@Path(value = "id", encoded = true) Integer id,
                                                             @Query("skip") Integer skip,
                                                             @Query("limit") Integer limit);

    /**
     * Both values are path segments, not query parameters: getBookmarksList(12345, 20) requests
     * program/fav-list/12345/20. Because they are primitives, neither can be null.
     */
    @GET("program/fav-list/{timestamp}/{limit}")
    Observable<BaseResponse<FavProgramResult>> getBookmarksList(
            @Path(value = "timestamp", encoded = true) long timestamp,
            @Path(value = "limit", encoded = true) int limit
    );

    /**
     * is_bookmarked is a primitive boolean and is always sent. Any of the three String ids that is
     * null is left out of the form body.
     */
    @FormUrlEncoded
    @POST("forum/bookmarkQuestion")
    Observable<BaseResponse<BookMarkResponse>> bookMarkedQuestions(
            @Field("heading_id") String heading_id,
            @Field("topic_id") String topic_id,
            @Field("question_id") String question_id,
            @Field("is_bookmarked") boolean is_bookmarked);


    // Profile Modules Network Request
    @FormUrlEncoded
    @POST("user/distributePoint")
    Observable<BaseResponse<DistributeRewardsResult>> distributeRewardPointsParamio(@Field("point") String point,
                                                                                    @Field("user_id") String user_id);

    /**
     * Identical on the wire to distributeRewardPointsParamio: same path, same point and user_id
     * fields, same result type. Only the Java method name differs.
     */
    @FormUrlEncoded
    @POST("user/distributePoint")
    Observable<BaseResponse<DistributeRewardsResult>> donateRewardPointsParamio(
            @Field("point") String point,
            @Field("user_id") String user_id);

    /**
     * Reuses user/distributePoint with a different field set. The argument named point is sent
     * under the key otp, and forStore is added, so the server receives otp and forStore instead of
     * point and user_id.
     */
    @FormUrlEncoded
    @POST("user/distributePoint")
    Observable<BaseResponse<DistributeRewardsResult>> redeemRewardPoints(
            @Field("otp") String point,
            @Field("forStore") boolean forStore);

    /**
     * POST with an empty body. The result carries the point total that the distribute and redeem
     * calls above draw on.
     */
    @POST("user/getTotalPoint")
    Observable<BaseResponse<TotalPointsResult>> getTotalPointParamio();

    /**
     * GET with no parameters. remove_child_parentio decodes its response into the same
     * AddChildResult type.
     */
    @GET("user/my_parent_child_list")
    Observable<BaseResponse<AddChildResult>> childListParamio();

    /**
     * page and page_size are primitives and are always in the URL. tab and child_id are Strings
     * and are dropped when null, so a call without a child sends only page, page_size and tab.
     */
    @GET("user/leader_board")
    Observable<BaseResponse<LeaderShipResult>> leadershipBoardParamio(
            @Query("page") int page,
            @Query("page_size") int page_size,
            @Query("tab") String tab,
            @Query("child_id") String child_id
    );

    /**
     * Paging uses page_no and page_size here, whereas other lists in this interface use page, skip
     * or limit. Each key has to match what its own endpoint expects.
     */
    @GET("user/getMyLinkdedAgencies")
    Observable<BaseResponse<AgencyList>> agencyList(
            @Query("page_no") int page_no,
            @Query("page_size") int page_size
    );

    /**
     * page_no and page_size are always sent. A null programOwner or bucket_id is omitted from the
     * query string rather than sent as an empty value.
     */
    @GET("agency_store/get_products_by_bucket")
    Observable<BaseResponse<ProductListResult>> productList(
            @Query("page_no") int page_no,
            @Query("page_size") int page_size,
            @Query("programOwner") String programOwner,
            @Query("bucket_id") String bucket_id
    );

    /**
     * productId is inserted into the path unencoded, so a value containing a slash or reserved
     * characters changes the URL's structure instead of being escaped.
     */
    @GET("agency_store/product_details/{productId}")
    Observable<BaseResponse<ProductDetail>> getProductDetail(
            @Path(value = "productId", encoded = true) String productId
    );

    /**
     * owner_id travels as a query parameter and is omitted when null.
     */
    @GET("user/getAssosiatedAgencyNotes")
    Observable<BaseResponse<Agencyinfo>> agencyListInfo(
            @Query("owner_id") String owner_id
    );

    /**
     * Transcript is written fully qualified because the simple name Transcript is imported from
     * the payment package, where makePaymentTranscript uses it.
     */
    @GET("payment/getTranscriptList")
    Observable<BaseResponse<com.brasato.activity.profilemodules.model.Transcript>> transcriptListInfo();

    /**
     * Form POST with only the id. The response is decoded into the same AddChildResult type that
     * childListParamio returns.
     */
    @FormUrlEncoded
    @POST("user/remove_child_parent")
    Observable<BaseResponse<AddChildResult>> remove_child_parentio(
            @Field("id") String id
    );

    /**
     * page is a long and page_size an int. Both go in the query string even though the method is
     * POST, so the body is empty.
     */
    @POST("user/walletHistory")
    Observable<BaseResponse<WalletHistoryResult>> walletHistoryParamio(
            @Query("page") long page,
            @Query("page_size") int page_size);

    /**
     * GET with no parameters. Card ids from this list are what makePayment, makePaymentTranscript
     * and deleteCard send as card_id.
     */
    @GET("payment/getCards")
    Observable<BaseResponse<CardResult>> getCards();

    /**
     * Paged with page and page_size, both primitives and always present.
     */
    @GET("agency_store/getOrderHistory")
    Observable<BaseResponse<OrdersResult>> getOrders(
            @Query("page") int page,
            @Query("page_size") int page_size
    );

    /**
     * Same page and page_size keys as getOrders, decoded into a ResultCartProduct.
     */
    @GET("agency_store/get_cart")
    Observable<BaseResponse<ResultCartProduct>> cartList(
            @Query("page") int page,
            @Query("page_size") int page_size
    );

    /**
     * quantity is a boxed Double: 2.0 is sent as "2.0", and null drops the field. color and size
     * are likewise omitted when null.
     */
    @FormUrlEncoded
    @POST("agency_store/add_to_cart")
    Observable<BaseResponse<Result>> addToCart(
            @Field("product_id") String product_id,
            @Field("color") String color,
            @Field("size") String size,
            @Field("quantity") Double quantity
    );

    /**
     * products is a single String field, so the caller must serialise the whole cart edit into one
     * value before calling.
     */
    @FormUrlEncoded
    @POST(" agency_store/edit_cart")
    Observable<BaseResponse<MessageResult>> editCart(
            @Field("products") String products
    );

    /**
     * Only card_id is sent; nothing in the request lists items or amounts. Because the Observable
     * re-sends on every subscription, subscribing twice issues two payment requests.
     */
    @FormUrlEncoded
    @POST("payment/makePayment")
    Observable<BaseResponse<PaymentResult>> makePayment(@Field("card_id") String id);

    /**
     * mode is a primitive int and is always sent alongside card_id. The result type is the
     * payment-package Transcript.
     */
    @FormUrlEncoded
    @POST("payment/makePaymentForTranscript")
    Observable<BaseResponse<Transcript>> makePaymentTranscript(
            @Field("card_id") String id,
            @Field("mode") int mode
    );

    /**
     * Sends only the token string. The resulting card appears in getCards.
     */
    @FormUrlEncoded
    @POST("payment/addCard")
    Observable<BaseResponse<AddCardResult>> addCard(@Field("token") String token);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "user/delete_location", hasBody = true)
    Observable<BaseResponse<ProgramMessageResult>> deleteLocationparam(
            @Field("location_id") String locationId);

    /**
     * Decodes into SearchUser directly, without the BaseResponse envelope. The user id found this
     * way is what addChildParentParam sends.
     */
    @FormUrlEncoded
    @POST("user/search_user")
    Observable<SearchUser> searchuserParam(
            @Field("phone_no") String phone_no);

    /**
     * Form POST carrying only user_id, decoded straight into AddChildParent.
     */
    @FormUrlEncoded
    @POST("user/makeChildOrParent")
    Observable<AddChildParent> addChildParentParam(
            @Field("user_id") String user_id);

    /**
     * Overload that carries a profile photo. The one below sends the same named parts without it,
     * and Java picks between them by whether a MultipartBody.Part argument is passed.
     */
    @Multipart
    @POST("user/addChildOrParent")
    Observable<AddCreateChildParent> addCreateChildParentParam(
            @Part("link") RequestBody link,
            @Part("first_name") RequestBody first_name,
            @Part("last_name") RequestBody last_name,
            @Part("email") RequestBody email,
            @Part("phone_no") RequestBody phone_no,
            @Part("gender") RequestBody gender,
            @Part("dob") RequestBody dob,
            @Part MultipartBody.Part profile_pic,
            @Part("country_code") RequestBody countryCode
    );

    /**
     * Photo-less overload. Every part is a RequestBody, and any that is null is skipped rather
     * than sent empty.
     */
    @Multipart
    @POST("user/addChildOrParent")
    Observable<AddCreateChildParent> addCreateChildParentParam(
            @Part("link") RequestBody link,
            @Part("first_name") RequestBody first_name,
            @Part("last_name") RequestBody last_name,
            @Part("email") RequestBody email,
            @Part("phone_no") RequestBody phone_no,
            @Part("gender") RequestBody gender,
            @Part("dob") RequestBody dob,
            @Part("country_code") RequestBody countryCode
    );

    /**
     * POST with an empty body. The request names no address, so nothing here chooses which email
     * the link goes to.
     */
    @POST("user/resend-email-verify")
    Observable<BaseResponse<MessageResponse>> resendEmailVerificationLink();


    //Newsroom Api
    @GET("newsroom/list")
    Observable<BaseResponse<NewsListResponse>> getAllNewsroomArticles(
            @Query("month") int month,
            @Query("year") int year,
            @Query("skip") int skip,
            @Query("limit") int limit
    );

    /**
     * isBookmarked is a boxed Boolean, so null omits it entirely, while bookmarkVideo's flag is a
     * primitive and is always sent. The article id is sent under the key _id.
     */
    @FormUrlEncoded
    @POST("newsroom/bookmarkArticle")
    Observable<BaseResponse<BookmarkResponse>> bookmarkArticles(
            @Field("_id") String articleId,
            @Field("isBookmarked") Boolean isBookmarked
    );

    /**
     * Sends only videoId and decodes into the same BookmarkVideoResponse type as bookmarkVideo.
     */
    @FormUrlEncoded
    @POST("newsroom/reportVideo")
    Observable<BaseResponse<BookmarkVideoResponse>> flagVideo(
            @Field("videoId") String videoId
    );

    /**
     * Same _id key as bookmarkArticles, but with a primitive isBookmarked that is always present
     * as "true" or "false".
     */
    @FormUrlEncoded
    @POST("newsroom/bookmarkVideo")
    Observable<BaseResponse<BookmarkVideoResponse>> bookmarkVideo(
            @Field("_id") String articleId,
            @Field("isBookmarked") boolean isBookmarked
    );

    /**
     * Like and dislike are separate endpoints with separate flags. Sending one does not send
     * anything for the other.
     */
    @FormUrlEncoded
    @POST("newsroom/likeVideo")
    Observable<BaseResponse<LikeVideoResponse>> likeVideo(
            @Field("_id") String articleId,
            @Field("isLiked") boolean isLiked
    );

    /**
     * Counterpart of likeVideo. The flag key is isDisliked and the id key is _id.
     */
    @FormUrlEncoded
    @POST("newsroom/dislikeVideo")
    Observable<BaseResponse<DislikeVideoResponse>> dislikeVideo(
            @Field("_id") String articleId,
            @Field("isDisliked") boolean isDisliked
    );

    /**
     * program_id is a path segment inserted unencoded. skip and limit are primitive query
     * parameters, for example getVideoLists("p1", 0, 10) requests
     * newsroom/videoList/p1?skip=0&limit=10.
     */
    @GET("newsroom/videoList/{program_id}")
    Observable<BaseResponse<VideoListResponse>> getVideoLists(
            @Path(value = "program_id", encoded = true) String programId,
            @Query("skip") int skip,
            @Query("limit") int limit
    );

    /**
     * The id fills {id} unencoded, and passing null throws instead of sending a request.
     */
    @GET("newsroom/videoDetail/{id}")
    Observable<BaseResponse<VideoDetailResponse>> getVideoDetails(
            @Path(value = "id", encoded = true) String videoId
    );

    /**
     * Paged with skip and limit, both primitives and always in the URL.
     */
    @GET("newsroom/myBookmarkedVideos")
    Observable<BaseResponse<NewsroomVideosResponse>> getNewsroomVideos(
            @Query("skip") int skip,
            @Query("limit") int limit
    );

    /**
     * Article counterpart of getNewsroomVideos, with the same skip and limit keys.
     */
    @GET("newsroom/myBookmarkedArticle")
    Observable<BaseResponse<NewsroomArticleResponse>> getNewsroomArticles(
            @Query("skip") int skip,
            @Query("limit") int limit
    );

    /**
     * PUT with the converter-serialised EditQuestionModel as the body and the question id in the
     * path.
     */
    @PUT("forum/editQuestion/{id}")
    Observable<BaseResponse<AddSchoolResponse>> updateQuestion(
            @Path(value = "id", encoded = true) String id,
            @Body EditQuestionModel body

    );

    /**
     * Answer counterpart of updateQuestion: id in the path, EditAnswerModel as the body.
     */
    @PUT("forum/editanswer/{id}")
    Observable<BaseResponse<AddSchoolResponse>> updateAnswer(
            @Path(value = "id", encoded = true) String id,
            @Body EditAnswerModel body

    );

    /**
     * DELETE with only the path id. The result shares the AddSchoolResponse model used by many
     * unrelated write calls here.
     */
    @DELETE("forum/question/{id}")
    Observable<BaseResponse<AddSchoolResponse>> deleteQuestion(
            @Path(value = "id", encoded = true) String id
    );

    /**
     * Deletes an answer by path id, the same way deleteQuestion deletes a question.
     */
    @DELETE("forum/answer/{id}")
    Observable<BaseResponse<AddSchoolResponse>> deleteAnswer(
            @Path(value = "id", encoded = true) String id
    );

    /**
     * The product id is a query parameter named _id, not a path segment. It is dropped when null.
     */
    @DELETE(" agency_store/delete_cart_product")
    Observable<BaseResponse<MessageResult>> deleteProduct(
            @Query("_id") String id
    );

    /**
     * The whole shipping address goes in one String field, so the caller formats it into a single
     * value.
     */
    @FormUrlEncoded
    @POST(" agency_store/add_shipping_address")
    Observable<BaseResponse<MessageResult>> setAddress(
            @Field("shipping_address") String address
    );

    @POST("forum/addQuestion")
    Observable<BaseResponse<PostQuestionResponse>> postQuestionNow(
            @Body PostQuestionRequest postQuestionRequest
    );

    /**
     * The answer is likewise a serialised PostAnsRequest body.
     */
    @POST("forum/addAnswer")
    Observable<BaseResponse<PostAnsResponse>> postForumAnswers(
            @Body PostAnsRequest postAnsRequest
    );

    /**
     * heading_id and topic_id are Strings and are dropped when null. page_no and page_size are
     * always sent.
     */
    @GET("forum/listQuestions")
    Observable<BaseResponse<TopicQuestionsData>> getTopicQuestionLists(
            @Query("heading_id") String heading_id,
            @Query("topic_id") String topic_id,
            @Query("page_no") int page_no,
            @Query("page_size") int page_size
    );

    /**
     * Adds question_id to the heading and topic keys. As in getTopicQuestionLists, the paging
     * values are primitives.
     */
    @GET("forum/listAnswers")
    Observable<BaseResponse<MyTopicAnswersData>> getTopicAnsres(
            @Query("heading_id") String heading_id,
            @Query("topic_id") String topic_id,
            @Query("question_id") String question_id,
            @Query("page_no") int page_no,
            @Query("page_size") int page_size
    );

    /**
     * Topics are listed per heading_id. A null heading omits the key, leaving only the paging
     * parameters.
     */
    @GET("forum/listTopics")
    Observable<BaseResponse<MyTopicsData>> getTopicList(
            @Query("heading_id") String heading_id,
            @Query("page_no") int page_no,
            @Query("page_size") int page_size
    );

    /**
     * GET on forum/mytopic. addTopic POSTs to the same path and updateTopic PUTs to it with an id
     * segment, so the verb selects the operation.
     */
    @GET("forum/mytopic")
    Observable<BaseResponse<MyTopicsData>> getTopics(
            @Query("page_no") int page_no,
            @Query("page_size") int page_size
    );

    /**
     * Paged with page_no and page_size, both always present.
     */
    @GET("forum/listHeadings")
    Observable<BaseResponse<ForumHeadingListResult>> getForumHeadingList(
            @Query("page_no") int page_no,
            @Query("page_size") int page_size
    );

    /**
     * Same paging keys as the other forum lists.
     */
    @GET("forum/myAnswers")
    Observable<BaseResponse<MyAnswersResult>> getForumAnswersList(
            @Query("page_no") int page_no,
            @Query("page_size") int page_size
    );

    /**
     * GET with no paging parameters, unlike the forum bookmark list.
     */
    @GET("newsroom/myBookmarks")
    Observable<BaseResponse<BookmarksResponse>> getNewBookmarks(
    );

    /**
     * Forum bookmarks use page_no and page_size, while the newsroom bookmark lists use skip and
     * limit.
     */
    @GET("forum/myBookmarks")
    Observable<BaseResponse<MyBookmarkResult>> getForumBookmarksList(
            @Query("page_no") int page_no,
            @Query("page_size") int page_size
    );

    /**
     * Paged like the other forum lists, decoded into MyQuestionsResponse.
     */
    @GET("forum/my-question")
    Observable<BaseResponse<MyQuestionsResponse>> getForumQuestionsList(
            @Query("page_no") int page_no,
            @Query("page_size") int page_size
    );

    /**
     * Form POST creating a topic under heading_id, on the same path that getTopics reads with GET.
     */
    @FormUrlEncoded
    @POST("forum/mytopic")
    Observable<BaseResponse<AddSchoolResponse>> addTopic(
            @Field("heading_id") String heading_id,
            @Field("topic") String topic
    );

    @FormUrlEncoded
    @PUT("forum/mytopic/{id}")
    Observable<BaseResponse<AddSchoolResponse>> updateTopic(
            @Path(value = "id", encoded = true) String id,
            @Field("topic") String topic
    );

    /**
     * The payload has no dedicated model and is decoded as a plain Object, so callers can rely
     * only on what BaseResponse itself exposes.
     */
    @FormUrlEncoded
    @POST("payment/deleteCard")
    Observable<BaseResponse<Object>> deleteCard(
            @Field("card_id") String cardId
    );

    /**
     * A serialised UploadFileRequest body, not multipart, so any file content has to fit inside
     * that object's converted form.
     */
    @POST("user/file_share")
    Observable<BaseResponse<UploadFileResponse>> uploadFile(
            @Body UploadFileRequest uploadFileRequest
    );

    /**
     * media is the only unnamed part and carries its own name. The Java parameter tiwt is sent
     * under the part name twit, and null parts are skipped.
     */
    @Multipart
    @POST("social/share")
    Observable<BaseResponse<MessageResult>> sharePost(
            @Part("title") RequestBody title,
            @Part MultipartBody.Part media,
            @Part("share_on") RequestBody share_on,
            @Part("twit") RequestBody tiwt,
            @Part("linkedin") RequestBody linkedin
    );

    /**
     * Each call sends all four account tokens and all four connect flags. The booleans are
     * primitives and always present, while a null token String is omitted.
     */
    @FormUrlEncoded
    @POST("social/connect_disconnect")
    Observable<BaseResponse<SocialResult>> socialParam(
            @Field("twit") String twit,
            @Field("linkedin") String linkedin,
            @Field("fb") String fb,
            @Field("inst") String inst,
            @Field("connect_by_twit") boolean connectTwit,
            @Field("connect_by_linkedin") boolean connectLinkedin,
            @Field("connect_by_fb") boolean connectFb,
            @Field("connect_by_inst") boolean connectInst
    );

    /**
     * skip and limit are boxed Integers, so passing null drops them from the URL instead of
     * sending zero.
     */
    @GET("user/bookmark/sub-category")
    Observable<BaseResponse<GenieViewAllResponse>> getGenieBookmark(
            @Query("skip") Integer skip,
            @Query("limit") Integer limit
    );

    /**
     * Passing null for both values requests user/keywords with no query string at all.
     */
    @GET("user/keywords")
    Observable<BaseResponse<KeywordResponse>> getFullKeyword(
            @Query("skip") Integer skip,
            @Query("limit") Integer limit
    );

    /**
     * Because null query values are dropped, getKeyword(null, 0, 20) builds the same URL as
     * getFullKeyword(0, 20). Only a non-null name adds the filter.
     */
    @GET("user/keywords")
    Observable<BaseResponse<KeywordResponse>> getKeyword(
            @Query("name") String name,
            @Query("skip") Integer skip,
            @Query("limit") Integer limit
    );

    /**
     * skip and limit are boxed and omitted when null, as in the other Genie lists.
     */
    @GET("user/link-program")
    Observable<BaseResponse<LinkedProgramResponse>> getLinkedProgram(
            @Query("skip") Integer skip,
            @Query("limit") Integer limit
    );

    /**
     * POST with a KeywordNullRequest body. Its JSON keys come from that class and the converter.
     */
    @POST("user/keywords/null")
    Observable<BaseResponse<GetKeywordResponse>> getKeywordsNull(
            @Body KeywordNullRequest keywordNullRequest
    );

    /**
     * Adding and removing a sub-category bookmark use one URL and differ only in verb: PUT here,
     * DELETE in removeBookmarkSubcategory.
     */
    @PUT("user/bookmark/sub-category/{id}")
    Observable<BaseResponse<SubcategoryBookMarkResponse>> addBookmarkSubcategory(
            @Path(value = "id", encoded = true) String id
    );

    /**
     * DELETE on the same URL that addBookmarkSubcategory PUTs to, with the id unencoded in the
     * path.
     */
    @DELETE("user/bookmark/sub-category/{id}")
    Observable<BaseResponse<SubcategoryBookMarkResponse>> removeBookmarkSubcategory(
            @Path(value = "id", encoded = true) String id
    );

    /**
     * The result is a BaseResponse wrapping ArrayList<GenieViewAllResult> directly rather than a
     * response model. Retrofit reads this full generic type from the signature so the converter
     * can build the list.
     */
    @GET("career/mybookmark")
    Observable<BaseResponse<ArrayList<GenieViewAllResult>>> getGenieAllCareerBookmark(
            @Query("skip") Integer skip,
            @Query("limit") Integer limit
    );

    /**
     * Unlike the career and activity bookmark lists, this decodes into a GenieViewAllResponse
     * model rather than a bare list.
     */
    @GET("university/bookmark/institution")
    Observable<BaseResponse<GenieViewAllResponse>> getGenieAllSchoolBookmark(
            @Query("skip") Integer skip,
            @Query("limit") Integer limit
    );

    /**
     * Decoded as a bare ArrayList<GenieViewAllResult>, like the career bookmark list.
     */
    @GET("activity/mybookmark")
    Observable<BaseResponse<ArrayList<GenieViewAllResult>>> getAllGenieActivityBookmark(
            @Query("skip") Integer skip,
            @Query("limit") Integer limit
    );

    /**
     * Career bookmarks use two separate POST paths keyed by careerId, whereas sub-category,
     * institution and keyword bookmarks use PUT and DELETE on one URL.
     */
    @FormUrlEncoded
    @POST("career/careerbookmark")
    Observable<BaseResponse<SubcategoryBookMarkResponse>> addBookmarkCareer(
            @Field("careerId") String id
    );

    /**
     * Removal counterpart of addBookmarkCareer, with the same careerId key.
     */
    @FormUrlEncoded
    @POST("career/removebookmark")
    Observable<BaseResponse<SubcategoryBookMarkResponse>> removeBookmarkCareer(
            @Field("careerId") String id
    );

    /**
     * The value is sent under activityName even though the Java parameter is called id.
     */
    @FormUrlEncoded
    @POST("activity/addbookmark")
    Observable<BaseResponse<SubcategoryBookMarkResponse>> addBookmarkActivity(
            @Field("activityName") String id
    );

    /**
     * Same activityName key as addBookmarkActivity, posted to the remove path.
     */
    @FormUrlEncoded
    @POST("activity/removebookmark")
    Observable<BaseResponse<SubcategoryBookMarkResponse>> removeBookmarkActivity(
            @Field("activityName") String id
    );

    /*poll api's*/
    @GET("user/polls-category")
    Observable<BaseResponse<PollCategoryResult>> getMajorCategory(
            @Query("skip") Integer skip,
            @Query("limit") Integer limit
    );

    /**
     * Same path as getMajorCategory with two extra Integer filters. Passing null for personality
     * and grade produces exactly the getMajorCategory request.
     */
    @GET("user/polls-category")
    Observable<BaseResponse<PollCategoryResult>> getPollCategory(
            @Query("skip") Integer skip,
            @Query("limit") Integer limit,
            @Query("personality") Integer personality,
            @Query("grade") Integer grade
    );

    /**
     * categoryId fills the path unencoded. skip and limit are boxed and optional in the URL.
     */
    @GET("user/polls/sub-category/{id}")
    Observable<BaseResponse<SubCategoryResult>> getPollSubCategory(
            @Path(value = "id", encoded = true) String categoryId,
            @Query("skip") Integer skip,
            @Query("limit") Integer limit
    );

    /**
     * GET with no parameters, decoded into PollsResult.
     */
    @GET("user/polls")
    Observable<BaseResponse<PollsResult>> fetchPollResult();


    /**
     * GET with no parameters. It returns a BaseResponse-wrapped count, whereas
     * getNotificationCount returns a bare CountResult.
     */
    @GET("user/alerts-notification-count")
    Observable<BaseResponse<CountResultResponse>> fetchCount(
    );


    /**
     * GET with no parameters, decoded into ProfileBarResponse.
     */
    @GET("user/progress-bar")
    Observable<BaseResponse<ProfileBarResponse>> fetchProfileBar(
    );


    /**
     * Decoded straight into CountResult, without the BaseResponse envelope.
     */
    @GET("user/getPendingRequestsCount")
    Observable<CountResult> getNotificationCount();

    /**
     * Offset and limit are path segments rather than query parameters: notificationList(40, 20)
     * requests user/getPendingRequestsList/40/20.
     */
    @GET("user/getPendingRequestsList/{skip}/{limit}")
    Observable<NotificationResponse> notificationList(@Path(value = "skip", encoded = true) int offset,
                                                      @Path(value = "limit", encoded = true) int limit);




    /**
     * request_status is a free String. Whatever values the server accepts must be supplied by the
     * caller, since nothing here constrains them.
     */
    @FormUrlEncoded
    @POST("user/accept_reject_request")
    Observable<NotificationStatus> acceptRejectStatus(@Field("request_id") String requestID,
                                                      @Field("senderId") String senderId,
                                                      @Field("request_status") String status);


    //change notification setting api
    @FormUrlEncoded
    @POST("user/settings/change")
    Observable<BaseResponse<NotiSettingResult>> changeNotificationSetting(
            @Field("settingFor") String setting_for,
            @Field("settingValue") Boolean is_accept
    );

    /**
     * bucket_ids is a single String field, so several ids must be joined into one value by the
     * caller.
     */
    @FormUrlEncoded
    @POST("user/select_bucket")
    Observable<BaseResponse<SaveResult>> saveSelectedBuckets(
            @Field("bucket_ids") String bucket_ids
    );

    /**
     * POST with an empty body. The ids it returns are the kind that saveSelectedBuckets sends
     * back.
     */
    @POST("user/list_bucket")
    Observable<BaseResponse<BucketListResult>> getBucketList(
    );

    @POST("user/password/change")
    @FormUrlEncoded
    Observable<BaseResponse<MessageResult>> changePasswordParam(
            @Field("oldPassword") String oldPass,
            @Field("nPassword") String newPass
    );

    /**
     * GET with no parameters, decoded into AppInviteResult.
     */
    @GET("user/app_invite")
    Observable<BaseResponse<AppInviteResult>> getAppInviteLink();

    @POST
    Observable<AccessToken> getLinkedInToken(@Url String url);


    /**
     * Like getLinkedInToken, the whole target lives in the url argument, and the response is
     * decoded straight into PlacesResponse without the BaseResponse envelope.
     */
    @POST
    Observable<PlacesResponse> getPlaces(@Url String url);

    /**
     * Another caller-supplied URL, decoded directly into LatLongBase. A relative string would
     * resolve against the base URL instead.
     */
    @POST
    Observable<LatLongBase> getLatLongGoogleApi(@Url String url);


    /**
     * Form POST with question and description. Either is omitted if null.
     */
    @POST("user/curious")
    @FormUrlEncoded
    Observable<BaseResponse<AddSchoolResponse>> curious(
            @Field("question") String question,
            @Field("description") String description
    );

    /**
     * GET with no parameters. Its data matches what addPhysicals posts back as a
     * PhysicalCharactersRequest body.
     */
    @GET("newsroom/getPhysicalCharacteristics")
    Observable<BaseResponse<GetPhysicalCharactersResponse>> getPhysicals();


    /**
     * Sends a serialised PhysicalCharactersRequest rather than form fields.
     */
    @POST("newsroom/addPhysicalCharacteristics")
    Observable<BaseResponse<PhysicalCharactersticksResponse>> addPhysicals(
            @Body PhysicalCharactersRequest physicalCharactersRequest
    );


    /**
     * programId is inserted into the path unencoded and must not be null.
     */
    @GET("program/details/{programId}")
    Observable<BaseResponse<ProgramDetailsResult>> programDetailsioParam(
            @Path(value = "programId", encoded = true) String programId
    );

    /**
     * As in completeProfileParamio, coordinates are Strings and longitude goes under the key long.
     */
    @FormUrlEncoded
    @POST("user/edit_location")
    Observable<BaseResponse<ProgramMessageResult>> editLocation(
            @Field("location_id") String locationId,
            @Field("lat") String lat,
            @Field("long") String longi,
            @Field("address") String address
    );

    /**
     * GET with no parameters, decoded into GetSubjectsResponse.
     */
    @GET("newsroom/getSubjects")
    Observable<BaseResponse<GetSubjectsResponse>> getSubjectDetails(
    );

    /**
     * grade is a primitive int and is always present in the query string.
     */
    @GET("newsroom/getRecord")
    Observable<BaseResponse<GetRecordsResponse>> getRecords(
            @Query("grade") int grade
    );

    /**
     * Sends city, state and school_name. addHomeSchool posts to the same path with an extra status
     * field.
     */
    @FormUrlEncoded
    @POST("newsroom/addNewSchool")
    Observable<BaseResponse<AddSchoolResponse>> addSchool(
            @Field("city") String city,
            @Field("state") String state,
            @Field("school_name") String schoolName
    );


    /**
     * status is a boxed Integer, so addHomeSchool with a null status sends exactly the same body
     * as addSchool.
     */
    @FormUrlEncoded
    @POST("newsroom/addNewSchool")
    Observable<BaseResponse<AddSchoolResponse>> addHomeSchool(
            @Field("city") String city,
            @Field("state") String state,
            @Field("school_name") String schoolName,
            @Field("status") Integer status
    );

    /**
     * grade is an int, while score is a String whose format is up to the caller.
     */
    @FormUrlEncoded
    @POST("newsroom/updateRecord")
    Observable<BaseResponse<AddSchoolResponse>> updateScore(
            @Field("grade") int grade,
            @Field("score") String score
    );

    /**
     * addresses is one String field, so several addresses must be serialised into a single value
     * first.
     */
    @FormUrlEncoded
    @POST("user/add_location")
    Observable<BaseResponse<AddLocationResult>> addLocation(
            @Field("addresses") String addresses
    );

    /**
     * ratingInfo is a JSONArray and is sent as its toString JSON text inside one url-encoded form
     * field, next to program_id and review.
     */
    @FormUrlEncoded
    @POST("program/rateProgram")
    Observable<BaseResponse<AddRateResult>> addReview(
            @Field("program_id") String program_id,
            @Field("ratingInfo") JSONArray ratingInfo,
            @Field("review") String review
    );

    /**
     * Same body layout as addReview, but the record is identified by rating_id instead of
     * program_id.
     */
    @FormUrlEncoded
    @POST("program/editProgramRating")
    Observable<BaseResponse<AddRateResult>> editReview(
            @Field("rating_id") String rating_id,
            @Field("ratingInfo") JSONArray ratingInfo,
            @Field("review") String review
    );

    /**
     * Three form fields. Any null value is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("user/reportFeedback")
    Observable<BaseResponse<MessageResult>> reportIssue(
            @Field("programId") String programId,
            @Field("issue") String issue,
            @Field("description") String description
    );

    /**
     * The trailing slash is kept when the path resolves against the base URL, so the request goes
     * to issue/ rather than issue.
     */
    @FormUrlEncoded
    @POST("issue/")
    Observable<BaseResponse<AddSchoolResponse>> listIssue(
            @Field("issue") String issue,
            @Field("programId") String programId
    );

    /**
     * GET with no parameters. The questions it returns are what addReview and editReview answer in
     * ratingInfo.
     */
    @GET("program/listRatingQustionnaire")
    Observable<BaseResponse<GetRatingQuestions>> getReviewQuestions(
    );

    /**
     * program_id is dropped from the URL when null. The paging values are primitives and always
     * sent.
     */
    @GET("program/listRatings")
    Observable<BaseResponse<ReviewListResult>> getReviewsList(
            @Query("program_id") String program_id,
            @Query("page_no") int page_no,
            @Query("page_size") int page_size
    );

    /**
     * Check-in data travels as a serialised CheckInReq body.
     */
    @POST("program/checkIn")
    Observable<BaseResponse<CheckinResult>> checkInParamio(
            @Body CheckInReq checkInReq
    );

    /**
     * Sends a serialised EnrollmentRequest body, decoded into EnrollmentResponse.
     */
    @POST("user/sendEnrolmentRequest")
    Observable<BaseResponse<EnrollmentResponse>> enrollment(
            @Body EnrollmentRequest enrollmentRequest
    );

    /**
     * The third program/fav declaration. The request is the same as programFavParam and only the
     * response model, MessageResult, differs.
     */
    @FormUrlEncoded
    @POST("program/fav")
    Observable<BaseResponse<MessageResult>> deleteBookmark(
            @Field("programId") String programId,
            @Field("isFav") boolean isFav
    );

    /**
     * Same path as resendOtpParam but without country_code, decoded into BaseResponse<SaveResult>.
     */
    @FormUrlEncoded
    @POST("user/resendotp")
    Observable<BaseResponse<SaveResult>> resendOtp(
            @Field("phone_no") String phone_no
    );

    /**
     * childId fills the path unencoded and must be non-null.
     */
    @GET("user/getChildEnrolledPrograms/{childId}")
    Observable<BaseResponse<EnrolledChild>> getChildEnrolled(
            @Path(value = "childId", encoded = true) String childId
    );

    /**
     * programId goes into the path and childId into the query string, where a null childId is
     * dropped.
     */
    @GET("program/progressReport/{programId}")
    Observable<BaseResponse<ProgressReport>> getChildProgressReports(
            @Path(value = "programId", encoded = true) String programId,
            @Query("childId") String childId
    );

    /**
     * Each survey answer is a String sent under its own key, from survey_q1 as distance_from_home
     * through survey_q6 as school_size. A null answer leaves its key out of the URL.
     */
    @GET("university/getInstitution")
    Observable<BaseResponse<SchoolResponse>> instituteApi(
            @Query("skip") Integer skip,
            @Query("limit") Integer limit,
            @Query("distance_from_home") String survey_q1,
            @Query("region") String survey_q2,
            @Query("cost") String survey_q3,
            @Query("public_private") String survey_q4,
            @Query("university_prestige") String survey_q5,
            @Query("school_size") String survey_q6
    );

    /**
     * PUT on the institution id. instituteUnBookMarkApi sends DELETE to the same URL.
     */
    @PUT("university/bookmark/institution/{id}")
    Observable<BaseResponse<AddSchoolResponse>> instituteBookMarkApi(
            @Path(value = "id", encoded = true) String id
    );

    /**
     * DELETE counterpart of instituteBookMarkApi, with the same unencoded path id.
     */
    @DELETE("university/bookmark/institution/{id}")
    Observable<BaseResponse<AddSchoolResponse>> instituteUnBookMarkApi(
            @Path(value = "id", encoded = true) String id
    );

    /*Activity*/
    @POST("activity/findUserActivities")
    Observable<BaseResponse<ArrayList<ActivityModel>>> callFindUserActivity();


    /**
     * Filters are sent as a serialised RequestEqPq body. The response is a bare list of
     * ActivityModel inside BaseResponse.
     */
    @POST("activity/activityFilter")
    Observable<BaseResponse<ArrayList<ActivityModel>>> getActivityFilter(
            @Body RequestEqPq requestEqPq
    );

    /*insight questions*/
    @GET("user/getQuestions")
    Observable<QuestionsResponse> getQuestions();

    /**
     * answers is a JSONArray sent as its toString JSON text in one form field. The response is
     * decoded without the BaseResponse envelope.
     */
    @FormUrlEncoded
    @POST("user/insight_result")
    Observable<CompleteAnswerResponse> postAnswers(
            @Field("answers") JSONArray answers
    );

    /*Eq pq Apis*/
    @GET("user/getEQQuestionnaireList")
    Observable<BaseResponse<EQQuestionResponse>> getEQQuestions();

    /**
     * GET with no parameters, the PQ counterpart of getEQQuestions.
     */
    @GET("user/getPQQuestionnaireList")
    Observable<BaseResponse<PQQuestionResponse>> getPQQuestions();

    /**
     * postEQResult and postPQResult share user/saveEQPQResult. Each sends only its own score key,
     * so saving one never puts the other score in the request.
     */
    @FormUrlEncoded
    @POST("user/saveEQPQResult")
    Observable<BaseResponse<EQResultResponse>> postEQResult(
            @Field("EQScore") int eqScore
    );

    /**
     * Sends PQScore alone to the path that postEQResult uses for EQScore.
     */
    @FormUrlEncoded
    @POST("user/saveEQPQResult")
    Observable<BaseResponse<EQResultResponse>> postPQResult(
            @Field("PQScore") int pqScore
    );

    /**
     * GET with no parameters, decoded into GetEqPqResponse.
     */
    @GET("user/getEQPQResult")
    Observable<BaseResponse<GetEqPqResponse>> getEQPQResult();

    /**
     * Sends a serialised RequestCareer body. The result is a bare list of SubCategory.
     */
    @POST("career/careerTradeFilter")
    Observable<BaseResponse<ArrayList<SubCategory>>> getCareerForTradeFilter(
            @Body RequestCareer requestCareer
    );

    /**
     * Same body type and result shape as getCareerForTradeFilter, posted to the grade-filter path.
     */
    @POST("career/careerGradeFilter")
    Observable<BaseResponse<ArrayList<SubCategory>>> getCareerForGradeFilter(
            @Body RequestCareer requestCareer
    );

    /**
     * The institution id goes in the query string and is dropped when null.
     */
    @GET("university/getInstitutionDetails")
    Observable<BaseResponse<SchoolDetailResult>> detailApi(
            @Query("id") String id
    );

    /**
     * POST with an empty body, decoded into the add_acc User model.
     */
    @POST("social/add-points")
    Observable<BaseResponse<User>> addPostSharingPoints();

    /**
     * GET with no parameters. The state values it returns can be passed to getSchoolCities.
     */
    @GET("newsroom/getSchoolStates")
    Observable<BaseResponse<SchoolStateResponse>> getSchoolStates();

    /**
     * state is a query parameter and is omitted when null.
     */
    @GET("newsroom/getSchoolCities")
    Observable<BaseResponse<SchoolCityResponse>> getSchoolCities(
            @Query("state") String state
    );

    /**
     * GET with no parameters, decoded into TranscriptPaymentResponse.
     */
    @GET("payment/checkTranscriptPayment")
    Observable<BaseResponse<TranscriptPaymentResponse>> checkTranscriptPayment();

    /**
     * GET with no parameters, decoded into NewGradeResponse.
     */
    @GET("user/academic-grades")
    Observable<BaseResponse<NewGradeResponse>> getNewGrade(
    );

    /**
     * Read-only GET on user/check-is-graduated, a different path from the PUT in getGraduate.
     */
    @GET("user/check-is-graduated")
    Observable<BaseResponse<IsGraduateResponse>> checkGraduate(
    );

    /**
     * Despite the get prefix, this is a PUT with an empty body sent to user/is-graduated.
     */
    @PUT("user/is-graduated")
    Observable<BaseResponse<GraduateResponse>> getGraduate(
    );

    /**
     * GET with no parameters, decoded into MembershipInfoResponse.
     */
    @GET("user/membership/info")
    Observable<BaseResponse<MembershipInfoResponse>> getMembershipInfo();


    //    Newsticker Api
    @GET("user/bookmark/keywords")
    Observable<BaseResponse<BookmarkKeywordsResponse>> getBookmarkKeywords(
            @Query("skip") int skip,
            @Query("limit") int limit
    );

    /**
     * PUT adds a keyword bookmark, and unbookmark sends DELETE to the same URL. The id is inserted
     * unencoded.
     */
    @PUT("user/bookmark/keywords/{id}")
    Observable<BaseResponse<AddSchoolResponse>> bookmark(
            @Path(value = "id", encoded = true) String id
    );
    /**
     * DELETE counterpart of bookmark on user/bookmark/keywords/{id}. A null id throws before any
     * request is made.
     */
    @DELETE("user/bookmark/keywords/{id}")
    Observable<BaseResponse<AddSchoolResponse>> unbookmark(
            @Path(value = "id", encoded = true) String id
    );

}
