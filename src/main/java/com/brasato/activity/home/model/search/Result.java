package com.brasato.activity.home.model.search;

/**
 * Payload of ProgramSearchModel. Nothing reads a field of it yet.
 */
public class Result {
}
