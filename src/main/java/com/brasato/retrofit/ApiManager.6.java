package com.brasato.retrofit;

import android.content.Context;
import android.widget.Toast;

import com.brasato.R;
import com.brasato.activity.bookmark.updatedmodel.BookmarksResponse;
import com.brasato.activity.bookmark.updatedmodel.NewsroomArticleResponse;
import com.brasato.activity.bookmark.updatedmodel.NewsroomVideosResponse;
import com.brasato.activity.childprogress.model.EnrolledChild;
import com.brasato.activity.childprogress.model.ProgressReport;
import com.brasato.activity.home.model.CountResult;
import com.brasato.activity.newsticker.model.BookmarkResponse;
import com.brasato.activity.newsticker.model.NewsListResponse;
import com.brasato.activity.productpayment.model.Transcript;
import com.brasato.activity.profilemodules.model.AgencyList;
import com.brasato.activity.profilemodules.model.Agencyinfo;
import com.brasato.activity.profilemodules.model.SchoolCityResponse;
import com.brasato.activity.profilemodules.model.SchoolStateResponse;
import com.brasato.activity.profilemodules.model.TranscriptPaymentResponse;
import com.brasato.activity.profilemodules.model.UploadFileRequest;
import com.brasato.activity.profilemodules.model.UploadFileResponse;
import com.brasato.activity.videogallery.model.BookmarkVideoResponse;
import com.brasato.activity.videogallery.model.DislikeVideoResponse;
import com.brasato.activity.videogallery.model.LikeVideoResponse;
import com.brasato.activity.videogallery.model.VideoDetailResponse;
import com.brasato.activity.videogallery.model.VideoListResponse;
import com.brasato.custom_views.DialogPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.json.JSONException;

/**
 * Starts network calls for agencies, transcripts, child progress, bookmarks, newsroom content,
 * videos and schools, and passes each result or error back through the response interfaces.
 */
public class ApiManager {


    /**
     * Used both as the dialog host and to look up the processing string and show toasts. Every
     * call below dereferences it before any network work starts.
     */
    private Context mContext;
    private ApiInterface apiInterface;
    /**
     * Receives the results of every call except the notification count, tagged with either the
     * caller's request code or a fixed one.
     */
    private ResponseInterface responseInterface;
    /**
     * Shared by every call. A call started while another is running shows the dialog again, and
     * whichever finishes first dismisses it.
     */
    private DialogPopup dialogPopup;
    /**
     * Used only by getNotificationCount. Its error callback takes the numeric status code and the
     * message instead of an Error object.
     */
    private ApiResponseInterface apiResponseInterface;

    /**
     * This Api is for get Agency List
     *
     * @param reqcode
     */

    public void getAgencyList(int reqcode, int pageNo, int sOffset) {
        // The dialog is shown before subscribing and dismissed on both the success and the error
        // path. Any new branch added to the observer must also dismiss it, or the dialog stays up.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread) delivers
        // onSuccess and onError on the main thread. Dismissing the dialog and touching views in
        // the listener rely on that. Every method below uses the same pair in the same order.
        apiInterface.agencyList(pageNo, sOffset).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<AgencyList>() {
                    @Override
                    public void onSuccess(AgencyList response) {
                        // Dismissal comes first, so the listener runs with the loading dialog
                        // already gone.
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
        // Unlike every other call in this class, this one shows no loading dialog and reports
        // through apiResponseInterface instead of responseInterface. It always uses request code
        // 110, so the listener must branch on that value.
        apiInterface.getNotificationCount().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<CountResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CountResult response) {
                        // A status code of exactly 1 counts as success. Any other value, including
                        // 0, goes to the error callback with that same code and the server's
                        // message.
                        if (response.getSc() == 1) {
                            apiResponseInterface.isSuccess(response, 110);
                        } else {
                            try {
                                // getError() must be non-null whenever sc is not 1, since getMsg()
                                // is called on it directly.
                                apiResponseInterface.isError(response.getSc(), response.getError().getMsg(), 110);
                            } catch (JSONException e) {
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request here only shows a long toast with the throwable's
                        // message. Neither response interface is called, so a listener waiting for
                        // code 110 hears nothing.
                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Starts a transcript payment for the given school and payment type. The result is the
     * productpayment Transcript model and is reported under reqCode.
     */
    public void makePaymentForTranscript(String schoolId, int reqCode, int paymentType) {
        // This label is a fixed literal, unlike the R.string.processing text that the other calls
        // show.
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.makePaymentTranscript(schoolId, paymentType).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<Transcript>() {
                    @Override
                    public void onSuccess(Transcript response) {
                        // Here the listener runs before the dialog is dismissed, so anything it
                        // opens appears while the loading dialog is still up. If the listener
                        // throws, the dismiss line is not reached.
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
     * Fetches transcript info for the current session; no id is passed.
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
     * Fetches the programs the given student is enrolled in. The result is reported under reqcode.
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

    public void getChildProgressReports(String studentId, String school_id, int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // ApiInterface takes the school id first and the student id second, the reverse of this
        // method's parameter order.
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


    public void getChildProgressReportsThroughChild(String studentId, int reqcode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // This uses the same endpoint as getChildProgressReports, with the student id in the first
        // argument and null in the second.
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
     * Checks transcript payment status. The result is reported under reqCode on both paths.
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
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getNewBookmarks().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<BookmarksResponse>() {
                    @Override
                    public void onSuccess(BookmarksResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        // There is no request-code parameter: the result always arrives as 116, on
                        // both success and error.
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
     * page and pageSize are passed unchanged, so paging is counted the way the endpoint defines
     * it. getNewsroomArticles instead takes offset and limit.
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
     * offset and limit are passed unchanged; no page-to-offset conversion happens here.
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
     * channelId, page and pageSize go straight to the endpoint. The result is reported under the
     * caller's requestCode.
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
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getVideoDetails(videoId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<VideoDetailResponse>() {
                    @Override
                    public void onSuccess(VideoDetailResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        // The code is fixed at 120 for both callbacks, so a listener with several
                        // detail requests in flight cannot tell them apart by code.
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
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.dislikeVideo(videoId, dislike).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<DislikeVideoResponse>() {
                    @Override
                    public void onSuccess(DislikeVideoResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        // The code is fixed at 121, whichever value of dislike was sent.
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
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.likeVideo(videoId, like).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<LikeVideoResponse>() {
                    @Override
                    public void onSuccess(LikeVideoResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        // The code is fixed at 122, whichever value of like was sent.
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
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.bookmarkVideo(videoId, bookmark).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<BookmarkVideoResponse>() {
                    @Override
                    public void onSuccess(BookmarkVideoResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        // The code is fixed at 123 for both setting and clearing a bookmark.
                        responseInterface.isSuccess(response, 123);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();

                        responseInterface.isError(error, 123);
                    }
                });
    }

    public void getAllNewsroomArticles(int page,
                                       int limit,
                                       int sort,
                                       int category,
                                       int requestCode) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // The interface call takes category before sort, the reverse of this method's parameter
        // order. Keep the arguments matched by position when either signature changes.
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
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.bookmarkArticles(articleId, bookmark).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<BookmarkResponse>() {
                    @Override
                    public void onSuccess(BookmarkResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        // The code is fixed at 125 for both setting and clearing an article
                        // bookmark.
                        responseInterface.isSuccess(response, 125);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, 125);
                    }
                });
    }

    public void flagVideo(String videoId){
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.flagVideo(videoId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<BookmarkVideoResponse>() {
                    @Override
                    public void onSuccess(BookmarkVideoResponse response) {
                        dialogPopup.dismissLoadingDialog();
                        // The flag result is parsed into the same model as a video bookmark, so
                        // the listener must tell the two apart by code 130 rather than by type.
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
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getSchoolStates().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver<SchoolStateResponse>() {
                    @Override
                    public void onSuccess(SchoolStateResponse response) {
                        // The listener runs before dismissal, as in makePaymentForTranscript. A
                        // listener that throws leaves the loading dialog showing.
                        responseInterface.isSuccess(response, 131);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        // The code is fixed at 131, the same as on success.
                        responseInterface.isError(error, 131);
                    }
                });

    }

    /**
     * This Api is for get School City
     * @param state_id
     */
    public void getSchoolCity(String state_id) {
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.getSchoolCities(
                state_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SchoolCityResponse>() {
                    @Override
                    public void onSuccess(SchoolCityResponse response) {
                        // The listener runs before dismissal, so the city list is delivered while
                        // the loading dialog is still on screen.
                        responseInterface.isSuccess(response, 132);
                        dialogPopup.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        dialogPopup.dismissLoadingDialog();
                        // The code is fixed at 132, whatever state_id was asked for.
                        responseInterface.isError(error, 132);

                    }
                });

    }

}
