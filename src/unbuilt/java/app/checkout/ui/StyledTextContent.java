/*
 * Content callback that draws the stored text through AppText.Label at the text_size_15sp
 * dimension, with a color chosen by the highlighted flag.
 */
package app.checkout.ui;

import androidx.compose.runtime.r_2;
import kotlin.Unit;
import app.ui.AppText;
import dimens.DimensionResources;
import kotlin.jvm.functions.Function2;
import resources.ColorResources;
import text.FontSize;
import theme.AppTheme;

public final class StyledTextContent implements Function2 {
  public final boolean highlighted;
  public final String text;

  public StyledTextContent(String text, boolean highlighted) {
    this.highlighted = highlighted;
    this.text = text;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    r_2 composer = (r_2) arg0;
    int changed = (Integer) arg1;
    // When composer.B rejects the changed flags, only composer.t runs and no label is drawn.
    if (composer.B(changed & 1, (changed & 3) != 2)) {
      long textSize = DimensionResources.textSize(composer, com.zoho.in.pay.R.dimen.text_size_15sp);
      long color;
      // Highlighted text gets azure_radiance_450 and other text ebony_450. Each branch opens
      // composer.L with its own fixed key, and the single composer.D after the if closes whichever
      // branch ran.
      if (highlighted) {
        composer.L(366903626);
        int stability = AppTheme.stability;
        color = ColorResources.colorResource(composer, com.zoho.in.pay.R.color.azure_radiance_450);
      } else {
        composer.L(366904362);
        int stability = AppTheme.stability;
        color = ColorResources.colorResource(composer, com.zoho.in.pay.R.color.ebony_450);
      }
      composer.D();
      FontSize fontSize = new FontSize(textSize);
      AppText.Label(text, null, null, color, fontSize, null, 0, 0, composer, 0, 998);
    } else {
      composer.t();
    }
    return Unit.INSTANCE;
  }
}
