// Stand-in for Easemob's com.hyphenate.easecallkit.event.CallCancelEvent: the call kit's
// "cancel the call" command, sent to the other party of a call.
package com.hyphenate.easecallkit.event;

public class CallCancelEvent {
    public final long timestamp = System.currentTimeMillis();
}
