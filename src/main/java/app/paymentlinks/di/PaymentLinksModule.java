/*
 * Empty Koin module; its definitions come only from scanning the package named in the annotation.
 */
package app.paymentlinks.di;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Module;

@Module
@ComponentScan("com.zoho.payments.zplibrary.paymentlinks")
public final class PaymentLinksModule { }
