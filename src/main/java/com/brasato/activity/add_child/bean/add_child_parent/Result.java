package com.brasato.activity.add_child.bean.add_child_parent;

import com.brasato.model.common.EmptyResult;

/**
 * Payload of POST user/makeChildOrParent; no field of it is read.
 */
public class Result extends EmptyResult {
}
