/*
 * An empty public class with no fields, methods or state.
 */
package com.zalritro.qiyuanbao;

public class DataBindingTriggerClass {
}
