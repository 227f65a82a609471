/*
 * Wraps the pending requests in the shared base response. Its payload type is the nested Result.
 */
package com.brasato.activity.notification.bean;

import com.brasato.model.base_request.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET user/getPendingRequestsList/{skip}/{limit}.
 */
public class NotificationResponse extends BaseResponse<NotificationResponse.Result> {

    public static class Result {

        /**
         * Gson leaves this null when the reply has no "requests" key, so an empty reply and a
         * missing key differ.
         */
        @SerializedName("requests")
        @Expose
        private List<Request> requests;

        public List<Request> getRequests() {
            return requests;
        }

    }

}
