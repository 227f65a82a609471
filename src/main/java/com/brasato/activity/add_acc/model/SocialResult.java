package com.brasato.activity.add_acc.model;

import com.brasato.model.common.EmptyResult;

/**
 * Reply of POST social/connect_disconnect; no field of it is read.
 */
public class SocialResult extends EmptyResult {
}
