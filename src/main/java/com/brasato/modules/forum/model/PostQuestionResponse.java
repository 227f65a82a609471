package com.brasato.modules.forum.model;

import com.brasato.model.common.EmptyResult;

/**
 * Reply of forum/addQuestion; no field of it is read.
 */
public class PostQuestionResponse extends EmptyResult {
}
