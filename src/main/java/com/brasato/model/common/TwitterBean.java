package com.brasato.model.common;

/**
 * Twitter part of a social connect or share, sent as JSON. Nothing sets a field of it yet.
 */
public class TwitterBean {
}
