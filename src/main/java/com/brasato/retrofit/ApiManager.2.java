package com.brasato.retrofit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.brasato.R;
import com.brasato.activity.notification.bean.NotificationStatus;
import com.brasato.activity.pip.model.AnswerRequest;
import com.brasato.activity.pip.model.CompleteAnswerResponse;
import com.brasato.activity.pip.model.QuestionsResponse;
import com.brasato.activity.programdetails.model.AddRateResult;
import com.brasato.activity.programdetails.model.GetRatingQuestions;
import com.brasato.activity.programdetails.model.ProgramDetailsResult;
import com.brasato.activity.programdetails.model.ProgramMessageResult;
import com.brasato.activity.programdetails.model.RatingInfoRequest;
import com.brasato.activity.programdetails.model.ReviewListResult;
import com.brasato.activity.select_interest.model.BucketListResult;
import com.brasato.activity.select_interest.model.SaveResult;
import com.brasato.activity.select_interest.model.SignUpRequestModel;
import com.brasato.activity.set_password.model.SetPwdResult;
import com.brasato.activity.signupmodule.model.PlacesResponse;
import com.brasato.aws.AppAWSPinpoint;
import com.brasato.aws.Attribute;
import com.brasato.custom_views.DialogPopup;
import com.brasato.linkedin.AccessToken;
import com.brasato.model.base_request.Error;
import com.brasato.model.common.MessageResult;
import com.brasato.utils.GsonUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps ApiInterface calls. Every request runs on the io scheduler and delivers results on the
 * main thread, so callbacks, dialogs and toasts all run on the UI thread. Results reach the caller
 * through either apiResponseInterface or responseInterface, depending on the method, together with
 * a request code. A method works only if the interface it uses is set.
 */
public class ApiManager {

    private ApiInterface apiInterface;
    private DialogPopup dialogPopup;
    private Context mContext;
    /**
     * Receives a status code and message on error, plus a request code.
     */
    private ApiResponseInterface apiResponseInterface;
    /**
     * Receives the whole Error object on error, plus a request code.
     */
    private ResponseInterface responseInterface;

    //Reject Accept Request
    public void requestRejectRequest(final String requestId, final String senderId, final String request_status) {
        // The result is reported only when the server accepts the change.
        apiInterface.acceptRejectStatus(requestId, senderId, request_status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NotificationStatus>() {
                    // onSubscribe runs on the thread that calls subscribe, before subscribeOn
                    // moves the work to io, so this method has to be called from the main thread
                    // for the dialog to show.
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(NotificationStatus responseStatus) {

                        dialogPopup.dismissLoadingDialog();
                        // Only sc == 1 counts as success. Any other code closes the dialog without
                        // a callback and without a Pinpoint event.
                        if (1 == responseStatus.getSc()) {

                            // A request_status of "1" is recorded as an accepted request; every
                            // other value is recorded as declined. A null request_status throws
                            // here.
                            if (request_status.equals("1")) {
                                AppAWSPinpoint.submitEvent("Accepted Friend Request",new Attribute("Sender_Id",senderId));
                            } else {
                                AppAWSPinpoint.submitEvent("Declined Friend Request",new Attribute("Sender_Id",senderId));
                            }
                            // The caller receives this result under the fixed code 44.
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
     * The dialog opens before subscribing. The result goes to responseInterface under the caller's
     * reqeust code.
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
     * Shows no loading dialog of its own but dismisses one when a reply arrives. Replies go to
     * apiResponseInterface under code 47.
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
                                // When sc is not 1, getError() must be non-null, or this line
                                // throws inside onNext.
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
     * Each answer becomes an object with "_id", "category" and "score", and an empty list posts
     * []. If a put fails, the object keeps the keys set before the failure and is still added, so
     * the array length always equals questions.size().
     */
    public void submitAnswers(ArrayList<AnswerRequest> questions) {

        JSONArray body = new JSONArray();

        for (int i = 0; i < questions.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("_id", questions.get(i).get_id());
                jsonObject.put("category", questions.get(i).getCategory());
                jsonObject.put("score", questions.get(i).getScore());
            } catch (JSONException e) {

            }

            body.put(jsonObject);
        }

        Log.d("submitAnswers", body.toString());
        // The array built above is sent as the whole request body.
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
                            // Code 48 identifies this call to apiResponseInterface, for both
                            // success and error.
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
                        // The token is passed on under serviceCode without any status check.
                        apiResponseInterface.isSuccess(accessToken, serviceCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                        // After the toast, the caller is also told of the failure through isError
                        // with code 0. A JSONException thrown by that callback is dropped.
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
     * Same endpoint as getBucketList, but it reports to apiResponseInterface with the error code
     * and message split out. getBucketList passes the whole Error to responseInterface instead.
     */
    public void getUserBuckets(final int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getResources().getString(R.string.processing));
        apiInterface.getBucketList().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BucketListResult>() {
                    @Override
                    public void onSuccess(BucketListResult responseModel) {
                        // The success callback runs while the loading dialog is still showing, and
                        // the dialog is closed only after it returns.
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

    public void getBucketList(final int requestCode) {
        // The dialog label here is a literal and is not read from resources like the other calls.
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

    public void registerUser(int requestCode, SignUpRequestModel signUpRequestModel, File file) {

        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // Every field goes as its own text/plain part. Role, gender, dob and login type pass
        // through String.valueOf, so a role of 2 arrives as the text "2".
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
        // The timezone part is taken from the device's default zone ID at the moment of sign-up,
        // for example "Asia/Kolkata", and not from signUpRequestModel.
        RequestBody timezone = RequestBody.create(MediaType.parse("text/plain"), TimeZone.getDefault().getID());
        RequestBody referralCode = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getReferral_code());
        RequestBody countryCode = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getCountry_code());

        // Exactly one of body and profileUrl ends up non-null. A local file is uploaded as a
        // multipart part; without one, the profile picture from signUpRequestModel is sent as
        // plain text instead.
        MultipartBody.Part body = null;
        RequestBody profileUrl = null;
        if (file != null) {
            body = createMultipartBody(file.getPath());
        } else {
            // Used only when no file is given.
            profileUrl = RequestBody.create(MediaType.parse("text/plain"), signUpRequestModel.getProfile_pic());
        }

        // The arguments are positional and must stay in the order signupMainParam declares them,
        // since several parts share the RequestBody type and a swap would still compile.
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

    public void saveBuckets(final int requestCode, final ArrayList<String> selectedBuckets) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        JSONArray bucketsArray = new JSONArray();
        for (int i = 0; i < selectedBuckets.size(); i++) {
            bucketsArray.put(selectedBuckets.get(i));
        }

        // The request body is the JSON produced by GsonUtils from selectedBuckets.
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

    public void getGooglePlaces(final int requestCode, String location) {

        apiInterface.getPlaces(location).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PlacesResponse>() {
                    // The dialog opens when the request is subscribed. onNext and onError each
                    // close it after the callback has run.
                    @Override
                    public void onSubscribe(Disposable d) {

                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(PlacesResponse placesResponse) {

                        // Only a status of "OK", compared ignoring case, counts as success. Any
                        // other status becomes an Error with the fixed message "Invalid address"
                        // and no error code set.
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
                        // Transport failures carry ApiServiceCode.ERROR_CODE and the throwable's
                        // message, which lets callers tell them apart from a non-OK status reply.
                        Error error = new Error();
                        error.setErrorCode(ApiServiceCode.ERROR_CODE);
                        error.setMsg(e.getMessage());
                        responseInterface.isError(error, requestCode);
                        dialogPopup.dismissLoadingDialog();

                    }

                    // Nothing to do here, because onNext and onError already close the dialog.
                    @Override
                    public void onComplete() {

                    }
                });
    }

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

    public void getReviewsList( String program_id, int requestcode, int pageNo){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // Pages hold a fixed 10 reviews. pageNo is passed through unchanged, so whether counting
        // starts at 0 or 1 is up to the endpoint.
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
     * Sends a new review; editReview sends the same fields to a different endpoint.
     */
    public void addReview(String program_Id, int requestcode, ArrayList<RatingInfoRequest> ratingInfoRequests,String commentText ){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        // Each rating becomes an object with "questionId" and "rating", in list order. The array
        // is sent together with commentText.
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

    public void editReview(String program_Id, int requestcode, ArrayList<RatingInfoRequest> ratingInfoRequests,String commentText ){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));

        // Built the same way as in addReview, so both endpoints receive the same shape.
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

    public void programLikeRequestio(String program_id, final boolean is_like, final int requestcode ){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // is_like is sent to the endpoint and also returned to the caller on success.
        apiInterface.programLikeParamio( program_id, is_like).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProgramMessageResult>() {
                    @Override
                    public void onSuccess(ProgramMessageResult responseModel) {
                        dialogPopup.dismissLoadingDialog();
                        // Success hands back the is_like flag that was sent, not the response
                        // model, so the caller receives the like state it asked for under
                        // requestcode.
                        responseInterface.isSuccess(is_like, requestcode);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestcode);

                    }
                });
    }

    public void programFavRequestio(String program_id,final boolean is_author ){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // The result model is passed to the caller unchanged.
        apiInterface.programFavParamio( program_id, is_author).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProgramMessageResult>() {
                    @Override
                    public void onSuccess(ProgramMessageResult responseModel) {
                        dialogPopup.dismissLoadingDialog();
                        // This method always reports under code 26, on success and on error;
                        // is_author is only forwarded to the endpoint and plays no part in the
                        // callback.
                        responseInterface.isSuccess(responseModel, 26);
                    }

                    @Override
                    public void onError(Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 26);
                    }
                });
    }
}
