package com.brasato.activity.home.model;

import com.brasato.model.common.MessageResult;

/**
 * Reply of user/resend-email-verify: only the server's "message".
 */
public class MessageResponse extends MessageResult {
}
