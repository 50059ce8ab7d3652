/*
 * Composable content that draws the captured string as one text element. Its 14sp size and a fixed
 * color come from app resources, read through the composer on each run.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import app.ui.AppText;
import com.zoho.in.pay.R;
import gk.Function2;
import sj.Unit;
import w2.ColorResources;
import ce.TextSizeResources;
import n3.TextSize;
import hf.StyleDefaults;

public final class TextHeader implements Function2 {
    public final /* synthetic */ String $text;

    public TextHeader(String str) {
        this.$text = str;
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the flags show no change and skipping is allowed, the group is skipped, and no
        // resources are read and nothing is drawn.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            final String str = this.$text;
            long textSize = TextSizeResources.textSize(composer, R.dimen.text_size_14sp);
            int lineCount = StyleDefaults.lineCount;
            long color = ColorResources.colorResource(composer, R.color.ebony_450);
            AppText.Text(str, null, null, color, new TextSize(textSize), null, null, 0, 0, null, composer, 0, 998);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
