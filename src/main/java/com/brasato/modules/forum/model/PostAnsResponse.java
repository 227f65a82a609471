package com.brasato.modules.forum.model;

import com.brasato.model.common.EmptyResult;

/**
 * Reply of forum/addAnswer; no field of it is read.
 */
public class PostAnsResponse extends EmptyResult {
}
