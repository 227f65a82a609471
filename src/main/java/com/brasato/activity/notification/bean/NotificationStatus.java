package com.brasato.activity.notification.bean;

import com.brasato.model.base_request.BaseResponse;
import com.brasato.model.common.MessageResult;

/**
 * Reply of POST user/accept_reject_request; the result carries the server's message.
 */
public class NotificationStatus extends BaseResponse<MessageResult> {
}
