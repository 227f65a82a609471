package com.brasato.model;

/**
 * Reply of the genie sub-category and school bookmark lists. No caller reads its fields yet.
 */
public class GenieViewAllResponse {
}
