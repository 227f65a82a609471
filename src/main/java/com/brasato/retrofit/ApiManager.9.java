package com.brasato.retrofit;

import android.content.Context;

import com.brasato.R;
import com.brasato.activity.add_acc.model.User;
import com.brasato.activity.bookmark.updatedmodel.BookmarkKeywordsResponse;
import com.brasato.activity.home.model.MessageResponse;
import com.brasato.activity.homemodule.model.GetKeywordResponse;
import com.brasato.activity.homemodule.model.HomeNullResponse;
import com.brasato.activity.profilemodules.model.AddMemberResponse;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.activity.profilemodules.model.MembershipInfoResponse;
import com.brasato.activity.profilemodules.model.SchoolCityResponse;
import com.brasato.activity.profilemodules.model.SchoolStateResponse;
import com.brasato.activity.signupmodule.model.MembershipListResult;
import com.brasato.custom_views.DialogPopup;
import com.brasato.facebook.bean.Result;
import com.brasato.model.GenieViewAllResponse;
import com.brasato.model.GenieViewAllResult;
import com.brasato.model.KeywordNullRequest;
import com.brasato.model.SchoolDetailResult;
import com.brasato.model.SchoolResponse;
import com.brasato.model.SubcategoryBookMarkResponse;
import com.brasato.model.UniversityRequest;
import com.brasato.model.base_request.Error;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

/**
 * Each request method shows the loading dialog, calls the API interface on
 * background threads, and reports the result or error through the response
 * interface.
 */
public class ApiManager {

    /**
     * Every request method dereferences all four fields without a null check, so they must be
     * assigned before the first call. mContext also supplies the processing text shown in the
     * dialog.
     */
    private Context mContext;
    private ResponseInterface responseInterface;
    private DialogPopup dialogPopup;
    private ApiInterface apiInterface;

    public void removeBookMarkActivity(int requestCode, String id) {
        // Each request shows the loading dialog once, and both the success and the error path call
        // dismiss. Keep that pairing when adding a method, or the dialog outlives the request.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // The network call runs on the io scheduler and the callbacks run on the Android main
        // thread, so they can touch the dialog and the listener's UI. The dialog itself is shown
        // on the calling thread before subscribing.
        apiInterface.removeBookmarkActivity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SubcategoryBookMarkResponse>() {
                    @Override
                    public void onSuccess(SubcategoryBookMarkResponse subcategoryBookMarkResponse) {
                        // Dismiss runs before the listener, so a listener that starts another
                        // request shows its dialog after this one is closed.
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(subcategoryBookMarkResponse, requestCode);
                    }

                    @Override
                    public void onError(Error error) {
                        // Errors are reported under the same requestCode as success, so the
                        // listener routes both by that code.
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, requestCode);
                    }
                });
    }

    /**
     * pageIndex and pageSize are forwarded unchanged. Nothing here checks their range, so zero or
     * negative values reach the server as given.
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
     * Same paging contract as getGenieAllBookmark, and the reply is the same GenieViewAllResponse
     * wrapper.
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
     * Unlike the two methods above, this endpoint yields a bare ArrayList of GenieViewAllResult
     * rather than a GenieViewAllResponse. The listener must cast the success object to a list for
     * this requestCode.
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
     * Like the career variant, this method delivers a bare ArrayList, not a response wrapper.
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
     * latitude and longitude are boxed Doubles and are forwarded as given, null included.
     * distance, pageSize, subcategorySkip and page are likewise not checked here.
     */
    public void checkNullHome(Double latitude, Double longitude, int distance, int pageSize, int subcategorySkip, int page, final int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.checkNullHome(latitude, longitude, distance, pageSize, subcategorySkip, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<HomeNullResponse>() {
                    @Override
                    public void onSuccess(HomeNullResponse homeNullResponse) {
                        // Here the listener runs before the loading dialog is dismissed, the
                        // reverse of the error path. If isSuccess throws, the dismiss on the next
                        // line is never reached and the dialog stays on screen.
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

    public void getKeywordsNull(int limit, int skip, ArrayList<String> grades, String type, String bucketName, final int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // The arguments travel in a KeywordNullRequest body rather than as separate call
        // parameters. No value is checked, so an empty or null grades list goes into the body as
        // given.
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
                        // The listener is called while the loading dialog is still up. The dismiss
                        // happens only after isSuccess returns normally.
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
     * Removes a keyword bookmark by id. The reply type is AddSchoolResponse, the same as for
     * bookmark.
     */
    public void deleteBookmark(final String keywordId, final int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.unbookmark(keywordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse addSchoolResponse) {
                        // Same order as checkNullHome: callback first, dismiss second. The error
                        // path dismisses first.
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
     * Adds a keyword bookmark. This is separate from the institute bookmark calls further down,
     * which hit their own endpoints.
     */
    public void bookmark(final String keywordId, final int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.bookmark(keywordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse addSchoolResponse) {
                        // Callback first, dismiss second, as in deleteBookmark. A throwing
                        // listener leaves the dialog showing.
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
     * pageIndex and size are forwarded unchanged, as in the genie bookmark calls.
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
     * Takes no request code and calls the school states endpoint. The code reported to the
     * listener is fixed inside this method.
     */
    public void getMembershipState() {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getSchoolStates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SchoolStateResponse>() {
                    @Override
                    public void onSuccess(SchoolStateResponse schoolStateResponse_) {
                        // Both outcomes are always reported under the fixed code 177, not a code
                        // the caller supplies. Any listener sharing this ApiManager must not use
                        // 177 for another request, or it cannot tell the replies apart.
                        responseInterface.isSuccess(schoolStateResponse_, 177);
                        // The dismiss comes after the listener, so it is skipped if isSuccess
                        // throws.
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
     * state is forwarded unchanged. The city list it returns is reported under a fixed code, not a
     * caller one.
     */
    public void getMembershipCity(String state) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getSchoolCities(state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SchoolCityResponse>() {
                    @Override
                    public void onSuccess(SchoolCityResponse schoolCityResponse) {
                        // As with the states call, both outcomes are always reported under the
                        // fixed code 178. Keep every caller-supplied request code distinct from
                        // it.
                        responseInterface.isSuccess(schoolCityResponse, 178);
                        // Same ordering as the states call: the dialog closes only after isSuccess
                        // returns.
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
     * state and city are passed straight through to membershipListParamioWithStateCity, with no
     * check for null or empty values.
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
     * The membership string is sent as given. The reply type is AddMemberResponse, not the
     * AddSchoolResponse used by deleteMembership.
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
     * Takes no identifier, so the server decides which membership is removed.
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
     * All filters go to instituteApi in this exact order. Several adjacent parameters are Strings,
     * so swapping two of them still compiles but sends the wrong filter.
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
     * Institute bookmark. It is kept apart from the keyword bookmark and unbookmark methods
     * because it uses a different endpoint.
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
     * Institute counterpart of bookmarkApi. The reply type is again AddSchoolResponse.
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
     * The reply is the edit_profile_bean User, not the add_acc User imported at the top, so the
     * full package name is needed to pick the right class.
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
     * The reply is the profile_fragment Result. The imported Result is the facebook bean class, so
     * the full package name is required here.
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
