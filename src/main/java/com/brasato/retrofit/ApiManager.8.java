package com.brasato.retrofit;

import android.content.Context;

import com.brasato.R;
import com.brasato.activity.academicinfo.model.Semesters;
import com.brasato.activity.genie_activity.model.ActivityModel;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.custom_views.DialogPopup;
import com.brasato.model.AlertListResponse;
import com.brasato.model.CountResultResponse;
import com.brasato.model.GraduateResponse;
import com.brasato.model.IsGraduateResponse;
import com.brasato.model.KeywordResponse;
import com.brasato.model.LinkedProgramResponse;
import com.brasato.model.NewGradeResponse;
import com.brasato.model.PollCategoryResult;
import com.brasato.model.PollsResult;
import com.brasato.model.ProfileBarResponse;
import com.brasato.model.RequestCareer;
import com.brasato.model.RequestEqPq;
import com.brasato.model.SubCategory;
import com.brasato.model.SubCategoryResult;
import com.brasato.model.SubcategoryBookMarkResponse;
import com.brasato.utils.GsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Wraps each endpoint of ApiInterface in the same pattern. It shows the "processing" loading
 * dialog and runs the call on the io scheduler. It delivers the outcome on the main thread, closes
 * the dialog, and then hands the result to responseInterface along with the caller's requestCode.
 * One listener serves every call, so it tells replies apart only by requestCode.
 */
public class ApiManager {
    /**
     * mContext, dialogPopup, apiInterface and responseInterface are all used with no null check in
     * every method, so all four must be set before any request is made.
     */
    private Context mContext;
    private ApiInterface apiInterface;
    private DialogPopup dialogPopup;
    private ResponseInterface responseInterface;

    /**
     * Sends the nested map as a single JSON string built by GsonUtils rather than as a typed body.
     * Keys of both map levels therefore reach the server exactly as the caller supplies them.
     * Unlike most methods here, requestCode is the last parameter, not the first.
     */
    public void updateScore(int semesterId, HashMap<String ,HashMap<String ,Semesters>> addSemesters, int requestCode) {
        // The dialog is shown synchronously on the calling thread before the request is
        // subscribed, so every method in this class has to be called from the main thread.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) is
        // needed because both callbacks touch the dialog and the UI-facing listener.
        apiInterface.updateScore(semesterId, GsonUtils.getJson(addSemesters)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse response) {
                        // The dialog is dismissed before the listener runs, so a listener that
                        // opens its own dialog or leaves the screen does not find this loading
                        // dialog still showing.
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(response, requestCode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        // The error path forwards the same requestCode as the success path, so the
                        // listener can match either outcome to the request that caused it.
                        responseInterface.isError(error, requestCode);

                    }
                });
    }

    /**
     * The school id and activity id are passed in that order, matching the signature after
     * requestCode.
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
     * The parameter order here (issue, subIssue, userId) differs from the order sent to the
     * endpoint, which takes userId first. The arguments are reordered on purpose and must stay
     * that way.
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
     * The endpoint takes page first, then userId and offSet. This differs from this method's
     * order, which puts page last. Callers pass offSet as the paging offset and page as a string,
     * both unchanged.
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
     * Same response type as getKeywordList, but it sends no page value, only userId and offset.
     * The listener has to tell the two apart by requestCode.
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
     * Takes no arguments besides requestCode. The request carries no user id from here.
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
     * Calls getGraduate and delivers a GraduateResponse. isCheckGraduate below calls a different
     * endpoint, checkGraduate, with a different response type, IsGraduateResponse. The two are not
     * interchangeable.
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
     * Sends no parameters and delivers a NewGradeResponse to the listener.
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
     * Calls checkGraduate and delivers an IsGraduateResponse. Do not confuse it with isGraduate
     * above.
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
     * Sends no parameters. The full PollsResult is passed to the listener unchanged.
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
     * The four values go to the endpoint in the same order as this signature: userId, viewType,
     * offset, viewAll. Any change to the endpoint's parameter order must be mirrored here, because
     * they are all ints and a swap would still compile.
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
     * Only userId and viewType reach the endpoint. The reply has the same type as pollCategory
     * (PollCategoryResult), so a listener handling both must use requestCode to tell them apart.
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
     * The reply is a bare list of ActivityModel, not a wrapper object. The listener receives that
     * list directly.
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
     * The category string is sent first, before userId and offset, although it is last in this
     * signature.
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
     * Sends the whole RequestCareer object as the request. The trade and grade filters take the
     * same request type and return the same list type. Only the endpoint and requestCode differ
     * between them.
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
     * Mirrors callCareerForTradeFilter but hits the grade-filter endpoint. The listener
     * distinguishes the two by requestCode alone.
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
     * Every bookmark method in this class (add and remove, for subcategory, career and activity)
     * returns a SubcategoryBookMarkResponse. Callers must use distinct requestCodes to tell which
     * action finished. The id is passed as a String, not an int.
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
     * Counterpart of addBookMark. It takes the same id string and returns the same response type.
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
     * Takes a RequestEqPq body and returns the same ArrayList<ActivityModel> type as
     * getActivityList. A listener handling both must branch on requestCode.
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
     * Career bookmark. Same shape as the subcategory bookmark, but it calls the career endpoint.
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
     * Counterpart of addBookMarkCareer. It takes the same id string and returns the same response
     * type.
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
     * Activity bookmark. There is no matching remove method in this class.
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
}
