package com.brasato.activity.programdetails.model;

import com.brasato.model.common.MessageResult;

/**
 * Reply of POST program/checkIn: only the server's "message".
 */
public class CheckinResult extends MessageResult {
}
