package com.brasato.activity.add_child.bean;

import com.brasato.model.BaseUserProfile;

/**
 * Payload of POST user/search_user: the user registered with the searched phone number. A result
 * without an id is taken to mean that nobody has that number.
 */
public class Result extends BaseUserProfile {
}
