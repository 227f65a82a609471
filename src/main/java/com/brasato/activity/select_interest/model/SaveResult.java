package com.brasato.activity.select_interest.model;

import com.brasato.model.common.MessageResult;

/**
 * Reply of the bucket save and of the OTP resend: only the server's message.
 */
public class SaveResult extends MessageResult {
}
