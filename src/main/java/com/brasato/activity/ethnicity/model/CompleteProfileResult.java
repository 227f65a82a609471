package com.brasato.activity.ethnicity.model;

import com.brasato.model.common.EmptyResult;

/**
 * Reply of user/complete_profile and user/edit_profile; no field of it is read.
 */
public class CompleteProfileResult extends EmptyResult {
}
