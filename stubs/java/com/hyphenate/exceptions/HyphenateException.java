// Stand-in for Easemob's com.hyphenate.exceptions.HyphenateException: the error the IM SDK throws,
// here when a message lacks a requested attribute.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
