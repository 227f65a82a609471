package com.brasato.retrofit;

import android.content.Context;

import com.brasato.R;
import com.brasato.activity.bookmark.model.FavProgramResult;
import com.brasato.activity.ethnicity.model.CompleteProfileResult;
import com.brasato.activity.ethnicity.model.EthnicityResult;
import com.brasato.activity.ethnicity.model.EthnicityTypeResult;
import com.brasato.activity.homemodule.model.HomeBase;
import com.brasato.activity.profilemodules.model.DistributeRewardsResult;
import com.brasato.activity.profilemodules.model.ProfileResult;
import com.brasato.activity.profilemodules.model.TotalPointsResult;
import com.brasato.activity.profilemodules.model.WalletHistoryResult;
import com.brasato.activity.programdetails.model.AddChildResult;
import com.brasato.activity.programdetails.model.CheckinResult;
import com.brasato.activity.programdetails.model.ProgramMessageResult;
import com.brasato.activity.programdetails.model.ProgramShareResult;
import com.brasato.activity.signupmodule.latlongmodel.LatLongBase;
import com.brasato.activity.signupmodule.model.AddLocationResult;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.aws.Attribute;
import com.brasato.custom_views.DialogPopup;
import com.brasato.database.UserPreferences;
import com.brasato.facebook.bean.Result;
import com.brasato.model.CheckInReq;
import com.brasato.model.base_request.Error;
import com.brasato.model.common.MessageResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

/**
 * Wraps each server call the same way. It shows the loading dialog, runs the request on the io
 * scheduler and delivers the result on the Android main thread. The dialog is dismissed before the
 * result or error goes to responseInterface, tagged with a request code the listener uses to tell
 * responses apart.
 */
public class ApiManager {
    /**
     * mContext, responseInterface, apiInterface and dialogPopup must all be set before any request
     * method runs, since each method dereferences them on its first line.
     */
    private Context mContext;
    //our response listener
    private ResponseInterface responseInterface;
    //api interface
    private ApiInterface apiInterface;
    //dialog
    private DialogPopup dialogPopup;
    /**
     * Sends the edited profile fields together with the subscription flag. The listener receives a
     * CompleteProfileResult under the caller's serviceCode.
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
     * Builds a CheckInReq from the arguments and posts it. programName is not part of the request
     * and is used only for the analytics event on success.
     */
    public void checkInRequestio(String strProgramId, String programName, ArrayList<String> listChilds, double lat, double log, long unixTime, String strTimeZone, int serviceCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        CheckInReq checkInReq = new CheckInReq();
        checkInReq.setChild_ids(listChilds);
        checkInReq.setDate(unixTime);
        checkInReq.setTime_zone(strTimeZone);
        // log carries the longitude and lat the latitude, so the argument order is latitude first,
        // then longitude.
        checkInReq.setLongitude(log);
        checkInReq.setLatitude(lat);
        checkInReq.setProgramId(strProgramId);

        apiInterface.checkInParamio(checkInReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CheckinResult>() {

                    @Override
                    public void onSuccess(CheckinResult checkinResult) {
                        // The analytics event is submitted only after a successful check-in,
                        // before the dialog is dismissed and the listener is notified. Errors
                        // record no event.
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
     * Loads the child list. The result type is AddChildResult, shared with removeChildParentio.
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
     * Fetches the user's profile and caches the display name and email locally before handing the
     * result to the listener. Listeners can therefore read the updated preferences inside
     * isSuccess.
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
                        // Joins first and last name with one space, e.g. "Ann" and "Lee" give "Ann
                        // Lee". By Java string concatenation a null part is stored as the text
                        // "null". profileResult.getUser() must be non-null here.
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
     * removeChildIds is forwarded as a single string. The response is parsed as an AddChildResult,
     * the same type childListRequestio returns.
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
     * Fetches the point total with no arguments and reports it under the caller's serviceCode.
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
     * rewardPoints is passed as a String and favUserId as the recipient. Any numeric checks happen
     * outside this method.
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
     * pageNo and pageSize are forwarded unchanged. Paging bounds are left to the server and the
     * caller.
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
     * Loads the ethnicity type list as an EthnicityTypeResult. It is a separate call from
     * ethnicityListRequestio.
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
     * Sends the edited location fields, and the reply is read as a ProgramMessageResult.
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
     * The parameter order differs from the server call: serviceCode sits between email and mobile
     * here, while checKEmailPhone takes email then mobile.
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
     * Takes no request code. Success and error are always reported with 30, so the listener must
     * handle that fixed value.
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
     * serviceCode is sent to the server as a request parameter, while reqcode is the value
     * reported to the listener. Callers must not assume the two match. The cityid argument is
     * accepted but not used.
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
                        // Unlike the other requests, the listener is called while the loading
                        // dialog is still showing, and the dialog is dismissed only after
                        // isSuccess returns.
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
     * Only the location name is sent. The created location comes back as an AddLocationResult
     * under reqCode.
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
     * The token is forwarded as is. The authentication Result is reported under the caller's
     * reqCode, unlike the Google and Instagram variants which use fixed codes.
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
     * Success and error are always reported with the fixed code 34, whatever screen started the
     * request.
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
     * Success and error are always reported with the fixed code 35.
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
     * serviceCode is passed to the server call, not to the listener. Results and errors are always
     * reported with 27.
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
     * Success and error are always reported with the fixed code 29. isContentBookmark is forwarded
     * unchanged to the server call.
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
     * Uses a plain Observer rather than ApiObserver, so the listener receives the raw LatLongBase.
     * Failures arrive as a Throwable instead of an already-parsed Error.
     */
    public void getGooglePlaceLatLong(int serviceCode,String address) {
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.getLatLongGoogleApi(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LatLongBase>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(LatLongBase value) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(value, serviceCode);
                    }

                    @Override
                    public void onError(Throwable error) {
                        dialogPopup.dismissLoadingDialog();
                        // Converts the Throwable into the same Error shape the other requests
                        // report. It always uses ApiServiceCode.ERROR_CODE and the throwable's
                        // message, which can be null.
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
     * Loads the ethnicity list as an EthnicityResult under the caller's serviceCode.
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
     * Same field set as editProfileRequestio, but sends the type string in place of the
     * subscription flag and goes through completeProfileParamio.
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

}
