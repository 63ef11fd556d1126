// Stand-in for Easemob's com.hyphenate.easeui.constants.EaseConstant: the message attribute keys
// that mark a big-expression (sticker) message and name its emojicon.
package com.hyphenate.easeui.constants;

public final class EaseConstant {
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";

    private EaseConstant() {
    }
}
