/*
 * Koin module whose definitions come from component scanning of one package.
 */
package app.di;

import org.koin.core.annotation.ComponentScan;
import org.koin.core.annotation.Module;

@ComponentScan("com.zoho.payments.zplibrary")
@Module
public final class AppModule {
}
