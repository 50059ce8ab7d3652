/*
 * A WebView that takes its own input connection and then overwrites the editor attributes, so the
 * keyboard is asked for a visible-password field with no suggestions.
 */
package com.zoho.accounts.zohoutil

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebView

class SecureWebView : WebView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        val ic = super.onCreateInputConnection(outAttrs)
        // This replaces any inputType WebView set rather than adding to it; a null outAttrs is
        // left alone.
        outAttrs?.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        return ic
    }
}
