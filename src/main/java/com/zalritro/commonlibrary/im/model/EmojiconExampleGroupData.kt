package com.zalritro.commonlibrary.im.model

import com.hyphenate.easeui.domain.EaseEmojicon
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity
import com.zalritro.commonlibrary.R

/**
 * The sticker group of the chat emoji panel. Each sticker has a small panel icon (the *_cover
 * drawable) and a big one drawn in the message; its identity code is what a sent sticker carries.
 */
object EmojiconExampleGroupData {
    private val icons = intArrayOf(
        R.drawable.icon_002_cover, R.drawable.icon_007_cover, R.drawable.icon_010_cover,
        R.drawable.icon_012_cover, R.drawable.icon_013_cover, R.drawable.icon_018_cover,
        R.drawable.icon_019_cover, R.drawable.icon_020_cover, R.drawable.icon_021_cover,
        R.drawable.icon_022_cover, R.drawable.icon_024_cover, R.drawable.icon_027_cover,
        R.drawable.icon_029_cover, R.drawable.icon_030_cover, R.drawable.icon_035_cover,
        R.drawable.icon_040_cover
    )

    private val bigIcons = intArrayOf(
        R.drawable.icon_002, R.drawable.icon_007, R.drawable.icon_010,
        R.drawable.icon_012, R.drawable.icon_013, R.drawable.icon_018,
        R.drawable.icon_019, R.drawable.icon_020, R.drawable.icon_021,
        R.drawable.icon_022, R.drawable.icon_024, R.drawable.icon_027,
        R.drawable.icon_029, R.drawable.icon_030, R.drawable.icon_035,
        R.drawable.icon_040
    )

    // Built once; the identity codes em1001… follow the icon order, so they stay stable for
    // stickers already stored in conversations.
    private val group: EaseEmojiconGroupEntity by lazy {
        EaseEmojiconGroupEntity(icons.indices.map { i ->
            EaseEmojicon(icons[i], bigIcons[i], "示例${i + 1}", "em${1001 + i}")
        })
    }

    @JvmStatic
    fun getData(): EaseEmojiconGroupEntity = group
}
