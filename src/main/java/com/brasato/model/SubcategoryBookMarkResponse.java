package com.brasato.model;

import com.brasato.model.common.MessageResult;

/**
 * Reply of the genie sub-category, career and activity bookmark calls: only the server's
 * "message".
 */
public class SubcategoryBookMarkResponse extends MessageResult {
}
