// Stand-in for the emoji picker's item list, which its library keeps private: what SourceProvider kind 1 reads.
package app.core

import androidx.emoji2.emojipicker.EmojiPickerView

val EmojiPickerView.emojiPickerItems: Any get() = throw UnsupportedOperationException()
