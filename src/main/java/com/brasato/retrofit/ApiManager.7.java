package com.brasato.retrofit;

import android.content.Context;

import com.brasato.R;
import com.brasato.activity.academicinfo.model.GetRecordsResponse;
import com.brasato.activity.academicinfo.model.GetSubjectsResponse;
import com.brasato.activity.eqpq.model.EQQuestionResponse;
import com.brasato.activity.eqpq.model.EQResultResponse;
import com.brasato.activity.eqpq.model.PQQuestionResponse;
import com.brasato.activity.physicalcharacters.model.GetPhysicalCharactersResponse;
import com.brasato.activity.physicalcharacters.model.PhysicalCharactersRequest;
import com.brasato.activity.physicalcharacters.model.PhysicalCharactersticksResponse;
import com.brasato.activity.profilemodules.model.AddSchoolResponse;
import com.brasato.activity.profilemodules.model.GetEqPqResponse;
import com.brasato.activity.signupmodule.model.SchoolListResult;
import com.brasato.custom_views.DialogPopup;
import com.brasato.model.base_request.Error;
import com.brasato.modules.forum.model.EditAnswerModel;
import com.brasato.modules.forum.model.EditQuestionModel;
import com.brasato.modules.forum.model.MyQuestionsResponse;
import com.brasato.modules.forum.model.MyTopicsData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs each backend call with the same pattern. It shows a loading dialog, performs the request on
 * the io scheduler and delivers the outcome on the Android main thread. It then dismisses the
 * dialog and reports to responseInterface with a request code, which lets one listener handle
 * several calls.
 */
public class ApiManager {

    private Context mContext;
    private DialogPopup dialogPopup;
    private ResponseInterface responseInterface;
    private ApiInterface apiInterface;

    /**
     * Shows a dialog built from mContext, so mContext, dialogPopup, apiInterface and
     * responseInterface must all be set before any method here is called.
     */
    public void addNewSchool(String name, String city, String state) {

        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));  // loading

        // subscribeOn(io) keeps the network call off the main thread, where Android refuses
        // network access. observeOn(mainThread) is needed because the callbacks dismiss a dialog
        // and hand the result to UI code.
        apiInterface.addSchool(name, city, state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        // The request code here is fixed at 133 rather than taken from the caller,
                        // so a screen using this method must match on 133 in both isSuccess and
                        // isError. On success the callback runs before the dialog is dismissed,
                        // the reverse of the order in most methods below.
                        responseInterface.isSuccess(data, 133);
                        dialogPopup.dismissLoadingDialog();
                    }

                    // Both callbacks dismiss the dialog, so whichever one the observer calls, the
                    // loading dialog is closed before the listener hears about the outcome.
                    @Override
                    public void onError(Error errorData) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(errorData, 133);
                    }
                });
    }

    /**
     * Same flow as addNewSchool, with the extra schoolID passed through unchanged. It is an
     * Integer, so a null can reach apiInterface.addHomeSchool.
     */
    public void addHomeSchool(String name, String city, String state, Integer schoolID) {

        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));  // loading

        apiInterface.addHomeSchool(name, city, state, schoolID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddSchoolResponse>() {
                    @Override
                    public void onSuccess(AddSchoolResponse data) {
                        // Shares the fixed code 133 with addNewSchool, so a listener cannot tell
                        // the two requests apart by code alone. It needs separate listeners or
                        // must track which call it made.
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
     * pageNumber and pageSize go to the request as given, with no range check. The same reqCode
     * comes back in isSuccess or isError, so the caller can tell pages apart from other requests.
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
     * state and city go to the request unchanged. Empty or null values are not filtered here.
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
     * Fetches the saved EQ/PQ result. The caller's reqCode is echoed in both outcomes.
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
     * Loads the EQ question set and hands the whole response to the listener.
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
     * Sends a single int answer value. Any scoring or validation happens outside this class.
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
     * Loads the PQ question set in the same way as getEQQuestions.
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
     * The PQ result is parsed as EQResultResponse, the same type postEQResult uses. A listener can
     * therefore cast both results to that one class.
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
     * Reads the stored physical characteristics for the current request code.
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
     * The request object is passed to apiInterface.addPhysicals as it is. Its fields are not
     * checked here.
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
     * Loads the subject list. The reply type is GetSubjectsResponse.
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
     * id selects which records to load. It is passed through without checks, so zero or negative
     * values reach the server unchanged.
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
     * The reply is parsed as AddSchoolResponse, the same type used by the other post, update and
     * delete calls in this class. Listeners cast accordingly.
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
     * Sends a question with its details. Like listIssue, the reply is parsed as AddSchoolResponse.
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
     * Creates a forum topic from title and description. The reply type is AddSchoolResponse.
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
     * Calls apiInterface.deleteAnswer, so the endpoint name differs from this method's name. The
     * id is a String and is passed as given.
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
     * The data parameter is shadowed by the onSuccess argument of the same name inside the
     * observer. There, data means the server reply, not the EditAnswerModel.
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
     * The argument order is (reqCode, page), the reverse of getTopics. Swapping them compiles
     * silently because both are ints.
     */
    public void getMyQuestions(int reqCode, int page) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // The page size is fixed at 10 here, so only the page number varies. Asking for page 3,
        // for example, reads the slice that starts after the first 20 items, provided the server
        // pages the usual way.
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
     * Deletes a question by its String id. The reply type is AddSchoolResponse.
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
     * As in updateAnswer, the inner data inside onSuccess is the reply, not the EditQuestionModel
     * being sent.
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
     * The argument order is (page, reqCode), the opposite of getMyQuestions.
     */
    public void getTopics(int page, int reqCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // The page size is fixed at 10, as in getMyQuestions. Changing it here does not change the
        // forum questions list.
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
     * Only the title is sent with the id. There is no description parameter, unlike addTopic.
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
}
