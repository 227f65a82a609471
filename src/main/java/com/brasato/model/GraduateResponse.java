package com.brasato.model;

import com.brasato.model.common.MessageResult;

/**
 * Reply of PUT user/is-graduated (marking the user graduated): only the server's "message".
 */
public class GraduateResponse extends MessageResult {
}
