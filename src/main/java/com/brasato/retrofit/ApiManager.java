/*
 * Wraps the app's server calls so that screens never touch RxJava directly. Each public method
 * builds its request arguments, gets an Observable from the ApiInterface returned by
 * ApiClient.getRequest(), runs it on the IO scheduler and handles the reply on the Android main
 * thread. Most methods show the DialogPopup loading dialog for the call's duration. Results go
 * back through one of two listeners, picked by the constructor: ApiResponseInterface, fed by plain
 * Observers that test getSc() == 1, or ResponseInterface, fed by ApiObserver subclasses with a
 * parsed result or an Error. Every result carries an int request code, fixed in some methods and
 * supplied by the caller in others, so one listener can tell the calls apart.
 */
package com.brasato.retrofit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.brasato.R;
import com.brasato.activity.academicinfo.model.GetRecordsResponse;
import com.brasato.activity.academicinfo.model.GetSubjectsResponse;
import com.brasato.activity.academicinfo.model.Semesters;
import com.brasato.activity.add_acc.model.SocialAccConnect;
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
import com.brasato.activity.physicalcharacters.model.GetPhysicalCharactersResponse;
import com.brasato.activity.physicalcharacters.model.PhysicalCharactersRequest;
import com.brasato.activity.physicalcharacters.model.PhysicalCharactersticksResponse;
import com.brasato.activity.pip.model.AnswerRequest;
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
import com.brasato.activity.programdetails.model.RatingInfoRequest;
import com.brasato.activity.programdetails.model.ReviewListResult;
import com.brasato.activity.select_interest.model.BucketListResult;
import com.brasato.activity.select_interest.model.SaveResult;
import com.brasato.activity.select_interest.model.SignUpRequestModel;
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
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.aws.Attribute;
import com.brasato.custom_views.DialogPopup;
import com.brasato.database.UserPreferences;
import com.brasato.facebook.bean.Result;
import com.brasato.linkedin.AccessToken;
import com.brasato.model.AlertListResponse;
import com.brasato.model.CartProduct;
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
import com.brasato.model.base_request.Error;
import com.brasato.model.common.EmptyResult;
import com.brasato.model.common.LinkedinBean;
import com.brasato.model.common.MessageResult;
import com.brasato.model.common.TwitterBean;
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
import com.brasato.utils.GsonUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiManager {
    /**
     * Passed to DialogPopup and Toast and used to read R.string.processing. The callbacks that use
     * it run on the main thread because of observeOn(AndroidSchedulers.mainThread()), so it is
     * only read from the UI thread after a call starts.
     */
    private Context mContext;
    /**
     * Set only by the ApiResponseInterface constructor and left null by the other one.
     * Observer-based methods call isSuccess(result, code) on it, and isError(sc, message, code),
     * which is declared to throw JSONException; each caller here catches that exception and does
     * nothing with it.
     */
    private ApiResponseInterface apiResponseInterface;
    /**
     * Endpoint interface fetched once per instance in either constructor. Every request method
     * starts its chain from it, so replacing it changes where all calls of this manager go.
     */
    private ApiInterface apiInterface;
    /**
     * Set only by the ResponseInterface constructor and left null by the other one.
     * ApiObserver-based methods report to it with isSuccess(result, code) or isError(Error, code).
     * contactRequestio is the one method that checks which of the two listeners is present before
     * calling it.
     */
    private ResponseInterface responseInterface;
    /**
     * One loading dialog helper per manager, created from mContext in both constructors. All calls
     * made on the same instance show and dismiss through this one object, so overlapping calls
     * share it.
     */
    private DialogPopup dialogPopup;

    /**
     * Use this constructor with the Observer-based methods such as otpConfirmationRequest,
     * filterMapList or getNotificationCount. responseInterface stays null here, so methods that
     * report only through responseInterface must not be called on an instance built this way.
     */
    public ApiManager(Context mContext, ApiResponseInterface apiResponseInterface) {
        this.mContext = mContext;
        this.apiResponseInterface = apiResponseInterface;
        this.apiInterface = ApiClient.getRequest();
        dialogPopup = new DialogPopup(mContext);
    }

    /**
     * Use this constructor with the ApiObserver-based methods, which make up most of the class.
     * apiResponseInterface stays null here, so Observer-based methods that call it, such as
     * getProfileRequest, must not be called on an instance built this way.
     */
    public ApiManager(Context mContext, ResponseInterface responseInterface) {
        this.mContext = mContext;
        this.responseInterface = responseInterface;
        this.apiInterface = ApiClient.getRequest();
        dialogPopup = new DialogPopup(mContext);
    }

    /**
     * Confirms an OTP of the given type and reports under fixed code 3. A reply with sc == 1 goes
     * to isSuccess; any other sc goes to isError with the whole OtpModel as the message argument
     * rather than its error text, so the listener must accept the model there. A transport or
     * parse failure ends in onError, which tells the user but not the listener.
     */
    public void otpConfirmationRequest(String otp, int otpType) {
        apiInterface.otpConfirmationParam(otp, otpType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OtpModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs synchronously inside subscribe() on the caller's
                        // thread, before the IO work starts, so the dialog is on screen before the
                        // request goes out when the method is called from the UI thread.
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(OtpModel otpModel) {
                        // The dialog is closed before branching, so it is gone whichever listener
                        // method runs next; onComplete, which follows onNext for a single reply,
                        // dismisses again.
                        dialogPopup.dismissLoadingDialog();
                        if (otpModel.getSc() == 1) {
                            apiResponseInterface.isSuccess(otpModel, 3);
                        } else {
                            try {
                                // The listener's isError is declared to throw JSONException; a
                                // throw from it is caught here and the reply is dropped without
                                // further notice.
                                apiResponseInterface.isError(otpModel.getSc(), otpModel, 3);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is logged with its stack trace, shown as a long toast with the
                        // throwable's message and then logged again at info level; the listener
                        // gets no callback for this path.
                        Log.e("Tag", "Exception", e);
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                        Log.i("otpModel", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Asks for a new OTP for phone and logintype, code 4. Unlike otpConfirmationRequest, a
     * non-success status passes getError().getMsg() to isError, so the error object must be
     * present in that reply. onError only closes the dialog: a network failure reaches neither the
     * listener nor the user.
     */
    public void resendOtpRequest(String phone, String logintype) {
        apiInterface.resendOtpParam(phone, logintype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResendOtpModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(ResendOtpModel resendOtpModel) {
                        dialogPopup.dismissLoadingDialog();
                        if (resendOtpModel.getSc() == 1) {
                            apiResponseInterface.isSuccess(resendOtpModel, 4);
                        } else {
                            try {
                                apiResponseInterface.isError(resendOtpModel.getSc(), resendOtpModel.getError().getMsg(), 4);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Starts password recovery for an email address or phone number, code 5. On sc != 1 the whole
     * ForgetPasswordModel goes to isError, as in otpConfirmationRequest. The dialog label is the
     * literal "Processing", so it does not follow the app's string resources.
     */
    public void forgetPasswordRequest(String emailOrMobile) {
        apiInterface.forgetPasswordParam(emailOrMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ForgetPasswordModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, "Processing");
                    }

                    @Override
                    public void onNext(ForgetPasswordModel forgetPasswordModel) {
                        dialogPopup.dismissLoadingDialog();
                        if (forgetPasswordModel.getSc() == 1) {
                            apiResponseInterface.isSuccess(forgetPasswordModel, 5);
                        } else {
                            try {
                                apiResponseInterface.isError(forgetPasswordModel.getSc(), forgetPasswordModel, 5);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Tag", "Exception", e);
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                        Log.i("ForgetPasswordModel", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads the user's profile for the older listener, code 14. On sc == 1 the listener runs first
     * and only then are the full name and email cached in UserPreferences, so code inside
     * isSuccess that reads UserPreferences still sees the previous values.
     */
    public void getProfileRequest() {
        apiInterface.getProgfileParam()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileFragmentModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(ProfileFragmentModel profileFragmentModel) {
                        dialogPopup.dismissLoadingDialog();
                        if (profileFragmentModel.getSc() == 1) {
                            apiResponseInterface.isSuccess(profileFragmentModel, 14);
                            // A null result still counts as success for the listener; it only
                            // skips the caching.
                            if (profileFragmentModel.getResult() != null) {
                                // The cached name is first name, a space and last name, so "Ann"
                                // and "Lee" become "Ann Lee"; a missing last name would be cached
                                // as "Ann null" by string concatenation.
                                UserPreferences.setFullName(profileFragmentModel.getResult().getUser().getFirstName() + " " + profileFragmentModel.getResult().getUser().getLastName());
                                UserPreferences.setEmail(profileFragmentModel.getResult().getUser().getEmail());
                            }
                        } else {
                            try {
                                // On failure the server's message text is forwarded, so getError()
                                // must be present whenever sc is not 1.
                                apiResponseInterface.isError(profileFragmentModel.getSc(), profileFragmentModel.getError().getMsg(), 14);

                            } catch (JSONException e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Multipart profile update that also uploads a picture. Each text field becomes a text/plain
     * part, so gender 2 is sent as the string "2". file must be non-null because its path is read
     * at once, and the picture travels as the form field "image" built by createMultipartBody. The
     * result uses code 15, shared with the overload that takes no file.
     */
    public void editBasicInfoRequest(String firstName, String lastName, String email, String phoneNumber, int gender, File file, boolean pushNotify, String bio) {
        RequestBody RequestBody0 = RequestBody.create(MediaType.parse("text/plain"), firstName);
        RequestBody RequestBody1 = RequestBody.create(MediaType.parse("text/plain"), lastName);
        RequestBody RequestBody2 = RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody RequestBody3 = RequestBody.create(MediaType.parse("text/plain"), phoneNumber);
        RequestBody RequestBody4 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(gender));
        RequestBody RequestBody5 = RequestBody.create(MediaType.parse("text/plain"), bio);
        // pushNotify is handed over as a plain boolean rather than a RequestBody, so how it is
        // encoded is fixed by the ApiInterface declaration, not here.
        apiInterface.editBasicInfoParam(RequestBody0, RequestBody1, RequestBody2, RequestBody3, RequestBody4,
                createMultipartBody(file.getPath()),
                pushNotify, RequestBody5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EditProfileModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(EditProfileModel editProfileModel) {
                        dialogPopup.dismissLoadingDialog();
                        if (editProfileModel.getSc() == 1) {
                            // The email echoed back by the server is cached before the listener
                            // runs, so isSuccess already sees the new value; the chain
                            // getResult().getUser() is read without null checks.
                            UserPreferences.setEmail(editProfileModel.getResult().getUser().getEmail());
                            apiResponseInterface.isSuccess(editProfileModel, 15);
                        } else {
                            try {
                                apiResponseInterface.isError(editProfileModel.getSc(), editProfileModel.getError().getMsg(), 15);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Same profile update without a picture: the fields go as plain arguments instead of multipart
     * parts. It reuses code 15 and the same caching of the email, so the listener cannot tell
     * which overload answered.
     */
    public void editBasicInfoRequest(String firstName, String lastName, String email, String phoneNumber, int gender, boolean pushNotify, String bio) {
        apiInterface.editBasicInfoParam(firstName, lastName, email, phoneNumber, gender, pushNotify, bio)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EditProfileModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(EditProfileModel editProfileModel) {
                        dialogPopup.dismissLoadingDialog();
                        if (editProfileModel.getSc() == 1) {
                            UserPreferences.setEmail(editProfileModel.getResult().getUser().getEmail());
                            apiResponseInterface.isSuccess(editProfileModel, 15);
                        } else {
                            try {
                                apiResponseInterface.isError(editProfileModel.getSc(), editProfileModel.getError().getMsg(), 15);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Searches programs by category around a coordinate, one page at a time, code 20. No loading
     * dialog is shown, and onError and onComplete are empty, so a request that fails before a
     * reply is parsed produces no callback and no toast.
     */
    public void programSearchRequest(String searchCategory, double lattitude, double longitude, int param, int page) {
        apiInterface.programSearchParam(searchCategory, lattitude, longitude, param, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProgramSearchModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProgramSearchModel programSearchModel) {
                        if (programSearchModel.getSc() == 1) {
                            apiResponseInterface.isSuccess(programSearchModel, 20);
                        } else {
                            try {
                                apiResponseInterface.isError(programSearchModel.getSc(), programSearchModel.getError().getMsg(), 20);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Changes the password and reports to responseInterface under the caller's reqCode. The dialog
     * is opened before subscribing rather than in onSubscribe, and ApiObserver delivers either the
     * parsed MessageResult to onSuccess or an Error to onError.
     */
    public void changePasswordRequest(String oldPassword, String newPassword, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.changePasswordParam(oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MessageResult>() {

                    @Override
                    public void onSuccess(MessageResult messageResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(messageResult, reqCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Sets or clears a program's favourite flag through the older listener, fixed code 26.
     * programFavRequestio sends the same code through responseInterface, so a screen handling 26
     * must know which listener it registered.
     */
    public void programFavRequest(String programId, boolean isfav) {
        apiInterface.programFavParam(programId, isfav)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProgramFavModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(ProgramFavModel programFavModel) {
                        dialogPopup.dismissLoadingDialog();
                        if (programFavModel.getSc() == 1) {
                            apiResponseInterface.isSuccess(programFavModel, 26);
                        } else {
                            try {
                                apiResponseInterface.isError(programFavModel.getSc(), programFavModel.getError().getMsg(), 26);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Turns a file path into the multipart part named "image", carrying the file's own name: for
     * "/storage/pics/me.jpg" the filename sent is "me.jpg". The file is not opened here; OkHttp
     * reads its bytes when the request body is written, so a missing file shows up as a failed
     * request in onError, not as an exception from this method.
     */
    private MultipartBody.Part createMultipartBody(String path) {
        File file1 = new File(path);
        RequestBody requestFile = createRequestBody(file1);
        return MultipartBody.Part.createFormData("image", file1.getName(), requestFile);
    }

    private RequestBody createRequestBody(File file) {
        return RequestBody.create(MediaType.parse("image/*"), file);
    }

    /**
     * Looks up users by keyword, code 38. sc == 1 passes the SearchUser model to isSuccess; any
     * other status passes the server's message. The dialog opens in onSubscribe and is closed in
     * each terminal callback.
     */
    public void SearchUer(String keyword) {
        apiInterface.searchuserParam(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchUser>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

                    }

                    @Override
                    public void onNext(SearchUser searchUser) {
                        dialogPopup.dismissLoadingDialog();
                        if (searchUser.getSc() == 1) {

                            apiResponseInterface.isSuccess(searchUser, 38);

                        } else {

                            try {
                                apiResponseInterface.isError(searchUser.getSc(), searchUser.getError().getMsg(), 38);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sends the single userintability value to the add-child-parent endpoint, code 42. A
     * non-success status forwards getError().getMsg(), and a transport failure shows a toast
     * without notifying the listener.
     */
    public void Add_Child_Parent(String userintability) {
        apiInterface.addChildParentParam(userintability)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddChildParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

                    }

                    @Override
                    public void onNext(AddChildParent addChildParent) {
                        dialogPopup.dismissLoadingDialog();
                        if (addChildParent.getSc() == 1) {

                            apiResponseInterface.isSuccess(addChildParent, 42);

                        } else {

                            try {
                                apiResponseInterface.isError(addChildParent.getSc(), addChildParent.getError().getMsg(), 42);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Creates a child record with a photo. Every field becomes a text/plain part, so a country
     * code of 1 and phone number 5551234 go as "1" and "5551234". Parts are passed in the order
     * id, name, dob, school, grade, country code, phone, image, interests, which must match the
     * ApiInterface parameter order. file must be non-null, and the result uses code 43.
     */
    public void addCreateChildParent(String _userTypeFullId, String name, String dob, String school, String grade, int phoneCountryCode, long phoneNumber, File file, String intrests) {
        RequestBody requestBody0 = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("text/plain"), dob);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("text/plain"), school);
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("text/plain"), grade);
        RequestBody requestBody4 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(phoneCountryCode));
        RequestBody requestBody5 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(phoneNumber));
        RequestBody requestBody6 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(_userTypeFullId));
        RequestBody requestBody7 = RequestBody.create(MediaType.parse("text/plain"), intrests);
        // requestBody6, built from _userTypeFullId, goes first even though it was created last;
        // the numbering of the local variables does not follow the wire order.
        apiInterface.addCreateChildParentParam(requestBody6, requestBody0, requestBody1, requestBody2, requestBody3, requestBody4, requestBody5,
                createMultipartBody(file.getPath()), requestBody7)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddCreateChildParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

                    }

                    @Override
                    public void onNext(AddCreateChildParent addCreateChildParent) {
                        dialogPopup.dismissLoadingDialog();
                        if (addCreateChildParent.getSc() == 1) {
                            apiResponseInterface.isSuccess(addCreateChildParent, 43);
                        } else {
                            try {
                                apiResponseInterface.isError(addCreateChildParent.getSc(), addCreateChildParent.getError().getMsg(), 43);
                            } catch (JSONException e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();

                    }
                });
    }

    /**
     * Photo-less variant of the call above: the same eight text parts in the same order without
     * the image part, reporting under the same code 43, so the listener handles both identically.
     */
    public void addCreateChildParent(String _userTypeFullId, String name, String dob, String school, String grade, int phoneCountryCode, long phoneNumber, String intrests) {
        RequestBody requestBody0 = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("text/plain"), dob);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("text/plain"), school);
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("text/plain"), grade);
        RequestBody requestBody4 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(phoneCountryCode));
        RequestBody requestBody5 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(phoneNumber));
        RequestBody requestBody6 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(_userTypeFullId));
        RequestBody requestBody7 = RequestBody.create(MediaType.parse("text/plain"), intrests);
        apiInterface.addCreateChildParentParam(requestBody6, requestBody0, requestBody1, requestBody2, requestBody3, requestBody4, requestBody5, requestBody7)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddCreateChildParent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

                    }

                    @Override
                    public void onNext(AddCreateChildParent addCreateChildParent) {
                        dialogPopup.dismissLoadingDialog();
                        if (addCreateChildParent.getSc() == 1) {
                            apiResponseInterface.isSuccess(addCreateChildParent, 43);
                        } else {
                            try {
                                apiResponseInterface.isError(addCreateChildParent.getSc(), addCreateChildParent.getError().getMsg(), 43);
                            } catch (JSONException e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();

                    }
                });
    }

    /**
     * Pages through notifications with param and page, code 45. Only sc == 1 reaches the listener;
     * any other status just closes the dialog with no callback and no message to the user.
     */
    public void notificationListRequest(int param, int page) {
        apiInterface.notificationList(param, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NotificationResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

                    }

                    @Override
                    public void onNext(NotificationResponse notificationResponse) {
                        dialogPopup.dismissLoadingDialog();
                        if (notificationResponse.getSc() == 1) {
                            apiResponseInterface.isSuccess(notificationResponse, 45);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();

                    }
                });

    }

    //Reject Accept Request
    public void requestRejectRequest(final String requestId, final String senderId, final String request_status) {
        // Accepts or rejects a friend request identified by requestId and senderId. On sc == 1 an
        // analytics event is submitted first and then the listener gets code 44. A reply with any
        // other status produces no callback at all, only a closed dialog.
        apiInterface.acceptRejectStatus(requestId, senderId, request_status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NotificationStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(NotificationStatus responseStatus) {

                        dialogPopup.dismissLoadingDialog();
                        if (1 == responseStatus.getSc()) {

                            // request_status is compared with equals, so it must be non-null.
                            // Exactly "1" records "Accepted Friend Request"; any other value, such
                            // as "2" or "0", records "Declined Friend Request". Both events carry
                            // the sender id as the "Sender_Id" attribute.
                            if (request_status.equals("1")) {
                                AppAWSPinpoint.submitEvent("Accepted Friend Request",new Attribute("Sender_Id",senderId));
                            } else {
                                AppAWSPinpoint.submitEvent("Declined Friend Request",new Attribute("Sender_Id",senderId));
                            }
                            apiResponseInterface.isSuccess(responseStatus, 44);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Sets a new password, sending oldPassword and newPassword; the parsed SetPwdResult or the
     * Error goes to responseInterface under the caller's reqeust code, with the dialog closed
     * first in both cases.
     */
    public void setPasswordRequest(String oldPassword, String newPassword, int reqeust) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.setPassword(oldPassword, newPassword).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SetPwdResult>() {
                    @Override
                    public void onSuccess(SetPwdResult responseModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(responseModel, reqeust);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqeust);
                    }
                });
    }

    /**
     * Fetches the question list, code 47. No dialog is opened here, though onNext still dismisses
     * one, and onError is empty, so a network failure produces no callback.
     */
    public void getQuestions(){

        apiInterface.getQuestions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuestionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuestionsResponse serviceResponse) {

                        dialogPopup.dismissLoadingDialog();
                        if (1 == serviceResponse.getSc()) {
                            apiResponseInterface.isSuccess(serviceResponse, 47);
                        } else {
                            try {
                                apiResponseInterface.isError(serviceResponse.getSc(), serviceResponse.getError().getMsg(), 47);
                            } catch (JSONException e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts questionnaire answers as a JSON array, code 48. Each AnswerRequest becomes {"_id",
     * "category", "score"} in list order, so two answers give a two-element array and an empty
     * list sends []. The serialized body is written to the debug log before sending.
     */
    public void submitAnswers(ArrayList<AnswerRequest> questions) {

        JSONArray body = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            // If a put throws JSONException, the object keeps the keys set before the failing one
            // and is still appended, so the array length always equals questions.size().
            try {
                jsonObject.put("_id", questions.get(i).get_id());
                jsonObject.put("category", questions.get(i).getCategory());
                jsonObject.put("score", questions.get(i).getScore());
            } catch (JSONException e) {

            }

            body.put(jsonObject);
        }

        Log.d("submitAnswers", body.toString());
        apiInterface.postAnswers(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompleteAnswerResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(CompleteAnswerResponse serviceResponse) {

                        dialogPopup.dismissLoadingDialog();
                        if (1 == serviceResponse.getSc()) {
                            apiResponseInterface.isSuccess(serviceResponse, 48);
                        } else {
                            try {
                                apiResponseInterface.isError(serviceResponse.getSc(), serviceResponse.getError().getMsg(), 48);
                            } catch (JSONException e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                        dialogPopup.dismissLoadingDialog();
                    }
                });

    }

    /**
     * Exchanges a LinkedIn authorization code for an AccessToken, reported under the caller's
     * serviceCode. There is no status check: any parsed reply is a success. On failure the user
     * sees a toast and the listener receives isError(0, "", serviceCode), so a 0 status with an
     * empty message marks a transport failure for this call.
     */
    public void getAccessToken(String auth_code, final int serviceCode) {
        apiInterface.getLinkedInToken(auth_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccessToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(AccessToken accessToken) {
                        dialogPopup.dismissLoadingDialog();
                        apiResponseInterface.isSuccess(accessToken, serviceCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                        try {
                            apiResponseInterface.isError(0, "", serviceCode);
                        } catch (JSONException ex) {
                        }
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads the bucket list for the older listener. ApiObserver's Error is flattened into
     * isError(error.getErrorCode(), error.getMsg(), requestCode). On success the listener runs
     * while the dialog is still open and it is dismissed afterwards.
     */
    public void getUserBuckets(final int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getResources().getString(R.string.processing));
        apiInterface.getBucketList().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BucketListResult>() {
                    @Override
                    public void onSuccess(BucketListResult responseModel) {
                        apiResponseInterface.isSuccess(responseModel, requestCode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        try {
                            apiResponseInterface.isError(error.getErrorCode(), error.getMsg(), requestCode);
                        } catch (JSONException e) {
                        }
                    }
                });
    }

    /**
     * Same endpoint as getUserBuckets, but for responseInterface, which receives the Error object
     * itself. The dialog label is the literal "Processing", and the listener again runs before the
     * dialog is closed.
     */
    public void getBucketList(final int requestCode) {
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.getBucketList().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BucketListResult>() {
                    @Override
                    public void onSuccess(BucketListResult responseModel) {
                        responseInterface.isSuccess(responseModel, requestCode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Multipart sign-up. Each SignUpRequestModel field becomes a text/plain part, and the device's
     * default time zone id, such as "Europe/Paris", is added. RequestBody.create dereferences each
     * String, so every getter used here must return non-null; numeric fields are converted with
     * String.valueOf, so a role of 2 is sent as "2".
     */
    public void registerUser(int requestCode, SignUpRequestModel signUpRequestModel, File file) {

        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getEmail());
        RequestBody password = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getPassword());
        RequestBody firstName = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getFirst_name());
        RequestBody lastName = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getLast_name());
        RequestBody role = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signUpRequestModel.getRole()));
        RequestBody phone_no = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getPhone_no());
        RequestBody gender = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signUpRequestModel.getGender()));
        RequestBody dob = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signUpRequestModel.getDob()));
        RequestBody loginType = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(signUpRequestModel.getLogin_type()));
        RequestBody fb_id = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getFb_id());
        RequestBody gplus_id = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getGplus_id());
        RequestBody intstgrm_id = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getIntstrgm_id());
        RequestBody timezone = RequestBody.create(MediaType.parse("text/plain"), TimeZone.getDefault().getID());
        RequestBody referralCode = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getReferral_code());
        RequestBody countryCode = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getCountry_code());

        // Exactly one picture source is sent: with a file, the "image" part is built and
        // profileUrl stays null; without one, profileUrl carries getProfile_pic() and the image
        // part stays null.
        MultipartBody.Part body = null;
        RequestBody profileUrl = null;
        if (file != null) {
            body = createMultipartBody(file.getPath());
        } else {
            profileUrl = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getProfile_pic());
        }

        // The argument after the image part is passed as null; its position and meaning are set by
        // the signupMainParam declaration, so the argument order here must follow it exactly.
        apiInterface.signupMainParam(email, password, firstName, lastName, role,
                phone_no,
                gender,
                dob,
                loginType,
                fb_id, gplus_id, intstgrm_id, timezone, body /*profilePic*/, null, referralCode, profileUrl, countryCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MessageResult>() {
                    @Override
                    public void onSuccess(MessageResult responseModel) {
                        // The listener runs before the dialog is dismissed, so it sees the loading
                        // dialog still on screen during isSuccess.
                        responseInterface.isSuccess(responseModel, requestCode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Saves the user's chosen buckets, sending the JSON string produced by
     * GsonUtils.getJson(selectedBuckets); the SaveResult or Error goes to responseInterface under
     * requestCode after the dialog closes.
     */
    public void saveBuckets(final int requestCode, final ArrayList<String> selectedBuckets) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        JSONArray bucketsArray = new JSONArray();
        for (int i = 0; i < selectedBuckets.size(); i++) {
            bucketsArray.put(selectedBuckets.get(i));
        }

        apiInterface.saveSelectedBuckets(GsonUtils.getJson(selectedBuckets)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SaveResult>() {
                    @Override
                    public void onSuccess(SaveResult responseModel) {

                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(responseModel, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });

    }

    /**
     * Resolves a free-text location into places and reports to responseInterface under
     * requestCode. The dialog opens in onSubscribe; onNext and onError each close it after the
     * listener has run, and onComplete does nothing.
     */
    public void getGooglePlaces(final int requestCode, String location) {

        apiInterface.getPlaces(location).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlacesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(PlacesResponse placesResponse) {

                        // Only a status equal to "OK", ignoring case, is a success; any other
                        // status becomes an Error with the message "Invalid address" and no error
                        // code set. getStatus() is read without a null check.
                        if (placesResponse.getStatus().equalsIgnoreCase("OK")) {
                            responseInterface.isSuccess(placesResponse, requestCode);
                        } else {
                            Error error = new Error();
                            error.setMsg("Invalid address");
                            responseInterface.isError(error, requestCode);
                        }

                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse failures are turned into an Error with
                        // ApiServiceCode.ERROR_CODE and the throwable's message, so
                        // responseInterface gets the same error shape for both failure paths.
                        Error error = new Error();
                        error.setErrorCode(ApiServiceCode.ERROR_CODE);
                        error.setMsg(e.getMessage());
                        responseInterface.isError(error, requestCode);
                        dialogPopup.dismissLoadingDialog();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one program's details by program_id and passes the ProgramDetailsResult or the Error
     * to responseInterface under requestcode, closing the dialog first in both cases.
     */
    public void programDetailsioParam(String program_id, int requestcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.programDetailsioParam(program_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProgramDetailsResult>() {
                    @Override
                    public void onSuccess(ProgramDetailsResult responseModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(responseModel, requestcode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestcode);
                    }
                });
    }

    /**
     * Loads page pageNo of a program's reviews with the page size fixed at 10 here; callers that
     * page through reviews must advance pageNo themselves and stop when a short page comes back.
     */
    public void getReviewsList( String program_id, int requestcode, int pageNo){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getReviewsList(program_id, pageNo, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ReviewListResult>() {
                    @Override
                    public void onSuccess(ReviewListResult responseModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(responseModel, requestcode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestcode);
                    }
                });
    }

    /**
     * Loads the rating questions that addReview and editReview answer; their question ids are what
     * RatingInfoRequest.questionId must carry.
     */
    public void getReviewQuestions(int requestcode){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getReviewQuestions().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GetRatingQuestions>() {
                    @Override
                    public void onSuccess(GetRatingQuestions responseModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(responseModel, requestcode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestcode);
                    }
                });
    }

    /**
     * Adds a program review. ratingInfoRequests is turned into [{"questionId", "rating"}, ...] in
     * list order, so ratings of 4 and 5 for two questions give a two-element array. The comment
     * text is sent as is.
     */
    public void addReview(String program_Id, int requestcode, ArrayList<RatingInfoRequest> ratingInfoRequests,String commentText ){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        JSONArray ratingArray = new JSONArray();
        for(int i=0;i<ratingInfoRequests.size();i++){
            JSONObject jsonObject = new JSONObject();
            // A put that throws leaves the object with whatever keys were already set, and it is
            // still appended to the array.
            try {
                jsonObject.put("questionId",ratingInfoRequests.get(i).questionId);
                jsonObject.put("rating",ratingInfoRequests.get(i).rating);
            } catch (JSONException e) {
            }
            ratingArray.put(jsonObject);
        }

        apiInterface.addReview(program_Id, ratingArray, commentText).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddRateResult>() {
                    @Override
                    public void onSuccess(AddRateResult responseModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(responseModel, requestcode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestcode);
                    }
                });
    }

    /**
     * Sends the same payload shape as addReview, one {"questionId", "rating"} object per entry
     * plus the comment, but to the edit endpoint, with the reply reported as an AddRateResult
     * under requestcode.
     */
    public void editReview(String program_Id, int requestcode, ArrayList<RatingInfoRequest> ratingInfoRequests,String commentText ){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        JSONArray ratingArray = new JSONArray();
        for(int i=0;i<ratingInfoRequests.size();i++){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("questionId",ratingInfoRequests.get(i).questionId);
                jsonObject.put("rating",ratingInfoRequests.get(i).rating);

            } catch (JSONException e) {
            }
            ratingArray.put(jsonObject);
        }

        apiInterface.editReview(program_Id, ratingArray, commentText).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddRateResult>() {
                    @Override
                    public void onSuccess(AddRateResult responseModel) {

                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(responseModel, requestcode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestcode);
                    }
                });
    }

    /**
     * Likes or unlikes a program. On success the listener gets the Boolean is_like that was sent,
     * not the server's ProgramMessageResult, so it learns which state was requested rather than
     * what the server returned.
     */
    public void programLikeRequestio(String program_id, final boolean is_like, final int requestcode ){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.programLikeParamio( program_id, is_like).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProgramMessageResult>() {
                    @Override
                    public void onSuccess(ProgramMessageResult responseModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(is_like, requestcode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestcode);

                    }
                });
    }

    /**
     * Sets the favourite flag through responseInterface with fixed code 26; the is_author argument
     * is what is sent as the flag. The reply is a ProgramMessageResult.
     */
    public void programFavRequestio(String program_id,final boolean is_author ){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.programFavParamio( program_id, is_author).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProgramMessageResult>() {
                    @Override
                    public void onSuccess(ProgramMessageResult responseModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(responseModel, 26);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 26);
                    }
                });
    }

    /**
     * Updates name, gender, date of birth, ethnicity id and type and the subscription flag in one
     * call; the CompleteProfileResult or Error goes to responseInterface under serviceCode.
     */
    public void editProfileRequestio(String strFirstName, String strlastName, String strGender, String strDob, String strEthnicityId, String strEthnicitType, boolean isSubscribed, int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.editProfileParamio(strFirstName, strlastName, strGender, strDob, strEthnicityId, strEthnicitType, isSubscribed)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CompleteProfileResult>() {

                    @Override
                    public void onSuccess(CompleteProfileResult completeProfileResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(completeProfileResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });

    }

    /**
     * Checks children in to a program. The child ids, time, time zone, coordinates and program id
     * are packed into a CheckInReq request body; programName is not sent and is used only for
     * analytics.
     */
    public void checkInRequestio(String strProgramId, String programName, ArrayList<String> listChilds, double lat, double log, long unixTime, String strTimeZone, int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        CheckInReq checkInReq = new CheckInReq();
        checkInReq.setChild_ids(listChilds);
        checkInReq.setDate(unixTime);
        checkInReq.setTime_zone(strTimeZone);
        checkInReq.setLongitude(log);
        checkInReq.setLatitude(lat);
        checkInReq.setProgramId(strProgramId);

        apiInterface.checkInParamio(checkInReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CheckinResult>() {

                    @Override
                    public void onSuccess(CheckinResult checkinResult) {
                        // The "Check in" event, tagged with the program id and name, is submitted
                        // before the dialog closes and the listener runs; a failed check-in sends
                        // no event.
                        AppAWSPinpoint.submitEvent("Check in", new Attribute("programCheckId", strProgramId), new Attribute("Program Name", programName));
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(checkinResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });

    }

    /**
     * Loads the parent's linked children as an AddChildResult, the same result type
     * removeChildParentio returns, under the caller's serviceCode.
     */
    public void childListRequestio(int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        apiInterface.childListParamio()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddChildResult>() {

                    @Override
                    public void onSuccess(AddChildResult completeProfileResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(completeProfileResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });

    }

    /**
     * Loads the profile for responseInterface. Unlike getProfileRequest, the name and email are
     * cached before the listener runs, and profileResult.getUser() is read without a null check,
     * so a result without a user would throw before the listener is reached.
     */
    public void getProfileRequestio(int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getProgfileParamio()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProfileResult>() {

                    @Override
                    public void onSuccess(ProfileResult profileResult) {
                        dialogPopup.dismissLoadingDialog();
                        UserPreferences.setFullName(profileResult.getUser().getFirstName() + " " + profileResult.getUser().getLastName());
                        UserPreferences.setEmail(profileResult.getUser().getEmail());
                        responseInterface.isSuccess(profileResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });

    }

    /**
     * Removes children by the ids packed into one removeChildIds string; its format is whatever
     * the endpoint expects. The updated AddChildResult goes to the listener under serviceCode.
     */
    public void removeChildParentio(String removeChildIds, int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        apiInterface.remove_child_parentio(removeChildIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddChildResult>() {

                    @Override
                    public void onSuccess(AddChildResult completeProfileResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(completeProfileResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });

    }

    /**
     * Loads the user's total reward points as a TotalPointsResult and reports under serviceCode,
     * closing the dialog before the listener runs.
     */
    public void getTotalPointio(int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        apiInterface.getTotalPointParamio()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<TotalPointsResult>() {

                    @Override
                    public void onSuccess(TotalPointsResult totalPointsResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(totalPointsResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });
    }

    /**
     * Donates reward points to the user favUserId; the amount is sent as the string given, so
     * parsing and range checks are left to the server.
     */
    public void donateRewardPointsRequestio(String favUserId, String rewardPoints, int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        apiInterface.donateRewardPointsParamio(favUserId, rewardPoints)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<DistributeRewardsResult>() {

                    @Override
                    public void onSuccess(DistributeRewardsResult donateRewardResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(donateRewardResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });

    }

    /**
     * Loads one page of wallet history, with page number and page size chosen by the caller, and
     * reports the WalletHistoryResult under serviceCode.
     */
    public void walletHistoryRequestio(int pageNo, int pageSize, int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        apiInterface.walletHistoryParamio(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<WalletHistoryResult>() {

                    @Override
                    public void onSuccess(WalletHistoryResult walletHistoryResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(walletHistoryResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });

    }

    /**
     * Loads the ethnicity types used together with ethnicityListRequestio by the profile forms,
     * reported under serviceCode.
     */
    public void ethnicityTypeio(int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        apiInterface.ethnicityTypeParamio()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EthnicityTypeResult>() {

                    @Override
                    public void onSuccess(EthnicityTypeResult ethnicityResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(ethnicityResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });

    }

    /**
     * Renames or moves a saved location identified by locationId, sending its name, address and
     * city id; the ProgramMessageResult goes to the listener under serviceCode.
     */
    public void editLocation(String locationId, String locationName, String address, String cityId, int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        apiInterface.editLocation(locationId, locationName, address, cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProgramMessageResult>() {

                    @Override
                    public void onSuccess(ProgramMessageResult profileResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(profileResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });
    }

    /**
     * Checks an email and a phone number with the server. serviceCode sits between the two values
     * in this method's parameters but is not sent; only strEmail and strMobile reach the endpoint.
     */
    public void checkEmailPhone(String strEmail, int serviceCode, String strMobile) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        apiInterface.checKEmailPhone(strEmail, strMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProgramMessageResult>() {

                    @Override
                    public void onSuccess(ProgramMessageResult profileResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(profileResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });
    }

    /**
     * Requests a share payload for the app and reports it under fixed code 30 as a
     * ProgramShareResult.
     */
    public void appShareRequestio() {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.appShareParamio()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProgramShareResult>() {

                    @Override
                    public void onSuccess(ProgramShareResult programShareResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(programShareResult, 30);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 30);
                    }
                });
    }

    /**
     * Loads home-page program lists. serviceCode, typeId, searchText and the coordinates are sent
     * as request values, while reqcode only tags the result, so the two codes must not be
     * confused. The listener runs before the dialog is dismissed.
     */
    public void programHomeList(long cityid, int pageNo, int pageSize, int serviceCode, int typeId, String searchText, Double latitude, Double longitude, int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // the city id sent to the server is always 0
        apiInterface.programHomeList(0L, pageNo, pageSize, serviceCode, typeId, searchText, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<HomeBase>() {

                    @Override
                    public void onSuccess(HomeBase homeBase) {
                        responseInterface.isSuccess(homeBase,reqcode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });

    }

    /**
     * Adds a saved location by name and passes the AddLocationResult, which may carry the new
     * location's data, to the listener under reqCode.
     */
    public void addLocation(String locationName,int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.addLocation(locationName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddLocationResult>() {

                    @Override
                    public void onSuccess(AddLocationResult profileResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(profileResult, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });

    }

    /**
     * Signs in with a Facebook token and reports the Result under the caller's reqCode; failures
     * arrive as an Error from ApiObserver.
     */
    public void facebookLoginRequest(String fbToken,int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.facebookLoginParam(fbToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Result>() {

                    @Override
                    public void onSuccess(Result authentication) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(authentication, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Signs in with a Google token; unlike facebookLoginRequest the code is fixed at 34.
     */
    public void googleLoginRequestNew(String googleToken) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.googleLoginParamNew(googleToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Result>() {

                    @Override
                    public void onSuccess(Result authentication) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(authentication, 34);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 34);
                    }
                });
    }

    /**
     * Signs in with an Instagram token under fixed code 35, otherwise the same flow as the Google
     * sign-in.
     */
    public void instaLoginRequestNew(String instaToken) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.instaLoginParamNew(instaToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Result>() {

                    @Override
                    public void onSuccess(Result authentication) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(authentication, 35);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 35);
                    }
                });
    }

    /**
     * Loads favourite programs for a city. serviceCode is sent to the server as the second
     * argument, while the result comes back under fixed code 27 whatever serviceCode was.
     */
    public void getBookmarksList(long cityId, int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        apiInterface.getBookmarksList(cityId, serviceCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<FavProgramResult>() {

                    @Override
                    public void onSuccess(FavProgramResult favProgramResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(favProgramResult, 27);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 27);
                    }
                });

    }

    /**
     * Deletes a program or content bookmark by id under fixed code 29. This overload is chosen by
     * its boolean second argument; deleteBookmark(String, int) further down removes keyword
     * bookmarks instead.
     */
    public void deleteBookmark(String bookmarkId, boolean isContentBookmark) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        apiInterface.deleteBookmark(bookmarkId, isContentBookmark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MessageResult>() {

                    @Override
                    public void onSuccess(MessageResult bookmarkResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(bookmarkResult, 29);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 29);
                    }
                });

    }

    /**
     * Geocodes an address into a LatLongBase. Unlike getGooglePlaces there is no status check, so
     * any parsed reply, even one with no results, is passed on as a success. Failures become an
     * Error with ApiServiceCode.ERROR_CODE and the throwable's message.
     */
    public void getGooglePlaceLatLong(int serviceCode,String address) {
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.getLatLongGoogleApi(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LatLongBase>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LatLongBase value) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(value, serviceCode);
                    }

                    @Override
                    public void onError(Throwable error) {
                        dialogPopup.dismissLoadingDialog();
                        Error error1 = new Error();
                        error1.setErrorCode(ApiServiceCode.ERROR_CODE);
                        error1.setMsg(error.getMessage());
                        responseInterface.isError(error1, serviceCode);
                    }

                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Loads the ethnicity list for the profile forms and reports the EthnicityResult under
     * serviceCode.
     */
    public void ethnicityListRequestio(int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        apiInterface.ethnicityListParamio()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EthnicityResult>() {

                    @Override
                    public void onSuccess(EthnicityResult ethnicityResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(ethnicityResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });
    }

    /**
     * Completes a profile with the same fields as editProfileRequestio plus a type value, but
     * without the subscription flag, and sends them to a different endpoint.
     */
    public void completeProfileRequestio(String strFirstName, String strlastName, String strGender, String strDob, String strEthnicityId, String strEthnicitType, String type, int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.completeProfileParamio(strFirstName, strlastName, strGender, strDob, strEthnicityId, strEthnicitType, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CompleteProfileResult>() {

                    @Override
                    public void onSuccess(CompleteProfileResult completeProfileResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(completeProfileResult, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });
    }

    /**
     * Deletes a saved location. On success the listener receives the deleted location_id string
     * instead of the server reply, so it can drop that entry from its own list.
     */
    public void deleteLocation(String location_id, int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.deleteLocationparam(location_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProgramMessageResult>() {
                    @Override
                    public void onSuccess(ProgramMessageResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(location_id, reqcode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Asks for a new OTP for emailId, the email-based counterpart of resendOtpRequest, and reports
     * a SaveResult to responseInterface under reqCode.
     */
    public void resendOtpRequestIO(String emailId, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.resendOtp(emailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SaveResult>() {
                    @Override
                    public void onSuccess(SaveResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Signs in with username and password and passes the SignInResult or Error to
     * responseInterface under reqCode.
     */
    public void loginRequestIO(String username, String password, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.login(username, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SignInResult>() {
                    @Override
                    public void onSuccess(SignInResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Loads the full designated school list in one call; schoolListRequestDesignatedWithPagination
     * and schoolListRequestDesignatedWithStateCity fetch the same result type in pages or
     * filtered.
     */
    public void schoolListRequestDesignated(int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.schoolListParamio()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SchoolListResult>() {
                    @Override
                    public void onSuccess(SchoolListResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Sends reward points to toUserId; points is a string, the same form
     * donateRewardPointsRequestio uses.
     */
    public void distributeRewardPointsRequestio(String toUserId, String points, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.distributeRewardPointsParamio(toUserId, points)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<DistributeRewardsResult>() {
                    @Override
                    public void onSuccess(DistributeRewardsResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Redeems rewardPoints, with isAuto sent as a separate flag, and reports the
     * DistributeRewardsResult under reqCode.
     */
    public void redeemPoints(String rewardPoints, boolean isAuto, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.redeemRewardPoints(rewardPoints, isAuto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<DistributeRewardsResult>() {
                    @Override
                    public void onSuccess(DistributeRewardsResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Fetches an app invite link. On success a "Invite sent" analytics event is recorded with the
     * email cached in UserPreferences as "Refer_Person_Id", so that value comes from an earlier
     * profile load or edit.
     */
    public void appInviteRequest(int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getAppInviteLink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AppInviteResult>() {
                    @Override
                    public void onSuccess(AppInviteResult successModel) {
                        AppAWSPinpoint.submitEvent("Invite sent", new Attribute("Refer_Person_Id", UserPreferences.getEmail()));
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });


    }

    /**
     * Filters programs for the map through the older listener under the caller's reqCode. A
     * non-success status forwards the server message; a transport failure shows a toast without a
     * listener callback.
     */
    public void filterMapList(SendFilterRequest request, int reqCode) {

        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.filterMapList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MapProgramListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(MapProgramListModel programList) {

                        dialogPopup.dismissLoadingDialog();
                        if (programList.getSc() == 1) {
                            apiResponseInterface.isSuccess(programList, reqCode);
                        } else {
                            try {
                                apiResponseInterface.isError(programList.getSc(), programList.getError().getMsg(), reqCode);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                        dialogPopup.dismissLoadingDialog();
                    }
                });

    }

    /**
     * Same flow as filterMapList, but the filter request carries a coordinate and goes to the
     * second map endpoint; results share the MapProgramListModel type.
     */
    public void filterMapList2(SendFilterRequestLatLng request, int reqCode) {

        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.filterMapList2(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MapProgramListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(MapProgramListModel programList) {

                        dialogPopup.dismissLoadingDialog();
                        if (programList.getSc() == 1) {
                            apiResponseInterface.isSuccess(programList, reqCode);
                        } else {
                            try {
                                apiResponseInterface.isError(programList.getSc(), programList.getError().getMsg(), reqCode);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                        dialogPopup.dismissLoadingDialog();
                    }
                });

    }

    /**
     * Filters programs for the list view with a SendFilterRequest, the same request type as
     * filterMapList, and returns a ProgramListModel to the older listener.
     */
    public void filterProgramList(SendFilterRequest request, int reqCode) {

        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.filterProgramList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProgramListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(ProgramListModel programList) {

                        dialogPopup.dismissLoadingDialog();
                        if (programList.getSc() == 1) {
                            apiResponseInterface.isSuccess(programList, reqCode);
                        } else {
                            try {
                                apiResponseInterface.isError(programList.getSc(), programList.getError().getMsg(), reqCode);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                        dialogPopup.dismissLoadingDialog();
                    }
                });

    }

    /**
     * Turns notifications on or off by sending the setting name "noti_setting" with the Boolean
     * value. On success the listener gets successModel.getSettings(), not the whole
     * NotiSettingResult.
     */
    public void changeNotification(Boolean notiSetting, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.changeNotificationSetting("noti_setting", notiSetting)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<NotiSettingResult>() {
                    @Override
                    public void onSuccess(NotiSettingResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel.getSettings(), reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Loads one leaderboard page. serviceCode is taken from this method's fourth position but not
     * sent; only page number, page size, sortBy and timePeriod reach the endpoint, and serviceCode
     * tags the result.
     */
    public void leaderBoardRequestio(int pageNumber, int pageSize, String sortBy, int serviceCode, String timePeriod) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.leadershipBoardParamio(pageNumber, pageSize, sortBy, timePeriod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<LeaderShipResult>() {
                    @Override
                    public void onSuccess(LeaderShipResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });
    }

    /**
     * Same request as leaderBoardRequestio, but no loading dialog is opened before the call; the
     * callbacks still dismiss, and the result uses the same serviceCode.
     */
    public void leaderBoardRequestContactio(int pageNumber, int pageSize, String sortBy, int serviceCode, String timePeriod) {
        apiInterface.leadershipBoardParamio(pageNumber, pageSize, sortBy, timePeriod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<LeaderShipResult>() {
                    @Override
                    public void onSuccess(LeaderShipResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, serviceCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, serviceCode);
                    }
                });
    }

    /**
     * Uploads contacts as a JSON array of strings in list order, for example ["a", "b"], and logs
     * that array. Success goes to responseInterface if set, otherwise to apiResponseInterface, so
     * this method works with either constructor.
     */
    public void contactRequestio(ArrayList<String> arrayList, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < arrayList.size(); i++) {
            jsonArray.put(arrayList.get(i));
        }
        Log.e("CONTACTSJSON--", String.valueOf(jsonArray));
        apiInterface.contactParamio(jsonArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EmptyResult>() {
                    @Override
                    public void onSuccess(EmptyResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        if (responseInterface != null) {
                            responseInterface.isSuccess(successModel, reqCode);
                        } else if (apiResponseInterface != null) {
                            apiResponseInterface.isSuccess(successModel, reqCode);
                        }
                    }

                    @Override
                    public void onError(Error error) {
                        // Errors are forwarded only when responseInterface is set; on an instance
                        // built with ApiResponseInterface a failure just closes the dialog.
                        dialogPopup.dismissLoadingDialog();
                        if (responseInterface != null) {
                            responseInterface.isError(error, reqCode);
                        }
                    }
                });
    }

    /**
     * Shares a post with text, an optional image, the friend ids and optional Twitter and LinkedIn
     * data. The social beans become JSON text parts only when non-null; text must be non-null. The
     * friend id list is serialized by GsonUtils.getJson.
     */
    public void shareOnSocialRequestIo(String text, File image, ArrayList<Integer> data1, TwitterBean twitterBean, LinkedinBean linkedinBean, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        RequestBody requestBodyTwit = null;
        if (twitterBean != null) {
            requestBodyTwit = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.getJson(twitterBean));
        }

        RequestBody requestBodyLinkedin = null;
        if (linkedinBean != null) {
            requestBodyLinkedin = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.getJson(linkedinBean));
        }
        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), text);
        RequestBody friendIdArray = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.getJson(data1));

        MultipartBody.Part imageBody;
        if (image != null) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), image);
            // MultipartBody.Part is used to send also the actual file name
            imageBody = MultipartBody.Part.createFormData("image", image.getName(), requestFile);
        } else {
            // Without an image, a part named "PermitId" with an empty filename and empty text body
            // is sent instead, so the multipart slot for the picture is never null.
            imageBody = MultipartBody.Part.createFormData("PermitId", "", RequestBody.create(MediaType.parse("text/plain"), ""));
        }


        apiInterface.sharePost(body, imageBody, friendIdArray, requestBodyTwit, requestBodyLinkedin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MessageResult>() {
                    @Override
                    public void onSuccess(MessageResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Loads programs available for check-in, one page at a time; the third argument is fixed at 3
     * and not taken from the caller.
     */
    public void getCheckInPrograms(int page, int pagesize, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.checkInProgramList(page, pagesize, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<HomeBase>() {
                    @Override
                    public void onSuccess(HomeBase successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Loads every program for one bucket, with paging, a category id, the like and latest-events
     * values and the coordinates sent as given; the HomeBase result goes to the listener under
     * reqCode.
     */
    public void getAllProgramsForBucket(long bucket_id, int page, int pageSize, String categoryId, int noOfLikes, int latestEvents, Double latitude, Double longitude, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.programHomeViewAll(bucket_id, page, pageSize, categoryId, noOfLikes, latestEvents, latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<HomeBase>() {
                    @Override
                    public void onSuccess(HomeBase successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Awards points for sharing a post; the updated User from the server goes to the listener
     * under reqCode.
     */
    public void addPostSharingPoints(int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.addPostSharingPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<User>() {
                    @Override
                    public void onSuccess(User successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Connects or disconnects social accounts. Each of the four account objects is sent as its own
     * JSON string from GsonUtils.getJson, next to four booleans saying which connections are
     * active.
     */
    public void socialRequest(SocialAccConnect socialAcc, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.socialParam(GsonUtils.getJson(socialAcc.getTwit()), GsonUtils.getJson(socialAcc.getLinkedin()), GsonUtils.getJson(socialAcc.getFb()), GsonUtils.getJson(socialAcc.getInst()),
                socialAcc.isConnect_by_twit(), socialAcc.isConnect_by_linkedin(), socialAcc.isConnect_by_fb(), socialAcc.isConnect_by_inst())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SocialResult>() {
                    @Override
                    public void onSuccess(SocialResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(successModel, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    // Api call for product list
    public void productList(int page, int limit, String categoryId, String search, int reqcode) {
        // Lists agency products by page, limit, category id and search text, and reports the
        // ProductListResult under reqcode.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.productList(page, limit, categoryId, search).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProductListResult>() {
                    @Override
                    public void onSuccess(ProductListResult productList) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(productList, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    //  Api call for product detail
    public void getProductDetail(String productId, int reqcode) {
        // Loads one product by id and reports the ProductDetail under reqcode, closing the dialog
        // first.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getProductDetail(productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProductDetail>() {
                    @Override
                    public void onSuccess(ProductDetail productDetail) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(productDetail, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    // Api call for add to cart
    public void addToCart(String productId, String sizeId, String colorId, double quantity, int reqcode) {
        // Adds a product to the cart. The endpoint gets product, color, size and quantity in that
        // order, which differs from this method's own parameter order of size before color.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.addToCart(productId, colorId, sizeId, quantity).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<com.brasato.activity.otp.resend_otp.Result>() {
                    @Override
                    public void onSuccess(com.brasato.activity.otp.resend_otp.Result addCart) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(addCart, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    // Api call for Cart Lists
    public void cartList(Integer page, Integer limit, int reqcode) {
        // Loads a page of the cart. page and limit are boxed Integers and are passed through
        // unchanged to the endpoint.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.cartList(page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResultCartProduct>() {
                    @Override
                    public void onSuccess(ResultCartProduct cartList) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(cartList, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    // Api call For Edit Cart
    public void editCart(List<CartProduct> cartList, int reqcode) {
        // Replaces the cart contents with cartList, sent as one JSON string from
        // GsonUtils.getJson.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.editCart(GsonUtils.getJson(cartList)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MessageResult>() {
                    @Override
                    public void onSuccess(MessageResult addressResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(addressResult, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    // Api call For Set Address
    public void setAddress(String address, int reqcode) {
        // Saves the shipping address string and passes the MessageResult to the listener under
        // reqcode.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.setAddress(address).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MessageResult>() {
                    @Override
                    public void onSuccess(MessageResult messageResult) {
                        dialogPopup.dismissLoadingDialog();
                        //  isSuccess for the ui provider listener
                        responseInterface.isSuccess(messageResult, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    // Api call for delete product
    public void deleteProduct(String productId, int reqcode) {
        // Removes one product from the cart. The listener runs before the dialog is dismissed, so
        // it can start a cart reload while the loading dialog is still up.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.deleteProduct(productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MessageResult>() {
                    @Override
                    public void onSuccess(MessageResult cartList) {
                        //  isSuccess for the ui provider listener
                        responseInterface.isSuccess(cartList, reqcode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    // Api call for Report about the program issue
    public void reportProgramIssue(String programId, String complainType, String description, int reqcode) {
        // Reports a problem with a program, sending the program id, complaint type and description
        // as given; the MessageResult goes to the listener under reqcode.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.reportIssue(programId, complainType, description).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MessageResult>() {
                    @Override
                    public void onSuccess(MessageResult addressResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(addressResult, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    // used for the get the card list for the get method
    public void getCards(int reqcode) {
        // Loads the saved cards. The dialog label is the literal "Processing", and the listener
        // runs before the dialog closes.
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.getCards().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CardResult>() {
                    @Override
                    public void onSuccess(CardResult cardResult) {
                        responseInterface.isSuccess(cardResult, reqcode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    // used for the make payment api call
    public void makePayment(String paymentDetail, int reqCode) {
        // Sends a payment; paymentDetail is passed as one string whose format is set by the
        // endpoint. The PaymentResult reaches the listener before the dialog is dismissed.
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.makePayment(paymentDetail).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PaymentResult>() {
                    @Override
                    public void onSuccess(PaymentResult paymentResult) {
                        responseInterface.isSuccess(paymentResult, reqCode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    // used for delete the card
    public void deleteCard(String cardId, int reqCode) {
        // Deletes a saved card. The reply is typed as Object, so the listener gets whatever
        // ApiObserver parsed and must not assume a model class.
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.deleteCard(cardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object responseBody) {
                        responseInterface.isSuccess(responseBody, reqCode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    // used for the add card
    public void addCard(String cardDetail, int reqCode) {
        // Adds a card from the cardDetail string and passes the AddCardResult to the listener
        // before closing the dialog.
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.addCard(cardDetail).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddCardResult>() {
                    @Override
                    public void onSuccess(AddCardResult addCardResult) {
                        responseInterface.isSuccess(addCardResult, reqCode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    //   For getting the orders list
    public void getOrderList(int page, int limit, int reqcode) {
        // Loads a page of past orders with caller-chosen page and limit and reports the
        // OrdersResult under reqcode.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getOrders(page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<OrdersResult>() {
                    @Override
                    public void onSuccess(OrdersResult ordersResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(ordersResult, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    //   For getting the reviews list
    public void getReviewsList(int page, int limit, int reqcode) {
        // This (int, int, int) overload of getReviewsList calls the same getOrders endpoint as
        // getOrderList and hands the listener an OrdersResult; the (String, int, int) overload
        // above is the one that loads program reviews.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getOrders(page, limit).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<OrdersResult>() {
                    @Override
                    public void onSuccess(OrdersResult ordersResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(ordersResult, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Loads a page of forum headings, with the page size fixed at 10 here.
     */
    public void getForumHeadingList(int reqcode, int page) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getForumHeadingList(page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ForumHeadingListResult>() {
                    @Override
                    public void onSuccess(ForumHeadingListResult response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Loads a page of the user's bookmarked forum items, 10 per page, as a MyBookmarkResult.
     */
    public void getForumBookmarkList(int reqcode, int page) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getForumBookmarksList(page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MyBookmarkResult>() {
                    @Override
                    public void onSuccess(MyBookmarkResult response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Loads a page of the user's own forum answers, 10 per page, as a MyAnswersResult.
     */
    public void getForumAnswersList(int reqcode, int page) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getForumAnswersList(page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MyAnswersResult>() {
                    @Override
                    public void onSuccess(MyAnswersResult response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Loads a page of topics under headingId, 10 per page; the loading text is read through
     * getResources() here, which gives the same string as getString.
     */
    public void getTopicList(String headingId, int reqcode, int page) {
        dialogPopup.showLoadingDialog(mContext, mContext.getResources().getString(R.string.processing));
        apiInterface.getTopicList(headingId, page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MyTopicsData>() {
                    @Override
                    public void onSuccess(MyTopicsData response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Loads a page of questions for one topic, which needs both the heading and topic ids, 10 per
     * page.
     */
    public void getAllTopicQues(String headingId, String topicId, int reqCode, int page) {
        dialogPopup.showLoadingDialog(mContext, mContext.getResources().getString(R.string.processing));
        apiInterface.getTopicQuestionLists(headingId, topicId, page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<TopicQuestionsData>() {
                    @Override
                    public void onSuccess(TopicQuestionsData response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Loads a page of answers for one question, addressed by heading, topic and question id
     * together, 10 per page.
     */
    public void getAnswerLists(String headingID, String topicID, String quesID, int reqCode, int page) {
        dialogPopup.showLoadingDialog(mContext, mContext.getResources().getString(R.string.processing));
        apiInterface.getTopicAnsres(headingID, topicID, quesID, page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MyTopicAnswersData>() {
                    @Override
                    public void onSuccess(MyTopicAnswersData response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Bookmarks or unbookmarks a forum question addressed by its heading, topic and question ids;
     * isBookMarked is sent as the new state.
     */
    public void getQuestionBookMarked(String headingID, String topicID, String quesID, boolean isBookMarked, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getResources().getString(R.string.processing));
        apiInterface.bookMarkedQuestions(headingID, topicID, quesID, isBookMarked).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BookMarkResponse>() {
                    @Override
                    public void onSuccess(BookMarkResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Posts a new forum question from the prepared request object and passes the
     * PostQuestionResponse to the listener under recCode.
     */
    public void postQuestions(PostQuestionRequest postQuestionRequest, int recCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getResources().getString(R.string.processing));
        apiInterface.postQuestionNow(postQuestionRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PostQuestionResponse>() {
                    @Override
                    public void onSuccess(PostQuestionResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, recCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, recCode);
                    }
                });
    }

    /**
     * Posts an answer from the prepared PostAnsRequest and reports the PostAnsResponse under
     * resCode.
     */
    public void postAnswers(PostAnsRequest postAnsRequest, int resCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getResources().getString(R.string.processing));
        apiInterface.postForumAnswers(postAnsRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PostAnsResponse>() {
                    @Override
                    public void onSuccess(PostAnsResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, resCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, resCode);
                    }
                });
    }

    /**
     * Enrolls in a program; the EnrollmentRequest is sent as the request body and the
     * EnrollmentResponse or Error goes to the listener under resCode.
     */
    public void enrollNow(EnrollmentRequest programType, int resCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getResources().getString(R.string.processing));
        apiInterface.enrollment(programType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EnrollmentResponse>() {
                    @Override
                    public void onSuccess(EnrollmentResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, resCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, resCode);
                    }
                });
    }

    /**
     * This Api is for get Agency List
     *
     * @param reqcode
     */

    public void getAgencyList(int reqcode, int pageNo, int sOffset) {
        // The page number and offset are forwarded unchanged to the agency list endpoint, and the
        // AgencyList reaches the listener under reqcode.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.agencyList(pageNo, sOffset).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<AgencyList>() {
                    @Override
                    public void onSuccess(AgencyList response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * This Api is for get Agency info
     *
     * @param reqcode
     * @param agencyId
     */

    public void getAgencyInfo(int reqcode, String agencyId) {
        // The AgencyInfo reply is passed through whole; no field is checked or cached here.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.agencyListInfo(agencyId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<Agencyinfo>() {
                    @Override
                    public void onSuccess(Agencyinfo response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * This Api is for Upload Drive file
     *
     * @param reqcode
     * @param request
     */

    public void uploadFileOnDrive(int reqcode, UploadFileRequest request) {
        // The UploadFileRequest goes out as the request body exactly as the caller built it; the
        // UploadFileResponse goes to the listener under reqcode.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.uploadFile(request).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<UploadFileResponse>() {
                    @Override
                    public void onSuccess(UploadFileResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * This Api is for Get Notification count
     */
    public void getNotificationCount() {
        // Fixed code 110 for the older listener, with no loading dialog. A non-success status
        // forwards the server message; a transport failure only shows a toast.
        apiInterface.getNotificationCount().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<CountResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CountResult response) {
                        if (response.getSc() == 1) {
                            apiResponseInterface.isSuccess(response, 110);
                        } else {
                            try {
                                apiResponseInterface.isError(response.getSc(), response.getError().getMsg(), 110);
                            } catch (JSONException e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pays for a transcript for schoolId with the given paymentType. The label is the literal
     * "Processing", and the listener sees the Transcript while the dialog is still open.
     */
    public void makePaymentForTranscript(String schoolId, int reqCode, int paymentType) {
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.makePaymentTranscript(schoolId, paymentType).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<Transcript>() {
                    @Override
                    public void onSuccess(Transcript response) {
                        responseInterface.isSuccess(response, reqCode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Loads transcript details as the profilemodules Transcript model, a different class from the
     * productpayment Transcript that makePaymentForTranscript returns.
     */
    public void getTranscriptInfo(int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.transcriptListInfo().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<com.brasato.activity.profilemodules.model.Transcript>() {
                    @Override
                    public void onSuccess(com.brasato.activity.profilemodules.model.Transcript response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Loads the programs a student is enrolled in, for a parent's progress view, as an
     * EnrolledChild.
     */
    public void getChildEnrolledPrograms(String studentId, int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getChildEnrolled(studentId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<EnrolledChild>() {
                    @Override
                    public void onSuccess(EnrolledChild response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Loads progress reports for a student at a school. The endpoint receives school_id first and
     * studentId second, the reverse of this method's parameter order.
     */
    public void getChildProgressReports(String studentId, String school_id, int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getChildProgressReports(school_id, studentId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<ProgressReport>() {
                    @Override
                    public void onSuccess(ProgressReport response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Calls the same progress-report endpoint with studentId in its first slot and null in its
     * second.
     */
    public void getChildProgressReportsThroughChild(String studentId, int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getChildProgressReports(studentId, null).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<ProgressReport>() {
                    @Override
                    public void onSuccess(ProgressReport response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Asks whether a transcript payment exists and reports the TranscriptPaymentResponse under
     * reqCode.
     */
    public void checkTranscriptPayment(int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.checkTranscriptPayment().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<TranscriptPaymentResponse>() {
                    @Override
                    public void onSuccess(TranscriptPaymentResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * This Api is for Get bookmarked articles + videos
     */
    public void getNewBookmarks() {
        // Both article and video bookmarks come back in one BookmarksResponse under fixed code
        // 116.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getNewBookmarks().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<BookmarksResponse>() {
                    @Override
                    public void onSuccess(BookmarksResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, 116);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 116);
                    }
                });
    }

    /**
     * Loads one page of newsroom videos with caller-chosen page and page size and reports under
     * requestCode.
     */
    public void getNewsroomVideos(final int requestCode, int page, int pageSize) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getNewsroomVideos(page, pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<NewsroomVideosResponse>() {
                    @Override
                    public void onSuccess(NewsroomVideosResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, requestCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);

                    }
                });
    }

    /**
     * Newsroom articles are paged by offset and limit rather than by page number, unlike
     * getNewsroomVideos.
     */
    public void getNewsroomArticles(final int requestCode, int offset, int limit) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getNewsroomArticles(offset, limit).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<NewsroomArticleResponse>() {
                    @Override
                    public void onSuccess(NewsroomArticleResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, requestCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Loads one page of videos for channelId and reports the VideoListResponse under requestCode.
     */
    public void getVideoList(String channelId, int page, int pageSize, final int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getVideoLists(channelId, page, pageSize).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<VideoListResponse>() {
                    @Override
                    public void onSuccess(VideoListResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, requestCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });

    }

    /**
     * This api is for get the details of video
     *
     * @param videoId
     */
    public void getVideoDetails(String videoId) {
        // The result uses fixed code 120, so only one detail request at a time can be told apart
        // by the listener.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getVideoDetails(videoId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<VideoDetailResponse>() {
                    @Override
                    public void onSuccess(VideoDetailResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, 120);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 120);
                    }
                });
    }

    /**
     * This Api is for dislike videos
     *
     * @param dislike
     * @param videoId
     */

    public void dislikeVideo(String videoId, boolean dislike) {
        // dislike is sent as the new state, so false removes a dislike; the reply uses fixed code
        // 121.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.dislikeVideo(videoId, dislike).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<DislikeVideoResponse>() {
                    @Override
                    public void onSuccess(DislikeVideoResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, 121);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 121);
                    }
                });
    }

    /**
     * This Api is for like videos
     *
     * @param like
     * @param videoId
     */

    public void likeVideo(String videoId, boolean like) {
        // Mirrors dislikeVideo with fixed code 122; like false removes the like.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.likeVideo(videoId, like).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<LikeVideoResponse>() {
                    @Override
                    public void onSuccess(LikeVideoResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, 122);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 122);
                    }
                });
    }

    /**
     * This Api is for bookmarking videos
     *
     * @param bookmark
     * @param videoId
     */
    public void bookmarkVideo(String videoId, boolean bookmark) {
        // bookmark false removes the bookmark; the reply uses fixed code 123.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.bookmarkVideo(videoId, bookmark).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<BookmarkVideoResponse>() {
                    @Override
                    public void onSuccess(BookmarkVideoResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, 123);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();

                        responseInterface.isError(error, 123);
                    }
                });
    }

    /**
     * Loads newsroom articles with paging, sort and category. The endpoint receives category
     * before sort, the reverse of this method's parameter order.
     */
    public void getAllNewsroomArticles(int page,
                                       int limit,
                                       int sort,
                                       int category,
                                       int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getAllNewsroomArticles(
                page, limit, category, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<NewsListResponse>() {
                    @Override
                    public void onSuccess(NewsListResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, requestCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * This Api is for Bookmark articles
     * @param articleId
     * @param bookmark
     */
    public void bookmarkArticle(String articleId, Boolean bookmark) {
        // The flag is a boxed Boolean sent as the new bookmark state; the reply uses fixed code
        // 125.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.bookmarkArticles(articleId, bookmark).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<BookmarkResponse>() {
                    @Override
                    public void onSuccess(BookmarkResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, 125);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 125);
                    }
                });
    }

    /**
     * Flags a video by id; the reply is parsed as a BookmarkVideoResponse and uses fixed code 130.
     */
    public void flagVideo(String videoId){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.flagVideo(videoId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<BookmarkVideoResponse>() {
                    @Override
                    public void onSuccess(BookmarkVideoResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, 130);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();

                        responseInterface.isError(error, 130);
                    }
                });
    }

    /**
     * This Api is for Get School State
     */
    public void getSchoolState() {
        // Fixed code 131. getMembershipState calls the same endpoint under code 177, so the two
        // differ only in the code the listener sees.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getSchoolStates().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<SchoolStateResponse>() {
                    @Override
                    public void onSuccess(SchoolStateResponse response) {
                        responseInterface.isSuccess(response, 131);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 131);
                    }
                });

    }

    /**
     * This Api is for get School City
     * @param state_id
     */
    public void getSchoolCity(String state_id) {
        // Fixed code 132. getMembershipCity calls the same endpoint under code 178.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getSchoolCities(
                state_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SchoolCityResponse>() {
                    @Override
                    public void onSuccess(SchoolCityResponse response) {
                        responseInterface.isSuccess(response, 132);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 132);

                    }
                });

    }

    /**
     * Adds a school by name, city and state under fixed code 133; the listener runs before the
     * dialog is dismissed.
     */
    public void addNewSchool(String name, String city, String state) {

        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));  // loading

        apiInterface.addSchool(name, city, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        responseInterface.isSuccess(data, 133);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, 133);
                    }
                });
    }

    /**
     * Adds a home school, sending the boxed schoolID as well; it shares code 133 with
     * addNewSchool, so the listener handles both alike.
     */
    public void addHomeSchool(String name, String city, String state, Integer schoolID) {

        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));  // loading

        apiInterface.addHomeSchool(name, city, state, schoolID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        responseInterface.isSuccess(data, 133);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, 133);
                    }
                });
    }

    /**
     * Loads the designated school list one page at a time, with caller-chosen page number and
     * size.
     */
    public void schoolListRequestDesignatedWithPagination(int reqCode, int pageNumber, int pageSize) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.schoolListParamioWithPagination(pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SchoolListResult>() {
                    @Override
                    public void onSuccess(SchoolListResult data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Loads designated schools filtered by state and city, passed as given.
     */
    public void schoolListRequestDesignatedWithStateCity(int reqCode, String state, String city) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.schoolListParamioWithStateCity(state, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SchoolListResult>() {
                    @Override
                    public void onSuccess(SchoolListResult data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Loads the stored EQ and PQ results as one GetEqPqResponse under reqCode.
     */
    public void getEqPqResult(int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getEQPQResult()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GetEqPqResponse>() {
                    @Override
                    public void onSuccess(GetEqPqResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Loads the EQ questions whose answer is later sent with postEQResult.
     */
    public void getEQQuestions(int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getEQQuestions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EQQuestionResponse>() {
                    @Override
                    public void onSuccess(EQQuestionResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Sends the EQ answer as one int and reports the EQResultResponse under reqCode.
     */
    public void postEQResult(int reqCode, int ans) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.postEQResult(ans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EQResultResponse>() {
                    @Override
                    public void onSuccess(EQResultResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Loads the PQ questions whose answer is later sent with postPQResult.
     */
    public void getPQQuestions(int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getPQQuestions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PQQuestionResponse>() {
                    @Override
                    public void onSuccess(PQQuestionResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Sends the PQ answer as one int; the reply is parsed with the same EQResultResponse type as
     * postEQResult.
     */
    public void postPQResult(int reqCode, int ans) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.postPQResult(ans)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<EQResultResponse>() {
                    @Override
                    public void onSuccess(EQResultResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Loads the stored physical characteristics as a GetPhysicalCharactersResponse.
     */
    public void getPhysicals(int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getPhysicals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GetPhysicalCharactersResponse>() {
                    @Override
                    public void onSuccess(GetPhysicalCharactersResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Saves physical characteristics from the prepared request body and reports the
     * PhysicalCharactersticksResponse under reqCode.
     */
    public void addPhysicalCharactersticks(PhysicalCharactersRequest request, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.addPhysicals(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PhysicalCharactersticksResponse>() {
                    @Override
                    public void onSuccess(PhysicalCharactersticksResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Loads subject details for the academic info screens as a GetSubjectsResponse.
     */
    public void getSubjectDetails(int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getSubjectDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GetSubjectsResponse>() {
                    @Override
                    public void onSuccess(GetSubjectsResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Loads records for the given int id as a GetRecordsResponse.
     */
    public void getRecords(int id, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getRecords(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GetRecordsResponse>() {
                    @Override
                    public void onSuccess(GetRecordsResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Submits an issue with its details and reports the reply, parsed as an AddSchoolResponse,
     * under reqCode.
     */
    public void listIssue(String issue, String details, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.listIssue(issue, details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Submits a question with its details, same reply type and flow as listIssue.
     */
    public void curious(String question, String details, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.curious(question, details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Creates a forum topic from a title and description; the reply is parsed as an
     * AddSchoolResponse.
     */
    public void addTopic(String title, String description, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.addTopic(title, description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Deletes an answer by id; the reply is parsed as an AddSchoolResponse.
     */
    public void deleteSubAnswer(String id, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.deleteAnswer(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Updates an answer by id with an EditAnswerModel body; the lambda parameter data shadows the
     * method parameter of the same name inside onSuccess.
     */
    public void updateAnswer(String id, EditAnswerModel data, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.updateAnswer(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Loads a page of the user's own forum questions, 10 per page, as a MyQuestionsResponse.
     */
    public void getMyQuestions(int reqCode, int page) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getForumQuestionsList(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MyQuestionsResponse>() {
                    @Override
                    public void onSuccess(MyQuestionsResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Deletes a forum question by id and reports under reqCode.
     */
    public void deleteQuestion(String id, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.deleteQuestion(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Updates a question by id with an EditQuestionModel body; inside onSuccess, data refers to
     * the reply, not the model that was sent.
     */
    public void updateQuestion(String id, EditQuestionModel data, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.updateQuestion(id, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Loads a page of topics, 10 per page, without a heading filter, unlike getTopicList.
     */
    public void getTopics(int page, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getTopics(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MyTopicsData>() {
                    @Override
                    public void onSuccess(MyTopicsData data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Renames a topic by id, sending only the new title.
     */
    public void updateTopic(String id, String title, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.updateTopic(id, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(data, reqCode);
                    }

                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, reqCode);
                    }
                });
    }

    /**
     * Saves semester scores. The nested map is sent as one JSON string from GsonUtils.getJson, as
     * an object of objects whose inner values are Semesters, next to the semesterId.
     */
    public void updateScore(int semesterId, HashMap<String ,HashMap<String ,Semesters>> addSemesters, int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.updateScore(semesterId, GsonUtils.getJson(addSemesters)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, requestCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);

                    }
                });
    }

    /**
     * Loads programs linked to a school and activity by their int ids as a LinkedProgramResponse.
     */
    public void getLinkedPrograms(int requestCode, int mSchoolId, int mActivityId) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getLinkedProgram(mSchoolId, mActivityId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<LinkedProgramResponse>() {
                    @Override
                    public void onSuccess(LinkedProgramResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, requestCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Loads alerts. The endpoint receives userId, issue and subIssue in that order, while this
     * method takes issue and subIssue before userId.
     */
    public void alertRequest(int requestCode, int issue, int subIssue, int userId) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getAlertList(
                userId, issue, subIssue
        ).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<AlertListResponse>() {
            @Override
            public void onSuccess(AlertListResponse response) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(response, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Loads keywords. The endpoint receives the String page first, then userId and offSet, unlike
     * this method's parameter order.
     */
    public void getKeywordList(int requestCode,int userId, int offSet, String page) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getKeyword(
                page, userId,offSet
        ).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<KeywordResponse>() {
            @Override
            public void onSuccess(KeywordResponse response) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(response, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Loads the full keyword list for a user from an offset, with the same KeywordResponse type as
     * getKeywordList.
     */
    public void getFullKeywordList(int requestCode, int userId, int offset) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getFullKeyword(userId, offset
        ).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<KeywordResponse>() {
            @Override
            public void onSuccess(KeywordResponse response) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(response, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Loads counts as a CountResultResponse and reports under requestCode; getNotificationCount is
     * the separate Observer-based count call.
     */
    public void getCount( int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.fetchCount()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<CountResultResponse>() {
            @Override
            public void onSuccess(CountResultResponse response) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(response, requestCode);
            }
            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Loads graduate data as a GraduateResponse under requestCode.
     */
    public void isGraduate(int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getGraduate()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<GraduateResponse>() {
            @Override
            public void onSuccess(GraduateResponse response) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(response, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Loads new-grade data as a NewGradeResponse under requestCode.
     */
    public void newGradeApi(int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getNewGrade()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<NewGradeResponse>() {
            @Override
            public void onSuccess(NewGradeResponse response) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(response, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Asks whether the user is a graduate and reports the IsGraduateResponse under requestCode.
     */
    public void isCheckGraduate(int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.checkGraduate()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<IsGraduateResponse>() {
            @Override
            public void onSuccess(IsGraduateResponse response) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(response, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Loads the profile bar data as a ProfileBarResponse.
     */
    public void getProfileBar(int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.fetchProfileBar()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ProfileBarResponse>() {
            @Override
            public void onSuccess(ProfileBarResponse response) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(response, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Loads poll results as a PollsResult under requestCode.
     */
    public void getPolls(int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.fetchPollResult()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<PollsResult>() {
            @Override
            public void onSuccess(PollsResult pollsResult) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(pollsResult, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Loads poll categories, sending userId, viewType, offset and viewAll in that order to the
     * endpoint.
     */
    public void pollCategory(int requestCode, int userId, int viewType , int offset,int viewAll) {
    dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
    apiInterface.getPollCategory( userId, viewType, offset,viewAll)
            .subscribeOn(Schedulers.io()).
            observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<PollCategoryResult>() {
        @Override
        public void onSuccess(PollCategoryResult pollsResult) {
            dialogPopup.dismissLoadingDialog();
            responseInterface.isSuccess(pollsResult, requestCode);
        }
        @Override
        public void onError(com.brasato.model.base_request.Error error) {
            dialogPopup.dismissLoadingDialog();
            responseInterface.isError(error, requestCode);

        }
    });
}

    /**
     * Sends userId and viewType to the major-category endpoint and parses the reply as a
     * PollCategoryResult, the same type pollCategory returns.
     */
    public void getMajorCareerCategory(int requestCode, int userId, int viewType, boolean bookmark, boolean keyword) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getMajorCategory( userId, viewType)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<PollCategoryResult>() {
            @Override
            public void onSuccess(PollCategoryResult pollsResult) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(pollsResult, requestCode);
            }
            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * The reply is a bare list of ActivityModel, so ApiObserver is typed with ArrayList and the
     * list is handed to the listener as is.
     */
    public void getActivityList(int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.callFindUserActivity()
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ArrayList<ActivityModel>>() {
            @Override
            public void onSuccess(ArrayList<ActivityModel> activityModels) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(activityModels, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Loads poll subcategories. The endpoint receives the pollCategory string first, then userId
     * and offset.
     */
    public void pollSubCategory(int requestCode, int userId, int offset, String pollCategory) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getPollSubCategory(pollCategory,userId, offset)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<SubCategoryResult>() {
            @Override
            public void onSuccess(SubCategoryResult subCategoryResult) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(subCategoryResult, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Filters careers for the trade view from a RequestCareer body; the result is a bare ArrayList
     * of SubCategory.
     */
    public void callCareerForTradeFilter(int requestCode, RequestCareer requestCareer) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getCareerForTradeFilter(requestCareer)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ArrayList<SubCategory>>() {
            @Override
            public void onSuccess(ArrayList<SubCategory> subCategories) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(subCategories, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Same RequestCareer body and result type as the trade filter, sent to the grade filter
     * endpoint.
     */
    public void callCareerForGradeFilter(int requestCode, RequestCareer requestCareer) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getCareerForGradeFilter(requestCareer)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ArrayList<SubCategory>>() {
            @Override
            public void onSuccess(ArrayList<SubCategory> subCategories) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(subCategories, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);
            }
        });
    }

    /**
     * Bookmarks a subcategory by id; removeBookMark undoes it through the matching endpoint.
     */
    public void addBookMark(int requestCode, String activityModelId) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.addBookmarkSubcategory(activityModelId)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<SubcategoryBookMarkResponse>() {
            @Override
            public void onSuccess(SubcategoryBookMarkResponse subCategories) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(subCategories, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Removes a subcategory bookmark and reports the SubcategoryBookMarkResponse under
     * requestCode.
     */
    public void removeBookMark(int requestCode, String activityModelId) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.removeBookmarkSubcategory(activityModelId)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<SubcategoryBookMarkResponse>() {
            @Override
            public void onSuccess(SubcategoryBookMarkResponse subCategories) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(subCategories, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Filters activities with a RequestEqPq body and returns a bare ArrayList of ActivityModel,
     * the same type getActivityList returns.
     */
    public void  callActivityFilter(int requestCode, RequestEqPq requestEqPq) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getActivityFilter(requestEqPq)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ArrayList<ActivityModel>>() {
            @Override
            public void onSuccess(ArrayList<ActivityModel> activityModels) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(activityModels, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);
            }
        });
    }

    /**
     * Bookmarks a career by id; the reply type is shared with the subcategory and activity
     * bookmark calls.
     */
    public void addBookMarkCareer(int requestCode, String activityModelId) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.addBookmarkCareer(activityModelId)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<SubcategoryBookMarkResponse>() {
            @Override
            public void onSuccess(SubcategoryBookMarkResponse subCategories) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(subCategories, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Removes a career bookmark and reports under requestCode.
     */
    public void removeBookMarkCareer(int requestCode, String activityModelId) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.removeBookmarkCareer(activityModelId)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<SubcategoryBookMarkResponse>() {
            @Override
            public void onSuccess(SubcategoryBookMarkResponse subCategories) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(subCategories, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Bookmarks an activity by id; removeBookMarkActivity is the matching removal.
     */
    public void addBookMarkActivity(int requestCode, String activityModelId) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.addBookmarkActivity(activityModelId)
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<SubcategoryBookMarkResponse>() {
            @Override
            public void onSuccess(SubcategoryBookMarkResponse subCategories) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isSuccess(subCategories, requestCode);
            }

            @Override
            public void onError(com.brasato.model.base_request.Error error) {
                dialogPopup.dismissLoadingDialog();
                responseInterface.isError(error, requestCode);

            }
        });
    }

    /**
     * Removes an activity bookmark and reports the SubcategoryBookMarkResponse under requestCode.
     */
    public void removeBookMarkActivity(int requestCode, String id) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.removeBookmarkActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SubcategoryBookMarkResponse>() {
                    @Override
                    public void onSuccess(SubcategoryBookMarkResponse subcategoryBookMarkResponse) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(subcategoryBookMarkResponse, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Loads one page of all Genie bookmarks as a GenieViewAllResponse, with caller-chosen page
     * index and size.
     */
    public void getGenieAllBookmark(int requestCode, int pageIndex, int pageSize) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getGenieBookmark(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GenieViewAllResponse>() {
                    @Override
                    public void onSuccess(GenieViewAllResponse genieViewAllResponse) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(genieViewAllResponse, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Loads one page of school bookmarks with the same GenieViewAllResponse type as
     * getGenieAllBookmark.
     */
    public void getGenieAllSchoolBookmark(int requestCode, int pageIndex, int pageSize) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getGenieAllSchoolBookmark(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GenieViewAllResponse>() {
                    @Override
                    public void onSuccess(GenieViewAllResponse genieViewAllResponse) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(genieViewAllResponse, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Career bookmarks come back as a bare list of GenieViewAllResult, not wrapped in a
     * GenieViewAllResponse.
     */
    public void getGenieCareerAllBookmark(int requestCode, int pageIndex, int pageSize) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getGenieAllCareerBookmark(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ArrayList<GenieViewAllResult>>() {
                    @Override
                    public void onSuccess(ArrayList<GenieViewAllResult> genieViewAllResults) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(genieViewAllResults, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Activity bookmarks also come back as a bare list of GenieViewAllResult, matching
     * getGenieCareerAllBookmark.
     */
    public void getGenieActivityAllBookmark(int requestCode, int pageIndex, int pageSize) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getAllGenieActivityBookmark(pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ArrayList<GenieViewAllResult>>() {
                    @Override
                    public void onSuccess(ArrayList<GenieViewAllResult> genieViewAllResults) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(genieViewAllResults, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Loads the home feed by coordinate, distance and paging, with subcategorySkip sent separately
     * from page; the listener runs before the dialog is dismissed.
     */
    public void checkNullHome(Double latitude, Double longitude, int distance, int pageSize, int subcategorySkip, int page, final int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.checkNullHome(latitude, longitude, distance, pageSize, subcategorySkip, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<HomeNullResponse>() {
                    @Override
                    public void onSuccess(HomeNullResponse homeNullResponse) {
                        responseInterface.isSuccess(homeNullResponse, reqcode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Builds a KeywordNullRequest from limit, skip, grades, bucket name and type, then posts it as
     * the body; the listener sees the GetKeywordResponse while the dialog is still open.
     */
    public void getKeywordsNull(int limit, int skip, ArrayList<String> grades, String type, String bucketName, final int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        KeywordNullRequest req = new KeywordNullRequest();
        req.setLimit(limit);
        req.setSkip(skip);
        req.setGrades(grades);
        req.setBucketName(bucketName);
        req.setType(type);
        apiInterface.getKeywordsNull(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<GetKeywordResponse>() {
                    @Override
                    public void onSuccess(GetKeywordResponse getKeywordResponse) {
                        responseInterface.isSuccess(getKeywordResponse, reqcode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });

    }

    /**
     * Removes a keyword bookmark. This overload is chosen by its int second argument, unlike
     * deleteBookmark(String, boolean), which removes program bookmarks under code 29.
     */
    public void deleteBookmark(final String keywordId, final int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.unbookmark(keywordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse addSchoolResponse) {
                        responseInterface.isSuccess(addSchoolResponse, reqcode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Bookmarks a keyword by id; deleteBookmark(String, int) is its removal counterpart.
     */
    public void bookmark(final String keywordId, final int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.bookmark(keywordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse addSchoolResponse) {
                        responseInterface.isSuccess(addSchoolResponse, reqcode);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Loads one page of bookmarked keywords as a BookmarkKeywordsResponse.
     */
    public void getBookmarkKeywords(int reqCode, int pageIndex, int size) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getBookmarkKeywords(pageIndex, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BookmarkKeywordsResponse>() {
                    @Override
                    public void onSuccess(BookmarkKeywordsResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqCode);
                    }
                });
    }

    /**
     * Same school-state endpoint as getSchoolState but under fixed code 177, so a screen can ask
     * for states for memberships and schools and tell the replies apart.
     */
    public void getMembershipState() {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getSchoolStates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SchoolStateResponse>() {
                    @Override
                    public void onSuccess(SchoolStateResponse schoolStateResponse_) {
                        responseInterface.isSuccess(schoolStateResponse_, 177);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 177);
                    }
                });
    }

    /**
     * Same school-city endpoint as getSchoolCity, reporting under fixed code 178.
     */
    public void getMembershipCity(String state) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getSchoolCities(state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SchoolCityResponse>() {
                    @Override
                    public void onSuccess(SchoolCityResponse schoolCityResponse) {
                        responseInterface.isSuccess(schoolCityResponse, 178);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 178);
                    }
                });
    }

    /**
     * Loads memberships filtered by state and city as a MembershipListResult.
     */
    public void membershipListRequestDesignatedWithStateCity(int requestCode, String state, String city) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.membershipListParamioWithStateCity(state, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MembershipListResult>() {
                    @Override
                    public void onSuccess(MembershipListResult membershipListResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(membershipListResult, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Adds a membership by name and reports the AddMemberResponse under reqcode.
     */
    public void addMembership(String membership, int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.addMembership(membership)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddMemberResponse>() {
                    @Override
                    public void onSuccess(AddMemberResponse addMemberResponse) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(addMemberResponse, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Loads the current membership as a MembershipInfoResponse.
     */
    public void getMembershipInfo(int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getMembershipInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MembershipInfoResponse>() {
                    @Override
                    public void onSuccess(MembershipInfoResponse membershipInfoResponse) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(membershipInfoResponse, reqcode);

                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Deletes the current membership; no id is sent, so the server picks it from the session.
     */
    public void deleteMembership(final int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.deleteMembership()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, reqcode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Asks the server to resend the email verification link and reports the MessageResponse under
     * reqcode.
     */
    public void resendEmailVerification(final int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.resendEmailVerificationLink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MessageResponse>() {
                    @Override
                    public void onSuccess(MessageResponse status) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(status, reqcode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    /**
     * Searches institutes with paging and optional filters for title, state, city, membership, the
     * is_openpunv value and free text, all passed unchanged.
     */
    public void schoolApi(int requestCode, int pageIndex, int size, String title, String state,
                          String city, String member_of, String is_openpunv, String search) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.instituteApi(pageIndex, size, title, state, city, member_of, is_openpunv, search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SchoolResponse>() {
                    @Override
                    public void onSuccess(SchoolResponse schoolResponse) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(schoolResponse, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Bookmarks an institute by id; unBookmarkApi is the matching removal.
     */
    public void bookmarkApi(int requestCode, String id) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.instituteBookMarkApi(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse addSchoolResponse) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(addSchoolResponse, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Removes an institute bookmark and reports under requestCode.
     */
    public void unBookmarkApi(int requestCode, String id) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.instituteUnBookMarkApi(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse addSchoolResponse) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(addSchoolResponse, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Loads one institute's details by id as a SchoolDetailResult.
     */
    public void schoolDetailApi(int requestCode, String id) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.detailApi(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SchoolDetailResult>() {
                    @Override
                    public void onSuccess(SchoolDetailResult schoolDetailResult) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(schoolDetailResult, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Saves university preferences from the UniversityRequest body; the reply is parsed as the
     * edit_profile_bean User model.
     */
    public void setPrefrence(int requestCode, UniversityRequest request) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.setPrefrence(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<com.brasato.activity.home.profile_fragment.edit_profile_bean.User>() {
                    @Override
                    public void onSuccess(com.brasato.activity.home.profile_fragment.edit_profile_bean.User love) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(love, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * Loads the stored preferences, parsed as the profile_fragment bean Result, a different class
     * from the social login Result used elsewhere in this class.
     */
    public void getPrefrence(int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getProfilePrefrence()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<com.brasato.activity.home.profile_fragment.bean.Result>() {
                    @Override
                    public void onSuccess(com.brasato.activity.home.profile_fragment.bean.Result result) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(result, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }



}
