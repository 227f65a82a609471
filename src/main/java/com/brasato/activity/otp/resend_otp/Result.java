package com.brasato.activity.otp.resend_otp;

import com.brasato.model.common.MessageResult;

/**
 * Reply of the OTP resend (and of add-to-cart): only the server's message.
 */
public class Result extends MessageResult {
}
