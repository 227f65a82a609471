/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.brasato.model.common;

public class EmptyResult {
}
