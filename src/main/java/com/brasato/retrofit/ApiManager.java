package com.brasato.retrofit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.brasato.R;
import com.brasato.activity.add_child.bean.SearchUser;
import com.brasato.activity.add_child.bean.add_child_parent.AddChildParent;
import com.brasato.activity.add_child.bean.add_create_child_parent.AddCreateChildParent;
import com.brasato.activity.forgot_password.bean.ForgetPasswordModel;
import com.brasato.activity.home.model.bean_program_fav.ProgramFavModel;
import com.brasato.activity.home.model.search.ProgramSearchModel;
import com.brasato.activity.home.profile_fragment.bean.ProfileFragmentModel;
import com.brasato.activity.home.profile_fragment.edit_profile_bean.EditProfileModel;
import com.brasato.activity.notification.bean.NotificationResponse;
import com.brasato.activity.otp.OtpModel;
import com.brasato.activity.otp.resend_otp.ResendOtpModel;
import com.brasato.custom_views.DialogPopup;
import com.brasato.database.UserPreferences;
import com.brasato.model.common.MessageResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.json.JSONException;

/**
 * Wraps ApiInterface calls for screens. Each request runs on the io scheduler and delivers on the
 * Android main thread, so the dialog, toast and callback code here always runs on the UI thread.
 * The Disposable from onSubscribe is never kept, so a request started here cannot be cancelled
 * through this class.
 */
public class ApiManager {
    private Context mContext;
    private ApiResponseInterface apiResponseInterface;
    private ApiInterface apiInterface;
    private ResponseInterface responseInterface;
    private DialogPopup dialogPopup;

    /**
     * For screens that take apiResponseInterface callbacks. responseInterface stays null here, so
     * changePasswordRequest must not be called on an instance built this way.
     */
    public ApiManager(Context mContext, ApiResponseInterface apiResponseInterface) {
        this.mContext = mContext;
        this.apiResponseInterface = apiResponseInterface;
        this.apiInterface = ApiClient.getRequest();
        dialogPopup = new DialogPopup(mContext);
    }

    /**
     * For callers of changePasswordRequest. apiResponseInterface stays null here, so every other
     * request method needs the other constructor.
     */
    public ApiManager(Context mContext, ResponseInterface responseInterface) {
        this.mContext = mContext;
        this.responseInterface = responseInterface;
        this.apiInterface = ApiClient.getRequest();
        dialogPopup = new DialogPopup(mContext);
    }

    /**
     * Reports through code 3. The loading dialog opens in onSubscribe, before the request is sent.
     * It closes in onNext, onError or onComplete.
     */
    public void otpConfirmationRequest(String otp, int otpType) {
        apiInterface.otpConfirmationParam(otp, otpType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OtpModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
                    }

                    @Override
                    public void onNext(OtpModel otpModel) {
                        dialogPopup.dismissLoadingDialog();
                        // Only sc 1 counts as success. Any other value goes to isError with the
                        // same request code.
                        if (otpModel.getSc() == 1) {
                            apiResponseInterface.isSuccess(otpModel, 3);
                        } else {
                            try {
                                // Here and in forgetPasswordRequest, isError receives the whole
                                // model. The other requests pass only the error message, so the
                                // callback must handle both argument shapes.
                                apiResponseInterface.isError(otpModel.getSc(), otpModel, 3);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Tag", "Exception", e);
                        dialogPopup.dismissLoadingDialog();
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                        Log.i("otpModel", e.getMessage());
                    }

                    // onNext and onComplete both dismiss the dialog, so a normal response
                    // dismisses it twice. The same pattern repeats in the requests below.
                    @Override
                    public void onComplete() {
                        dialogPopup.dismissLoadingDialog();
                    }
                });
    }

    /**
     * Reports through code 4. On failure this request only closes the dialog.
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
                            // isError is declared to throw JSONException. The exception is
                            // swallowed, so the caller then gets no result at all. The same holds
                            // for every isError call in this class.
                            try {
                                apiResponseInterface.isError(resendOtpModel.getSc(), resendOtpModel.getError().getMsg(), 4);
                            } catch (JSONException e) {

                            }
                        }
                    }

                    // A transport failure here only closes the dialog. The caller receives neither
                    // isSuccess nor isError, and no toast is shown.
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
     * Reports through code 5. Transport errors are shown as a toast, not sent to the callback.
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
     * Reports through code 14. When a result is present, it also updates the stored full name and
     * email after a successful response.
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
                            // isSuccess runs before the stored name and email are updated, so the
                            // callback still reads the previous UserPreferences values.
                            apiResponseInterface.isSuccess(profileFragmentModel, 14);
                            if (profileFragmentModel.getResult() != null) {
                                // Stored as the first and last name joined by one space, so "Ann"
                                // and "Lee" give "Ann Lee". A null part becomes the text "null".
                                UserPreferences.setFullName(profileFragmentModel.getResult().getUser().getFirstName() + " " + profileFragmentModel.getResult().getUser().getLastName());
                                UserPreferences.setEmail(profileFragmentModel.getResult().getUser().getEmail());
                            }
                        } else {
                            try {
                                apiResponseInterface.isError(profileFragmentModel.getSc(), profileFragmentModel.getError().getMsg(), 14);

                            } catch (JSONException e) {
                            }
                        }
                    }

                    // Failures here only close the dialog. No toast or callback follows.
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
     * Sends each text field as a text/plain part and the picture as a multipart part. file must be
     * non-null because its path is read directly. pushNotify goes to the interface as a plain
     * boolean, not as a part.
     */
    public void editBasicInfoRequest(String firstName, String lastName, String email, String phoneNumber, int gender, File file, boolean pushNotify, String bio) {
        RequestBody RequestBody0 = RequestBody.create(MediaType.parse("text/plain"), firstName);
        RequestBody RequestBody1 = RequestBody.create(MediaType.parse("text/plain"), lastName);
        RequestBody RequestBody2 = RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody RequestBody3 = RequestBody.create(MediaType.parse("text/plain"), phoneNumber);
        // The int is sent as its decimal text, so 2 becomes "2".
        RequestBody RequestBody4 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(gender));
        RequestBody RequestBody5 = RequestBody.create(MediaType.parse("text/plain"), bio);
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
                            // Unlike getProfileRequest, the email is stored before isSuccess, so
                            // the callback already sees the new value. This expects a result with
                            // a user whenever sc is 1.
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
     * Same request without a picture, sent as plain fields. It reports with the same code 15, so
     * the callback cannot tell the two overloads apart.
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
     * Runs without a loading dialog, and onError is empty. On a transport failure the caller hears
     * nothing.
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
     * Requires an instance built with the ResponseInterface constructor. Only that constructor
     * sets responseInterface, and every other request here reports through apiResponseInterface,
     * which only the other constructor sets.
     */
    public void changePasswordRequest(String oldPassword, String newPassword, int reqCode) {
        // This observer overrides only onSuccess and onError, so the dialog is shown here before
        // subscribing rather than in onSubscribe. Both paths dismiss it and pass the caller's
        // reqCode back unchanged.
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
     * Reports through code 26. isfav is passed on as given.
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
     * Rebuilds a File from the path. The part is named "image" and carries the file's own name, so
     * a path ending in /pics/me.jpg is sent with the file name "me.jpg".
     */
    private MultipartBody.Part createMultipartBody(String path) {
        File file1 = new File(path);
        RequestBody requestFile = createRequestBody(file1);
        return MultipartBody.Part.createFormData("image", file1.getName(), requestFile);
    }

    private RequestBody createRequestBody(File file) {
        return RequestBody.create(MediaType.parse("image*//*"), file);
    }

    /**
     * Reports through code 38. Transport errors are shown as a toast, not sent to the callback.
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
     * Reports through code 42. The argument is passed on unchanged.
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
     * file must be non-null because its path is read directly. All other fields, the numbers
     * included, go as text/plain parts. Reports through code 43.
     */
    public void addCreateChildParent(String _userTypeFullId, String name, String dob, String school, String grade, int phoneCountryCode, long phoneNumber, File file, String intrests) {
        RequestBody requestBody0 = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("text/plain"), dob);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("text/plain"), school);
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("text/plain"), grade);
        RequestBody requestBody4 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(phoneCountryCode));
        // A long drops leading zeros, so a number typed as 0412345678 is sent as "412345678". The
        // country code is sent the same way, so 44 becomes "44".
        RequestBody requestBody5 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(phoneNumber));
        // String.valueOf returns a String argument unchanged, and a null id becomes the text
        // "null".
        RequestBody requestBody6 = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(_userTypeFullId));
        RequestBody requestBody7 = RequestBody.create(MediaType.parse("text/plain"), intrests);
        // The id part goes first although it is built seventh. Argument order must match the
        // ApiInterface parameter order, not the variable numbering.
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
     * Same request without a picture part. It reports with the same code 43 as the overload that
     * takes a file.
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
     * Reports through code 45. param and page are passed on as given.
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
                        // A response with any sc other than 1 produces no callback, because this
                        // request has no isError branch.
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



}
