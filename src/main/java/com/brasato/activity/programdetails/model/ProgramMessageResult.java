package com.brasato.activity.programdetails.model;

import com.brasato.model.common.MessageResult;

/**
 * Reply of the program like/fav calls and the location edits: only the server's "message".
 */
public class ProgramMessageResult extends MessageResult {
}
