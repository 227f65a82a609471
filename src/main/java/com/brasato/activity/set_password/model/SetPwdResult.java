package com.brasato.activity.set_password.model;

import com.brasato.model.common.EmptyResult;

/**
 * Reply of POST user/setPassword; no field of it is read.
 */
public class SetPwdResult extends EmptyResult {
}
