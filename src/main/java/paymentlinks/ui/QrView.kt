/*
 * Encodes a payment link's URL as a QR bit matrix with ZXing and paints each set module as a black
 * square on a white 200dp canvas.
 */
package paymentlinks.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zoho.`in`.pay.R
import com.zoho.payments.zplibrary.paymentlinks.data.network.model.PaymentLinkModel

/** The link's URL as a QR code (black modules on white); nothing without a URL. */
@Composable
fun QrView(linkInfo: PaymentLinkModel) {
    // A null or empty URL returns before anything is composed, so no blank white box is drawn.
    val url = linkInfo.linkUrl?.takeIf { it.isNotEmpty() } ?: return
    // A requested size of 0 by 0 makes the writer return the matrix at its natural size. The
    // result is remembered per URL, so recomposition does not encode again.
    val matrix = remember(url) { QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, 0, 0) }
    Canvas(modifier = Modifier.size(dimensionResource(R.dimen.size_200dp))) {
        drawRect(Color.White)
        // The cell size is a float division. For example, a matrix 29 modules wide on a 580 px
        // canvas gives 20 px cells, so the squares fill the width exactly.
        val cell = size.width / matrix.width
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix.get(x, y)) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
        }
    }
}
