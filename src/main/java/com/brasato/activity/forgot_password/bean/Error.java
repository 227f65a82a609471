package com.brasato.activity.forgot_password.bean;

/**
 * The "error" object of the reset reply.
 */
public class Error extends com.brasato.model.Error {
}
