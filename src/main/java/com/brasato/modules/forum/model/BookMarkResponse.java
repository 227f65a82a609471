package com.brasato.modules.forum.model;

import com.brasato.model.common.EmptyResult;

/**
 * Reply of forum/bookmarkQuestion; no field of it is read.
 */
public class BookMarkResponse extends EmptyResult {
}
