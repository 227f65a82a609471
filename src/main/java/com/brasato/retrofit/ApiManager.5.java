package com.brasato.retrofit;

import android.content.Context;

import com.brasato.R;
import com.brasato.activity.add_card.model.AddCardResult;
import com.brasato.activity.agencyproduct.model.ProductListResult;
import com.brasato.activity.productdetail.model.ProductDetail;
import com.brasato.activity.productpayment.model.CardResult;
import com.brasato.activity.productpayment.model.PaymentResult;
import com.brasato.activity.programdetails.model.EnrollmentRequest;
import com.brasato.activity.programdetails.model.EnrollmentResponse;
import com.brasato.activity.shopping.model.OrdersResult;
import com.brasato.custom_views.DialogPopup;
import com.brasato.model.CartProduct;
import com.brasato.model.ResultCartProduct;
import com.brasato.model.common.MessageResult;
import com.brasato.modules.forum.model.BookMarkResponse;
import com.brasato.modules.forum.model.ForumHeadingListResult;
import com.brasato.modules.forum.model.MyAnswersResult;
import com.brasato.modules.forum.model.MyBookmarkResult;
import com.brasato.modules.forum.model.MyTopicAnswersData;
import com.brasato.modules.forum.model.MyTopicsData;
import com.brasato.modules.forum.model.PostAnsRequest;
import com.brasato.modules.forum.model.PostAnsResponse;
import com.brasato.modules.forum.model.PostQuestionRequest;
import com.brasato.modules.forum.model.PostQuestionResponse;
import com.brasato.modules.forum.model.TopicQuestionsData;
import com.brasato.utils.GsonUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

/**
 * Each public method follows one pattern. It shows the loading dialog, subscribes to the
 * ApiInterface call on the IO scheduler, switches back to the main thread, dismisses the dialog,
 * then passes the result or error to responseInterface with the caller's request code. The
 * listener gets results as plain objects, so the request code is the only way it can tell which
 * call finished and which type to cast to.
 */
public class ApiManager {
    // define variables
    private Context mContext;
    /**
     * Source of the reactive request streams. Every method here subscribes to one of them with the
     * same subscribeOn and observeOn pair.
     */
    private ApiInterface apiInterface;
    /**
     * One listener receives every call's outcome. Callers sharing an ApiManager must use distinct
     * request codes or their results become indistinguishable.
     */
    private ResponseInterface responseInterface;
    /**
     * One loading dialog object is shown at the start of each request and dismissed at its end, on
     * both the success and the error path.
     */
    private DialogPopup dialogPopup;

    // Api call for product list
    public void productList(int page, int limit, String categoryId, String search, int reqcode) {
        // The dialog is shown before the request is subscribed, so it is already up even if the
        // response arrives at once.
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // subscribeOn keeps the network work off the main thread. observeOn brings the callbacks
        // back to it, because both callbacks touch the dialog and the UI listener.
        apiInterface.productList(page, limit, categoryId, search).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProductListResult>() {
                    @Override
                    public void onSuccess(ProductListResult productList) {
                        // Dismissed before the listener runs, so the listener updates the screen
                        // with the loading dialog already gone.
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isSuccess(productList, reqcode);
                    }

                    @Override
                    public void onError(com.brasato.model.base_request.Error error) {
                        // Dismissed on error as well; without this a failed request would leave
                        // the loading dialog on screen.
                        dialogPopup.dismissLoadingDialog();
                        responseInterface.isError(error, reqcode);
                    }
                });
    }

    //  Api call for product detail
    public void getProductDetail(String productId, int reqcode) {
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
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // The success type here is resend_otp.Result, so a listener handling this request code
        // must cast to that type, not to a cart model.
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
        // page and limit are boxed Integers here, unlike the other paged calls, and are passed
        // through unchanged.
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
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        // The whole list is converted to JSON by GsonUtils before the call, so the request carries
        // the cart as one serialized value.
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
        dialogPopup.showLoadingDialog(mContext, mContext.getString(R.string.processing));
        apiInterface.deleteProduct(productId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MessageResult>() {
                    @Override
                    public void onSuccess(MessageResult cartList) {
                        //  isSuccess for the ui provider listener
                        responseInterface.isSuccess(cartList, reqcode);
                        // Here the dialog is dismissed only after the listener returns. The
                        // listener runs while the loading dialog is still visible, and an
                        // exception thrown by it skips this line.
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
        // The label is a literal here, not read from R.string.processing like most calls, so it
        // does not follow the string resources.
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.getCards().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<CardResult>() {
                    @Override
                    public void onSuccess(CardResult cardResult) {
                        // Listener first, dismissal second, as in deleteProduct: the dialog stays
                        // visible while the card list is handled.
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
        // The payment details arrive as a string the caller has already built. This method passes
        // it through without checking or changing it.
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.makePayment(paymentDetail).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<PaymentResult>() {
                    @Override
                    public void onSuccess(PaymentResult paymentResult) {
                        // The payment result reaches the listener before the dialog is dismissed.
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
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.deleteCard(cardId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object responseBody) {
                        // Same order as the other card calls: the listener runs with the dialog
                        // still shown.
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
        // The card details arrive as a prepared string and are forwarded unchanged.
        dialogPopup.showLoadingDialog(mContext, "Processing");
        apiInterface.addCard(cardDetail).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<AddCardResult>() {
                    @Override
                    public void onSuccess(AddCardResult addCardResult) {
                        // The listener handles the new card before the loading dialog is
                        // dismissed.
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
     * Loads one page of forum headings. The page size is fixed at 10, so callers choose only the
     * page. The parameter order is (reqcode, page), the reverse of the shop list calls.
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
     * Bookmarked forum items, paged 10 at a time like the other forum lists.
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
     * The user's forum answers, also with a fixed page size of 10.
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
     * Topics under one heading, paged 10 at a time. headingId is forwarded as given.
     */
    public void getTopicList(String headingId, int reqcode, int page) {
        // getResources().getString returns the same text as the Context.getString used elsewhere.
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
     * Questions under one heading and topic. Both ids are needed, and the page size is fixed at
     * 10.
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
     * Answers for one question, addressed by heading, topic and question ids, 10 per page.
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
     * Forwards the isBookMarked flag with the three ids. The listener receives a BookMarkResponse
     * under reqCode.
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
     * recCode plays the same role as reqcode elsewhere: it is returned untouched to the listener.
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
     * resCode is the request code under another name and is passed back unchanged on both paths.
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
     * The whole EnrollmentRequest is sent as given, and the listener receives an
     * EnrollmentResponse under resCode.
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
}
