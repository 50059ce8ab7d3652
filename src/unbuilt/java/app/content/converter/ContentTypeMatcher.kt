/*
 * Answers a match by calling b on the given d_2 with the stored one.
 */
package app.content.converter

import app.http.core.d_2
import app.http.core.e_2

class ContentTypeMatcher(val contentType: d_2): e_2 {

    override fun a(contentType: d_2): Boolean {
        return contentType.b(this.contentType)
    }
}
