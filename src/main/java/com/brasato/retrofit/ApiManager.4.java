package com.brasato.retrofit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.brasato.R;
import com.brasato.activity.add_acc.model.SocialAccConnect;
import com.brasato.activity.add_acc.model.SocialResult;
import com.brasato.activity.add_acc.model.User;
import com.brasato.activity.explore.model.filter.SendFilterRequest;
import com.brasato.activity.explore.model.filter.SendFilterRequestLatLng;
import com.brasato.activity.explore.model.map.MapProgramListModel;
import com.brasato.activity.home.model.bean.ProgramListModel;
import com.brasato.activity.homemodule.model.HomeBase;
import com.brasato.activity.profilemodules.model.DistributeRewardsResult;
import com.brasato.activity.profilemodules.model.LeaderShipResult;
import com.brasato.activity.programdetails.model.ProgramMessageResult;
import com.brasato.activity.select_interest.model.SaveResult;
import com.brasato.activity.setting.model.AppInviteResult;
import com.brasato.activity.setting.model.NotiSettingResult;
import com.brasato.activity.signin.model.SignInResult;
import com.brasato.activity.signupmodule.model.SchoolListResult;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.aws.Attribute;
import com.brasato.custom_views.DialogPopup;
import com.brasato.database.UserPreferences;
import com.brasato.model.base_request.Error;
import com.brasato.model.common.EmptyResult;
import com.brasato.model.common.LinkedinBean;
import com.brasato.model.common.MessageResult;
import com.brasato.model.common.TwitterBean;
import com.brasato.utils.GsonUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Wraps ApiInterface calls so each one shows the loading dialog, runs the request on the io
 * scheduler, delivers on the main thread and hands the result to a listener together with the
 * caller's request code. mContext, dialogPopup and apiInterface must be set before any method is
 * called, and every method except contactRequestio calls responseInterface or apiResponseInterface
 * without a null check.
 */
public class ApiManager {

    private Context mContext;

    private DialogPopup dialogPopup;

    /**
     * Only the filter methods and the success fallback in contactRequestio report through this
     * listener; every other method reports through responseInterface.
     */
    private ApiResponseInterface apiResponseInterface;

    private ResponseInterface responseInterface;

    private ApiInterface apiInterface;


    /**
     * On success the caller receives the location_id it passed in, not the response model, so it
     * can tell which location was removed.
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
                        // reqcode is passed back unchanged, so a caller with several requests in
                        // flight can match this reply to its request.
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
     * Asks the server to send the OTP again to emailId. The SaveResult is passed on unchanged.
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
     * The SignInResult is passed to the caller as is. This method does not store any session or
     * user data.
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
     * points is sent as a String in the same form the caller gives it. This method does not check
     * the number.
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
     * isAuto is sent with the points and does not change how the reply is handled here.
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
     * Asks the server for an invite link. On success a Pinpoint "Invite sent" event is recorded
     * with the stored user email as the referrer before the dialog closes.
     */
    public void appInviteRequest(int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getAppInviteLink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AppInviteResult>() {
                    @Override
                    public void onSuccess(AppInviteResult successModel) {
                        // This runs before the dialog is dismissed and before the listener is
                        // called.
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
     * Uses a plain Observer instead of ApiObserver, so the server status code is checked here: sc
     * == 1 is success and any other value is reported through apiResponseInterface.isError with
     * the server message.
     */
    public void filterMapList(SendFilterRequest request, int reqCode) {

        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.filterMapList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MapProgramListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog is shown a second time on subscribe. It is dismissed in
                        // onNext, onError and onComplete, so every way the stream can end closes
                        // it.
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(MapProgramListModel programList) {

                        dialogPopup.dismissLoadingDialog();
                        if (programList.getSc() == 1) {
                            apiResponseInterface.isSuccess(programList, reqCode);
                        } else {
                            try {
                                apiResponseInterface.isError(programList.getSc(), programList.getError().getMsg(), 31);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    // On a network or parse failure only a toast with the exception message is
                    // shown. apiResponseInterface is not called on this path, so the caller gets
                    // no callback.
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
     * Same handling as filterMapList, but it sends a request that carries a latitude and longitude
     * to filterMapList2.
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
                                apiResponseInterface.isError(programList.getSc(), programList.getError().getMsg(), 31);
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
     * Same handling as filterMapList, but the result is a ProgramListModel for the list view
     * instead of the map.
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
                                apiResponseInterface.isError(programList.getSc(), programList.getError().getMsg(), 31);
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
     * The setting name is fixed as "noti_setting", so this method can only change that one
     * preference.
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
                        // The caller receives only the settings object from the result, not the
                        // whole NotiSettingResult.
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
     * serviceCode is passed back as the request code and is not sent to the server. The API takes
     * timePeriod directly after sortBy, so the argument order differs from this method's
     * parameters.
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
     * Runs the same leaderboard query without showing the loading dialog. The dismiss calls below
     * only close a dialog that something else has already opened.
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
     * Each contact string is copied in order into a JSONArray, so ["a", "b"] is sent as the JSON
     * array ["a","b"]. An empty list sends [].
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
                    // Success goes to responseInterface when it is set, otherwise to
                    // apiResponseInterface. If neither is set the result is dropped after the
                    // dialog is dismissed.
                    @Override
                    public void onSuccess(EmptyResult successModel) {
                        dialogPopup.dismissLoadingDialog();
                        if (responseInterface != null) {
                            responseInterface.isSuccess(successModel, reqCode);
                        } else if (apiResponseInterface != null) {
                            apiResponseInterface.isSuccess(successModel, reqCode);
                        }
                    }

                    // Errors only reach responseInterface. With only apiResponseInterface set, a
                    // failure just closes the dialog.
                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        if (responseInterface != null) {
                            responseInterface.isError(error, reqCode);
                        }
                    }
                });
    }


    /**
     * Builds the multipart body for a social share. The Twitter and LinkedIn parts stay null when
     * their beans are null, and text must not be null because it is turned into a request body
     * directly.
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
        // Friend ids are sent as a JSON text part, so [4, 9] becomes "[4,9]".
        RequestBody friendIdArray = RequestBody.create(MediaType.parse("text/plain"), GsonUtils.getJson(data1));

        // When there is no image, an empty text part named "PermitId" is sent instead, so the
        // image argument to sharePost is never null.
        MultipartBody.Part imageBody;
        if (image != null) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), image);
            // MultipartBody.Part is used to send also the actual file name
            imageBody = MultipartBody.Part.createFormData("image", image.getName(), requestFile);
        } else {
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
     * latitude and longitude are boxed Doubles, so the call accepts null when no location is
     * known. They are passed on as given.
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
     * The server returns the updated User after sharing points are added, and the caller is
     * responsible for storing it.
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
     * Each connected account bean is serialized to a JSON string and sent next to its connect
     * flag. The flags are sent as separate values and are not taken from the JSON.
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


}
