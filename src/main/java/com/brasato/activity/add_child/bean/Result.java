package com.brasato.activity.add_child.bean;

import com.brasato.model.common.EmptyResult;

/**
 * Payload of POST user/search_user; no field of it is read.
 */
public class Result extends EmptyResult {
}
