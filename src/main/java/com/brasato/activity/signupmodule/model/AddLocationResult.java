package com.brasato.activity.signupmodule.model;

import com.brasato.model.common.EmptyResult;

/**
 * Reply of user/add_location; no field of it is read.
 */
public class AddLocationResult extends EmptyResult {
}
