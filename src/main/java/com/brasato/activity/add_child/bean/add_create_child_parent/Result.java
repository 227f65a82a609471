package com.brasato.activity.add_child.bean.add_create_child_parent;

import com.brasato.model.common.EmptyResult;

/**
 * Payload of POST user/addChildOrParent; no field of it is read.
 */
public class Result extends EmptyResult {
}
